/*
 * Shows two charts of score sums for a chosen date range, with an ad banner below them. When the
 * view is created, the default range is set and the first query runs. Picking either date rewrites
 * that end of the range and runs the query again. Each query cancels the one before it, asks
 * ScoreLogic for data and, on the main thread, stores the list and rebuilds both charts. The
 * scoreLogic field is injected in onAttach, which runs before onCreateView uses it. The ad is
 * started and stopped together with onResume and onPause.
 */
package com.pribelix.app.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pribelix.app.MyApplication
import com.pribelix.app.R
import com.pribelix.app.database.dto.ScoreSum
import com.pribelix.app.databinding.FragmentMultiChartBinding
import com.pribelix.app.hepler.SubscriptionHelper
import com.pribelix.app.logic.ChartLogic
import com.pribelix.app.logic.ScoreLogic
import com.pribelix.app.ui.activity.MainActivity
import com.doomonafireball.betterpickers.calendardatepicker.CalendarDatePickerDialog
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.socdm.d.adgeneration.ADG
import com.socdm.d.adgeneration.ADGConsts
import com.socdm.d.adgeneration.ADGListener
import java.util.Locale
import javax.inject.Inject
import org.joda.time.DateTime
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Both date pickers report back to this one onDateSet, and their fragment tag tells which end of
 * the range was picked.
 */
class MultiChartFragment : Fragment(), CalendarDatePickerDialog.OnDateSetListener {

    @Inject
    lateinit var scoreLogic: ScoreLogic

    private var adg: ADG? = null
    private lateinit var binding: FragmentMultiChartBinding

    /**
     * These defaults are overwritten by initDate before the first query. Every value uses the
     * yyyy/MM/dd form that getNow and onDateSet produce.
     */
    private var fromDate: String = "2015/01/14"
    private var toDate: String = "2015/02/14"
    private var selectSubscription: Subscription? = null
    /**
     * Stays null until the first query result arrives; it is handed as is to the ChartLogic
     * builders.
     */
    private var scoreSumDtoList: List<ScoreSum>? = null

    /**
     * binding must be assigned first because every helper reads it, and initDate must run before
     * generateData so the first query uses the computed range.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_multi_chart, container, false)
        initToolBar()
        initDate()
        generateData()
        setUpAd()
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
        // Injection happens here so that scoreLogic is set by the time onCreateView calls
        // generateData.
        MyApplication.getComponent(requireContext()).inject(this)
    }

    override fun onResume() {
        super.onResume()
        adg?.start()
    }

    override fun onPause() {
        super.onPause()
        adg?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any query still running when the fragment is destroyed.
        SubscriptionHelper.unsubscribe(selectSubscription)
    }

    private fun initToolBar() {
        (activity as MainActivity?)?.setTitle(R.string.title_chart)
    }

    private fun initDate() {
        // The default range starts two months back and ends one month back, so it spans one month.
        this.fromDate = getNow(2)
        binding.tachiDateTextFrom.text = fromDate
        binding.tachiDateTextFrom.setOnClickListener { callFrom() }
        this.toDate = getNow(1)
        binding.tachiDateTextTo.text = toDate
        binding.tachiDateTextTo.setOnClickListener { callSelectTo() }
    }

    /**
     * The date dt months before now; Joda's monthOfYear is already 1 to 12.
     */
    private fun getNow(dt: Int): String {
        // Joda's minusMonths moves the day back to the last day of a shorter month, so a date near
        // the end of a month never overflows.
        val time = DateTime.now().minusMonths(dt)
        val year = time.year
        val monthOfYear = time.monthOfYear
        val dayOfMonth = time.dayOfMonth
        // Zero padding gives fixed-width text; for example, year 2015, month 3, day 7 gives
        // "2015/03/07".
        return String.format(Locale.JAPAN, "%04d/%02d/%02d", year, monthOfYear, dayOfMonth)
    }

    private fun callFrom() {
        val fragmentManager = childFragmentManager
        val now = DateTime.now()
        // The picker expects a zero-based month
        val cdp = CalendarDatePickerDialog.newInstance(this, now.year, now.monthOfYear - 1, now.dayOfMonth)
        cdp.show(fragmentManager, MultiChartFragment.FRAG_TAG_DATE_FROM_PICKER)
    }

    private fun callSelectTo() {
        val fragmentManager = childFragmentManager
        val now = DateTime.now()
        // Like the From picker, this one opens on today's date rather than on the current toDate.
        val cdp = CalendarDatePickerDialog.newInstance(this, now.year, now.monthOfYear - 1, now.dayOfMonth)
        cdp.show(fragmentManager, MultiChartFragment.FRAG_TAG_DATE_TO_PICKER)
    }

    /**
     * Only the From tag is checked, so any other dialog is treated as the To picker.
     */
    override fun onDateSet(dialog: CalendarDatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        if (dialog.tag == MultiChartFragment.FRAG_TAG_DATE_FROM_PICKER) {
            // The picker month is zero-based, so picker month 0 with day 5 is written as month
            // "01", day "05".
            this.fromDate = String.format(Locale.JAPAN, "%04d/%02d/%02d", year, monthOfYear + 1, dayOfMonth)
            binding.tachiDateTextFrom.text = fromDate
        } else {
            this.toDate = String.format(Locale.JAPAN, "%04d/%02d/%02d", year, monthOfYear + 1, dayOfMonth)
            binding.tachiDateTextTo.text = toDate
        }
        // Either change reloads both charts with the new range.
        generateData()
    }

