package com.pribelix.app.logic;

import android.app.Application;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Despite the name, this supplies ScoreLogic, through LogicModule.provideScoreModule.
 */
public final class LogicModule_ProvideScoreModuleFactory implements Factory<ScoreLogic> {
  private final LogicModule module;

  private final Provider<BriteDatabase> databaseProvider;

  private final Provider<Application> applicationProvider;

  public LogicModule_ProvideScoreModuleFactory(
      LogicModule module,
      Provider<BriteDatabase> databaseProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScoreLogic get() {
    // The database provider is called before the application provider, and both are fetched fresh
    // on every get().
    return provideScoreModule(module, databaseProvider.get(), applicationProvider.get());
  }

  public static LogicModule_ProvideScoreModuleFactory create(
      LogicModule module,
      Provider<BriteDatabase> databaseProvider,
      Provider<Application> applicationProvider) {
    return new LogicModule_ProvideScoreModuleFactory(module, databaseProvider, applicationProvider);
  }

  public static ScoreLogic provideScoreModule(
      LogicModule instance, BriteDatabase database, Application application) {
    // Throws NullPointerException if the module returns null for ScoreLogic.
    return Preconditions.checkNotNull(instance.provideScoreModule(database, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
