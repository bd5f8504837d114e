/*
 * Two one-shot commands telling the screen to show or hide its spinner.
 */
package com.pribelix.app.ui.notification

sealed class NotificationBehavior {
    object ShowProgress : NotificationBehavior()
    object HideProgress : NotificationBehavior()
}
