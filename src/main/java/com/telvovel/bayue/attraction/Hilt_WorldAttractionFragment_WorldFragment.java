package com.telvovel.bayue.attraction;

import androidx.lifecycle.ViewModelProvider;

import com.common.core.ui.fragment.BasicAdapterFragment;
import com.telvovel.bayue.DaggerApp_HiltComponents_SingletonC;
import com.telvovel.bayue.attraction.model.AttractionViewModel;
import com.telvovel.bayue.attraction.model.WorldAttractionData;

/**
 * A generated base class for Hilt's entry point WorldAttractionFragment.WorldFragment: it makes its
 * view models through the application's component.
 */
public abstract class Hilt_WorldAttractionFragment_WorldFragment extends BasicAdapterFragment<WorldAttractionData, AttractionViewModel> {
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DaggerApp_HiltComponents_SingletonC.of(requireContext()).viewModelFactory(this, getArguments());
  }
}
