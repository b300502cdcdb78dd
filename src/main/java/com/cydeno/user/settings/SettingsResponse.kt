package com.cydeno.user.settings

import kotlinx.serialization.Serializable

/**
 * The body of loyalty/general/settings/details: the rows of the settings screen in server order.
 */
@Serializable
data class SettingsResponse(
    val options: ArrayList<SettingsOptions> = arrayListOf()
)
