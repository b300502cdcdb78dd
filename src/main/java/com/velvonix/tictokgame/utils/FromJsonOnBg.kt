/*
 * Parses JSON into T with Gson on the IO dispatcher, and null input or any exception yields null
 * silently.
 */
package com.velvonix.tictokgame.utils

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.getGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun <reified T : Any> fromJsonOnBg(input: String?): T? {
    return withContext(Dispatchers.IO) {
        input?.let {
            try {
                // The anonymous TypeToken keeps T's generic arguments, such as List<Foo>, for
                // Gson.
                getGson().fromJson<T>(it, object : TypeToken<T>() {}.type)
            } catch (e: Exception) {
                null
            }
        }
    }
}
