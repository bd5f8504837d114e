/*
 * Supplies ChangeLogLogic. get() takes a KyudoPreference from its provider and hands it to
 * LogicModule.provideChangeLogLogic. The static create and the static provide method let callers
 * build the factory or call the module directly.
 */
package com.pribelix.app.logic;

import com.pribelix.app.KyudoPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideChangeLogLogicFactory implements Factory<ChangeLogLogic> {
  private final LogicModule module;

  private final Provider<KyudoPreference> preferenceProvider;

  public LogicModule_ProvideChangeLogLogicFactory(
      LogicModule module, Provider<KyudoPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ChangeLogLogic get() {
    // Each call fetches the preference again and asks the module for a new result; nothing is
    // cached here.
    return provideChangeLogLogic(module, preferenceProvider.get());
  }

  public static LogicModule_ProvideChangeLogLogicFactory create(
      LogicModule module, Provider<KyudoPreference> preferenceProvider) {
    return new LogicModule_ProvideChangeLogLogicFactory(module, preferenceProvider);
  }

  public static ChangeLogLogic provideChangeLogLogic(
      LogicModule instance, KyudoPreference preference) {
    // A null from the module throws a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideChangeLogLogic(preference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
