package com.velvonix.tictokgame

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable

/** A translucent white rounded box (8 dp corners) behind the live-ops coin and header texts. */
fun translucentRoundedDrawable(): GradientDrawable = GradientDrawable().apply {
    setColor(0x33FFFFFF)
    cornerRadius = 8 * Resources.getSystem().displayMetrics.density
}

/** A new instance of translucentRoundedDrawable, for a second view on the same card. */
fun translucentRoundedDrawableCopy(): GradientDrawable = translucentRoundedDrawable()
