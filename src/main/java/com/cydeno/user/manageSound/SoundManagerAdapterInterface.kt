/*
 * Callbacks for switch taps and committed volume changes.
 */
package com.cydeno.user.manageSound

interface SoundManagerAdapterInterface {
    fun onSoundToggled(itemId: Int, soundEnabled: Boolean)
    fun onProgressCommitted(configId: Int, itemId: Int, progress: Int)
}
