/*
 * Fetches the pinning keys first. Only when the repository marks them as updated does it clear
 * that mark, verify both key and signature pairs, and install the verified keys in CoreLib.
 */
package com.cydeno.baazi.ui.Player

import com.velvonix.tictokgame.remote.SSLPinningRepository
import com.velvonix.tictokgame.security.SslPinningHelper
import com.cydeno.corelib.CoreLib

internal suspend fun logException() {
    SSLPinningRepository.fetchSslKeys()
    if (SSLPinningRepository.keysUpdated.get()) {
        // The mark is cleared before verifying, so later calls skip verification until another
        // fetch sets it again.
        SSLPinningRepository.keysUpdated.set(false)
        val sslKeys =
            SslPinningHelper.verifyKeys(
                SSLPinningRepository.getSslKey1(),
                SSLPinningRepository.getSslSignKey1(),
                SSLPinningRepository.getSslKey2(),
                SSLPinningRepository.getSslSignKey2(),
            )
        CoreLib.setCredentials(sslKeys.key1, sslKeys.key2)
    }
}
