/*
 * Returns the current time formatted as year and month, such as "yyyy/MM".
 */
package com.pribelix.util

import java.sql.Date
import java.text.SimpleDateFormat
import java.util.Locale

object DateUtil {
    fun getDateYYYYMM(): String {
        val date = Date(System.currentTimeMillis())
        return SimpleDateFormat("yyyy/MM", Locale.JAPAN).format(date)
    }
}
