/*
 * Sends the device token to the server through callServerApi. On success, it records in
 * preferences that the Firebase id has been sent.
 */
package com.velvonix.tictokgame.fcm

import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.data.model.user.UpdateTokenRequest
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface

suspend fun sendFcmTokenUpdate(request: UpdateTokenRequest) {
    val updateTokenResult = callServerApi { requestUpdateFcmToken(request) }
    val user = User.defaultUser
    if (updateTokenResult is ResultWrapper.OnSuccess) {
        (updateTokenResult.data as? WalletBreakUpInterface)?.let {
            user.walletBreakUp = it.getWalletBreakUp()
        }
        val response = updateTokenResult.data
        AppApplication.getInstance().getPref().isFirstFirebaseIdSendToServer = true
    }
}
