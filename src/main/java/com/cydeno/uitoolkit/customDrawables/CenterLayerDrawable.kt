package com.cydeno.uitoolkit.customDrawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable

internal class CenterLayerDrawable(
    private var ringWidth: Float,
    private var outerGradient: IntArray,
    private var innerGradient: IntArray
) : Drawable() {

    private val outerPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val innerPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private var outerRadius: Float = 0f
    private var innerRadius: Float = 0f
    private var width: Float = 0f
    private var height: Float = 0f
    private var centerY: Float = 0f
    private var dirty = true

    /**
     * Shaders are rebuilt only when the dirty flag is set, which happens after a bounds change or
     * an invalidation.
     */
    private fun updateShaders() {
        outerPaint.shader = RadialGradient(
            outerRadius, centerY, outerRadius, outerGradient, null, Shader.TileMode.CLAMP
        )

        innerPaint.shader = if (innerRadius > 0f) RadialGradient(
            outerRadius, centerY, innerRadius, innerGradient, null, Shader.TileMode.CLAMP
        ) else null
    }


    override fun draw(canvas: Canvas) {
        if (outerRadius <= 0f) return
        if (dirty) {
            updateShaders()
            dirty = false
        }
        val saveCount = canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        // Both circles are centered horizontally at outerRadius from the left of the bounds, which
        // is half the width. The
        // inner circle is drawn second so it covers the center of the outer one.
        canvas.drawCircle(outerRadius, centerY, outerRadius, outerPaint)
        if (innerRadius > 0f) canvas.drawCircle(outerRadius, centerY, innerRadius, innerPaint)
        canvas.restoreToCount(saveCount)
    }

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = 0

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(filter: ColorFilter?) = Unit

    override fun invalidateSelf() {
        super.invalidateSelf()
        dirty = true
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        width = bounds.width().toFloat()
        height = bounds.height().toFloat()
        outerRadius = width / 2
        centerY = height / 2
        // Example: width 100 and ringWidth 10 give outerRadius 50 and innerRadius 40, a 10px ring.
        // When ringWidth is half the width or more the inner circle is not drawn, because
        // RadialGradient rejects a radius of zero or less.
        innerRadius = outerRadius - ringWidth
        dirty = true
    }
}
