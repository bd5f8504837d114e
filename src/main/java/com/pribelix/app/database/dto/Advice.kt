/*
 * Advice is the row model for T_ADVICE. Its column-name constants are shared by the DDL in
 * DbOpenHelper, by mapper, which builds an Advice from the current Cursor row, and by
 * AdviceContentsBuilder, which fills ContentValues for writes. Parcelable support lets instances
 * travel in Bundles and Intents, and writeToParcel and Creator must read and write the same fields
 * in the same order.
 */
package com.pribelix.app.database.dto

import android.content.ContentValues
import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable

data class Advice(val id: Long, val adviceText: String? = null, val created: String? = null, val updated: String? = null, val done: Int): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order is id, text, created, updated, done, and createFromParcel reads in exactly this
     * sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(adviceText)
        parcel.writeString(created)
        parcel.writeString(updated)
        parcel.writeInt(done)
    }

    companion object {
        const val TABLE = "T_ADVICE"
        const val ID = "ADVICE_ID"
        const val ADVICE_TEXT = "ADVICE_TEXT"
        const val CREATED = "CREATED"
        const val UPDATED = "UPDATED"
        const val DONE = "DONE"

        @JvmField val CREATOR: Parcelable.Creator<Advice> = Creator()

        /**
         * Each column is looked up by name, so the cursor's projection must include all five
         * columns. Text columns holding SQL NULL come back as null.
         */
        fun mapper(cursor: Cursor): Advice {
            return Advice(
                    cursor.getLong(cursor.getColumnIndex(ID)),
                    cursor.getString(cursor.getColumnIndex(ADVICE_TEXT)),
                    cursor.getString(cursor.getColumnIndex(CREATED)),
                    cursor.getString(cursor.getColumnIndex(UPDATED)),
                    cursor.getInt(cursor.getColumnIndex(DONE))
            )
        }


    }

    class Creator : Parcelable.Creator<Advice> {
        override fun createFromParcel(parcel: Parcel): Advice {
            return Advice(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Advice?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only the columns whose setters were called go into the values. If done is never set, an
     * insert falls back to the table default of 0.
     */
    class AdviceContentsBuilder {
        private val values = ContentValues()

        fun id(id: Long): AdviceContentsBuilder {
            values.put(ID, id)
            return this
        }

        fun adviceText(adviceText: String): AdviceContentsBuilder {
            values.put(ADVICE_TEXT, adviceText)
            return this
        }

        fun created(created: String): AdviceContentsBuilder {
            values.put(CREATED, created)
            return this
        }

        fun updated(updated: String): AdviceContentsBuilder {
            values.put(UPDATED, updated)
            return this
        }

        fun done(done: Int): AdviceContentsBuilder {
            values.put(DONE, done)
            return this
        }

        /**
         * Returns the builder's own ContentValues, so later setter calls change the map already
         * handed out.
         */
        fun build(): ContentValues {
            return values
        }
    }
}
