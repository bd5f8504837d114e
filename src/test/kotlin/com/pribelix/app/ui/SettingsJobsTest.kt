/*
 * Robolectric tests for the settings screen, the app info and license screens and two navigation
 * drawer extras. settings() reaches the settings screen through the drawer, as a user would.
 * click() taps a view and returns the intent that the tap started. Preference values written in
 * one activity are read back through a new KyudoPreference and by newly built activities within
 * the same test, which is how the switches are shown to take effect. The version name 5.0.4 and
 * build 66 are checked both in the support mail subject and on the app info screen.
 */
package com.pribelix.app.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.pribelix.app.R
import com.pribelix.app.idle
import com.pribelix.app.layoutAll
import com.pribelix.app.logic.MemoListLogic
import com.pribelix.app.KyudoPreference
import com.pribelix.app.ui.activity.AppInfoActivity
import com.pribelix.app.ui.activity.AppSettingActivity
import com.pribelix.app.ui.activity.BackUpActivity
import com.pribelix.app.ui.activity.LicenseActivity
import com.pribelix.app.ui.activity.MainActivity
import com.pribelix.app.ui.fragment.ChangeLogDialogFragment
import com.pribelix.app.ui.fragment.InputTabFragment
import com.pribelix.app.ui.fragment.SimpleInputRecordFragment
import com.rey.material.widget.Switch
import it.gmariotti.changelibs.library.view.ChangeLogRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Robolectric records started intents instead of launching them, so the settings activity is
     * built from the intent the drawer item produced, after checking which class that intent
     * targets.
     */
    private fun settings(): AppSettingActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.nav_setting, 0)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AppSettingActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AppSettingActivity::class.java, intent).setup().get()
    }

    /**
     * nextStartedActivity removes the intent it returns, so each started intent is read once, and
     * the result is null when the tap started nothing.
     */
    private fun AppSettingActivity.click(id: Int): Intent? {
        findViewById<View>(id).performClick()
        idle()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun switchesAreStoredAndTheAppFollowsThem() {
        val settings = settings()
        assertEquals(app.getString(R.string.title_app_setting), settings.findViewById<Toolbar>(R.id.toolbar).title)
        val useOld = settings.findViewById<Switch>(R.id.simple_input_switch)
        assertFalse(useOld.isChecked)
        // The tap goes to the row, not to the switch, yet it flips the switch.
        settings.click(R.id.simple_input)
        assertTrue(useOld.isChecked)
        settings.click(R.id.memo_config)
        // This switch is set directly instead of by a tap, so the stored value below relies on the
        // switch's change handling rather than on a click handler.
        settings.findViewById<Switch>(R.id.advice_config_switch).isChecked = true

        // A new preference object reads the stored values, so these checks pass only if the screen
        // wrote the values through to the store and did not keep them only in its views.
        val preference = KyudoPreference(app)
        assertTrue(preference.getBooleanVal("use_old", false))
        assertTrue(MemoListLogic(preference).isRestoreMemoConf)
        assertTrue(preference.getBooleanVal("restore_advice_conf", false))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With use_old stored as true, the main screen opens with InputTabFragment.
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.content) is InputTabFragment)

        // the stored values are shown on the next visit, and switching off turns the old input off again
        val again = Robolectric.buildActivity(AppSettingActivity::class.java).setup().get()
        assertTrue(again.findViewById<Switch>(R.id.memo_config_switch).isChecked)
        // On this new screen the row starts checked from the stored true, so the tap stores false,
        // and the next main screen shows SimpleInputRecordFragment instead.
        again.click(R.id.simple_input)
        val simple = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(simple.supportFragmentManager.findFragmentById(R.id.content) is SimpleInputRecordFragment)
    }

    @Test
    fun itemsOpenTheirTargets() {
        val settings = settings()
        // The !! makes the test fail at once when a tap started no activity or the intent has no
        // component.
        assertEquals(AppInfoActivity::class.java.name, settings.click(R.id.item_app_info)!!.component!!.className)
        assertEquals(BackUpActivity::class.java.name, settings.click(R.id.item_backup)!!.component!!.className)
        assertEquals(LicenseActivity::class.java.name, settings.click(R.id.item_app_license)!!.component!!.className)
        assertEquals(Uri.parse("http://form.example/question"), settings.click(R.id.item_question)!!.data)
        assertEquals(Uri.parse("https://privacy-policy.example/?p=337"), settings.click(R.id.item_privacy)!!.data)
        val mail = settings.click(R.id.item_mail_to)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf("support@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // The subject is the mail_subject string formatted with version name 5.0.4 and build 66.
        assertEquals(app.getString(R.string.mail_subject, "5.0.4", 66), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val follow = settings.click(R.id.item_follow_me)!!
        assertEquals(Intent.ACTION_VIEW, follow.action)
        assertTrue(follow.dataString!!.startsWith("https://twitter.com/intent/follow"))

        settings.click(R.id.item_change_log)
        // The dialog is found by its tag, and the list inside it is found by walking its window's
        // view tree.
        val dialog = settings.supportFragmentManager.findFragmentByTag(ChangeLogDialogFragment.TAG) as ChangeLogDialogFragment
        assertTrue(dialog.dialog!!.isShowing)
        val log = changeLogIn(dialog.dialog!!.window!!.decorView)!!
        assertEquals(2, log.adapter!!.itemCount)
    }

    /**
     * This is a depth-first search in child order that returns the first match and gives null for
     * a leaf view that does not match.
     */
    private fun changeLogIn(view: View): ChangeLogRecyclerView? = when (view) {
        is ChangeLogRecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { changeLogIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun appInfoShowsTheVersionAndFiveTapsToggleDeveloperMode() {
        val info = Robolectric.buildActivity(AppInfoActivity::class.java).setup().get()
        assertEquals("Version 5.0.4", info.findViewById<TextView>(R.id.app_version).text)
        assertEquals("Build 66", info.findViewById<TextView>(R.id.app_build_version).text)
        val copyright = info.findViewById<View>(R.id.copyright)
        // Four taps leave developer mode off, and the fifth turns it on with a toast.
        repeat(4) { copyright.performClick() }
        assertFalse(info.logic.isDeveloper)
        copyright.performClick()
        assertTrue(info.logic.isDeveloper)
        assertEquals(app.getString(R.string.enabled_developer), ShadowToast.getTextOfLatestToast())
        // Five more taps (the sixth to the tenth) turn it off again, so the count starts over
        // after each switch.
        repeat(5) { copyright.performClick() }
        assertFalse(info.logic.isDeveloper)
        assertEquals(app.getString(R.string.disabled_developer), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun licensesListTheLibraries() {
        val licenses = Robolectric.buildActivity(LicenseActivity::class.java).setup().get()
        assertEquals(app.getString(R.string.item_license), licenses.findViewById<Toolbar>(R.id.toolbar).title)
        val list = licenses.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(25, list.adapter!!.itemCount)
        // This layout is needed before the holder lookup, because findViewHolderForAdapterPosition
        // gives null for a position that has not been laid out.
        list.layoutAll()
        // Row 1 holds the library name on its first line, followed by "google" on the next line.
        assertTrue((list.findViewHolderForAdapterPosition(1)!!.itemView as TextView).text.startsWith("dagger\ngoogle"))
    }

    @Test
    fun drawerExtrasOpenTheStorePageAndShareTheApp() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = main.findViewById<NavigationView>(R.id.navigation_view).menu
        menu.performIdentifierAction(R.id.nav_review, 0)
        // The review item opens the market details page for the app's package id.
        assertEquals(Uri.parse("market://details?id=com.pribelix.KyudoScoreBookSecond"), shadowOf(main).nextStartedActivity.data)
        menu.performIdentifierAction(R.id.nav_tell_friend, 0)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share text is inside the intent that the chooser wraps, not on the chooser itself.
        assertEquals(app.getString(R.string.message_app_share),
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
