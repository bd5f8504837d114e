/*
 * Supplies OkHttpClient from the NetworkModule object through one shared factory instance. get()
 * delegates to the static provideOkHttpClient(), which adds no caching and rejects a null result
 * with a NullPointerException.
 */
package com.pribelix.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Needs no dependency; each get() builds a new client, so the component scopes it.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private static final NetworkModule_ProvideOkHttpClientFactory INSTANCE = new NetworkModule_ProvideOkHttpClientFactory();

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public static NetworkModule_ProvideOkHttpClientFactory create() {
    // create() never allocates; every caller gets the same INSTANCE.
    return INSTANCE;
  }

  public static OkHttpClient provideOkHttpClient() {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
