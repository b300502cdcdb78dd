/*
 * Holds one coupon or ticket offer, decoded from JSON under the SerialName keys and writable to an
 * Android Parcel. Fields marked Transient are left out of JSON and take their defaults on
 * decoding, or are filled by the secondary constructor, which builds the same model from a
 * TicketListItems entry. Display flags such as expiry, applied and disabled are var so they can be
 * changed after creation. The nested enums hold the string values for offer, coupon and discount
 * types.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable

import com.velvonix.tictokgame.ui.walletDrawer.TicketListItems

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Decoding fails when FORMAT is absent, because format has no default. Properties without
 * SerialName use their Kotlin names as JSON keys. minAmount and maxAmount default to the first
 * breakup's minimum and the last breakup's maximum, so breakups (100–500, 500–1000) give 100 and
 * 1000, and a null or empty list gives 0.0.
 */
@Serializable
@Parcelize
data class CouponDetails(

    @SerialName("COUPON_CODE")
    val couponCode : String? = null,

    @SerialName("COUPON_DESC")
    val description : String? = null,

    @SerialName("DETAIL_DESCRIPTION")
    val detailDescription: String? = null,

    @SerialName("COUPON_IMG")
    val couponImage : String? = null,

    val offerTitleValue : String? = null,

    val offerTitleDescription: String = "",

    @SerialName("DEEP_LINK")
    val deepLink : String? = null,

    @SerialName("COUPON_TITLE")
    val title : String? = null,

    @Transient
    var isExpired : Boolean = false,

    @Transient
    var isPastView : Boolean = false,

    @Transient
    var sameFormatDescription : String = "",

    @Transient
    var differentFormatDescription : String = "",

    @Transient
    var offerStripIcon : String? = "",

    @Transient
    var offerStripBackgroundGradient : ArrayList<String>? = arrayListOf(),

    @Transient
    val footerBackgroundColor: ArrayList<String>? = null,

    @SerialName("EXPIRE_THRESHOLD")
    var expiresInThresholdInSeconds : Long = 0,

    @SerialName("DISCOUNT_TYPE")
    val discountType : String? = null,

    @SerialName("COUPON_VALUE")
    val couponValue : Double = 0.0,

    @SerialName("COUPON_TYPE")
    val couponType : String? = null,

    @Transient
    val offerType : String? = "",

    @Transient
    val offerId: String = "",

    @Transient
    var isSameFormatType : Boolean = true,

    @Transient
    val formatType : Int = 0,

    @SerialName("IS_AUTO_APPLIED")
    var isAutoApplied : Boolean = false,

    @SerialName("DYNAMIC_DESCRIPTION_HTML")
    val dyanmicDescription : String = "",

    val footer : String = "",

    @SerialName("USED_AT")
    val usedAt : Long = 0,

    @SerialName("EXPIRED_AT")
    val expiredAt : Long = 0,

    @Transient
    var isApplied : Boolean = false,

    @Transient
    var isCouponDisable : Boolean = false,

    @SerialName("FORMAT")
    val format : String,

    val isAdditionalStripVisible : Boolean = false,

    var gameName : String? = null,

    val couponBreakUp : List<CouponBreakUp>? = null,

    @Transient
    val minAmount : Double = couponBreakUp?.firstOrNull()?.minApplicableAmount ?: 0.0,

    @Transient
    val maxAmount : Double = couponBreakUp?.lastOrNull()?.maxApplicableAmount ?: 0.0,

    val couponInfo: String? = null,

    /** The ticket variant (TicketVariants type) the offer belongs to. */
    @SerialName("TICKET_TYPE")
    val ticketType: Int? = null

): Parcelable {
    /** The same flag as isAutoApplied, read under the name the offers list uses. */
    var autoApplied: Boolean
        // Both accessors get JVM names of their own, because the setter would otherwise clash with
        // setAutoApplied, which is already generated for isAutoApplied.
        @JvmName("autoAppliedValue") get() = isAutoApplied
        @JvmName("assignAutoApplied") set(value) { isAutoApplied = value }

    // Fields with no TicketListItems source keep their defaults: couponValue 0.0, isAutoApplied
    // false, ticketType null, and a null couponBreakUp, so minAmount and maxAmount are 0.0.
    constructor(it: TicketListItems): this(
        couponCode = it.offerCode,
        description = it.ticketDescription,
        detailDescription = it.ticketDetailDescription,
        couponImage = it.image,
        offerTitleValue = it.offerTitleValue,
        offerTitleDescription = it.offerTitleDescription,
        deepLink =  it.deepLink,
        title = it.ticketTitle,
        isExpired = it.isExpired,
        sameFormatDescription = it.sameFormatDescription,
        differentFormatDescription = it.differentFormatDescription,
        offerStripIcon = it.offerStripIcon,
        footerBackgroundColor = it.footerBackgroundColor,
        expiresInThresholdInSeconds =  it.expiresInThresholdInSeconds,
        offerType = it.offerType,
        offerId = it.offerId,
        formatType= it.formatType,
        footer = it.footerText,
        expiredAt = it.expiryDate,
        format = it.format,
        gameName = it.gameName
    )

    enum class OfferType(val type: String) {
        COUPON("COUPON"),
        TICKET("TICKET")
    }

    // CASH_BACK's name differs from its string "CASHBACK", so couponType values must be matched
    // against type, not name.
    enum class CouponType(val type: String) {
        CASH_BACK("CASHBACK"),
        DISCOUNT("DISCOUNT"),
        TICKET("TICKET")
    }

    // Each type string is written the same as its constant name.
    enum class DiscountType(val type: String) {
        FLAT("FLAT"),
        PERCENTAGE("PERCENTAGE")
    }
}
