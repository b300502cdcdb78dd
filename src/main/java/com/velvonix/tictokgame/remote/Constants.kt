/*
 * Companion helpers shared by the remote layer: rendering an OkHttp request body as UTF-8 text,
 * building a Gson that applies AnnotationExclusionStrategy, caching the device time zone id after
 * the first read, and mapping a string character by character between two fixed tables.
 */
package com.velvonix.tictokgame.remote

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.velvonix.tictokgame.AnnotationExclusionStrategy
import okhttp3.RequestBody
import okio.Buffer
import java.io.IOException
import java.util.TimeZone

internal class Constants {

    companion object {

        private var timeZoneId: String? = null

        fun bodyToString(request: RequestBody?): String {

            return try {
                val buffer = Buffer()
                // A null body returns an empty string, and an IOException while writing returns
                // the fixed text "did not work" instead of propagating.
                if (request != null)
                    request.writeTo(buffer)
                else {
                    return ""
                }
                buffer.readUtf8()
            } catch (e: IOException) {
                "did not work"
            }
        }

        fun createGson(): Gson {
            return GsonBuilder()
                .setExclusionStrategies(AnnotationExclusionStrategy())
                .create()
        }

        /**
         * The first call stores the default zone id, so a later change of the device time zone is
         * not seen here.
         */
        fun getTimeZoneIdOrDefault(): String = timeZoneId ?: TimeZone.getDefault().id.apply { timeZoneId = this }

        // Maps each character through a fixed substitution table
        fun unscramble(inputStr: String): String {
            val obfuscateString = "?bf.gh8i&jkl7=m45ncu_v3wde9oap0qr1stxyz26:/ABCDEFGHIJ-KLMNOPQRSTUVWXYZ%+!#@*"
            val inputString = "!9W>S7LX\$EDC0-61KRAY+4IH8ZPFQVJT52GBNU3MO)(q~a@zws%xe*dc&rfvt?gby.hnu=_#:^|i"
            val inputCharArray = inputStr.toCharArray()

            for (i in inputStr.indices) {
                inputCharArray[i] = obfuscateString[inputString.indexOf(inputStr[i])]
            }

            return String(inputCharArray)
        }
    }
}
