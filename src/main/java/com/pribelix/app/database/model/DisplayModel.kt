/*
 * Pairs a width and a height as one immutable, comparable value.
 */
package com.pribelix.app.database.model

data class DisplayModel(
    val width: Int,
    val height: Int)
