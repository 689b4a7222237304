/*
 * Builds ChanelUtil objects for a dependency-injection graph. get() pulls a Context and a
 * SimpleLocalCache from the two providers and passes them to newInstance, which calls the
 * constructor. create wraps the providers, and newInstance also lets code that already holds both
 * values build one directly.
 */
package com.common.core.device.channel;

import android.content.Context;

import com.common.core.cache.sp.SimpleLocalCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChanelUtil_Factory implements Factory<ChanelUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<SimpleLocalCache> localCacheProvider;

  public ChanelUtil_Factory(Provider<Context> contextProvider,
      Provider<SimpleLocalCache> localCacheProvider) {
    this.contextProvider = contextProvider;
    this.localCacheProvider = localCacheProvider;
  }

  @Override
  public ChanelUtil get() {
    // Nothing is cached here, so every get() returns a new ChanelUtil built from whatever the
    // providers return at that moment.
    return newInstance(contextProvider.get(), localCacheProvider.get());
  }

  public static ChanelUtil_Factory create(Provider<Context> contextProvider,
      Provider<SimpleLocalCache> localCacheProvider) {
    return new ChanelUtil_Factory(contextProvider, localCacheProvider);
  }

  public static ChanelUtil newInstance(Context context, SimpleLocalCache localCache) {
    return new ChanelUtil(context, localCache);
  }
}
