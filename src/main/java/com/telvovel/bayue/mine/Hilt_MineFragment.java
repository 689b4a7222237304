package com.telvovel.bayue.mine;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.common.core.ui.fragment.BasicViewModelFragment;
import com.telvovel.bayue.DaggerApp_HiltComponents_SingletonC;
import com.telvovel.bayue.databinding.FragmentMineBinding;
import com.telvovel.bayue.mine.model.MineViewModel;

/**
 * A generated base class for Hilt's entry point MineFragment: it fills MineFragment's injected
 * fields and makes its view models through the application's component.
 */
public abstract class Hilt_MineFragment extends BasicViewModelFragment<FragmentMineBinding, MineViewModel> {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MineFragment_GeneratedInjector) DaggerApp_HiltComponents_SingletonC.of(requireContext())).injectMineFragment((MineFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DaggerApp_HiltComponents_SingletonC.of(requireContext()).viewModelFactory(this, getArguments());
  }
}
