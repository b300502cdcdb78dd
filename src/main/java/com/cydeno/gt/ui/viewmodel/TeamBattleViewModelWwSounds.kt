/*
 * Downloads the WW sounds zip to its configured path through FileUtils, passing true as the third
 * flag.
 */
package com.cydeno.gt.ui.viewmodel

import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.utils.SoundFileZipUrl
import com.velvonix.tictokgame.utils.SoundFilesInfo

private fun TeamBattleViewModel.downloadWwSounds() {
    FileUtils.downloadFile(SoundFilesInfo.WW_SOUNDS.path, SoundFileZipUrl.WW_ZIP_FILE.url, true)
}
