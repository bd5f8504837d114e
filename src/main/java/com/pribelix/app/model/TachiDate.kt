/*
 * Parcelable holder of year, month and date, each defaulting to zero, plus a request code
 * defaulting to REQ_CODE_INPUT (11); KEY is the simple class name.
 */
package com.pribelix.app.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TachiDate(
        val year: Int = 0,
        val month: Int = 0,
        val date: Int = 0,
        val reqCode: Int = REQ_CODE_INPUT
): Parcelable {
    companion object {
        val KEY = TachiDate::class.java.simpleName

        const val REQ_CODE_INPUT = 11
        const val REQ_CODE_SIMPLE_INPUT = 12
    }
}
