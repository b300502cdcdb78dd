package com.velvonix.tictokgame.liveops

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GridItemSerializerTest {
    private val coords = """"coordinates":{"row":0,"col":1,"rowSpan":1,"colSpan":2}"""

    @Test
    fun discountCouponDecodesItemAndPopup() {
        val json = """{"type":"discount_coupon_1",$coords,"id":"7","liveopsId":"L9",
            "data":{"bgImage":"bg.png","amount":"50","percent":"10%"},
            "actionData":{"type":"POPUP","popupData":{"bgImage":"p.png","cta":{"text":"Buy"},"amount":"45"}}}"""
        val item = Json.decodeFromString(GridItemSerializer, json)
        assertTrue(item is DiscountGridItem)
        assertEquals("DISCOUNT_COUPON_1", item.name)
        assertEquals("L9", item.subtitle)
        assertEquals("50", (item.itemData as DiscountItemData).amount)
        val popup = item.popupAction.popupData as DiscountPopupData
        assertEquals("Buy", popup.cta.text)
        assertEquals("45", popup.amount)
    }

    @Test(expected = SerializationException::class)
    fun missingIdFails() {
        Json.decodeFromString(GridItemSerializer, """{"type":"FREE_TICKET",$coords,"data":{},"actionData":{"type":"X"}}""")
    }
}
