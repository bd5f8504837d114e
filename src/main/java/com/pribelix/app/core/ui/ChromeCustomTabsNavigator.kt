/*
 * Opens a URL in a Custom Tab tinted with the app's primary color, showing the page title and
 * hiding the URL bar on scroll.
 */
package com.pribelix.app.core.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent

import com.pribelix.app.R

import kotlin.jvm.JvmStatic

import timber.log.Timber

class ChromeCustomTabsNavigator {
    companion object {
        @JvmStatic
        fun navigateCustomTabs(context: Context, url: String) {
            val customTabsIntent = CustomTabsIntent.Builder()
                    .setShowTitle(true)
                    .enableUrlBarHiding()
                    .setToolbarColor(context.resources.getColor(R.color.primary))
                    .build()
            // Launch failures, including having no app that can handle the intent, are only
            // logged, so the caller gets no exception and nothing opens.
            try {
                customTabsIntent.launchUrl(context, Uri.parse(url))
            } catch (activityNotFoundException: ActivityNotFoundException) {
                Timber.e(activityNotFoundException)
            } catch (throwable: Throwable) {
                Timber.e(throwable)
            }
        }

    }
}
