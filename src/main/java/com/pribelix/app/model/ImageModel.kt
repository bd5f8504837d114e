package com.pribelix.app.model

/**
 * Holds one image item; all four fields are non-null strings.
 */
data class ImageModel(
    val message: String,
    val userName: String,
    val userUrl: String,
    val imageUrl: String
)
