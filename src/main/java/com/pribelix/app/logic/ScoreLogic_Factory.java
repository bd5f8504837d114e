/*
 * Builds ScoreLogic through its constructor. get() takes the BriteDatabase and then the
 * Application from their providers and passes them to newInstance. No instance is kept, so each
 * get() creates a new ScoreLogic.
 */
package com.pribelix.app.logic;

import android.app.Application;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreLogic_Factory implements Factory<ScoreLogic> {
  private final Provider<BriteDatabase> databaseProvider;

  private final Provider<Application> contextProvider;

  public ScoreLogic_Factory(
      Provider<BriteDatabase> databaseProvider,
      Provider<Application> contextProvider) {
    this.databaseProvider = databaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScoreLogic get() {
    return newInstance(databaseProvider.get(), contextProvider.get());
  }

  public static ScoreLogic_Factory create(
      Provider<BriteDatabase> databaseProvider,
      Provider<Application> contextProvider) {
    return new ScoreLogic_Factory(databaseProvider, contextProvider);
  }

  public static ScoreLogic newInstance(BriteDatabase database, Application context) {
    // This calls the constructor directly and needs no null check, since a constructor cannot
    // return null.
    return new ScoreLogic(database, context);
  }
}
