/*
 * Forwards payment-breakup network requests to the Retrofit ApiService, with one suspend method
 * per endpoint, and returns the raw Response so callers check status and body themselves. Its only
 * state is the service reference obtained when the repo is built.
 */
package com.velvonix.tictokgame.fragments.paymentBreakUp

import com.velvonix.tictokgame.data.model.CouponDetails
import com.velvonix.tictokgame.data.model.CouponDetailsReq
import com.velvonix.tictokgame.data.model.CouponDetailsRes
import com.velvonix.tictokgame.data.model.CouponVariants
import com.velvonix.tictokgame.data.model.TicketDetailsReq
import com.velvonix.tictokgame.data.model.TicketDetailsRes
import com.velvonix.tictokgame.remote.ApiService
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import retrofit2.Response

class PaymentBreakUpRepo {
    /**
     * Resolved at construction, so each repo instance holds its own service reference.
     */
    private val apiService = MainApiModule.instance.getApiService(ApiService::class.java)

    suspend fun fetchAmountBreakUp(model: AmountBreakUpRequestModel): Response<AmountBreakupResponseModel> {
        return apiService.splitAmount(model)
    }

    suspend fun fetchCouponDetails(
        couponCode: String,
        variants: CouponVariants
    ): Response<CouponDetails> {
        // Only the variant's type string and the coupon code go into the request.
        return apiService.fetchCouponDetail(
            CouponDetailsReq(
                type = variants.type,
                couponCode = couponCode
            )
        )

    }
    suspend fun postCouponDetails(req : CouponDetailsReq):Response<CouponDetailsRes>{
        return apiService.fetchCoupon(req)
    }
    suspend fun fetchTicketDetails(req : TicketDetailsReq):Response<TicketDetailsRes>{
        return apiService.fetchTicket(req)
    }
}
