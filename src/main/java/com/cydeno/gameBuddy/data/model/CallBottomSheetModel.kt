package com.cydeno.gameBuddy.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * The call sheet's content, from zo-buddy/buddyCallDetails or a NoMatchFound SSE event.
 * type and hostId name the sheet and its host; lottieUrl is set for a random match; buttonData
 * decides between starting a call (with startCallRequest) and opening a deep link. formId and
 * formData open the birth-details form; userDetails, when present, shows the filled form.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
@Parcelize
@TypeParceler<JsonObject?, CallBottomSheetModel.JsonObjectParceler>()
@TypeParceler<JsonObject, CallBottomSheetModel.RequiredJsonObjectParceler>()
data class CallBottomSheetModel(
    val type: String,
    val hostId: String,
    val agentId: String = "",
    val name: String? = null,
    val imageUrl: String? = null,
    val lottieUrl: String? = null,
    val headline: String? = null,
    val description: String = "",
    val rating: String? = null,
    val statusText: String? = null,
    val isAvailable: Boolean = true,
    val categoryData: CallCategoryData? = null,
    val userDetails: UserDetails? = null,
    val offersData: OffersData? = null,
    val buttonData: CallButtonData,
    val startCallRequest: JsonObject = JsonObject(emptyMap()),
    val formId: Int? = null,
    val formData: JsonObject? = null
) : Parcelable {

    /** The host's category label: its text colour and the sheet's two background gradients. */
    @Serializable
    @SuppressLint("UnsafeOptInUsageError")
    @Parcelize
    data class CallCategoryData(
        val name: String,
        val textColor: String,
        val primaryGradient: List<String> = emptyList(),
        val secondaryGradient: List<String> = emptyList()
    ) : Parcelable

    /** JSON objects travel in a Parcel as their text. */
    object JsonObjectParceler : Parceler<JsonObject?> {
        override fun create(parcel: Parcel): JsonObject? =
            parcel.readString()?.let { Json.parseToJsonElement(it).jsonObject }

        override fun JsonObject?.write(parcel: Parcel, flags: Int) {
            parcel.writeString(this?.toString())
        }
    }

    object RequiredJsonObjectParceler : Parceler<JsonObject> {
        override fun create(parcel: Parcel): JsonObject =
            Json.parseToJsonElement(parcel.readString() ?: "{}").jsonObject

        override fun JsonObject.write(parcel: Parcel, flags: Int) {
            parcel.writeString(toString())
        }
    }
}
