/*
 * Plays a sound already loaded into the fragment's sound map, suspending until the sound pool is
 * ready, then stores the sound id with the new stream id under the asset's resolved file name.
 */
package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.spinner.model.SpinnerAsset

internal suspend fun loadAndPlaySound(
    soundPoolPriority: Boolean,
    fragment: SpinnerDialogFragment,
    key: String,
    fileName: SpinnerAsset
) {
    val priority = if (soundPoolPriority) -1 else 0
    // An unknown key returns without playing anything.
    val (soundId, _) = fragment.soundIdMap[key] ?: return

    val soundPool = fragment.awaitSoundPool()
    val streamId = soundPool.playSound(soundId, priority)
    fragment.soundIdMap[fragment.assetHelper?.getActualFileName(fileName).orEmpty()] =
        Pair(soundId, streamId)
}
