/*
 * Groups alternative login options with optional reward text and a layout orientation.
 */
package com.cydeno.authentication.auth.remote.model

data class AlternateModesData(
    val otherModesRewardText: String?,
    val alternateModesOrientation: AlternateModesOrientation,
    val alternateModesList: List<AlternateModeItemData>
)
