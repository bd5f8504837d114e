/*
 * Lists the app's third-party libraries and their licenses in a vertical RecyclerView under a
 * toolbar with a back arrow. onCreate inflates the data-binding layout first, because both
 * initToolBar and initLicense reach their views through binding. initLicense builds one list of
 * LicenseEntry objects, hands it to a LicenseAdapter and then passes the same list to
 * Licenses.load. Other screens open it with the Intent from createIntent.
 */
package com.pribelix.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribelix.app.R
import com.pribelix.app.databinding.ActivityLicenseBinding
import net.yslibrary.licenseadapter.LicenseAdapter
import net.yslibrary.licenseadapter.LicenseEntry
import net.yslibrary.licenseadapter.Licenses

class LicenseActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityLicenseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_license)
        initToolBar()
        initLicense()
    }

    /**
     * The toolbar's back arrow arrives as android.R.id.home and closes the screen; other items
     * fall through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun initToolBar() {
        with(binding) {
            toolbar.setTitle(getString(R.string.item_license))
            // Must come before supportActionBar is read, since that stays null until a toolbar is
            // registered.
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            binding.toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back)
        }
    }

    private fun initLicense() {
        // Vertical and not reversed, so entries appear top to bottom in the order they are added
        // below.
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        val licenses = mutableListOf<LicenseEntry>()
        // noContent entries carry a name, an owner and a terms link in place of license text.
        licenses.add(Licenses.noContent(
            "Android SDK",
            "Google Inc.",
            "https://developer.android.com/sdk/terms.html"
        ))
        // fromGitHub takes an owner/repository path; the second argument is a license file name in
        // most entries, while a few pass a license name or the library's Apache constant.
        licenses.add(Licenses.fromGitHub("google/dagger", "LICENSE.txt"))
        licenses.add(Licenses.fromGitHub("square/sqlbrite", "LICENSE.txt"))
        licenses.add(Licenses.fromGitHub("jakewharton/timber", "LICENSE.txt"))
        licenses.add(Licenses.fromGitHub("ReactiveX/RxAndroid", "LICENSE"))
        licenses.add(Licenses.fromGitHub("ReactiveX/RxJava", "LICENSE"))
        licenses.add(Licenses.fromGitHub("bumptech/glide", "LICENSE"))
        licenses.add(Licenses.fromGitHub("wasabeef/glide-transformations", "LICENSE"))
        licenses.add(Licenses.fromGitHub("lisawray/groupie", "LICENSE.md"))
        licenses.add(Licenses.fromGitHub("PhilJay/MPAndroidChart", "Apache License V2.0"))
        licenses.add(Licenses.fromGitHub("rey5137/material", "LICENSE"))
        licenses.add(Licenses.fromGitHub("gabrielemariotti/changeloglib", "Apache License V2.0"))
        licenses.add(Licenses.fromGitHub("timehop/sticky-headers-recyclerview", "LICENSE"))
        licenses.add(Licenses.fromGitHub("yqritc/RecyclerView-MultipleViewTypesAdapter", "LICENSE"))
        licenses.add(Licenses.fromGitHub("AAkira/ExpandableLayout", "LICENSE"))
        licenses.add(Licenses.fromGitHub("ArthurHub/Android-Image-Cropper", "LICENSE.txt"))
        licenses.add(Licenses.fromGitHub("MiguelCatalan/MaterialSearchView", "LICENSE"))
        licenses.add(Licenses.fromGitHub("JodaOrg/joda-time", "LICENSE.txt"))
        licenses.add(Licenses.fromGitHub("code-troopers/android-betterpickers", Licenses.LICENSE_APACHE_V2))
        licenses.add(Licenses.fromGitHub("yshrsmz/LicenseAdapter", "LICENSE"))
        licenses.add(Licenses.fromGitHub("orfjackal/retrolambda", "LICENSE.txt"))
        licenses.add(Licenses.fromGitHub("square/okhttp", "LICENSE.txt"))
        licenses.add(Licenses.fromGitHub("square/retrofit", "LICENSE.txt"))
        licenses.add(Licenses.fromGitHub("google/gson", "LICENSE"))
        licenses.add(Licenses.noContent(
            "Fabric",
            "Twitter",
            "https://fabric.io/terms"
        ))

        val adapter = LicenseAdapter(licenses)
        binding.recyclerView.adapter = adapter

        // Called after the adapter is attached and with the same list object, so whatever load
        // fills into the entries is what the adapter shows.
        Licenses.load(licenses)
    }

    companion object {
        fun createIntent(activity: Activity): Intent {
            // Carries no extras, since the screen takes no input.
            return Intent(
                    activity,
                    LicenseActivity::class.java
            )
        }
    }
}
