/*
 * Implements NotificationRepository by delegating to the NotificationApi passed in through
 * constructor injection.
 */
package com.pribelix.app.data.remote.datasource

import com.pribelix.app.data.remote.NotificationApi
import com.pribelix.app.data.remote.repository.NotificationRepository
import com.pribelix.app.data.remote.response.NotificationResponse

import javax.inject.Inject

import rx.Observable
import rx.schedulers.Schedulers

class NotificationDataSource @Inject constructor(private val notificationApi: NotificationApi) : NotificationRepository {
    /**
     * subscribeOn runs the request on the IO scheduler, and the thread that receives results is
     * left to the subscriber, for example through observeOn.
     */
    override fun getNotification(): Observable<NotificationResponse> =
            notificationApi.getNotification()
                    .subscribeOn(Schedulers.io())
}
