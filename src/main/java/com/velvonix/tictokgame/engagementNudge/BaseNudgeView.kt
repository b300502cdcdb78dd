/*
 * Base layout for engagement nudge views: subclasses bind a ContentItem and play an intro, while
 * this class holds shared settings and builds shared decorations. initView stores the low-end
 * flag, listener and asset folder, then hands the item to bindItem, and animateNudgeView runs
 * playIntro by default. applySunrays sets the radial blur, center layer and sunray backgrounds,
 * and startSunrayAnimation spins the sunray view with one shared rotation. On detach the view
 * cancels that rotation and the counter, drops the listener and releases both sounds.
 */
package com.velvonix.tictokgame.engagementNudge

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.animation.createRotateAnimation
import com.velvonix.tictokgame.audio.ViewAnimationSound
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.cydeno.uitoolkit.R
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.uitoolkit.customDrawables.BlurBgDrawable
import com.cydeno.uitoolkit.customDrawables.CenterLayerDrawable
import com.cydeno.uitoolkit.customDrawables.CenterNotchDrawable
import com.cydeno.uitoolkit.customDrawables.SunRayDrawable
import com.cydeno.uitoolkit.customDrawables.TrapeziumNotchDrawable
import com.cydeno.uitoolkit.ui.ExpandingRippleView

abstract class BaseNudgeView (context: Context, attrs: AttributeSet?, defStyleAttr: Int): ConstraintLayout(context, attrs, defStyleAttr) {
    var lowEndDevice = false
    var listener: NudgeViewListener? = null
    var counter: Counter? = null
    var assetFolder: String? = null
    /**
     * A single rotation, repeating indefinitely, shared by every startSunrayAnimation call and
     * cancelled on detach.
     */
    val rotateAnimation = createRotateAnimation(10000, Animation.INFINITE)
    var animateSunray = true
    open var rippleColor = getColorCompat(R.color.a1)
    /**
     * Gap used by the center layer drawable in applySunrays. Subclasses may override it, unlike
     * centerBgGapDefault, which the ripple uses.
     */
    open  var centerBgGap = getDimensionPx(CoreR.dimen.m0)
    val centerBgGapDefault = getDimensionPx(CoreR.dimen.W0)
    var timerSound: ViewAnimationSound? = null
    var startSound: ViewAnimationSound? = null

    abstract fun bindNudge(lowEnd: Boolean, listener: NudgeViewListener,  dataItem: ContentItem, assetFolder: String?)
    abstract fun playIntro()

    /** The nudge's entry once it is attached and shown: its intro animation. */
    open suspend fun animateNudgeView() {
        playIntro()
    }

    fun isViewAttached(): Boolean {
        return isAttachedToWindow
    }

    open fun bindItem(dataItem: ContentItem) {

    }

    /**
     * Builds a flipped trapezium notch whose inner width follows widthRatio. Only the shape's top
     * gradient uses primaryShadeColor; all other colors come from fixed resources.
     */
    fun createNotchDrawable(primaryShadeColor: Int, widthRatio: Float): Drawable {
        val notchSize = getDimensionPx(CoreR.dimen.r)
        val centerWidth = getDimensionPx(CoreR.dimen.r)
        val innerCircle = getDimensionPx(CoreR.dimen.g)
        val strokeSize = getDimensionPx(CoreR.dimen.i1)
        return TrapeziumNotchDrawable(
            angle = 65f,
            strokeWidth = centerWidth,
            shapeHeight = innerCircle,
            drawableHeight = strokeSize,
            notchDepth = notchSize,
            shapeWidthType = CenterNotchDrawable.ShapeWidthType.FixInnerWidth(widthRatio),
            trapeziumPathGradientColor = intArrayOf(
                getColorCompat(R.color.nb),
                getColorCompat(R.color.nb),
                getColorCompat(R.color.pc),
                getColorCompat(R.color.nb),
                getColorCompat(R.color.nb)
            ),
            backgroundGradient = intArrayOf(
                getColorCompat(R.color.w3),
                getColorCompat(CoreR.color.A2),
                getColorCompat(CoreR.color.A2)
            ),
            flipped = true,
            cornerRadius = getDimensionPx(CoreR.dimen.Y0),
            shapeTopColors = intArrayOf(
                primaryShadeColor,
                getColorCompat(R.color.nb)
            ),
        )
    }

    /**
     * Fields are set before bindItem, so a subclass's bindItem can already read lowEndDevice,
     * listener and assetFolder.
     */
    fun initView(lowEndDevice: Boolean, listener: NudgeViewListener, dataItem: ContentItem, assetFolder: String?) {
        this.lowEndDevice = lowEndDevice
        this.listener = listener
        this.assetFolder = assetFolder
        bindItem(dataItem)
    }

    fun applySunrays(sunrays: Sunrays, sunrayView: View, bgRadialView: View, centerBg: View) {
        val centerLayerDrawable = CenterLayerDrawable(
            centerBgGap,
            Constants.toGradientColors(sunrays.baseCircleGradient),
            Constants.toGradientColors(sunrays.topCircleGradient)
        )
        val sunRayDrawable = SunRayDrawable(
            Constants.toGradientColors(sunrays.raysGradient),
            getDimensionPx(CoreR.dimen.g1),
            8,
            getDimensionPx(CoreR.dimen.w0)
        )
        val blurDrawable = BlurBgDrawable(
            intArrayOf(
                sunrays.centreColor.parseColorOrDefault(),
                getColorCompat(R.color.v4)
            ), true
        )
        bgRadialView.background = blurDrawable
        centerBg.background = centerLayerDrawable
        // The sunray view is made square, each side being the display height plus an extra
        // dimension. For example, a height of 2000 px plus 40 px gives a 2040 by 2040 view.
        val size = getDisplayMetrics2().heightPixels + getDimensionPx(CoreR.dimen.S).toInt()
        // This cast requires sunrayView to be a direct child of a ConstraintLayout.
        val params = sunrayView.layoutParams as LayoutParams
        params.height = size
        params.width = size
        sunrayView.layoutParams = params
        // The background is set in a post, so it is applied on a later turn of the view's message
        // queue, after the new layout params have been assigned.
        sunrayView.post {
            sunrayView.background = sunRayDrawable
        }
    }

    open fun startSunrayAnimation(sunrayView: View) {
        // Subclasses can clear animateSunray to keep the rays still.
        if (animateSunray) {
            sunrayView.startAnimation(rotateAnimation)
        }
    }

    fun animateRipple(rippleView: ExpandingRippleView) {
        // alphaBy(0f) leaves alpha unchanged, so this step acts only as a 500 ms wait before
        // startRipple runs with rippleColor twice, centerBgGapDefault twice and 650L.
        rippleView.animate()
            .alphaBy(0f)
            .setDuration(500)
            .withEndAction {
                rippleView.startRipple(rippleColor, rippleColor, centerBgGapDefault, centerBgGapDefault, 650L)
            }.start()
    }

    open  fun stopSounds() {
        // Sounds are only paused here. They are released only on detach.
        if (timerSound?.isPlaying() == true) {
            timerSound?.pause()
        }
        if (startSound?.isPlaying() == true) {
            startSound?.pause()
        }
    }

    open fun onPrepare() {

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the sunray rotation and the counter, and clears the listener, so the detached view
        // keeps no callbacks.
        rotateAnimation.cancel()
        counter?.cancel()
        counter = null
        listener = null
        // Sounds are released and then nulled, so a later stopSounds does nothing.
        timerSound?.release()
        startSound?.release()
        timerSound = null
        startSound = null
    }

}
