/*
 * Lets the user write or edit one piece of advice text and hands the saved AdviceModel back to the
 * caller. onCreate reads an optional AdviceModel from the intent. If there is one, its text fills
 * the input and its created value becomes the title; if not, the title is built from today's date.
 * The save item runs save, which updates or inserts through AdviceLogic, returns the model as the
 * result and closes.
 */
package com.pribelix.app.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pribelix.app.MyApplication
import com.pribelix.app.R
import com.pribelix.app.database.model.AdviceModel
import com.pribelix.app.databinding.ActivityEditAdviceBinding
import com.pribelix.app.logic.AdviceLogic
import com.pribelix.util.toEditable
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * メモ編集画面
 */
class EditAdviceActivity : AppCompatActivity() {
    @Inject
    lateinit var adviceLogic: AdviceLogic

    private lateinit var binding: ActivityEditAdviceBinding
    /**
     * Null means a new entry. After an insert it holds a fresh model in which only the returned id
     * and the typed text are set.
     */
    private var adviceModel: AdviceModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_advice)

        MyApplication.getComponent(this).inject(this)

        // 絵文字入力可能にする
        binding.inputMemo.getInputExtras(true)?.putBoolean(KEY_EMOJI, true)

        adviceModel = intent.getParcelableExtra(AdviceModel.KEY)
        adviceModel?.let {
            binding.inputMemo.setText(it.adviceText.toEditable())
        }

        // For a new entry the title is the advice_edit_text string filled with the date from
        // getToday.
        val title = adviceModel?.created ?: getString(R.string.advice_edit_text, getToday())
        binding.toolbar.title = title

        initActionBar()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_memo, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // 閉じる
                finish()
                true
            }
            R.id.action_save -> {
                // 保存
                save()
                true
            }
            else -> false
        }
    }

    /**
     * アクションバーの設定
     */
    private fun initActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // 閉じるボタン
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_navigation_close)
    }

    /**
     * 本日の日付取得
     */
    private fun getToday(): String {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so the third month reads 2 and becomes 3 here.
        val month = c.get(Calendar.MONTH) + 1
        val day = c.get(Calendar.DAY_OF_MONTH)

        // The zero padding gives fixed widths, e.g. month 3 and day 5 print as "/03/05". The fixed
        // locale keeps the format the same on any device.
        return String.format(Locale.JAPAN, "%04d/%02d/%02d", year, month, day)
    }

    /**
     * 保存
     */
    private fun save() {
        // メモを保存
        val memo = binding.inputMemo.text.toString()

        val current = adviceModel
        // Copying the mutable property to a local val lets the smart cast to non-null hold.
        if (current != null) {
            // Update
            adviceLogic.updateAdvice(getToday(), memo, current.id)
        } else {
            // Insert
            adviceModel = AdviceModel().apply {
                // The id returned by insertAdvice is stored so the returned model identifies the
                // new row.
                id = adviceLogic.insertAdvice(getToday(), memo)
            }
        }

        // 保存結果反映
        adviceModel?.adviceText = memo

        val intent = Intent()
        // The result uses AdviceModel.KEY, the same key the launchers use to pass a model in.
        intent.putExtra(AdviceModel.KEY, adviceModel)
        setResult(Activity.RESULT_OK, intent)

        finish()
    }

    companion object {
        private const val KEY_EMOJI = "allowEmoji"

        /**
         * Uses plain startActivity, so the result set in save does not reach the caller.
         */
        @JvmStatic
        fun startActivity(context: Context, model: AdviceModel?) {
            val intent = Intent(context, EditAdviceActivity::class.java)
            intent.putExtra(AdviceModel.KEY, model)
            context.startActivity(intent)
        }

        /**
         * Passes no model, so the screen opens in insert mode and the fragment receives the new
         * entry in its result.
         */
        fun startActivityForResult(f: Fragment, reqCode: Int) {
            val intent = Intent(f.context, EditAdviceActivity::class.java)
            f.startActivityForResult(intent, reqCode)
        }

        fun startActivityForResult(f: Fragment, model: AdviceModel?, reqCode: Int) {
            val intent = Intent(f.context, EditAdviceActivity::class.java)
            intent.putExtra(AdviceModel.KEY, model)
            f.startActivityForResult(intent, reqCode)
        }
    }
}
