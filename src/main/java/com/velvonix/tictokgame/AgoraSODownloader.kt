/*
 * Downloads a zip archive whose URL comes from an audio config stored as JSON in shared
 * preferences, then unpacks it into the agora directory. getInstance creates a single downloader
 * lazily and returns null whenever isGateOffC() is true. The base downloader's status stream feeds
 * onDownloadStatusChanged, which posts start and completion analytics and uses downloadStarted to
 * keep repeated events out. When a download finishes, onDownloadFinished renames the file and then
 * unzips it.
 */
package com.velvonix.tictokgame

import android.annotation.SuppressLint
import android.app.Application
import com.velvonix.tictokgame.model.UserGameAudioConfig
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.remote.isGateOffC
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.filedownloader.BaseDownloader
import com.cydeno.filedownloader.DownloadManager
import com.cydeno.utilitymodule.Utils
import java.io.File
import kotlinx.serialization.decodeFromString

@SuppressLint("CheckResult")
class AgoraSODownloader private constructor(application: Application) :
    BaseDownloader(application, url = getLibraryName(), location = getArchiveFile().absolutePath) {

    private var downloadStarted = false
    override fun getDownloadLocation() = getArchiveFile()

    init {
        // Subscribing in init means the analytics flag follows every status the base downloader
        // emits over the object's whole life.
        status.subscribe {
            onDownloadStatusChanged(this, it)
        }
    }

    override fun onDownloadFinished() {
        renameDownloadedFile()
        extractArchive()
    }

    /** Starts (or queues) the library download; a finished download is only re-published. */
    fun start() {
        downloadFile()
    }

    private fun renameDownloadedFile() {
        val compressedFile = getArchiveFile()
        getDownloadLocation().renameTo(compressedFile)
    }

    private fun extractArchive() {
        val src = getArchiveFile().absolutePath
        // The archive is unpacked into the same base directory that holds the zip.
        val dest = File(getBaseDirectoryPath()).absolutePath
        Decompress(src, dest).unzip()
    }

    companion object {
        var instance: AgoraSODownloader? = null
        private var config: UserGameAudioConfig? = null

        /**
         * A config that decodes successfully is cached for the whole process. If the preference is
         * missing or fails to decode, config stays null and the preference is read again on the
         * next call.
         */
        private fun loadConfig(): UserGameAudioConfig? {
            if (config == null) {
                SharedPref.agoraConfig?.let {
                    try {
                        config = Utils.gameSDKJson.decodeFromString(it)
                    } catch (e: Exception) {
                        config = null
                    }
                }
            }
            return config
        }

        private fun getBaseDirectoryPath(): String {
            return Constants.agoraDirectory.absolutePath
        }

        private fun getLibraryName(): String {
            return loadConfig()?.agoraAssetsUrl.orEmpty()
        }

        private fun getArchiveFile(): File {
            // The file name is built from the library URL with a zip extension, so each URL maps
            // to its own archive file inside the base directory.
            val path = getBaseDirectoryPath() +
                    File.separator +
                    FileUtils.buildFileName(getLibraryName(), "zip")
            return File(path)
        }

        /** The same downloader as getInstance, under the name the game launchers use. */
        fun getDownloader(app: Application): AgoraSODownloader? = getInstance(app)

        /** The same, for callers that hold the BaseUI holder of the application. */
        fun getDownloader(ui: BaseUI): AgoraSODownloader? = getInstance(ui.application)

        /** The audio config the downloader reads its library URL from. */
        fun getConfig(): UserGameAudioConfig? = loadConfig()

        /**
         * The gate is checked on every call, so even an existing instance is withheld while the
         * gate is off. The app argument is only used for the first creation.
         */
        fun getInstance(app: Application): AgoraSODownloader? {
            if (isGateOffC()) return null
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = AgoraSODownloader(app)
                    }
                }
            }
            return instance as AgoraSODownloader
        }

        /**
         * Example: STARTED, STARTED, COMPLETED posts one initiated event and one completed event.
         * A COMPLETED with no STARTED before it posts nothing. After an ERROR or NOT_STARTED the
         * flag is reset, so the next STARTED posts initiated again.
         */
        private fun onDownloadStatusChanged(downloader: AgoraSODownloader, it: DownloadManager.DOWNLOAD_STATUS) {
            when (it) {
                DownloadManager.DOWNLOAD_STATUS.STARTED -> {
                    if (!downloader.downloadStarted) {
                        EventX.post(AnalyticsEvent("Agora_so_download_initiated"))
                    }
                    downloader.downloadStarted = true
                }
                DownloadManager.DOWNLOAD_STATUS.COMPLETED -> {
                    if (downloader.downloadStarted) {
                        EventX.post(AnalyticsEvent("Agora_so_download_completed"))
                    }
                    downloader.downloadStarted = false
                }
                DownloadManager.DOWNLOAD_STATUS.NOT_STARTED -> {
                    downloader.downloadStarted = false
                }
                is DownloadManager.DOWNLOAD_STATUS.ERROR -> {
                    downloader.downloadStarted = false
                }
            }
        }
    }
}
