/*
 * ScoreDetail is the row model for T_INDIVIDUAL_DITAIL: one record with a score number, four
 * integer fields and optional created, memo and yasho text. The companion's column constants tie
 * together the DDL in DbOpenHelper, mapper for reading Cursor rows, and ContentsBuilder for
 * writes. The class is Parcelable, so writeToParcel and Creator must stay in step on field order
 * and types: two Longs, five Ints, then three Strings.
 */
package com.pribelix.app.database.dto

import android.content.ContentValues
import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable

/**
 * sumId maps to SUM_ID, which the table defaults to -1 when an insert leaves it out.
 */
data class ScoreDetail(val id: Long, val sumId: Long, val scoreNo: Int, val first: Int, val second: Int, val third: Int, val fourth: Int, val created: String? = null, val memo: String? = null, val yasho: String? = null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is id, sumId, scoreNo, first to fourth, created, memo, yasho. Adding a field
     * means inserting it at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(sumId)
        parcel.writeInt(scoreNo)
        parcel.writeInt(first)
        parcel.writeInt(second)
        parcel.writeInt(third)
        parcel.writeInt(fourth)
        parcel.writeString(created)
        parcel.writeString(memo)
        parcel.writeString(yasho)
    }

    companion object {
        const val TABLE = "T_INDIVIDUAL_DITAIL"
        const val ID = "T_INDIVIDUAL_DITAIL_ID"
        /**
         * This is the column string backing sumId, and the constructor parameter name does not
         * affect it.
         */
        const val SUM_ID = "T_INDIVIDUAL_ID"
        const val SCORE_NO = "SCORE_NO"
        /**
         * This string is the column name stored in existing databases. Changing it would make
         * reads and writes miss the column that is actually on disk.
         */
        const val FIRST = "FIREST"
        const val SECOND = "SECOND"
        const val THIRD = "THIRD"
        const val FOURTH = "FOURTH"
        const val CREATED = "CREATED"
        const val MEMO = "MEMO"
        /**
         * Databases created at version 1 lack this column until update1to2 adds it.
         */
        const val YASHO = "YASHO"

        @JvmField val CREATOR: Parcelable.Creator<ScoreDetail> = Creator()

        /**
         * All ten columns are looked up by name, so queries feeding this mapper need a projection
         * with every one of them, including YASHO.
         */
        fun mapper(cursor: Cursor): ScoreDetail {
            return ScoreDetail(
                    cursor.getLong(cursor.getColumnIndex(ID)),
                    cursor.getLong(cursor.getColumnIndex(SUM_ID)),
                    cursor.getInt(cursor.getColumnIndex(SCORE_NO)),
                    cursor.getInt(cursor.getColumnIndex(FIRST)),
                    cursor.getInt(cursor.getColumnIndex(SECOND)),
                    cursor.getInt(cursor.getColumnIndex(THIRD)),
                    cursor.getInt(cursor.getColumnIndex(FOURTH)),
                    cursor.getString(cursor.getColumnIndex(CREATED)),
                    cursor.getString(cursor.getColumnIndex(MEMO)),
                    cursor.getString(cursor.getColumnIndex(YASHO))
            )
        }
    }

    /**
     * Reads fields back in writeToParcel's order. Reading an Int where a Long was written would
     * shift every later field.
     */
    class Creator : Parcelable.Creator<ScoreDetail> {
        override fun createFromParcel(parcel: Parcel): ScoreDetail {
            return ScoreDetail(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ScoreDetail?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only the columns whose setters were called are put into the values, so an update built here
     * touches just those columns.
     */
    class ContentsBuilder {
        private val values: ContentValues = ContentValues()

        fun id(id: Long): ContentsBuilder {
            values.put(ID, id)
            return this
        }

        fun sumId(sumId: Long): ContentsBuilder {
            values.put(SUM_ID, sumId)
            return this
        }

        fun scoreNo(scoreNo: Int): ContentsBuilder {
            values.put(SCORE_NO, scoreNo)
            return this
        }

        fun first(first: Int): ContentsBuilder {
            values.put(FIRST, first)
            return this
        }

        fun second(second: Int): ContentsBuilder {
            values.put(SECOND, second)
            return this
        }

        fun third(third: Int): ContentsBuilder {
            values.put(THIRD, third)
            return this
        }

        fun fourth(fourth: Int): ContentsBuilder {
            values.put(FOURTH, fourth)
            return this
        }

        /**
         * Passing null stores an explicit SQL NULL, unlike never calling the setter, which leaves
         * the column out of the values.
         */
        fun created(created: String?): ContentsBuilder {
            values.put(CREATED, created)
            return this
        }

        fun memo(memo: String?): ContentsBuilder {
            values.put(MEMO, memo)
            return this
        }

        fun yasho(yasho: String?): ContentsBuilder {
            values.put(YASHO, yasho)
            return this
        }

        /**
         * Returns the live map rather than a copy, so one builder should not be reused for
         * different rows.
         */
        fun build(): ContentValues {
            return values
        }

    }
}
