/*
 * Shows one page per calendar day in a pager that can be swiped far in both directions. It titles
 * the host activity with the selected date and hosts an ADG banner ad. onCreateView must run
 * initDate before initPager, because getCalenderByPosition reads the year, month and date fields;
 * the page titles use it, and so does CustomFragmentPagerAdaptor when it creates each
 * InputRecordFragment. That adapter is wrapped in MinFragmentPagerAdapter and then
 * InfinitePagerAdapter before it reaches the pager. The ad starts in onResume and stops in
 * onPause.
 */
package com.pribelix.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.pribelix.app.R
import com.pribelix.app.infinitpager.InfinitePagerAdapter
import com.pribelix.app.infinitpager.InfiniteViewPager
import com.pribelix.app.infinitpager.MinFragmentPagerAdapter
import com.pribelix.app.ui.activity.MainActivity
import com.socdm.d.adgeneration.ADG
import com.socdm.d.adgeneration.ADGConsts
import com.socdm.d.adgeneration.ADGListener
import java.util.Calendar
import java.util.Locale

/**
 * 日付ページを提供するFragment
 */
class InputTabFragment : Fragment() {

    private lateinit var recordPager: InfiniteViewPager
    private lateinit var adView: RelativeLayout

    /**
     * Hold the start day from the arguments, with month zero-based as Calendar uses it; a year of
     * 0 means the current date is used instead.
     */
    private var year: Int = 0
    private var month: Int = 0
    private var date: Int = 0
    private var adg: ADG? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_input_tab, container, false)
        recordPager = view.findViewById(R.id.record_pager)
        adView = view.findViewById(R.id.ad_view)
        initActionBar()
        initDate()
        initPager()
        setupAdg()
        return view
    }

    override fun onResume() {
        super.onResume()
        adg?.start()
    }

    override fun onPause() {
        super.onPause()
        adg?.stop()
    }

    fun initActionBar() {
        setTitle("")
    }

    fun setTitle(title: String) {
        // The nullable cast makes the call a no-op while detached, but it throws if the host is
        // not a MainActivity.
        val activity = activity as MainActivity?
        activity?.setTitle(title)
    }

    private fun initDate() {
        val bundle = arguments
        // arguments must be set, as newInstance does, and a missing key reads as 0. Month arrives
        // one-based, e.g. 3, and is stored as 2 for Calendar.
        year = bundle!!.getInt(KEY_YEAR)
        month = bundle.getInt(KEY_MONTH) - 1
        date = bundle.getInt(KEY_DATE)
    }

    private fun initPager() {
        val endlessAdapter = MinFragmentPagerAdapter(childFragmentManager)
        val realAdapter = CustomFragmentPagerAdaptor(childFragmentManager)
        endlessAdapter.setAdapter(realAdapter)
        val infiniteAdapter = InfinitePagerAdapter(endlessAdapter)

        recordPager.adapter = infiniteAdapter
        recordPager.currentItem = INITIAL_POSITION
        recordPager.offscreenPageLimit = 1

        // 初期表示タイトル
        setTitle(getToday(INITIAL_POSITION - 100))
        recordPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                setTitle(getToday(position))
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun getToday(position: Int): String {
        val calendar = getCalenderByPosition(position)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val date = calendar.get(Calendar.DAY_OF_MONTH)
        return String.format(Locale.JAPAN, "%04d/%02d/%02d", year, month, date)
    }

    /**
     * Starts from the current time, or from the argument date when year is non-zero, and then adds
     * position - INITIAL_POSITION + 100 days. Calendar carries the result into later months and
     * years, so an offset of +1 from the last day of a month gives the first day of the next.
     */
    fun getCalenderByPosition(position: Int): Calendar {
        val calendar = Calendar.getInstance()
        if (year != 0) {
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, date)
        }
        calendar.add(Calendar.DAY_OF_MONTH, position - INITIAL_POSITION + 100)
        return calendar
    }

    inner class CustomFragmentPagerAdaptor(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(i: Int): Fragment {
            val calendar = getCalenderByPosition(i)
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1
            val date = calendar.get(Calendar.DAY_OF_MONTH)
            val title = String.format(Locale.JAPAN, "%04d/%02d/%02d", year, month, date)
            return InputRecordFragment.newInstance(title, year, month, date)
        }

        override fun getCount(): Int {
            // With INITIAL_POSITION in the middle, about a billion positions lie on each side of
            // the start page.
            return Int.MAX_VALUE
        }
    }

    private fun setupAdg() {
        // Removes any banner left from an earlier call before a new one is added.
        adView.removeView(adg)
        val _adg = ADG(requireActivity())
        _adg.locationId = "YOUR_ADG_LOCATION_ID"
        _adg.adFrameSize = ADG.AdFrameSize.SP
        _adg.adListener = AdListener()
        _adg.setReloadWithVisibilityChanged(false)
        _adg.setFillerRetry(false)
        adg = _adg
        adView.addView(_adg)
    }

    inner class AdListener : ADGListener() {
        override fun onReceiveAd() {}

        override fun onFailedToReceiveAd(errorCode: ADGConsts.ADGErrorCode) {
            // These two errors stop the retry; any other failure restarts loading at once.
            if (errorCode == ADGConsts.ADGErrorCode.EXCEED_LIMIT || errorCode == ADGConsts.ADGErrorCode.NEED_CONNECTION) {
                return
            }
            adg?.start()
        }
    }

    companion object {

        private const val KEY_YEAR = "year"
        private const val KEY_MONTH = "month"
        private const val KEY_DATE = "date"

        private const val MAX_VALUE = Int.MAX_VALUE
        /**
         * Int.MAX_VALUE / 2 = 1073741823, the middle of the adapter's range.
         */
        private const val INITIAL_POSITION = MAX_VALUE / 2

        /**
         * month is expected one-based, because initDate subtracts 1.
         */
        fun newInstance(year: Int, month: Int, day: Int): InputTabFragment {
            val args = bundleOf(
                KEY_YEAR to year,
                KEY_MONTH to month,
                KEY_DATE to day
            )
            val fragment = InputTabFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
