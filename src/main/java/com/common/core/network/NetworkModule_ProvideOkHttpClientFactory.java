/*
 * Supplies an OkHttpClient built from a CommunicationConfig. get() fetches the config from its
 * provider and hands it to provideOkHttpClient. That method delegates to the NetworkModule
 * singleton and refuses a null result, so callers get a client or an exception.
 */
package com.common.core.network;

import com.common.core.network.config.CommunicationConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<CommunicationConfig> configProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<CommunicationConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(configProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<CommunicationConfig> configProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(configProvider);
  }

  public static OkHttpClient provideOkHttpClient(CommunicationConfig config) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of letting a null client into the graph.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideOkHttpClient(config),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
