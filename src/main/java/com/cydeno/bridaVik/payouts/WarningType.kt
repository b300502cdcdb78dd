/*
 * Maps each warning kind to text, stroke and background color resources and an optional icon path.
 */
package com.cydeno.bridaVik.payouts

import androidx.annotation.ColorRes
import com.cydeno.uitoolkit.R

enum class WarningType(@ColorRes val textColor: Int, @ColorRes val strokeColor: Int,
                       @ColorRes val bgColor: Int, val iconUrl: String? = null) {
    Alert(R.color.k1, R.color.I6, R.color.R7, "no_land_support/partial_wd_icon.webp"),
    /**
     * No icon path is given here, so iconUrl stays null.
     */
    Error(R.color.W7, R.color.C8, R.color.B8)
}
