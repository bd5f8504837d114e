/*
 * Builds a NotificationViewModel from a repository and a CompositeSubscription. The two values are
 * taken from their providers only when get() runs. create() wraps the providers, and newInstance()
 * is the plain constructor call for code that already holds both values.
 */
package com.pribelix.app.ui.notification;

import com.pribelix.app.data.remote.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final javax.inject.Provider<NotificationRepository> repositoryProvider;

  private final javax.inject.Provider<CompositeSubscription> compositeSubscriptionProvider;

  public NotificationViewModel_Factory(Provider<NotificationRepository> repositoryProvider,
                                       Provider<CompositeSubscription> compositeSubscriptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
  }

  @Override
  public NotificationViewModel get() {
    // The repository is fetched before the subscription. Each call makes a new view model, and
    // whether its dependencies are shared is left to the providers' scoping.
    return newInstance(repositoryProvider.get(), compositeSubscriptionProvider.get());
  }

  public static NotificationViewModel_Factory create(Provider<NotificationRepository> repositoryProvider,
                                                     Provider<CompositeSubscription> compositeSubscriptionProvider) {
    return new NotificationViewModel_Factory(repositoryProvider, compositeSubscriptionProvider);
  }

  public static NotificationViewModel newInstance(NotificationRepository repository,
                                                  CompositeSubscription compositeSubscription) {
    return new NotificationViewModel(repository, compositeSubscription);
  }
}
