/*
 * Loads notifications from NotificationRepository on request and exposes them as LiveData,
 * together with one-shot progress commands. fetchNotification posts ShowProgress and maps the
 * repository result to models on the main thread. It then posts the list and HideProgress. On
 * error it logs the failure and posts only HideProgress. Each subscription goes into a
 * CompositeSubscription, which onCleared clears.
 */
package com.pribelix.app.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pribelix.app.data.remote.repository.NotificationRepository
import com.pribelix.app.model.NotificationModel
import com.pribelix.app.model.toNotificationModels
import com.pribelix.util.singleLiveData
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class NotificationViewModel @Inject constructor(private val repository: NotificationRepository,
                                                private val compositeSubscription: CompositeSubscription) : ViewModel() {

    private val _notificationModels = MutableLiveData<List<NotificationModel>>()
    val notificationModels: LiveData<List<NotificationModel>> = _notificationModels

    private var _behavior: MutableLiveData<NotificationBehavior> = singleLiveData()
    var behavior: MutableLiveData<NotificationBehavior> = _behavior

    fun fetchNotification() {

        behavior.postValue(NotificationBehavior.ShowProgress)

        compositeSubscription.add(
                repository.getNotification()
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { it.toNotificationModels() }
                        .subscribe(Action1 {
                            _notificationModels.postValue(it)
                            behavior.postValue(NotificationBehavior.HideProgress)
                        }, Action1 { e ->
                            Timber.tag("devtest").e(e)
                            behavior.postValue(NotificationBehavior.HideProgress)
                        })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // clear unsubscribes any pending fetch, so no callback posts values after the view model
        // is gone.
        compositeSubscription.clear()
    }
}
