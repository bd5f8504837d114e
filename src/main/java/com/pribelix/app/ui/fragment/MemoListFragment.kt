/*
 * Shows a filterable list of memo entries. After the view is inflated, saved filter choices are
 * restored from memoListLogic and selectData runs. selectData builds a DetailDao query from the
 * date range, the search word, two radio-group filters and the sort order, loads the rows
 * synchronously and hands them to the adapter. Each filter change (radio groups, date picker
 * results, search text) calls selectData again, and most of them also store their value in
 * memoListLogic. Tapping a row opens EditMemoActivity for a result, and a RESULT_OK reply replaces
 * that one item instead of reloading. The search view belongs to MainActivity, and this fragment
 * only configures it.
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
import androidx.recyclerview.widget.RecyclerView
import com.pribelix.app.MyApplication
import com.pribelix.app.R
import com.pribelix.app.database.dao.DetailDao
import com.pribelix.app.database.model.ScoreDetailModel
import com.pribelix.app.databinding.FragmentMemoListBinding
import com.pribelix.app.logic.MemoListLogic
import com.pribelix.app.logic.ScoreDetailLogic
import com.pribelix.app.ui.activity.EditMemoActivity
import com.pribelix.app.ui.activity.MainActivity
import com.pribelix.app.ui.adapter.MemoListAdapter
import com.pribelix.app.ui.adapter.binder.MemoBinder
import com.doomonafireball.betterpickers.calendardatepicker.CalendarDatePickerDialog
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.github.ksoichiro.android.observablescrollview.ScrollState
import com.miguelcatalan.materialsearchview.MaterialSearchView
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import org.joda.time.DateTime
import java.util.Locale
import javax.inject.Inject

/**
 * メモ一覧を表示します。
 */
