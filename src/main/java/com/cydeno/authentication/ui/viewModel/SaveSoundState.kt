/*
 * Stores the sound settings received on the splash screen in the shared sound helper.
 */
package com.cydeno.authentication.ui.viewModel

import com.velvonix.tictokgame.audio.CydenoSoundHelper
import com.velvonix.tictokgame.data.model.SoundManagerItem

suspend fun SplashScreenViewModel.saveSoundState(soundManagerItems: List<SoundManagerItem>?) {
    // A null list becomes an empty list, so updateSoundItems always gets a non-null list.
    CydenoSoundHelper.instance.updateSoundItems(soundManagerItems.orEmpty())
}
