/*
 * Two connection-quality states, each bundling a string, colour and drawable resource ID for
 * display.
 */
package com.cydeno.authentication.auth.callbacks

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cydeno.authentication.R

enum class InternetInfo(@StringRes val text: Int, @ColorRes val color: Int, @DrawableRes val drawable: Int) {
    /**
     * The drawables come from the core module's R class, not this module's.
     */
    GOOD(R.string.y, R.color.b, com.velvonix.tictokgame.core.R.drawable.A0),
    BAD(R.string.R, R.color.a, com.velvonix.tictokgame.core.R.drawable.B0)
}
