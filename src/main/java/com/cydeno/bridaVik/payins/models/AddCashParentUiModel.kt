/*
 * UI model combining a required add-cash response with coupon details, which may be null.
 */
package com.cydeno.bridaVik.payins.models

import com.velvonix.tictokgame.data.model.CouponDetailsRes

data class AddCashParentUiModel(
    val couponDetailsRes: CouponDetailsRes?,
    val addCashResponseModel: AddCashResponseModel
) {
}
