/*
 * Parses each amount-field edit into the view model and enables the action only while the amount
 * sits within the loaded withdrawal limits.
 */
package com.cydeno.bridaVik.payouts

import android.text.Editable
import android.text.TextWatcher
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.utils.orDefault

internal class AmountTextWatcher(private val model: WithdrawMoneyViewModel) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

        try {
            // Before withdrawal data loads, edits are ignored entirely.
            val data = model.withdrawInitData() ?: return
            model.enteredAmount = s.toString().orDefault("0").toInt()
            // Both bounds are inclusive: with limits 100–5000, 100 and 5000 enable, 99 disables.
            model.enabledState.value = (
                model.enteredAmount >= data.withdrawalAmounts.minAmount && model.enteredAmount <= data.withdrawalAmounts.maxAmount
            )

            model.updateAmount(model.enteredAmount)
        } catch (e: Exception) {
            // Non-numeric or overflowing text lands here; the field is reset to the last parsed
            // amount.
            model.events.value = Event(WithdrawMoneyEvents.SetInputAmount(model.enteredAmount))
        }

    }
}
