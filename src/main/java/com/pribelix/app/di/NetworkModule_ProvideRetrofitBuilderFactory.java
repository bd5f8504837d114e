/*
 * Builds a Retrofit.Builder from an OkHttpClient and a Gson, both fetched from their providers on
 * every get(), by calling NetworkModule's shared INSTANCE. Its output is the input that
 * NetworkModule_ProvideRetrofitFactory turns into a Retrofit.
 */
package com.pribelix.app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitBuilderFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Both dependencies are resolved before the module is called, so a failure in either provider
    // stops the build.
    return provideRetrofitBuilder(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilderFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(okHttpClientProvider, gsonProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(
      OkHttpClient okHttpClient, Gson gson) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideRetrofitBuilder(okHttpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
