/*
 * String key that the default-value enum serializer writes and matches when decoding.
 */
package com.velvonix.tictokgame.utils

interface SerializableEnumDefaultValue {
    val type: String
}
