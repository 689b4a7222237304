/*
 * Hands HomeViewModel_AssistedFactory objects to Dagger through its Factory contract. The static
 * create method wraps a HomeRemoteApi provider once. Each get call then builds a new assisted
 * factory that holds that same provider without resolving it.
 */
package com.telvovel.bayue.home.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory_Factory implements Factory<HomeViewModel_AssistedFactory> {
  private final Provider<HomeRemoteApi> remoteApiProvider;

  public HomeViewModel_AssistedFactory_Factory(Provider<HomeRemoteApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public HomeViewModel_AssistedFactory get() {
    // Nothing is cached here, so two get calls return two distinct factory objects.
    return newInstance(remoteApiProvider);
  }

  public static HomeViewModel_AssistedFactory_Factory create(
      Provider<HomeRemoteApi> remoteApiProvider) {
    return new HomeViewModel_AssistedFactory_Factory(remoteApiProvider);
  }

  public static HomeViewModel_AssistedFactory newInstance(Provider<HomeRemoteApi> remoteApiProvider) {
    return new HomeViewModel_AssistedFactory(remoteApiProvider);
  }
}
