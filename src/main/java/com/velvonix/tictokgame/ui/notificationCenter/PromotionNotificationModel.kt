package com.velvonix.tictokgame.ui.notificationCenter

import android.os.Parcelable
import com.velvonix.tictokgame.data.model.Carousel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Serialized with kotlinx.serialization and also Parcelable; isOpened is skipped only by
 * kotlinx.serialization, so it still travels in a parcel.
 */
@Serializable
@Parcelize
data class PromotionNotificationModel (
    val promotionType: String="",
    val videoPromotion: VideoPromotion?=null,
    val   imagePromotion: ImagePromotion?=null,
    val carouselPromotion:List<Carousel>? =null,
    val title:String?="",
    val orientationType: Int=0,
    val sizeType: Int=0,
    val isCtaShown: Boolean=false,
    val tabName:String="",
    val campaignId:String?="",
    val pageId:String?="",
    // Local state only; not part of the serialized form
    @Transient
    var   isOpened: Boolean=false,
    // Local state only: set once the home screen has shown this promotion
    @Transient
    var isShown: Boolean=false

):Parcelable
