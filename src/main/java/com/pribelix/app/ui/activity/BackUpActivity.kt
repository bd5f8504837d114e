/*
 * Lets a user sign in with Google through Firebase Auth and then back up app data to cloud storage
 * or restore it, with those actions unlocked by a rewarded video ad. Sign-in flows from
 * onClickAccount through onActivityResult and firebaseAuthWithGoogle into updateUI, which enables
 * backup, restore and logout only when a user exists and isAdViewed is true. Backup and restore
 * first check storage permission; if it is missing, they resume from onRequestPermissionsResult.
 * Backup reads backUp once and uploads the resulting Uri, while restore downloads, then runs
 * restoreData and offers a restart. Every path reports through the shared progress view, taskText
 * and taskProgress.
 */
package com.pribelix.app.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import com.pribelix.app.FirebasePerfTracer
import com.pribelix.app.MyApplication
import com.pribelix.app.R
import com.pribelix.app.database.model.DisplayModel
import com.pribelix.app.databinding.ActivityAppBackupBinding
import com.pribelix.app.logic.AppSettingLogic
import com.pribelix.app.logic.BackupLogic
import com.pribelix.app.logic.HeaderImageLogic
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider

import javax.inject.Inject

import jp.wasabeef.glide.transformations.CropCircleTransformation

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Implements both listener interfaces itself: onCreate registers this activity as the ad listener,
 * and onProgressListener receives restore progress as a percentage.
 */
