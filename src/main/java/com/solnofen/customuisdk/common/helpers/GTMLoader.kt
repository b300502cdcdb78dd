/*
 * Returns typed values from a map fetched once, on first use, from the dependency provider's
 * helper. A null map or absent key gives null, and a value of another type makes the cast throw.
 */
package com.solnofen.customuisdk.common.helpers

import com.solnofen.customuisdk.base.DependencyProvider

object GTMLoader {
    private val map: HashMap<String, Any>? by lazy {
        DependencyProvider.getPaytmHelper()?.gtmStringValues()
    }

    @JvmStatic
    fun getInt(
        key: String,
    ): Int? {
        return map?.get(key) as Int?
    }

    @JvmStatic
    fun getString(
        key: String,
    ): String? {
        return map?.get(key) as String?
    }
}
