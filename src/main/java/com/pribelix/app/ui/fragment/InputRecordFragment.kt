/*
 * Shows and edits the score entries recorded for one date, backed by a sum row plus one detail row
 * per entry. On creation the fragment reads its date arguments, builds the list adapter and then
 * loads the data, creating an empty sum and first entry when the date has none. Every tap, delete,
 * undo or add goes through calcData, which refreshes dispSha and dispTyu and the header text, and
 * then through scoreLogic.updateSum, which stores those same totals. Results from the memo, yasho
 * and calendar screens reload the list or close the host activity.
 */
package com.pribelix.app.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.pribelix.app.MyApplication
import com.pribelix.app.R
import com.pribelix.app.database.dto.ScoreSum
import com.pribelix.app.database.model.ScoreDetailModel
import com.pribelix.app.databinding.FragmentInputRecordBinding
import com.pribelix.app.logic.ReviewLogic
import com.pribelix.app.logic.ScoreDetailLogic
import com.pribelix.app.logic.ScoreLogic
import com.pribelix.app.logic.ShareLogic
import com.pribelix.app.model.TachiDate
import com.pribelix.app.ui.activity.EditMemoActivity
import com.pribelix.app.ui.activity.EndlessCalenderActivity
import com.pribelix.app.ui.activity.MainActivity
import com.pribelix.app.ui.activity.YashoFragmentActivity
import com.pribelix.app.ui.adapter.InputRecordAdaptor
import com.pribelix.app.ui.adapter.TapType
import com.pribelix.util.MathUtil
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

import java.util.Locale

import javax.inject.Inject

class InputRecordFragment : Fragment() {
  @Inject
  lateinit var scoreLogic: ScoreLogic
  @Inject
  lateinit var scoreDetailLogic: ScoreDetailLogic
  @Inject
  lateinit var reviewLogic: ReviewLogic

  /**
   * Key for every sum and detail query and for each new entry's created value; year, month and day
   * are only used to open the calendar.
   */
  private var date: String? = null
  private var year = 0
  private var month = 0
  private var day = 0
  private var scoreSumDto: ScoreSum? = null

