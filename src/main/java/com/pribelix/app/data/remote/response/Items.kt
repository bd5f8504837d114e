/*
 * One notification entry with a title, a target url and an image, which Gson maps from JSON.
 */
package com.pribelix.app.data.remote.response

import com.google.gson.annotations.SerializedName

data class Items(
        @SerializedName("title")
        val title: String,
        @SerializedName("url")
        val url: String,
        @SerializedName("image_url")
        val imageUrl: String
)
