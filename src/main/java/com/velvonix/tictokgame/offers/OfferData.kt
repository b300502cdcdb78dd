package com.velvonix.tictokgame.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One offer of an offers tab, as the wallet's offer card (OfferCouponsAdapter) shows it: its
 * coupon deep link and id, the card's texts and icons, the colour lists of its traps and
 * dividers, an optional expiry (seconds left), footer and info popup. Fields the payload omits
 * stay null or empty.
 */
@Parcelize
@Serializable
data class OfferData(
    val offerId: Int = 0,
    val deepLink: String = "",
    val gameName: String? = null,
    val title: String? = null,
    val titleIconUrl: String? = null,
    val highlightText: String? = null,
    val valueText: String? = null,
    val iconUrl: String? = null,
    val subtitle: String? = null,
    val expiryInSeconds: Long? = null,
    val buttonText: String? = null,
    val startColors: List<String> = emptyList(),
    val middleColors: List<String> = emptyList(),
    val bottomColors: List<String> = emptyList(),
    val trapeziumStartColor: String? = null,
    val trapeziumEndColor: String? = null,
    val footerInfo: FooterInfo? = null,
    val infoPopup: InfoPopup? = null,
) : Parcelable
