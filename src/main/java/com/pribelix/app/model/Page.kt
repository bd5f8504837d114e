/*
 * Ties each drawer menu id to the fragment classes that make up that page, and maps a shown
 * fragment back to its page. fromFragment walks the entries in declaration order and tests each
 * class with isInstance. So subclasses match too, and a fragment that two pages match resolves to
 * the earlier page.
 */
package com.pribelix.app.model

import androidx.fragment.app.Fragment

import com.pribelix.app.R
import com.pribelix.app.ui.fortune.FortuneFragment
import com.pribelix.app.ui.fragment.CheckListFragment
import com.pribelix.app.ui.fragment.InputTabFragment
import com.pribelix.app.ui.fragment.MemoListFragment
import com.pribelix.app.ui.fragment.MultiChartFragment
import com.pribelix.app.ui.fragment.SimpleInputRecordFragment
import com.pribelix.app.ui.notification.NotificationFragment
import com.pribelix.app.ui.record.RecordTabFragment

/**
 * The pages of MainActivity, each with the drawer item that opens it.
 */
enum class Page(val menuId: Int, private vararg val fragments: Class<out Fragment>) {
    /**
     * INPUT lists two classes, so either SimpleInputRecordFragment or InputTabFragment maps back
     * to it.
     */
    INPUT(R.id.nav_input, SimpleInputRecordFragment::class.java, InputTabFragment::class.java),
    RECORD(R.id.nav_record, RecordTabFragment::class.java),
    CHART(R.id.nav_chart, MultiChartFragment::class.java),
    MEMO(R.id.nav_memo, MemoListFragment::class.java),
    CHECK(R.id.nav_check, CheckListFragment::class.java),
    FORTUNE(R.id.nav_fortune, FortuneFragment::class.java),
    NOTIFICATION(R.id.nav_notification, NotificationFragment::class.java);

    companion object {
        /**
         * A fragment of no page counts as the input page.
         */
        fun fromFragment(fragment: Fragment): Page =
            values().firstOrNull { page -> page.fragments.any { it.isInstance(fragment) } } ?: INPUT
    }
}
