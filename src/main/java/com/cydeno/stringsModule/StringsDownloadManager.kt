/*
 * Keeps one downloader per language, country and version, and passes each download's outcome to
 * every callback waiting on it. startDownload reuses a registered downloader or builds one whose
 * listener forwards start, failure and completion. If the file is already present, it answers the
 * caller at once; otherwise it queues the callback and starts the download. Both maps use keys
 * made by joining language, country and version with no separator, so "en", "US" and 61 give
 * "enUS61". A finished downloader stays registered until removeDownloader or clear drops it.
 */
package com.cydeno.stringsModule

import android.app.Application
import com.cydeno.filedownloader.BaseDownloader
import com.cydeno.filedownloader.Downloader
import com.cydeno.filedownloader.schedular.Priority
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

internal class StringsDownloadManager {
    /**
     * Entries stay here until removeDownloader or clear drops them, so getDownloader reports a
     * download as present until then.
     */
    private val downloaders = ConcurrentHashMap<String, BaseDownloader>()
    private val downloadListeners = ConcurrentHashMap<String, CopyOnWriteArrayList<(success: Boolean) -> Unit>>()

    private fun registerDownloader(locale: String, iso2Code: String, version: Long, downloader: BaseDownloader) {
        downloaders["$locale$iso2Code$version"] = downloader
        downloader.downloadFile()
    }

    /**
     * Only the downloader map is emptied; callbacks already queued in downloadListeners remain.
     */
    fun clear() {
        downloaders.clear()
    }

    fun removeDownloader(locale: String, iso2Code: String, version: Long): BaseDownloader? =
        downloaders.remove("$locale$iso2Code$version")

    private fun invokeListeners(success: Boolean, locale: String, iso2Code: String, version: Long) {
        // Callbacks run once per event and each is removed as it runs, so later events skip them.
        downloadListeners["$locale$iso2Code$version"]?.let { listeners ->
            listeners.forEach {
                // CopyOnWriteArrayList iterates over a snapshot, so removing inside forEach is
                // allowed and every callback in the snapshot still runs.
                listeners.remove(it)
                it.invoke(success)
            }
        }
    }

    fun getDownloader(locale: String, iso2Code: String, version: Long): BaseDownloader? {
        return downloaders["$locale$iso2Code$version"]
    }

    fun startDownload(
        locale: String, iso2Code: String,
        version: Long,
        fileLocation: String,
        application: Application,
        location: String,
        onStarted: () -> Unit,
        onCompletionCallback: (alreadyDownloaded: Boolean) -> Unit
    ) {
        // A reused downloader keeps the listener built by the call that created it, so this call's
        // onStarted is not attached to it.
        val downloader: BaseDownloader = downloaders["$locale$iso2Code$version"] ?: Downloader(
            application, location, fileLocation, Priority.HIGH,
            object : BaseDownloader.Listener {
                override fun onProgress(max: Long, progress: Long, task: BaseDownloader.DownloadingTask) = Unit
                // Failure hands true, and completion hands false, to the queued callbacks, which
                // receive it as their alreadyDownloaded argument.
                override fun onFailed(e: Throwable?, task: BaseDownloader.DownloadingTask) =
                    invokeListeners(true, locale, iso2Code, version)

                override fun onStarted(task: BaseDownloader.DownloadingTask) = onStarted.invoke()
                override fun onWarned(task: BaseDownloader.DownloadingTask) = Unit
                override fun onCompleted(task: BaseDownloader.DownloadingTask) =
                    invokeListeners(false, locale, iso2Code, version)
            }
        )
        // An existing file is answered with false straight away, and no callback or downloader is
        // registered.
        if (downloader.isDownloaded()) {
            onCompletionCallback(false)
        } else {
            // The callback is queued before downloadFile runs, so a download that finishes quickly
            // still finds it.
            downloadListeners.getOrPut("$locale$iso2Code$version") { CopyOnWriteArrayList() }.add(onCompletionCallback)
            registerDownloader(locale, iso2Code, version, downloader)
        }
    }
}
