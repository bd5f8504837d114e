/*
 * Edits the memo text of one score detail row and writes it straight to the database. onCreate
 * reads an optional ScoreDetailModel from the intent. If there is one, the input is prefilled, the
 * title shows its number, and the toolbar becomes the action bar with a close icon. The save item
 * writes the memo into the model and into table T_INDIVIDUAL_DITAIL, returns the model as the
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
import com.pribelix.app.database.dto.ScoreDetail
import com.pribelix.app.database.model.ScoreDetailModel
import com.pribelix.app.databinding.ActivityEditMemoBinding
import com.pribelix.util.toEditable
import com.squareup.sqlbrite.BriteDatabase
import javax.inject.Inject

class EditMemoActivity : AppCompatActivity() {
    @Inject
    lateinit var database: BriteDatabase

    private lateinit var binding: ActivityEditMemoBinding
    private var scoreDetailModel: ScoreDetailModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_memo)

        MyApplication.getComponent(this).inject(this)

        // 絵文字入力可能にする
        binding.inputMemo.getInputExtras(true)?.putBoolean(KEY_EMOJI, true)

        // Without a model only a different title is set, and save does nothing.
        scoreDetailModel = intent.getParcelableExtra(ScoreDetailModel.KEY)

        scoreDetailModel?.let {
            binding.inputMemo.setText(it.memo?.toEditable())
            // scoreNo counts from zero, so scoreNo 0 appears as 1 in the title.
            binding.toolbar.title = getString(R.string.lbl_edit_text, it.scoreNo + 1)
            // This runs only when a model is present. Without one, the toolbar is not installed as
            // the support action bar and gets no close icon.
            initActionBar()
        } ?: run {
            binding.toolbar.title = getString(R.string.lbl_edit_text_dialog_1)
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

    private fun save() {
        scoreDetailModel?.let {
            val memo = binding.inputMemo.text.toString()
            // The model is updated as well, so the model handed back already carries the new memo.
            it.memo = memo
            val values = ScoreDetail.ContentsBuilder()
                    .memo(memo)
                    .build()
            // The row is matched by its id, passed as the single where argument. BriteDatabase
            // also notifies queries that observe this table.
            database.update("T_INDIVIDUAL_DITAIL", values, "T_INDIVIDUAL_DITAIL_ID = ? ", it.id.toString())

            val intent = Intent()
            intent.putExtra(ScoreDetailModel.KEY, it)
            setResult(Activity.RESULT_OK, intent)

            finish()
        }
    }

    companion object {
        private const val KEY_EMOJI = "allowEmoji"

        /**
         * Uses plain startActivity, so the result set in save does not reach the caller.
         */
        @JvmStatic
        fun startActivity(context: Context, model: ScoreDetailModel?) {
            val intent = Intent(context, EditMemoActivity::class.java)
            intent.putExtra(ScoreDetailModel.KEY, model)
            context.startActivity(intent)
        }

        /**
         * Passing a null model opens the screen in its no-model state, where saving neither writes
         * nor finishes.
         */
        fun startActivityForResult(f: Fragment, model: ScoreDetailModel?, reqCode: Int) {
            val intent = Intent(f.context, EditMemoActivity::class.java)
            intent.putExtra(ScoreDetailModel.KEY, model)
            f.startActivityForResult(intent, reqCode)
        }
    }
}
