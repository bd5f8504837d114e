/*
 * Supplies app-wide bindings derived from the Application given to its constructor, and pulls in
 * the database, logic, DAO and repository modules.
 */
package com.pribelix.app

import android.app.Application
import android.content.Context

import com.pribelix.app.database.DbModule
import com.pribelix.app.di.DaoModule
import com.pribelix.app.di.RepositoryModule
import com.pribelix.app.logic.LogicModule
import com.pribelix.util.CrashReportingTree

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import rx.subscriptions.CompositeSubscription

import timber.log.Timber

@Module(includes = [(DbModule::class), (LogicModule::class), (DaoModule::class), (RepositoryModule::class)])
open class KyudoScoreModule(private val application: Application) {
    @Provides
    @Singleton
    fun provideApplication(): Application {
        return application
    }

    @Provides
    fun provideCompositeSubscription(): CompositeSubscription {
        return CompositeSubscription()
    }

    @Provides
    @Singleton
    fun provideContext(applicationWrapper: Application): Context {
        return applicationWrapper.applicationContext
    }

    @Provides
    @Singleton
    open fun provideTimberTree(): Timber.Tree {
        return CrashReportingTree()
    }
}
