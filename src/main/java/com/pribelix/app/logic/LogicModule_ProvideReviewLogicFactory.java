/*
 * Supplies ReviewLogic from two dependencies, the Application and a KyudoPreference. get() takes
 * each from its own provider and passes both to LogicModule.provideReviewLogic. The static create
 * and the static provide method let callers build the factory or call the module directly.
 */
package com.pribelix.app.logic;

import android.app.Application;

import com.pribelix.app.KyudoPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideReviewLogicFactory implements Factory<ReviewLogic> {
  private final LogicModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<KyudoPreference> kyudoPreferenceProvider;

  public LogicModule_ProvideReviewLogicFactory(
      LogicModule module,
      Provider<Application> applicationProvider,
      Provider<KyudoPreference> kyudoPreferenceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.kyudoPreferenceProvider = kyudoPreferenceProvider;
  }

  @Override
  public ReviewLogic get() {
    // The arguments are evaluated left to right, so the Application provider is asked before the
    // preference provider. They are passed in the same order as the module method's parameters.
    // Nothing is cached, so every call repeats both lookups and the module call.
    return provideReviewLogic(module, applicationProvider.get(), kyudoPreferenceProvider.get());
  }

  public static LogicModule_ProvideReviewLogicFactory create(
      LogicModule module,
      Provider<Application> applicationProvider,
      Provider<KyudoPreference> kyudoPreferenceProvider) {
    return new LogicModule_ProvideReviewLogicFactory(module, applicationProvider, kyudoPreferenceProvider);
  }

  public static ReviewLogic provideReviewLogic(
      LogicModule instance, Application application, KyudoPreference kyudoPreference) {
    // A null return from the module throws a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideReviewLogic(application, kyudoPreference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
