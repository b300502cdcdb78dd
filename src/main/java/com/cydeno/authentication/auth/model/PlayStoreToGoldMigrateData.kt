/*
 * Serializable migration content: video entries, bottom-sheet entries and a footer string, with no
 * field given a default.
 */
package com.cydeno.authentication.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class PlayStoreToGoldMigrateData(
    val videoData: List<MigrateVideoData>,
    val bottomSheet: List<MigrateBottomSheet>,
    val footer: String,
)
