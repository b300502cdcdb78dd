@file:JvmName("ConstantsKtKt")
@file:JvmMultifileClass

package com.velvonix.tictokgame.utils

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.velvonix.tictokgame.MainThreadParsingException
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.data.model.BlockFormatInfoBasedOnGeo
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.getGson
import com.velvonix.tictokgame.remote.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Split out of ConstantsKtKt.kt: the JSON, URL and alert-dialog helpers that the base classes use.

fun buildUrl(context: Context?, endPoint: String, params: HashMap<String, String>?): String {
    // Parameters are appended as given, without URL encoding, and in HashMap iteration order. For
    // example, endpoint "a" with x=1 and y=2 gives ".../a?x=1&y=2" in some order.
    var url = "https://" + context?.getString(R.string.n0) + "/" + endPoint
    if (params != null && params.isNotEmpty()) {
        url += "?"
        for (param in params) {
            url = url + param.key + "=" + param.value + "&"
        }
        // Drops the trailing "&" left by the loop.
        url = url.subSequence(0, url.length - 1).toString()
    }
    return url
}

fun showMessageDialog(context: Context?, message: String) {
    // A null context throws here.
    AlertDialog.Builder(context!!, com.velvonix.tictokgame.core.R.style.b)
        .setMessage(message)
        .setPositiveButton(com.velvonix.tictokgame.core.R.string.a2, null)
        .show()
}

fun showConfirmDialog(
    context: Context?,
    message: String,
    listener: (DialogInterface.OnClickListener) -> Unit,
    cancel: (DialogInterface.OnCancelListener) -> Unit
) {
    AlertDialog.Builder(context!!, com.velvonix.tictokgame.core.R.style.b)
        .setMessage(message)
        .setPositiveButton(R.string.l3, object : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface?, i: Int) {
                listener.invoke(this)
            }
        })
        .setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(dialogInterface: DialogInterface?) {
                cancel.invoke(this)
            }
        })
        .show()
}

@Suppress("DEPRECATION")
@Deprecated(
    "Temporary addition for investigation, this shouldn't be in merged codebase.",
    ReplaceWith("toJsonAsync()")
)
fun Any.toJsonBlocking(): String {
    // Timing is only recorded on the main thread while the flag is on. The serialized result is
    // the same on every path.
    return if (AppConfig.isSecondaryBaseUrlEnabled) {
        val startTime = System.currentTimeMillis()
        val isMainThread = Looper.getMainLooper() == Looper.myLooper()
        val result = toJson2(this)
        if (isMainThread) {
            val endTime = System.currentTimeMillis()
            val parsingTimeMs = endTime - startTime
            logMainThreadParsingTime(parsingTimeMs)
        }
        result
    } else {
        toJson2(this)
    }
}

/** toJsonBlocking called with the object as its argument. */
@Suppress("DEPRECATION")
@JvmName("toJsonBlockingOf")
fun toJsonBlocking(data: Any): String = data.toJsonBlocking()

suspend fun Any.toJsonAsync(): String {
    return withContext(Dispatchers.Default) { toJson2(this@toJsonAsync) }
}

suspend fun toJsonOrNullAsync(data: Any?): String? {
    // Null input returns null without serializing.
    return data?.toJsonAsync()
}

@Deprecated(
    "Temporary addition for investigation, this shouldn't be in merged codebase.",
    ReplaceWith("toJsonOrNullAsync()")
)
fun toJsonOrNull(data: Any?): String? {
    return data?.toJsonBlocking()
}

private fun toJson2(data: Any): String {
    return toJson3(data)
}

private fun toJson3(data: Any): String {
    return getGson().toJson(data)
}

internal fun logMainThreadParsingTime(parsingTimeMs: Long) {
    recordCrashlyticsException(MainThreadParsingException(parsingTimeMs))
}

private var cachedBlockFormats: List<BlockFormatInfoBasedOnGeo>? = null

fun cacheBlockFormats(blockStateInfo: List<BlockFormatInfoBasedOnGeo>) {
    cachedBlockFormats = blockStateInfo
    SharedPref.setBlockFormatInfo(blockStateInfo)
}

internal fun getBlockFormatInfos(): List<BlockFormatInfoBasedOnGeo>? {
    // If SharedPref also has nothing, the cache stays null and the read is repeated on every call.
    if (cachedBlockFormats == null) {
        cachedBlockFormats = SharedPref.blockFormatInfo
    }
    return cachedBlockFormats
}
