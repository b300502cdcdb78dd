package com.velvonix.tictokgame.ui.promotion.model.repo

import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.database.roomDatabase.AppDatabase
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.ui.promotion.model.data.PromoList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

/** The promotions' Room store stands in for the backend while it is fresh. */
@RunWith(RobolectricTestRunner::class)
class PromotionsRepoTest {

    private fun storePromo(id: Long, fetchedAt: Long) = runBlocking {
        AppDatabase.getDatabase().promoDao().insertPromos(listOf(PromoList().apply { promoId = id; imageUrl = "img$id" }))
        AppApplication.getInstance().getPref().promoApiFetchTime = fetchedAt
    }

    private fun promotionCalls(b: StubBackend) = b.received.count { it.line.startsWith("GET /userv1.svc/promotions") }

    @Test
    fun aFreshStoreIsServedWithoutAskingTheBackend() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        storePromo(5, System.currentTimeMillis())

        val promos = runBlocking { PromotionsRepo().fetchData() }.promoList!!

        assertEquals(listOf(5L), promos.map { it.promoId })
        assertEquals(0, promotionCalls(b))
    }

    @Test
    fun anExpiredStoreIsReplacedByTheBackendsPromotions() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        storePromo(5, System.currentTimeMillis() - 7_200_000L)

        val promos = runBlocking { PromotionsRepo().fetchData() }.promoList!!

        assertEquals(listOf(11L, 12L), promos.map { it.promoId })
        assertEquals(1, promotionCalls(b))
        assertEquals(listOf(11L, 12L), runBlocking { AppDatabase.getDatabase().promoDao().getPromos() }.map { it.promoId }.sorted())
        assertTrue(AppApplication.getInstance().getPref().promoApiFetchTime > System.currentTimeMillis() - 60_000L)
    }
}
