/*
 * Settings screen with three switches that mirror flags stored through AppSettingLogic, and rows
 * that open other screens, review and mail actions, a follow link, a change-log dialog and a
 * privacy page. onCreate injects dependencies, binds the layout and sets up the toolbar. It then
 * seeds each switch from its stored value before attaching that switch's change listener, and
 * finally wires the row clicks. Tapping a row that holds a switch only flips the switch, so its
 * change listener does all the storing, whether the user taps the row or the switch itself.
 */
package com.pribelix.app.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.pribelix.app.MyApplication
import com.pribelix.app.R
import com.pribelix.app.core.ui.ChromeCustomTabsNavigator
import com.pribelix.app.databinding.ActivityAppSettingBinding
import com.pribelix.app.logic.AppSettingLogic
import com.pribelix.app.logic.ChartLogic
import com.pribelix.app.logic.ReviewLogic
import com.pribelix.app.ui.fragment.ChangeLogDialogFragment
import javax.inject.Inject

/**
 * アプリ設定のActivity
 */
class AppSettingActivity : AppCompatActivity() {

    @Inject
    lateinit var reviewLogic: ReviewLogic

    @Inject
    lateinit var chartLogic: ChartLogic

    @Inject
    lateinit var appSettingLogic: AppSettingLogic

    private lateinit var binding: ActivityAppSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the init calls, which read appSettingLogic.
        MyApplication.getComponent(this).inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_setting)
        initActionBar()
        initSimpleInput()
        initMemoConf()
        initAdviceConf()

        binding.simpleInput.setOnClickListener {
            onClickInputSwitch()
        }

        binding.memoConfig.setOnClickListener {
            onClickMemoRestoreSetting()
        }

        binding.adviceConfig.setOnClickListener {
            onClickAdviceRestoreSetting()
        }

        binding.itemAppInfo.setOnClickListener {
            callAppInfo()
        }

        binding.itemBackup.setOnClickListener {
            callBackUp()
        }

        binding.itemAppLicense.setOnClickListener {
            callLicense()
        }

        binding.itemQuestion.setOnClickListener {
            callQuestion()
        }

        binding.itemMailTo.setOnClickListener {
            callMailTo()
        }

        binding.itemFollowMe.setOnClickListener {
            followMe()
        }

        binding.itemChangeLog.setOnClickListener {
            openDialogFragment()
        }

        binding.itemPrivacy.setOnClickListener {
            openPrivacyPolicy()
        }
    }

    /**
     * Navigation-icon taps arrive as the home item and close the screen. Other items return false
     * so default handling continues.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {

        android.R.id.home -> {
            finish()
            true
        }

        else -> false
    }

    /**
     * action bar の初期化メソッドだよ
     */
    fun initActionBar() {

        binding.toolbar.title = getString(R.string.title_app_setting)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run { setDisplayShowHomeEnabled(true) }

        binding.toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back)
    }

    /**
     * 筆記のSwitchを初期化します
     */
    private fun initSimpleInput() {
        val isOld = appSettingLogic.isUseOld
        // The switch is set before its listener is attached, so loading the stored value does not
        // write it straight back.
        binding.simpleInputSwitch.isChecked = isOld
        // The value is read through isUseOld but written through useOld. Every later change, from
        // the switch or its row, is stored here.
        binding.simpleInputSwitch.setOnCheckedChangeListener { _, isChecked -> appSettingLogic.useOld(isChecked) }
    }

    /**
     * メモのSwitchを初期化します
     */
    private fun initMemoConf() {
        val conf = appSettingLogic.isRestoreMemoConf
        binding.memoConfigSwitch.isChecked = conf
        // Same pattern as the simple-input switch: seed first, then persist each change through
        // the property setter.
        binding.memoConfigSwitch.setOnCheckedChangeListener { _, isChecked -> appSettingLogic.isRestoreMemoConf = isChecked }
    }

    /**
     * アドバイスのSwitchを初期化します
     */
    private fun initAdviceConf() {
        val conf = appSettingLogic.isRestoreAdviceConf
        binding.adviceConfigSwitch.isChecked = conf
        binding.adviceConfigSwitch.setOnCheckedChangeListener { _, isChecked -> appSettingLogic.isRestoreAdviceConf = isChecked }
    }

    /**
     * SimpleViewをクリックした時に動作します
     */
    private fun onClickInputSwitch() {
        // Assigning isChecked fires the listener set in initSimpleInput, which stores the new
        // value. This has the same effect as the toggle() calls used for the other two switches.
        binding.simpleInputSwitch.isChecked = !binding.simpleInputSwitch.isChecked
    }

    /**
     * メモの永続Switchをクリックした時に動作します
     */
    private fun onClickMemoRestoreSetting() {
        // toggle() fires the listener from initMemoConf, which stores the flipped value.
        binding.memoConfigSwitch.toggle()
    }

    /**
     * AdviceのRestoreSwitchをクリックした時に動作します
     */
    private fun onClickAdviceRestoreSetting() {
        // toggle() fires the listener from initAdviceConf, which stores the flipped value.
        binding.adviceConfigSwitch.toggle()
    }

    /**
     * アプリ情報呼び出しメソッド
     */
    private fun callAppInfo() {
        // Uses the factory in AppInfoActivity's companion.
        val intent: Intent = AppInfoActivity.createIntent(this)
        startActivity(intent)
    }

    /**
     * [BackUpActivity] を呼び出すメソッド
     */
    private fun callBackUp() {
        val intent: Intent = BackUpActivity.createIntent(this)
        startActivity(intent)
    }

    /**
     * ライセンス情報呼び出しメソッド
     */
    private fun callLicense() {
        val intent: Intent = LicenseActivity.createIntent(this)
        startActivity(intent)
    }

    /**
     * 問いかけ呼び出しメソッド
     */
    private fun callQuestion() {
        // Hands the work to reviewLogic, passing this activity as the context.
        reviewLogic.writeQuestion(this)
    }

    /**
     * 問い合わせ呼び出しメソッド
     */
    private fun callMailTo() {
        reviewLogic.mailTo(this)
    }

    /**
     * twitterをフォローしましょう
     */
    private fun followMe() {

        // ACTION_VIEW leaves it to the system to choose which installed app opens the follow link.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(URL_TWITTER))
        startActivity(intent)
    }

    /**
     * 更新情報を開きます
     */
    private fun openDialogFragment() {
        val changeLogDialogFragment = ChangeLogDialogFragment.newInstance()
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Any dialog still showing under the same tag is removed in the same transaction, so
        // repeated taps leave only one change-log dialog on screen.
        val prev = fragmentManager.findFragmentByTag(ChangeLogDialogFragment.TAG)
        if (prev != null) transaction.remove(prev)
        // show with a transaction adds the dialog and commits the pending removal together.
        changeLogDialogFragment.show(transaction, ChangeLogDialogFragment.TAG)
    }

    /**
     * プライバシーポリシーを開く
     */
    private fun openPrivacyPolicy() {
        ChromeCustomTabsNavigator.navigateCustomTabs(this, URL_PRIVACY_POLICY)
    }

    companion object {

        private const val URL_TWITTER = "https://twitter.com/intent/follow?screen_name=sample_account"
        private const val URL_PRIVACY_POLICY = "https://privacy-policy.example/?p=337"

        /**
         * JvmStatic lets Java callers write AppSettingActivity.startActivity(context) without
         * going through Companion.
         */
        @JvmStatic
        fun startActivity(context: Context) {

            val intent = Intent(context, AppSettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
