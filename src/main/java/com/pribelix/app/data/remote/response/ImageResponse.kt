/*
 * Gson wrapper whose JSON "items" array becomes the data list of ImageItem.
 */
package com.pribelix.app.data.remote.response

import com.google.gson.annotations.SerializedName

data class ImageResponse(
        @SerializedName("items")
        val data: List<ImageItem>
)
