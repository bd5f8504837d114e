/*
 * Dagger factory for the RxJava CompositeSubscription provided by KyudoScoreModule. get delegates
 * to the static provideCompositeSubscription, which calls the module method and rejects a null
 * result through Preconditions.checkNotNull. The factory caches nothing, so whether each call
 * yields a new subscription depends on the module's method.
 */
package com.pribelix.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subscriptions.CompositeSubscription;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KyudoScoreModule_ProvideCompositeSubscriptionFactory implements Factory<CompositeSubscription> {
  private final KyudoScoreModule module;

  public KyudoScoreModule_ProvideCompositeSubscriptionFactory(KyudoScoreModule module) {
    this.module = module;
  }

  @Override
  public CompositeSubscription get() {
    return provideCompositeSubscription(module);
  }

  public static KyudoScoreModule_ProvideCompositeSubscriptionFactory create(
      KyudoScoreModule module) {
    return new KyudoScoreModule_ProvideCompositeSubscriptionFactory(module);
  }

  public static CompositeSubscription provideCompositeSubscription(KyudoScoreModule instance) {
    return Preconditions.checkNotNull(instance.provideCompositeSubscription(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
