/*
 * Passes a sound on or off flag to the engine activity's playSound.
 */
package com.cydeno.baazi.ui

class SoundToggleFunction(
    private val receiver: GameEngineActivity
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        playSound2(p1)
    }

    private fun playSound2(data: Boolean) {
        receiver.playSound(data)
    }

}
