/*
 * Serializable pair of an attribute name and its factor, both held as strings.
 */
package com.cydeno.fantasyleague.model

@kotlinx.serialization.Serializable
data class Attributes(
    val attributeName: String,
    val factor: String
)
