/*
 * Supplies AdviceLogic from a LogicModule instance, taking a BriteDatabase and a KyudoPreference
 * from their providers on each get(). Nothing is cached in this factory, so every call builds
 * through the module again.
 */
package com.pribelix.app.logic;

import com.pribelix.app.KyudoPreference;
import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideAdviceLogicFactory implements Factory<AdviceLogic> {
  private final LogicModule module;

  private final Provider<BriteDatabase> databaseProvider;

  private final Provider<KyudoPreference> preferenceProvider;

  public LogicModule_ProvideAdviceLogicFactory(
      LogicModule module, Provider<BriteDatabase> databaseProvider, Provider<KyudoPreference> preferenceProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public AdviceLogic get() {
    // The database is resolved before the preference, and both must be available before the module
    // is called.
    return provideAdviceLogic(module, databaseProvider.get(), preferenceProvider.get());
  }

  public static LogicModule_ProvideAdviceLogicFactory create(
      LogicModule module, Provider<BriteDatabase> databaseProvider, Provider<KyudoPreference> preferenceProvider) {
    return new LogicModule_ProvideAdviceLogicFactory(module, databaseProvider, preferenceProvider);
  }

  public static AdviceLogic provideAdviceLogic(
      LogicModule instance, BriteDatabase db, KyudoPreference preference) {
    // A null AdviceLogic from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdviceLogic(db, preference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
