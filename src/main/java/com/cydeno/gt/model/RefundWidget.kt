/*
 * Holds the content of a refund dialog: theme, title, subtitle, image and one button with an id,
 * style flag and deep link. Gson can read it through the SerializedName keys,
 * kotlinx.serialization can also read it, and Android components can pass it as a Parcelable.
 */
package com.cydeno.gt.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a payload missing a key still builds an object. Missing strings
 * become empty, the button id becomes zero and the flags become true. Only the theme flag is
 * read-only, so every other field can change after the object is built.
 */
@KotlinXMigrationFeature(names = ["WorldWar"])
@Parcelize
@Serializable
@Keep
data class RefundWidget(
    @SerializedName("refundDialogIsLightTheme")
    val refundDialogIsLightTheme: Boolean = true,
    @SerializedName("refundDialogTitle")
    var refundDialogTitle: String = "",
    @SerializedName("refundDialogSubtitle")
    var refundDialogSubtitle: String = "",
    @SerializedName("refundDialogImageUrl")
    var refundDialogImageUrl: String = "",
    @SerializedName("refundDialogImageDarkBy")
    var refundDialogImageDarkBy: Boolean = true,
    @SerializedName("refundDialogButtonTitle")
    var refundDialogButtonTitle: String = "",
    @SerializedName("refundDialogButtonId")
    var refundDialogButtonId: Int = 0,
    @SerializedName("refundDialogButtonIsPrimary")
    var refundDialogButtonIsPrimary: Boolean = true,
    @SerializedName("refundDialogButtonDeepLink")
    var refundDialogButtonDeepLink: String = "",
) : Parcelable
