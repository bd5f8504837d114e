/*
 * Builds FortuneViewModel instances for Dagger from an ImageRepository and a
 * CompositeSubscription. get pulls both from their providers and hands them to newInstance, which
 * calls the constructor, so each get returns a new view model. Whether the dependencies themselves
 * are shared depends on the providers. newInstance can also be called directly with dependencies
 * already in hand.
 */
package com.pribelix.app.ui.fortune;

import com.pribelix.app.data.remote.repository.ImageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class FortuneViewModel_Factory implements Factory<FortuneViewModel> {
  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  public FortuneViewModel_Factory(
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
  }

  @Override
  public FortuneViewModel get() {
    return newInstance(imageRepositoryProvider.get(), compositeSubscriptionProvider.get());
  }

  public static FortuneViewModel_Factory create(
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    return new FortuneViewModel_Factory(imageRepositoryProvider, compositeSubscriptionProvider);
  }

  public static FortuneViewModel newInstance(
      ImageRepository imageRepository, CompositeSubscription compositeSubscription) {
    return new FortuneViewModel(imageRepository, compositeSubscription);
  }
}