class BackUpActivity : AppCompatActivity()
        , BackupLogic.OnRestoreListener
        , RewardedVideoAdListener {
    companion object {
        private const val TAG = "GoogleActivity"
        /**
         * The two permission request codes tell onRequestPermissionsResult whether to continue
         * with a backup or a restore after the user answers.
         */
        private const val REQ_CODE_BACKUP = 1001
        private const val REQ_CODE_RESTORE = 1002
        /**
         * Matched in onActivityResult to pick out the Google sign-in result.
         */
        private const val RC_SIGN_IN: Int = 9001
        private const val VIDEO = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

        /**
         * Callers start this screen through this intent; it carries no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, BackUpActivity::class.java)
        }
    }

    private lateinit var binding: ActivityAppBackupBinding
    @Inject lateinit var backupLogic: BackupLogic
    @Inject lateinit var appSettingLogic: AppSettingLogic
    @Inject lateinit var firebasePerf: FirebasePerfTracer
    private lateinit var rewardedVideoAd: RewardedVideoAd
    private lateinit var auth: FirebaseAuth

    private lateinit var googleSignInClient: GoogleSignInClient

    // Gate for the backup, restore and logout items. It is held only in this field, so each new
    // instance starts from appSettingLogic.isDeveloper(), and otherwise only
    // onRewardedVideoCompleted sets it to true.
    private var isAdViewed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before appSettingLogic is read below and before any backup or restore
        // call.
        MyApplication.getComponent(this).inject(this)
        // binding must exist before loadRewardedVideoAd runs, because that method touches
        // binding.progress.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_backup)

        // Configure Google Sign In
        setupGoogle()

        // initToolbar also reads binding, so it runs after setContentView.
        initToolbar()

        auth = FirebaseAuth.getInstance()

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this)
        // The listener is attached before the first loadAd, so onRewardedVideoAdLoaded reaches
        // this activity and can hide the progress view.
        rewardedVideoAd.rewardedVideoAdListener = this
        loadRewardedVideoAd()
        // Set here, before onStart calls updateUI, so the first UI pass already reflects the gate.
        isAdViewed = appSettingLogic.isDeveloper()

        with(binding) {
            itemAccount.setOnClickListener({ onClickAccount() })
            itemLogout.setOnClickListener({ onClickLogout() })
            itemBackup.setOnClickListener({ onClickBackup() })
            itemRestore.setOnClickListener({ onClickRestore() })
            itemVideo.setOnClickListener({ onClickVideo() })
        }
    }

    override fun onPause() {
        super.onPause()
        // Forwards the activity lifecycle to the rewarded ad so it can pause, resume and release
        // with the screen.
        rewardedVideoAd.pause(this)
    }

    override fun onResume() {
        super.onResume()
        rewardedVideoAd.resume(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        rewardedVideoAd.destroy(this)
    }

    override fun onStart() {
        super.onStart()
        // Check if user is signed in (non-null) and update UI accordingly.
        val currentUser = auth.currentUser
        // Runs on every start, so returning to the screen refreshes the account row and the
        // enabled state of the items.
        updateUI(currentUser)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            // getResult throws ApiException on failure, and that path clears the UI. A null
            // account without an exception leaves the UI as it was.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // Google Sign In was successful, authenticate with Firebase
                val account = task.getResult(ApiException::class.java)
                if (account != null) {
                    firebaseAuthWithGoogle(account)
                }
            } catch (e: ApiException) {
                // Google Sign In failed, update UI appropriately
                Timber.e(e)
                updateUI(null)
            }

        }
    }

    override fun onRequestPermissionsResult(requestCode: Int
                                            , permissions: Array<out String>
                                            , grantResults: IntArray) {
        // Only grantResults[0], the write permission requested first, decides the outcome; for
        // example, [GRANTED, DENIED] still starts the backup. Any other result shows a toast.
        if (requestCode == REQ_CODE_BACKUP) {
            if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startBackup()
            } else {
                Toast.makeText(this, getString(R.string.needs_strage_access),
                        Toast.LENGTH_LONG).show()
            }
        }

        if (requestCode == REQ_CODE_RESTORE) {
            if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startRestore()
            } else {
                Toast.makeText(this, getString(R.string.needs_strage_access),
                        Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val id = item!!.itemId
        // The home button enabled in initToolbar closes this screen; every other item is left to
        // the default handling by returning false.
        if (id == android.R.id.home) {
            finish()
            return true
        } else {
            return false
        }
    }

    override fun onRewardedVideoAdClosed() {
        // Reloads after each close so the next tap on the video item has an ad ready; loading
        // shows the progress view again.
        loadRewardedVideoAd()
    }

    override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
    }

    override fun onRewardedVideoAdLeftApplication() {
    }

    override fun onRewardedVideoAdLoaded() {
        binding.progress.visibility = View.GONE
        // Enables the video item once an ad is ready; onClickVideo also checks isLoaded before
        // showing it.
        binding.itemVideo.isEnabled = true
    }

    override fun onRewardedVideoAdOpened() {
    }

    override fun onRewardedVideoStarted() {
    }

    override fun onRewarded(reward: RewardItem?) {
    }

    override fun onRewardedVideoCompleted() {
        // The gate opens on completion, not in onRewarded. updateUI then re-evaluates the items
        // for the current user.
        isAdViewed = true
        updateUI(auth.currentUser)
    }

    private fun loadRewardedVideoAd() {
        binding.progress.visibility = View.VISIBLE
        // VIDEO is the ad unit id; the progress view stays visible until the load callback hides
        // it.
        rewardedVideoAd.loadAd(VIDEO, AdRequest.Builder().build())
    }

    private fun initToolbar() {
        binding.toolbar.title = getString(R.string.title_backup)
        setSupportActionBar(binding.toolbar)
        val actionBar = getSupportActionBar()
        if (actionBar != null) {
            // DisplayHomeAsUpEnabledをONにするとActionBarの左上にAppIconの代わりに戻るボタンが表示される
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            // setHomeButtonEnabledをONにするとツールバーのアイコンがタップ可能になる
            actionBar.setHomeButtonEnabled(true)
        }

    }

    private fun uploadFromUri(uploadUri: Uri) {
        // auth.uid!! needs a signed-in user; updateUI enables the backup item only when a user is
        // present.
        backupLogic.fileUploadTask(auth.uid!!, uploadUri)
                .addOnFailureListener({
                    Timber.e(it)
                    Snackbar.make(binding.root, R.string.upload_failure, Snackbar.LENGTH_SHORT)
                            .show()
                })
                .addOnSuccessListener({
                    Snackbar.make(binding.root, R.string.upload_success, Snackbar.LENGTH_SHORT)
                            .show()
                })
                .addOnProgressListener {
                    val p: Long = it.bytesTransferred
                    val total: Long = it.totalByteCount
                    // Multiplies before dividing so integer math keeps precision: for example, 512
                    // of 2048 bytes gives 100*512/2048 = 25. A total of 0 yields 0 rather than a
                    // division by zero.
                    val progress = if (total > 0) (100 * p / total).toInt() else 0

                    binding.progress.visibility = View.VISIBLE
                    binding.taskText.text = getString(R.string.progress_uploading)
                    binding.taskProgress.text = "$progress ％"
                }
                .addOnCompleteListener {
                    // The complete listener fires after either success or failure, so it clears
                    // the progress area and ends the backup trace in both cases.
                    binding.progress.visibility = View.GONE
                    binding.taskText.text = ""
                    binding.taskProgress.text = ""
                    firebasePerf.endBackup()
                }
    }

    // The current screen size in pixels is passed to both backUp and restore.
    private fun getDisplayModel(): DisplayModel {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        return DisplayModel(metrics.widthPixels, metrics.heightPixels)
    }

    private fun startBackup() {
        // backUp() is read once on the IO scheduler, and the upload starts on the main thread.
        firebasePerf.startBackup(auth.uid)
        backupLogic.backUp(getDisplayModel())
                .first()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ uploadFromUri(backupLogic.createUri(it)) }, { Timber.e(it) })
    }

    private fun startRestore() {
        // Starts the restore trace that restoreData ends on either outcome.
        firebasePerf.startRestore(auth.uid)
        backupLogic.fileDownloadTask(auth.uid!!)
                .addOnFailureListener {
                    Timber.e(it)
                    // dismissProgress clears the progress view before the failure message is
                    // shown.
                    dismissProgress()
                    Snackbar.make(binding.root, R.string.download_failure, Snackbar.LENGTH_SHORT)
                            .show()
                }
                .addOnProgressListener {
                    val p: Long = it.bytesTransferred
                    val total: Long = it.totalByteCount
                    val progress = if (total > 0) (100 * p / total).toInt() else 0

                    binding.progress.visibility = View.VISIBLE
                    binding.taskText.text = getString(R.string.progress_downloading)
                    binding.taskProgress.text = "$progress ％"
                }.addOnSuccessListener {
                    // restoreData subscribes asynchronously, so the two lines after it run first,
                    // and the restoring label stays until its result calls dismissProgress.
                    restoreData()
                    binding.taskText.text = getString(R.string.progress_restoring)
                    binding.taskProgress.text = ""
                }
    }

    private fun restoreData() {
        // Passes this activity, which implements OnRestoreListener, alongside the display size.
        backupLogic.restore(this, getDisplayModel())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    dismissProgress()

                    // The dialog cannot be cancelled, so the only way out is the restart button.
                    AlertDialog.Builder(this)
                            .setCancelable(false)
                            .setTitle(R.string.restore_success)
                            .setMessage(R.string.restore_message)
                            .setPositiveButton(getString(R.string.app_restart),
                                    { _, _ ->
                                        startActivity(MainActivity.createIntent(this))
                                        // Starts MainActivity and then closes every activity of
                                        // this task, so the app reopens on the restored data
                                        // instead of the old back stack.
                                        ActivityCompat.finishAffinity(this)
                                    })
                            .show()
                    firebasePerf.endRestore()
                }, {
                    Timber.e(it)
                    dismissProgress()
                    firebasePerf.endRestore()
                    Snackbar.make(binding.root, R.string.restore_failure, Snackbar.LENGTH_SHORT)
                            .show()
                })
    }

    override fun onProgressListener(completed: Int) {
        // Shows restore progress as a plain percentage and clears the label, for example "40 ％"
        // when completed is 40.
        binding.progress.visibility = View.VISIBLE
        binding.taskText.text = ""
        binding.taskProgress.text = "$completed ％"
    }

    // Shared by download failure and restore success or failure to reset the progress area.
    internal fun dismissProgress() {
        binding.progress.visibility = View.GONE
        binding.taskText.text = ""
        binding.taskProgress.text = ""
    }

    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        Timber.tag(TAG).d("firebaseAuthWithGoogle: ${acct.id}")

        binding.progress.visibility = View.VISIBLE
        // The credential is built from the Google ID token alone; the access-token argument is
        // null.
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        // Passing this activity ties the completion listener to its lifecycle, so the callback is
        // dropped if the activity stops first.
        auth.signInWithCredential(credential).addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                // Sign in success, update UI with the signed-in user's information
                Timber.tag(TAG).d("signInWithCredential:success")
                val user = auth.currentUser
                updateUI(user)
            } else {
                // If sign in fails, display a message to the user.
                Timber.tag(TAG).w(task.exception)
                Snackbar.make(binding.root, "Authentication Failed.", Snackbar.LENGTH_SHORT).show()
                updateUI(null)
            }
            // The progress view is hidden after both success and failure.
            binding.progress.visibility = View.GONE
        }
    }

    // Called from onCreate, so googleSignInClient is ready before the account item can be tapped.
    private fun setupGoogle() {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()

        // Build a GoogleSignInClient with the options specified by gso.
        googleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    private fun onClickAccount() {
        val signInIntent = googleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    private fun onClickLogout() {
        // Firebase sign-out is immediate, while the Google client's sign-out is asynchronous; the
        // UI is cleared only once the latter completes.
        auth.signOut()

        googleSignInClient.signOut().addOnCompleteListener(this, {
            updateUI(null)
        })
    }

    private fun onClickBackup() {
        // Without storage access, it requests both read and write permissions and returns. The
        // backup then continues only from onRequestPermissionsResult with REQ_CODE_BACKUP.
        if (!HeaderImageLogic.canWriteStorage(this)) {
            requestPermissions(
                    arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE),
                    REQ_CODE_BACKUP)
            return
        }

        startBackup()
    }

    private fun onClickRestore() {
        // Same permission flow as backup, but tagged REQ_CODE_RESTORE so the callback starts a
        // restore.
        if (!HeaderImageLogic.canWriteStorage(this)) {
            requestPermissions(
                    arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE),
                    REQ_CODE_RESTORE)
            return
        }

        startRestore()
    }

    private fun onClickVideo() {
        // A tap before the ad has loaded does nothing.
        if (rewardedVideoAd.isLoaded) {
            rewardedVideoAd.show()
        }
    }

    private fun updateUI(user: FirebaseUser?) {
        with(binding) {
            if (user != null) {
                userTitle.text = getString(R.string.title_account_name)
                userName.text = user.displayName
                userId.text = user.uid
                // Loads the account photo cropped to a circle; the signed-out branch loads an
                // empty string to clear the icon.
                Glide.with(this@BackUpActivity).load(user.photoUrl)
                        .transform(CropCircleTransformation()).into(userIcon)
            } else {
                userTitle.text = getString(R.string.title_login)
                userName.text = ""
                userId.text = ""
                Glide.with(this@BackUpActivity).load("").into(userIcon)
            }

            // All three items need both a user and the ad gate. For example, a user who is signed
            // in but has not watched the ad sees backup, restore and logout disabled.
            binding.itemBackup.isEnabled = user != null && isAdViewed
            binding.itemRestore.isEnabled = user != null && isAdViewed
            binding.itemLogout.isEnabled = user != null && isAdViewed
        }
    }
}
