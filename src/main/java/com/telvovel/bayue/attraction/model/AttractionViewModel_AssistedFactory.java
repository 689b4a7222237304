/*
 * Builds AttractionViewModel for Hilt's view-model factory, taking an AttractionRemoteApi from the
 * injected provider each time one is created.
 */
package com.telvovel.bayue.attraction.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AttractionViewModel_AssistedFactory implements ViewModelAssistedFactory<AttractionViewModel> {
  private final Provider<AttractionRemoteApi> remoteApi;

  @Inject
  AttractionViewModel_AssistedFactory(Provider<AttractionRemoteApi> remoteApi) {
    this.remoteApi = remoteApi;
  }

  @Override
  public AttractionViewModel create(SavedStateHandle handle) {
    // Each call asks the provider anew, so whether view models share one remote api depends on
    // that provider's scope.
    return new AttractionViewModel(remoteApi.get());
  }
}
