/*
 * Converts remote image response items into ImageModel values by copying their four string fields.
 */
package com.pribelix.app.model

import com.pribelix.app.data.remote.response.ImageItem
import com.pribelix.app.data.remote.response.ImageResponse

data class ImageModel(
    val message: String,
    val userName: String,
    val userUrl: String,
    val imageUrl: String
)

fun ImageResponse.toImageModels(): List<ImageModel> {
    /**
     * Keeps the response's item order, and an empty data list yields an empty list.
     */
    return this.data.map { it.toImageModel() }
}

fun ImageItem.toImageModel(): ImageModel {
    return ImageModel(this.message, this.userName, this.userUrl, this.imageUrl)
}
