/*
 * Holds one cache type string that kotlinx.serialization can decode. When the input omits type,
 * the empty-string default is used instead.
 */
package com.velvonix.tictokgame.data.model

import kotlinx.serialization.Serializable

@Serializable
class AppCacheConfig(val type: String = "") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppCacheConfig) return false

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "AppCacheConfig(type=$type)"
    }
}
