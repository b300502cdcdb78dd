/*
 * Plays a cached sound once and records the returned stream id under the asset's filename, paired
 * with the same sound id.
 */
package com.velvonix.tictokgame.wof.views

import com.velvonix.tictokgame.spinner.playSound

internal class PlaySoundFileStep(
    private val fragment: WheelOfFortuneFragment,
    private val soundKey: String,
    private val asset: WofAsset
) {
    suspend fun run() {
        // Returns without playing when soundKey has no entry; the next line also returns when its
        // sound id is null.
        val soundData = fragment.getSoundIds()[soundKey] ?: return
        val cachedStreamId =
            fragment.awaitSoundPool().playSound(
                sound = soundData.first ?: return,
                loop = 0,
            )
        fragment.getSoundIds()[asset.filename] = Pair(soundData.first, cachedStreamId)
    }
}
