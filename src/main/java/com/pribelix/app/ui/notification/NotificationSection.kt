/*
 * A Groupie section whose update replaces its contents with one NotificationItem per model.
 */
package com.pribelix.app.ui.notification

import com.pribelix.app.model.NotificationModel
import com.xwray.groupie.Section
import javax.inject.Inject

class NotificationSection @Inject constructor() : Section() {

    fun update(list: List<NotificationModel>) {
        update(list.map { NotificationItem(it) })
    }
}
