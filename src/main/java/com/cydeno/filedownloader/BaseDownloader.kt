/*
 * Downloads a URL with OkDownload and publishes its state through the progress and status
 * subjects, an optional Listener and analytics events. downloadFile() returns early for an invalid
 * URL or an existing marker. Otherwise it either hands this task to PrioritySet or starts it
 * directly. The scheduler drives start() and pause(), and is told through schedulerListener when a
 * transfer ends in error or completion. DownloadingTask holds the current OkDownload task, and
 * every start builds a fresh one. The OkDownload callbacks map each transfer event onto subject
 * updates, events and Listener calls.
 */
package com.cydeno.filedownloader

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import android.webkit.URLUtil
import androidx.annotation.WorkerThread
import androidx.core.os.bundleOf
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener3
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.filedownloader.schedular.Priority
import com.cydeno.filedownloader.schedular.PrioritySet
import com.cydeno.logger.WLogger
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.io.IOException

/**
 * Downloads url into a temp file under a "cydeno_temp" folder beside getDownloadLocation(), then
 * renames it into place. A sibling file named after the URL's sha256 marks the download as
 * finished.
 */
abstract class BaseDownloader(
    private val app: Application,
    priority: Priority = Priority.MEDIUM,
    val url: String,
    private val location: String
) : PrioritySet.Task(priority, getKey(url, location)) {
    /**
     * Replaced from createListener() on every downloadFile() call; null means no external
     * callbacks are made.
     */
    private var listener: Listener? = null
    /**
     * Set only by start() and cleared by pause(), so only scheduler-started runs report back on
     * error or completion.
     */
    private var schedulerListener: com.cydeno.filedownloader.schedular.Listener? = null
    /**
     * Holds 0 to 99 while transferring; 100 is pushed only once the file is in place or already
     * downloaded. Late subscribers receive the latest value.
     */
    val progress: BehaviorSubject<Int> = BehaviorSubject.create()
    val status: BehaviorSubject<DownloadManager.DOWNLOAD_STATUS> = BehaviorSubject.create()
    /**
     * Never reset, so the progress analytics event is posted at most once per downloader instance.
     */
    private var progressReported = false

    /**
     * One wrapper is reused across restarts; only the DownloadTask inside it is replaced.
     */
    private val downloadingTask = DownloadingTask()


    interface Listener {
        fun onProgress(current: Long, total: Long, task: DownloadingTask)
        fun onStarted(task: DownloadingTask)
        fun onFailed(error: Throwable?, task: DownloadingTask)
        fun onWarned(task: DownloadingTask)
        fun onCompleted(task: DownloadingTask)
    }

    /**
     * Seeds both subjects so a subscriber immediately sees 0 and NOT_STARTED before any download
     * runs.
     */
    init {
        progress.onNext(0)
        status.onNext(DownloadManager.DOWNLOAD_STATUS.NOT_STARTED)

    }

    /**
     * Runs after the move and marker succeed, before COMPLETED and 100 are published.
     */
    abstract fun onDownloadFinished()


    /**
     * Called many times, for the temp path, the marker and the rename target, so it must keep
     * returning the same path.
     */
    abstract fun getDownloadLocation(): File

    val filesDir: File
        get() = app.filesDir

    // Marker file named after the URL hash, created once a download has been moved into place
    private fun getDownloadFile(): File =
        File(getDownloadLocation().parentFile, sha256Hex(url))


    /**
     * For a location of /x/a.zip this gives /x/cydeno_temp/a.zip, creating the folder as a side
     * effect. It throws IOException when the location has no parent.
     */
    private fun getTempFile(): File {
        val downloadPath = getDownloadLocation()
        val parentFile = downloadPath.parentFile
            ?: throw IOException("Parent Folder not found")
        val tempFolder = File(parentFile, "cydeno_temp")
        tempFolder.mkdirs()
        return File(tempFolder, downloadPath.name)
    }

    /**
     * Checks only the marker, not the downloaded file itself.
     */
    fun isDownloaded(): Boolean {
        val downloadFile = getDownloadFile()
        return downloadFile.exists()
    }

    @SuppressLint("CheckResult")
    private fun moveToDownloadLocation(): Boolean {

        val f = getTempFile()
        val renameResult = f.renameTo(getDownloadLocation())
        if (renameResult) {
            try {
                getDownloadFile().createNewFile()
            } catch (e: Throwable) {
                sendDownloadProgressEvents("FILE_PLACE_HOLDER_FAILURE")
            }
        } else {
            WLogger.tag(TAG).logDebug { buildMoveLocationExistLog(f, this) }
        }
        WLogger.tag(TAG).logDebug { buildRenameResultLog(renameResult, f) }
        return renameResult

    }

    /**
     * Writes name and url into the given bundle, overwriting any values the caller put under those
     * keys.
     */
    fun sendDownloadProgressEvents(event: String, bundle: Bundle = Bundle()) {
        bundle.apply {
            putString("name", getDownloadLocation().name)
            putString("url", url)
        }
        EventX.post(AnalyticsEvent(event, bundle))
    }

    /**
     * Fires on the first percentage of 1 or more; a callback at 0 is skipped and does not consume
     * the one-shot flag.
     */
    private fun reportProgress(progressValue: Int) {
        if (!progressReported && progressValue >= 1) {
            sendDownloadProgressEvents(
                "FILE_DOWNLOAD_PROGRESS",
                bundleOf("progress" to progressValue.toString())
            )
            progressReported = true
        }
    }

    open fun createListener(): Listener? = null
    /**
     * A new OkDownload listener is built for every enqueue; all of its callbacks share this
     * downloader's state.
     */
    private fun createOkDownloadListener() = object : DownloadListener3() {
        override fun progress(task: DownloadTask, current: Long, total: Long) {
            // An unknown total (0 or less) publishes no percentage. For example, 512 of 2048 gives 25.
            if (total <= 0L) return
            val totalOffer = total.coerceAtLeast(1L)
            // Truncates toward zero, so 2047 of 2048 gives 99; 100 arises only when current
            // reaches total.
            val progress = ((current.toFloat() / totalOffer) * 100).toInt()
            // 100% is published by the completion callback once the file is in place
            if (progress == 100) {
                return
            }
            this@BaseDownloader.progress.onNext(progress)
            reportProgress(progress)
            WLogger.tag(TAG).logVerboseMessage { "progress: $progress, $downloadingTask" }
            listener?.onProgress(current, totalOffer, downloadingTask)
        }


        // The scheduler is notified first, so it can move on even if later steps throw. The reason
        // is cut to 100 characters.
        override fun error(task: DownloadTask, e: Exception) {
            WLogger.tag(TAG).logDebug { "error: $downloadingTask," }
            schedulerListener?.onTaskFinished(this@BaseDownloader)

            e.printStackTrace()
            sendDownloadProgressEvents("FILE_DOWNLOAD_ERROR", Bundle().apply {
                putString("reason", e.message?.take(100))
            })
            status.onNext(DownloadManager.DOWNLOAD_STATUS.ERROR(e))
            this@BaseDownloader.listener?.onFailed(e, downloadingTask)
        }

        // STARTED may already have been published by downloadFile(); subscribers can see it twice.
        override fun started(task: DownloadTask) {
            WLogger.tag(TAG).logDebug { "started: $downloadingTask" }
            sendDownloadProgressEvents("FILE_DOWNLOAD_STARTED")
            status.onNext(DownloadManager.DOWNLOAD_STATUS.STARTED)
            this@BaseDownloader.listener?.onStarted(downloadingTask)
        }

        override fun connected(
            task: DownloadTask,
            blockCount: Int,
            currentOffset: Long,
            totalLength: Long
        ) {
            sendDownloadProgressEvents("FILE_DOWNLOAD_CONNECTED")
            WLogger.tag(TAG).logDebug { "connected: blockCount:$blockCount, currentOffset:$currentOffset, totalLength:$totalLength, $downloadingTask" }
        }

        override fun warn(task: DownloadTask) {
            WLogger.tag(TAG).logDebug { "warn: $downloadingTask" }
            sendDownloadProgressEvents("FILE_DOWNLOAD_WARN")
            this@BaseDownloader.listener?.onWarned(downloadingTask)
        }

        // The scheduler is released before the rename. A failed move is published as ERROR with no
        // exception and reported as onFailed(null).
        override fun completed(task: DownloadTask) {
            WLogger.tag(TAG).logDebug { "completed: $downloadingTask" }

            schedulerListener?.onTaskFinished(this@BaseDownloader)
            if (moveToDownloadLocation()) {
                sendDownloadProgressEvents("FILE_DOWNLOAD_COMPLETED")
                this@BaseDownloader.listener?.onCompleted(downloadingTask)
                onDownloadFinished()
                status.onNext(DownloadManager.DOWNLOAD_STATUS.COMPLETED)
                this@BaseDownloader.progress.onNext(100)
            } else {
                status.onNext(DownloadManager.DOWNLOAD_STATUS.ERROR())
                this@BaseDownloader.listener?.onFailed(null, downloadingTask)
            }
        }

        // Cancellation is published as ERROR, with no Listener callback and no scheduler
        // notification.
        override fun canceled(task: DownloadTask) {
            WLogger.tag(TAG).logDebug { "canceled: $downloadingTask" }
            status.onNext(DownloadManager.DOWNLOAD_STATUS.ERROR())
            sendDownloadProgressEvents("FILE_DOWNLOAD_CANCELED")
        }

        override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
            WLogger.tag(TAG).logDebug { "retry: $cause, $downloadingTask" }
            sendDownloadProgressEvents("FILE_DOWNLOAD_RETRY", bundleOf("cause" to cause.toString()))
        }
    }

    override val priority: Priority = priority

    /**
     * Called by the scheduler; stores its listener, then builds and enqueues a fresh DownloadTask.
     */
    override fun start(listener: com.cydeno.filedownloader.schedular.Listener) {
        schedulerListener = listener
        downloadingTask.bindListener()
    }

    /**
     * Drops the scheduler listener and cancels the current task, which then reaches the canceled
     * callback.
     */
    override fun pause() {
        schedulerListener = null
        downloadingTask.cancel()
    }


    private fun startDownloadTask() {
        val task = createDownloadTask()
        downloadingTask.setTask(task)
    }

    @WorkerThread
    open fun downloadFile(): DownloadingTask? {
        if (!URLUtil.isValidUrl(url)) {
            WLogger.tag(TAG).logErrorMessage { "downloadFile(): Received Invalid or Malformed URL: $url" }
            val exception =
                Throwable("downloadFile(): Received Invalid or Malformed URL: $url")
            EventX.post(CrashlyticsEventLogError(exception))
            return null
        }
        val tempFile = getTempFile()
        WLogger.tag(TAG).logDebug { "downloadFile: isDownloaded:${isDownloaded()}, url: ${url}, task:$downloadingTask" }
        if (isDownloaded()) {
            progress.onNext(100)
            status.onNext(DownloadManager.DOWNLOAD_STATUS.COMPLETED)
            return null
        }
        // A leftover temp file with no known OkDownload status is deleted so the transfer starts
        // from zero.
        if (downloadingTask.isUnknown() && tempFile.exists()) {
            tempFile.delete()
        }
        listener = createListener()
        status.onNext(DownloadManager.DOWNLOAD_STATUS.STARTED)
        // On the priority path nothing starts here; PrioritySet later calls start().
        if (DownloadManager.usePriority()) {
            PrioritySet.getInstance().enqueue(this)
        } else {
            startDownloadTask()
            downloadingTask.bindListener()
        }
        return downloadingTask
    }

    /**
     * Points OkDownload at the temp folder with the temp file name, one connection and progress
     * callbacks at most every 80 ms.
     */
    fun createDownloadTask(): DownloadTask {
        val tempFile = getTempFile()
        val parentFile =
            tempFile.parentFile ?: throw IllegalStateException("No parent folder for Url = ${tempFile.path}")
        try {
            if (parentFile.exists()) {
                if (!parentFile.isDirectory) {
                    EventX.post(AnalyticsEvent("Ok_Downloader_Parent_File_Delete_Success"))
                }
            }
        } catch (e: Exception) {
            EventX.post(AnalyticsEvent("Ok_Downloader_Parent_File_Delete_Error"))
        }
        return DownloadTask.Builder(url, parentFile)
            .setFilename(tempFile.name)
            .setMinIntervalMillisCallbackProcess(80)
            .setConnectionCount(1)
            .build()
    }

    inner class DownloadingTask {
        private var task: DownloadTask? = null
        private var cancelCalled: Boolean = false
        val taskId get() = task?.id
        val filePath get() = task?.file?.path
        /**
         * With no task yet, the status is UNKNOWN.
         */
        val status get() = task?.let { StatusUtil.getStatus(it) } ?: StatusUtil.Status.UNKNOWN
        val statusString get() = status.toString()
        val taskUrl get() = task?.url
        fun isUnknown(): Boolean = status == StatusUtil.Status.UNKNOWN

        /**
         * Always replaces the held task via startDownloadTask(), which also resets the cancel flag
         * before enqueueing.
         */
        fun bindListener() {
            startDownloadTask()
            task?.enqueue(createOkDownloadListener())
        }

        /**
         * Repeated calls cancel only once until setTask() installs a new task.
         */
        fun cancel() {
            if (cancelCalled) return
            cancelCalled = true
            task?.cancel()
            cancelCalled = true
        }

        fun setTask(task: DownloadTask?) {
            this.task = task
            cancelCalled = false
        }

        override fun toString(): String =
            "id: $taskId status:$statusString url:$taskUrl location: $filePath"
    }

    companion object {
        private val TAG: String = BaseDownloader::class.java.simpleName
        fun getKey(url: String, location: String): String = url.plus("=>").plus(location)
    }
}
