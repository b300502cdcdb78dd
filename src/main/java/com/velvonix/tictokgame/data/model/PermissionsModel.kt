/*
 * Carries two permission flags read from JSON by Gson or kotlinx.serialization, each accepting a
 * short key or an upper-case alternate, with both defaulting to false when missing; the model can
 * also be passed as a Parcelable or java.io.Serializable.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@KotlinXMigrationFeature(
    names = ["BaaziList"]
)
/**
 * The JsonNames alternates below require this experimental serialization opt-in.
 */
@ExperimentalSerializationApi
@Serializable
@Parcelize
data class PermissionsModel(
    @SerializedName(
        value = "locationReq",
        alternate = ["IS_LOCATION_REQUIRED"]
    )
    @JsonNames("locationReq", "IS_LOCATION_REQUIRED")
    val isLocationRequired: Boolean = false,

    @SerializedName(
        value = "contactsReq",
        alternate = ["IS_CONTACTS_REQUIRED"]
    )
    @JsonNames("contactsReq", "IS_CONTACTS_REQUIRED")
    val isContactsRequired: Boolean = false
) : java.io.Serializable, android.os.Parcelable
