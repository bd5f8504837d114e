/*
 * Supplies ScoreDetailLogic. get() takes the BriteDatabase from its provider and passes it to
 * LogicModule.provideScoreDetailLogic. The static create and the static provide method let callers
 * build the factory or call the module directly.
 */
package com.pribelix.app.logic;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideScoreDetailLogicFactory implements Factory<ScoreDetailLogic> {
  private final LogicModule module;

  private final Provider<BriteDatabase> databaseProvider;

  public LogicModule_ProvideScoreDetailLogicFactory(
      LogicModule module, Provider<BriteDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ScoreDetailLogic get() {
    // Each call queries the database provider and runs the module method again, because the
    // factory stores no instance.
    return provideScoreDetailLogic(module, databaseProvider.get());
  }

  public static LogicModule_ProvideScoreDetailLogicFactory create(
      LogicModule module, Provider<BriteDatabase> databaseProvider) {
    return new LogicModule_ProvideScoreDetailLogicFactory(module, databaseProvider);
  }

  public static ScoreDetailLogic provideScoreDetailLogic(
      LogicModule instance, BriteDatabase database) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideScoreDetailLogic(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
