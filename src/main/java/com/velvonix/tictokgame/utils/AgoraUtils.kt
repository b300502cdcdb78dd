/*
 * Returns one of two fixed app ID strings, checking isGateOffB() on every call.
 */
package com.velvonix.tictokgame.utils

import com.velvonix.tictokgame.remote.isGateOffB

fun getAgoraAppId(): String {
    if (isGateOffB()) {
        return "AGORA_APP_ID_PLACEHOLDER_1"
    }
    return "AGORA_APP_ID_PLACEHOLDER_2"
}
