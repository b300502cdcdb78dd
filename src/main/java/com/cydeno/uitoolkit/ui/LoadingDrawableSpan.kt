/*
 * Embeds a given drawable inline in text, returning that same instance from every getDrawable
 * call.
 */
package com.cydeno.uitoolkit.ui

import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan

class LoadingDrawableSpan(private val spanDrawable: Drawable) : DynamicDrawableSpan() {
    override fun getDrawable(): Drawable {
        return spanDrawable
    }
}
