package com.velvonix.tictokgame.soundHelper

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil

import androidx.lifecycle.Lifecycle

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.audio.SoundPlayerAttributes
import com.velvonix.tictokgame.audio.ViewAnimationSound
import com.velvonix.tictokgame.remote.isAlwaysFalse
import com.velvonix.tictokgame.resumeOrTrack
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.utils.requireNotNull
import com.cydeno.filedownloader.BaseDownloader
import com.cydeno.filedownloader.DownloadManager
import com.cydeno.filedownloader.Downloader
import com.cydeno.filedownloader.schedular.Priority

import java.io.File

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Stores and finds files under filesDir/Assets_Folder/<featureName.directoryName>/, named from the
 * url.
 */
class FileDownloadHelper(private val featureName: FileFeatureFolder) {
    private val assetsFolderName = "Assets_Folder"
    private val filesDir = BaseUI.instance.application.filesDir

    private val zipExtension = ".zip"

    /**
     * Keyed by url, so a second request for the same url observes the running download instead of
     * starting a duplicate.
     */
    private val downloaders: MutableMap<String, Downloader> = mutableMapOf()

    /** Resumes with the url once the file is available locally, or with null if the download fails */
    suspend fun awaitDownload(url: String): String? = suspendCancellableCoroutine { cxt ->
        if (isDownloaded(url)) {
            val bundle = Bundle().apply {
                putString("file_download_url", url)
                putString("file_download_folder", featureName.directoryName)
            }

            cxt.resumeOrTrack(
                value = url,
                failureEvent = "file_download_helper_resume_error",
                params = bundle
            )
        } else {
            setUpAndStartDownload(url, cxt)
        }
    }

    fun findDownloadedFile(url: String, requiredFileName: String? = null): File? {
        // A zip url maps to its extracted folder, so a file inside it can only be found when
        // requiredFileName is given; without one this returns null.
        val fileName = if (url.endsWith(zipExtension)) {
            if (requiredFileName == null) {
                if (isAlwaysFalse()) {
                    requireNotNull(requiredFileName, "For Zip Url, Must Provide FileName")
                }
                return null
            }
            buildZipEntryPath(url, requiredFileName)
        } else {
            buildFilePath(url)
        }

        val file = File(filesDir, fileName)
        return if (file.exists()) file else null
    }

    fun getAssetFile(folder: String, fileName: String): File? {
        val filePath = "$assetsFolderName${File.separator}" +
                "${featureName.directoryName}${File.separator}" +
                "$folder${File.separator}" +
                fileName
        val file = File(filesDir, filePath)
        return if (!file.exists()) null else file
    }

    private fun setUpAndStartDownload(
        url: String,
        cxt: CancellableContinuation<String?>
    ) {
        val filePath = buildFilePath(url)
        val fullFilePath = File(filesDir, filePath).absolutePath
        // An existing entry means this url is already downloading, so only its status is awaited.
        synchronized(downloaders) {
        downloaders[url]?.let {
            observeDownload(url, cxt)
        } ?: Downloader(
            app = BaseUI.instance.application,
            url = url,
            location = filePath,
            downloadPriority = Priority.MEDIUM,
            listener = object : BaseDownloader.Listener {
                override fun onProgress(
                    progressBytes: Long,
                    totalBytes: Long,
                    task: BaseDownloader.DownloadingTask
                ) {
                }

                override fun onStarted(task: BaseDownloader.DownloadingTask) {
                }

                override fun onFailed(e: Throwable?, task: BaseDownloader.DownloadingTask) {
                    val bundle = Bundle().apply {
                        putString("file_download_url", url)
                        putString("file_download_folder", featureName.directoryName)
                    }

                    cxt.resumeOrTrack(
                        value = null,
                        failureEvent = "file_download_helper_resume_error",
                        params = bundle
                    )
                    // Dropping the entry on failure lets a later call start a fresh download.
                    synchronized(downloaders) { downloaders.remove(url) }
                }

                override fun onWarned(task: BaseDownloader.DownloadingTask) {
                }

                override fun onCompleted(task: BaseDownloader.DownloadingTask) {
                    val bundle = Bundle().apply {
                        putString("file_download_url", url)
                        putString("file_download_folder", featureName.directoryName)
                    }

                    cxt.resumeOrTrack(
                        url, failureEvent = "file_download_helper_resume_error",
                        params = bundle
                    )
                    // Removed on completion as well, so the map holds only downloads still
                    // running.
                    synchronized(downloaders) { downloaders.remove(url) }
                }
            },
            onDownloadComplete = {
                extractZip(fullFilePath)
            }
        ).apply {
            downloaders[url] = this
            downloadFile()
        }
        }
    }

