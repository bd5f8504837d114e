/*
 * Shows a paged month calendar for a date passed in as a TachiDate extra, and either opens the
 * input screen or returns the day the user taps, with a banner ad below it. A fragment starts it
 * through the companion helper, which puts the TachiDate under TachiDate.KEY and uses its reqCode
 * as the request code. onCreate builds the calendar from that extra, links month changes to the
 * toolbar title and day taps to callInputActivity, then creates the ad that onResume and onPause
 * start and stop.
 */
package com.pribelix.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.pribelix.app.R
import com.pribelix.app.model.TachiDate
import com.pribelix.app.monthview.MonthViewPager
import com.pribelix.app.monthview.OnDayClickListener
import com.pribelix.app.monthview.OnMonthChangeListener
import com.socdm.d.adgeneration.ADG
import com.socdm.d.adgeneration.ADGConsts
import com.socdm.d.adgeneration.ADGListener
import java.util.Calendar
import java.util.Locale

class EndlessCalenderActivity : AppCompatActivity() {

    /**
     * Null until setUpAd runs at the end of onCreate; every use goes through ?. so an earlier call
     * does nothing.
     */
    private var adg: ADG? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_endless_calendar)
        initCalender()
        setUpAd()
    }

    override fun onResume() {
        super.onResume()
        adg?.start()
    }

    override fun onPause() {
        super.onPause()
        adg?.stop()
    }

    /**
     * Runs again on every month change, re-registering the toolbar with the new title; its back
     * arrow is handled as android.R.id.home in onOptionsItemSelected.
     */
    private fun initToolBar(title: String) {
        findViewById<Toolbar>(R.id.toolbar).apply {
            setTitle(title)
            setSupportActionBar(this)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            setNavigationIcon(R.drawable.ic_action_navigation_arrow_back)
        }
    }

    private fun setUpTitle(calendar: Calendar) {
        // Calendar.MONTH is zero-based, so index 2 prints as month 03 after the + 1 and the %02d
        // padding.
        val title = String.format(Locale.JAPAN, FORMAT, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
        initToolBar(title)
    }

    /**
     * All setup, the title and the pager included, sits inside the apply on the TachiDate extra,
     * so it only runs when the intent carries one.
     */
    private fun initCalender() {
        val calendar = Calendar.getInstance()
        (intent.getParcelableExtra(TachiDate.KEY) as? TachiDate)?.apply {
            // A zero in any field keeps today's date; otherwise month is taken as 1-based and
            // shifted down, so month 12 sets Calendar.MONTH 11.
            if (year != 0 && month != 0 && date != 0) {
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month - 1)
                calendar.set(Calendar.DATE, date)
            }
            setUpTitle(calendar)
            findViewById<MonthViewPager>(R.id.month_view).apply {
                setup(calendar, 2)
                setOnMonthChangeListener(object : OnMonthChangeListener {
                    override fun onChange(calendar: Calendar) {
                        setUpTitle(calendar)
                    }
                })
                setOnDayClickListener(object : OnDayClickListener {
                    override fun onDayClick(calendar: Calendar) {
                        callInputActivity(calendar)
                    }
                })
                setOffscreenPageLimit(3)
            }
        }
    }

    /**
     * Reads the launching TachiDate again for its reqCode; inside apply, this is that TachiDate,
     * which is why the activity is named with this@.
     */
    private fun callInputActivity(calender: Calendar) {
        (intent.getParcelableExtra(TachiDate.KEY) as? TachiDate)?.apply {
            val value = Intent()
            val year = calender.get(Calendar.YEAR)
            val month = calender.get(Calendar.MONTH) + 1
            val day = calender.get(Calendar.DATE)
            // REQ_CODE_INPUT opens the input screen directly and returns an empty OK result.
            // Other codes return the picked date, tagged with the same reqCode.
            if (reqCode == TachiDate.REQ_CODE_INPUT) {
                MainActivity.startInputActivity(this@EndlessCalenderActivity, year, month, day)
                setResult(Activity.RESULT_OK, value)
                finish()
            } else {
                // The reqCode is copied into the result so the caller can tell which request the
                // date answers.
                val date = TachiDate(year, month, day, reqCode)
                value.putExtra(TachiDate.KEY, date)
                setResult(Activity.RESULT_OK, value)
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        // Any other item is reported as not handled.
        return false
    }

    private fun setUpAd() {
        val adSize: ADG.AdFrameSize = ADG.AdFrameSize.SP
        val adg = ADG(this).apply {
            setLocationId("YOUR_ADG_LOCATION_ID")
            setAdFrameSize(adSize)
            setAdListener(AdListener())
            // 画面切り替えでロードしないように
            setReloadWithVisibilityChanged(false)
            setFillerRetry(false)
        }
        this.adg = adg

        findViewById<RelativeLayout>(R.id.ad_view).addView(adg)
    }

    companion object {
        private const val FORMAT = "%d/%02d"

        /**
         * The result comes back to that fragment's onActivityResult under tachiDate.reqCode.
         */
        fun startActivityForResult(fragment: Fragment, tachiDate: TachiDate) {
            val intent = Intent(
                    fragment.context,
                    EndlessCalenderActivity::class.java
            )
            intent.putExtra(TachiDate.KEY, tachiDate)
            fragment.startActivityForResult(intent, tachiDate.reqCode)
        }
    }

    /**
     * Inner so it can reach the activity's adg field.
     */
    inner class AdListener : ADGListener() {
        override fun onReceiveAd() {}

        override fun onFailedToReceiveAd(code: ADGConsts.ADGErrorCode) {
            // Limit and no-connection errors leave the ad as it is; any other error starts it
            // again.
            when (code) {
                ADGConsts.ADGErrorCode.EXCEED_LIMIT -> {
                }
                ADGConsts.ADGErrorCode.NEED_CONNECTION -> {
                }
                else -> adg?.start()
            }
        }
    }
}
