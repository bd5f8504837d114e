/*
 * Retrofit endpoint that fetches notification items as an RxJava Observable of
 * NotificationResponse.
 */
package com.pribelix.app.data.remote

import com.pribelix.app.data.remote.response.NotificationResponse

import retrofit2.http.GET

import rx.Observable

interface NotificationApi {
    @GET("android/notification.json")
    fun getNotification(): Observable<NotificationResponse>
}
