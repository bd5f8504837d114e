/*
 * Defines the record tabs, each with a numeric type and a title resource.
 */
package com.pribelix.app.ui.record

import com.pribelix.app.R

enum class RecordType(val type: Int, val title: Int) {
    MONTH(0, R.string.month),
    YEAR(1, R.string.year),
    ALL(2, R.string.all);

    companion object {
        /**
         * Throws when no entry has that type.
         */
        fun from(type: Int) = values().first { it.type == type }
    }
}
