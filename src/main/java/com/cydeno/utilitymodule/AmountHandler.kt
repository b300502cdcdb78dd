package com.cydeno.utilitymodule

import kotlin.math.pow
import kotlin.math.roundToLong

object AmountHandler {

    /** Callers reach the object as AmountHandler.instance as well. */
    val instance get() = this

    private var currency: String? = null
    private var decimalPlaces: Int? = null

    /**
     * Must run before any formatting, because getDecimalPlaces and the default currency throw
     * until it has.
     */
    fun configure(currency: String, decimalPlaces: Int, language: String, country: String, decimalsPrecision: Boolean, percentDecimalsPrecision: Int) {
        this.currency = currency
        this.decimalPlaces = decimalPlaces

        NumberHandler.configure(language,country,decimalPlaces,decimalsPrecision,percentDecimalsPrecision)

        println("AmountHandler: setting lang:"+language+" country:"+country+", currency:"+currency)
    }



    /**
     * điều chỉnh số dư được đưa ra, cắt nó để phù hợp với độ chính xác của tiền tệ và định dạng nó
     */
    fun formatWithCurrency(
        amount: Double,
        autoSignPrefix: Boolean = false,
        decimalsOverride: Int? = null,
        currency: String = this.currencyOrDefault()
    ): String {
        val formattedNumber = formatNumber(amount, autoSignPrefix, decimalsOverride)

        return prefixCurrency(formattedNumber, currency)
    }

    fun formatNumber(amount: Double, autoSignPrefix: Boolean, decimalsOverride: Int?): String {
        // The override sets both how far the amount is truncated and how many decimals are shown.
        val adjustedAmount = adjustAmount(amount, decimalsOverride ?: this.getDecimalPlaces())


        // format number with options
        return NumberHandler.formatAmount(adjustedAmount, autoSignPrefix, precision = decimalsOverride ?: getDecimalPlaces(), applyPrecision = true)
    }

    fun currencyOrDefault(showWarnings: Boolean = true): String {
            // Without warnings, this returns the diamond fallback even when configure was never
            // called.
            return if (showWarnings) currency ?: throw RuntimeException("AmountHandler is not initialised") else "💎"
    }

    /**
     * điều chỉnh số số được đưa ra, cắt bớt các số lẻ tiền tệ
     */
    fun adjustToCurrencyDecimals(amount: Double): Double {
        return adjustAmount(amount, this.getDecimalPlaces())
    }

    fun adjustAmount(amount: Double, decimalPlaces: Int): Double {
        // adjust the amount for fractional numbers to fit into currency precision
        var adjustedAmount = amount
        adjustedAmount = truncateAmount(adjustedAmount, decimalPlaces)
        return adjustedAmount
    }

    fun truncateAmount(amount: Double, decimalPlaces: Int): Double {
        // generally get upto 2 decimal values + 2 rounding values
        val multiplier = 10.0.pow(decimalPlaces + 2)
        // This truncates to decimalPlaces digits instead of rounding. For example, 12.3456 with 2
        // places becomes round(123456), drops the last two digits to give 123400, and ends as
        // 12.34.
        val amt = (amount * multiplier).roundToLong()

        // remove rounding value of 2 and reposition the decimal back
        return (amt - amt % 10.0.pow(2).toLong()) / multiplier
    }

    /**
     * Gets decimal places from setup
     */
    fun getDecimalPlaces(): Int {
        return decimalPlaces?:throw RuntimeException("AmountHandler is not initialised")
    }

    /**
     * nếu localisation không được chọn, tiền tệ mặc định sẽ được sử dụng
     */
    fun formatWithFallbackCurrency(
        amount: Double,
        autoSignPrefix: Boolean = false
    ): String {
        // Only the currency is a fallback; the decimal places still require configure.
        return formatWithCurrency(amount, autoSignPrefix, currency = "💎")
    }

    fun prefixCurrency(formattedNumber: String, currency: String): String {

        // get sign
        var sign = ""
        var number = formattedNumber
        // The sign is moved ahead of the currency, so "-5.00" becomes "-" + currency + "5.00".
        // Text that does not parse as a number counts as 0 and is left unchanged.
        if ((formattedNumber.toDoubleOrNull()?:0.0) < 0.0){
            sign = "-"
            number = formattedNumber.substring(1)

        }

        return sign + currency + number
    }
}
