package com.pribelix.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.pribelix.app.MyApplication
import com.pribelix.app.R
import com.pribelix.app.databinding.ActivityAppInfoBinding
import com.pribelix.app.logic.AppInfoLogic
import com.pribelix.app.logic.AppSettingLogic
import java.util.Locale
import javax.inject.Inject

/**
 * アプリ情報のActivity
 */
class AppInfoActivity : AppCompatActivity() {

    @Inject
    lateinit var logic: AppSettingLogic

    private lateinit var binding: ActivityAppInfoBinding

    private var clickCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first because checkIsDeveloper reads logic.
        MyApplication.getComponent(this).inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_info)

        initActionBar()
        setVersionName()
        setBuildVersion()

        binding.copyright.setOnClickListener {
            onClickCopyRight(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Once the toolbar is the support action bar, taps on its navigation icon arrive here
            // as the home item. Returning false for other items lets normal menu handling go on.
            android.R.id.home -> {
                finish()
                true
            }
            else -> false
        }
    }

    /**
     * Action Bar 初期化メソッド
     */
    fun initActionBar() {
        binding.toolbar.title = getString(R.string.title_app_info)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayShowHomeEnabled(true)
        }
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back)
    }

    /**
     * バージョンナンバー表示メソッド
     */
    private fun setVersionName() {
        // The version name fills %s, so "1.2.3" is shown as "Version 1.2.3".
        val version: String = String.format(APP_VERSION, AppInfoLogic.getVersionName(this@AppInfoActivity))
        binding.appVersion.text = version
    }

    /**
     * ビルドナンバー表示メソッド
     */
    private fun setBuildVersion() {
        // Locale.JAPAN fixes how %d writes the number, so 42 becomes "Build 42".
        val build = String.format(Locale.JAPAN, APP_BUILD, AppInfoLogic.getBuildNumber(this@AppInfoActivity))
        binding.appBuildVersion.text = build
    }

    /**
     * コピーライトに入っているclick listener
     * note : 5回連続で押すと、開発者モードになるイースターエッグ
     */
    private fun onClickCopyRight(view: View) {
        clickCount += 1
        // The count is reset on every match, so each fifth tap toggles the flag: tap 5 turns it on
        // and tap 10 turns it off.
        if (clickCount == LIMIT_DEVELOPER) {
            checkIsDeveloper()
        }
    }

    /**
     * 開発者モードかどうかをチェックし、切り替える
     */
    private fun checkIsDeveloper() {
        // The count is reset before branching so both paths start the next cycle at zero.
        clickCount = 0
        if (logic.isDeveloper) {
            Toast.makeText(this, R.string.disabled_developer, Toast.LENGTH_SHORT).show()
            logic.isDeveloper = false
            return
        }

        logic.isDeveloper = true
        Toast.makeText(this, R.string.enabled_developer, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val APP_VERSION = "Version %s"
        private const val APP_BUILD = "Build %d"
        private const val LIMIT_DEVELOPER = 5

        /**
         * AppSettingActivity.callAppInfo uses this to open the screen.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, AppInfoActivity::class.java)
        }
    }
}
