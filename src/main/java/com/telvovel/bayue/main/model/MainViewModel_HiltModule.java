/*
 * Adds MainViewModel_AssistedFactory to a string-keyed multibound map of view model factories,
 * keyed by MainViewModel's fully qualified class name.
 */
package com.telvovel.bayue.main.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MainViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.telvovel.bayue.main.model.MainViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MainViewModel_AssistedFactory factory);
}
