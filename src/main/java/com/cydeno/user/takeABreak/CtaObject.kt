package com.cydeno.user.takeABreak

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * A button of a take-a-break dialog: its label, whether it is the primary one, the id the dialog
 * reports back when it is pressed, and the analytics event it logs.
 */
@Serializable
data class CtaObject(
    @SerializedName("text")
    val text: String = "",
    @SerializedName("isPrimary")
    val isPrimary: Boolean = false,
    @SerializedName("btnId")
    val btnId: Int = 0,
    @SerializedName("eventName")
    val eventName: String? = null,
    @SerializedName("isEnabled")
    val isEnabled: Boolean = true,
    /** Link the button opens. */
    @SerializedName("url")
    val url: String? = null,
    /** Customer support request the button carries. */
    @SerializedName("data")
    val data: String? = null,
)
