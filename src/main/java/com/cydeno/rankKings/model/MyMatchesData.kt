/*
 * Serializable model for a matches screen's background gradient and match status tabs.
 */
package com.cydeno.rankKings.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "tabs" is required, while a missing "gradient" decodes to null.
 */
@Serializable
data class MyMatchesData(

    @SerialName("gradient")
    val bgGradient: ArrayList<String>? = null,
    @SerialName("tabs")
    val matchStatusTabsList: ArrayList<MatchStatusTabs>,
)
