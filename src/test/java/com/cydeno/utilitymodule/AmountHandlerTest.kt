package com.cydeno.utilitymodule

import org.junit.Assert.assertEquals
import org.junit.Test

class AmountHandlerTest {

    @Test
    fun formatsWithCurrencyTruncatingToCurrencyDecimals() {
        AmountHandler.configure("₹", 2, "en", "IN", false, 0)

        assertEquals("₹1234.56", AmountHandler.formatWithCurrency(1234.567))
    }

    @Test
    fun anAmountWhoseDoubleFallsJustBelowItShowsInFull() {
        AmountHandler.configure("₹", 2, "en", "IN", false, 0)

        assertEquals("₹0.57", AmountHandler.formatWithCurrency(0.57))
    }

    @Test
    fun signGoesBeforeCurrencyAndFallbackIsDiamond() {
        AmountHandler.configure("₹", 2, "en", "IN", false, 0)

        assertEquals("-₹5.5", AmountHandler.formatWithCurrency(-5.5))
        assertEquals("💎20", AmountHandler.formatWithFallbackCurrency(20.0))
    }

    @Test
    fun precisionRulesPadFractionsAndFloorLargeAmounts() {
        AmountHandler.configure("₹", 2, "en", "IN", true, 1000)

        assertEquals("₹12.50", AmountHandler.formatWithCurrency(12.5))
        assertEquals("₹12", AmountHandler.formatWithCurrency(12.0))
        assertEquals("₹1234", AmountHandler.formatWithCurrency(1234.56))
    }
}
