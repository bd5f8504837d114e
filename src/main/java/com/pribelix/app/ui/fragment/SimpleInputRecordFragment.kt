/*
 * Shows and edits the score rows of one selected day. The day is kept as year, month and day
 * fields plus a "yyyy/MM/dd" key in date, which every query and update uses. selectData loads that
 * day's sum and detail rows, and calcData recomputes the shot and hit totals (dispSha, dispTyu)
 * shown in the header. Row taps either open other activities, whose results reload the day through
 * onActivityResult, or delete or save a row, in which case the totals are written back with
 * scoreLogic.updateSum. An ad view is built with the view and is started and stopped with resume
 * and pause.
 */
package com.pribelix.app.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribelix.app.MyApplication
import com.pribelix.app.R
import com.pribelix.app.database.dto.ScoreSum
import com.pribelix.app.database.model.ScoreDetailModel
import com.pribelix.app.databinding.FragmentSimpleInputRecordBinding
import com.pribelix.app.logic.ReviewLogic
import com.pribelix.app.logic.ScoreDetailLogic
import com.pribelix.app.logic.ScoreLogic
import com.pribelix.app.logic.ShareLogic
import com.pribelix.app.model.TachiDate
import com.pribelix.app.ui.activity.EditMemoActivity
import com.pribelix.app.ui.activity.EndlessCalenderActivity
import com.pribelix.app.ui.activity.MainActivity
import com.pribelix.app.ui.activity.YashoFragmentActivity
import com.pribelix.app.ui.adapter.SimpleInputRecordAdaptor
import com.pribelix.app.ui.adapter.TapType
import com.pribelix.util.MathUtil
import com.google.android.material.snackbar.Snackbar
import com.socdm.d.adgeneration.ADG
import com.socdm.d.adgeneration.ADGConsts
import com.socdm.d.adgeneration.ADGListener
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class SimpleInputRecordFragment : Fragment() {

    companion object {

        /**
         * Request code matched in onActivityResult; any RESULT_OK result with this code reloads
         * the day.
         */
        private const val EDIT_TACHI_MEMO = 2

        private const val CALL_YASHO = 3

        /**
         * Day offset passed to changeDate by the next-day button; PREF_DATE is the matching step
         * back.
         */
        private const val NEXT_DATE = 1

        private const val PREF_DATE = -1

        fun newInstance(): SimpleInputRecordFragment {
            return SimpleInputRecordFragment()
        }
    }

    /**
     * The injected logic fields are filled in onAttach, which runs before onCreateView, so they
     * are ready when selectData first runs.
     */
    @Inject
    lateinit var scoreDetailLogic: ScoreDetailLogic

    @Inject
    lateinit var scoreLogic: ScoreLogic

    @Inject
    lateinit var reviewLogic: ReviewLogic

    private lateinit var inputRecordAdaptor: SimpleInputRecordAdaptor
    /**
     * Day key in "yyyy/MM/dd" form; it is null until initDate, and many calls use date!!.
     */
    private var date: String? = null
    /**
     * Shot and hit totals from the last calcData, passed to updateSum.
     */
    private var dispSha: Int = 0
    private var dispTyu: Int = 0

    /**
     * month is 1-based, unlike Calendar.MONTH.
     */
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0

    private var adg: ADG? = null

    private lateinit var binding: FragmentSimpleInputRecordBinding

    /**
     * Sum record of the shown day; its id becomes sumId of every new row.
     */
    private var scoreSumDto: ScoreSum? = null

    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_simple_input_record,
                container,
                false)
        linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = linearLayoutManager

        // Order matters: initRecyclerView creates the adapter and initDate sets date, and
        // selectData needs both.
        setUpAd()
        initDate()
        initRecyclerView()
        selectData()

        binding.actionShare.setOnClickListener { callShare() }
        binding.actionCalender.setOnClickListener { callCalender() }
        binding.prefDate.setOnClickListener { prefDate() }
        binding.nextDate.setOnClickListener { nextDate() }
        binding.actionAdd.setOnClickListener { callAddEmptyData() }
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
        MyApplication.getComponent(context).inject(this)
    }

    override fun onResume() {
        super.onResume()
        adg?.start()
    }

    override fun onPause() {
        super.onPause()
        adg?.stop()
    }

    private fun initDate() {
        val cal = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so 1 is added to keep month 1-based.
        month = cal.get(Calendar.MONTH) + 1
        day = cal.get(Calendar.DATE)
        date = String.format(Locale.JAPAN, "%04d/%02d/%02d", year, month, day)
        setTitle(date)
    }

    /**
     * Rebuilds a Calendar from the stored fields and lets it add dt days, so month and year
     * rollover are handled there; the last day of a month plus NEXT_DATE becomes day 1 of the next
     * month.
     */
    private fun changeDate(dt: Int) {
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month - 1)
        cal.set(Calendar.DATE, day)
        cal.add(Calendar.DATE, dt)
        year = cal.get(Calendar.YEAR)
        month = cal.get(Calendar.MONTH) + 1
        day = cal.get(Calendar.DATE)
        date = String.format(Locale.JAPAN, "%04d/%02d/%02d", year, month, day)
        setTitle(date)
        selectData()
        inputRecordAdaptor.notifyDataSetChanged()
    }

    fun setTitle(title: String?) {
        (activity as MainActivity?)?.title = title
    }

    private fun initRecyclerView() {
        inputRecordAdaptor = SimpleInputRecordAdaptor(requireContext())
        // TYPE_ADD returns before dataList is indexed. Memo and yasho taps open activities, delete
        // asks first, and any other type is taken as an edited row and saved by transaction.
        inputRecordAdaptor.setOnItemClickListener { position, dataList, type ->
            if (type == TapType.TYPE_ADD) {
                return@setOnItemClickListener
            }
            val model = dataList[position]
            when (type) {
                TapType.TYPE_MEMO -> EditMemoActivity.startActivityForResult(this@SimpleInputRecordFragment,
                        model,
                        EDIT_TACHI_MEMO)
                TapType.TYPE_YASHO -> YashoFragmentActivity.startYashoFragmentActivity(this@SimpleInputRecordFragment,
                        model,
                        position,
                        CALL_YASHO)
                TapType.TYPE_DELETE -> delete(dataList, position)
                else -> transaction(position, dataList)
            }
        }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = inputRecordAdaptor
        calcData(inputRecordAdaptor.data)
    }

    private fun delete(list: List<ScoreDetailModel>, position: Int) {
        val model = list[position]

        // Only the last row can be deleted, and never the only remaining one
        if (list.size == 1 || list.size != position + 1) {
            Snackbar.make(binding.root, R.string.cant_delete, Snackbar.LENGTH_SHORT).show()
            return
        }

        // The dialog title shows the 1-based row number, position + 1.
        AlertDialog.Builder(requireActivity())
                .setTitle(getString(R.string.title_delete, (position + 1).toString()))
                .setPositiveButton(R.string.delete_ok) { _, _ -> delete(model, position) }
                .setNegativeButton(R.string.cancel) { _, _ ->
                }
                .show()
    }

    /**
     * The totals are recomputed before updateSum so the sum gets the values without the row. Undo
     * reinserts the row and appends it, which puts it back in place because only the last row can
     * be deleted.
     */
    private fun delete(model: ScoreDetailModel, position: Int) {
        scoreDetailLogic.deleteScoreDetail(model)
        inputRecordAdaptor.removeItem(position)
        calcData(inputRecordAdaptor.data)
        scoreLogic.updateSum(date!!, dispSha, dispTyu, model.sumId)
        Snackbar.make(binding.root, R.string.deleted, Snackbar.LENGTH_LONG)
                .setAction(R.string.undo) {
                    scoreDetailLogic.insertScoreDetail(model)
                    inputRecordAdaptor.addAll(listOf(model))
                    calcData(inputRecordAdaptor.data)
                    scoreLogic.updateSum(date!!, dispSha, dispTyu, model.sumId)
                    Snackbar.make(binding.root, R.string.restored, Snackbar.LENGTH_SHORT).show()
                }
                .show()
    }

    private fun selectData() {
        // Blocks until the first emission of the sum query.
        val list = scoreLogic.getScoreSumByDate(date!!).toBlocking().first()
        if (list.isEmpty()) {
            // With no sum for the day, a zero sum and one empty row are inserted.
            createEmptySum()
        } else {
            scoreSumDto = list[0]
        }


        // Empty emissions are filtered out, so this blocks until a non-empty row list arrives for
        // the day.
        val dtoList = scoreDetailLogic.getScoreDetailListBySumDate(date!!).filter { dtoList -> dtoList.isNotEmpty() }
                .toBlocking().first()
        calcData(dtoList)
        inputRecordAdaptor.replaceAll(dtoList)
    }

    private fun createEmptySum() {
        // insertSum returns the new sum id, which ScoreSum.empty uses.
        val id = scoreLogic.insertSum(date!!, 0, 0)
        scoreSumDto = ScoreSum.empty(id)
        createEmptyData()
    }

    private fun createEmptyData() {
        val dto = ScoreDetailModel.empty()
        // Needs scoreSumDto to be set, which createEmptySum does just before.
        dto.sumId = scoreSumDto!!.id
        dto.created = date
        val id = scoreDetailLogic.insertScoreDetail(dto)
        dto.id = id
        inputRecordAdaptor.replaceAll(listOf(dto))
    }

    private fun transaction(position: Int, dataList: List<ScoreDetailModel>) {
        // All rows of a day share one sumId, so the first row's id serves the whole list.
        val sumId = dataList[0].sumId

        // The totals cover the whole list and are stored before the changed row is saved. The
        // drawer of MainActivity is then refreshed, and the !! cast fails if the host is not
        // MainActivity.
        calcData(dataList)
        scoreLogic.updateSum(date!!, dispSha, dispTyu, sumId)
        val dto = dataList[position]
        scoreDetailLogic.updateScoreDetail(dto)
        (activity as MainActivity?)!!.initDrawerData()
    }

    private fun calcData(dataList: List<ScoreDetailModel>) {
        // An empty list sets both totals to 0, which shows the no-data view.
        if (dataList.isEmpty()) {
            dispSha = 0
            dispTyu = 0
        } else {
            // -1 totals the shots, 0 totals the hits
            dispSha = MathUtil.scoreSumShaTyu(dataList, -1)
            dispTyu = MathUtil.scoreSumShaTyu(dataList, 0)
        }
        val per = MathUtil.getDoublePer(dispSha, dispTyu)
        // Visibility depends only on shots, so rows with zero shots still show noData.
        if (dispSha == 0) {
            binding.noData.visibility = View.VISIBLE
            binding.tachiResult.visibility = View.GONE
            binding.percent.visibility = View.GONE
        } else {
            // INVISIBLE keeps the space of noData in the layout, unlike GONE.
            binding.noData.visibility = View.INVISIBLE
            binding.percent.visibility = View.VISIBLE
            binding.tachiResult.visibility = View.VISIBLE
            binding.percent.text = String.format(Locale.JAPAN, "%.2f％", per)
            binding.tachiResult.text = String.format(Locale.JAPAN, "%d 射 %d 中", dispSha, dispTyu)
        }
    }

    private fun addEmptyScore() {
        val dataList = inputRecordAdaptor.data
        val dto = ScoreDetailModel.empty()
        dto.sumId = scoreSumDto!!.id
        // scoreNo is the size before the add, so with 3 rows the new row gets scoreNo 3 and is
        // inserted and scrolled to at position 3.
        dto.scoreNo = dataList.size
        dto.created = date
        val id = scoreDetailLogic.insertScoreDetail(dto)
        dto.id = id
        inputRecordAdaptor.addItem(dataList.size, dto)
        linearLayoutManager.scrollToPosition(dto.scoreNo)
    }


    private fun callShare() {
        ShareLogic.shareTodaysData(inputRecordAdaptor.data, activity, date)
    }

    private fun callCalender() {
        // The request code in TachiDate routes the picked day back to
        // onActivityResultFromCalender.
        val date = TachiDate(year, month, day, TachiDate.REQ_CODE_SIMPLE_INPUT)
        EndlessCalenderActivity.startActivityForResult(this, date)
    }

    private fun prefDate() {
        changeDate(PREF_DATE)
    }

    private fun nextDate() {
        changeDate(NEXT_DATE)
    }

    private fun callAddEmptyData() {
        // The review dialog gets the count from before this click, and the stored count is then
        // raised by one.
        val count = reviewLogic.onClickAddCount
        reviewLogic.showReviewDialog(activity, count)
        reviewLogic.onClickAddCount = count + 1
        addEmptyScore()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // With RESULT_OK the code returns here, so a CALL_YASHO result is handled below only when
        // its result code is not RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                EDIT_TACHI_MEMO -> onActivityResultFromData(data)
                TachiDate.REQ_CODE_SIMPLE_INPUT -> onActivityResultFromCalender(data)
            }
            return
        }
        if (requestCode == CALL_YASHO) {
            onActivityResultFromData(data)
        }
    }

    private fun onActivityResultFromCalender(data: Intent?) {
        data?.let {
            // The returned month is stored as it is, because the fields are 1-based. A missing
            // extra returns and skips the reload.
            val date = it.getParcelableExtra<TachiDate>(TachiDate.KEY) ?: return
            year = date.year
            month = date.month
            day = date.date
            this@SimpleInputRecordFragment.date = String.format(Locale.JAPAN,
                    "%04d/%02d/%02d",
                    year,
                    month,
                    day)
            setTitle(this@SimpleInputRecordFragment.date)
        }
        // With a null intent the current day is reloaded unchanged.
        selectData()
        inputRecordAdaptor.notifyDataSetChanged()
    }

    private fun onActivityResultFromData(data: Intent?) {
        // The day is reloaded even without data; a returned row only adds a scroll to its scoreNo.
        selectData()
        inputRecordAdaptor.notifyDataSetChanged()
        data?.let {
            val model = it.getParcelableExtra<ScoreDetailModel?>(ScoreDetailModel.KEY) ?: return
            linearLayoutManager.scrollToPosition(model.scoreNo)
        }
    }

    private fun setUpAd() {
        adg = ADG(requireActivity())
        adg?.let {
            it.setLocationId("ADG_LOCATION_ID")
            it.adFrameSize = ADG.AdFrameSize.SP
            it.setAdListener(AdListener())
            // Ad reload on visibility change and filler retry are turned off, so reloads come from
            // start() in onResume and the listener.
            it.setReloadWithVisibilityChanged(false)
            it.isFillerRetry = false
            binding.adView.addView(adg)
        }
    }

    internal inner class AdListener : ADGListener() {
        override fun onReceiveAd() {
        }


        /**
         * A failed load is retried with start(), but not for no connection or an exceeded limit.
         */
        override fun onFailedToReceiveAd(code: ADGConsts.ADGErrorCode) {
            when (code) {
                ADGConsts.ADGErrorCode.NEED_CONNECTION, ADGConsts.ADGErrorCode.EXCEED_LIMIT -> {
                }
                else -> adg?.start()
            }
        }
    }
}
