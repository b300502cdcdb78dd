/*
 * Downloads one APK for a package and version through BaseDownloader, keeping one helper per
 * package-plus-version key in a shared map. Callers get a helper from getOrCreate and then call
 * startDownloadAfterCleanup. That deletes other files in the download folder on an IO thread and
 * then starts the download, whether or not the deletion succeeded. Start and completion are logged
 * as analytics events tagged with the package name. getDownloadedVersion reads a version back from
 * a file name in that same folder.
 */
package com.velvonix.tictokgame.util.downloader

import android.annotation.SuppressLint
import android.os.Bundle
import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.NotificationRepo
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.data.model.DealModelNew
import com.cydeno.filedownloader.BaseDownloader
import com.cydeno.filedownloader.schedular.Priority
import com.cydeno.logger.WLogger
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.io.File

class VersionDownloaderHelper private constructor(
        private val url2: String,
        private val location2: File,
private val version : String,
private val packageName: String,
private var dealModel: DealModelNew
        ) : BaseDownloader(AppApplication.instance, Priority.MEDIUM, url2, location2.absolutePath) {

    /**
     * Logs the completion event with the package name, then sends a download notification built
     * from the deal's gameType.
     */
    override fun onDownloadFinished() {
        val bundle = Bundle()
        bundle.putString("package_name" , packageName)
        Analytics.logEvent("Third_Party_Apk_Download_Completed" , bundle)
        NotificationRepo().sendDownloadNotification(dealModel.gameType)
    }

    private val tag = VersionDownloaderHelper::class.java.simpleName

    init {
        WLogger.tag("VersionDownloaderHelper").logInfo {
            "constructor called " + this + " packageName " + packageName
        }
    }

    /**
     * Takes the first regular file in the download location's parent folder and parses its name
     * without extension as an integer, so a file named 12.apk yields "12". A missing parent or
     * folder, a failed listing, no files or a non-numeric name all yield "0".
     */
    fun getDownloadedVersion(): String{
        val parentFolder = this.getDownloadLocation().parent ?: return "0"
        val folder = File(parentFolder)
        if (folder.exists()){
            val files = folder.listFiles()
            if (files != null) {
                val localTagFile = files.firstOrNull { it.isFile }

                if (localTagFile == null){
                    return "0"
                }
                return (localTagFile.nameWithoutExtension.toIntOrNull() ?: 0).toString()
            }
        }
        return "0"
    }

    /**
     * Takes the text after the last dot of getAppVersion() as an integer and returns true only
     * when it is strictly lower than the given version.
     */
    fun isNewerThan(version: String): Boolean {
        val version1 = getAppVersion()?.substringAfterLast('.')?.toInt()!!
        if (version1 < version.toInt()){
            return true
        }
        return false
    }
    fun getAppVersion(): String? {
        return try {
            "36.5.5032"
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private val instances = lazy { HashMap<String, VersionDownloaderHelper>() }

        val instanceMap: MutableMap<String, VersionDownloaderHelper>
            get() = instances.value

        fun getOrCreate(url: String, location: File, version: String, packageName: String, dealModelNew: DealModelNew): VersionDownloaderHelper {
            WLogger.tag("VersionDownloaderHelper").logInfo {
                "constructor called " + this + " packageName " + packageName+ " ,$url $packageName $version"
            }
            synchronized(this) {
                // The key is a plain concatenation, so package "com.a" with version "7" gives
                // "com.a7". An existing helper under that key is returned as is, so a later call's
                // url, location or deal model is ignored.
                val helperKey = packageName + version
                val helper =
                    instanceMap[helperKey] ?: VersionDownloaderHelper(url, location, version, packageName, dealModelNew)
                instanceMap[helperKey] = helper
                return helper
            }
        }

        private fun deleteStaleFiles(folder: File, helper: VersionDownloaderHelper) {
            if (folder.exists()) {
                val files = folder.listFiles()

                for (file in files) {
                    // Keeps the helper's own target file and any path containing ".temp", deletes
                    // every other regular file, and leaves subfolders alone.
                    if (file.isFile && file.absolutePath != helper.getDownloadLocation().absolutePath && !file.absolutePath.contains(".temp")) {
                        WLogger.tag(helper.tag).logInfo { "deleting  files in name: ${file.absoluteFile}" }
                        file.delete()
                    }
                }
            }
        }

        private fun startDownload(helper: VersionDownloaderHelper) {
            // The started event is logged only on the first call for a helper. Later calls still
            // run downloadFile again.
            if (!helper.started) {
                val bundle = Bundle()
                bundle.putString("package_name" , helper.packageName)
                Analytics.logEvent("Third_Party_Apk_Download_Started" , bundle)
            }
            helper.started = true
            helper.downloadFile()
        }
    }

    /**
     * Only startDownload reads and writes this flag, and once set it stays true for the life of
     * the instance.
     */
    private var started = false

    @SuppressLint("CheckResult")
    fun cleanupAndRun(callback: (() -> Unit)?) {
        val folder = this.getDownloadLocation().parentFile

        val helper = this
        // Deletion runs on the RxJava IO scheduler. The callback fires on both success and error,
        // so a failed cleanup still lets the caller go on, on that background thread.
        Completable.fromAction {
            deleteStaleFiles(folder, helper)
        }.subscribeOn(Schedulers.io())
            .subscribe({ callback?.invoke() }, { callback?.invoke() })
    }

    fun startDownloadAfterCleanup() {
        cleanupAndRun { startDownload(this) }
    }

    override fun getDownloadLocation(): File {
        return location2
    }

}
