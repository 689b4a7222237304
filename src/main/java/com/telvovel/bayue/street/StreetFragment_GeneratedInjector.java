/*
 * Declares one method that injects dependencies into a StreetFragment instance.
 */
package com.telvovel.bayue.street;

public interface StreetFragment_GeneratedInjector {
  void injectStreetFragment(StreetFragment streetFragment);
}
