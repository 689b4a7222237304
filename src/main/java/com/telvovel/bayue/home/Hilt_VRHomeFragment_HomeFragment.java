/*
 * Has the application's singleton component fill the nested VRHomeFragment.HomeFragment's injected
 * fields on attach, and supplies the factory its view models come from. Injection runs after the
 * superclass attaches and at most once per instance. The factory is built from this fragment and
 * its arguments.
 */
package com.telvovel.bayue.home;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.common.core.ui.fragment.BasicAdapterFragment;
import com.telvovel.bayue.DaggerApp_HiltComponents_SingletonC;
import com.telvovel.bayue.home.model.HomeViewModel;
import com.telvovel.bayue.home.model.VRHomeData;

/**
 * A generated base class for Hilt's entry point VRHomeFragment.HomeFragment: it fills
 * VRHomeFragment.HomeFragment's injected fields and makes its view models through the application's
 * component.
 */
public abstract class Hilt_VRHomeFragment_HomeFragment extends BasicAdapterFragment<VRHomeData, HomeViewModel> {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((VRHomeFragment_HomeFragment_GeneratedInjector) DaggerApp_HiltComponents_SingletonC.of(requireContext())).injectVRHomeFragment_HomeFragment((VRHomeFragment.HomeFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // requireContext throws when no host is attached, so view models must be requested while the
    // fragment is attached.
    return DaggerApp_HiltComponents_SingletonC.of(requireContext()).viewModelFactory(this, getArguments());
  }
}
