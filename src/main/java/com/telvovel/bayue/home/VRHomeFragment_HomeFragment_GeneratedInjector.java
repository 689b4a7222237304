/*
 * Declares one method that injects dependencies into a nested VRHomeFragment.HomeFragment
 * instance.
 */
package com.telvovel.bayue.home;

public interface VRHomeFragment_HomeFragment_GeneratedInjector {
  void injectVRHomeFragment_HomeFragment(VRHomeFragment.HomeFragment homeFragment);
}
