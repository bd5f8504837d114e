/*
 * Keeps at most one running Firebase Performance trace for backup and one for restore. A start
 * call opens a trace and tags it with the user id when one is given. The matching end call stops
 * that trace and clears the field.
 */
package com.pribelix.app

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

import javax.inject.Inject

class FirebasePerfTracer
@Inject
constructor() {

    private var backupTime: Trace? = null
    private var restoreTime: Trace? = null

    fun startBackup(userId: String?) {
        backupTime = FirebasePerformance.startTrace(FIREBASE_BACKUP).apply {
            if (userId != null) putAttribute("userId", userId)
        }
    }

    fun startRestore(userId: String?) {
        restoreTime = FirebasePerformance.startTrace(FIREBASE_RESTORE).apply {
            if (userId != null) putAttribute("userId", userId)
        }
    }

    fun endBackup() {
        // An end call with no start before it, or a second end call, does nothing because the
        // field is already null.
        backupTime?.stop()
        backupTime = null
    }

    fun endRestore() {
        restoreTime?.stop()
        restoreTime = null
    }

    companion object {
        private const val FIREBASE_BACKUP = "backup"
        private const val FIREBASE_RESTORE = "restore"
    }
}
