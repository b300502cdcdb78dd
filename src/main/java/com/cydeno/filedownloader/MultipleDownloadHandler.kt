/*
 * Combines several BaseDownloader instances into one averaged progress stream and one merged
 * status stream, keeping at most one downloader per url-and-location key. Each read of
 * progressObservable or statusObservable rebuilds its stream from the current list with
 * combineLatest. A caller must therefore read again after add to include new members. With no
 * downloaders, both read as null.
 */
package com.cydeno.filedownloader

import io.reactivex.Observable

class MultipleDownloadHandler {
    private val downloaders = mutableListOf<BaseDownloader>()
    var progressObservable: Observable<Int>? = null
        private set
        get() {
            // Every read builds a new Observable instance.
            updateProgress()
            return field
        }

    var statusObservable: Observable<DownloadManager.DOWNLOAD_STATUS>? = null
        private set
        get() {
            updateStatus()
            return field
        }

    fun add(downloader: BaseDownloader) {
        // Removing first means a downloader with the same key is replaced, not duplicated.
        removeByKey(downloader)
        downloaders.add(downloader)
    }

    private fun getKey(downloader: BaseDownloader) = "${downloader.url}#${downloader.getDownloadLocation()}"

    private fun updateProgress() {
        if (downloaders.isEmpty()) {
            progressObservable = null
            return
        }

        val allProgressObservables = downloaders.map { it.progress as Observable<Int> }

        // combineLatest emits only after every source has emitted once, then averages the latest
        // values with integer division, so 100, 50 and 0 give 50.
        val summarizeProgress: (Array<out Any>) -> Int = { allProgress ->

            val size = allProgress.size
            if (size == 0) 0
            else allProgress.sumOf { it as Int } / size
        }

        progressObservable = Observable.combineLatest(allProgressObservables, summarizeProgress)
    }

    private fun updateStatus() {
        if (downloaders.isEmpty()) {
            statusObservable = null
            return
        }

        val allStatusObservables = downloaders.map { it.status }

        val summarizeStatus: (Array<out Any>) -> DownloadManager.DOWNLOAD_STATUS = { allStatus ->
            val numComplete = allStatus.count { it == DownloadManager.DOWNLOAD_STATUS.COMPLETED }
            val numError = allStatus.count { it is DownloadManager.DOWNLOAD_STATUS.ERROR }
            when {
                // One error outweighs everything else, and a new cause-less ERROR is emitted, so
                // individual causes are dropped.
                numError > 0 -> DownloadManager.DOWNLOAD_STATUS.ERROR()
                // Any mix with NOT_STARTED and no errors reports STARTED.
                numComplete == allStatus.size -> DownloadManager.DOWNLOAD_STATUS.COMPLETED
                else -> DownloadManager.DOWNLOAD_STATUS.STARTED
            }
        }

        statusObservable = Observable.combineLatest(allStatusObservables, summarizeStatus)
    }

    fun isAllComplete(): Boolean {
        // An empty handler counts as complete.
        return if (downloaders.isEmpty()) true else downloaders.all { it.isDownloaded() }
    }

    private fun removeByKey(downloader: BaseDownloader) {
        val key = getKey(downloader)
        downloaders.removeAll { key == getKey(it) }
    }
}
