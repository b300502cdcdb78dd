/*
 * Fills a TextView with the amount text built by getAmountWithCurrency, so callers must run inside
 * a coroutine.
 */
package com.velvonix.tictokgame.fragments.paymentBreakUp

import android.widget.TextView
import com.velvonix.tictokgame.utils.getAmountWithCurrency

suspend fun updateAmountText(view: TextView, amount: Int?, value: Double) {
    // textSize is in pixels, and toInt truncates it, so 42.7 becomes 42.
    val size = view.textSize.toInt()
    val amountText = amount.getAmountWithCurrency(value, size)
    view.text = amountText
}
