package com.telvovel.bayue.street;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.common.core.ui.fragment.BasicViewModelFragment;
import com.telvovel.bayue.DaggerApp_HiltComponents_SingletonC;
import com.telvovel.bayue.databinding.FragmentStreetBinding;
import com.telvovel.bayue.street.model.StreetViewModel;

/**
 * A generated base class for Hilt's entry point StreetFragment: it fills StreetFragment's injected
 * fields and makes its view models through the application's component.
 */
public abstract class Hilt_StreetFragment extends BasicViewModelFragment<FragmentStreetBinding, StreetViewModel> {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((StreetFragment_GeneratedInjector) DaggerApp_HiltComponents_SingletonC.of(requireContext())).injectStreetFragment((StreetFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DaggerApp_HiltComponents_SingletonC.of(requireContext()).viewModelFactory(this, getArguments());
  }
}
