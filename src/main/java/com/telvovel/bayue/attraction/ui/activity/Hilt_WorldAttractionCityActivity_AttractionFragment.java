package com.telvovel.bayue.attraction.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import com.common.core.ui.fragment.BasicFragment;
import com.telvovel.bayue.DaggerApp_HiltComponents_SingletonC;
import com.telvovel.bayue.attraction.model.AttractionViewModel;

/**
 * A generated base class for Hilt's entry point WorldAttractionCityActivity.AttractionFragment: it
 * makes its view models through the application's component.
 */
public abstract class Hilt_WorldAttractionCityActivity_AttractionFragment extends BasicFragment<AttractionViewModel> {
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DaggerApp_HiltComponents_SingletonC.of(requireContext()).viewModelFactory(this, getArguments());
  }
}
