/*
 * Supplies StreetCache instances to Dagger, each one built around a SimpleLocalCache obtained from
 * the stored provider.
 */
package com.telvovel.bayue.street.model;

import com.common.core.cache.sp.SimpleLocalCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreetCache_Factory implements Factory<StreetCache> {
  private final Provider<SimpleLocalCache> cacheProvider;

  public StreetCache_Factory(Provider<SimpleLocalCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public StreetCache get() {
    // Unlike the view model factory classes, this one resolves its dependency on every get call,
    // before the constructor runs, and then passes the result to newInstance.
    return newInstance(cacheProvider.get());
  }

  public static StreetCache_Factory create(Provider<SimpleLocalCache> cacheProvider) {
    return new StreetCache_Factory(cacheProvider);
  }

  /**
   * Lets callers that already hold a cache build a StreetCache without going through a provider.
   */
  public static StreetCache newInstance(SimpleLocalCache cache) {
    return new StreetCache(cache);
  }
}
