/*
 * Has the application's singleton component fill MainActivity's injected fields during onCreate,
 * at most once per instance.
 */
package com.telvovel.bayue.main;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.common.core.ui.activity.LightBasicActivity;
import com.telvovel.bayue.DaggerApp_HiltComponents_SingletonC;
import com.telvovel.bayue.databinding.ActivityMainBinding;

/**
 * A generated base class for Hilt's entry point MainActivity: it fills MainActivity's injected
 * fields.
 */
public abstract class Hilt_MainActivity extends LightBasicActivity<ActivityMainBinding> {
  private boolean injected = false;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection comes before super.onCreate, so the fields are already set when the base
    // activity's creation code runs.
    inject();
    super.onCreate(savedInstanceState);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) DaggerApp_HiltComponents_SingletonC.of(this)).injectMainActivity((MainActivity) this);
    }
  }
}
