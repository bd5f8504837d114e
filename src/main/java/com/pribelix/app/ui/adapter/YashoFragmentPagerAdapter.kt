/*
 * Builds one YashoFragment page for each ScoreDetailModel in dataList, in list order, and titles
 * each page from that model's scoreNo.
 */
package com.pribelix.app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.pribelix.app.database.model.ScoreDetailModel
import com.pribelix.app.ui.fragment.YashoFragment

/**
 * 入力成績閲覧ページャー用Adapter
 */
class YashoFragmentPagerAdapter(fm: FragmentManager,
                                private val dataList: List<ScoreDetailModel>
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        val dto = dataList[position]
        return YashoFragment.newInstance(dto)
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // One is added to scoreNo, so scoreNo 0 gives a title that starts with "1", followed by
        // the fixed suffix.
        return (dataList[position].scoreNo + 1).toString() + "  立ち目"
    }
}
