package com.pribelix.app.constant

/**
 * Holds shared format patterns and keys. PUSH_KEY_URL ties together the push payload, the
 * notification intent and InputActivity, and PUSH_CHANNEL names the notification channel.
 */
class Const {
    companion object {
        const val PERCENT_1: String = "%.2f％"
        const val PERCENT_2: String = "%d 射 %d 中"
        const val YYYY_MM: String = "yyyy/MM"
        const val TACHI: String = "%d 立ち目"
        const val YYYY_MM_DD: String = "%04d/%02d/%02d"
        const val PAR: String = "%"
        const val PUSH_CHANNEL: String = "kyudo_channel"
        const val PUSH_KEY_URL: String = "url"
    }
}
