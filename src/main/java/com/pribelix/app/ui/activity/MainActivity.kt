/*
 * Hosts the main screen: a navigation drawer whose header shows today's and yesterday's score
 * trend and a user-chosen cover image, plus a content area that swaps between fragments. onCreate
 * injects dependencies, wires the header views, toolbar and drawer, and reads optional
 * year/month/date extras. It also opens an optional URL extra in a custom tab and, on a fresh
 * start only, shows the input fragment that isUseOld selects. Drawer picks either replace the
 * content after a short delay, adding each change to the back stack, or launch other screens; the
 * back stack listener keeps the checked drawer item in sync and finishes the activity once the
 * content area is empty. The cover image goes through a permission request, the picker, the crop
 * activity, storage through HeaderImageLogic and display with Glide.
 */
package com.pribelix.app.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.NonNull
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pribelix.app.Common.KyudoScoreSecond
import com.pribelix.app.MyApplication
import com.pribelix.app.R
import com.pribelix.app.constant.Const
import com.pribelix.app.core.ui.ChromeCustomTabsNavigator
import com.pribelix.app.database.dto.ScoreSum
import com.pribelix.app.databinding.ActivityInputBinding
import com.pribelix.app.hepler.SubscriptionHelper
import com.pribelix.app.logic.AppSettingLogic
import com.pribelix.app.logic.ChangeLogLogic
import com.pribelix.app.logic.ChartLogic
import com.pribelix.app.logic.HeaderImageLogic
import com.pribelix.app.logic.ReviewLogic
import com.pribelix.app.logic.ScoreLogic
import com.pribelix.app.model.Page
import com.pribelix.app.ui.fortune.FortuneFragment
import com.pribelix.app.ui.fragment.ChangeLogDialogFragment
import com.pribelix.app.ui.fragment.CheckListFragment
import com.pribelix.app.ui.fragment.InputTabFragment
import com.pribelix.app.ui.fragment.MemoListFragment
import com.pribelix.app.ui.fragment.MultiChartFragment
import com.pribelix.app.ui.fragment.SimpleInputRecordFragment
import com.pribelix.app.ui.notification.NotificationFragment
import com.pribelix.app.ui.record.RecordTabFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.miguelcatalan.materialsearchview.MaterialSearchView
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Registered as its own back stack listener in onCreate and removed in onDestroy, so
 * onBackStackChanged runs after every commit or pop made by replaceFragment or onBackPressed.
 */
class MainActivity : AppCompatActivity(), FragmentManager.OnBackStackChangedListener {

    /**
     * Assigned first in onCreate; every other method reads it, so none of them may run before
     * onCreate.
     */
    private lateinit var binding: ActivityInputBinding

    /**
     * Created in initDrawer; onPostCreate, onConfigurationChanged and onOptionsItemSelected all
     * rely on it already being set.
     */
    private lateinit var drawerToggle: ActionBarDrawerToggle

    // ViewBinding以外のView参照
    private var todayData: TextView? = null
    /**
     * These views live in the navigation header, so they are looked up by hand in onCreate.
     * handleTrend fills the two texts and the trend icon.
     */
    private var yesterDayData: TextView? = null
    private var trend: ImageView? = null
    /**
     * Clicking this view starts the permission, pick and crop flow; initDrawer and onPhotoCropped
     * load images into it.
     */
    private var coverImage: ImageView? = null

    private val metrics = DisplayMetrics()

    /**
     * The injected logic objects are filled by the inject call in onCreate, so they are unset
     * until that call has run.
     */
    @Inject
    lateinit var scoreLogic: ScoreLogic
    @Inject
    lateinit var changeLogLogic: ChangeLogLogic
    @Inject
    lateinit var reviewLogic: ReviewLogic
    @Inject
    lateinit var chartLogic: ChartLogic
    @Inject
    lateinit var settingLogic: AppSettingLogic

    /**
     * Holds the current trend zip; initDrawerData unsubscribes the previous one before replacing
     * it, and onDestroy releases the last one.
     */
    private var trendSubscription: Subscription? = null

    /**
     * Filled from the intent extras; all three stay 0 when the activity is started through
     * createIntent, and month is 1-based.
     */
    private var year: Int = 0
    private var month: Int = 0
    private var date: Int = 0

