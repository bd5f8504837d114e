/*
 * Supplies BackupLogic by taking four dependencies from their providers and passing them to
 * LogicModule.provideBackupLogic: the BriteDatabase, a ScoreLogic, a ScoreDetailLogic and the
 * Application. The factory holds only the module and the providers. Each get() asks every provider
 * again and calls the module again, so any sharing of instances depends on the providers it was
 * given.
 */
package com.pribelix.app.logic;

import android.app.Application;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideBackupLogicFactory implements Factory<BackupLogic> {
  private final LogicModule module;

  private final Provider<BriteDatabase> databaseProvider;

  private final Provider<ScoreLogic> logicProvider;

  private final Provider<ScoreDetailLogic> detailLogicProvider;

  private final Provider<Application> applicationProvider;

  public LogicModule_ProvideBackupLogicFactory(
      LogicModule module,
      Provider<BriteDatabase> databaseProvider,
      Provider<ScoreLogic> logicProvider,
      Provider<ScoreDetailLogic> detailLogicProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.logicProvider = logicProvider;
    this.detailLogicProvider = detailLogicProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BackupLogic get() {
    // Java evaluates these arguments left to right, so the providers are asked in this order:
    // database, score logic, detail logic, then application.
    return provideBackupLogic(module, databaseProvider.get(), logicProvider.get(), detailLogicProvider.get(), applicationProvider.get());
  }

  public static LogicModule_ProvideBackupLogicFactory create(
      LogicModule module,
      Provider<BriteDatabase> databaseProvider,
      Provider<ScoreLogic> logicProvider,
      Provider<ScoreDetailLogic> detailLogicProvider,
      Provider<Application> applicationProvider) {
    return new LogicModule_ProvideBackupLogicFactory(module, databaseProvider, logicProvider, detailLogicProvider, applicationProvider);
  }

  public static BackupLogic provideBackupLogic(
      LogicModule instance,
      BriteDatabase database,
      ScoreLogic logic,
      ScoreDetailLogic detailLogic,
      Application application) {
    // A null from the module becomes a NullPointerException with this message, so callers never
    // receive a null BackupLogic.
    return Preconditions.checkNotNull(instance.provideBackupLogic(database, logic, detailLogic, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
