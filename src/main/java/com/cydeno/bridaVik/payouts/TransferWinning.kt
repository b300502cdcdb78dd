/*
 * Holds the content of a transfer-winnings card (image, title, info text on a gradient, button
 * text and deep link), plus an optional wallet-locked blocker dialog, transferable amount text and
 * click-action image. Gson maps it by its SerializedName keys; it is also kotlinx-serializable,
 * Parcelable and java.io.Serializable.
 */
package com.cydeno.bridaVik.payouts

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BlockerDialogInfo
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TransferWinning(
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("infoText")
    val infoText: String,
    @SerializedName("ctaText")
    val ctaText: String,
    @SerializedName("deepLink")
    val deepLink: String,
    @SerializedName("infoBgGradient")
    val infoBgGradient: ArrayList<String>,
    @SerializedName("walletLockedData")
    val walletLockedData: BlockerDialogInfo? = null,
    @SerializedName("transferableAmountText")
    val transferableAmountText: String? = null,
    @SerializedName("clickActionImg")
    val clickActionImg: String? = null
) : Parcelable, java.io.Serializable {
    // The screens read the same fields under these names too.
    val iconUrl: String get() = imageUrl
    /**
     * These are getters with no backing fields, so Gson, Parcelize and kotlinx serialization
     * neither write nor read them.
     */
    val icon: String get() = imageUrl
    val subtitle: String get() = infoText
    /**
     * This returns the same list object, so a change made through either name shows in both.
     */
    val subtitleBgColors: ArrayList<String> get() = infoBgGradient
    val buttonText: String get() = ctaText
    val clickText: String get() = ctaText
    val deeplink: String get() = deepLink
}
