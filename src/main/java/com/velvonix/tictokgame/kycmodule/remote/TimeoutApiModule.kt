/*
 * Sets the connect, read and write timeouts on the OkHttp builder to 35 seconds each;
 * timeoutSeconds repeats that number separately, so both must change together.
 */
package com.velvonix.tictokgame.kycmodule.remote

import com.velvonix.tictokgame.remote.retrofit.BaseMainApiModule
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object TimeoutApiModule : BaseMainApiModule() {
    override fun applyTimeout(builder: OkHttpClient.Builder) {
        builder
            .connectTimeout(35L, TimeUnit.SECONDS) // connect timeout
            .readTimeout(35L, TimeUnit.SECONDS)    // read timeout
            .writeTimeout(35L, TimeUnit.SECONDS)   // write timeout
    }

    fun timeoutSeconds() = 35L

}
