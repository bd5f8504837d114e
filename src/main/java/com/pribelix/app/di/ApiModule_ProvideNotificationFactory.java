/*
 * Supplies NotificationApi to the Dagger graph: each get() asks the provider for a Retrofit and
 * passes it to provideNotification, so nothing is cached in this factory.
 */
package com.pribelix.app.di;

import com.pribelix.app.data.remote.NotificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideNotificationFactory implements Factory<NotificationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideNotificationFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    return provideNotification(retrofitProvider.get());
  }

  /**
   * Does the same as calling the constructor directly.
   */
  public static ApiModule_ProvideNotificationFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideNotificationFactory(retrofitProvider);
  }

  public static NotificationApi provideNotification(Retrofit retrofit) {
    // A null from the module fails here with NullPointerException instead of reaching the classes
    // that receive it.
    return Preconditions.checkNotNull(ApiModule.INSTANCE.provideNotification(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
