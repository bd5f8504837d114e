@file:JvmName("NotificationModelKt")

package com.pribelix.app.model

import com.pribelix.app.data.remote.response.Items
import com.pribelix.app.data.remote.response.NotificationResponse

/**
 * One model per item, in response order; empty data yields an empty list.
 */
fun NotificationResponse.toNotificationModels(): List<NotificationModel> {
    return this.data.map { it.toNotificationModel() }
}

fun Items.toNotificationModel(): NotificationModel {
    return NotificationModel(this.title, this.url, this.imageUrl)
}
