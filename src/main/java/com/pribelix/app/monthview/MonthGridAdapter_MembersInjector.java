/*
 * Assigns a ScoreLogic and a CompositeSubscription into a MonthGridAdapter's package-visible
 * fields. injectMembers takes one value from each provider and hands it to the matching static
 * setter. The static setters can also be called directly when the values are already at hand,
 * without any provider.
 */
package com.pribelix.app.monthview;

import com.pribelix.app.logic.ScoreLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class MonthGridAdapter_MembersInjector
    implements MembersInjector<MonthGridAdapter> {
  private final Provider<ScoreLogic> scoreLogicProvider;

  private final Provider<CompositeSubscription> subscriptionsProvider;

  public MonthGridAdapter_MembersInjector(
      Provider<ScoreLogic> scoreLogicProvider,
      Provider<CompositeSubscription> subscriptionsProvider) {
    this.scoreLogicProvider = scoreLogicProvider;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  public static MembersInjector<MonthGridAdapter> create(
      Provider<ScoreLogic> scoreLogicProvider,
      Provider<CompositeSubscription> subscriptionsProvider) {
    return new MonthGridAdapter_MembersInjector(scoreLogicProvider, subscriptionsProvider);
  }

  @Override
  public void injectMembers(MonthGridAdapter instance) {
    // Each injectMembers call asks every provider for a value again, so whether adapters share
    // instances depends on how the providers are scoped.
    injectScoreLogic(instance, scoreLogicProvider.get());
    injectSubscriptions(instance, subscriptionsProvider.get());
  }

  public static void injectScoreLogic(MonthGridAdapter instance, ScoreLogic scoreLogic) {
    instance.scoreLogic = scoreLogic;
  }

  public static void injectSubscriptions(
      MonthGridAdapter instance, CompositeSubscription subscriptions) {
    instance.subscriptions = subscriptions;
  }
}
