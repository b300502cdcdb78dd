/*
 * Holds one selectable language entry that can be read with Gson or kotlinx.serialization and
 * passed between Android components as a Parcelable.
 */
package com.cydeno.authentication.ui.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * kotlinx.serialization skips isDownloading, so each entry it decodes starts with the flag false;
 * because it is a var, it can change after decoding.
 */
@Serializable
@Parcelize
data class LanguagesData (
    @SerializedName("languageId"   ) val languageId   : String,
    @SerializedName("languageImage") val languageImage: String,
    @SerializedName("languageName" ) val languageName : String,
    @SerializedName("itemText"     ) val itemText     : String,
    @SerializedName("buttonText"   ) val buttonText   : String,
    @SerializedName("iso2Code"     ) val iso2Code     : String,
    @Transient
    var isDownloading : Boolean = false
): Parcelable
