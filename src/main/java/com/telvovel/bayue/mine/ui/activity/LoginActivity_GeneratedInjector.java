/*
 * Declares one method that injects dependencies into a LoginActivity instance.
 */
package com.telvovel.bayue.mine.ui.activity;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
