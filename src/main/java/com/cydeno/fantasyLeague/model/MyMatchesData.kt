/*
 * Maps a JSON object with keys gradient and tabs onto Kotlin properties.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without tabs; a missing gradient becomes null.
 */
@Serializable
data class MyMatchesData(
    @SerialName("gradient")
    val bgGradient: ArrayList<String>? = null,
    @SerialName("tabs")
    val matchStatusTabsList: ArrayList<MatchStatusTabs>
)
