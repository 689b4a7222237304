/*
 * Hands MineViewModel_AssistedFactory objects to Dagger through its Factory contract. The static
 * create method wraps a MineRemoteApi provider once. Each get call then builds a new assisted
 * factory that holds that same provider without resolving it.
 */
package com.telvovel.bayue.mine.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_AssistedFactory_Factory implements Factory<MineViewModel_AssistedFactory> {
  private final Provider<MineRemoteApi> remoteApiProvider;

  public MineViewModel_AssistedFactory_Factory(Provider<MineRemoteApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public MineViewModel_AssistedFactory get() {
    // Nothing is cached here, so two get calls return two distinct factory objects.
    return newInstance(remoteApiProvider);
  }

  public static MineViewModel_AssistedFactory_Factory create(
      Provider<MineRemoteApi> remoteApiProvider) {
    return new MineViewModel_AssistedFactory_Factory(remoteApiProvider);
  }

  public static MineViewModel_AssistedFactory newInstance(
      Provider<MineRemoteApi> remoteApiProvider) {
    return new MineViewModel_AssistedFactory(remoteApiProvider);
  }
}