    /**
     * Exposes the binding's search view; reading it before onCreate sets binding throws.
     */
    val searchView: MaterialSearchView
        get() = binding.searchView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_input)

        // Must run before initDrawerData and onResume, which use scoreLogic and changeLogLogic.
        MyApplication.getComponent(this).inject(this)

        val header = binding.navigationView.getHeaderView(0)
        todayData = header.findViewById(R.id.today_data)
        yesterDayData = header.findViewById(R.id.yesterday_data)
        trend = header.findViewById(R.id.trend_icon_today)
        // The cover image must be found before initDrawer, which loads the stored or default
        // header picture into it.
        coverImage = header.findViewById<ImageView>(R.id.coverImage).apply {
            setOnClickListener { cropImage() }
        }

        KyudoScoreSecond.initKyudoScoreSecond(this)

        initToolbar()
        // initDate must come before initDrawerData, because getDate builds its dates from year,
        // month and date.
        initDate()
        initDrawer()
        initDrawerData()

        showWebViewIfNeed()

        windowManager.defaultDisplay.getMetrics(metrics)

        supportFragmentManager.addOnBackStackChangedListener(this)

        // When savedInstanceState is not null, the fragment manager restores the content itself,
        // so appStart adds no new fragment.
        appStart(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, not just on creation, so the dialog also appears when the user
        // returns to the activity while the flag is set.
        if (changeLogLogic.onChangeLogShow) {
            openDialogFragment(ChangeLogDialogFragment.newInstance())
            changeLogLogic.setOnChangeLogShow()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops trend results from reaching views of a destroyed activity.
        SubscriptionHelper.unsubscribe(trendSubscription)
        supportFragmentManager.removeOnBackStackChangedListener(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Called after state restore so the drawer indicator matches whether the drawer is open.
        drawerToggle.syncState()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        drawerToggle.onConfigurationChanged(newConfig)
    }

    /**
     * Back closes the search first, then the drawer, then pops one fragment. Because
     * replaceFragment puts even the first fragment on the back stack, popping it empties the
     * content and onBackStackChanged finishes the activity.
     */
    override fun onBackPressed() {
        if (binding.searchView.isSearchOpen) {
            binding.searchView.closeSearch()
            return
        }
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return
        }
        super.onBackPressed()
    }

    override fun onBackStackChanged() {
        val fragment = supportFragmentManager.findFragmentById(R.id.content)
        // No fragment left in the content area means the last back stack entry was popped, so the
        // activity closes rather than showing an empty screen.
        if (fragment == null) {
            finish()
            return
        }
        val page = Page.fromFragment(fragment)
        // Keeps the drawer selection matching the fragment that is visible after a pop.
        binding.navigationView.setCheckedItem(page.menuId)
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        actionBar?.setDisplayShowTitleEnabled(false)
        actionBar?.setHomeButtonEnabled(true)
    }

    /**
     * Both overloads send titles to the toolbar, since the action bar's own title display is
     * turned off in initToolbar.
     */
    override fun setTitle(title: CharSequence?) {
        binding.toolbar.title = title
    }

    override fun setTitle(title: Int) {
        binding.toolbar.setTitle(title)
    }

    private fun initDate() {
        // Missing extras read as 0, and a year of 0 tells getCalenderByPosition to use today as
        // its base day.
        year = intent.getIntExtra(KEY_YEAR, 0)
        month = intent.getIntExtra(KEY_MONTH, 0)
        date = intent.getIntExtra(KEY_DATE, 0)
    }

    private fun appStart(savedInstanceState: Bundle?) {
        binding.logo.visibility = View.GONE
        setUpNavigation()
        if (savedInstanceState == null) {
            addFragmentTab()
        }
    }

    private fun setUpNavigation() {
        // Returning false leaves the item unchecked by the view itself; switchFragment sets the
        // checked state.
        binding.navigationView.setNavigationItemSelectedListener {
            switchFragment(it)
            false
        }
    }

    private fun switchFragment(item: MenuItem) {
        // Any drawer choice hides the search view, whichever page follows.
        binding.searchView.visibility = View.GONE
        var checkItem = false
        when (item.itemId) {
            R.id.nav_input -> {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                // Starts a new MainActivity without date extras and finishes this one, so the
                // input page comes back based on today.
                startActivity(createIntent(this))
                finish()
            }
            R.id.nav_record -> {
                checkItem = true
                pageChange(RecordTabFragment.newInstance())
            }
            R.id.nav_chart -> {
                checkItem = true
                pageChange(MultiChartFragment.newInstance())
            }
            R.id.nav_memo -> {
                checkItem = true
                pageChange(MemoListFragment.newInstance())
            }
            R.id.nav_check -> {
                checkItem = true
                pageChange(CheckListFragment.newInstance())
            }
            R.id.nav_fortune -> {
                checkItem = true
                pageChange(FortuneFragment.newInstance())
            }
            R.id.nav_notification -> {
                checkItem = true
                pageChange(NotificationFragment.newInstance())
            }
            // Settings, review and share open other screens, so checkItem stays false and the
            // current item is not marked.
            R.id.nav_setting -> {
                AppSettingActivity.startActivity(this)
            }
            R.id.nav_review -> {
                reviewLogic.writeReview(this)
            }
            R.id.nav_tell_friend -> {
                shareApps()
            }
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        item.isChecked = checkItem
    }

    private fun addFragmentTab() {
        // isUseOld picks between the simple input page and the tabbed one, which takes the date
        // from the extras.
        if (!settingLogic.isUseOld) {
            replaceFragment(SimpleInputRecordFragment.newInstance())
        } else {
            replaceFragment(InputTabFragment.newInstance(year, month, date))
        }
        // Set by hand because replaceFragment's back stack callback has not run yet at this point.
        binding.navigationView.setCheckedItem(R.id.nav_input)
    }

    private fun pageChange(fragment: Fragment) {
        // Waits DRAWER_CLOSE_DELAY_MILLS (300 ms) so the drawer can finish closing before the
        // content changes. The fragment is created now and committed later.
        Handler().postDelayed({
            replaceFragment(
                    fragment
            )
        }, DRAWER_CLOSE_DELAY_MILLS)
    }

    private fun replaceFragment(fragment: Fragment) {
        // Each replacement is tagged with the fragment's simple class name and added to the back
        // stack, so Back returns to the previous page.
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.fragment_fade_enter,
                        R.anim.fragment_fade_exit
                )
                .replace(
                        R.id.content,
                        fragment,
                fragment.javaClass.simpleName
                )
                .addToBackStack(null)
                .commit()
    }

    private fun showWebViewIfNeed() {
        val url = intent.getStringExtra(Const.PUSH_KEY_URL)
        // Null or empty means the activity was not opened with a URL, so no custom tab is shown.
        if (url == null || url.isEmpty()) {
            return
        }
        ChromeCustomTabsNavigator.navigateCustomTabs(this, url)
    }

    private fun initDrawer() {
        // Both accessibility description strings are app_name.
        drawerToggle = ActionBarDrawerToggle(this,
                binding.drawerLayout,
                R.string.app_name,
                R.string.app_name)
        drawerToggle.isDrawerIndicatorEnabled = true
        binding.drawerLayout.setDrawerListener(drawerToggle)

        // Shows the bundled header drawable until a cropped image file exists; the stored file is
        // resized to ASPECT_X by ASPECT_Y and center-cropped.
        val headerImage = HeaderImageLogic.getHeaderImageFile()
        coverImage?.let {
            if (!headerImage.exists()) {
                Glide.with(this)
                        .load(R.drawable.header)
                        .into(it)
            } else {
                Glide.with(this)
                        .load(headerImage)
                        .apply(RequestOptions().override(HeaderImageLogic.ASPECT_X, HeaderImageLogic.ASPECT_Y))
                        .centerCrop()
                        .into(it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Two-step flow: a picker result starts the crop activity at the header aspect ratio, and
        // a crop result is stored and shown. Canceled results and other request codes are ignored.
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            CropImage.activity(CropImage.getPickImageResultUri(this, data))
                    .setAspectRatio(HeaderImageLogic.ASPECT_X, HeaderImageLogic.ASPECT_Y)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setMultiTouchEnabled(true)
                    .start(this)
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val result = CropImage.getActivityResult(data)
            val resultUri = result.uri
            onPhotoCropped(resultUri)
        }
    }

    private fun shareApps() {
        ShareCompat.IntentBuilder.from(this)
                .setChooserTitle(getString(R.string.title_app_share))
                .setText(getString(R.string.message_app_share))
                .setType("text/plain")
                .startChooser()
    }

    /**
     * Public and safe to call again, because the earlier subscription is dropped first.
     */
    fun initDrawerData() {
        SubscriptionHelper.unsubscribe(trendSubscription)
        // getDate(0) is the base day and getDate(1) is the day before; both are "%04d/%02d/%02d"
        // strings.
        val todayTrend = scoreLogic.getTrendData(getDate(0))
        val yesterDayTrend = scoreLogic.getTrendData(getDate(1))
        // Only the first ScoreSum of each list is kept. An empty list makes the indexing throw
        // inside the zip function, which RxJava routes to the error callback, so the failure is
        // only logged.
        trendSubscription = Observable.zip(todayTrend, yesterDayTrend
        ) { todayDataList, yesterDayDataList ->
            arrayListOf(todayDataList[0], yesterDayDataList[0])
        }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ data -> handleTrend(data) }, { Timber.e(it, "failedToCreateTrendData") })
    }

    private fun handleTrend(data: List<ScoreSum>) {
        // Needs both days; with fewer than two entries the header keeps its previous text.
        if (data.isEmpty() || data.size < 2) {
            return
        }
        val today = data[0]
        val yesterDay = data[1]
        // The ScoreSum overload of getTrendData supplies the display text, and getTrendResId
        // compares today with yesterday to choose the icon.
        todayData?.text = scoreLogic.getTrendData(today)
        yesterDayData?.text = scoreLogic.getTrendData(yesterDay)
        trend?.let {
            Glide.with(this)
                    .load(scoreLogic.getTrendResId(today, yesterDay))
                    .into(it)
        }
    }

    /**
     * Builds the base day, shifted by the offset between position and INITIAL_POSITION plus 100
     * days. A year of 0 (no extras) keeps today as the base; otherwise month is the 1-based month
     * that startInputActivity passes, so it is moved to Calendar's 0-based MONTH.
     */
    private fun getCalenderByPosition(position: Int): Calendar {
        val calendar = Calendar.getInstance()
        if (year != 0) {
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.DATE, date)
        }
        // positionとINITIAL_POSITIONの差分(+100日)だけ基準日をずらす
        calendar.add(Calendar.DATE, 100 + position - INITIAL_POSITION)
        return calendar
    }


    private fun getDate(dd: Int): String {
        // The position is chosen so the offset in getCalenderByPosition works out to 100 +
        // (INITIAL_POSITION - 100 - dd) - INITIAL_POSITION = -dd. With dd = 1 the result is one
        // day before the base day, and MONTH gets +1 to turn back into 1 to 12.
        val calendar = getCalenderByPosition(INITIAL_POSITION - 100 - dd)
        val y = calendar.get(Calendar.YEAR)
        val m = calendar.get(Calendar.MONTH) + 1
        val d = calendar.get(Calendar.DATE)
        return String.format(Locale.JAPAN, "%04d/%02d/%02d", y, m, d)
    }

    private fun openDialogFragment(dialogStandardFragment: DialogFragment?) {
        // A null dialog is ignored.
        if (dialogStandardFragment == null) {
            return
        }
        val ft = supportFragmentManager.beginTransaction()
        // Any dialog already shown under the same tag is removed in the same transaction, so at
        // most one change-log dialog is on screen; show commits that transaction.
        supportFragmentManager
                .findFragmentByTag(ChangeLogDialogFragment.TAG)
                ?.let {
                    ft.remove(it)
                }
        dialogStandardFragment.show(ft, ChangeLogDialogFragment.TAG)
    }

    private fun cropImage() {
        // Request code 2011 is matched again in onRequestPermissionsResult to continue the flow
        // after the user answers.
        if (HeaderImageLogic.canWriteStorage(this)) {
            startPickImage()
        } else {
            requestPermissions(
                    arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE),
                    2011
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            @NonNull permissions: Array<String>,
                                            @NonNull grantResults: IntArray) {
        if (requestCode == 2011) {
            // Only the first result, WRITE_EXTERNAL_STORAGE, decides whether picking starts;
            // otherwise a toast explains why no photo can be chosen.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startPickImage()
            } else {
                Toast.makeText(this, getString(R.string.needs_photo_access), Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun startPickImage() {
        CropImage.startPickImageActivity(this)
    }

    private fun onPhotoCropped(uri: Uri) {
        // The URI is stored before display, so initDrawer finds the header image file on the next
        // launch.
        HeaderImageLogic.setHeaderImageUri(uri)
        coverImage?.let {
            Glide.with(this)
                    .load(uri)
                    .apply(RequestOptions().override(HeaderImageLogic.ASPECT_X, HeaderImageLogic.ASPECT_Y))
                    .centerCrop()
                    .into(it)
        }
    }

    companion object {
        private const val KEY_YEAR = "year"
        private const val KEY_MONTH = "month"
        private const val KEY_DATE = "date"
        private const val MAX_VALUE = Int.MAX_VALUE
        /**
         * Int.MAX_VALUE / 2 is 1073741823, the reference position that getCalenderByPosition
         * treats as 100 days before the base day.
         */
        private const val INITIAL_POSITION = MAX_VALUE / 2
        private const val DRAWER_CLOSE_DELAY_MILLS = 300L

        /**
         * With the default null url, showWebViewIfNeed returns early and no custom tab opens.
         */
        fun createIntent(
                context: Context,
                url: String? = null
        ) = Intent(context, MainActivity::class.java)
                .putExtra(Const.PUSH_KEY_URL, url)

        /**
         * Month must be 1-based, because getCalenderByPosition subtracts 1 before setting
         * Calendar.MONTH.
         */
        fun startInputActivity(
                activity: Activity,
                year: Int,
                month: Int,
                date: Int
        ) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra(KEY_YEAR, year)
            intent.putExtra(KEY_MONTH, month)
            intent.putExtra(KEY_DATE, date)
            activity.startActivity(intent)
        }
    }
}
