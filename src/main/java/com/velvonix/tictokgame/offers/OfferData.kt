package com.velvonix.tictokgame.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One offer (coupon) of an offers tab, as the coupons list draws it: the colours of its start,
 * middle and bottom parts and of the trapezium over it (hex strings), its title with an icon, the
 * highlighted status, the value, icon and subtitle, the seconds until it expires (null: no
 * expiry), the button label, the footer line and the info popup behind its info button.
 */
@Parcelize
@Serializable
data class OfferData(
    val startColors: List<String> = emptyList(),
    val middleColors: List<String> = emptyList(),
    val bottomColors: List<String> = emptyList(),
    val trapeziumStartColor: String? = null,
    val trapeziumEndColor: String? = null,
    val title: String? = null,
    val titleIconUrl: String? = null,
    val highlightText: String? = null,
    val valueText: String? = null,
    val iconUrl: String? = null,
    val subtitle: String? = null,
    val expiryInSeconds: Long? = null,
    val buttonText: String? = null,
    val footerInfo: FooterInfo? = null,
    val infoPopup: InfoPopup? = null,
    // The offer's id, the deep link its button opens and the game it is for (added to the link).
    val offerId: Int = 0,
    val deepLink: String = "",
    val gameName: String? = null,
) : Parcelable
