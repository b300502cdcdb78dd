/*
 * Serializable icon-and-text pair; either field may be absent and then defaults to null.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

@Serializable
data class InfoObj(
    val icon: String? = null,
    val text: String? = null
)
