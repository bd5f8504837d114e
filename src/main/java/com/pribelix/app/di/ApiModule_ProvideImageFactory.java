/*
 * Supplies ImageApi to the Dagger graph: get() pulls a Retrofit from the provider on every call
 * and hands it to provideImage, which calls ApiModule's shared INSTANCE and rejects a null result.
 */
package com.pribelix.app.di;

import com.pribelix.app.data.remote.ImageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideImageFactory implements Factory<ImageApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideImageFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImageApi get() {
    return provideImage(retrofitProvider.get());
  }

  public static ApiModule_ProvideImageFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideImageFactory(retrofitProvider);
  }

  public static ImageApi provideImage(Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(ApiModule.INSTANCE.provideImage(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
