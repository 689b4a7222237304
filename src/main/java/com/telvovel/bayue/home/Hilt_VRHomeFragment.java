/*
 * Has the application's singleton component fill VRHomeFragment's injected fields when the
 * fragment attaches, at most once per instance.
 */
package com.telvovel.bayue.home;

import android.content.Context;

import androidx.annotation.NonNull;

import com.common.core.ui.fragment.BasicViewModelFragment;
import com.telvovel.bayue.DaggerApp_HiltComponents_SingletonC;
import com.telvovel.bayue.databinding.FragmentVrHomeBinding;
import com.telvovel.bayue.home.model.HomeViewModel;

/**
 * A generated base class for Hilt's entry point VRHomeFragment: it fills VRHomeFragment's injected
 * fields.
 */
public abstract class Hilt_VRHomeFragment extends BasicViewModelFragment<FragmentVrHomeBinding, HomeViewModel> {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    // The superclass attaches first so requireContext has a host, and inject needs that context to
    // reach the component.
    super.onAttach(context);
    inject();
  }

  protected void inject() {
    // The flag stays set, so a fragment that is detached and attached again keeps its fields and
    // is not injected twice.
    if (!injected) {
      injected = true;
      ((VRHomeFragment_GeneratedInjector) DaggerApp_HiltComponents_SingletonC.of(requireContext())).injectVRHomeFragment((VRHomeFragment) this);
    }
  }
}
