/*
 * Pairs a drawable with optional LayerDrawableBounds, which are null when omitted.
 */
package com.velvonix.tictokgame.utils

import android.graphics.drawable.Drawable

data class LayerListDrawable(
    val customShapeDrawable: Drawable,
    val layerDrawableBounds: LayerDrawableBounds? = null,
)
