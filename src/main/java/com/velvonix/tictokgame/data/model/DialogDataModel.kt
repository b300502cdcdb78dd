/*
 * Holds the content of a dialog: title, message, image URL, buttons, a secondary message, and an
 * event name with its parameters. Gson and kotlinx.serialization decode each field from its
 * primary key or an upper-case alternate, so either naming gives the same object. Every field
 * defaults to null, so missing keys simply stay null.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Each field lists its keys twice, once for each decoder, so a renamed key must change in both
 * places or the decoders diverge. eventName and eventParams are getters without backing fields, so
 * they are never serialized or parceled.
 */
@KotlinXMigrationFeature(names = ["BaaziList"])
@Parcelize
@Serializable
data class DialogDataModel(
    @JsonNames("title", "TITLE")
    @SerializedName(value = "title", alternate = ["TITLE"])
    val title: String? = null,
    @JsonNames("msg", "MESSAGE")
    @SerializedName(value = "msg", alternate = ["MESSAGE"])
    val message: String? = null,
    @JsonNames("imgUrl", "IMG_URL")
    @SerializedName(value = "imgUrl", alternate = ["IMG_URL"])
    val imgUrl: String? = null,
    @JsonNames("buttons", "BUTTON_LIST")
    @SerializedName(value = "buttons", alternate = ["BUTTON_LIST"])
    val buttonList: List<LockedAlertData>? = null,
    @JsonNames("secondaryMessage", "SECONDARY_MESSAGE")
    @SerializedName(value = "secondaryMessage", alternate = ["SECONDARY_MESSAGE"])
    val secondaryMessage: String? = null,
    @JsonNames("event_name", "EVENT_NAME")
    @SerializedName(value = "event_name", alternate = ["EVENT_NAME"])
    val event_name: String? = null,
    @JsonNames("event_params", "EVENT_PARAMS")
    @SerializedName(value = "event_params", alternate = ["EVENT_PARAMS"])
    val event_params: Map<String, String>? = null
) : Parcelable {
    /** The analytics event logged when the dialog shows (event_name). */
    val eventName: String? get() = event_name

    /** The parameters of that event (event_params). */
    val eventParams: Map<String, String>? get() = event_params
}
