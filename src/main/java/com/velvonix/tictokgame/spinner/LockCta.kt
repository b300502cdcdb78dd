/*
 * Describes the call-to-action button of a lock dialog, carrying its label and an optional deep
 * link.
 */
package com.velvonix.tictokgame.spinner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * The label decodes from "button_text" or "text". deepLink has no default, so kotlinx still needs
 * its key present, even as null.
 */
@Serializable
@Parcelize
data class LockCta(
    @SerialName("button_text")
    @JsonNames("text")
    val buttonText: String,
    val deepLink: String?
) : Parcelable
