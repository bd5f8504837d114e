/*
 * Tests the notification and fortune pages against a local ApiServer. Their failure paths run with
 * kyudo.api.url set to a local port the tests expect to refuse. The notification page must fill
 * its list, show the refresh indicator while fetching, and open an item's link. The fortune page
 * must draw a fetched image with its author after a short animation, or a bundled picture when no
 * images arrived, and ask for a review on the tenth draw. The last test checks that responses map
 * to models field by field and in order.
 */
package com.pribelix.app.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.navigation.NavigationView
import com.pribelix.app.ApiServer
import com.pribelix.app.R
import com.pribelix.app.data.remote.response.ImageItem
import com.pribelix.app.data.remote.response.ImageResponse
import com.pribelix.app.data.remote.response.Items
import com.pribelix.app.data.remote.response.NotificationResponse
import com.pribelix.app.idle
import com.pribelix.app.layoutAll
import com.pribelix.app.openPage
import com.pribelix.app.model.ImageModel
import com.pribelix.app.model.NotificationModel
import com.pribelix.app.model.toImageModels
import com.pribelix.app.model.toNotificationModels
import com.pribelix.app.ui.activity.MainActivity
import com.pribelix.app.ui.fortune.FortuneFragment
import com.pribelix.app.ui.notification.NotificationFragment
import com.pribelix.app.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FortuneNotificationJobsTest {
    /**
     * Builds a full MainActivity and navigates to the drawer item, returning both for toolbar and
     * intent checks.
     */
    private fun open(item: Int): Pair<MainActivity, Fragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity to activity.openPage(item)
    }

    /**
     * Lays out every item first so each position has a view holder to read.
     */
    private fun RecyclerView.titles(): List<String> {
        layoutAll()
        return (0 until adapter!!.itemCount).map {
            findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.notification_title).text.toString()
        }
    }

    @Test
    fun notificationsAreFetchedRefreshedAndOpened() = ApiServer().use {
        val (activity, page) = open(R.id.nav_notification)
        assertTrue(page is NotificationFragment)
        assertEquals(activity.getString(R.string.title_notification), activity.findViewById<Toolbar>(R.id.toolbar).title)
        val swipe = page.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout)
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The page fetches on open; the test waits until two items have arrived and the indicator
        // has stopped.
        waitFor { list.adapter!!.itemCount == 2 && !swipe.isRefreshing }
        assertEquals(listOf("Version 5.0.4: small fixes", "Check list: search your advice from the toolbar"), list.titles())

        (page as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(swipe.isRefreshing)
        waitFor { !swipe.isRefreshing }
        assertEquals(2, list.titles().size)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The tapped item's link is opened as a started activity with that URL as its data.
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("https://example.com/kyudo/news/check-list"), tab.data)
    }

    @Test
    fun aFailedFetchStopsTheRefreshAndShowsNothing() {
        // The property is cleared in finally so later tests reach the normal URL.
        System.setProperty("kyudo.api.url", "http://127.0.0.1:1/")
        try {
            val (_, page) = open(R.id.nav_notification)
            val swipe = page.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout)
            waitFor { !swipe.isRefreshing }
            // A failed fetch must still end refreshing and leave the adapter empty.
            assertEquals(0, page.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        } finally {
            System.clearProperty("kyudo.api.url")
        }
    }

    @Test
    fun fortuneDrawsAFetchedImageWithItsAuthor() = ApiServer().use {
        val (activity, page) = open(R.id.nav_fortune)
        assertTrue(page is FortuneFragment)
        assertEquals(activity.getString(R.string.title_fortel), activity.findViewById<Toolbar>(R.id.toolbar).title)
        val view = page.requireView()
        // The images arrive in the background, so the draw is made only once both are loaded.
        waitFor { fetched(page) }
        view.findViewById<View>(R.id.button_fortell).performClick(); idle()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.anim_image).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.image_view_mato).visibility)
        // Advances the main looper past the animation, after which the image view replaces it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        waitFor { view.findViewById<View>(R.id.image_view_mato).visibility == View.VISIBLE }
        assertEquals(View.GONE, view.findViewById<View>(R.id.anim_image).visibility)
        val author = view.findViewById<TextView>(R.id.user_name).text.toString()
        // Either of the two authors the server returns is accepted.
        assertTrue(author, author == "@kyudo_artist" || author == "@illustrator")

        view.findViewById<View>(R.id.see_more).performClick()
        val page2 = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page2.action)
        // See-more opens the shown author's page with ACTION_VIEW.
        assertTrue(page2.dataString == "https://example.com/kyudo_artist" || page2.dataString == "https://illustrator.example/member")
    }

    private fun fetched(page: Fragment) = (page as FortuneFragment).let {
        // imageModels is private and read by reflection, so renaming it breaks this check; null or
        // any size other than 2 counts as not yet fetched.
        val field = FortuneFragment::class.java.getDeclaredField("imageModels").apply { isAccessible = true }
        (field.get(it) as List<*>?)?.size == 2
    }

    @Test
    fun withoutImagesTheFortuneIsAPictureAndTheTenthDrawAsksForAReview() {
        System.setProperty("kyudo.api.url", "http://127.0.0.1:1/")
        try {
            val (activity, page) = open(R.id.nav_fortune)
            (page as FortuneFragment).reviewLogic.setOnClickGoogleCount(8)
            val view = page.requireView()
            // The latest dialog before drawing serves as the baseline, so a new dialog shows up as
            // a change.
            val changeLog = ShadowDialog.getLatestDialog()
            view.findViewById<View>(R.id.button_fortell).performClick(); idle()
            assertEquals(changeLog, ShadowDialog.getLatestDialog())
            val pictures = listOf(R.drawable.t01, R.drawable.t02, R.drawable.t03, R.drawable.t04, R.drawable.t11,
                R.drawable.t12, R.drawable.t13, R.drawable.t14, R.drawable.t22, R.drawable.t23, R.drawable.t24,
                R.drawable.t25, R.drawable.t31, R.drawable.t32, R.drawable.t33, R.drawable.t34)
            // Without fetched images, the drawn result must be one of the bundled pictures.
            val drawn = shadowOf(view.findViewById<ImageView>(R.id.image_view_mato).drawable).createdFromResId
            assertTrue(drawn in pictures)
            view.findViewById<View>(R.id.button_fortell).performClick(); idle()
            assertTrue(ShadowDialog.getLatestDialog() != changeLog)
            assertEquals(10, page.reviewLogic.onClickGoogleCount)
            // The review prompt must not close the activity.
            assertFalse(activity.isFinishing)
        } finally {
            System.clearProperty("kyudo.api.url")
        }
    }

    @Test
    fun responsesMapToModelsInOrder() {
        // Arguments map position by position, so swapped fields or a reordered list fail.
        val images = ImageResponse(listOf(ImageItem("m", "n", "u", "i"), ImageItem("m2", "n2", "u2", "i2")))
        assertEquals(listOf(ImageModel("m", "n", "u", "i"), ImageModel("m2", "n2", "u2", "i2")), images.toImageModels())
        val news = NotificationResponse(listOf(Items("t", "u", "i")))
        assertEquals(listOf(NotificationModel("t", "u", "i")), news.toNotificationModels())
    }
}
