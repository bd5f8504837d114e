/*
 * Supplies one RecordFragment page per RecordType for a single date, and uses each type's title
 * resource as the tab label.
 */
package com.pribelix.app.ui.record

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class RecordFragmentPagerAdaptor(fm: FragmentManager, private val date: String, private val context: Context) :
    FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        // The position is looked up as a type value, which works because the types are numbered 0
        // to 2 in order.
        return RecordFragment
            .newInstance(date, RecordType.from(position).type)
    }

    override fun getCount(): Int {
        return RecordType.values().size
    }

    override fun getPageTitle(position: Int): String {
        return context.getString(RecordType.from(position).title)
    }

    /**
     * Reporting every page as gone makes the pager rebuild its pages when the data set changes.
     */
    override fun getItemPosition(`object`: Any): Int =
        POSITION_NONE
}
