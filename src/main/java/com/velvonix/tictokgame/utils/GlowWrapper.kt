/*
 * Gives a ViewGroup a rounded, tinted background with a glow whose blur radius and inset both come
 * from the view's bottom padding.
 */
package com.velvonix.tictokgame.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.ViewGroup

fun ViewGroup.applyGlowBackground(color: Int, radius: Float) {
    val drawable = ShapeDrawable().apply {
        // Eight equal radii round all four corners; null inset and inner radii give a solid shape.
        shape = RoundRectShape(
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
            null, null
        )
        setTint(color)
        // A paddingBottom of 0 gives a zero blur radius, which removes the shadow layer.
        paint.setShadowLayer(this@applyGlowBackground.paddingBottom.toFloat(), 0f, 0f, color)
    }

    val layerDrawable = LayerDrawable(arrayOf<Drawable>(drawable))
    // Insetting by the same padding on all sides leaves room for the glow; paddingBottom 8 shrinks
    // the shape 8 px per edge.
    layerDrawable.setLayerInset(
        0,
        paddingBottom,
        paddingBottom,
        paddingBottom,
        paddingBottom
    )
    background = layerDrawable
}
