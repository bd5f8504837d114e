/*
 * Holds one row of the T_INDIVIDUAL table as an immutable value and lets it pass between Android
 * components as a Parcelable. The companion keeps the table and column names together with the
 * Parcel creator and the helpers that build an empty record.
 */
package com.pribelix.app.database.dto

import android.os.Parcel
import android.os.Parcelable

data class ScoreSum(
    val id      : Long,
    val sha     : Int,
    val tyu     : Int,
    val created : String? = null,
    val updated : String? = null,
    val memo    : String? = null) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in declaration order, and createFromParcel reads them back in exactly
     * this order, so adding or reordering a field means changing both places together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(id)
            writeInt(sha)
            writeInt(tyu)
            writeString(created)
            writeString(updated)
            writeString(memo)
        }
    }

    companion object {
        const val TABLE   = "T_INDIVIDUAL"
        const val ID      = "T_INDIVIDUAL_ID"
        const val SHA     = "INDIVIDUAL_SHATH"
        const val TYU     = "INDIVIDUAL_TYUTH"
        const val MEMO    = "MEMO"
        const val CREATED = "CREATED"
        const val UPDATED = "UPDATED"

        @JvmField @Suppress("unused")
        val CREATOR = object: Parcelable.Creator<ScoreSum> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                ScoreSum(readLong(), readInt(), readInt(),
                    readString(), readString(), readString())
            }

            override fun newArray(size: Int) = arrayOfNulls<ScoreSum>(size)
        }

        /**
         * Delegates with id -1, giving ScoreSum(-1, 0, 0) with all three strings null.
         */
        @JvmStatic
        fun empty() = empty(-1)

        @JvmStatic
        fun empty(id: Long) = ScoreSum(id, 0, 0)
    }
}
