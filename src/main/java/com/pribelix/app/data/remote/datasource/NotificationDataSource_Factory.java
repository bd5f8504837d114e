/*
 * Dagger factory that wraps the NotificationApi from its provider in a fresh
 * NotificationDataSource each time get() is called.
 */
package com.pribelix.app.data.remote.datasource;

import com.pribelix.app.data.remote.NotificationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDataSource_Factory implements Factory<NotificationDataSource> {
  private final Provider<NotificationApi> notificationApiProvider;

  public NotificationDataSource_Factory(Provider<NotificationApi> notificationApiProvider) {
    this.notificationApiProvider = notificationApiProvider;
  }

  @Override
  public NotificationDataSource get() {
    // The provider is resolved on every call, so whether the same NotificationApi comes back is up
    // to that provider, not this factory.
    return newInstance(notificationApiProvider.get());
  }

  public static NotificationDataSource_Factory create(
      Provider<NotificationApi> notificationApiProvider) {
    return new NotificationDataSource_Factory(notificationApiProvider);
  }

  /**
   * Static path used by get(), also callable directly with an existing NotificationApi.
   */
  public static NotificationDataSource newInstance(NotificationApi notificationApi) {
    return new NotificationDataSource(notificationApi);
  }
}
