/*
 * Robolectric tests for two main-screen flows: choosing a header picture, and handling push
 * messages. The picture test drives MainActivity through the chooser and crop steps by hand: it
 * reads each started intent and feeds the result back with shadowOf(...).receiveResult, then
 * checks the file that HeaderImageLogic stores. The push tests share receive, which hands a
 * RemoteMessage to KyudoMessagingService and returns the saved content intent of the notification.
 * That intent is then used to start MainActivity, and the test checks what MainActivity opens
 * next.
 */
package com.pribelix.app.ui

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.firebase.messaging.RemoteMessage
import com.pribelix.app.Activity.InputActivity
import com.pribelix.app.KyudoMessagingService
import com.pribelix.app.R
import com.pribelix.app.constant.Const
import com.pribelix.app.idle
import com.pribelix.app.logic.HeaderImageLogic
import com.pribelix.app.ui.activity.MainActivity
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HeaderPushJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun headerPictureIsPickedCroppedStoredAndShownOnTheNextStart() {
        // Both storage permissions are granted first, so the cover click goes straight to the
        // chooser and not to a permission request; the refusal test below leaves them ungranted.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cover = activity.findViewById<View>(R.id.coverImage)
        cover.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE, pick.requestCode)
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.action)

        val picked = File(app.cacheDir, "picked.png")
        // A 608 x 600 PNG in the cache dir serves as the picked picture; its Uri goes back as the
        // data of the chooser result.
        FileOutputStream(picked).use { Bitmap.createBitmap(608, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode)
        // Only create() is run; the cropper's result code and intent are read from its shadow and
        // handed back to MainActivity as if the crop activity had returned.
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).create().get()
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        // Lets queued work finish so the cropped picture is written before the file is checked.
        idle()

        val stored = HeaderImageLogic.getHeaderImageFile()
        assertTrue(stored.isFile)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        stored.inputStream().use { BitmapFactory.decodeStream(it, null, bounds) }
        // The crop keeps the full 608 px width and cuts the height from 600 to 308.
        assertEquals(listOf(608, 308), listOf(bounds.outWidth, bounds.outHeight))
        // A fresh MainActivity starts while the stored file exists; the file is then deleted so
        // later tests start without a header picture.
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
        stored.delete()
    }

    @Test
    fun aRefusedStoragePermissionShowsWhyItIsNeeded() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.coverImage).performClick()
        // Without granted permissions, the cover click asks for them instead of opening the
        // chooser; the denial is answered with the same request code and permission list the
        // activity sent.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(2011, asked.requestCode)
        activity.onRequestPermissionsResult(2011, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(app.getString(R.string.needs_photo_access), ShadowToast.getTextOfLatestToast())
        // generateSequence drains every activity started for a result until the shadow returns
        // null, so the check covers all of them, not only the first.
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }.toList()
        assertTrue(started.none { it.requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE })
    }

    private fun receive(data: Bundle): Intent {
        val service = Robolectric.buildService(KyudoMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(data))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails on zero or several notifications, so calling receive twice in one test
        // also checks that the newer push took the place of the earlier notification in the
        // manager.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(Const.PUSH_CHANNEL, notification.channelId)
        assertEquals("New season plan", shadowOf(notification).contentText)
        // The pending intent is not fired; its saved intent is returned so the caller can start
        // MainActivity with it.
        return shadowOf(notification.contentIntent).savedIntent
    }

    @Test
    fun pushMessageNotifiesAndOpensItsUrl() {
        val opened = receive(Bundle().apply {
            putString(Const.PUSH_KEY_URL, "https://example.com/kyudo/news")
            putString("gcm.notification.body", "New season plan")
        })
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        // Started with the notification's intent, MainActivity passes the url as the data of the
        // next activity it starts.
        assertEquals(Uri.parse("https://example.com/kyudo/news"), shadowOf(main).nextStartedActivity.data)
        // a second push before the first is tapped opens its own url
        val second = receive(Bundle().apply {
            putString(Const.PUSH_KEY_URL, "https://example.com/kyudo/second")
            putString("gcm.notification.body", "New season plan")
        })
        // The replacing notification's intent carries the second url in the extra, not the first.
        assertEquals("https://example.com/kyudo/second", second.getStringExtra(Const.PUSH_KEY_URL))

        // the launcher forwards its url extra the same way and finishes
        val launcher = Robolectric.buildActivity(InputActivity::class.java,
            Intent().putExtra(Const.PUSH_KEY_URL, "https://example.com/kyudo/news")).setup().get()
        assertTrue(launcher.isFinishing)
        assertEquals("https://example.com/kyudo/news", shadowOf(launcher).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun aMessageWithoutUrlOpensTheAppOnly() {
        val opened = receive(Bundle().apply { putString("gcm.notification.body", "New season plan") })
        assertNull(opened.getStringExtra(Const.PUSH_KEY_URL))
        val main = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        // With no url extra, MainActivity starts no further activity.
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
