package com.velvonix.tictokgame.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

/**
 * The amount as shown for its currency type: wallet amounts carry the currency prefix, VIP points
 * are the bare number. textSize is the text size in pixels the whole string takes.
 */
fun getAmountWithCurrency(currencyType: Int?, amount: Number, textSize: Int): SpannableString {
    val text = when (CurrencyType.fromType(currencyType)) {
        CurrencyType.WALLET -> formatAmount(amount.toDouble(), showCurrency = true)
        CurrencyType.VIP_POINTS -> formatAmount(amount.toDouble())
    }
    return SpannableString(text).apply {
        setSpan(AbsoluteSizeSpan(textSize), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

@JvmName("intGetAmountWithCurrency")
fun Int?.getAmountWithCurrency(amount: Number, textSize: Int): SpannableString =
    getAmountWithCurrency(this, amount, textSize)
