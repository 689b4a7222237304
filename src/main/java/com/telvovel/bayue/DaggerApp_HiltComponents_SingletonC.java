/*
 * Builds the app-wide dependency graph by hand. A config provider feeds an OkHttp client and a
 * Retrofit instance, each built once, and the per-feature remote API providers are built on top of
 * that Retrofit instance. The constructor registers one assisted-factory provider per view model
 * under its fully qualified class name, and viewModelFactory looks that name up when an owner asks
 * for a model. of(context) returns the instance held by the application's Hilt_App base, so entry
 * points share one client and one Retrofit. Only injectWebActivity sets a field; the other
 * injector methods have empty bodies.
 */
package com.telvovel.bayue;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import com.common.core.network.NetworkModule_ProvideOkHttpClientFactory;
import com.common.core.network.NetworkModule_ProvideRetrofitFactory;
import com.common.core.network.config.CommunicationConfig;
import com.telvovel.bayue.attraction.model.AttractionRemoteApi;
import com.telvovel.bayue.attraction.model.AttractionViewModel_AssistedFactory_Factory;
import com.telvovel.bayue.common.config.AppModule;
import com.telvovel.bayue.common.ui.activity.WebActivity;
import com.telvovel.bayue.common.ui.activity.WebActivity_GeneratedInjector;
import com.telvovel.bayue.home.VRHomeFragment;
import com.telvovel.bayue.home.VRHomeFragment_GeneratedInjector;
import com.telvovel.bayue.home.VRHomeFragment_HomeFragment_GeneratedInjector;
import com.telvovel.bayue.home.model.HomeRemoteApi;
import com.telvovel.bayue.home.model.HomeViewModel_AssistedFactory_Factory;
import com.telvovel.bayue.main.MainActivity;
import com.telvovel.bayue.main.MainActivity_GeneratedInjector;
import com.telvovel.bayue.main.model.MainRemoteApi;
import com.telvovel.bayue.main.model.MainViewModel_AssistedFactory_Factory;
import com.telvovel.bayue.main.ui.activity.SplashActivity;
import com.telvovel.bayue.main.ui.activity.SplashActivity_GeneratedInjector;
import com.telvovel.bayue.mine.MineFragment;
import com.telvovel.bayue.mine.MineFragment_GeneratedInjector;
import com.telvovel.bayue.mine.model.MineRemoteApi;
import com.telvovel.bayue.mine.model.MineViewModel_AssistedFactory_Factory;
import com.telvovel.bayue.mine.ui.activity.LoginActivity;
import com.telvovel.bayue.mine.ui.activity.LoginActivity_GeneratedInjector;
import com.telvovel.bayue.mine.ui.activity.OpenVipActivity;
import com.telvovel.bayue.mine.ui.activity.OpenVipActivity_GeneratedInjector;
import com.telvovel.bayue.street.StreetFragment;
import com.telvovel.bayue.street.StreetFragment_GeneratedInjector;
import com.telvovel.bayue.street.model.StreetCache_Factory;
import com.telvovel.bayue.street.model.StreetRemoteApi;
import com.telvovel.bayue.street.model.StreetViewModel_AssistedFactory_Factory;

import dagger.internal.DoubleCheck;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The application's singleton component: it builds the network stack once, fills the entry points'
 * injected fields and makes view models through the *_AssistedFactory classes, keyed by the view
 * model class names as the *_HiltModule classes bind them.
 */
