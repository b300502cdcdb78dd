package com.velvonix.tictokgame.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.JsonObject
import com.velvonix.tictokgame.getGson
import com.cydeno.utilitymodule.AmountHandler

/**
 * Formats an amount without the currency symbol; with shouldAddPlusPrefix a positive amount gets
 * a leading "+".
 */
fun formatAmountNoSymbol(
    amount: Double,
    shouldAddPlusPrefix: Boolean = false,
    amountType: AmountType = AmountType.DEFAULT
): String = AmountHandler.formatNumber(amount, shouldAddPlusPrefix, amountType.precision)

fun Double.formatAmountNoSymbol(): String = formatAmountNoSymbol(this)

/**
 * Formats an amount with the configured currency symbol in front, or without it when includeSymbol
 * is false.
 */
fun formatAmountWithSymbol(
    amount: Double,
    includeSymbol: Boolean = true,
    type: AmountType = AmountType.DEFAULT
): String =
    if (includeSymbol) AmountHandler.formatWithCurrency(amount, decimalsOverride = type.precision)
    else AmountHandler.formatNumber(amount, false, type.precision)

fun Double.formatAmountWithSymbol(): String = formatAmountWithSymbol(this)

/** A rounded background with a stroke, filled with the given colours (a gradient for two or more). */
fun View.setStrokedBackground(
    color: List<Int> = emptyList(),
    strokeWidth: Float,
    strokeColor: Int,
    cornerRadius: Float = 0f
) {
    background = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        when (color.size) {
            0 -> setColor(android.graphics.Color.TRANSPARENT)
            1 -> setColor(color[0])
            else -> {
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                colors = color.toIntArray()
            }
        }
        setStroke(strokeWidth.toInt(), strokeColor)
        this.cornerRadius = cornerRadius
    }
}

/** A transparent rounded background with only a stroke. */
fun View.applyViewStroke(strokeWidth: Float, strokeColor: Int, cornerRadius: Float) =
    setStrokedBackground(strokeWidth = strokeWidth, strokeColor = strokeColor, cornerRadius = cornerRadius)

/** Gives every item the same offsets on each side. */
fun RecyclerView.addItemSpacing(
    leftSpacing: Int = 0,
    topSpacing: Int = 0,
    rightSpacing: Int = 0,
    bottomSpacing: Int = 0
) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(leftSpacing, topSpacing, rightSpacing, bottomSpacing)
        }
    })
}

/** Loads url into the view with Glide; makeGray shows it desaturated. A blank url clears the view. */
fun ImageView.loadImageWithOptions(url: String?, makeGray: Boolean = false) {
    colorFilter = if (makeGray) ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) else null
    if (url.isNullOrBlank()) {
        setImageDrawable(null)
        return
    }
    if (!isActivityAlive(context)) return
    Glide.with(context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

@JvmName("loadImageWithOptionsInto")
fun loadImageWithOptions(view: ImageView, url: String?, makeGray: Boolean = false) =
    view.loadImageWithOptions(url, makeGray)

/** Loads an (A)PNG image from url; the decoder shows its first frame. */
fun ImageView.loadAPNGImage(url: String?) = loadImageWithOptions(url)

/** The Gson tree of this object as a JsonObject. */
fun Any.toJsonObject(): JsonObject = getGson().toJsonTree(this).asJsonObject

/** Parses this JSON text into a T. */
inline fun <reified T> String?.toJsonObject(): T = getGson().fromJson(this, T::class.java)

/** Sets the background made by drawable only when the view has none; otherwise drawable is not called. */
fun View.setBackgroundIfNone(drawable: () -> android.graphics.drawable.Drawable?) {
    if (background == null) background = drawable()
}
