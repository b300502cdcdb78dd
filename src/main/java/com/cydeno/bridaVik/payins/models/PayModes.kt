package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PayModes(
    @SerializedName("id")
    val id: Int,
    @SerializedName("modeId")
    val modeId: Int,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("methodType")
    val methodType: Int,
    @SerializedName("gatewayCode")
    val gatewayCode: Int,
    @SerializedName("gatewayKey")
    val gatewayKey: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("displayOrder")
    val displayOrder: Int = 0,
    @SerializedName("isEnabled")
    val isEnabled: Boolean = true,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("saved")
    val saved: Boolean? = null,
    @SerializedName("reference")
    val reference: String? = null,
    @SerializedName("extraFlag")
    val extraFlag: Boolean? = null,
    @SerializedName("walletCode")
    val walletCode: String? = null,
    @SerializedName("alert")
    val alert: NotifyDetail? = null,
    @SerializedName("upiModel")
    val upiModel: UpiModel? = null,
    @SerializedName("walletModel")
    val walletModel: WalletModel? = null,
    @SerializedName("cardModel")
    val cardModel: CardModel? = null,
    @SerializedName("amount")
    var amount: Double = 0.0,
) : Parcelable {
    /** Whether the mode is saved for the user (the "saved" field). */
    val isSaved: Boolean? get() = saved

    /** The gateway's code (PaymentGateway value). */
    val gatewayId: Int get() = gatewayCode

    /** The name of the mode's UPI app, as displayed. */
    val upiAppName: String get() = displayName

    /** The mode's icon (its iconUrl), as the paywall and video unlock sheets show it. */
    val icon: String? get() = iconUrl

    /** The mode's name, as displayed. */
    val name: String get() = displayName

    /** The UPI app this mode pays through, if it is a UPI mode. */
    @JvmName("upiModelOrNull")
    fun getUpiModel(): UpiModel? = upiModel

    @IgnoredOnParcel
    @kotlinx.serialization.Transient
    private var decryptedCardToken: String? = null

    /** The saved card's token; once replaced (by its decrypted form) that value is used. */
    var cardToken: String?
        get() = decryptedCardToken ?: cardModel?.token
        set(value) {
            decryptedCardToken = value
        }
}
