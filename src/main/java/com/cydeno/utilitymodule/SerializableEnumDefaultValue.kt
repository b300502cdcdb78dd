/*
 * Gives enum constants an integer id used as their serialized value.
 */
package com.cydeno.utilitymodule

interface SerializableEnumDefaultValue {
    val id: Int
}
