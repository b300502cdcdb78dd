/*
 * Lazily creates one FileDownloadHelper for the WHEEL_OF_FORTUNE folder and hands that same
 * instance out through getDownloadHelper.
 */
package com.velvonix.tictokgame.wof

import com.velvonix.tictokgame.soundHelper.FileDownloadHelper
import com.velvonix.tictokgame.soundHelper.FileFeatureFolder

object WofFileDownloader {

    internal val downloadHelper by lazy { createDownloadHelper() }

    /**
     * Builds a fresh helper on every call, separate from the cached one.
     */
    fun createDownloadHelper(): FileDownloadHelper {
        return FileDownloadHelper(FileFeatureFolder.WHEEL_OF_FORTUNE)
    }

    fun getDownloadHelper(): FileDownloadHelper {
        return downloadHelper
    }
}
