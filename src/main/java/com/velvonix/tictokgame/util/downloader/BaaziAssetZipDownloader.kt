/*
 * Downloads a zip for each asset type into the shared assets directory and extracts it there once
 * the base downloader reports the download finished. A concurrent map in the companion keeps one
 * downloader per type, and getOrCreate, getDownloader and getInstance all go through it. Callers
 * start a download with observeStatus, which runs the base class download and hands back its
 * status subject. The overridden downloadFile returns null without starting anything.
 */
package com.velvonix.tictokgame.util.downloader

import android.app.Application
import com.velvonix.tictokgame.util.FileUtils
import com.cydeno.baazi.Constants
import com.cydeno.filedownloader.BaseDownloader
import com.cydeno.filedownloader.DownloadManager
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class BaaziAssetZipDownloader(application: Application, val assetType: BaaziAssetType) :
    BaseDownloader(
        app = application,
        url = assetType.url,
        location = getAssetFile(assetType).absolutePath,
    ) {

    companion object {
        /**
         * Concurrent map, so getOrCreate may be called from several threads at once.
         */
        private val downloaders = ConcurrentHashMap<BaaziAssetType, BaaziAssetZipDownloader>()

        /**
         * A getter, so Constants.assetsDirectory is read again on each access.
         */
        private val cachePath
            get() = Constants.assetsDirectory.absolutePath

        private fun getAssetFile(type: BaaziAssetType): File =
            File(cachePath + File.separator + type.fileName)

        fun getOrCreate(
            app: Application,
            baaziAssetType: BaaziAssetType,
        ): BaaziAssetZipDownloader {
            var downloader = downloaders[baaziAssetType]
            if (downloader == null) {
                downloader = BaaziAssetZipDownloader(app, baaziAssetType)
                // If two threads both miss, each builds an instance, but putIfAbsent keeps only
                // the first stored one and both callers get it.
                downloader = downloaders.putIfAbsent(baaziAssetType, downloader) ?: downloader
            }
            return downloader
        }

        /** The downloader of [baaziAssetType] (one per type). */
        fun getDownloader(app: Application, baaziAssetType: BaaziAssetType): BaaziAssetZipDownloader =
            getOrCreate(app, baaziAssetType)

        /** The downloader of [baaziAssetType] (one per type), from any context of the app. */
        fun getInstance(context: android.content.Context, baaziAssetType: BaaziAssetType): BaaziAssetZipDownloader =
            getOrCreate(context.applicationContext as Application, baaziAssetType)
    }

    /**
     * Same path as the constructor's location, so the download target and the unzip source agree.
     */
    override fun getDownloadLocation(): File = getAssetFile(assetType)

    override fun onDownloadFinished() {
        moveAssetToCacheDir()
    }

    @Deprecated("Use observeStatus()")
    override fun downloadFile(): DownloadingTask? {
        return null
    }

    /**
     * Starts the base download on every call. The BehaviorSubject replays the latest status to
     * each new subscriber.
     */
    fun observeStatus(): BehaviorSubject<DownloadManager.DOWNLOAD_STATUS> {
        super.downloadFile()
        return status
    }

    /**
     * The zip is extracted into the assets directory itself, so its contents end up next to the
     * other types' assets.
     */
    private fun moveAssetToCacheDir() {
        val absolutePath = getAssetFile(assetType).absolutePath
        val parent = cachePath
        FileUtils.unzipAndDelete(absolutePath, parent)
    }

}
