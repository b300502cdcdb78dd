package com.velvonix.tictokgame.data.model

import com.velvonix.tictokgame.fragments.paymentBreakUp.BootInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
* TYPE ->  coupon Type
* SIZE -> coupon List Size
* PAST ->  past contest flag
* FROM ->  list start index
* TO ->  end index
* COUPON_CODE ->  coupon code
* SORT_TYPE ->  sort type
* */

@Serializable
data class CouponDetailsReq(
    @SerialName("TYPE") val type: Int? = null,
    @SerialName("SIZE") val size: Int? = null,
    @SerialName("PAST") val isPastContest: Boolean?=false,
    @SerialName("FROM") val from: Int? = null,
    @SerialName("TO") val to: Int? = null,
    @SerialName("COUPON_CODE") val couponCode: String? = null,
    @SerialName("SORT_TYPE") val sortType: Int? = null,
    val bootInfo: BootInfo? = null
)
