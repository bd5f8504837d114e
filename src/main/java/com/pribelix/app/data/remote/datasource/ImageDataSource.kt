/*
 * Implements ImageRepository by delegating to the ImageApi passed in through constructor
 * injection.
 */
package com.pribelix.app.data.remote.datasource

import com.pribelix.app.data.remote.ImageApi
import com.pribelix.app.data.remote.repository.ImageRepository
import com.pribelix.app.data.remote.response.ImageResponse

import javax.inject.Inject

import rx.Observable
import rx.schedulers.Schedulers

class ImageDataSource @Inject constructor(private val imageApi: ImageApi) : ImageRepository {

    /**
     * subscribeOn runs the network request on the IO scheduler, and the subscriber still decides
     * where results are delivered.
     */
    override fun getImage(): Observable<ImageResponse> =
            imageApi.getImages()
                    .subscribeOn(Schedulers.io())
}
