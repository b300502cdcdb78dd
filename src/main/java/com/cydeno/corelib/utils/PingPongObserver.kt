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

    /** Starts pinging the fixed host every pingInterval, reporting each ping to the listener. */
    suspend fun startObserving(pingInterval: Int) {
        startPingPong(pingInterval)
    }

    fun setListener(listener: PingListener?) {
        impl.setListener(listener)
    }
}
