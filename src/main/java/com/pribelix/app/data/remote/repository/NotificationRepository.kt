/*
 * Abstraction for loading notifications, implemented by NotificationDataSource over
 * NotificationApi.
 */
package com.pribelix.app.data.remote.repository

import com.pribelix.app.data.remote.response.NotificationResponse

import rx.Observable

interface NotificationRepository {
    fun getNotification(): Observable<NotificationResponse>
}
