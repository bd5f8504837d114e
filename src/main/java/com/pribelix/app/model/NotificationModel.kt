package com.pribelix.app.model

/**
 * 通知モデル
 */
data class NotificationModel(
    val title: String,
    val url: String,
    val imageUrl: String?
)
