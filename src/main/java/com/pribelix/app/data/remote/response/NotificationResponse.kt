/*
 * Gson wrapper whose JSON "items" array becomes the data list of Items.
 */
package com.pribelix.app.data.remote.response

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
        @SerializedName("items")
        val data: List<Items>
)
