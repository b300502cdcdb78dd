/*
 * Reacts to each edit in a text field of FDCreateTicketBottomSheet. After every change it enables
 * or disables the sheet's submit button against the minimum length in FDBottomSheetResponse. It
 * then sets the hint and remaining-count labels by whether the length is at most the minimum,
 * below 90% of the maximum, or above that.
 */
package com.cydeno.rendavik

import android.text.Editable
import android.text.TextWatcher
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.rendavik.models.FDBottomSheetResponse

class CounterTextWatcher(
    private val response: FDBottomSheetResponse,
    private val sheet: FDCreateTicketBottomSheet
) : TextWatcher {
    override fun beforeTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i2: Int,
        i3: Int
    ) {
        // no use
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i2: Int,
        i3: Int
    ) {
        // no use
    }

    override fun afterTextChanged(editable: Editable?) {
        // A null editable leaves the button and both labels untouched.
        editable?.let {
            val length = it.length

            // enable button only once the minimum length is reached
            sheet.requireBinding().submitButton.setButtonState(
                if (it.isNotEmpty() && length >= response.minCharLimit) {
                    ButtonState.ENABLED
                } else {
                    ButtonState.DISABLED
                }
            )

            // update hint and remaining-count texts
            if (length <= response.minCharLimit) { // show remaining count

                // With minCharLimit 10, length 4 shows 6 and length 10 shows 0.
                sheet.requireBinding().remainingText.text =
                    maxOf(response.minCharLimit - length, 0).toString()
                sheet.requireBinding().hintText.text = R.string.n.getStringFromHelper()
            } else if (length < (response.maxCharLimit * 0.9)) { // between minimum and 90% of maximum
                // With maxCharLimit 500 the threshold is 450.0, so lengths above minCharLimit up
                // to 449 land here.
                sheet.requireBinding().hintText.text = R.string.n.getStringFromHelper()
                sheet.requireBinding().remainingText.text = "0"
            } else { // near the maximum: show characters left
                sheet.requireBinding().hintText.text = R.string.l.getStringFromHelper()
                sheet.requireBinding().remainingText.text =
                    response.maxCharLimit.minus(length).toString()
            }
        }
    }
}
