/*
 * Supplies RecordDao from a DaoModule instance held by this factory, not through a shared INSTANCE
 * as the other modules here do, and each get() calls the module's provideRecordDao again.
 */
package com.pribelix.app.di;

import com.pribelix.app.Dao.RecordDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideRecordDaoFactory implements Factory<RecordDao> {
  private final DaoModule module;

  public DaoModule_ProvideRecordDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public RecordDao get() {
    return provideRecordDao(module);
  }

  public static DaoModule_ProvideRecordDaoFactory create(DaoModule module) {
    return new DaoModule_ProvideRecordDaoFactory(module);
  }

  public static RecordDao provideRecordDao(DaoModule instance) {
    // A null from the module throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideRecordDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