public final class DaggerApp_HiltComponents_SingletonC implements SplashActivity_GeneratedInjector,
    MainActivity_GeneratedInjector, LoginActivity_GeneratedInjector,
    OpenVipActivity_GeneratedInjector, WebActivity_GeneratedInjector,
    StreetFragment_GeneratedInjector, MineFragment_GeneratedInjector,
    VRHomeFragment_GeneratedInjector, VRHomeFragment_HomeFragment_GeneratedInjector {
  /**
   * Not cached: each get() calls provideCommunicationConfig again, which builds a new
   * CommunicationConfig and reads the domain string resource again.
   */
  private final Provider<CommunicationConfig> communicationConfigProvider =
      AppModule.INSTANCE::provideCommunicationConfig;

  /**
   * DoubleCheck builds the client on the first get() and returns that same instance on every later
   * call, so all APIs share one client.
   */
  private final Provider<OkHttpClient> okHttpClientProvider =
      DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(communicationConfigProvider));

  /**
   * The same once-only caching applies to Retrofit, which is built from the cached client and a
   * config.
   */
  private final Provider<Retrofit> retrofitProvider = DoubleCheck.provider(
      NetworkModule_ProvideRetrofitFactory.create(okHttpClientProvider, communicationConfigProvider));

  /**
   * Not cached: each get() calls retrofit.create again, so every view model gets a new proxy on
   * top of the shared Retrofit. The four providers below follow the same pattern.
   */
  private final Provider<MainRemoteApi> mainRemoteApiProvider =
      () -> AppModule.INSTANCE.provideMainRemoteApi(retrofitProvider.get());

  private final Provider<MineRemoteApi> mineRemoteApiProvider =
      () -> AppModule.INSTANCE.provideMineRemoteApi(retrofitProvider.get());

  private final Provider<StreetRemoteApi> streetRemoteApiProvider =
      () -> AppModule.INSTANCE.provideStreetRemoteApi(retrofitProvider.get());

  private final Provider<HomeRemoteApi> homeRemoteApiProvider =
      () -> AppModule.INSTANCE.provideHomeRemoteApi(retrofitProvider.get());

  private final Provider<AttractionRemoteApi> attractionRemoteApiProvider =
      () -> AppModule.INSTANCE.provideAttractionRemoteApi(retrofitProvider.get());

  /**
   * Keys must equal modelClass.getName() exactly, for example
   * "com.telvovel.bayue.main.model.MainViewModel". The map is filled only in the constructor and
   * is only read after that.
   */
  private final Map<String, Provider<? extends ViewModelAssistedFactory<? extends ViewModel>>>
      viewModelFactories = new HashMap<>();

  /**
   * Registers five view models. A view model class missing from this map makes viewModelFactory
   * throw when that model is requested.
   */
  private DaggerApp_HiltComponents_SingletonC() {
    viewModelFactories.put("com.telvovel.bayue.main.model.MainViewModel",
        MainViewModel_AssistedFactory_Factory.create(mainRemoteApiProvider));
    viewModelFactories.put("com.telvovel.bayue.mine.model.MineViewModel",
        MineViewModel_AssistedFactory_Factory.create(mineRemoteApiProvider));
    viewModelFactories.put("com.telvovel.bayue.street.model.StreetViewModel",
        StreetViewModel_AssistedFactory_Factory.create(streetRemoteApiProvider));
    viewModelFactories.put("com.telvovel.bayue.home.model.HomeViewModel",
        HomeViewModel_AssistedFactory_Factory.create(homeRemoteApiProvider));
    viewModelFactories.put("com.telvovel.bayue.attraction.model.AttractionViewModel",
        AttractionViewModel_AssistedFactory_Factory.create(attractionRemoteApiProvider));
  }

  /**
   * Each call builds a separate graph with its own client and Retrofit; Hilt_App calls it once per
   * application instance.
   */
  public static DaggerApp_HiltComponents_SingletonC create() {
    return new DaggerApp_HiltComponents_SingletonC();
  }

  /**
   * The component of the application that context belongs to.
   */
  public static DaggerApp_HiltComponents_SingletonC of(Context context) {
    // Precondition: the application object must extend Hilt_App, or this cast throws
    // ClassCastException.
    return ((Hilt_App) context.getApplicationContext()).generatedComponent();
  }

  /**
   * The view model factory of one activity or fragment; a class that no module binds is refused.
   */
  public ViewModelProvider.Factory viewModelFactory(SavedStateRegistryOwner owner,
      @Nullable Bundle defaultArgs) {
    // A new factory is made per call. AbstractSavedStateViewModelFactory hands each created model
    // a SavedStateHandle tied to owner and seeded from defaultArgs.
    return new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
      @NonNull
      @Override
      protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
          @NonNull SavedStateHandle handle) {
        // The lookup uses the binary class name, so a nested model class would need a key in the
        // "Outer$Inner" form.
        Provider<? extends ViewModelAssistedFactory<? extends ViewModel>> factory =
            viewModelFactories.get(modelClass.getName());
        if (factory == null) {
          throw new IllegalArgumentException("No view model factory for " + modelClass.getName());
        }
        // factory.get() builds a fresh assisted factory, and create(handle) builds the model. The
        // cast throws if the registered factory returns a different class from the one requested.
        return modelClass.cast(factory.get().create(handle));
      }
    };
  }

  @Override
  public void injectWebActivity(WebActivity webActivity) {
    // The web activity's cache is built by StreetCache_Factory from the single SimpleLocalCache
    // that AppModule keeps.
    webActivity.mLocalCache = StreetCache_Factory.newInstance(AppModule.INSTANCE.provideSimpleLocalCache());
  }

  /**
   * SplashActivity has nothing to inject; the method is here because the component implements
   * every injector interface.
   */
  @Override
  public void injectSplashActivity(SplashActivity splashActivity) {
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
  }

  @Override
  public void injectLoginActivity(LoginActivity loginActivity) {
  }

  @Override
  public void injectOpenVipActivity(OpenVipActivity openVipActivity) {
  }

  @Override
  public void injectStreetFragment(StreetFragment streetFragment) {
  }

  @Override
  public void injectMineFragment(MineFragment mineFragment) {
  }

  @Override
  public void injectVRHomeFragment(VRHomeFragment vRHomeFragment) {
  }

  @Override
  public void injectVRHomeFragment_HomeFragment(VRHomeFragment.HomeFragment homeFragment) {
  }
}
