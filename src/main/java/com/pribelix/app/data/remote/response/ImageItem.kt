/*
 * One entry of the image feed, which Gson maps from snake_case JSON keys such as user_name onto
 * camelCase properties.
 */
package com.pribelix.app.data.remote.response

import com.google.gson.annotations.SerializedName

data class ImageItem(
        @SerializedName("message")
        val message: String,
        @SerializedName("user_name")
        val userName: String,
        @SerializedName("user_url")
        val userUrl: String,
        @SerializedName("image_url")
        val imageUrl: String
)
