package com.velvonix.tictokgame.utils

/**
 * Interface support to serialize/deserialize enum values to/from integers
 */
interface SerializableEnumIntDefaultValue {
    /**
     * This is the wire integer. If two constants share it, decoding returns the first one listed.
     */
    val type: Int
}
