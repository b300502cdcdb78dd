/*
 * Shows an image clipped to a slanted four-sided shape with an optional gradient border, all drawn
 * by hand in onDraw. setDrawable or loadImage turns the image into a bitmap, and applyBitmap
 * scales it to the view size into a shader-backed fill paint plus a stroke paint, then
 * invalidates. The dirty flag, set by invalidate and onSizeChanged, makes the next onDraw rebuild
 * the path and the border paint before drawing. The source bitmap is kept so that a size change
 * can rescale it without reloading.
 */
package com.cydeno.user.userProfile

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getDimensionPx

import kotlin.math.tan

class RhombusImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var fillPaint: Paint? = null
    private var strokePaint: Paint? = null
    private var path = Path()
    private val angleTangent = tan(angleRadians(10f))
    private var strokeWidth = getDimensionPx(R.dimen.w1).toFloat()
    private var borderInset = 0.5f * strokeWidth // Keeps the stroke inside the view bounds

    private var flipped = true
    private var borderColors = IntArray(0)
    private var dirty = true // Set when the path and border paint must be rebuilt in onDraw()
    private var sourceBitmap: Bitmap? = null // Unscaled image, rescaled when the view size changes

    init {
        // Gives the view its own hardware layer, which the PorterDuff CLEAR in onDraw then wipes
        // before drawing the shape.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    fun setDrawable(
        rhombusImageDrawable: Drawable, borderGradientList: IntArray, isFlipped: Boolean, @Dimension borderWidth: Float
    ) {
        flipped = isFlipped
        borderColors = borderGradientList
        strokeWidth = borderWidth
        // The stroke is centered on the path, so a 4 px border gives a 2 px inset.
        borderInset = 0.5f * strokeWidth

        val bitmap = rhombusImageDrawable.toBitmap()
        // The bitmap conversion above runs before this check, so a deferred call converts again;
        // the posted call re-checks the size and posts once more while it is still zero.
        if (width == 0 || height == 0) {
            // Not laid out yet; retry once the view has a size
            post {
                setDrawable(rhombusImageDrawable, borderGradientList, isFlipped, borderWidth)
            }
        } else {
            applyBitmap(bitmap)
        }
    }

    fun loadImage(
        url: String?,
        borderGradientList: IntArray,
        isFlipped: Boolean,
        @DrawableRes placeholderResId: Int = R.drawable.V0,
        @Dimension borderWidth: Float
    ) {
        // The placeholder goes through setDrawable at once, so the shape shows before Glide
        // answers; a failed load or a null url leaves it in place because onLoadFailed does
        // nothing.
        ContextCompat.getDrawable(context, placeholderResId)?.also {
            setDrawable(it, borderGradientList, isFlipped, borderWidth)
        }
        GlideApp.with(context)
            .load(url)
            .placeholder(placeholderResId)
            .into(object : CustomViewTarget<ImageView, Drawable>(this) {
                override fun onLoadFailed(errorDrawable: Drawable?) = Unit

                override fun onResourceCleared(placeholder: Drawable?) = Unit

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    setDrawable(resource, borderGradientList, isFlipped, borderWidth)
                }
            })
    }

    override fun invalidate() {
        // Any invalidate, including the one at the end of applyBitmap, forces the path and border
        // shader to be rebuilt; a freshly made strokePaint has no gradient shader until that
        // happens.
        dirty = true
        super.invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        dirty = true
        val source = sourceBitmap
        // Rescales the stored bitmap to the new size; skipped when either side is 0, since
        // applyBitmap scales to the view size.
        if (w > 0 && h > 0 && source != null) applyBitmap(source)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (dirty) {
            updatePath()
            updateBorderPaint()
            dirty = false
        }

        fillPaint?.also {
            // Set the given Drawable as the image inside the rhombus
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            canvas.drawPath(path, it)
        }
        strokePaint?.also {
            // Draw the rhombus border
            canvas.drawPath(path, it)
        }
    }

    private fun updatePath() = with(path) {
        reset()
        // halfHeight is the horizontal slant, height × tan 10°, so a view 100 px tall shifts its
        // corners by about 17.6 px.
        val halfHeight = height * angleTangent

        val displacementBottomLeft = if (flipped) 0f else halfHeight.toFloat()
        // With flipped true, the top edge runs from the left inset to width minus the slant and
        // the bottom edge from the slant to the right inset, so the shape leans right going down;
        // false mirrors it.
        moveTo(borderInset + displacementBottomLeft, borderInset)

        val displacementBottomRight = if (flipped) halfHeight.toFloat() else 0f
        lineTo(width - borderInset - displacementBottomRight, borderInset)

        lineTo(width - borderInset - displacementBottomLeft, height - borderInset)

        val displacementTopRight = if (flipped) halfHeight.toFloat() else 0f
        lineTo(borderInset + displacementTopRight, height - borderInset)

        val displacementTopLeft = if (flipped) 0f else halfHeight.toFloat()
        lineTo(borderInset + displacementTopLeft, borderInset)

        close()
    }

    fun updateBorderPaint() {
        // An empty list leaves the stroke at the paint's default color, one color gives a solid
        // border, and two or more become a vertical gradient from y 0 to the view height.
        if (borderColors.size < 2) {
            borderColors.firstOrNull()?.also { strokePaint?.color = it }
        } else {
            strokePaint?.shader =
                LinearGradient(0F, 0F, 0F, height.toFloat(), borderColors, null, Shader.TileMode.CLAMP)
        }
    }

    private fun applyBitmap(bitmap: Bitmap) {
        sourceBitmap = bitmap
        fillPaint = Paint().apply {
            // Stretched to exactly the view size without keeping the aspect ratio; callers reach
            // this only when width and height are above 0.
            val bitmapShader = BitmapShader(
                Bitmap.createScaledBitmap(bitmap, width, height, true),
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )
            shader = bitmapShader

            val cornerRadius = getDimensionPx(R.dimen.A0).toFloat()
            pathEffect = CornerPathEffect(cornerRadius)

            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            isDither = true
            isAntiAlias = true
        }
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@RhombusImage.strokeWidth
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            isDither = true
            isAntiAlias = true

            // Rounds the stroke's corners the same way as the fill
            val cornerRadius = getDimensionPx(R.dimen.A0).toFloat()
            pathEffect = CornerPathEffect(cornerRadius)
        }
        invalidate()
    }
}
