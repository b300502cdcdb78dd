package com.cydeno.corelib.utils

object PingPongObserver {
    private val impl: PingPongImpl = PingPongImpl

    fun stop() {
        impl.stop()
    }

    /**
     * Without arguments, the interval comes from CoreLibConfig and the host is fixed.
     */
    suspend fun startPingPong(
        pingInterval: Int = CoreLibConfig.getPingInterval(),
        pingHost: String = "assets.pinghost.example"
    ) {
        impl.runPingCommand(pingInterval, pingHost)
    }

    fun setListener(listener: PingListener?) {
        impl.setListener(listener)
    }
}
