/*
 * Robolectric test that starts the launcher activity and follows the intent it fires into
 * MainActivity. It then checks today's date in the toolbar, the simple input page with one row,
 * the change-log dialog, the full drawer menu and the header trend texts. It draws the decor view
 * into a bitmap, writes that as a PNG, and prints the visible texts gathered by walking the view
 * tree. A second MainActivity built from the same intent must show no change log.
 */
package com.pribelix.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.pribelix.app.Activity.InputActivity
import com.pribelix.app.ui.activity.MainActivity
import com.pribelix.app.ui.fragment.ChangeLogDialogFragment
import com.pribelix.app.ui.fragment.SimpleInputRecordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Starts the app as a device does: the launcher activity, then the MainActivity it opens. Saves
 * target/screenshots/start.png and prints the texts of the first screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {

    @Test
    fun launcherOpensTodaysInputPageWithDrawerAndChangeLogOnce() {
        val launcher = Robolectric.buildActivity(InputActivity::class.java).setup().get()
        // nextStartedActivity is the intent the launcher passed to startActivity; it is reused
        // below to build MainActivity as the system would.
        val next = shadowOf(launcher).nextStartedActivity
        assertTrue(launcher.isFinishing)
        val activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Idling the main looper runs posted work, such as fragment transactions, before anything
        // is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // Formatted in the same yyyy/MM/dd form that the toolbar title is compared against.
        val today = SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN).format(Date())
        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        assertEquals(today, toolbar.title)
        val page = activity.supportFragmentManager.findFragmentById(R.id.content)
        assertTrue(page is SimpleInputRecordFragment)
        val rows = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Checks the adapter's item count, which needs no layout pass.
        assertEquals(1, rows.adapter!!.itemCount)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(ChangeLogDialogFragment.TAG))

        val decor = activity.window.decorView
        // The bitmap takes the decor's laid-out size, which the @Config qualifiers fix.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // mkdirs creates target/screenshots if it is missing; use closes the stream once compress
        // is done.
        val out = File("target/screenshots/start.png").apply { parentFile!!.mkdirs() }
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved to ${out.absolutePath}")
        println("screen shows: " + texts(decor).joinToString(" | "))

        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        // false opens the drawer without animation, so one idle settles it.
        drawer.openDrawer(GravityCompat.START, false)
        shadowOf(Looper.getMainLooper()).idle()
        val nav = activity.findViewById<NavigationView>(R.id.navigation_view)
        for (id in listOf(R.id.nav_input, R.id.nav_record, R.id.nav_chart, R.id.nav_memo, R.id.nav_check,
                R.id.nav_fortune, R.id.nav_notification, R.id.nav_setting, R.id.nav_review, R.id.nav_tell_friend)) {
            assertNotNull(nav.menu.findItem(id))
        }
        val header = nav.getHeaderView(0)
        // The trend texts arrive asynchronously, so waitFor keeps idling until today's text
        // matches; yesterday's is then checked once.
        waitFor { header.findViewById<TextView>(R.id.today_data).text == activity.getString(R.string.no_trend) }
        assertEquals(activity.getString(R.string.no_trend), header.findViewById<TextView>(R.id.yesterday_data).text)

        // A second start shows no change log.
        val again = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(again.supportFragmentManager.findFragmentByTag(ChangeLogDialogFragment.TAG))
    }

    /**
     * Hidden views and their whole subtrees are skipped. TextViews, including Buttons since they
     * extend TextView, give their text, and other leaf views give nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Null and blank texts are dropped.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        // Children are walked in order, so the texts keep their depth-first order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
