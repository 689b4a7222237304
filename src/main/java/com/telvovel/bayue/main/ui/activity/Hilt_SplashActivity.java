/*
 * Has the application's singleton component fill SplashActivity's injected fields and supply its
 * default view model factory. Injection runs in onCreate before the superclass's onCreate, so the
 * fields are set before the base class creates anything. The injected flag keeps this to once per
 * instance.
 */
package com.telvovel.bayue.main.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.common.core.ui.activity.LightBasicViewModelActivity;
import com.telvovel.bayue.DaggerApp_HiltComponents_SingletonC;
import com.telvovel.bayue.databinding.ActivitySplashBinding;
import com.telvovel.bayue.main.model.MainViewModel;

/**
 * A generated base class for Hilt's entry point SplashActivity: it fills SplashActivity's injected
 * fields and makes its view models through the application's component.
 */
public abstract class Hilt_SplashActivity extends LightBasicViewModelActivity<ActivitySplashBinding, MainViewModel> {
  private boolean injected = false;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SplashActivity_GeneratedInjector) DaggerApp_HiltComponents_SingletonC.of(this)).injectSplashActivity((SplashActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The factory receives this activity and its launch intent's extras, which are null when the
    // intent carries none.
    return DaggerApp_HiltComponents_SingletonC.of(this).viewModelFactory(this, getIntent().getExtras());
  }
}
