/*
 * Retrofit endpoint that fetches the image list as an RxJava Observable.
 */
package com.pribelix.app.data.remote

import com.pribelix.app.data.remote.response.ImageResponse

import retrofit2.http.GET

import rx.Observable

interface ImageApi {
    @GET("image/image.json")
    fun getImages(): Observable<ImageResponse>
}
