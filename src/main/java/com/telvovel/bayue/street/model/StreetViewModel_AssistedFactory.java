/*
 * Creates StreetViewModel instances on request. A StreetRemoteApi is taken from the stored
 * provider only when create is called, not when the factory is built.
 */
package com.telvovel.bayue.street.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class StreetViewModel_AssistedFactory implements ViewModelAssistedFactory<StreetViewModel> {
  private final Provider<StreetRemoteApi> remoteApi;

  @Inject
  StreetViewModel_AssistedFactory(Provider<StreetRemoteApi> remoteApi) {
    this.remoteApi = remoteApi;
  }

  @Override
  public StreetViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle argument is not used; the view model receives only the remote API.
    return new StreetViewModel(remoteApi.get());
  }
}
