/*
 * Draws two concentric stroked rings at the view's centre that grow from a start radius to half
 * the view's width. startRipple sets the colours and runs two ValueAnimators whose listeners write
 * radius and stroke-width fields and invalidate. onDraw copies those widths onto the paints and
 * draws both circles. The second ring starts a tenth of the duration later and also fades the
 * whole view.
 */
package com.cydeno.uitoolkit.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class ExpandingRippleView : View {

    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    private val secondPaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    private var radius = 0f
    private var strokeWidth = 0f
    private var secondStrokeWidth = 0f
    private var secondRadius = 0f
    private var maxRadius = 0f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun startRipple(firstRingColor: Int, secondRingColor: Int, rippleStrokeWidth: Float, startRadius: Float, duration: Long) {

        paint.apply {
            color = firstRingColor
            strokeWidth = rippleStrokeWidth
        }

        secondPaint.apply {
            color = secondRingColor
            strokeWidth = rippleStrokeWidth
        }

        // Read at call time, so calling before layout gives a target radius of 0.
        maxRadius = width / 2f

        val animatorX = ValueAnimator.ofFloat(startRadius, maxRadius).apply {
            this.duration = duration
            addUpdateListener {
                radius = it.animatedValue as Float
                // Stroke narrows linearly to three quarters of its start width; e.g. 8 px at
                // fraction 0.5 gives 8 × 0.875 = 7 px.
                strokeWidth = rippleStrokeWidth * (1 - it.animatedFraction / 4)
                invalidate()
            }
        }

        animatorX.start()

        val animatorY = ValueAnimator.ofFloat(startRadius, maxRadius).apply {
            this.duration = duration
            startDelay = duration / 10
            addUpdateListener {
                secondRadius = it.animatedValue as Float
                secondStrokeWidth = rippleStrokeWidth * (1 - it.animatedFraction / 4)
                // View alpha runs from 2 at the start through 1 at the halfway point to 0 at the
                // end.
                alpha = 2 * (1 - it.animatedFraction)
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // Leaves the whole view transparent once the second ring finishes.
                    alpha = 0f
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        animatorY.start()

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        paint.strokeWidth = strokeWidth
        secondPaint.strokeWidth = secondStrokeWidth
        canvas.drawCircle(cx, cy, radius, paint)
        canvas.drawCircle(cx, cy, secondRadius, secondPaint)
    }
}
