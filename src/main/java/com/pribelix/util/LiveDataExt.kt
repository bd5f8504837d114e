/*
 * Holds helpers for one-shot LiveData. singleLiveData starts with a null value, and observeSingle
 * skips the first delivery, so only values set after observing reach the callback.
 */
package com.pribelix.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

inline fun <reified T> singleLiveData(): MutableLiveData<T> {
    val liveData = MutableLiveData<T>()
    // Setting null counts as a set value, so a new observer gets it at once, and observeSingle
    // then discards it. setValue must run on the main thread.
    liveData.value = null
    return liveData
}

inline fun <reified T> LiveData<T>.observeSingle(owner: LifecycleOwner, crossinline observer: (data: T) -> Unit) {
    val firstIgnore = AtomicBoolean(true)
    observe(owner, Observer {
        // Each call has its own flag, so the skip applies once for each registered observer.
        if (firstIgnore.getAndSet(false)) {
            return@Observer
        }
        observer.invoke(it)
    })
}
