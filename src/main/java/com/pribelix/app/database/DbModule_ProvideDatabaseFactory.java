/*
 * Dagger factory for the BriteDatabase binding. It takes a SqlBrite and a SQLiteOpenHelper from
 * their providers and hands both to DbModule.provideDatabase. get() goes through the static
 * provideDatabase, which turns a null module result into an exception instead of returning it.
 */
package com.pribelix.app.database;

import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideDatabaseFactory implements Factory<BriteDatabase> {
  private final DbModule module;

  private final Provider<SqlBrite> sqlBriteProvider;

  private final Provider<SQLiteOpenHelper> helperProvider;

  public DbModule_ProvideDatabaseFactory(DbModule module, Provider<SqlBrite> sqlBriteProvider,
      Provider<SQLiteOpenHelper> helperProvider) {
    this.module = module;
    this.sqlBriteProvider = sqlBriteProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public BriteDatabase get() {
    // Both providers are queried on every call, SqlBrite first, then the helper; nothing is cached
    // here.
    return provideDatabase(module, sqlBriteProvider.get(), helperProvider.get());
  }

  public static DbModule_ProvideDatabaseFactory create(DbModule module,
      Provider<SqlBrite> sqlBriteProvider, Provider<SQLiteOpenHelper> helperProvider) {
    return new DbModule_ProvideDatabaseFactory(module, sqlBriteProvider, helperProvider);
  }

  public static BriteDatabase provideDatabase(DbModule instance, SqlBrite sqlBrite,
      SQLiteOpenHelper helper) {
    // checkNotNull throws NullPointerException with the given message when the module returns
    // null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideDatabase(sqlBrite, helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
