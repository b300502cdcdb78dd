package com.velvonix.tictokgame.util

import android.os.Build
import android.os.Bundle
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.perferences.AppInitPref
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import dalvik.system.ZipPathValidator
import java.io.File
import java.util.Random
import java.util.zip.ZipFile

object AppInfo {

    private fun detectArchFromApk(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Removes the process-wide ZipPathValidator callback before the APK is opened. The
            // class exists only from API 34, hence the version check.
            ZipPathValidator.clearCallback()
        }
        val apkPath = BaseUI.instance.application.applicationInfo.sourceDir
        val zip = ZipFile(apkPath)
        val has32 = zip.getEntry("lib/armeabi-v7a/32.so")
        val has64 = zip.getEntry("lib/arm64-v8a/64.so")
        // Looks for two marker libraries. Only the 64-bit one gives "64", and both give "32.64".
        // Any other mix, including neither, falls back to "32".
        return when {
            has32 == null && has64 != null -> "64"
            has32 != null && has64 != null -> "32.64"
            else -> "32"
        }
    }

    fun randomString(length: Int): String {
        val random = Random()
        val letters = StringBuilder(length)
        for (i in 0 until length) {
            letters.append(ALPHABET[random.nextInt(ALPHABET.length)])
        }
        return letters.toString()
    }

    fun getStoredApkHash(): Int {
        return AppInitPref.instance.apkHashCode2
    }

    fun getApkArchType(): String? {
        // File.hashCode is derived from the path, so a new sourceDir after reinstall changes it
        // and forces detection again.
        val apkHash = File(BaseUI.instance.application.applicationInfo.sourceDir).hashCode()
        val archType = SharedPref.instance.archType
        // Detection and the analytics event run only when nothing is cached or the stored path
        // hash differs.
        if (archType.isNullOrEmpty() || apkHash != getStoredApkHash()) {
            val sourceDirs = BaseUI.instance.application.applicationInfo.splitSourceDirs
            // A single APK holds the libraries itself. Split installs are judged by the native
            // library directory instead.
            if (sourceDirs.isNullOrEmpty()) {
                SharedPref.instance.archType = detectArchFromApk()
            } else SharedPref.instance.archType = getArchFromNativeLibDir()
            val bundle = Bundle().apply {
                putString("Apk_Arch_Type", SharedPref.instance.archType)
            }

            EventX.post(AnalyticsEvent("Apk_Arch_Type", bundle))

            AppInitPref.instance.setApkHashCode(apkHash)
        }
        return SharedPref.instance.archType

    }

    const val ALPHABET = "qwertyuiopasdfghjklzxcvbnmABCEDEFGHIJKLMNOPQRS"

    fun getDeviceArchitecture(): String? {
        val architecture = SharedPref.instance.deviceArchType

        if (architecture.isNullOrEmpty()) {
            val bundle = Bundle().apply {
                putString("Device_Model", Build.MANUFACTURER + " - " + Build.MODEL)
            }

            // The result is cached after the first call. Any 64-bit ABI wins even when 32-bit ABIs
            // are also listed, and "both" is stored only when neither list has entries.
            if (Build.SUPPORTED_64_BIT_ABIS.isNotEmpty()) {
                SharedPref.instance.deviceArchType = "64"
                bundle.putString("Device_Architecture_1", "64-bit")
            } else if (Build.SUPPORTED_32_BIT_ABIS.isNotEmpty()) {
                SharedPref.instance.deviceArchType = "32"
                bundle.putString("Device_Architecture_1", "32-bit")
            } else {
                SharedPref.instance.deviceArchType = "both"
                bundle.putString("Device_Architecture_1", "undefined")
            }

            EventX.post(AnalyticsEvent("Device_Architecture_1", bundle))
        }

        return SharedPref.instance.deviceArchType
    }

    private fun getArchFromNativeLibDir(): String {
        val nativeLibDir = BaseUI.instance.application.applicationInfo.nativeLibraryDir
        // "arm64" must be tested before "arm", because a path containing "arm64" also contains
        // "arm".
        return when {
            nativeLibDir.contains("arm64") -> "64"
            nativeLibDir.contains("arm") -> "32"
            else -> "none"
        }
    }
}
