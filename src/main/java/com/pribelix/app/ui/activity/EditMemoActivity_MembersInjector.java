/*
 * Sets the BriteDatabase field of an EditMemoActivity from a Dagger Provider, so the activity gets
 * its database handle here rather than building one.
 */
package com.pribelix.app.ui.activity;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMemoActivity_MembersInjector implements MembersInjector<EditMemoActivity> {
  private final Provider<BriteDatabase> databaseProvider;

  public EditMemoActivity_MembersInjector(Provider<BriteDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<EditMemoActivity> create(Provider<BriteDatabase> databaseProvider) {
    return new EditMemoActivity_MembersInjector(databaseProvider);
  }

  @Override
  public void injectMembers(EditMemoActivity instance) {
    // Each injection asks the provider again; whether it hands back the same database depends on
    // its scope.
    injectDatabase(instance, databaseProvider.get());
  }

  public static void injectDatabase(EditMemoActivity instance, BriteDatabase database) {
    instance.database = database;
  }
}
