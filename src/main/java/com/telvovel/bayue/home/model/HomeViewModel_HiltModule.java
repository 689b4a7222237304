/*
 * Adds HomeViewModel_AssistedFactory to a string-keyed multibound map of view model factories,
 * keyed by HomeViewModel's fully qualified class name.
 */
package com.telvovel.bayue.home.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HomeViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.telvovel.bayue.home.model.HomeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HomeViewModel_AssistedFactory factory);
}
