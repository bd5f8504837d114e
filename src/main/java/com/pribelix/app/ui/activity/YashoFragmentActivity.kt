/*
 * Shows one score record as a tabbed page under a toolbar with a back arrow. A fragment launches
 * it through startYashoFragmentActivity, which puts a ScoreDetailModel and a page position into
 * the intent. onCreate binds the layout and sets up the toolbar; initDto then reads the extras
 * back, wraps the model in a one-item list for YashoFragmentPagerAdapter and links the tabs to the
 * pager.
 */
package com.pribelix.app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pribelix.app.R
import com.pribelix.app.database.model.ScoreDetailModel
import com.pribelix.app.databinding.ActivityYashoPagerBinding
import com.pribelix.app.ui.adapter.YashoFragmentPagerAdapter

/**
 * スコア入力ページャーActivity
 */
class YashoFragmentActivity : AppCompatActivity() {

    private lateinit var binding: ActivityYashoPagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yasho_pager)
        initActionBar()
        initDto()
    }

    /**
     * Only the toolbar's home item is handled, by closing the screen; other items return false
     * without calling super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return false
    }

    private fun initActionBar() {
        binding.toolbar.let {
            it.title = getString(R.string.title_yasho)
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayShowHomeEnabled(true)
        }
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back)
    }

    private fun initDto() {
        // With no extras the method returns before an adapter is set, so the pager stays empty.
        val bundle = intent.extras ?: return
        val position = bundle.getInt(KEY_POSITION)
        val dto = bundle.getParcelable<ScoreDetailModel>(ScoreDetailModel.KEY)
        if (dto == null) {
            finish()
        }
        val dtoList = listOf(dto!!)
        val pagerAdapter = YashoFragmentPagerAdapter(supportFragmentManager,dtoList)
        binding.pager.apply {
            adapter = pagerAdapter
            // The list holds one model, so only page 0 exists, and ViewPager clamps any larger
            // position to it.
            currentItem = position
        }
        // Tab labels come from the adapter's getPageTitle.
        binding.tabs.setupWithViewPager(binding.pager)
    }

    companion object {

        private const val KEY_POSITION = "key_position"


        fun startYashoFragmentActivity(fragment: Fragment, model: ScoreDetailModel, position: Int, reqCode: Int) {
            val intent = Intent(fragment.context, YashoFragmentActivity::class.java).apply {
                putExtra(ScoreDetailModel.KEY, model)
                putExtra(KEY_POSITION, position)
            }
            // Started for a result, so the result goes back to this fragment under reqCode.
            fragment.startActivityForResult(intent, reqCode)
        }
    }
}
