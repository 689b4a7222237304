/*
 * The one call through which Hilt's component fills a WebActivity's injected fields.
 */
package com.telvovel.bayue.common.ui.activity;

public interface WebActivity_GeneratedInjector {
  void injectWebActivity(WebActivity webActivity);
}
