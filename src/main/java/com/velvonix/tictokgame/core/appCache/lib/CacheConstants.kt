/*
 * Estimates how many bytes a cached value takes, for use in log messages. A Parcelable value is
 * measured by the length of its marshalled parcel bytes, and any other value by the byte length of
 * its Gson JSON. A map is measured as the sum of its non-null keys and values. If measuring
 * throws, the error is logged and reported, and a fixed estimate is returned in its place.
 */
package com.velvonix.tictokgame.core.appCache.lib

import android.os.Parcel
import android.os.Parcelable
import com.velvonix.tictokgame.getGson
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.logger.WLogger

object CacheConstants {
    private val gson = getGson()

    /**
     * Null keys and values add nothing. For example, {"a" to "bc"} gives 3 + 4 = 7 bytes, because
     * Gson writes each string with its quotes.
     */
    fun sizeOfMap(map: Map<*, *>): Long {
        var totalSize = 0L
        map.forEach { (key, value) ->
            if (key != null) totalSize += sizeOfObject(key)
            if (value != null) totalSize += sizeOfObject(value)
        }
        return totalSize
    }

    /**
     * Any Throwable raised while measuring, such as a value Gson cannot serialize, is caught here
     * and never reaches the caller.
     */
    fun estimateSize(value: Any): Long {
        return runCatching {
            when (value) {
                is Map<*, *> -> sizeOfMap(value)
                else -> sizeOfObject(value)
            }
        }.getOrElse { exception ->
            logGracefulException(value, exception)
            // Fallback estimate when the object can't be measured
            102401L
        }
    }

    private fun sizeOfObject(value: Any): Long {
        val size = if (value is Parcelable) {
            val parcel = Parcel.obtain()
            value.writeToParcel(parcel, 0)
            val bytes = parcel.marshall()
            parcel.recycle()
            bytes.size
        } else {
            // The result counts UTF-8 bytes rather than characters, so a non-ASCII character adds
            // more than one.
            val json = gson.toJson(value)
            json.toByteArray().size
        }
        return size.toLong()
    }

    private fun Any.serverLogMessage(): String {
        return "ServerSendLog: $this"
    }

    private fun logGracefulException(value: Any, exception: Throwable) {
        // The cause is wrapped with the value's class name, so the Crashlytics report shows which
        // type could not be measured.
        val realException = Throwable(
            "In AppCache, error encountered! Object: ${value::class.qualifiedName}",
            exception
        )
        WLogger.tag("CYDENOAppCache").logDebug {
            "In AppCache, error encountered! Object: ${value::class.qualifiedName}".serverLogMessage()
        }
        recordCrashlyticsException(realException)
    }
}
