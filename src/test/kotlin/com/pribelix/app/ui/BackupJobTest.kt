package com.pribelix.app.ui

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.auth.api.signin.LocalSignInActivity
import com.google.gson.Gson
import com.pribelix.app.R
import com.pribelix.app.database.dto.Location
import com.pribelix.app.database.dto.Yasho
import com.pribelix.app.database.model.ScoreDetailModel
import com.pribelix.app.idle
import com.pribelix.app.ui.activity.AppInfoActivity
import com.pribelix.app.ui.activity.BackUpActivity
import com.pribelix.app.ui.activity.MainActivity
import com.pribelix.app.ui.fragment.SimpleInputRecordFragment
import com.pribelix.app.waitFor
import com.pribelix.util.MathUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class BackupJobTest {
    private lateinit var bucket: File
    private lateinit var input: SimpleInputRecordFragment

    @Before
    fun setUp() {
        // A new folder per test keeps backups from leaking between tests; tearDown deletes it and
        // clears the property.
        bucket = Files.createTempDirectory("bucket").toFile()
        System.setProperty("firebase.storage.dir", bucket.path)
        // Storage permissions are granted up front so the screen does not stop to ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The cast holds only while the main screen opens on the input page.
        input = main.supportFragmentManager.findFragmentById(R.id.content) as SimpleInputRecordFragment
    }

    @After
    fun tearDown() {
        System.clearProperty("firebase.storage.dir")
        bucket.deleteRecursively()
    }

    /**
     * The sum is inserted empty first to get its id, and each row is then restored under it with
     * memo "memo N" for row index N. Last, the sum is rewritten with the totals
     * MathUtil.scoreSumShaTyu derives from the rows.
     */
    private fun writeDay(date: String, vararg rows: IntArray, yasho: String? = null) {
        val sumId = input.scoreLogic.insertSum(date, 0, 0)
        val models = rows.mapIndexed { no, r ->
            ScoreDetailModel().apply {
                this.sumId = sumId; scoreNo = no; created = date; memo = "memo $no"; yaho = yasho
                first = r[0]; second = r[1]; third = r[2]; fourth = r[3]
                id = input.scoreDetailLogic.restoreScoreDetail(this)
            }
        }
        input.scoreLogic.updateSum(date, MathUtil.scoreSumShaTyu(models, -1), MathUtil.scoreSumShaTyu(models, 0), sumId)
    }

    private fun rows(date: String) = input.scoreDetailLogic.getScoreDetailListBySumDate(date).toBlocking().first()

    /** Signs the local user in through the sign-in screen, as the account item does. */
    private fun signIn(): BackUpActivity {
        val backup = Robolectric.buildActivity(BackUpActivity::class.java).setup().get()
        backup.findViewById<View>(R.id.item_account).performClick()
        // The account tap starts sign-in for a result. Replaying that intent in
        // LocalSignInActivity and handing its result back completes the flow with the local user.
        val request = shadowOf(backup).nextStartedActivityForResult
        val signIn = Robolectric.buildActivity(LocalSignInActivity::class.java, request.intent).setup().get()
        shadowOf(backup).receiveResult(request.intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        // idle lets the screen apply the sign-in before the names are read.
        idle()
        assertEquals("Local User", backup.findViewById<TextView>(R.id.user_name).text)
        assertEquals("local-user", backup.findViewById<TextView>(R.id.user_id).text)
        return backup
    }

    /**
     * Returns the showing dialog whose message is the restore message, or null while it has not
     * appeared.
     */
    private fun restartDialog(backup: BackUpActivity) = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .firstOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == backup.getString(R.string.restore_message) }

    private fun turnOnDeveloperMode() {
        val info = Robolectric.buildActivity(AppInfoActivity::class.java).setup().get()
        // Developer mode outlives this screen: the backup screen built afterwards sees it, as the
        // gate test shows.
        repeat(5) { info.findViewById<View>(R.id.copyright).performClick() }
    }

    @Test
    fun backsUpEveryRowAndRestoresThemAfterTheyAreGone() {
        writeDay("2026/05/01", intArrayOf(1, 1, 0, -1), intArrayOf(0, 0, 0, 0))
        writeDay("2026/05/02", intArrayOf(1, 1, 1, 1))
        turnOnDeveloperMode()
        val backup = signIn()
        assertTrue(backup.findViewById<View>(R.id.item_backup).isEnabled)

        backup.findViewById<View>(R.id.item_backup).performClick()
        // the tap returns at once: the rows are read off the main thread before the file is made
        assertTrue(backup.getExternalFilesDir("/kyudoscorebook/")!!.list()!!.isEmpty())
        val stored = File(bucket, "user/local-user/backup.json")
        // waitFor polls until the background upload has written the file.
        waitFor { stored.isFile }
        val saved = Gson().fromJson(stored.readText(), Array<ScoreDetailModel>::class.java)
        // both days and the empty row that the input page made for today
        assertEquals(4, saved.size)
        assertEquals(320, saved[0].width)
        assertEquals(backup.getString(R.string.upload_success),
            backup.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text)

        // the data is lost: the rows of both days go, and the sum of the first day is emptied
        input.scoreDetailLogic.deleteScoreDetails("2026/05/01")
        input.scoreDetailLogic.deleteScoreDetails("2026/05/02")
        val sum = input.scoreLogic.getScoreSumByDate("2026/05/01").toBlocking().first().single()
        input.scoreLogic.updateSum("2026/05/01", 0, 0, sum.id)

        backup.findViewById<View>(R.id.item_restore).performClick()
        idle()
        // The restart dialog appears once restore has finished, so the rows are checked only after
        // it shows.
        waitFor { restartDialog(backup) != null }
        val restored = rows("2026/05/01")
        assertEquals(listOf(1, 0), restored.map { it.first })
        assertEquals("memo 1", restored[1].memo)
        // The first day's emptied sum is rebuilt: 3 shots from (1,1,0,-1) plus 4 from (0,0,0,0)
        // give 7.
        assertEquals(7, input.scoreLogic.getScoreSumByDate("2026/05/01").toBlocking().first().single().sha)
        // the second day still had its sum with shots, so it is left alone
        assertTrue(rows("2026/05/02").isEmpty())

        restartDialog(backup)!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // All started intents are drained, and any one of them may be the main screen.
        val started = generateSequence { shadowOf(backup).nextStartedActivity }.toList()
        assertTrue(started.any { it.component!!.className == MainActivity::class.java.name })
    }

    @Test
    fun restoredArrowMarksAreRescaledToThisScreen() {
        turnOnDeveloperMode()
        val backup = signIn()
        // The row was saved at 640 by 940, and restore scales each mark to this screen. Here both
        // axes come out halved: 640,470 becomes 320,235 and 64,94 becomes 32,47.
        val marks = Yasho.to().setVersion("5.0.4")
            .setFirst(Location.to().setX(640f).setY(470f)).setSecond(Location.to().setX(320f).setY(0f))
            .setThird(Location.to().setX(0f).setY(940f)).setFourth(Location.to().setX(64f).setY(94f))
        val row = ScoreDetailModel().apply {
            created = "2026/06/01"; first = 1; second = 1; third = 1; fourth = 1
            yaho = Gson().toJson(marks); width = 640; height = 940
        }
        File(bucket, "user/local-user").mkdirs()
        // The file is written straight into the folder, so only the restore path is exercised.
        File(bucket, "user/local-user/backup.json").writeText(Gson().toJson(listOf(row)))
        backup.findViewById<View>(R.id.item_restore).performClick()
        idle()
        waitFor { rows("2026/06/01").isNotEmpty() }
        val rescaled = Gson().fromJson(rows("2026/06/01")[0].yaho, Yasho::class.java)
        assertEquals(listOf(320f, 235f), listOf(rescaled.first.x, rescaled.first.y))
        assertEquals(listOf(32f, 47f), listOf(rescaled.fourth.x, rescaled.fourth.y))
    }

    @Test
    fun withoutDeveloperModeTheGateStaysClosedAndAMissingBackupFails() {
        // Signed in but without developer mode, backup, restore and logout all stay disabled.
        val backup = signIn()
        assertFalse(backup.findViewById<View>(R.id.item_backup).isEnabled)
        assertFalse(backup.findViewById<View>(R.id.item_restore).isEnabled)
        assertFalse(backup.findViewById<View>(R.id.item_logout).isEnabled)

        turnOnDeveloperMode()
        val again = signIn()
        // No backup file exists for this user, so restore reports download_failure.
        again.findViewById<View>(R.id.item_restore).performClick()
        idle()
        assertEquals(again.getString(R.string.download_failure),
            again.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text)
        // Logging out clears the name, closes the gate again and leaves RESULT_CANCELED as the
        // screen's result.
        again.findViewById<View>(R.id.item_logout).performClick()
        idle()
        assertEquals("", again.findViewById<TextView>(R.id.user_name).text)
        assertFalse(again.findViewById<View>(R.id.item_backup).isEnabled)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).resultCode)
    }
}
