package com.cydeno.bridaVik.payins.models

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import com.cydeno.uitoolkit.R
import com.cydeno.bridaVik.common.utils.strokedRoundedRect10Light
import com.cydeno.bridaVik.common.utils.strokedRoundedRect10Soft
import com.cydeno.bridaVik.common.utils.strokedRoundedRect10Thick

/**
 * View background types.
 * [drawable] for which drawable to apply.
 * [textColor] for what should be the color for specific state.
 */
enum class InputAmountBorderType(val drawable: Drawable, @ColorRes val textColor: Int) {
    /**
     * Drawables are read once when the enum initialises, so every use of a constant shares the
     * same instance.
     */
    VALID_AMOUNT_BORDER_STRIP(strokedRoundedRect10Thick(), R.color.amount_valid_text),
    NO_AMOUNT_BORDER_STRIP(strokedRoundedRect10Soft(), R.color.amount_empty_text),
    INVALID_AMOUNT_BORDER_STRIP(strokedRoundedRect10Light(), R.color.amount_invalid_text)
}
