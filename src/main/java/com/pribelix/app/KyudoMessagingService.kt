/*
 * Turns each incoming Firebase message into a notification whose tap opens MainActivity, carrying
 * the message's url data entry as an extra. The notification text comes from the message's
 * notification part. On Android O and later, the notification channel named by Const.PUSH_CHANNEL
 * is registered before the notification is posted.
 */
package com.pribelix.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.pribelix.app.constant.Const
import com.pribelix.app.ui.activity.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class KyudoMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.data == null) return
        // This is null when the data has no url key, and MainActivity then receives a null extra.
        val url = remoteMessage.data[Const.PUSH_KEY_URL]

        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra(Const.PUSH_KEY_URL, url)
            // CLEAR_TOP closes any activities that sit above an existing MainActivity in the task,
            // so tapping does not stack another copy on top of them.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // Request code 0 is shared by every push, so UPDATE_CURRENT puts this push's url into the
        // pending intent; ONE_SHOT lets the intent fire only once.
        val pending = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)

        // On O and later, the channel's own settings govern sound, not this builder value.
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val builder = NotificationCompat
                .Builder(this, Const.PUSH_CHANNEL)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(remoteMessage.notification?.body)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setSound(sound)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pending)

        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating a channel whose id already exists adds no
        // duplicate, so repeating this for each message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "information"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(Const.PUSH_CHANNEL, name, importance)
            manager.createNotificationChannel(channel)
        }
        // The fixed id 0 makes each push replace the previous notification instead of adding
        // another.
        manager.notify(0, builder.build())
    }
}
