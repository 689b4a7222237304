/*
 * Declares one method that injects dependencies into an OpenVipActivity instance.
 */
package com.telvovel.bayue.mine.ui.activity;

public interface OpenVipActivity_GeneratedInjector {
  void injectOpenVipActivity(OpenVipActivity openVipActivity);
}
