/*
 * Serializable record pairing a list of gradient strings with a logo URL.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.Serializable

@Serializable
data class SelectionObject(
    val gradient: ArrayList<String>,
    val logoUrl: String
)
