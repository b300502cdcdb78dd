/*
 * Pairs a title with a list of badge strings for kotlinx.serialization.
 */
package com.velvonix.tictokgame.ui.blockerBottomSheet

import kotlinx.serialization.Serializable

@Serializable
data class BadgeData(
    val title: String,
    val badges: List<String>
)