  private lateinit var binding: FragmentInputRecordBinding
  /**
   * Totals from the latest calcData call; updateSum stores these fields, so calcData must run
   * first.
   */
  private var dispSha = 0
  private var dispTyu = 0
  private lateinit var inputRecordAdaptor: InputRecordAdaptor
  private lateinit var linearLayoutManager: LinearLayoutManager

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate<FragmentInputRecordBinding>(
      inflater,
      R.layout.fragment_input_record,
      container,
      false
    )
    return binding.root
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The arguments must come from newInstance; missing arguments throw here, while a missing int
    // falls back to 0.
    val args = arguments!!
    date = args.getString(KEY_DATE)
    year = args.getInt(KEY_YEAR, 0)
    month = args.getInt(KEY_MONTH, 0)
    day = args.getInt(KEY_DAY, 0)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection happens here, before onCreate, so the lateinit logic fields are ready before any
    // lifecycle method that uses them.
    setHasOptionsMenu(true)
    MyApplication.getComponent(context).inject(this)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_input, menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.action_calender -> callCalender()
      // Shares whatever the adapter holds right now, so it relies on initRecyclerView having
      // already run.
      R.id.action_share -> ShareLogic.shareTodaysData(inputRecordAdaptor.data, activity, date)
      else -> return super.onOptionsItemSelected(item)
    }
    return true
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The adapter must exist before selectData, which fills it, and binding is already set because
    // onCreateView runs first.
    initRecyclerView()
    selectData()
  }

  private fun initRecyclerView() {
    inputRecordAdaptor = InputRecordAdaptor(requireContext())
    inputRecordAdaptor.setOnItemClickListener { position, dataList, type ->
      when (type) {
        // The add tap has no row model of its own, so it returns before dataList[position] is
        // read.
        TapType.TYPE_ADD -> {
          callAddEmptyData()
          return@setOnItemClickListener
        }
        else -> {
          val model = dataList[position]
          when (type) {
            TapType.TYPE_MEMO -> EditMemoActivity.startActivityForResult(
              this,
              model,
              EDIT_TACHI_MEMO
            )
            TapType.TYPE_YASHO ->
              YashoFragmentActivity.startYashoFragmentActivity(this, model, position, CALL_YASHO)
            TapType.TYPE_DELETE -> delete(dataList, position)
            else ->
              transaction(position, dataList)
          }
        }
      }
    }

    linearLayoutManager = LinearLayoutManager(requireContext())
    binding.listView.setLayoutManager(linearLayoutManager)
    binding.listView.setHasFixedSize(true)
    binding.listView.setAdapter(inputRecordAdaptor)

    // Shows the header for the adapter's initial contents until selectData replaces them.
    calcData(inputRecordAdaptor.getData())
  }

  private fun delete(list: List<ScoreDetailModel>, position: Int) {
    val model = list[position]
    // Only the last entry may be deleted, and never the only one
    if (list.size == 1 || list.size != position + 1) {
      Snackbar.make(binding.root, R.string.cant_delete, BaseTransientBottomBar.LENGTH_SHORT).show()
      return
    }
    AlertDialog.Builder(requireActivity())
      .setTitle(getString(R.string.title_delete, (position + 1).toString()))
      .setPositiveButton(R.string.delete_ok) { _, _ -> delete(model, position) }
      .setNegativeButton(R.string.cancel) { _, _ -> }
      .show()
  }

  private fun delete(model: ScoreDetailModel, position: Int) {
    scoreDetailLogic.deleteScoreDetail(model)
    inputRecordAdaptor.removeItem(position)
    calcData(inputRecordAdaptor.getData())
    // The sum is rewritten with the totals of the remaining entries, which calcData just computed,
    // so this call has to follow it.
    scoreLogic.updateSum(date!!, dispSha, dispTyu, model.sumId)

    Snackbar.make(binding.root, R.string.deleted, BaseTransientBottomBar.LENGTH_LONG)
      .setAction(R.string.undo) { v ->
        scoreDetailLogic.insertScoreDetail(model)
        inputRecordAdaptor.addAll(listOf(model))
        calcData(inputRecordAdaptor.getData())
        scoreLogic.updateSum(date!!, dispSha, dispTyu, model.sumId)
        Snackbar.make(binding.root, R.string.restored, BaseTransientBottomBar.LENGTH_SHORT)
          .show()
      }
      .show()
  }

  private fun selectData() {
    // Runs the query on the calling thread and waits for its first result, so the UI thread blocks
    // until the sums are read.
    val scoreSums = scoreLogic.getScoreSumByDate(date!!).toBlocking().first()
    if (scoreSums.isEmpty()) {
      // A date with no sum gets a new sum row plus one empty entry, so the list is never shown
      // empty.
      createEmptySum()
    } else {
      scoreSumDto = scoreSums[0]
    }
    // The filter drops empty emissions, so first() waits for a list with at least one entry.
    val detailList = scoreDetailLogic
      .getScoreDetailListBySumDate(date!!)
      .filter { !it.isEmpty() }
      .toBlocking()
      .first()

    calcData(detailList)
    inputRecordAdaptor.replaceAll(detailList)
  }

  private fun createEmptySum() {
    // Stores the current totals, which are 0 on the first load, and keeps the returned id for the
    // new entries.
    val id = scoreLogic.insertSum(date!!, dispSha, dispTyu)
    scoreSumDto = ScoreSum.empty(id)
    createEmptyData()
  }

  private fun createEmptyData() {
    val model = ScoreDetailModel.empty()
    model.sumId = scoreSumDto!!.id
    model.created = date
    model.id = scoreDetailLogic.insertScoreDetail(model)
    inputRecordAdaptor.replaceAll(listOf(model))
  }

  private fun transaction(position: Int, dataList: List<ScoreDetailModel>) {
    // Every entry shares one sum, so the first row's sumId stands for the whole list.
    val sumId = dataList[0].sumId
    calcData(dataList)
    scoreLogic.updateSum(date!!, dispSha, dispTyu, sumId)
    val model = dataList[position]
    scoreDetailLogic.updateScoreDetail(model)
    (activity as MainActivity?)!!.initDrawerData()
  }

  private fun calcData(dataList: List<ScoreDetailModel>?) {
    if (dataList == null || dataList.isEmpty()) {
      dispSha = 0
      dispTyu = 0
    } else {
      // Both totals come from the same helper, called with -1 for dispSha and 0 for dispTyu.
      dispSha = MathUtil.scoreSumShaTyu(dataList, -1)
      dispTyu = MathUtil.scoreSumShaTyu(dataList, 0)
    }
    val par = MathUtil.getDoublePer(dispSha, dispTyu)
    // A zero dispSha hides the percentage entirely. Otherwise 8 and 6, for example, show as "8 射 6
    // 中", and a par of 75.0 shows as "75.00％".
    if (dispSha == 0) {
      binding.tachi.text = getString(R.string.label_no_data)
      binding.percent.visibility = View.GONE
    } else {
      binding.percent.visibility = View.VISIBLE
      binding.percent.text = String.format(Locale.JAPAN, "%.2f％", par)
      binding.tachi.text =
        String.format(Locale.JAPAN, "%d 射 %d 中", dispSha, dispTyu)
    }
  }

  private fun addEmptyScore() {
    val dataList = inputRecordAdaptor.getData()
    val model = ScoreDetailModel.empty()
    model.sumId = scoreSumDto!!.id
    // scoreNo is the entry's index: with 3 entries the new one gets 3, is inserted at position 3,
    // and the list scrolls to position 3.
    model.scoreNo = dataList.size
    model.created = date
    model.id = scoreDetailLogic.insertScoreDetail(model)
    inputRecordAdaptor.addItem(dataList.size, model)
    linearLayoutManager.scrollToPosition(model.scoreNo)
  }

  private fun callCalender() {
    val tachiDate = TachiDate(year, month, day)
    EndlessCalenderActivity.startActivityForResult(this, tachiDate)
  }

  private fun callAddEmptyData() {
    // The review dialog receives the count from before this tap, and the stored counter is raised
    // afterwards.
    val count = reviewLogic.onClickAddCount
    reviewLogic.showReviewDialog(activity, count)
    reviewLogic.onClickAddCount = count + 1
    addEmptyScore()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == Activity.RESULT_OK) {
      when (requestCode) {
        EDIT_TACHI_MEMO -> onActivityResultFromData(data)
        // An OK result from the calendar finishes the host activity instead of reloading.
        TachiDate.REQ_CODE_INPUT -> requireActivity().finish()
        else -> {
        }
      }
    } else if (requestCode == CALL_YASHO) {
      onActivityResultFromData(data)
    }
  }

  private fun onActivityResultFromData(data: Intent?) {
    // Reloads from the database and redraws the whole list, because the other screen may have
    // changed entries.
    selectData()
    inputRecordAdaptor.notifyDataSetChanged()
    if (data != null) {
      val arrowModel = data.getParcelableExtra<ScoreDetailModel>(ScoreDetailModel.KEY)
      // Any returned intent must carry the model extra, and its scoreNo is used as the adapter
      // position to scroll to.
      linearLayoutManager.scrollToPosition(arrowModel!!.scoreNo)
    }
  }

  companion object {
    private const val KEY_DATE = "key_date"
    private const val KEY_YEAR = "key_year"
    private const val KEY_MONTH = "key_month"
    private const val KEY_DAY = "key_day"

    /**
     * Request codes passed to the memo and yasho screens and matched in onActivityResult.
     */
    private const val EDIT_TACHI_MEMO = 2
    private const val CALL_YASHO = 3

    /**
     * Use this to create the fragment, since onCreate reads all four values from the bundle built
     * here.
     */
    fun newInstance(date: String?, year: Int, month: Int, day: Int): InputRecordFragment {
      val fragment = InputRecordFragment()
      fragment.arguments = bundleOf(
        KEY_DATE to date,
        KEY_YEAR to year,
        KEY_MONTH to month,
        KEY_DAY to day
      )
      return fragment
    }
  }
}
