/*
 * Shows a list of advice records from the database and lets the user narrow it by search text, a
 * from/to date range, a done filter and a sort order. Each filter change goes through selectData,
 * which builds a query with AdviceDao.SQLBuilder, runs it synchronously and replaces the adapter
 * contents. The date, done and order choices are also written to the injected AdviceLogic, so
 * restoreSetting can reapply them when AdviceLogic.isRestoreAdviceConf is true. Tapping a row or
 * the fab opens EditAdviceActivity for a result, which onActivityResult handles. Scrolling up
 * collapses the filter header and hides the fab.
 */
package com.pribelix.app.ui.fragment

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribelix.app.MyApplication
import com.pribelix.app.R
import com.pribelix.app.database.dao.AdviceDao
import com.pribelix.app.database.model.AdviceModel
import com.pribelix.app.databinding.FragmentCheckListBinding
import com.pribelix.app.logic.AdviceLogic
import com.pribelix.app.ui.activity.EditAdviceActivity
import com.pribelix.app.ui.activity.MainActivity
import com.pribelix.app.ui.adapter.AdviceAdapter
import com.doomonafireball.betterpickers.calendardatepicker.CalendarDatePickerDialog
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.github.ksoichiro.android.observablescrollview.ScrollState
import com.miguelcatalan.materialsearchview.MaterialSearchView
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * 必要事項チェックするの一覧fragment
 */
class CheckListFragment : Fragment(), CalendarDatePickerDialog.OnDateSetListener, ObservableScrollViewCallbacks {

    companion object {

        /**
         * Request codes let onActivityResult tell the new-item flow from the edit flow.
         */
        private const val REQ_CODE_NEW = 1 //新規登録の時
        private const val REQ_CODE_EDIT = 2 //編集の時
        /**
         * Dialog tags are compared in onDateSet; any tag other than the from tag is treated as the
         * to date.
         */
        private const val FRAG_TAG_DATE_FROM_PICKER = "fragment_date_picker_from"
        private const val FRAG_TAG_DATE_TO_PICKER = "fragment_date_picker_to" //to指定の時
        fun newInstance(): CheckListFragment {
            return CheckListFragment()
        }
    }

    /**
     * Filled in onAttach, which runs before onCreateView reads it.
     */
    @Inject
    lateinit var adviceLogic: AdviceLogic

    /**
     * 一覧表示用のadapter
     */
    private lateinit var adviceAdapter: AdviceAdapter

    /**
     * View Property
     */
    private lateinit var binding: FragmentCheckListBinding //binding

    /**
     * 保存されたから日付
     */
    private var fromDate: String? = null

    /**
     * 保存されたto日付
     */
    private var toDate: String? = null

    /**
     * 検索ワード
     */
    private var searchWord: String? = null

    /**
     * 保存された検索
     */
    private var savedQuery: String? = null

    /**
     * 検索View
     */
    private var searchView: MaterialSearchView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //binding
        binding = DataBindingUtil.inflate<FragmentCheckListBinding>(inflater, R.layout.fragment_check_list, container, false)

        //初期化
        initActionBar()
        // The adapter is lateinit, so it must be created before selectData first uses it.
        initRecyclerView()
        // Runs before selectData so the restored dates and radio checks feed the first query. It
        // also runs before the group listeners below are set, so its check() calls do not fire
        // them.
        restoreSetting()
        selectData()

