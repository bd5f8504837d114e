/*
 * Declares the singleton Dagger graph assembled from KyudoScoreModule, ApiModule and
 * NetworkModule. It has one members-injection method for each class that receives @Inject fields
 * from it. MyApplication builds one instance in onCreate and exposes it through getComponent.
 */
package com.pribelix.app

import com.pribelix.app.di.ApiModule
import com.pribelix.app.di.NetworkModule
import com.pribelix.app.monthview.MonthGridAdapter
import com.pribelix.app.ui.activity.AppInfoActivity
import com.pribelix.app.ui.activity.AppSettingActivity
import com.pribelix.app.ui.activity.BackUpActivity
import com.pribelix.app.ui.activity.EditAdviceActivity
import com.pribelix.app.ui.activity.EditMemoActivity
import com.pribelix.app.ui.activity.MainActivity
import com.pribelix.app.ui.fortune.FortuneFragment
import com.pribelix.app.ui.fragment.CheckListFragment
import com.pribelix.app.ui.fragment.InputRecordFragment
import com.pribelix.app.ui.fragment.MemoListFragment
import com.pribelix.app.ui.fragment.MultiChartFragment
import com.pribelix.app.ui.fragment.SimpleInputRecordFragment
import com.pribelix.app.ui.fragment.YashoFragment
import com.pribelix.app.ui.notification.NotificationFragment
import com.pribelix.app.ui.record.RecordFragment

import dagger.Component

import javax.inject.Singleton

/**
 * Singleton-scoped bindings are created once per component instance, so they are shared for as
 * long as that single instance lives.
 */
@Singleton
@Component(modules = [(KyudoScoreModule::class), (ApiModule::class), (NetworkModule::class)])
interface KyudoScoreComponent {
    fun inject(application: MyApplication)
    fun inject(activity: MainActivity)
    fun inject(activity: EditMemoActivity)
    fun inject(activity: EditAdviceActivity)
    fun inject(activity: AppInfoActivity)
    fun inject(activity: BackUpActivity)
    fun inject(fragment: InputRecordFragment)
    fun inject(fragment: MemoListFragment)
    fun inject(fragment: FortuneFragment)
    fun inject(fragment: CheckListFragment)
    fun inject(fragment: RecordFragment)
    fun inject(fragment: MultiChartFragment)
    fun inject(fragment: YashoFragment)
    fun inject(fragment: SimpleInputRecordFragment)
    fun inject(fragment: NotificationFragment)
    fun inject(adapter: MonthGridAdapter)
    fun inject(activity: AppSettingActivity)
}
