// Stand-in for the payments SDK's device utilities (the SDK is not in the repo); only the members the app calls.
package com.solnofen.customuisdk.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.Locale;
import java.util.UUID;

public final class CommonUtility {
    @Nullable private static String callingBridge;

    private CommonUtility() {
    }

    public static boolean isRooted() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk", "/data/local/xbin/su", "/data/local/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) return true;
        }
        String tags = Build.TAGS;
        return tags != null && tags.contains("test-keys");
    }

    public static String getLatitude(@Nullable Location location) {
        return location == null ? "" : String.valueOf(location.getLatitude());
    }

    public static String getLongitude(@Nullable Location location) {
        return location == null ? "" : String.valueOf(location.getLongitude());
    }

    @Nullable
    public static String getVersionName(@Nullable Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? null : info.versionName;
    }

    @Nullable
    public static String getVersionCode(@Nullable Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? null : String.valueOf(info.getLongVersionCode());
    }

    public static String getLanguage(@Nullable Context context) {
        return Locale.getDefault().getLanguage();
    }

    @Nullable
    public static String getAndroidId(@Nullable Context context) {
        if (context == null) return null;
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Nullable
    public static String getScreenResolution(@Nullable Context context) {
        if (context == null) return null;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    public static String getOSReleaseVersion() {
        return Build.VERSION.RELEASE;
    }

    public static boolean isTablet(@Nullable Context context) {
        if (context == null) return false;
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @Nullable
    public static String getCallingBridge() {
        return callingBridge;
    }

    public static void setCallingBridge(@Nullable String bridge) {
        callingBridge = bridge;
    }

    /** The SDK's own encryption is not here: the code goes on as given. */
    @Nullable
    public static String getEncryptedAuthCode(@Nullable String authCode) {
        return authCode;
    }

    public static String getCorrelationId(@Nullable String value) {
        return TextUtils.isEmpty(value) ? UUID.randomUUID().toString() : value;
    }

    @Nullable
    private static PackageInfo packageInfo(@Nullable Context context) {
        if (context == null) return null;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
