/*
 * An OkHttp interceptor that reports timeout-like network failures to analytics without changing
 * their outcome, because every caught exception is rethrown after inspection. The request path is
 * Base64-encoded as the error source and is decoded back only for the debug log. When RemoteConfig
 * disables timeout logging, requests proceed with no handling.
 */
package com.velvonix.tictokgame.remote.retrofit

import android.util.Base64
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.remote.RemoteConfig
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.logger.WLogger
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLException
import okhttp3.Interceptor
import okhttp3.Response

internal class TimeoutLoggingInterceptor : Interceptor {
    /**
     * A null exception message counts as no match.
     */
    private fun isTimeoutMessage(exception: Exception, string: String): Boolean =
        exception.message?.contains(string) ?: false

    private fun reportTimeout(source: String, message: String?) {
        WLogger.forest.tag("Timeout").logDebug { "TimeOut - ${String(Base64.decode(source, Base64.DEFAULT), Charsets.UTF_8)}" }
        // The message is cut to its first 100 characters, and a null message stays null.
        val b = bundleOf("error_source" to source, "error_msg" to message?.take(100))
        EventX.post(AnalyticsEvent("timeout_error", b))
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request()
        val source =
            Base64.encodeToString(req.url.encodedPath.toByteArray(), Base64.NO_WRAP)
        // Bypass instantly if disabled
        if (!RemoteConfig.isTimeoutLoggingEnabled) {
            return chain.proceed(req)
        }

        return try {
            chain.proceed(req)
        } catch (e: Exception) {
            // Branch order matters: SocketTimeoutException is an InterruptedIOException, and all
            // of these are IOExceptions, so the first matching type wins. For example, a
            // SocketTimeoutException is reported without any message check.
            when (e) {

                is ConnectException -> {
                    // A ConnectException is reported only if its message contains "timed out".
                    if (isTimeoutMessage(e, "timed out")) {
                        reportTimeout(source, e.message)
                    }
                }

                is SocketTimeoutException -> {
                    reportTimeout(source, e.message)
                }

                is InterruptedIOException -> {
                    if (isTimeoutMessage(e, "timeout")) {
                        reportTimeout(source, e.message)
                    }
                }

                // SSL failure caused by a socket timeout
                is SSLException -> {
                    // Only SSL failures whose direct cause is a socket timeout are reported.
                    if (e.cause is SocketTimeoutException) {
                        reportTimeout(source, e.message)
                    }
                }

                is IOException -> {
                    if (isTimeoutMessage(
                            e,
                            "timeout"
                        )
                    ) {
                        reportTimeout(source, e.message)
                    }
                }
            }
            throw e

        }
    }


}
