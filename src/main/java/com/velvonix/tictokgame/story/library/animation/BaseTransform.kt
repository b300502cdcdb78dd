/*
 * Base for ViewPager2 page transformers. transformPage clamps the offset to -1..1, then resets the
 * page to a neutral pose, then runs the subclass transform, then the optional extra step, in that
 * order; isTranslationFixed and shouldFade tune the reset.
 */
package com.velvonix.tictokgame.story.library.animation

import android.view.View
import androidx.viewpager2.widget.ViewPager2

abstract class BaseTransform : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val pagePosition = clampPosition(position)
        applyBaseTransform(page, pagePosition)
        applyTransform(page, pagePosition)
        applyExtraTransform(page, pagePosition)
    }

    /**
     * NaN maps to 0, because comparisons with NaN are false and so neither range check can catch
     * it first. For example, -3.2 gives -1 and 0.4 stays 0.4.
     */
    fun clampPosition(position: Float): Float {
        return when {
            position < -1 -> -1f
            position.isNaN() -> 0f
            position > 1 -> 1f
            else -> position
        }
    }

    abstract fun applyTransform(page: View, position: Float)

    open fun applyExtraTransform(page: View, position: Float) {
    }

    open fun isTranslationFixed() = false

    open fun shouldFade() = true

    open fun applyBaseTransform(page: View, position: Float) {
        val width = page.width
        page.rotationX = 0f
        page.rotationY = 0f
        page.rotation = 0f
        page.scaleX = 1f
        page.scaleY = 1f
        page.pivotX = 0f
        page.pivotY = 0f
        page.translationY = 0f
        // Shifting by -width * position cancels the pager's own scroll offset. For example, width
        // 1080 at position 0.5 gives -540.
        page.translationX = if (isTranslationFixed()) 0f else -width * position

        if (shouldFade()) {
            // Pages sitting at exactly -1 or 1 after clamping are fully transparent.
            page.alpha = if (position <= -1f || position >= 1f) 0f else 1f
            page.isEnabled = false
        } else {
            page.alpha = 1f
            page.isEnabled = true
        }
    }
}
