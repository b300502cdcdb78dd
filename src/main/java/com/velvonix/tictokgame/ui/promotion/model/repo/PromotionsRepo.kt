/*
 * Serves the promotion list from a Room cache and refreshes it from the API once a remotely
 * configured time-to-live has passed since the stored fetch time. fetchData checks isCacheExpired,
 * then either reads the DAO, or clears it, calls the service and saves the new list with the
 * current time.
 */
package com.velvonix.tictokgame.ui.promotion.model.repo

import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.core.SharedRemoteConfig
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.database.roomDatabase.AppDatabase
import com.velvonix.tictokgame.database.roomDatabase.dao.PromoDao
import com.velvonix.tictokgame.ui.promotion.model.data.DataPromotions
import com.velvonix.tictokgame.ui.promotion.model.data.PromoList
import com.velvonix.tictokgame.utils.toArrayList

class PromotionsRepo {

    private val apiService = ApiModule.getApiService()

    private val promoDao: PromoDao = AppDatabase.getDatabase().promoDao()

    /**
     * An unexpired but empty cache resets the fetch time to 0 and recurses, so the inner call
     * normally finds the cache expired and goes to the network.
     */
    suspend fun fetchData(): DataPromotions {

        return if (!isCacheExpired()) {

            // Use cache and only fetch remotely if cache is empty

            val finalList = getCachedPromoList().toArrayList().ifEmpty {
                AppApplication.getInstance().getPref().promoApiFetchTime = 0
                fetchData().promoList
            }



            DataPromotions().apply {
                promoList = finalList

            }
        } else {
            // The table is cleared before the request, so if fetchRemotePromotions throws, the
            // cache stays empty and the exception reaches the caller.
            promoDao.deleteAll()
            val response = fetchRemotePromotions()

            // A null list leaves the fetch time unchanged, so the next call fetches again.
            response.promoList?.let {
                AppApplication.getInstance().getPref().promoApiFetchTime = System.currentTimeMillis()
                promoDao.insertPromos(it)
            }

            response
        }

    }

    private suspend fun getCachedPromoList(): List<PromoList> {
        return promoDao.getPromos()
    }

    private suspend fun fetchRemotePromotions(): DataPromotions {
        val response = apiService.getPromotions()
        if (response.isSuccessful) {
            val data = response.body()
            // A successful response with no body is also raised as an exception.
            return data ?: throw Exception(response.message())
        } else {
            throw Exception(response.message())
        }
    }

    /**
     * With lastFetch 1000, ttl 60000 and now 61000, the difference of 60000 meets the ttl, so the
     * cache counts as expired.
     */
    fun isCacheExpired(): Boolean {
        val lastFetch = AppApplication.getInstance().getPref().promoApiFetchTime
        val ttl = SharedRemoteConfig.getCacheTtlMs("userv1.svc/promotions")
        return (System.currentTimeMillis() - lastFetch) >= ttl
    }
}
