package com.velvonix.tictokgame.utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.Event
import java.io.File

/**
 * Downloads the app's APK through the system DownloadManager and reports progress on a 0..1000
 * scale. The download id and target file are kept for the process, so a new helper sees a download
 * an earlier one started.
 */
class CydeNoApkDownloadHelper(private val listener: DownloadListener) {

    interface DownloadListener {
        fun onProgress(progress: Int) {}
        fun onDownloadComplete(file: File) {}
        fun onDownloadFailed() {}
    }

    private val progress = MutableLiveData<Event<Int>>()
    val progressLiveData: LiveData<Event<Int>> get() = progress

    /** Enqueues the download of [url] into the app's external downloads folder. */
    fun startDownload(context: Context, url: String) {
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), APK_NAME)
        if (file.exists()) file.delete()
        val request = DownloadManager.Request(Uri.parse(url))
            .setDestinationUri(Uri.fromFile(file))
            .setMimeType("application/vnd.android.package-archive")
        apkFile = file
        downloadId = downloadManager(context).enqueue(request)
    }

    /**
     * True while the enqueued download is pending or running; each call also publishes the current
     * progress and tells the listener when the download has finished or failed.
     */
    fun isDownloadInProgress(context: Context): Boolean {
        val id = downloadId ?: return false
        downloadManager(context).query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (!cursor.moveToFirst()) return false
            val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            val done = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            when (status) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    publish(MAX_PROGRESS)
                    apkFile?.let { listener.onDownloadComplete(it) }
                }
                DownloadManager.STATUS_FAILED -> listener.onDownloadFailed()
                else -> if (total > 0) publish((done * MAX_PROGRESS / total).toInt())
            }
            return status == DownloadManager.STATUS_PENDING || status == DownloadManager.STATUS_RUNNING ||
                status == DownloadManager.STATUS_PAUSED
        }
        return false
    }

    /** True when the downloaded APK is on disk. */
    fun isApkDownloaded(): Boolean = apkFile?.let { it.exists() && it.length() > 0 } ?: false

    private fun publish(value: Int) {
        progress.postValue(Event(value))
        listener.onProgress(value)
    }

    private fun downloadManager(context: Context) =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    companion object {
        const val MAX_PROGRESS = 1000
        private const val APK_NAME = "cydeno_gold.apk"
        private var downloadId: Long? = null
        private var apkFile: File? = null
    }
}
