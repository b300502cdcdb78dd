/*
 * Passes the referral screen request straight to ReferralRepository. create() builds each instance
 * with a new repository.
 */
package com.cydeno.user.referral.domain

import com.cydeno.user.referral.data.ReferralRepository
import com.cydeno.user.referral.model.ReferralScreenData
import retrofit2.Response

class GetReferralScreenDataUseCase(private val repository: ReferralRepository) {

    suspend fun getReferralScreenData(): Response<ReferralScreenData> = repository.getReferralScreenData()

    companion object {
        fun create(): GetReferralScreenDataUseCase {
            return GetReferralScreenDataUseCase(ReferralRepository())
        }
    }

}
