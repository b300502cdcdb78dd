package com.velvonix.tictokgame.utils

import android.content.res.Resources

/**
 * The amount as display text in its currency: wallet (cash) amounts carry the currency prefix,
 * other currencies are the plain formatted number.
 */
fun Resources.getAmountText(amount: Double, currencyType: Int): String =
    formatAmount(amount, showCurrency = currencyType == CurrencyType.WALLET.type)

/** The amount as plain formatted number with the given currency text in front of it. */
fun formatAmount(amount: Float, currencySymbol: String): String =
    currencySymbol + formatAmount(amount.toDouble())
