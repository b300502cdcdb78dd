package com.velvonix.tictokgame.utils

import android.widget.EditText
import android.widget.ImageView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.getGson
import kotlinx.coroutines.async

/** Parses this JSON text into T (generic types kept); null for blank or malformed text. */
inline fun <reified T> String.parseJson(): T? =
    if (isBlank()) null
    else runCatching { getGson().fromJson<T>(this, object : TypeToken<T>() {}.type) }.getOrNull()

/** Parses this JSON text into T; null for blank or malformed text. */
@JvmName("fromJsonOf")
inline fun <reified T> String.fromJson(): T? = parseJson<T>()

/** Parses [json] into T; null for blank or malformed text. */
inline fun <reified T> fromJson(json: String): T? = json.parseJson<T>()

/** The app's CDN address of the drawable at [path] (e.g. "no_land_support/x.png"). */
fun baseUrl(path: String): String? = buildAppDrawableUrl(path)

/** Loads the image at [url] into this view (nothing for a null or blank url). */
fun ImageView.setImage(url: String?) {
    if (url.isNullOrBlank()) return
    loadImageUrl(url)
}

/** Loads the image at [imageUrl] into [iconOneImageView]. */
@JvmName("setImageInto")
fun setImage(iconOneImageView: ImageView, imageUrl: String?) = iconOneImageView.setImage(imageUrl)

/** Loads the Lottie animation at [lottieUrl] into this view. */
fun LottieAnimationView.setLottieAnimation(lottieUrl: String?) = loadLottieAnimation(lottieUrl)

/** Loads the Lottie animation at [url] into [view]. */
@JvmName("setLottieAnimationInto")
fun setLottieAnimation(view: LottieAnimationView, url: String?) = view.loadLottieAnimation(url)

/** This numeric text as an amount with the currency symbol; other text is returned as it is. */
fun String.formatAmountText(): String = toDoubleOrNull()?.let { formatAmount(it, showCurrency = true) } ?: this

/** [amount] with the currency symbol. */
fun formatAmountText(amount: Number): String = formatAmount(amount.toDouble(), showCurrency = true)

/**
 * The list sorted by [selector]: ascending when [ascending] is true, descending when false, and
 * in its current order when null.
 */
fun <T, R : Comparable<R>> List<T>.sortListBy(selector: (T) -> R, ascending: Boolean?): List<T> = when (ascending) {
    true -> sortedBy(selector)
    false -> sortedByDescending(selector)
    null -> this
}

/** The text of the field without leading and trailing blanks. */
fun EditText.getTrimmedText(): String = text?.toString()?.trim().orEmpty()

/** Sets the view's horizontal bias in its ConstraintLayout parent. */
fun View.setHorizontalBias(bias: Float) {
    val params = layoutParams as? ConstraintLayout.LayoutParams ?: return
    params.horizontalBias = bias
    layoutParams = params
}

/**
 * Runs both calls at once and pairs their data. When either fails, its failure is the result
 * (the first call's when both fail).
 */
suspend fun <A, B> zipResultWrappers(
    first: suspend () -> com.velvonix.tictokgame.remote.coroutines.ResultWrapper<A>,
    second: suspend () -> com.velvonix.tictokgame.remote.coroutines.ResultWrapper<B>,
): com.velvonix.tictokgame.remote.coroutines.ResultWrapper<Pair<A, B>> = kotlinx.coroutines.coroutineScope {
    val a = async { first() }
    val b = async { second() }
    val ra = a.await()
    val rb = b.await()
    when {
        ra is com.velvonix.tictokgame.remote.coroutines.ResultWrapper.OnSuccess &&
            rb is com.velvonix.tictokgame.remote.coroutines.ResultWrapper.OnSuccess ->
            com.velvonix.tictokgame.remote.coroutines.ResultWrapper.OnSuccess(Pair(ra.data, rb.data))
        ra !is com.velvonix.tictokgame.remote.coroutines.ResultWrapper.OnSuccess -> ra as com.velvonix.tictokgame.remote.coroutines.ResultWrapper<Nothing>
        else -> rb as com.velvonix.tictokgame.remote.coroutines.ResultWrapper<Nothing>
    }
}

/** Receiver form of loadImageDrawable: this url's drawable, [width] x [height] dp, for [imageView]. */
fun String.loadImageDrawable(
    width: Float,
    height: Float,
    imageView: android.view.View,
    callbackOnDrawableReady: (android.graphics.drawable.Drawable) -> Unit,
) = loadImageDrawable(this, width, height, imageView, callbackOnDrawableReady)

/** As above, with the view named iv. */
fun String.loadImageDrawable(
    iv: android.view.View,
    width: Float,
    height: Float,
    callbackOnDrawableReady: (android.graphics.drawable.Drawable) -> Unit,
) = loadImageDrawable(this, width, height, iv, callbackOnDrawableReady)

/** Loads the Lottie animation at [url] and plays it once it is loaded. */
fun LottieAnimationView.playLottieFromUrl(url: String?) = loadLottieAnimation(url) { playAnimation() }

