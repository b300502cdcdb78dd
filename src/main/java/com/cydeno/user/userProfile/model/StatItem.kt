/*
 * Holds one profile statistic as data that kotlinx.serialization can read and write.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

/**
 * The dialog and popup event fields fall back to null when input omits them.
 */
@Serializable
data class StatItem(
    val imageUrl: String,
    val title: String,
    val value:String,
    val dialogObject: ProfileDialogInfo? = null,
    val popupEventName: String? = null
)
