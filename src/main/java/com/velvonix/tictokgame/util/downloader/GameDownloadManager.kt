/*
 * Keeps one GameDownloadHelper per asset file path and routes start and downloaded checks through
 * it, creating helpers lazily with BaseUI.application.
 */
package com.velvonix.tictokgame.util.downloader

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.data.model.DealModelNew
import java.io.File
import java.util.HashMap

object GameDownloadManager {
    private val helpers = HashMap<String, GameDownloadHelper>()

    private fun getAssetFile(dmn: DealModelNew): File = GameDownloadHelper.getAssetFile(dmn)

    /**
     * Keyed by absolute path, so models resolving to the same file share one helper, which keeps
     * the model it was first built with.
     */
    private fun getOrCreateHelper(dmn: DealModelNew): GameDownloadHelper {
        val absolutePath = getAssetFile(dmn).absolutePath
        val helper = helpers[absolutePath] ?: GameDownloadHelper(BaseUI.application, dmn)
        helpers[absolutePath] = helper
        return helper
    }

    /** The helper that downloads this model's asset (one per asset path). */
    fun getDownloadHelper(model: DealModelNew): GameDownloadHelper = getOrCreateHelper(model)

    fun startDownload(model: DealModelNew) = getOrCreateHelper(model).apply {
        downloadFile()
    }

    fun isDownloaded(model: DealModelNew): Boolean {
        // Remapped before the lookup, so the path key comes from gameType 14.
        if (model.gameType == 48) {
            model.gameType = 14
        }

        return getOrCreateHelper(model).isDownloaded()
    }

}
