/*
 * Declares one method that injects dependencies into a VRHomeFragment instance.
 */
package com.telvovel.bayue.home;

public interface VRHomeFragment_GeneratedInjector {
  void injectVRHomeFragment(VRHomeFragment vRHomeFragment);
}
