/*
 * Gives one shared FileDownloadHelper for the spinner folder, created on first access and reused
 * afterwards.
 */
package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.soundHelper.FileDownloadHelper
import com.velvonix.tictokgame.soundHelper.FileFeatureFolder

object SpinnerFileDownloader {

    /**
     * Default lazy mode is synchronized, so concurrent first reads still create only one helper.
     */
    private val downloadHelperLazy = lazy { createHelper() }

    private fun createHelper(): FileDownloadHelper {
        return FileDownloadHelper(FileFeatureFolder.SPINNER)
    }

    val downloadHelper: FileDownloadHelper by downloadHelperLazy
}
