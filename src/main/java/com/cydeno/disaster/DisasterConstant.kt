/*
 * Holds the application-wide context and a locale-aware ContextWrapper that every helper here
 * reads, so initDisaster must run before any other call, and setLanguage later replaces the
 * wrapper. Requests to clean the database or preferences, restart, or update a preference all go
 * through sendAction, which broadcasts a DisasterBroadcastActions value to
 * DisasterBroadcastReceiver. detectArchitecture reads the entry names of the installed APK to
 * report which ABI builds it ships. The remaining members wrap resource lookups, storage stats,
 * image loading, URL opening and the update check that launches DisasterAppUpdateActivity.
 */
package com.cydeno.disaster

import android.annotation.SuppressLint
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.util.DisplayMetrics
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.disaster.R
import com.velvonix.tictokgame.broadcastRecievers.DisasterBroadcastReceiver
import com.cydeno.disaster.enums.DisasterActions
import com.cydeno.disaster.enums.DisasterBroadcastActions
import com.cydeno.disaster.models.ApkInfoModel
import dalvik.system.ZipPathValidator
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@SuppressLint("StaticFieldLeak")
object DisasterConstant {

    /**
     * Set only by initDisaster; reading it earlier throws UninitializedPropertyAccessException,
     * which is why setLanguage checks isInitialized first.
     */
    lateinit var applicationContext: Application

    /**
     * String lookups go through this wrapper so that getFormattedString follows the locale applied
     * by setLanguage.
     */
    lateinit var mContextWrapper: ContextWrapper

    fun cleanDb() {
        sendAction(action = DisasterBroadcastActions.DisasterAction(DisasterActions.dbClean))
    }

    fun cleanSharedPrefs() {
        sendAction(action = DisasterBroadcastActions.DisasterAction(DisasterActions.cleanSharedPref))
    }

