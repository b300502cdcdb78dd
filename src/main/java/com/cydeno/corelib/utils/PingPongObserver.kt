package com.cydeno.corelib.utils

object PingPongObserver {
    private val impl: PingPongImpl = PingPongImpl

    fun stop() {
        impl.stopPingPong()
    }

    /**
     * Without arguments, the interval comes from CoreLibConfig and the host is fixed.
     */
    suspend fun startPingPong(
        pingInterval: Int = CoreLibConfig.pingInterval,
        pingHost: String = "assets.pinghost.example"
    ) {
        impl.start(pingInterval, pingHost)
    }

    fun setListener(listener: PingListener?) {
        impl.setPingListener(listener)
    }
}
