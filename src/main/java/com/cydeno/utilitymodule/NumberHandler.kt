package com.cydeno.utilitymodule

object NumberHandler {
    private var languageOrNull: String? = null
    /**
     * Every getter here throws RuntimeException until configure has run once.
     */
    val language
      get() = languageOrNull ?: throw RuntimeException("NumberHandler is not initialised")

    private var countryCodeOrNull: String? = null
    val countryCode
        get() = countryCodeOrNull ?: throw RuntimeException("NumberHandler is not initialised")

    // precision decides the number of digits after decimal point required to represent
    private var precisionOrNull: Int? = null
    val precision
        get() = precisionOrNull ?: throw RuntimeException("NumberHandler is not initialised")

    private var maxAmountWithDecimalOrNull: Int? = null
    val maxAmountWithDecimal
        get() = maxAmountWithDecimalOrNull ?: throw RuntimeException("NumberHandler is not initialised")

    private var keepTrailingZeroesOrNull: Boolean? = null
    val keepTrailingZeroes
        get() = keepTrailingZeroesOrNull ?: throw RuntimeException("NumberHandler is not initialised")

    fun configure(
        language: String,
        countryCode: String,
        precision: Int,
        keepTrailingZeroes: Boolean,
        maxAmountWithDecimal: Int
    ) {
        // Each call overwrites all five settings together.
        this.countryCodeOrNull = countryCode
        this.languageOrNull = language
        this.precisionOrNull = precision
        this.keepTrailingZeroesOrNull = keepTrailingZeroes
        this.maxAmountWithDecimalOrNull = maxAmountWithDecimal
    }

    /**
     * Core method that formats a number based on the language, style and configuration.
     * Language, country code and precision default to the values set via configure().
     * Prefer calling it as formatAmount(amount, groupingUsed) so that all amounts
     * shown together are formatted the same way.
     * */
    fun formatAmount(
        amount: Double,
        groupingUsed: Boolean,
        language: String = this.language,
        countryCode: String = this.countryCode,
        precision: Int = this.precision,
        applyPrecision: Boolean = false
    ) = formatAmount(
        amount,
        language,
        countryCode,
        groupingUsed,
        PrecisionConfig(
            precision,
            keepTrailingZeroes,
            maxAmountWithDecimal
        ),
        applyPrecision
    )
}
