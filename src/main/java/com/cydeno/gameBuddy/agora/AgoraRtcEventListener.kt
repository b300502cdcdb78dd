/*
 * Callback contract for voice channel events: joining, peers arriving or leaving, errors and lost
 * connection.
 */
package com.cydeno.gameBuddy.agora

interface AgoraRtcEventListener {

    fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int)
    fun onUserOffline(uid: Int)
    fun onUserJoined(uid: Int)
    fun onError(code: Int)
    fun onConnectionLost()


}
