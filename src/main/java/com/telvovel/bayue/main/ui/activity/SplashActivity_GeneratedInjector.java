/*
 * Declares one method that injects dependencies into a SplashActivity instance.
 */
package com.telvovel.bayue.main.ui.activity;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
