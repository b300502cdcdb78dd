/*
 * Turns pages like cube faces with base translation off: each page rotates up to 90 degrees about
 * its right edge when left of centre, otherwise about its left edge.
 */
package com.velvonix.tictokgame.story.library.animation

import android.view.View

class CubeTransform(private val cameraDistanceMultiplier: Int = 20) : BaseTransform() {
    override fun isTranslationFixed() = true

    override fun applyTransform(page: View, position: Float) {
        page.cameraDistance = (page.width * cameraDistanceMultiplier).toFloat()

        page.pivotX = if (position < 0f) page.width.toFloat() else 0f
        page.pivotY = page.height * 0.5f
        page.rotationY = 90f * position
    }
}
