/*
 * Shares the installed app's own APK through the system chooser. The installed APK is copied to a
 * file under the app's files directory, exposed through a FileProvider content URI, and sent with
 * a read grant. A share message is attached as text. If no app can handle the share, a short toast
 * is shown.
 */
package com.velvonix.tictokgame.utls

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.content.FileProvider
import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.util.downloader.ApkDownloaderHelper
import com.velvonix.tictokgame.utils.formatNumber
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.view.CydenoToast
import com.zoplay.entertainment.R
import java.io.File

object ShareUtils {
    fun shareApk(context: Context) {
        // Logged first, so the click is counted even if a later step throws.
        Analytics.logEvent("Share_Apk_Click_1")
        val authority = "com.zoplay.entertainment.provider"
        val apkDirName = ApkDownloaderHelper.getApkDirName()
        val sharedApkName = "SharedApp.apk"
        // Relative to filesDir, so the copy lands at <filesDir>/<apk dir>/SharedApp.apk.
        val sharedApkPath = "$apkDirName${File.separator}$sharedApkName" // Unique name for shared version

        val sharedApkFile = File(AppApplication.instance.filesDir, sharedApkPath)

        // Throws NameNotFoundException if this package is not installed; it is not caught here.
        val applicationInfo = context.packageManager.getApplicationInfo(
            "com.zoplay.entertainment",
            PackageManager.GET_META_DATA
        )
        // publicSourceDir is the path of the installed APK that other apps may read.
        val originalApkFile = File(applicationInfo.publicSourceDir)
        // The installed APK is copied when no copy exists or the installed one has changed;
        // otherwise later shares reuse the existing file.
        if (!sharedApkFile.exists() ||
            sharedApkFile.length() != originalApkFile.length() ||
            sharedApkFile.lastModified() < originalApkFile.lastModified()
        ) { // Check if shared version exists and is current
            // Kotlin's copyTo creates missing parent directories. Example: a 10 MB copy left from
            // an older build and a 12 MB installed APK differ in length, so the file is copied
            // again.
            originalApkFile.copyTo(sharedApkFile, overwrite = true) // Replace any outdated copy
        }

        // Throws IllegalArgumentException unless the authority matches a declared provider whose
        // paths include this file.
        val uri = FileProvider.getUriForFile(context, authority, sharedApkFile)

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            getStringFromHelper(
                R.string.referral_msg_get_social_direct_download_1,
                formatNumber(50.0)
            )
        )
        // Replaces the text/plain type set above, so the intent goes out as an APK while still
        // carrying the text extra.
        shareIntent.type = "application/vnd.android.package-archive"
        // Lets the receiving app open the content URI without its own storage access.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)

        try {
            context.startActivity(Intent.createChooser(shareIntent, "Share"))
        } catch (e: ActivityNotFoundException) {
            CydenoToast.makeToast(context, getStringFromHelper(R.string.whatsapp_not_install), Toast.LENGTH_SHORT).show()
        }
    }


}
