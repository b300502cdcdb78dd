package com.velvonix.tictokgame.utils

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonix.tictokgame.core.GradientTextView
import java.math.BigDecimal
import java.math.RoundingMode

/*
 * The image loaders below take their option after an empty `vararg named` (Unit, or Void where two
 * would otherwise share a signature), so that it can only be passed by name and a positional
 * (url, flag) call still goes to the general loaders.
 *
 * View, image and number helpers under the forms the feature screens (live-ops dialogs, check-in,
 * loyalty, nudges, gamified challenge, wheel of fortune, spinner past rewards) call.
 */

/** Glide load of [url] into the view with the cache and crop options given; a blank url clears it. */
private fun ImageView.featureGlideLoad(
    url: String?,
    skipMemoryCache: Boolean = false,
    disableDiskCache: Boolean = false,
    centerCrop: Boolean = false,
    circle: Boolean = false,
    @DrawableRes placeholder: Int? = null,
) {
    if (url.isNullOrBlank()) {
        setImageDrawable(null)
        return
    }
    if (!isActivityAlive(context)) return
    var request = Glide.with(context).load(url)
        .diskCacheStrategy(if (disableDiskCache) DiskCacheStrategy.NONE else DiskCacheStrategy.AUTOMATIC)
        .skipMemoryCache(skipMemoryCache)
    if (placeholder != null) request = request.placeholder(placeholder)
    if (centerCrop) request = request.centerCrop()
    if (circle) request = request.circleCrop()
    request.into(this)
}

/** Loads [imageUrl], keeping it out of the memory cache when [skipMemoryCache]. */
@JvmName("loadImageSkippingMemoryCache")
fun ImageView.loadImageWithListener(imageUrl: String?, vararg named: Unit, skipMemoryCache: Boolean) =
    featureGlideLoad(imageUrl, skipMemoryCache = skipMemoryCache)

/** Loads [imageUrl], keeping it out of the disk cache when [disableDiskCache] (art that changes daily). */
@JvmName("loadImageWithoutDiskCache")
fun ImageView.loadImageWithListener(imageUrl: String? = null, vararg named: Unit, disableDiskCache: Boolean, fitCenter: Boolean = false) {
    if (fitCenter) scaleType = ImageView.ScaleType.FIT_CENTER
    featureGlideLoad(imageUrl, disableDiskCache = disableDiskCache)
}

/** Loads [imageUrl] into [view]; with [cacheInMemory] false the image is not kept in the memory cache. */
@JvmName("loadImageCachedInMemory")
fun loadImageWithListener(view: ImageView, imageUrl: String?, vararg named: Unit, cacheInMemory: Boolean) =
    view.featureGlideLoad(imageUrl, skipMemoryCache = !cacheInMemory)

/** Loads [url] into [view]; with [isShimmer] the generic placeholder shows until the image arrives. */
@JvmName("loadImageWithShimmer")
fun loadImageWithListener(view: ImageView, url: String?, vararg named: Void, isShimmer: Boolean) =
    view.featureGlideLoad(url, placeholder = if (isShimmer) com.velvonix.tictokgame.core.R.drawable.generic_placeholder else null)

/** Loads [url], cropped to fill the view when [crop]. */
@JvmName("loadImageCropped")
fun ImageView.loadImage(url: String?, vararg named: Unit, crop: Boolean) = featureGlideLoad(url, centerCrop = crop)

/** Loads [url], cropped to a circle when [isCircular]. */
@JvmName("loadImageCircular")
fun ImageView.loadImage(url: String?, vararg named: Unit, isCircular: Boolean, isDrawablePath: Boolean = false) =
    if (isDrawablePath) loadImageUrl(url, true) else featureGlideLoad(url, circle = isCircular)

/**
 * Loads [url]; with [shouldUseTransparent] the view has no background behind the image (icons with
 * transparent edges), otherwise it keeps its own.
 */
@JvmName("setImageUrlTransparent")
fun ImageView.setImageUrl(url: String?, vararg named: Unit, shouldUseTransparent: Boolean) {
    if (shouldUseTransparent) background = null
    featureGlideLoad(url)
}

/** Shows the app's own image [imageName] (a drawable path when [isDrawablePath]) in place of a failed load. */
fun ImageView.showFallbackImage(imageName: String, isDrawablePath: Boolean) =
    loadImageUrl(imageName, isDrawablePath)

/** A background filled with [colors] in the given GradientDrawable [shape] (e.g. OVAL for a badge). */
fun View.applyBackgroundStyle(colors: List<Int>, shape: Int) {
    background = styledBackground(colors).apply { this.shape = shape }
}

/** A left-to-right gradient of [colors] with a [strokeWidth] px outline in [strokeColor] and rounded corners. */
fun View.setGradientWithStroke(colors: List<Int>, strokeWidth: Float, strokeColor: Int, cornerRadius: Float) {
    background = styledBackground(colors, cornerRadius, strokeWidth, strokeColor)
}

/** A box outlined in the first of [strokeColor] with rounded corners and no fill. */
fun View.setBoxBackground(strokeColor: List<Int>, cornerRadius: Float, strokeWidth: Float = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g)) {
    background = styledBackground(emptyList(), cornerRadius, strokeWidth, strokeColor.firstOrNull())
}

/** A gradient of [colors] in [orientation] with per-corner radii. */
fun View.applyGradientBackground(
    colors: List<Int>,
    orientation: GradientDrawable.Orientation,
    drawableCornerRadii: DrawableCornerRadii,
) {
    background = styledBackground(colors, cornerRadii = drawableCornerRadii, orientation = orientation)
}

/** Text in the [gradientColors] gradient with a [strokeWidth] px outline in [strokeColor], at [textSize] px. */
fun GradientTextView.setGradientTextStyle(
    gradientColors: List<Int>,
    strokeWidth: Float,
    strokeColor: Int,
    textSize: Float,
) {
    update(
        textGradient = gradientColors.toIntArray(),
        strokeGradient = intArrayOf(strokeColor, strokeColor),
        strokeWidth = strokeWidth,
    )
    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
}

/** A numeric amount text with the currency symbol; other text is returned as it is. */
fun formatAsAmount(amount: String): String = amount.formatAmountText()

/** [value] rounded half-up to two decimal places. */
fun roundOff(value: Double): Double = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toDouble()

/** A decimal amount text with the currency symbol, trailing ".00"/".x0" zeros dropped (e.g. "120.50" as "₹120.5"). */
fun formatWithSuffix(amount: String): String =
    amount.toDoubleOrNull()?.let { formatAmountText(BigDecimal(amount).stripTrailingZeros().toDouble()) } ?: amount

/** [value] with thousands separated by commas and no trailing zero decimals (e.g. 12500.0 as "12,500", 1234.5 as "1,234.5"). */
fun commaSeparatedString(value: Double): String =
    java.text.DecimalFormat("#,##0.##", java.text.DecimalFormatSymbols(java.util.Locale.ENGLISH)).format(value)

/** A benefit's prize as its text: the number with thousands separated and no trailing zero decimals. */
fun getPrizeText(prize: Double): String = commaSeparatedString(prize)