/**
 * Loads the image at [url]; with [showShimmer] the view shows a grey placeholder until the
 * image is in.
 */
fun ImageView.bindImage(url: String?, showShimmer: Boolean = false) {
    if (showShimmer) setImageDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.LTGRAY))
    setImage(url)
}

/** Loads the icon at [url] into this view. */
fun ImageView.loadIconImage(url: String?) = setImage(url)

/** Shows [text] with every occurrence of each of [boldParts] in bold. */
fun android.widget.TextView.setTextWithBoldSpans(text: String?, boldParts: List<String>?) {
    val full = text.orEmpty()
    val spannable = android.text.SpannableString(full)
    boldParts.orEmpty().filter { it.isNotEmpty() }.forEach { part ->
        var start = full.indexOf(part)
        while (start >= 0) {
            spannable.setSpan(
                android.text.style.StyleSpan(android.graphics.Typeface.BOLD),
                start, start + part.length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            start = full.indexOf(part, start + part.length)
        }
    }
    this.text = spannable
}

/** The colour strings of a gradient, empty when there are none. */
fun toColorList(colors: List<String>?): List<String> = colors.orEmpty().filter { it.isNotBlank() }

/** The colour strings of this gradient, empty when there are none. */
@JvmName("toColorListOf")
fun List<String>?.toColorList(): List<String> = toColorList(this)

/** The query parameter [name] as a number; null when missing or not a number. */
fun android.net.Uri.getIntQueryParameter(name: String): Int? = getQueryParameter(name)?.toIntOrNull()

/**
 * Fades the views in (alpha 0 to 1 over [duration] ms) when [visible], or out and then hides
 * them.
 */
@JvmName("fadeInViewsOf")
fun Array<View>.fadeInViews(duration: Long, visible: Boolean) = fadeInViews(this, duration, visible)

/** As [Array.fadeInViews], for [views]. */
fun fadeInViews(views: Array<View>, duration: Long, visible: Boolean) {
    views.forEach { v ->
        v.animate().cancel()
        if (visible) {
            v.alpha = 0f
            v.visibility = View.VISIBLE
            v.animate().alpha(1f).setDuration(duration).start()
        } else {
            v.animate().alpha(0f).setDuration(duration).withEndAction { v.visibility = View.GONE }.start()
        }
    }
}

/**
 * Slides the views along x from [startTranslation] px to their place over [duration] ms when
 * [visible]; otherwise slides them to [startTranslation], hiding them at the end when
 * [hideOnEnd].
 */
@JvmName("slideInViewsOf")
fun Array<View>.slideInViews(duration: Long, visible: Boolean, startTranslation: Float = 0f, hideOnEnd: Boolean = false) {
    forEach { v ->
        v.animate().cancel()
        if (visible) {
            v.translationX = startTranslation
            v.visibility = View.VISIBLE
            v.animate().translationX(0f).setDuration(duration).start()
        } else {
            v.animate().translationX(startTranslation).setDuration(duration)
                .withEndAction { if (hideOnEnd) v.visibility = View.GONE }.start()
        }
    }
}

/** As [Array.slideInViews] from [direction] px, fading in as well when [fadeIn]. */
fun slideInViews(views: Array<View>, duration: Long, visible: Boolean, direction: Float = 0f, fadeIn: Boolean = false) {
    views.slideInViews(duration, visible, direction)
    if (fadeIn && visible) views.forEach { v ->
        v.alpha = 0f
        v.animate().alpha(1f).setDuration(duration).start()
    }
}

/**
 * A rounded rectangle filled with the colour resource [solidColor], with corners of
 * [cornerRadiusAll] dp and a [strokeWidth] dp border in the colour resource [strokeColor].
 */
fun createDrawable(
    @androidx.annotation.ColorRes solidColor: Int,
    cornerRadiusAll: Float = 0f,
    strokeWidth: Float = 0f,
    @androidx.annotation.ColorRes strokeColor: Int? = null,
): android.graphics.drawable.GradientDrawable = styledBackground(
    listOf(getColorCompat(solidColor)), dpToPx(cornerRadiusAll), dpToPx(strokeWidth), strokeColor?.let { getColorCompat(it) }
)

/** A [shape] (GradientDrawable shape) drawable, as above with the other parameter names. */
fun createDrawable(
    shape: Int,
    @androidx.annotation.ColorRes mBackgroundColor: Int,
    mCornerRadius: Float = 0f,
    mStrokeWidth: Float = 0f,
    @androidx.annotation.ColorRes mStrokeColor: Int? = null,
): android.graphics.drawable.GradientDrawable =
    createDrawable(mBackgroundColor, mCornerRadius, mStrokeWidth, mStrokeColor).apply { this.shape = shape }

/** This value as JSON; null when it is null or cannot be written. */
fun Any?.toJsonOrNull(): String? = toJsonOrNull(this)

/** This value as JSON, written off the main thread; null when it is null or cannot be written. */
suspend fun Any?.toJsonOrNullAsync(): String? = toJsonOrNullAsync(this)
