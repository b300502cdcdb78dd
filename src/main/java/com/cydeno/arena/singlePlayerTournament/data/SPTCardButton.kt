package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

/**
 * iconUrl alone has a default, so only it may be left out.
 */
@Serializable
data class SPTCardButton(
    val iconUrl: String? = null,
    val text: String?,
    val topDesc: String?,
    val status: Int,
    val ctaColorGradient: List<String>,
    val ctaStrokeGradient: List<String>,
    /** The register cards' button caption; null falls back to a label chosen from the status. */
    val label: String? = null
) {
    /** The register cards read the status under this name. */
    val buttonStatus: Int get() = status
}
