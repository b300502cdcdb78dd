package com.velvonix.tictokgame.offers

import com.velvonix.tictokgame.data.model.TicketVariants
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class CouponsRepositoryTest {

    /** A contest screen asks for its coupons: the wallet drawer is fetched once, cached, and only that format's tickets come back at their full amounts. */
    @Test
    fun couponsOfAFormatComeFromTheCachedWalletDrawer() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            CouponsRepository.clearCoupons() // the repository lives for the whole run

            val fantasy = runBlocking { CouponsRepository.couponByFormatTypeObject(TicketVariants.FANTASY.type) }.body()!!
            val baazi = runBlocking { CouponsRepository.couponByFormatTypeObject(TicketVariants.BAAZI.type) }.body()!!

            assertEquals(listOf("FAN10"), fantasy.map { it.offerCode })
            assertEquals(10.0, fantasy[0].amount, 0.0)
            assertEquals(50.0, fantasy[0].maxAmount, 0.0)
            assertEquals(listOf("BAAZI5"), baazi.map { it.offerCode })
            assertTrue(CouponsRepository.isCouponsEnabled())
            assertEquals(listOf("GET /wallet/drawer/v1?type=0"), backend.received.map { it.line }.filter { "drawer" in it })
        }
    }

    /** A game start drops the cached coupons (the game may use one): the next request fetches the wallet drawer again. */
    @Test
    fun aGameStartMakesTheNextCouponRequestFetchAgain() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            CouponsRepository.clearCoupons()
            runBlocking { CouponsRepository.couponByFormatTypeObject(TicketVariants.FANTASY.type) }
            runBlocking { CouponsRepository.couponByFormatTypeObject(TicketVariants.FANTASY.type) }
            CouponsRepository.onGameStart()
            assertTrue(!CouponsRepository.isCouponsEnabled())
            val again = runBlocking { CouponsRepository.couponByFormatTypeObject(TicketVariants.FANTASY.type) }.body()!!

            assertEquals(listOf("FAN10"), again.map { it.offerCode })
            assertEquals(2, backend.received.count { "drawer" in it.line })
        }
    }
}
