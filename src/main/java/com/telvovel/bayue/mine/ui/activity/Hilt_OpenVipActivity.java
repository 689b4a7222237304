/*
 * Has the application's singleton component fill OpenVipActivity's injected fields and supply the
 * factory its view models come from. inject is called before super.onCreate, so the fields are set
 * before the base activity creates anything. The injected flag limits injection to once per
 * instance.
 */
package com.telvovel.bayue.mine.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.telvovel.bayue.DaggerApp_HiltComponents_SingletonC;
import com.telvovel.bayue.common.ui.activity.LightLoadingBasicActivity;
import com.telvovel.bayue.databinding.ActivityOpenVipBinding;
import com.telvovel.bayue.mine.model.MineViewModel;

/**
 * A generated base class for Hilt's entry point OpenVipActivity: it fills OpenVipActivity's
 * injected fields and makes its view models through the application's component.
 */
public abstract class Hilt_OpenVipActivity extends LightLoadingBasicActivity<ActivityOpenVipBinding, MineViewModel> {
  private boolean injected = false;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((OpenVipActivity_GeneratedInjector) DaggerApp_HiltComponents_SingletonC.of(this)).injectOpenVipActivity((OpenVipActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The activity and its intent's extras, null when there are none, are handed to the
    // component's factory.
    return DaggerApp_HiltComponents_SingletonC.of(this).viewModelFactory(this, getIntent().getExtras());
  }
}
