/*
 * Outlines a view as a rectangle of its full width and a height read afresh from a mutable holder.
 */
package com.cydeno.gt.ui.teams.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import kotlin.jvm.internal.Ref

class ClipProvider(
    private val height: Ref.IntRef
) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRect(0, 0, view.width, height.element)
    }
}
