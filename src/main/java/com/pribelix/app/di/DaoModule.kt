/*
 * Supplies one RecordDao per singleton component, built with its no-argument constructor.
 */
package com.pribelix.app.di

import com.pribelix.app.Dao.RecordDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DaoModule {

    @Provides
    @Singleton
    fun provideRecordDao() = RecordDao()
}
