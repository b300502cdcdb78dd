package com.cydeno.baazi.ui.Player

import com.cydeno.baazi.getApiEncryption

/**
 * Run by the game SDK's init before its network starts: makes sure the app's encryption adapter
 * is in place, so the first request the SDK makes is already encrypted.
 */
class InitEncryption : () -> Unit {
    override fun invoke() {
        getApiEncryption()
    }
}
