package com.cydeno.baazi.ui.Player

import com.velvonix.tictokgame.remote.SSLPinningRepository
import com.velvonix.tictokgame.security.SslPinningHelper
import com.cydeno.corelib.CoreLib

internal suspend fun logException() {
    SSLPinningRepository.fetchSslKeys()
    // The flag is cleared before the keys are rebuilt, so each update sets the credentials once.
    if (SSLPinningRepository.keysUpdatedFlag.get()) {
        SSLPinningRepository.keysUpdatedFlag.set(false)
        val sslKeys =
            SslPinningHelper.createSslKeys(
                SSLPinningRepository.sslKey1,
                SSLPinningRepository.sslSignKey1,
                SSLPinningRepository.sslKey2,
                SSLPinningRepository.sslSignKey2,
            )
        // Only the built key1 and key2 reach CoreLib.
        CoreLib.setCredentials(sslKeys.key1, sslKeys.key2)
    }
}
