package com.cydeno.rendavik

import android.text.Editable
import android.text.TextWatcher
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.rendavik.models.FDBottomSheetResponse

class FeedbackTextWatcher(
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

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        // no use
    }

    /**
     * Runs after every edit, and a null editable leaves the button and counter unchanged.
     * isNotEmpty keeps the button disabled on empty text even when minCharLimit is 0. An id of -1
     * means no radio option is checked.
     */
    override fun afterTextChanged(editable: Editable?) {
        editable?.let {
            val count = it.length

            // enable button only if the minimum length is reached and a radio option is selected
            sheet.requireBinding().submitButton.setButtonState(
                if (it.isNotEmpty() &&
                    count >= response.minCharLimit &&
                    sheet.requireBinding().radioGroup.checkedRadioButtonId != -1
                ) ButtonState.ENABLED else ButtonState.DISABLED
            )

            // update character count text view
            sheet.requireBinding().charCountText.text = "$count/${response.maxCharLimit}"
        }
    }
}
