/*
 * Creates MineViewModel instances on request. A MineRemoteApi is taken from the stored provider
 * only when create is called, not when the factory is built.
 */
package com.telvovel.bayue.mine.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MineViewModel_AssistedFactory implements ViewModelAssistedFactory<MineViewModel> {
  private final Provider<MineRemoteApi> remoteApi;

  @Inject
  MineViewModel_AssistedFactory(Provider<MineRemoteApi> remoteApi) {
    this.remoteApi = remoteApi;
  }

  @Override
  public MineViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle argument is not used; the view model receives only the remote API.
    return new MineViewModel(remoteApi.get());
  }
}
