/*
 * Estimates the server's clock by keeping a millisecond offset from the device clock and adding it
 * to System.currentTimeMillis() on every read. A successful server-time response sets the offset.
 * Any read made while the offset is not valid starts a background fetch and meanwhile returns
 * plain device time. The singleton holds the offset and the fetch job, so one fetch runs at a
 * time. A success response that also implements WalletBreakUpInterface updates the default user's
 * wallet breakup as a side effect.
 */
package com.velvonix.tictokgame.timeUtils

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.data.model.DataWithTime
import com.velvonix.tictokgame.data.model.ServerTimeModel
import com.velvonix.tictokgame.remote.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.logger.WLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object ServerTime {

    private val logTag = ServerTime::class.java.simpleName
    /**
     * Holds server time minus device time; it is empty after clearOffset and until the first
     * success.
     */
    private var timeOffset = DataWithTime<Long>()
    private var fetchJob: Job? = null

    private suspend fun fetchServerTime() {
        val result = callServerApi { createApiService().getServerTime() }
        val user = User.defaultUser
        when (result) {
            is ResultWrapper.OnSuccess -> {
                // The smart cast lets the same response object serve as both the server-time model
                // and the wallet data.
                if (result.data is WalletBreakUpInterface) {
                    user.walletBreakUp = result.data.getWalletBreakUp()
                }
                val serverTime: ServerTimeModel = result.data
                // Failures leave the offset cleared, so the next read triggers another fetch.
                updateOffset(serverTime.time)
            }
            else -> Unit
        }
    }
    private fun createApiService(): ApiService = MainApiModule.instance.getApiService(ApiService::class.java)


    private fun fetchServerTimeBlocking() {
        runBlocking {
            fetchServerTime()
        }
    }

    fun fetchServerTimeAsync() {
        // If there is already a running job, don't start another one
        if (fetchJob?.isActive == true) {
            WLogger.forest.tag(logTag).logDebug{"Not fetching time, already job running"}
            return
        }

        // Clearing before the launch makes readers fall back to device time until the new response
        // arrives, instead of using an offset that may be stale.
        clearOffset()

        WLogger.forest.tag(logTag).logDebug{"fetching async time"}
        // The job lives in the UI-provided scope, so cancelling that scope also ends the fetch.
        val viewModelScope = BaseUI.instance.getScope()
        fetchJob =
            viewModelScope.launch {
                fetchServerTime()
            }
    }

    @JvmStatic
    fun getServerTimeMillis(): Long {
        if (isTimeValid().not()) {
            fetchServerTimeAsync()
        }

        // Example: server 1000 at device 400 gives an offset of 600, so a later device reading of
        // 500 returns 1100. With no offset, the device time is returned unchanged.
        return System.currentTimeMillis() + (timeOffset.getData() ?: 0L)
    }

    fun getServerTimeSeconds(): Long = getServerTimeMillis() / 1000L

    /** The server's current time in milliseconds (getServerTimeMillis). */
    fun currentTimeMillis(): Long = getServerTimeMillis()

    fun getCurrentTime(): Long = getServerTimeMillis()

    fun getCurrentServerTime(): Long = getServerTimeMillis()

    /** getServerTimeMillis() in property form, as most callers read it. */
    val serverTimeMillis: Long
        @JvmName("serverTimeMillisValue") get() = getServerTimeMillis()


    private fun isTimeValid(): Boolean {
        val valid = timeOffset.isValid()
        if (!valid) {
            WLogger.forest.tag(logTag).logInfo{"current time not valid"}
        }
        return valid
    }

    fun clearOffset() {
        timeOffset.clear()
    }


    fun updateOffset(serverTime: Long) {
        val deviceTime = System.currentTimeMillis()
        // The offset is measured against the device clock at the moment the response is handled.
        timeOffset.setData(serverTime - deviceTime)
        WLogger.forest.tag(logTag).logInfo{"updating Server time : $serverTime device Time : ${deviceTime}" +
                " timeOffset : $timeOffset"}
    }
}
