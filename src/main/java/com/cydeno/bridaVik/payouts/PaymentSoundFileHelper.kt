/*
 * Downloads sound files into local feature folders and builds players from them.
 * downloadSoundFiles starts downloading the listed withdraw sound URLs on the IO dispatcher.
 * loadFileSound builds a player from a file only once that file exists locally.
 */
package com.cydeno.bridaVik.payouts

import android.net.Uri
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.audio.SoundPlayerAttributes
import com.velvonix.tictokgame.audio.ViewAnimationSound
import com.velvonix.tictokgame.audio.createSoundPlayer
import com.velvonix.tictokgame.soundHelper.FileDownloadHelper
import com.velvonix.tictokgame.soundHelper.FileFeatureFolder
import com.velvonix.tictokgame.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Only the WITHDRAW folder has sounds listed; any other folder starts a download with an empty
 * list.
 */
fun downloadSoundFiles(fileFeatureFolder: FileFeatureFolder) {
    val soundList = ArrayList<String>()
    when (fileFeatureFolder) {
        FileFeatureFolder.WITHDRAW -> {
            soundList.add(WithdrawSoundFiles.WITHDRAW_SUCCESS_COIN_SOUND.fileUrl)
            soundList.add(WithdrawSoundFiles.WITHDRAW_SUCCESS_SCROLL_SOUND.fileUrl)
        }
        else -> {}
    }
    // Runs in BaseUI.instance.scope, not in a scope tied to the caller.
    BaseUI.instance.scope.launch(Dispatchers.IO) {
        FileDownloadHelper(fileFeatureFolder).loadFiles(soundList)
    }
}

/**
 * Returns null while the file is not on disk, for example before the download has finished. The
 * lifecycle is passed on to createSoundPlayer.
 */
fun loadFileSound(folderPath: String, lifecycle: Lifecycle?,fileName:String): ViewAnimationSound? {
    val successCoinSound = FileUtils.findExistingFile(folderPath, fileName)
    successCoinSound?.let {
        return createSoundPlayer(
            BaseUI.instance.application.applicationContext,
            SoundPlayerAttributes(soundTrack = null, localFile = Uri.fromFile(successCoinSound)),
            lifecycle
        )
    }
    return null
}
