/*
 * Gives enum constants an integer id, which the serializer writes instead of the name.
 */
package com.cydeno.basemodule.base

interface SerializableEnumId {

    val id: Int
}
