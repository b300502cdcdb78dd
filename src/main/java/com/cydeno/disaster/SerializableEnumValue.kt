package com.cydeno.disaster

/**
 * An enum constant carried in JSON by its type string.
 */
interface SerializableEnumValue {
    val type: String
}
