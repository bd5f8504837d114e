/*
 * Abstraction for loading the image list, implemented by ImageDataSource over ImageApi.
 */
package com.pribelix.app.data.remote.repository

import com.pribelix.app.data.remote.response.ImageResponse

import rx.Observable

interface ImageRepository {
    fun getImage(): Observable<ImageResponse>
}
