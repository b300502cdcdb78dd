/*
 * Formats a bonus in the given currency at the view's pixel text size and puts it into a string
 * resource.
 */
package com.cydeno.gt.ui.adapter

import android.text.TextUtils
import com.velvonix.tictokgame.utils.getAmountWithCurrency
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.uitoolkit.ui.CydenoTextView

suspend fun setBonusStateText(currency: Int, amount: Double, textView: CydenoTextView) {
  val bonus = getAmountWithCurrency(
    currency,
    amount,
    textView.textSize.toInt()
  )
  // The resource is filled with a literal %s as its marker, and replace then swaps in the amount
  // with its spans intact.
  val text = TextUtils.replace(
    getStringFromHelper(com.cydeno.gt.R.string.y, "%s"),
    arrayOf("%s"),
    arrayOf<CharSequence>(bonus)
  )
  textView.text = text
}
