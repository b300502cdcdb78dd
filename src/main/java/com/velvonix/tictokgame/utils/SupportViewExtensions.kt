package com.velvonix.tictokgame.utils

import com.cydeno.utilitymodule.Utils
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer

/**
 * The receiver as a T, or null. A JSON element (a chat item's raw description) that is not a T
 * itself is decoded into T with the game SDK Json; a failed decode gives null.
 */
inline fun <reified T> Any?.cast(): T? {
    if (this is T) return this
    if (this is JsonElement) {
        return try {
            Utils.getGameSDKJson().decodeFromJsonElement(serializer<T>(), this)
        } catch (e: Exception) {
            recordCrashlyticsException(e)
            null
        }
    }
    return null
}

/** Loads the remote image url into view, cropped to a circle when isCircle. */
fun loadRemoteImage(view: android.widget.ImageView, url: String?, isCircle: Boolean) =
    view.loadImageWithPlaceholder(url, isCircle)
