/*
 * Hosts the record tabs for one month string, with a calendar action in the toolbar and an ad
 * banner. onCreateView inflates the layout, builds the tabs for the current month through
 * initActionBar and adds the banner. Picking a date in the calendar dialog calls initActionBar
 * again with the chosen year and month, which swaps in a new pager adapter so every tab reloads.
 * The banner starts in onResume and stops in onPause. It restarts after any failure except the two
 * listed error codes.
 */
package com.pribelix.app.ui.record

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pribelix.app.R
import com.pribelix.app.databinding.FragmentRecordTabBinding
import com.pribelix.app.ui.activity.MainActivity
import com.pribelix.util.DateUtil
import com.doomonafireball.betterpickers.calendardatepicker.CalendarDatePickerDialog
import com.google.android.material.tabs.TabLayout
import com.socdm.d.adgeneration.ADG
import com.socdm.d.adgeneration.ADGConsts
import com.socdm.d.adgeneration.ADGListener
import org.joda.time.DateTime
import java.util.Locale

class RecordTabFragment : Fragment(), CalendarDatePickerDialog.OnDateSetListener {

    private lateinit var binding: FragmentRecordTabBinding

    /**
     * This stays null until setUpAd runs in onCreateView, so the lifecycle callbacks use safe
     * calls.
     */
    private var adg: ADG? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_tab, container, false)
        initHeader()
        setUpAd()

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this call, the options menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        adg?.start()
    }

    override fun onPause() {
        super.onPause()
        adg?.stop()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_record, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_calender -> {
                callCalender()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * A null title leaves everything unchanged. Otherwise the same string becomes the activity
     * title and the date passed to each tab.
     */
    fun initActionBar(title: String?) {

        title?.also {
            (activity as MainActivity?)?.title = title

            // Each call builds a new adapter, so every tab is created again with the new date.
            val adaptor = RecordFragmentPagerAdaptor(childFragmentManager, title, requireContext()).also {
                it.notifyDataSetChanged()
            }

            binding.recordPager.adapter = adaptor

            binding.tabs.apply {
                tabMode = TabLayout.MODE_FIXED
                tabGravity = TabLayout.GRAVITY_FILL
            }

            // Linking the tabs after the adapter is set lets the tab titles come from
            // getPageTitle.
            binding.tabs.setupWithViewPager(binding.recordPager)

        }
    }

    private fun initHeader() {
        initActionBar(DateUtil.getDateYYYYMM())
    }

    private fun callCalender() {
        val now = DateTime.now()

        // Joda months run from 1 to 12, while the dialog takes 0 to 11, so one is subtracted here
        // and added back in onDateSet.
        CalendarDatePickerDialog.newInstance(
            this, now.year, now.monthOfYear - 1, now
                .dayOfMonth
        ).show(childFragmentManager, FRAG_TAG_DATE_PICKER)
    }

    override fun onDateSet(dialog: CalendarDatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The dialog's month is 0-based, so a picked monthOfYear of 0 becomes 01, and the title
        // reads year/01 with a zero-padded month.
        initActionBar(String.format(Locale.JAPAN, "%d/%02d", year, monthOfYear + 1))
    }

    private fun setUpAd() {
        adg = ADG(activity).apply {
            locationId = "YOUR_LOCATION_ID"
            adFrameSize = ADG.AdFrameSize.SP // 必須・広告サイズ 基本はSPを指定。
            adListener = AdListener()
            isReloadWithVisibilityChanged = false
            isFillerRetry = false
        }
        binding.adView.addView(adg)
    }

    inner class AdListener : ADGListener() {
        override fun onReceiveAd() {}

        override fun onFailedToReceiveAd(errorCode: ADGConsts.ADGErrorCode) {
            when (errorCode) {
                // These two codes are left alone; any other failure starts the banner again.
                ADGConsts.ADGErrorCode.EXCEED_LIMIT, ADGConsts.ADGErrorCode.NEED_CONNECTION -> {
                }
                else -> {
                    adg?.start()
                }
            }
        }
    }

    companion object {
        private const val FRAG_TAG_DATE_PICKER = "fragment_date_picker_name"

        fun newInstance() = RecordTabFragment()
    }
}
