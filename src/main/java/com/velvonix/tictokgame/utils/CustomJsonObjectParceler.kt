/*
 * Restores a Gson JsonObject that was written to a parcel as its JSON text, for use as a Parcelize
 * custom parceler. Both branches of create parse the same way and turn any parse exception into
 * null. When the remote logging flag is on, the parse is also timed. Only a parse on the main
 * thread has its elapsed milliseconds passed to logMainThreadParsingTime.
 */
package com.velvonix.tictokgame.utils

import android.os.Looper
import android.os.Parcel
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.remote.AppConfig
import kotlinx.parcelize.Parceler

object CustomJsonObjectParceler : Parceler<JsonObject?> {
    override fun create(parcel: Parcel): JsonObject? {
        val jsonString = parcel.readString()
        if (AppConfig.isLoggingEnabledParsingMainThread) {
            val startTime = System.currentTimeMillis()
            // The thread check is taken before parsing, so a parse off the main thread is never
            // reported.
            val isMainThread = Looper.getMainLooper() == Looper.myLooper()
            val jsonObject: JsonObject? = jsonString?.let {
                try {
                    gson.fromJson(
                        it,
                        object : TypeToken<JsonObject?>() {}.type
                    )
                } catch (e: Exception) {
                    null
                }
            }
            if (isMainThread) {
                val endTime = System.currentTimeMillis()
                val timeTaken = endTime - startTime
                logMainThreadParsingTime(timeTaken)
            }
            return jsonObject
        } else {
            return jsonString?.let {
                try {
                    gson.fromJson(
                        it,
                        object : TypeToken<JsonObject?>() {}.type
                    )
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    /**
     * A null object is written as the text "null", since toString on a null receiver gives that.
     */
    override fun JsonObject?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this.toString())
    }
}
