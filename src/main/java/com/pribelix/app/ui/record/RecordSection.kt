/*
 * Turns a list of record models into row items and hands them to the section's update.
 */
package com.pribelix.app.ui.record

import com.pribelix.app.model.RecordModel
import com.xwray.groupie.Section
import javax.inject.Inject

class RecordSection @Inject constructor() : Section() {
    fun update(list: List<RecordModel>) = super.update(list.map { RecordItem(it) })
}
