/*
 * Downloads one game's asset at high priority to a path that Constants derives from the model, and
 * reports each stage as an analytics event. The base class gets its listener from createListener.
 * The inner Listener logs start, first progress, warning, failure and completion. On completion of
 * a local game it clears the asset directory and unzips the archive into it. For Unity games it
 * then renames the extracted file. A download notification follows for every completed download.
 * progressReported is shared by onStarted, onProgress and onFailed, and onDownloadFinished does
 * nothing.
 */
package com.velvonix.tictokgame.util.downloader

import androidx.core.os.bundleOf
import com.velvonix.tictokgame.NotificationRepo
import com.velvonix.tictokgame.data.model.DealModelNew
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utls.Constants
import com.cydeno.filedownloader.BaseDownloader
import com.cydeno.filedownloader.schedular.Priority
import com.cydeno.logger.WLogger
import com.cydeno.util.GameEngine
import java.io.File

class GameDownloadHelper(
    private val application: android.app.Application, val model: DealModelNew
) : BaseDownloader(
    app = application,
    priority = Priority.HIGH,
    url = model.assetUrl,

    location = getAssetFile(model).absolutePath
) {
    /**
     * Limits the progress event to one per attempt. It is set on the first report of at least 1%
     * and cleared on start and on failure.
     */
    private var progressReported = false

    companion object {
        private val TAG: String = GameDownloadHelper::class.java.simpleName
        val tag: String get() = TAG

        private fun resolveAssetFile(dmn: DealModelNew): File = Constants.getGameAssetFile(dmn)
        fun getAssetFile(model: DealModelNew): File = resolveAssetFile(model)

        /**
         * Directory that holds the asset; it is the unzip target and the place searched for the
         * Unity file. The !! throws if the path has no parent.
         */
        fun getParentDir(model: DealModelNew): File {
            val parentFile = getAssetFile(model).parentFile
            WLogger.forest.tag(tag).logDebug { "Path : ${parentFile.path}" }
            return parentFile!!
        }
    }

    init {
        // Changes gameType on the caller's model object, so the caller and every later event see
        // 14 in place of 48.
        if (model.gameType == 48) {
            model.gameType = 14
        }
    }

    override fun getDownloadLocation(): File = getAssetFile(model)

    /** Logs a download analytics event with this game's params. */
    private fun sendDownloadEvent(name: String, params: android.os.Bundle) =
        sendDownloadProgressEvents(name, params)



    private inner class Listener : BaseDownloader.Listener {
        override fun onProgress(
            downloadedBytes: Long,
            totalBytes: Long,
            task: DownloadingTask
        ) {
            // Example: 512 of 2048 bytes gives 0.25 * 100 = 25. coerceAtLeast(1) avoids dividing
            // by zero when the total is 0 or negative.
            val progress =
                ((downloadedBytes.toFloat() / totalBytes.coerceAtLeast(1L)) * 100).toInt()
            WLogger.forest.tag(tag).logDebug { "progress: $progress, $task" }

            // Integer truncation means anything below 1% never fires. After the first firing,
            // later calls are skipped until onStarted or onFailed clears the flag.
            if (!progressReported && (progress >= 1)) {
                progressReported = true
                sendDownloadEvent(
                    name = "Game_Asset_Download_Progress",
                    params = bundleOf(
                        "progress" to progress.toString(),
                        "game_id" to model.gameType
                    )
                )
            }

        }

        override fun onStarted(task: DownloadingTask) {
            WLogger.forest.tag(tag).logDebug { "started: $task" }
            progressReported = false
            sendDownloadEvent(
                name = "Game_Asset_Download_Started",
                params = bundleOf("game_id" to model.gameType)
            )
            progressReported = false

        }

        override fun onFailed(reason: Throwable?, task: DownloadingTask) {
            WLogger.forest.tag(tag).logDebug { "error: $task" }
            progressReported = false
            sendDownloadEvent(
                name = "Game_Asset_Download_Failed",
                params = bundleOf("game_id" to model.gameType)
            )
            // Crashlytics gets a report only when a reason is given. The failure analytics event
            // above is sent either way.
            reason?.let {
                EventX.post(
                    CrashlyticsEventLogError(
                        Exception(
                            "Game_asset_download_failure", reason
                        )
                    )
                )
            }
            progressReported = false

        }

        override fun onWarned(task: DownloadingTask) {
            WLogger.forest.tag(tag).logDebug { "warn: $task" }
            sendDownloadEvent(
                name = "Game_Asset_Download_Warning",
                params = bundleOf("game_id" to model.gameType)
            )

        }

        override fun onCompleted(task: DownloadingTask) {
            WLogger.forest.tag(tag).logDebug { "completed: $task" }
            sendDownloadEvent(
                name = "Game_Asset_Download_Completed",
                params = bundleOf("game_id" to model.gameType)
            )

            // The order matters: deleteStaleFiles keeps only files sharing the asset's base name,
            // such as the new zip. Unzipping first would have the extracted files deleted.
            if (model.isLocalGame()) {
                deleteStaleFiles()
                moveFilesToAssetDir()
            }

            // Runs after the unzip so that an extracted non-zip file exists to rename.
            if (model.gameEngine == GameEngine.UNITY.code && model.isLocalGame()) renameDownloadedZip()

            NotificationRepo().sendDownloadNotification(model.gameType)

        }
    }


    /**
     * Left empty; all post-download work happens in Listener.onCompleted.
     */
    override fun onDownloadFinished() {}


    /**
     * Example: for asset game.zip in a folder holding game.zip, old.apk and cache/, only game.zip
     * survives. A file such as game.json would also be kept because its base name matches.
     */
    private fun deleteStaleFiles() {
        val file = getAssetFile(model)
        val parent = file.parent ?: return

        File(parent).listFiles()?.forEach {
            if (!it.isDirectory) {
                if (it.nameWithoutExtension != file.nameWithoutExtension) {
                    it.delete()
                }
            } else {
                it.deleteRecursively()
            }
        }
    }

    private fun moveFilesToAssetDir() {
        val assetFile = getAssetFile(model).absolutePath
        val folder = getParentDir(model).absolutePath
        FileUtils.unzipAndDelete(assetFile, folder)
    }

    private fun renameDownloadedZip() {
        // Takes the first regular non-zip file in listFiles order. If there is none, it posts a
        // Crashlytics error with the URL and stops.
        val file =
            getParentDir(model).listFiles()?.find { it.isFile && it.extension != "zip" }
        if (file == null) {
            EventX.post(
                CrashlyticsEventLogError(
                    Exception("Unity asset not found in downloaded zip"),
                    mapOf("url" to model.assetUrl)
                )
            )
            return
        }

        // With no parent the prefix is empty, so the new name is a relative path.
        val dir = file.parent?.plus(File.separator) ?: ""
        val newName = FileUtils.buildFileName(model.assetUrl, "unity3d")

        file.renameTo(File(dir.plus(newName)))

    }
    /**
     * Every listener built here shares the outer progressReported flag.
     */
    override fun createListener(): BaseDownloader.Listener = Listener()

}
