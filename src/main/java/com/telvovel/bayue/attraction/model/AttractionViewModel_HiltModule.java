/*
 * Adds AttractionViewModel's assisted factory to the view-model factory map, keyed by its class
 * name.
 */
package com.telvovel.bayue.attraction.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AttractionViewModel_HiltModule {
  /**
   * The key must match the class's getName() value, since the component looks factories up by that
   * name.
   */
  @Binds
  @IntoMap
  @StringKey("com.telvovel.bayue.attraction.model.AttractionViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AttractionViewModel_AssistedFactory factory);
}
