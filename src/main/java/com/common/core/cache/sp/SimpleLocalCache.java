/*
 * Wraps one SharedPreferences file, named by the instance, for booleans, strings and JSON-encoded
 * objects. Each call looks the file up through BasicApp.sApplication, so no call may come before
 * BasicApp.onCreate has set it. Writes use apply, so they reach memory at once and disk later.
 */
package com.common.core.cache.sp;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.core.basic.BasicApp;
import com.hjq.gson.factory.GsonFactory;

/**
 * A named key-value cache backed by SharedPreferences; objects are kept as JSON.
 */
public class SimpleLocalCache {
  private static final String DEFAULT_NAME = "default_cache";

  private final String mName;

  public SimpleLocalCache() {
    this(DEFAULT_NAME);
  }

  private SimpleLocalCache(String name) {
    this.mName = name;
  }

  /**
   * Makes a fresh instance over the default file whatever this instance's own name is, so it can
   * be called on any cache.
   */
  public SimpleLocalCache getDefaultCache() {
    return newCache(DEFAULT_NAME);
  }

  public SimpleLocalCache newCache(String name) {
    return new SimpleLocalCache(name);
  }

  private SharedPreferences preferences() {
    // Read on each use, so the cache always writes through the current application.
    return BasicApp.sApplication.getSharedPreferences(mName, Context.MODE_PRIVATE);
  }

  public boolean getBoolean(String key) {
    return getBoolean(key, false);
  }

  public boolean getBoolean(String key, boolean defValue) {
    return preferences().getBoolean(key, defValue);
  }

  public void putBoolean(String key, boolean value) {
    preferences().edit().putBoolean(key, value).apply();
  }

  @NonNull
  public String getString(String key) {
    // A missing key reads as an empty string, never null.
    String value = preferences().getString(key, "");
    return value == null ? "" : value;
  }

  public void putString(String key, String value) {
    preferences().edit().putString(key, value).apply();
  }

  @Nullable
  public <T> T getObject(String key, Class<T> cls) {
    // An empty or missing string counts as no object; JSON that Gson can't read into cls also
    // yields null rather than throwing.
    String json = getString(key);
    if (json.isEmpty()) {
      return null;
    }
    try {
      return GsonFactory.getSingletonGson().fromJson(json, cls);
    } catch (Exception e) {
      return null;
    }
  }

  public void putObject(String key, Object value) {
    putString(key, GsonFactory.getSingletonGson().toJson(value));
  }

  public void clear() {
    preferences().edit().clear().apply();
  }
}
