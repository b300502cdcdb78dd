/*
 * Holds one shared FileDownloadHelper for the AI_COMPANION feature folder. It is built on the
 * first read of helper, and every later caller reuses it.
 */
package com.cydeno.priviZa.utils

import com.velvonix.tictokgame.soundHelper.FileDownloadHelper
import com.velvonix.tictokgame.soundHelper.FileFeatureFolder

object PriviZaDownloader {

    /* ---------------- Lazy Singleton ---------------- */

    val helper : FileDownloadHelper by lazy {
        createHelper()
    }

    /* ---------------- Feature Setup ---------------- */


    private fun createHelper(): FileDownloadHelper {
        return FileDownloadHelper(FileFeatureFolder.AI_COMPANION)
    }

}
