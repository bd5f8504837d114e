/*
 * Gives a YashoFragment its BriteDatabase. injectMembers asks the provider for the database each
 * time it runs and assigns it to the fragment's database field, and injectDatabase sets that field
 * from a given instance.
 */
package com.pribelix.app.ui.fragment;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YashoFragment_MembersInjector implements MembersInjector<YashoFragment> {
  private final Provider<BriteDatabase> databaseProvider;

  public YashoFragment_MembersInjector(Provider<BriteDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<YashoFragment> create(Provider<BriteDatabase> databaseProvider) {
    return new YashoFragment_MembersInjector(databaseProvider);
  }

  @Override
  public void injectMembers(YashoFragment instance) {
    injectDatabase(instance, databaseProvider.get());
  }

  public static void injectDatabase(YashoFragment instance, BriteDatabase database) {
    instance.database = database;
  }
}