    private fun extractZip(fullFilePath: String) {
        // Extraction goes to the archive path minus ".zip", e.g. ".../pack.zip" into ".../pack",
        // which is the folder isDownloaded and buildZipEntryPath expect.
        if (fullFilePath.endsWith(zipExtension)) {
            FileUtils.unzipAndDelete(fullFilePath, fullFilePath.removeSuffix(zipExtension))
        }
    }

    private fun buildFilePath(url: String): String {
        val fileName = URLUtil.guessFileName(url, null, null)
        return "$assetsFolderName${File.separator}${featureName.directoryName}${File.separator}$fileName"
    }

    private fun buildZipEntryPath(url: String, requiredFileName: String): String {
        val parentDirName = URLUtil.guessFileName(url, null, null)
            .removeSuffix(zipExtension)
        return "$assetsFolderName${File.separator}${featureName.directoryName}${File.separator}" +
                "$parentDirName${File.separator}$requiredFileName"
    }

    private fun buildZipDirPath(url: String): String {
        return buildFilePath(url).removeSuffix(zipExtension)
    }

    /**
     * @return true if, the file is downloaded successfully, false otherwise
     */
    fun isDownloaded(url: String): Boolean {
        // The archive is extracted after download, so the extracted folder, not the .zip, shows
        // completion.
        val filePath = if (url.endsWith(zipExtension)) {
            //for zip, check if the extracted directory exists
            buildZipDirPath(url)
        } else {
            buildFilePath(url)
        }
        return File(filesDir, filePath).exists()
    }

    private fun observeDownload(url: String, cxt: CancellableContinuation<String?>) {
        downloaders[url]?.status?.subscribe { downloadStatus ->

            when (downloadStatus) {
                DownloadManager.DOWNLOAD_STATUS.STARTED -> {
                }
                DownloadManager.DOWNLOAD_STATUS.COMPLETED -> {
                    val bundle = Bundle().apply {
                        putString("file_download_url", url)
                        putString("file_download_folder", featureName.directoryName)
                    }

                    cxt.resumeOrTrack(
                        value = url,
                        failureEvent = "file_download_helper_resume_error",
                        params = bundle
                    )
                }
                DownloadManager.DOWNLOAD_STATUS.NOT_STARTED -> {

                }
                is DownloadManager.DOWNLOAD_STATUS.ERROR -> {
                    val bundle = Bundle().apply {
                        putString("file_download_url", url)
                        putString("file_download_folder", featureName.directoryName)
                    }

                    cxt.resumeOrTrack(
                        value = null,
                        failureEvent = "file_download_helper_resume_error",
                        params = bundle
                    )
                }
            }
        }
    }

    /** True once the file at url is available locally. */
    suspend fun downloadFile(url: String): Boolean = awaitDownload(url) != null

    /** Waits for the downloads still running; true when each of them succeeded. */
    suspend fun awaitDownloads(): Boolean {
        val running = synchronized(downloaders) { downloaders.keys.toList() }
        return loadFiles(running).size == running.size
    }

    suspend fun loadFiles(urls: List<String>): HashSet<String> = withContext(coroutineContext + Dispatchers.IO) {
        // distinct() stops duplicate urls from each awaiting the same download.
        val deferredJobs = urls.distinct().map { url ->
            async {
                // This function must suspend until download finishes
                awaitDownload(url)
            }
        }

        // Wait for all downloads to complete
        val results = deferredJobs.awaitAll()

        // Drop failed downloads and collect the rest into a HashSet
        return@withContext results.filterNotNull().toHashSet()
    }



    fun createSoundPlayer(
        context: Context,
        lifecycle: Lifecycle,
        soundUrl: String
    ): ViewAnimationSound? {
        // Returns null when the sound is not on disk yet; loadFiles must have fetched it first.
        val audioFile = findDownloadedFile(soundUrl) ?: return null
        val soundPlayerAttributes = SoundPlayerAttributes(
            isLoopingAllowed = true,
            soundTrack = null,
            localFile = Uri.fromFile(audioFile),
        )
        return ViewAnimationSound(
            context, soundPlayerAttributes, lifecycle
        )
    }
}
