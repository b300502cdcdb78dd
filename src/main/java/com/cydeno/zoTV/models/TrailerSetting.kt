/*
 * Holds one serializable setting: its numeric id, title and list of options.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

@Serializable
data class TrailerSetting(
    val settingId: Int,
    val title: String,
    val options: List<SettingOption>
)
