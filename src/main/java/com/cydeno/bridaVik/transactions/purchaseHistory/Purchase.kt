package com.cydeno.bridaVik.transactions.purchaseHistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One purchase of the purchase-history list. The list row reads the card fields (header, iconUrl,
 * status, purchaseTime, colors, buttonText); the detail sheet reads the detail fields (title,
 * subtitle, imageUrl, date, referenceId, details, footer, buttons, gradientColors, deepLink,
 * couponId); the row's actions read infoId, orderId and productId. Times are unix times. expiryDays null means the purchase does not expire, 0 that it
 * has expired. The row shows the status's title.
 */
@Parcelize
@Serializable
data class Purchase internal constructor(
    val header: String? = null,
    val iconUrl: String? = null,
    val status: PHBottomSheetStatus? = null,
    val purchaseTime: Long = 0L,
    val colors: List<String> = emptyList(),
    val buttonText: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val imageUrl: String? = null,
    val date: Long = 0L,
    val referenceId: String? = null,
    internal val details: List<Detail> = emptyList(),
    val footer: Footer = Footer(),
    val buttons: List<PurchaseButton> = emptyList(),
    val gradientColors: List<String> = emptyList(),
    val deepLink: String? = null,
    val couponId: String = "",
    val infoId: String = "",
    val orderId: String = "",
    val productId: String = "",
    val expiryDays: Int? = null,
    val expiryText: String? = null,
    val expiryThreshold: Int = 0,
) : Parcelable {

    /** The sheet's footer line: a label and its text. */
    @Parcelize
    @Serializable
    data class Footer(
        val label: String? = null,
        val text: String? = null,
    ) : Parcelable
}
