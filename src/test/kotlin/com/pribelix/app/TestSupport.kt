package com.pribelix.app

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds; database queries answer on the io scheduler. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        Thread.sleep(10)
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Lays the whole list out on a tall screen, so that every row has its view holder. */
fun androidx.recyclerview.widget.RecyclerView.layoutAll() = apply {
    measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(8000, android.view.View.MeasureSpec.EXACTLY))
    layout(0, 0, 720, 8000)
}

/** Taps the drawer item and waits out the drawer's close delay; returns the page shown. */
fun com.pribelix.app.ui.activity.MainActivity.openPage(item: Int): androidx.fragment.app.Fragment {
    findViewById<com.google.android.material.navigation.NavigationView>(R.id.navigation_view).menu
        .performIdentifierAction(item, 0)
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
    return supportFragmentManager.findFragmentById(R.id.content)!!
}

/** Writes a day as the input page does: the detail rows, then the sum of their shots and hits. */
fun writeDay(scoreLogic: com.pribelix.app.logic.ScoreLogic, detailLogic: com.pribelix.app.logic.ScoreDetailLogic,
        date: String, vararg rows: IntArray): List<com.pribelix.app.database.model.ScoreDetailModel> {
    val sumId = scoreLogic.insertSum(date, 0, 0)
    val models = rows.mapIndexed { no, r ->
        com.pribelix.app.database.model.ScoreDetailModel().apply {
            this.sumId = sumId; scoreNo = no; created = date
            first = r[0]; second = r[1]; third = r[2]; fourth = r[3]
            id = detailLogic.insertScoreDetail(this)
        }
    }
    scoreLogic.updateSum(date, com.pribelix.util.MathUtil.scoreSumShaTyu(models, -1),
        com.pribelix.util.MathUtil.scoreSumShaTyu(models, 0), sumId)
    return models
}
