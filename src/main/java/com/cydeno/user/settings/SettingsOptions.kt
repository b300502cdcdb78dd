package com.cydeno.user.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One row of the settings list. type is a SettingsDataEnum type; data carries the row's link,
 * update info, dialog and label; subOptions are the rows of the account-manager sheet.
 */
@Parcelize
@Serializable
data class SettingsOptions(
    val title: String = "",
    val subtitle: String = "",
    val iconUrl: String = "",
    val type: Int = 0,
    val data: SettingsData? = null,
    val subOptions: List<SettingsOptions>? = null,
) : Parcelable
