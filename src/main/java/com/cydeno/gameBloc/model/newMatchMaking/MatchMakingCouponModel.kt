/*
 * An applied coupon code and the amount left after its discount.
 */
package com.cydeno.gameBloc.model.newMatchMaking

data class MatchMakingCouponModel(var couponCode: String,
                                  var afterDiscountAmount: Double)
