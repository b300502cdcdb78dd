package com.cydeno.disaster.models

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A disaster dialog: title, message, one button, and whether a click also dismisses it.
 * actionPending marks a dialog whose action must still run (set before it is shown).
 */
@Serializable
@Parcelize
data class DialogInfo(
    val title: TextData,
    val message: TextData,
    val button: DialogButton,
    val backgroundColor: String,
    val iconUrl: String? = null,
    val dismissOnClick: Boolean = true,
) : Parcelable {

    @IgnoredOnParcel
    @Transient
    var actionPending: Boolean = false
        private set

    fun setActionPending(pending: Boolean) {
        actionPending = pending
    }
}

/** The dialog's button: its text, image and the action it runs. */
@Serializable
@Parcelize
data class DialogButton(
    val text: TextData? = null,
    val imageUrl: String? = null,
    val action: ActionType,
    val actionData: String? = null,
) : Parcelable