class MemoListFragment : Fragment(), CalendarDatePickerDialog.OnDateSetListener,
    ObservableScrollViewCallbacks {

    /**
     * Filled by the injection in onAttach, which runs before onCreateView reads either logic
     * object; reading them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var scoreDetailLogic: ScoreDetailLogic

    /**
     * Holds the filter state that the listeners write and restoreSetting reads back when the view
     * is built again.
     */
    @Inject
    lateinit var memoListLogic: MemoListLogic

    /**
     * Stays null until onCreateOptionsMenu copies the activity's view, so every use goes through a
     * safe call.
     */
    private var searchView: MaterialSearchView? = null
    private lateinit var binding: FragmentMemoListBinding
    /**
     * Date bounds in yyyy/MM/dd form, set by onDateSet or restoreSetting and null until then.
     */
    private var fromDate: String? = null
    private var toDate: String? = null

    /**
     * Kept so selectData can remove the previous decoration before adding a new one; without that,
     * decorations would pile up on each reload.
     */
    private var stickyHeader: StickyRecyclerHeadersDecoration? = null

    // 検索ワードを一時保管するメンバ変数
    private var searchWord: String? = null
    /**
     * Last non-empty submitted query, put back into the search box when it is shown again;
     * searchWord, by contrast, follows every keystroke.
     */
    private var savedQuery: String? = null

    /**
     * One adapter instance is reused for the fragment's lifetime; selectData only swaps its
     * contents.
     */
    private var memoListAdapter: MemoListAdapter = MemoListAdapter(emptyList())

    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding must exist before the helpers below, since all of them read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_memo_list, container, false)

        initActionBar()
        // 一覧を初期化
        initRecyclerView()
        // 設定を再反映
        restoreSetting()
        // The listeners are attached after restoreSetting, so its check() calls neither trigger a
        // reload nor write back into memoListLogic; this call does the initial load.
        selectData()

        // 昇順・降順リスナ
        binding.orderByGroup.setOnCheckedChangeListener { _, _ ->
            memoListLogic.isOrderByAsc = isAsc()
            selectData()
        }

        // 裏コマンド表示リスナ
        binding.filterEmptyGroup.setOnCheckedChangeListener(
            { _, _ ->
                memoListLogic.isDispEmptyData = isEnableEmptyData()
                selectData()
            }
        )

        // 空メモ表示リスナ
        binding.filterEmptyMemoGroup.setOnCheckedChangeListener(
            { _, _ ->
                memoListLogic.isDispEmptyMemo = isEnableEmptyMemo()
                selectData()
            }
        )
        // Opens or closes the filter panel.
        binding.expandActionButton.setOnClickListener {
            headerTranslation()
        }
        binding.tachiDateTextFrom.setOnClickListener { callFrom() }
        binding.tachiDateTextTo.setOnClickListener { callSelectTo() }

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)

        // DI依存性を解決
        MyApplication.getComponent(requireContext()).inject(this)
    }

    /**
     * 検索EditTextフィールドを作成します。
     * @param menu      検索メニュー（EditTextなど）
     * @param inflater  インフレータ
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        // 検索View読み込み
        inflater.inflate(R.menu.menu_advice_list, menu)

        // 必要な初期化
        val item = menu.findItem(R.id.search_menu_search_view)
        val activity = activity as MainActivity?
        if (activity != null) {
            searchView = activity.searchView
        }
        if (null != searchView) {
            searchView?.setMenuItem(item)
            searchView?.visibility = View.VISIBLE
            searchView?.setHint(getString(R.string.memo_list_search_hint))
            searchView?.setOnQueryTextListener(object : MaterialSearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Submitting closes the search box and shows the word as the title; the query
                    // itself already ran on each text change.
                    setSearchWordToTitle(query)
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Each keystroke updates the filter and runs a full query; returning false
                    // leaves the default handling to the view.
                    searchWord = newText
                    selectData()
                    return false
                }
            })
            searchView?.setOnSearchViewListener(object : MaterialSearchView.SearchViewListener {
                override fun onSearchViewShown() {
                    // Toolbar上にSearchViewが表示された時
                    if (!TextUtils.isEmpty(this@MemoListFragment.savedQuery)) {
                        // Puts the last submitted query back without submitting it again.
                        searchView?.setQuery(this@MemoListFragment.savedQuery, false)
                    }
                }

                override fun onSearchViewClosed() {
                }
            })
        }
        super.onCreateOptionsMenu(menu, inflater)
    }


    /**
     * Edit系Activityの終了を感知します。
     *
     * @param requestCode リクエストコード
     * @param resultCode  リザルトコード
     * @param data        インテント
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //  Edit画面からEditのリクエストだった場合
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_EDIT) {
            // Cancelled or unrelated results leave the list untouched.
            onActivityResultFromEdit(data)
        }
    }

    /**
     * 編集画面から更新された場合です。
     *
     * @param data
     */
    private fun onActivityResultFromEdit(data: Intent?) {
        if (data != null) {
            // The result intent must carry a ScoreDetailModel under ScoreDetailModel.KEY; its
            // position field picks the row to replace.
            val model: ScoreDetailModel = data.getParcelableExtra(ScoreDetailModel.KEY)
            memoListAdapter.replaceItem(model, model.position)

        }
    }

    /**
     * ActionBar設定
     */
    fun initActionBar() {
        val activity = activity as MainActivity?
        activity?.setTitle(R.string.drawer_memo_list)
    }

    /**
     * RecyclerViewを初期化
     */
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        // Scroll events go to onUpOrCancelMotionEvent, which collapses the filter panel.
        binding.recyclerView.setScrollViewCallbacks(this)
    }

    /**
     * 設定値を復元
     */
    private fun restoreSetting() {
        // 選択済みの設定を反映
        if (!memoListLogic.isRestoreMemoConf) {
            // When restoring is off, the layout's own checked buttons and empty date fields stay
            // as they are.
            return
        }

        // 日付
        fromDate = memoListLogic.dateFrom
        if (!fromDate.isNullOrEmpty()) {
            binding.tachiDateTextFrom.text = fromDate
        }
        toDate = memoListLogic.dateTo
        if (!toDate.isNullOrEmpty()) {
            binding.tachiDateTextTo.text = toDate
        }

        // 裏情報表示
        if (!memoListLogic.isDispEmptyData) {
            // Only the false case is applied; when the stored value is true, the group keeps
            // whichever button the layout checks.
            binding.filterEmptyGroup.check(R.id.disable_rdb)
        }

        // 空メモ表示
        if (!memoListLogic.isDispEmptyMemo) {
            binding.filterEmptyMemoGroup.check(R.id.empty_memo_disable_rdb)
        }

        // 昇順
        if (memoListLogic.isOrderByAsc) {
            // Likewise, only ascending is applied; otherwise the layout's default order stays.
            binding.orderByGroup.check(R.id.asc_rdb)
        }
    }

    /**
     * DBからデータを取得します。
     */
    private fun selectData() {

        // Filters come from the fields and the radio groups' current checked state, not from
        // memoListLogic, so the query always matches what is on screen.
        val dao = DetailDao.SQLBuilder.with()
            .dateBetween(fromDate, toDate)
            .memo(searchWord)
            .dispEmptyData(isEnableEmptyData())
            .dispEmptyMemo(isEnableEmptyMemo())
            .orderBy(isAsc())
            .build()

        // toBlocking().first() waits on the calling thread for the first emission and throws if
        // the stream completes without one.
        val list = scoreDetailLogic.getScoreDetailListByQuery(dao).toBlocking().first()

        memoListAdapter.replaceAll(list)
        // The click listener is set again on every load; it starts the editor with REQ_CODE_EDIT
        // so that onActivityResult recognises the reply.
        memoListAdapter.setOnItemClickListener(object : MemoBinder.OnItemClickListener {
            override fun onItemClick(model: ScoreDetailModel) {
                // リストを押下
                EditMemoActivity.startActivityForResult(
                    this@MemoListFragment, model, REQ_CODE_EDIT
                )
            }
        })
        if (null != stickyHeader) {
            binding.recyclerView.removeItemDecoration(stickyHeader!!)
        }
        // The headers are rebuilt against the refreshed adapter contents.
        stickyHeader = StickyRecyclerHeadersDecoration(memoListAdapter)
        binding.recyclerView.addItemDecoration(stickyHeader!!)
        memoListAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {

            override fun onChanged() {
            }
        })
        // The same adapter is set again on each load, which makes the RecyclerView rebind from its
        // new contents.
        binding.recyclerView.adapter = memoListAdapter
        binding.recyclerView.setHasFixedSize(true)
    }

    /**
     * Any other checked id, including none, gives false; the same holds for the two checks below.
     */
    private fun isAsc(): Boolean =
        binding.orderByGroup.checkedRadioButtonId == R.id.asc_rdb

    private fun isEnableEmptyData(): Boolean =
        binding.filterEmptyGroup.checkedRadioButtonId == R.id.enable_rdb

    private fun isEnableEmptyMemo(): Boolean =
        binding.filterEmptyMemoGroup.checkedRadioButtonId == R.id.empty_memo_enable_rdb

    /**
     * スコア一覧ヘッダ部の展開/縮小
     *
     */
    private fun headerTranslation() {
        // The listener is replaced on every toggle, so only the latest one receives open and close
        // events.
        binding.expandLinear.toggle()
        binding.expandLinear.setListener(object : ExpandableLayoutListenerAdapter() {
            override fun onOpened() {
                super.onOpened()
                // Turns the arrow icon from 0 to 180 degrees over 250 ms when the panel opens;
                // onClosed turns it back.
                val animator = ObjectAnimator.ofPropertyValuesHolder(
                    binding.icUp, PropertyValuesHolder.ofFloat(View.ROTATION, 0f, 180f)
                )
                animator.duration = 250
                animator.start()
            }

            override fun onClosed() {
                super.onClosed()
                val animator = ObjectAnimator.ofPropertyValuesHolder(
                    binding.icUp, PropertyValuesHolder.ofFloat(View.ROTATION, 180f, 0f)
                )
                animator.duration = 250
                animator.start()
            }
        })
    }

    /**
     * 開始ボタン押下
     * 日付を選択する
     */
    private fun callFrom() {
        // Throws if the fragment is no longer attached to an activity.
        val fm = activity!!.supportFragmentManager
        val now = DateTime.now()
        val cal =
            CalendarDatePickerDialog.newInstance(
                this,
                now.year,
                now.monthOfYear - 1,
                now.dayOfMonth
            )
        // The tag is how onDateSet tells which bound was picked.
        cal.show(fm, FRAG_TAG_DATE_FROM_PICKER)
    }

    /**
     * 終了ボタン押下
     * 日付を選択する
     */
    private fun callSelectTo() {
        // Same picker as callFrom; only the tag differs.
        val fm = activity!!.supportFragmentManager
        val now = DateTime.now()
        val cal =
            CalendarDatePickerDialog.newInstance(
                this,
                now.year,
                now.monthOfYear - 1,
                now.dayOfMonth
            )
        cal.show(fm, FRAG_TAG_DATE_TO_PICKER)
    }

    /**
     * 日付選択後
     *
     * @param calendarDatePickerDialog
     * @param year
     * @param monthOfYear
     * @param dayOfMonth
     */
    override fun onDateSet(
        calendarDatePickerDialog: CalendarDatePickerDialog,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        val tag = calendarDatePickerDialog.tag
        // Any tag other than the From tag is treated as the To date.
        if (FRAG_TAG_DATE_FROM_PICKER == tag) {
            // The picker's month is zero-based, so 1 is added back; for example, monthOfYear 0
            // with day 5 gives "/01/05" after the padded year.
            fromDate =
                String.format(Locale.JAPAN, "%04d/%02d/%02d", year, monthOfYear + 1, dayOfMonth)
            binding.tachiDateTextFrom.text = fromDate
            // Saved so restoreSetting can show the same bound later.
            memoListLogic.dateFrom = fromDate
        } else {
            toDate =
                String.format(Locale.JAPAN, "%04d/%02d/%02d", year, monthOfYear + 1, dayOfMonth)
            binding.tachiDateTextTo.text = toDate
            memoListLogic.dateTo = toDate
        }
        // Reloads with the new bound applied.
        selectData()
    }


    /**
     * 検索後にツールタイトルを更新
     *
     * @param searchWord
     */
    private fun setSearchWordToTitle(searchWord: String) {
        // 検索を閉じる
        searchView?.closeSearch()

        val activity = activity as MainActivity?
        activity?.setTitle(searchWord)

        // An empty submission still closes the search box and sets the title, but leaves
        // searchWord and savedQuery unchanged.
        if (searchWord.isNotEmpty()) {
            this.searchWord = searchWord
            savedQuery = searchWord
            // Passing false keeps the query from being submitted again.
            searchView?.setQuery(searchWord, false)
        }
    }

    /**
     * Android ObservableScrollView callbaks
     *
     */
    override fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean) {
    }

    override fun onDownMotionEvent() {
    }

    override fun onUpOrCancelMotionEvent(scrollState: ScrollState) {
        // 縮小
        if (scrollState === ScrollState.UP) {
            // Scrolling up collapses an open filter panel to give the list more room.
            if (binding.expandLinear.isExpanded) {
                binding.expandLinear.collapse()
            }
        }
    }

    companion object {

        /**
         * Matched in onActivityResult to pick out replies from the edit screen.
         */
        private const val REQ_CODE_EDIT = 0x01

        private const val FRAG_TAG_DATE_FROM_PICKER = "fragment_date_picker_from"
        private const val FRAG_TAG_DATE_TO_PICKER = "fragment_date_picker_to"


        /**
         * インスタンスを取得します
         *
         * @return フラグメントインスタンス
         */
        fun newInstance(): MemoListFragment {
            return MemoListFragment()
        }
    }
}
