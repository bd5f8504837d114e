/*
 * Sends Timber logs to Firebase Crashlytics only when the build flavor is "release", and drops
 * verbose and debug messages. Each message that passes is logged as a breadcrumb. A throwable is
 * recorded as an exception only at ERROR priority.
 */
package com.pribelix.util

import android.util.Log
import com.pribelix.app.BuildConfig

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

class CrashReportingTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (RELEASE == BuildConfig.FLAVOR && priority != Log.VERBOSE && priority != Log.DEBUG) {
            FirebaseCrashlytics.getInstance().log(message)
            // A throwable at WARN or INFO priority is ignored here, and only its message is
            // logged.
            t?.let {
                if (priority == Log.ERROR) {
                    FirebaseCrashlytics.getInstance().recordException(t)
                }
            }
        }
    }

    companion object {
        private const val RELEASE: String = "release"
    }
}
