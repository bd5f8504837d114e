/*
 * Dagger factory that builds ScoreLogic from a LogicModule instance, a BriteDatabase and the
 * Application. The constructor stores the providers without resolving them, so their values are
 * only fetched when get() runs. get() then hands them to the static provideScoreLogic, which
 * callers can also use directly with values they already have. Each get() calls the module again,
 * so any sharing of the result is up to the module or the component.
 */
package com.pribelix.app.logic;

import android.app.Application;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ScoreLogic through LogicModule.provideScoreLogic.
 */
public final class LogicModule_ProvideScoreLogicFactory implements Factory<ScoreLogic> {
  private final LogicModule module;

  private final Provider<BriteDatabase> databaseProvider;

  private final Provider<Application> applicationProvider;

  public LogicModule_ProvideScoreLogicFactory(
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
    return provideScoreLogic(module, databaseProvider.get(), applicationProvider.get());
  }

  public static LogicModule_ProvideScoreLogicFactory create(
      LogicModule module,
      Provider<BriteDatabase> databaseProvider,
      Provider<Application> applicationProvider) {
    // Makes a new factory on each call, unlike the shared instances of the factories above that
    // need no dependencies.
    return new LogicModule_ProvideScoreLogicFactory(module, databaseProvider, applicationProvider);
  }

  public static ScoreLogic provideScoreLogic(
      LogicModule instance, BriteDatabase database, Application application) {
    // Throws NullPointerException if the module returns null for ScoreLogic.
    return Preconditions.checkNotNull(instance.provideScoreLogic(database, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
