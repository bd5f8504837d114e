/*
 * Turns a Retrofit.Builder into a Retrofit through NetworkModule's shared INSTANCE. The builder
 * comes fresh from its provider on each get(), and the resulting Retrofit is what the ApiModule
 * factories take to create ImageApi and NotificationApi.
 */
package com.pribelix.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Retrofit.Builder> builderProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<Retrofit.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(builderProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<Retrofit.Builder> builderProvider) {
    return new NetworkModule_ProvideRetrofitFactory(builderProvider);
  }

  public static Retrofit provideRetrofit(Retrofit.Builder builder) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideRetrofit(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
