/*
 * Makes a RecordViewModel from a Context and a RecordDao, taken from their providers each time
 * get() runs. newInstance() skips the providers for callers that already hold both.
 */
package com.pribelix.app.ui.record;

import android.content.Context;

import com.pribelix.app.Dao.RecordDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordViewModel_Factory implements Factory<RecordViewModel> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<RecordDao> daoProvider;

  public RecordViewModel_Factory(Provider<Context> contextProvider,
                                 Provider<RecordDao> daoProvider) {
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public RecordViewModel get() {
    // The context is resolved before the DAO, and a new view model comes back on every call.
    return newInstance(contextProvider.get(), daoProvider.get());
  }

  public static RecordViewModel_Factory create(Provider<Context> contextProvider,
                                               Provider<RecordDao> daoProvider) {
    return new RecordViewModel_Factory(contextProvider, daoProvider);
  }

  public static RecordViewModel newInstance(Context context, RecordDao dao) {
    return new RecordViewModel(context, dao);
  }
}
