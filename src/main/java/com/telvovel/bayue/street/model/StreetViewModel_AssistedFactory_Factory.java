/*
 * Hands StreetViewModel_AssistedFactory objects to Dagger through its Factory contract. The static
 * create method wraps a StreetRemoteApi provider once. Each get call then builds a new assisted
 * factory that holds that same provider without resolving it.
 */
package com.telvovel.bayue.street.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreetViewModel_AssistedFactory_Factory implements Factory<StreetViewModel_AssistedFactory> {
  private final Provider<StreetRemoteApi> remoteApiProvider;

  public StreetViewModel_AssistedFactory_Factory(Provider<StreetRemoteApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public StreetViewModel_AssistedFactory get() {
    // Nothing is cached here, so two get calls return two distinct factory objects.
    return newInstance(remoteApiProvider);
  }

  public static StreetViewModel_AssistedFactory_Factory create(
      Provider<StreetRemoteApi> remoteApiProvider) {
    return new StreetViewModel_AssistedFactory_Factory(remoteApiProvider);
  }

  public static StreetViewModel_AssistedFactory newInstance(
      Provider<StreetRemoteApi> remoteApiProvider) {
    return new StreetViewModel_AssistedFactory(remoteApiProvider);
  }
}
