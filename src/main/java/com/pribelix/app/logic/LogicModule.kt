/*
 * Dagger module that builds the app's logic objects, each marked @Singleton, so a component
 * holding this module creates one instance and hands it to every injection site. BriteDatabase and
 * Application are not provided here and must be bound elsewhere in the component. KyudoPreference
 * is built here from Application and feeds the preference-based logic classes.
 */
package com.pribelix.app.logic

import android.app.Application

import com.pribelix.app.KyudoPreference
import com.squareup.sqlbrite.BriteDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Logicパッケージクラス一覧
 */
@Module
class LogicModule {

    @Provides
    @Singleton
    fun provideScoreLogic(database: BriteDatabase,
                           application: Application): ScoreLogic {
        return ScoreLogic(database,application)
    }

    @Provides
    @Singleton
    fun provideScoreDetailLogic(database: BriteDatabase): ScoreDetailLogic {
        return ScoreDetailLogic(database)
    }

    @Provides
    @Singleton
    fun provideAdviceLogic(database: BriteDatabase,
                           preference: KyudoPreference): AdviceLogic {
        return AdviceLogic(database,preference)
    }

    /**
     * Dagger passes in the same ScoreLogic and ScoreDetailLogic singletons from the providers
     * above, so BackupLogic writes through the instances the rest of the app uses.
     */
    @Provides
    @Singleton
    fun provideBackupLogic(database: BriteDatabase,
                           logic: ScoreLogic,
                           detailLogic: ScoreDetailLogic,
                           application: Application): BackupLogic {
        return BackupLogic(database, logic, detailLogic, application)
    }

    @Provides
    @Singleton
    fun provideReviewLogic(application: Application,
                           kyudoPreference: KyudoPreference): ReviewLogic {
        return ReviewLogic(application,kyudoPreference)
    }

    @Provides
    @Singleton
    fun provideAppSettingLogic(preference: KyudoPreference): AppSettingLogic {
        return AppSettingLogic(preference)
    }

    @Provides
    @Singleton
    fun provideChangeLogLogic(preference: KyudoPreference): ChangeLogLogic {
        return ChangeLogLogic(preference)
    }

    @Provides
    @Singleton
    fun provideChartLogic(preference: KyudoPreference): ChartLogic {
        return ChartLogic(preference)
    }

    @Provides
    @Singleton
    fun provideMemoListLogic(preference: KyudoPreference): MemoListLogic {
        return MemoListLogic(preference)
    }

    /**
     * Several providers in this module take KyudoPreference, so this binding must stay here or be
     * supplied to the component some other way.
     */
    @Provides
    @Singleton
    fun provideKyudoPreference(application: Application):KyudoPreference {
        return KyudoPreference(application)
    }
}
