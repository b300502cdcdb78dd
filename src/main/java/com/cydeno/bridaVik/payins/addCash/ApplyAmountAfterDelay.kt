/*
 * Extension on AddMoneyViewModel that, in a viewModelScope coroutine, stores the amount text and
 * refreshes quick selection unless the screen type matches, then applies the parsed amount.
 */
package com.cydeno.bridaVik.payins.addCash

import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.utils.orDefault
import com.cydeno.bridaVik.payins.models.ScreenType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun AddMoneyViewModel.applyAmountAfterDelay(amount: String) {
    viewModelScope.launch {
        // short pause before the typed amount is applied
        delay(100L)
        applyAmountText(amount)
        val amt = amount.orDefault("0").toDoubleOrNull() ?: 0.0

        if (!(ScreenType.matches(addCashModel.screenType))) {
            refreshQuickSelection()
        }
        applyAmountChange(amt)
    }
}
