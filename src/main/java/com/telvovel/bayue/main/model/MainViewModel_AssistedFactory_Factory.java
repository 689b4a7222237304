/*
 * Hands MainViewModel_AssistedFactory objects to Dagger through its Factory contract. The static
 * create method wraps a MainRemoteApi provider once. Each get call then builds a new assisted
 * factory that holds that same provider without resolving it.
 */
package com.telvovel.bayue.main.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_AssistedFactory_Factory implements Factory<MainViewModel_AssistedFactory> {
  private final Provider<MainRemoteApi> remoteApiProvider;

  public MainViewModel_AssistedFactory_Factory(Provider<MainRemoteApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public MainViewModel_AssistedFactory get() {
    // Nothing is cached here, so two get calls return two distinct factory objects.
    return newInstance(remoteApiProvider);
  }

  public static MainViewModel_AssistedFactory_Factory create(
      Provider<MainRemoteApi> remoteApiProvider) {
    return new MainViewModel_AssistedFactory_Factory(remoteApiProvider);
  }

  public static MainViewModel_AssistedFactory newInstance(
      Provider<MainRemoteApi> remoteApiProvider) {
    return new MainViewModel_AssistedFactory(remoteApiProvider);
  }
}
