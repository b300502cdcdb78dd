/*
 * Describes a consent prompt: headings, a list of consent items, one checkbox with its starting
 * state, and a button label. Each Gson key matches its property name, and the class is both
 * kotlinx-serializable and Parcelable, so it can be parsed from JSON and passed through a Bundle.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize and kotlinx serialization both need ConsentInfo to be Parcelable and Serializable, or
 * this class will not compile.
 */
@KotlinXMigrationFeature(names = ["Home"])
@Serializable
@Parcelize
data class TncUpdateData(
    @SerializedName("title")
    val title: String,
    @SerializedName("titleDesc")
    val titleDesc: String,
    @SerializedName("consentTitle")
    val consentTitle: String,
    @SerializedName("consentList")
    val consentList: List<ConsentInfo>,
    @SerializedName("checkboxTitle")
    val checkboxTitle: String,
    @SerializedName("checkboxText")
    val checkboxText: String,
    @SerializedName("isChecked")
    val isChecked: Boolean,
    @SerializedName("ctaText")
    val ctaText: String
): Parcelable
