package com.velvonix.tictokgame.loyalty.model

import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.data.model.LoyaltyThemeList
import com.velvonix.tictokgame.loyalty.ui.redeem.LoyaltyConfirmRedeem
import com.velvonix.tictokgame.loyalty.ui.redeem.RedeemRequestModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The loyalty (VIP club) endpoints, under the main API's base URL: the level themes, the club
 * details, the VIP points history and redeeming points to the wallet, and the report that a
 * level-up animation was shown.
 */
interface ApiService {

    @GET("userLoyalty/v2/theme")
    suspend fun getLoyaltyThemes(): Response<LoyaltyThemeList>

    @GET("userLoyalty/v2/clubDetails")
    suspend fun getClubDetails(): Response<LoyaltyConfigModel>

    @POST("userLoyalty/v2/redeemVipPoints")
    suspend fun redeemVipPoints(@Body request: RedeemRequestModel): Response<LoyaltyConfirmRedeem>

    /**
     * One page of the points history from offset; filterId picks the kind of entries (0 for
     * all), and limit, when given, caps the page size.
     */
    @GET("userLoyalty/v2/getVipPointsHistory")
    suspend fun getVipPointsHistory(
        @Query("offset") offset: Int,
        @Query("filterId") filterId: Int = 0,
        @Query("limit") limit: Int? = null,
    ): Response<VipPointsHistoryData>

    @POST("userLoyalty/v2/updateAnimation")
    suspend fun updateAnimation(@Body request: UpdateAnimationRequest): Response<BaseErrorModel>
}
