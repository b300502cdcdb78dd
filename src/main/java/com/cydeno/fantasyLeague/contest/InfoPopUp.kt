/*
 * Serializable title and body text for an informational popup.
 */
package com.cydeno.fantasyleague.contest

import kotlinx.serialization.Serializable

@Serializable
data class InfoPopUp(
    val title: String,
    val body: String
)
