/*
 * Creates HomeViewModel instances on request. A HomeRemoteApi is taken from the stored provider
 * only when create is called, not when the factory is built.
 */
package com.telvovel.bayue.home.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeViewModel> {
  private final Provider<HomeRemoteApi> remoteApi;

  @Inject
  HomeViewModel_AssistedFactory(Provider<HomeRemoteApi> remoteApi) {
    this.remoteApi = remoteApi;
  }

  @Override
  public HomeViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle argument is not used; the view model receives only the remote API.
    return new HomeViewModel(remoteApi.get());
  }
}
