/*
 * Draws an image clipped to a pointy-topped hexagon that fits inside the view's padding. A
 * drawable from loadImage or setHexagonDrawable becomes a bitmap, is stretched to the view's size
 * and is stored as a BitmapShader paint. Each onDraw rebuilds the hexagon path from the current
 * size and padding and fills it with that paint. Before the view has a size, setHexagonDrawable
 * waits for the next layout before building the shader.
 */
package com.velvonix.tictokgame.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.doOnNextLayout
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.R

class HexagonImageView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : AppCompatImageView(context, attrs, defStyleAttr) {

        private var hexagonPath: Path = Path()

        private var shaderPaint: Paint? = null

        init {
            // Renders into an off-screen layer, so the CLEAR mode used in onDraw works on this
            // view's own layer.
            setLayerType(LAYER_TYPE_HARDWARE, null)
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            updateHexagonPath()
            // Until a bitmap has been applied, the paint is null and only what super.onDraw drew
            // is shown. Once it is set, CLEAR wipes that output and only the shaded hexagon
            // remains.
            shaderPaint?.let { paint ->
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                canvas.clipPath(hexagonPath)
                canvas.drawPath(hexagonPath, paint)
            }
        }


        private fun applyBitmapShader(bitmap: Bitmap) {
            // The bitmap is stretched to the full view size, padding included, without keeping its
            // aspect ratio; for example, 100x50 becomes 200x200 in a 200x200 view.
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
            shaderPaint = Paint().apply {
                shader = BitmapShader(scaledBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                isAntiAlias = true
            }
            invalidate()
        }

        private fun updateHexagonPath() {
            // The vertical edges run from 25% to 75% of the padded height. With height 200 and no
            // padding, the right edge spans y 50 to 150, and the tips sit at y 0 and 200.
            val availableHeight = (height - paddingTop - paddingBottom).toFloat()
            val upperPoint = paddingTop + availableHeight * 0.25f
            val lowerPoint = paddingTop + availableHeight * (1 - 0.25f)

            hexagonPath.reset()
            hexagonPath.apply {
                moveTo(width / 2f, paddingTop.toFloat())
                lineTo(width.toFloat() - paddingEnd, upperPoint)
                lineTo(width.toFloat() - paddingEnd, lowerPoint)
                lineTo(width / 2f, height.toFloat() - paddingBottom)
                lineTo(paddingStart.toFloat(), lowerPoint)
                lineTo(paddingStart.toFloat(), upperPoint)
                lineTo(width / 2f, paddingTop.toFloat())
                close()
            }
        }

        fun loadImage(url: String?,  @DrawableRes resourceId : Int = R.drawable.hexagon_placeholder) {
            // The placeholder is shown right away, so a failed load, whose callback does nothing,
            // leaves it in place.
            val drawable = ContextCompat.getDrawable(context,resourceId)
            drawable?.let { setHexagonDrawable(it) }

            GlideApp.with(context)
                .load(url)
                .placeholder(resourceId)
                .into(object : CustomViewTarget<ImageView, Drawable>(this) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {}

                    override fun onResourceCleared(placeholder: Drawable?) {

                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        setHexagonDrawable(resource)
                    }
                })
        }

        fun setHexagonDrawable(hexagonImageDrawable: Drawable) {
            val bitmap = hexagonImageDrawable.toBitmap()
            when {
                // Before layout, width or height is 0, which createScaledBitmap rejects. The call
                // therefore waits for the view's next layout, again until the view has a size.
                width != 0 && height != 0 -> applyBitmapShader(bitmap)
                else -> doOnNextLayout { setHexagonDrawable(hexagonImageDrawable) }
            }
        }
    }
