/*
 * Holds title, ticketId and status strings that kotlinx.serialization can encode and Parcelize can
 * pass between Android components.
 */
package com.cydeno.user.deleteaccount.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RestrictAccount(
    val titleText: String = "",
    val ticketId: String = "",
    val status: String = ""
):Parcelable
