package com.cydeno.bridaVik.payouts

import androidx.annotation.ColorRes
import com.cydeno.uitoolkit.R

/**
 * Bind EditText with customView states
 * @property editTextStateColor color for focus changed state
 * @property showErrorAnimation shows invalid error animation
 */
enum class EditTextState(@ColorRes val editTextStateColor: Int, val showErrorAnimation: Boolean = false) {
    /**
     * Each entry sets the animation flag explicitly, and only Invalid enables it.
     */
    InFocus(editTextStateColor = R.color.Eb, showErrorAnimation = false),
    InitialState(editTextStateColor = R.color.U3, showErrorAnimation = false),
    Invalid(editTextStateColor = R.color.ib, showErrorAnimation = true)
}