    /**
     * Returns "none", "64", "32" or "32.64" for the app's own APK; failures opening the zip are
     * rethrown, not turned into null.
     */
    suspend fun detectArchitecture(): String? {
        try {
            val path = Build.VERSION.SDK_INT
            if (path >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // disable zip path validation before opening the APK
                ZipPathValidator.clearCallback()
            }

            val apkFilePath: String = applicationContext.applicationInfo.sourceDir

            val apkFile = File(apkFilePath)

            ZipFile(apkFile).use { zipFile ->
                val apkEntries = zipFile.entries()

                // Wrapping the entries with a name function lets the mask logic work on plain
                // strings.
                val archIterator = FileArchIterator(apkEntries.iterator(), toString = ::entryName)

                return formatAbiBits(archIterator)
            }
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * The cast assumes the iterator yields ZipEntry objects, which holds for the zip entries
     * passed in detectArchitecture.
     */
    private fun entryName(it: Any): String = (it as ZipEntry).getName()

    data class FileArchIterator(val iterator: Iterator<Any>, val toString: (Any) -> String)

    /**
     * Bit 0x2 means a name contains "v7a" and 0x1 means "v8a"; for example, lib/armeabi-v7a/a.so
     * and lib/arm64-v8a/a.so give 3, so "32.64". An IOException during iteration yields null.
     */
    private inline fun formatAbiBits(iter: FileArchIterator): String? {
        return try {
            when (getAbiMask(iter)) {
                0 -> "none"
                1 -> "64"
                2 -> "32"
                3 -> "32.64"
                else -> "32.64"
            }
        } catch (t: IOException) {
            null
        }
    }

    /**
     * Names match anywhere in the entry path, and the scan stops early once both bits are set.
     */
    private inline fun getAbiMask(iter: FileArchIterator): Int {
        var mask = 0
        for (it in iter.iterator) {
            if (iter.toString.invoke(it).contains("v7a")) {
                mask = mask or 0x2
            }
            if (iter.toString.invoke(it).contains("v8a")) {
                mask = mask or 0x1
            }
            if (mask == 0x3) {
                break
            }
        }
        return mask
    }

    @ColorInt
    fun getColor(@ColorRes color: Int): Int {
        return ContextCompat.getColor(applicationContext, color)
    }

    fun getAvailableStorage(): Long {
        val stat = StatFs(Environment.getExternalStorageDirectory().absolutePath)
        // Free bytes are available blocks times block size, e.g. 1000 blocks × 4096 = 4,096,000.
        return stat.availableBlocksLong * stat.blockSizeLong
    }

    fun getDimension2(@DimenRes dimen: Int): Float {
        return applicationContext.resources.getDimension(dimen)
    }

    fun getPendingActions(): List<DisasterActions> {
        val pendingActions = mutableListOf<DisasterActions>()

        for (action in DisasterActions.values()) {
            // An action counts as pending while its preference, keyed by action.action, reads
            // false.
            if (DisasterActionPref.getBooleanPref(key = action.action).not()) {
                pendingActions.add(action)
            }
        }

        return pendingActions
    }

    fun getDisplayMetrics3(): DisplayMetrics {
        return applicationContext.resources.displayMetrics;
    }

    fun getDrawable(@DrawableRes drawable: Int): Drawable? {
        return ContextCompat.getDrawable(applicationContext, drawable)
    }

    fun getFormattedString(@StringRes string: Int, vararg args: Any): String {
        // With no args, placeholders such as " %1$s" are stripped together with their leading
        // space, so "Hello %1$s" becomes "Hello"; a placeholder without a leading space stays.
        return if (args.isEmpty()) mContextWrapper.getString(string).replace(Regex(" %\\d+\\\$s"), "") else mContextWrapper.getString(
            string, *args
        )
    }

    fun initDisaster(application: Application) {
        applicationContext = application
        mContextWrapper = ContextWrapper(application.baseContext)
    }

    fun openUrl(context: Context, url: String?) {
        try {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // NEW_TASK lets a non-activity context start the activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(i)
        } catch (e: ActivityNotFoundException) {
        }
    }

    fun <T> requireNotNull(value: T?, exception: String): T {
        return value ?: throw RuntimeException(exception)
    }

    fun restartApplication() {
        sendAction(action = DisasterBroadcastActions.RestartApplication)
    }

    fun sendAction(action: DisasterBroadcastActions) {
        // An explicit intent, so only DisasterBroadcastReceiver gets it, with the action under the
        // "ACTION" extra.
        val broadcastReceiver = Intent(applicationContext, DisasterBroadcastReceiver::class.java)
        broadcastReceiver.putExtra("ACTION", action)
        applicationContext.sendBroadcast(broadcastReceiver)
    }

    fun loadImage(url: String?, imageView: ImageView) {
        Glide.with(imageView.context).load(url).placeholder(R.drawable.placeholder_image).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView)
    }

    suspend fun updateApp(apkInfo: ApkInfoModel, activity: androidx.fragment.app.FragmentActivity) {
        // Old APKs are deleted on the IO dispatcher before the version comparison.
        withContext(Dispatchers.IO) {
            NativeApkDownloaderHelper.deleteOldApks(apkInfo)
        }

        // version code of the installed build
        val appVersion = 5032;

        // For example, a versionCode of 5033 opens the update screen; 5032 or lower does nothing.
        if (appVersion < apkInfo.versionCode) {
            activity.startActivityForResult(
                DisasterAppUpdateActivity.createIntent(
                    context = activity,
                    apkInfoModel = apkInfo
                ), 0
            )
        }
    }

    fun setLanguage(language: String) {
        if (!::applicationContext.isInitialized) {
            return
        }

        val locale = Locale(language)
        Locale.setDefault(locale)

        val config = applicationContext.resources.configuration
        val resources = applicationContext.resources

        // The layout direction follows the locale, so right-to-left languages mirror the layout.
        config.setLayoutDirection(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(locale)
        } else {
            // older APIs need the resources updated directly
            config.locale = locale
            resources.updateConfiguration(config, resources.displayMetrics)
        }

        // From here on, getFormattedString resolves strings in the new locale.
        mContextWrapper = ContextWrapper(applicationContext.createConfigurationContext(config))

    }

    fun sendSharedPrefUpdate(key: String, value: Boolean) {
        // The preference change is not written here; it is only forwarded as a broadcast.
        sendAction(action = DisasterBroadcastActions.UpdateSharedPref(key, value))
    }

}
