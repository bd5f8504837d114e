package com.pribelix.app.constant

/**
 * Groups the ad identifier strings as compile-time constants that callers pass by name.
 */
object Ad {
    const val AD_RECORD: String = "39018"
    const val AD_IMPUT_RECORD_2: String = "39153"
    const val AD_CALENDER: String = "39152"
    const val AD_YASHO: String = "39017"
    const val AD_CHART: String = "39019"
    const val AD_FORTUNE: String = "39020"
}
