/*
 * Maps each edit-text state to its color resource.
 */
package com.velvonix.tictokgame.loyalty.ui.redeem

import androidx.annotation.ColorRes
import com.cydeno.uitoolkit.R

enum class EditTextState(@ColorRes val editTextStateColor: Int) {
    InitialState(R.color.U3),
    Invalid(R.color.ib)
}
