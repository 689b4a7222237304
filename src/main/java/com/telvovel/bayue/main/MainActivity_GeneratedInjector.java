/*
 * Declares one method that injects dependencies into a MainActivity instance.
 */
package com.telvovel.bayue.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