        //イベントセット
        binding.orderByGroup.setOnCheckedChangeListener { _, _ ->
            adviceLogic.isOrderByAsc = isAsc()
            // Each toggle stores the new choice in adviceLogic and reloads the whole list.
            selectData()
        }
        binding.filterDoneGroup.setOnCheckedChangeListener { _, _ ->
            adviceLogic.isDispDoneData = isEnabledDoneData()
            selectData()
        }
        binding.addDateTextFrom.setOnClickListener { callFrom() }
        binding.addDateTextTo.setOnClickListener { callSelectTo() }
        binding.expandActionButton.setOnClickListener { headerTranslation() }
        binding.fab.setOnClickListener { addNewAdvice() }
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
        // Injection happens here, ahead of onCreateView in the fragment lifecycle.
        MyApplication.getComponent(requireContext()).inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_advice_list, menu)
        val item = menu.findItem(R.id.search_menu_search_view)
        // Setup searchview menu
        val mainActivity = activity as MainActivity?
        if (mainActivity != null) {
            // The search view belongs to MainActivity and is shared, so this fragment sets its
            // hint and listeners each time the menu is created.
            searchView = mainActivity.searchView
        }
        if (searchView != null) {
            searchView!!.setMenuItem(item)
            searchView!!.visibility = View.VISIBLE
            searchView!!.setHint(getString(R.string.check_list_search_hint))
            searchView!!.setOnQueryTextListener(object : MaterialSearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Submitting closes the search view and shows the query as the activity title.
                    setSearchWordToTitle(query)
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Every keystroke rebuilds the query and reloads the list. Returning false
                    // leaves default handling to the search view.
                    searchWord = newText
                    selectData()
                    return false
                }
            })
        }
        searchView?.setOnSearchViewListener(object : MaterialSearchView.SearchViewListener {
            override fun onSearchViewShown() {
                // When the search view reopens, it shows the last submitted query again.
                if (!savedQuery.isNullOrEmpty()){
                    searchView?.setQuery(savedQuery,false)
                }

            }

            override fun onSearchViewClosed() {}
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored. An edit refreshes only the returned row, while
        // a new item reloads the whole list.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQ_CODE_EDIT -> onActivityResultFromEdit(data)
                REQ_CODE_NEW -> selectData()
                else -> {
                }
            }
        }
    }

    /**
     * EditAdviceActivityから戻ってきた時
     */
    private fun onActivityResultFromEdit(data: Intent?) {
        if (data != null) {
            val adviceModel = data.getParcelableExtra<AdviceModel>(AdviceModel.KEY)
            if (adviceModel != null) {
                // The row index travels inside the returned model as position, so the adapter can
                // replace that row without a reload.
                adviceAdapter.replaceItem(adviceModel, adviceModel.position)
            }
        }
    }

    fun initActionBar() {
        val mainActivity = activity as MainActivity?
        //タイトルセット
        mainActivity?.setTitle(R.string.drawer_check_list)
    }

    private fun initRecyclerView() {
        adviceAdapter = AdviceAdapter(context)
        val layoutManager = LinearLayoutManager(activity) //layoutmanager
        binding.listView.layoutManager = layoutManager
        binding.listView.setScrollViewCallbacks(this)
        binding.listView.adapter = adviceAdapter
        binding.listView.setHasFixedSize(true)
    }

    private fun restoreSetting() {
        // When restoring is off, the fields stay null and the radio groups keep their layout
        // defaults.
        if (!adviceLogic.isRestoreAdviceConf) {
            return
        }
        fromDate = adviceLogic.dateFrom
        if (!fromDate.isNullOrEmpty()) binding.addDateTextFrom.text = fromDate
        toDate = adviceLogic.dateTo
        if (!toDate.isNullOrEmpty()) binding.addDateTextTo.text = toDate
        // Only the show-done and ascending choices are restored. Otherwise the layout's default
        // checks stay in place.
        if (adviceLogic.isDispDoneData) {
            binding.filterDoneGroup.check(R.id.show_done_data)
        }
        if (adviceLogic.isOrderByAsc) {
            binding.orderByGroup.check(R.id.asc_rdb)
        }
    }

    /**
     * from日付に入る
     */
    private fun callFrom() {
        val fm = requireActivity().supportFragmentManager
        val now = DateTime.now()
        // Joda's monthOfYear is 1-based and the picker takes a 0-based month, so March (3) is
        // passed as 2.
        val cdp = CalendarDatePickerDialog.newInstance(
                this,
                now.year, now.monthOfYear - 1, now.dayOfMonth)
        cdp.show(fm, FRAG_TAG_DATE_FROM_PICKER)
    }

    /**
     * to日付に入る
     */
    private fun callSelectTo() {
        val fm = requireActivity().supportFragmentManager
        val now = DateTime.now()
        val cdp = CalendarDatePickerDialog.newInstance(
                this,
                now.year, now.monthOfYear - 1, now.dayOfMonth)
        cdp.show(fm, FRAG_TAG_DATE_TO_PICKER)
    }

    /**
     * DBからデータを取得する
     */
    private fun selectData() {
        //クエリを生成
        val builder = AdviceDao.SQLBuilder
                .with()
                .advice(searchWord)
                .dateBetween(fromDate, toDate)
                .dispDone(isEnabledDoneData())
                .orderBy(isAsc())
        // Null search word or dates are passed to the builder as they are.
        val query = builder.build()
        //クエリ実行
        val adviceList = adviceLogic.getAdviceModelListByQuery(query)
                .toBlocking()
                .first()
        //リスト入れ替え
        adviceAdapter.replaceAll(adviceList)
        //イベントセット
        adviceAdapter.setOnItemClickListener(object : AdviceAdapter.OnItemClickListener {
            override fun onItemClick(model: AdviceModel) {
                EditAdviceActivity.startActivityForResult(this@CheckListFragment, model, REQ_CODE_EDIT)
            }

            override fun onLongClick(model: AdviceModel) {
                // A long press marks the item done with today's date. If done items are hidden,
                // the row is removed; otherwise it is redrawn in place.
                adviceLogic.done(getToday(), model)
                //完了データを表示しない場合は削除
                if (!isEnabledDoneData()) {
                    adviceAdapter.removeItem(model.position)
                } else {
                    //置き換え処理
                    adviceAdapter.replaceItem(model, model.position)
                }
            }
        })
    }

    /**
     * ヘッダーのイベントセット
     */
    private fun headerTranslation() {
        // Toggles the filter header. The listener is set again on each click and rotates the arrow
        // icon 0→180° on open and back on close, over 250 ms.
        binding.expandLinear.toggle()
        binding.expandLinear.setListener(object : ExpandableLayoutListenerAdapter() {
            override fun onOpened() {
                super.onOpened()
                val holder = PropertyValuesHolder.ofFloat(View.ROTATION, 0f, 180f)
                val animator = ObjectAnimator.ofPropertyValuesHolder(binding.icUp, holder)
                animator.duration = 250
                animator.start()
            }

            override fun onClosed() {
                super.onClosed()
                val holder = PropertyValuesHolder.ofFloat(View.ROTATION, 180f, 0f)
                val animator = ObjectAnimator.ofPropertyValuesHolder(binding.icUp, holder)
                animator.duration = 250
                animator.start()
            }
        })
    }

    /**
     * 昇順ですか？
     */
    private fun isAsc(): Boolean =
        binding.orderByGroup.checkedRadioButtonId == R.id.asc_rdb

    /**
     * 完了データを表示させることが許可されているか
     */
    private fun isEnabledDoneData(): Boolean =
        binding.filterDoneGroup.checkedRadioButtonId == R.id.show_done_data

    /**
     * Fabをクリック
     */
    private fun addNewAdvice() {
        EditAdviceActivity.startActivityForResult(this, REQ_CODE_NEW)
    }

    override fun onDateSet(dialog: CalendarDatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The picker month is 0-based, hence +1: monthOfYear 0 with day 5 becomes "…/01/05". The
        // value is also stored in adviceLogic so restoreSetting can bring it back.
        if (dialog.tag == FRAG_TAG_DATE_FROM_PICKER) {
            fromDate = String.format(Locale.JAPAN, "%04d/%02d/%02d", year, monthOfYear + 1, dayOfMonth)
            binding.addDateTextFrom.text = fromDate
            adviceLogic.dateFrom = fromDate!!
        } else {
            toDate = String.format(Locale.JAPAN, "%04d/%02d/%02d", year, monthOfYear + 1, dayOfMonth)
            binding.addDateTextTo.text = toDate
            adviceLogic.dateTo = toDate!!
        }
        // Either date change reloads the list with the new range.
        selectData()
    }

    private fun getToday(): String {
        val calendar = Calendar.getInstance()
        val y = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is 0-based. The yyyy/MM/dd zero-padded format matches the strings built
        // in onDateSet.
        val m = calendar.get(Calendar.MONTH) + 1
        val d = calendar.get(Calendar.DAY_OF_MONTH)
        return String.format(Locale.JAPAN, "%04d/%02d/%02d", y, m, d)
    }

    /**
     * 検索設定と、タイトル設定
     */
    private fun setSearchWordToTitle(str: String) {
        // The search view is closed first. An empty string still sets an empty title but leaves
        // the previous searchWord and savedQuery in place.
        searchView!!.closeSearch()
        val mainActivity = activity as MainActivity?
        mainActivity?.setTitle(str)
        if (!TextUtils.isEmpty(str)) {
            searchWord = str
            savedQuery = str
            // Writing the query back with submit=false restores the field text without firing
            // onQueryTextSubmit again.
            searchView!!.setQuery(str,false)
        }
    }

    override fun onDownMotionEvent() {

    }

    override fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean) {

    }

    override fun onUpOrCancelMotionEvent(scrollState: ScrollState) {
        // An upward scroll collapses the header only if it is open. Any other final state,
        // including no scroll, shows the fab.
        if (scrollState == ScrollState.UP) {
            if (binding.expandLinear.isExpanded) {
                binding.expandLinear.collapse()
            }
        }
        if (scrollState == ScrollState.UP) {
            binding.fab.hide()
        } else {
            binding.fab.show()
        }
    }
}
