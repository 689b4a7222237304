/*
 * Dagger's factory for AttractionViewModel_AssistedFactory holds the AttractionRemoteApi provider
 * and passes the provider itself, not a resolved api, to each new assisted factory. The api is
 * therefore fetched only when a view model is made.
 */
package com.telvovel.bayue.attraction.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttractionViewModel_AssistedFactory_Factory implements Factory<AttractionViewModel_AssistedFactory> {
  private final Provider<AttractionRemoteApi> remoteApiProvider;

  public AttractionViewModel_AssistedFactory_Factory(Provider<AttractionRemoteApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public AttractionViewModel_AssistedFactory get() {
    // No caching: each get builds a separate assisted factory.
    return newInstance(remoteApiProvider);
  }

  public static AttractionViewModel_AssistedFactory_Factory create(
      Provider<AttractionRemoteApi> remoteApiProvider) {
    return new AttractionViewModel_AssistedFactory_Factory(remoteApiProvider);
  }

  public static AttractionViewModel_AssistedFactory newInstance(
      Provider<AttractionRemoteApi> remoteApiProvider) {
    return new AttractionViewModel_AssistedFactory(remoteApiProvider);
  }
}
