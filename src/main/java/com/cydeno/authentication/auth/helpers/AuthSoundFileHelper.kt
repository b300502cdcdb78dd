/*
 * Starts a background download of two authentication sound files into the AUTH feature folder and
 * returns without waiting for it.
 */
package com.cydeno.authentication.auth.helpers

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.soundHelper.FileDownloadHelper
import com.velvonix.tictokgame.soundHelper.FileFeatureFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun downloadAuthSoundFiles() {
    val url = listOf(
        "https://assets.example/file-uploads/assets/CHECK_BOX_TICK-1768302404450.mp3",
        "https://assets.example/file-uploads/assets/LANGUAGE_SELECTED_SOUND-1768302403736.mp3"
    )

    // Runs on the IO dispatcher in the shared BaseUI scope, so the network work stays off the
    // caller's thread.
    BaseUI.instance.scope.launch(Dispatchers.IO) {
        val ssoLoginDownloader = FileDownloadHelper(FileFeatureFolder.AUTH)
        ssoLoginDownloader.loadFiles(url)
    }
}
