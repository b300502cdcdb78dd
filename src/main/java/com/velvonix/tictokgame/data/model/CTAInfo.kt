package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One call-to-action of a server popup: its label, whether it is the primary button, the deep
 * link it opens and the analytics event named for the tap (logged when logEvent is true).
 */
@Serializable
@Parcelize
data class CTAInfo(
    val isPrimary: Boolean? = null,
    val text: String? = null,
    val deeplink: String? = null,
    val event: String? = null,
    val logEvent: Boolean? = null
) : Parcelable
