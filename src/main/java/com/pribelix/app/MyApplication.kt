/*
 * Builds the Dagger component once at process start, injects the logging tree from it, plants that
 * tree in Timber and initializes Mobile Ads.
 */
package com.pribelix.app

import android.app.Application
import android.content.Context

import com.google.android.gms.ads.MobileAds

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import timber.log.Timber

class MyApplication : Application() {

    private lateinit var kyudoScoreComponent: KyudoScoreComponent

    @Inject lateinit var tree: Timber.Tree

    override fun onCreate() {
        super.onCreate()
        kyudoScoreComponent = DaggerKyudoScoreComponent.builder()
                .kyudoScoreModule(KyudoScoreModule(this))
                .build()
        // This must run before Timber.plant, because tree is lateinit and reading it earlier
        // throws.
        kyudoScoreComponent.inject(this)

        Timber.plant(tree)

        MobileAds.initialize(this, "ADMOB_APP_ID_PLACEHOLDER")
    }

    companion object {
        @JvmStatic fun getComponent(context: Context): KyudoScoreComponent {
            // Works from any Context because it goes through applicationContext. Calling it before
            // onCreate has run throws, since the component is still uninitialized.
            return (context.applicationContext as MyApplication).kyudoScoreComponent
        }
    }
}
