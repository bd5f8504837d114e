/*
 * Looks up the running app's PackageInfo by its own package name on each call. It falls back to an
 * empty string or 0 when the lookup throws NameNotFoundException.
 */
package com.pribelix.app.logic;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The version name and build number of the installed package.
 */
public class AppInfoLogic {

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getBuildNumber(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Both getters treat this null as the signal to return their fallback values.
            return null;
        }
    }
}
