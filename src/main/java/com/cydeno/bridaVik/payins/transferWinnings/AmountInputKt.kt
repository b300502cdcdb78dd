package com.cydeno.bridaVik.payins.transferWinnings

import com.google.android.material.textfield.TextInputLayout
import com.velvonix.tictokgame.utils.Constants

/** Shows the currency symbol in front of the amount typed in this field. */
internal fun TextInputLayout.setCompoundDrawables() {
    prefixText = Constants.getCurrencySymbol()
}
