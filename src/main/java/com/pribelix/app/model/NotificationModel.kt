/*
 * Converts each item of a remote notification response into a NotificationModel, copying the title
 * and URL and passing through the nullable image URL.
 */
package com.pribelix.app.model

import com.pribelix.app.data.remote.response.Items
import com.pribelix.app.data.remote.response.NotificationResponse

/**
 * 通知モデル
 */
data class NotificationModel(
    val title: String,
    val url: String,
    val imageUrl: String?
)

fun NotificationResponse.toNotificationModels(): List<NotificationModel> {
    return this.data.map { it.toNotificationModel() }
}

fun Items.toNotificationModel(): NotificationModel {
    return NotificationModel(this.title, this.url, this.imageUrl)
}
