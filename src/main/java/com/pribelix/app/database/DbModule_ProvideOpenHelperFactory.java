/*
 * Dagger factory for the SQLiteOpenHelper binding. It passes the Application from its provider to
 * DbModule.provideOpenHelper, and refuses a null result through the static provideOpenHelper.
 */
package com.pribelix.app.database;

import android.app.Application;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideOpenHelperFactory implements Factory<SQLiteOpenHelper> {
  private final DbModule module;

  private final Provider<Application> applicationProvider;

  public DbModule_ProvideOpenHelperFactory(DbModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SQLiteOpenHelper get() {
    // Fetches the Application on each call, so each get() asks the module for a helper again.
    return provideOpenHelper(module, applicationProvider.get());
  }

  public static DbModule_ProvideOpenHelperFactory create(DbModule module,
      Provider<Application> applicationProvider) {
    return new DbModule_ProvideOpenHelperFactory(module, applicationProvider);
  }

  public static SQLiteOpenHelper provideOpenHelper(DbModule instance, Application application) {
    // A null helper from the module ends in a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.provideOpenHelper(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
