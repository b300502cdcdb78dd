/*
 * Supplies one FileDownloadHelper for the gamified spinner folder, created on first access to
 * downloadHelper and reused afterwards.
 */
package com.velvonix.tictokgame.gamifiedChallenge.views.utils

import com.velvonix.tictokgame.soundHelper.FileDownloadHelper
import com.velvonix.tictokgame.soundHelper.FileFeatureFolder

/**
 * Holds the shared [FileDownloadHelper] for gamified spinner assets.
 */
internal object GamifiedFileDownloader {

    internal val downloadHelper: FileDownloadHelper by lazy {
        createDownloadHelper()
    }

    private fun createDownloadHelper(): FileDownloadHelper =
        FileDownloadHelper(FileFeatureFolder.GAMIFIED_SPINNER)
}
