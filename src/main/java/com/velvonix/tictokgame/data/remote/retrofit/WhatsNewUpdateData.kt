/*
 * Holds one update entry with title, description and icon, nested in WhatsNewData.
 */
package com.velvonix.tictokgame.data.remote.retrofit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Parcelize
class WhatsNewUpdateData(
    val title: String,
    val description: String,
    val icon: String,
    @Transient var selected: Boolean = false,
) : Parcelable