    private fun generateData() {
        // Cancelling the earlier query stops an older result from arriving late and overwriting
        // the charts for the new range.
        if (SubscriptionHelper.isSubscribed(selectSubscription)) {
            selectSubscription?.unsubscribe()
        }
        // Both the work and the delivery run on the main thread. On error the failure is only
        // logged and the charts keep their previous data.
        selectSubscription = scoreLogic.getGraphData(fromDate, toDate)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ data -> handleScoreData(data) },
                { e -> Timber.e(e, "failedToSelectData") })
    }

    private fun handleScoreData(data: List<ScoreSum>) {
        // The list is stored before the builders run because both of them read this field.
        this.scoreSumDtoList = data
        setBarChartData()
        setLineChartData()
    }

    /**
     * The bar chart has a fixed view with no zoom or scaling. Touch stays enabled so bars can be
     * highlighted.
     */
    private fun setBarChartData() {
        val barchart = binding.barChart
        barchart.setDescription(getString(R.string.title_bar_chart))
        barchart.axisRight.isEnabled = false
        val leftAxis = barchart.axisLeft
        leftAxis.isEnabled = true
        barchart.setDrawGridBackground(true)
        barchart.setDrawBarShadow(false)
        barchart.isEnabled = true
        barchart.setTouchEnabled(true)
        barchart.setPinchZoom(false)
        barchart.setDoubleTapToZoomEnabled(false)
        barchart.setDrawHighlightArrow(true)
        barchart.setScaleEnabled(false)
        val barlegend = barchart.legend
        barlegend.isEnabled = true
        barchart.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.chart_bg))
        val xaxis = barchart.xAxis
        xaxis.setDrawLabels(true)
        xaxis.position = XAxis.XAxisPosition.BOTTOM
        xaxis.setDrawGridLines(true)
        xaxis.setSpaceBetweenLabels(0)
        barchart.data = ChartLogic.createBarChartData(scoreSumDtoList)
        barchart.invalidate()
        // The chart is redrawn with the new data first, then the bars grow along Y over 200 ms.
        barchart.animateY(200, Easing.EasingOption.EaseInBack)
    }

    /**
     * Unlike the bar chart, the line chart allows dragging and pinch zoom, with friction slowing
     * the drag after release.
     */
    private fun setLineChartData() {
        val lineChart = binding.lineChart
        lineChart.setDescription(getString(R.string.title_line_chart))
        lineChart.setTouchEnabled(true)
        lineChart.dragDecelerationFrictionCoef = 0.9f
        lineChart.isDragEnabled = true
        lineChart.setScaleEnabled(true)
        lineChart.setDrawGridBackground(false)
        lineChart.setHighlightPerDragEnabled(true)
        lineChart.setPinchZoom(true)
        lineChart.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.chart_bg))
        lineChart.animateX(250)
        val linelegend = lineChart.legend
        linelegend.form = Legend.LegendForm.LINE
        linelegend.textSize = 11f
        linelegend.textColor = ContextCompat.getColor(requireContext(), R.color.chart_title)
        linelegend.position = Legend.LegendPosition.BELOW_CHART_LEFT
        val xAxis = lineChart.xAxis
        xAxis.textSize = 12f
        xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.chart_title)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setSpaceBetweenLabels(1)
        val leftAxis = lineChart.axisLeft
        leftAxis.textColor = Color.RED
        // The left axis is fixed from 0 to 110 whatever the data holds, so values outside that
        // range are not shown.
        leftAxis.axisMaxValue = 110f
        leftAxis.axisMinValue = 0f
        leftAxis.setDrawGridLines(true)
        leftAxis.isGranularityEnabled = true
        lineChart.data = ChartLogic.createLineChartData(scoreSumDtoList, requireContext())
    }

    /**
     * The banner is added to the layout's ad container here. It is started in onResume rather than
     * here.
     */
    private fun setUpAd() {
        adg = ADG(requireContext())
        adg?.let {
            it.setLocationId("YOUR_ADG_LOCATION_ID")
            it.setAdFrameSize(ADG.AdFrameSize.SP)
            it.setAdListener(AdListener())
            // With visibility reload and filler retry both off, new ads are requested only by
            // start calls and by the listener below.
            it.setReloadWithVisibilityChanged(false)
            it.setFillerRetry(false)
            binding.adView.addView(it)
        }
    }

    inner class AdListener : ADGListener() {

        override fun onReceiveAd() {

        }

        /**
         * Exceeding the limit and having no connection leave the banner idle. Any other error code
         * calls start again to retry.
         */
        override fun onFailedToReceiveAd(errorCode: ADGConsts.ADGErrorCode) {
            when (errorCode) {
                ADGConsts.ADGErrorCode.EXCEED_LIMIT, ADGConsts.ADGErrorCode.NEED_CONNECTION -> {

                }
                else -> {
                    adg?.start()
                }
            }
        }
    }

    companion object {
        private const val FRAG_TAG_DATE_FROM_PICKER = "fragment_date_picker_from"
        private const val FRAG_TAG_DATE_TO_PICKER = "fragment_date_picker_to"

        /**
         * Takes no arguments. The date range is always computed from the current time in initDate.
         */
        fun newInstance(): MultiChartFragment {
            return MultiChartFragment()
        }
    }
}
