/*
 * Resets the picker to its minimum whenever its text becomes null or empty. quantityPicker must be
 * assigned before any text changes, and the other two callbacks do nothing.
 */
package com.velvonix.tictokgame.view

import android.text.Editable
import android.text.TextWatcher

class QuantityPickerViewTextWatcher : TextWatcher {
    lateinit var quantityPicker: QuantityPickerView
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s == null || s.isEmpty()) {
            /*Set min value*/
            quantityPicker.applyQuantity(quantityPicker.minQuantity)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
