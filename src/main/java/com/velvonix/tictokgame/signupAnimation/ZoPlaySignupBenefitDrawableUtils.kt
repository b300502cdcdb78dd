/*
 * Builds a new top-to-bottom GradientDrawable on each call, with colours read from an integer
 * array resource through BaseUI's application resources.
 */
package com.velvonix.tictokgame.signupAnimation

import android.graphics.drawable.GradientDrawable
import com.velvonix.tictokgame.BaseUI
import com.zoplay.entertainment.R

fun createGradientBackground(): GradientDrawable {
    return GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        BaseUI.instance.application.resources.getIntArray(
            R.array.view_profile_background_gradient
        )
    )
}
