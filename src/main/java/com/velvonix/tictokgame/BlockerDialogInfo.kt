package com.velvonix.tictokgame

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Gson reads the SerializedName keys and kotlinx uses property names. Parcelize lets Android pass
 * it between components. A missing dialogType stays null.
 */
@Serializable
@Parcelize
data class BlockerDialogInfo(

    @SerializedName("isDismissible")
    val isDismissible: Boolean,

    @SerializedName("buttons")
    val buttons: List<BlockerDialogButtonData>,

    @SerializedName("header")
    val header: String?,

    @SerializedName("title")
    val title: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("imageUrl")
    val imageUrl: String?,

    @SerializedName("dialogType")
    val dialogType: Int?=null,

    /** The line under the title, when the server sends one. */
    @SerializedName("subText")
    val subText: String? = null,

    /** The text of the dialog's info section, when the server sends one. */
    @SerializedName("infoText")
    val infoText: String? = null,

    /** Whether the dialog shows the date of the user's submission. */
    @SerializedName("showSubmissionDate")
    val showSubmissionDate: Boolean? = null
) : Parcelable
