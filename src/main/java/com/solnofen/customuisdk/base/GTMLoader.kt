/*
 * Looks up an Int by string key; the result may be null.
 */
package com.solnofen.customuisdk.base

import androidx.annotation.Keep

@Keep
interface GTMLoader {
    fun getInt(key: String):Int?
}
