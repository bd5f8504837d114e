/*
 * Supplies MemoListLogic. get() fetches a KyudoPreference from its provider and passes it to
 * LogicModule.provideMemoListLogic. The static create and the static provide method let callers
 * build the factory or call the module directly.
 */
package com.pribelix.app.logic;

import com.pribelix.app.KyudoPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideMemoListLogicFactory implements Factory<MemoListLogic> {
  private final LogicModule module;

  private final Provider<KyudoPreference> preferenceProvider;

  public LogicModule_ProvideMemoListLogicFactory(
      LogicModule module, Provider<KyudoPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MemoListLogic get() {
    // Nothing is cached in the factory, so each call queries the provider and calls the module
    // method again.
    return provideMemoListLogic(module, preferenceProvider.get());
  }

  public static LogicModule_ProvideMemoListLogicFactory create(
      LogicModule module, Provider<KyudoPreference> preferenceProvider) {
    return new LogicModule_ProvideMemoListLogicFactory(module, preferenceProvider);
  }

  public static MemoListLogic provideMemoListLogic(
      LogicModule instance, KyudoPreference preference) {
    // If the module returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideMemoListLogic(preference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
