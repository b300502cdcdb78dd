/*
 * Downloads a native library archive, unpacks it under the app's files directory and reports
 * progress and status through two LiveData fields, with subclasses naming the archive and the
 * library. Whether the library counts as installed depends only on whether its file exists on
 * disk. startDownload builds the downloader when the library is missing. startDownloading then
 * subscribes to the downloader's progress and status streams and enqueues it on the priority
 * scheduler. When the download completes, extractAndRun unzips into soFilesPath, runs the callback
 * and deletes the archive. Any failure there goes through onLoadFailed, which posts an error, logs
 * it, wipes all so_files content and posts a splash switch event.
 */
package com.velvonix.tictokgame

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.SoFileSplashSwitcher
import com.cydeno.filedownloader.DownloadManager
import com.cydeno.filedownloader.Downloader
import com.cydeno.filedownloader.schedular.Priority
import com.cydeno.filedownloader.schedular.PrioritySet
import com.cydeno.logger.WLogger
import java.io.File

open abstract class BaseSoHelper(val priority: Priority) {
    /**
     * Both fields are private and never assigned in this class, so getLibraryFile and getZipFile
     * always fall back to paths built from baseDir.
     */
    private var libraryFile: File? = null
    private var zipFile: File? = null
    /**
     * Assigned only in startDownload; startDownloading reads it whenever the library is not
     * installed, so startDownload must come first in that case.
     */
    @get:JvmName("soDownloader") lateinit var soDownloader: Downloader
    val baseDir = Network.application.filesDir.absolutePath

    /**
     * Relative to baseDir; it ends with a separator, so getArchivePath and getLibraryFile append
     * the file names directly.
     */
    open val soFilesPath = SO_FILES_PATH + File.separator + "5032" + File.separator

    fun getArchivePath() = soFilesPath + getArchiveName()
    abstract fun getArchiveName(): String
    abstract fun getLibraryName(): String

    /***
     * @return true if a download is required
     */
    fun startDownload(url: String, run: (() -> Unit)?): Boolean {
        if (!isInstalled()) {
            soDownloader = Downloader(Network.application, url, getArchivePath(), priority,
                    onDownloadComplete = {
                        extractAndRun(run)
                    })
        }
        startDownloading()
        // Checks the disk again after enqueuing, so the result reflects the file at this moment
        // and not the outcome of the download.
        return !isInstalled()
    }

    fun isDownloaderInitialized(): Boolean {
        return ::soDownloader.isInitialized
    }

    @SuppressLint("CheckResult")
    fun startDownloading() {
        if (isInstalled()) {
            // setValue, unlike postValue, has to be called on the main thread.
            progressLiveData.setValue(100)
            return
        }

        soDownloader.progress.subscribe {
            postProgress(it)
        }
        soDownloader.status.subscribe {
            onDownloadStatus(it)
        }

        statusLiveData.postValue(SO_STATUS.STARTED)
        PrioritySet.getInstance().enqueue(soDownloader)
    }

    private fun onDownloadStatus(it: DownloadManager.DOWNLOAD_STATUS?) {
        // Only errors are forwarded here; success is handled through the onDownloadComplete
        // callback given to the Downloader.
        when (it) {
            is DownloadManager.DOWNLOAD_STATUS.ERROR -> statusLiveData.postValue(SO_STATUS.ERROR(it.error))
            else -> {
            }
        }
    }

    private fun postProgress(it: Int?) {
        progressLiveData.setValue(it)
    }

    fun onLoaded() {
        statusLiveData.postValue(SO_STATUS.LOADED)
    }

    fun cleanUp() {
        // NOT_STARTED is published only when a library file existed before the wipe.
        if (getLibraryFile().exists()) {
            statusLiveData.setValue(SO_STATUS.NOT_STARTED)
        }
        // Deletes every entry under so_files, including subdirectories other than soFilesPath; a
        // missing directory gives null, and then nothing happens.
        File(baseDir, SO_FILES_PATH).listFiles()?.forEach { it.deleteRecursively() }
    }

    sealed class SO_STATUS {
        object STARTED : SO_STATUS()
        object LOADED : SO_STATUS()
        class ERROR(val cause: Throwable? = null) : SO_STATUS()
        object NOT_STARTED : SO_STATUS()
    }


    fun getLibraryFile(): File {
        return libraryFile ?: File(baseDir, soFilesPath + getLibraryName())
    }

    fun getZipFile(): File {
        return zipFile ?: File(baseDir, getArchivePath())
    }


    fun extractAndRun(run: (() -> Unit)?) {
        try {
            Decompress(getZipFile().absolutePath,
                    File(baseDir, soFilesPath).absolutePath).unzip()
            run?.invoke()
        } catch (t: Throwable) {
            onLoadFailed(t)
        } finally {
            // Runs on both success and failure, so an archive is never left behind for reuse.
            if (getZipFile().exists()) {
                getZipFile().delete()
            }
        }
    }

    open fun isInstalled(): Boolean {
        return getLibraryFile().exists()
    }

    fun onLoadFailed(e: Throwable) {
        WLogger.tag(TAG).logDebug { "error in loading SO" }
        statusLiveData.postValue(SO_STATUS.ERROR(e))
        EventX.post(CrashlyticsEventLogError(Throwable(SO_LOAD_LIBRARY_FAILED_EXCEPTION, e)))
        e.printStackTrace()
        cleanUp()
        EventX.post(SoFileSplashSwitcher())
    }

    val statusLiveData = MutableLiveData<SO_STATUS>()
    val progressLiveData = MutableLiveData<Int>(0)


}
