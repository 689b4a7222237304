/*
 * Supplies the Retrofit instance by resolving an OkHttpClient and a CommunicationConfig from two
 * providers. get() passes both to provideRetrofit, which delegates to the NetworkModule singleton
 * and rejects a null result. create and the constructor only store the providers, so nothing is
 * resolved until get() runs.
 */
package com.common.core.network;

import com.common.core.network.config.CommunicationConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<CommunicationConfig> configProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<CommunicationConfig> configProvider) {
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client provider is asked first. If either
    // provider throws, the module is never reached.
    return provideRetrofit(clientProvider.get(), configProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<CommunicationConfig> configProvider) {
    return new NetworkModule_ProvideRetrofitFactory(clientProvider, configProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient client, CommunicationConfig config) {
    // A null Retrofit from the module becomes a NullPointerException with this message rather than
    // a null value handed to callers.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideRetrofit(client, config),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
