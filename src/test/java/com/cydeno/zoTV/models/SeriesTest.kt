package com.cydeno.zoTV.models

import org.junit.Assert.assertEquals
import org.junit.Test

class SeriesTest {

    private fun series(types: List<PurchaseInfoType>?) = Series(
        seriesId = 7, title = "Midnight Heist", views = "1.2M", totalEpisodes = 2,
        purchaseInfo = types?.map { PurchaseInfo(type = it.type) }
    )

    /** The episodes sheet's purchase card follows the series' purchase kinds: a pass beside points or money offers all, points and money together, else the one offered (an empty list counts as the pass). */
    @Test
    fun purchaseKindsDecideTheSheetsPurchaseCard() {
        assertEquals(PurchaseInfoType.NO_PURCHASE, series(null).computePurchaseInfoType())
        assertEquals(PurchaseInfoType.ALL, series(listOf(PurchaseInfoType.REAL_MONEY, PurchaseInfoType.ZO_PASS)).computePurchaseInfoType())
        assertEquals(PurchaseInfoType.VIP_PLUS_REAL_MONEY, series(listOf(PurchaseInfoType.VIP, PurchaseInfoType.REAL_MONEY)).computePurchaseInfoType())
        assertEquals(PurchaseInfoType.REAL_MONEY, series(listOf(PurchaseInfoType.REAL_MONEY)).computePurchaseInfoType())
        assertEquals(PurchaseInfoType.ZO_PASS, series(emptyList()).computePurchaseInfoType())
    }
}
