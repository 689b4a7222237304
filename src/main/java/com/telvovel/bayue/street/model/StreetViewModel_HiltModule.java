/*
 * Adds StreetViewModel_AssistedFactory to a string-keyed multibound map of view model factories,
 * keyed by StreetViewModel's fully qualified class name.
 */
package com.telvovel.bayue.street.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface StreetViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.telvovel.bayue.street.model.StreetViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(StreetViewModel_AssistedFactory factory);
}
