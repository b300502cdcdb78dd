/*
 * Groups a titled list of StatItem entries into one serializable section.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so input must supply both.
 */
@Serializable
data class Stats(
    val items: List<StatItem>,
    val title: String
)
