/*
 * Fills WebActivity's injected fields from the application's component just before the base
 * activity's onCreate runs.
 */
package com.telvovel.bayue.common.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.common.core.ui.activity.LightBasicActivity;
import com.telvovel.bayue.DaggerApp_HiltComponents_SingletonC;
import com.telvovel.bayue.databinding.ActivityWebBinding;

/**
 * A generated base class for Hilt's entry point WebActivity: it fills WebActivity's injected
 * fields.
 */
public abstract class Hilt_WebActivity extends LightBasicActivity<ActivityWebBinding> {
  /**
   * Guards inject so that a second call, for example from a subclass, does not inject twice.
   */
  private boolean injected = false;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection comes before super.onCreate so the fields are already set when the base class's
    // onCreate runs.
    inject();
    super.onCreate(savedInstanceState);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((WebActivity_GeneratedInjector) DaggerApp_HiltComponents_SingletonC.of(this)).injectWebActivity((WebActivity) this);
    }
  }
}
