/*
 * A Glide target that recolors a loaded bitmap with a vertical gradient before showing it in the
 * ImageView. The bitmap is drawn onto a fresh ARGB canvas. A gradient rectangle is then drawn over
 * it with SRC_IN, so color survives only where the bitmap had pixels.
 */
package com.velvonix.tictokgame.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.widget.ImageView
import com.bumptech.glide.request.target.BitmapImageViewTarget

class GradientImageViewTarget(var imageView: ImageView) :
    BitmapImageViewTarget(imageView) {
    /**
     * Both colors default to 0, which is fully transparent, so set them before the load completes
     * or the shown image comes out invisible.
     */
    var startColor = 0
    var endColor = 0
    // Draws a vertical start-to-end color gradient masked by the loaded bitmap.
    override fun setResource(resource: Bitmap?) {
        if (resource == null) {
            return
        }
        val imageWidth = resource.width.toFloat()
        val imageHeight = resource.height.toFloat()
        val bitmapWithGradient = Bitmap.createBitmap(imageWidth.toInt(), imageHeight.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmapWithGradient)
        canvas.drawBitmap(resource, 0f, 0f, null)
        val paint = Paint()
        val shader = LinearGradient(
            0f, 0f, 0f, imageHeight, startColor, endColor, Shader.TileMode.CLAMP
        )
        paint.shader = shader
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawRect(0f, 0f, imageWidth, imageHeight, paint)
        imageView.setImageBitmap(bitmapWithGradient)
    }
}
