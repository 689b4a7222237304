/*
 * Creates MainViewModel instances on request. A MainRemoteApi is taken from the stored provider
 * only when create is called, not when the factory is built.
 */
package com.telvovel.bayue.main.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MainViewModel_AssistedFactory implements ViewModelAssistedFactory<MainViewModel> {
  private final Provider<MainRemoteApi> remoteApi;

  @Inject
  MainViewModel_AssistedFactory(Provider<MainRemoteApi> remoteApi) {
    this.remoteApi = remoteApi;
  }

  @Override
  public MainViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle argument is not used; the view model receives only the remote API.
    return new MainViewModel(remoteApi.get());
  }
}
