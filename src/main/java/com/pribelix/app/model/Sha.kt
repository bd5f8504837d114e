/*
 * Maps the integer codes 1, 0 and -1 to MARU, BATU and NONE.
 */
package com.pribelix.app.model

enum class Sha private constructor(val value: Int){
    MARU(1),
    BATU(0),
    NONE(-1);

    val stringValue: String
        get() = value.toString()

    companion object {
        // Scans the entries in order, so fromValue(2), like any unlisted code, throws
        // AssertionError.
        fun fromValue(value: Int): Sha {
            for (each in Sha.values())
                if (each.value == value) return each
            throw AssertionError("no menu enum found for the id. you forgot to implement?")
        }
    }
}
