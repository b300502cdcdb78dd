package com.velvonix.tictokgame.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ArrayRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.logger.WLogger

/** Clips the view to rounded corners (the default radius). */
fun View.setCurvedOutline() = applyCurvedOutline(this)

/** Clips the view to corners of [radius] px. */
fun View.setCurvedOutline(radius: Float) = applyCurvedOutline(this, radius)

/** Puts the remote drawable at [leftResId] at the start of the text. */
fun TextView.setRemoteCompoundDrawables(leftResId: String?) = setRemoteCompoundDrawables(this, leftResId)

/** Shows [text], or hides the view when it is null or empty. */
fun TextView.setTextOrHide(text: String?) = setTextOrHide(this, text)

/**
 * Loads the image at [url] as the end drawable, [width] x [height] dp; a null or blank url
 * clears it.
 */
fun TextView.setEndDrawableFromUrl(url: String?, width: Float, height: Float) {
    if (url.isNullOrBlank()) {
        setCompoundDrawablesRelative(null, null, null, null)
        return
    }
    loadImageDrawable(url, width, height, this) { drawable ->
        drawable.setBounds(0, 0, dpToPx(width).toInt(), dpToPx(height).toInt())
        setCompoundDrawablesRelative(null, null, drawable, null)
    }
}

/** The number with its English ordinal suffix: 1st, 2nd, 3rd, 4th, 11th, 22nd. */
fun Int.formatOrdinalNumber(): String {
    val suffix = if (this % 100 in 11..13) "th" else when (this % 10) {
        1 -> "st"
        2 -> "nd"
        3 -> "rd"
        else -> "th"
    }
    return "$this$suffix"
}

/** A time span of [millis] as the largest whole units: "2d 3h", "3h 5m", "5m 10s" or "10s". */
fun formatRelativeTime(millis: Long): String {
    val totalSeconds = (millis.coerceAtLeast(0L)) / 1000
    val days = totalSeconds / 86_400
    val hours = (totalSeconds % 86_400) / 3_600
    val minutes = (totalSeconds % 3_600) / 60
    val seconds = totalSeconds % 60
    return when {
        days > 0 -> "${days}d ${hours}h"
        hours > 0 -> "${hours}h ${minutes}m"
        minutes > 0 -> "${minutes}m ${seconds}s"
        else -> "${seconds}s"
    }
}

/** The integer (colour) array resource [resId]. */
fun getIntArrayRes(context: Context, @ArrayRes resId: Int): IntArray = context.resources.getIntArray(resId)

/** The integer (colour) array resource [resId]. */
@JvmName("getIntArrayResOf")
fun Context.getIntArrayRes(@ArrayRes resId: Int): IntArray = getIntArrayRes(this, resId)

/** Makes the view focusable and focuses it, so that it receives the back key. */
@JvmName("requestFocusWithBackOf")
fun View.requestFocusWithBack() {
    isFocusableInTouchMode = true
    requestFocus()
}

/** As [View.requestFocusWithBack], for [view]. */
fun requestFocusWithBack(view: View) = view.requestFocusWithBack()

/** Runs [block] on this value and logs how long it took; returns its result. */
inline fun <T, R> T.measureExecutionTimeInMainThread(block: (T) -> R): R {
    val start = System.nanoTime()
    val result = block(this)
    val tookMs = (System.nanoTime() - start) / 1_000_000
    WLogger.forest.tag("ExecutionTime").logDebug { "took $tookMs ms" }
    return result
}

/** Opens the app's page in the Play Store app, or on the web when the store is missing. */
fun Context.redirectToPlayStore() {
    val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(market)
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

/**
 * Scrolls the list one item forward every [delayMillis] ms, back to the start after the last
 * item; it stops when [lifecycle] is destroyed or the view is detached.
 */
fun RecyclerView.startAutoScroll(delayMillis: Long, lifecycle: Lifecycle? = null) {
    if (delayMillis <= 0) return
    val key = com.velvonix.tictokgame.core.R.id.autoScrollRunnable
    (getTag(key) as? Runnable)?.let { removeCallbacks(it) }
    val step = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            if (count > 1) {
                val lm = layoutManager as? androidx.recyclerview.widget.LinearLayoutManager
                val current = lm?.findFirstVisibleItemPosition() ?: 0
                val next = if (current + 1 >= count) 0 else current + 1
                smoothScrollToPosition(next)
            }
            postDelayed(this, delayMillis)
        }
    }
    setTag(key, step)
    postDelayed(step, delayMillis)
    lifecycle?.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            removeCallbacks(step)
            owner.lifecycle.removeObserver(this)
        }
    })
}

/** Scrolls the list forward every [delayMillis] ms (see [startAutoScroll]). */
fun RecyclerView.startAutoScrolling(delayMillis: Long) = startAutoScroll(delayMillis)

/** Sets [value] and returns the live data itself. */
fun <T> MutableLiveData<T>.setValueAndReturn(value: T): MutableLiveData<T> = apply { this.value = value }

/** The drawables stacked into one LayerDrawable, the first at the bottom. */
fun List<Drawable>.toLayerDrawable(): android.graphics.drawable.LayerDrawable =
    android.graphics.drawable.LayerDrawable(toTypedArray())

/** [value] formatted as by Float.formatFloat; null for null. */
fun formatFloat(value: Float?): String? = value?.formatFloat()

/** Shows the app drawable at [path] (e.g. "no_land_support/x.png") from the CDN, with [placeholderResId] until it loads. */
fun ImageView.loadDrawable(
    path: String,
    @androidx.annotation.DrawableRes placeholderResId: Int? = com.velvonix.tictokgame.core.R.drawable.ic_placeholder,
) = setRemoteImage(path, placeholderResId)

/** Reports [throwable] to Crashlytics as a non-fatal. */
fun recordException(throwable: Throwable) =
    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(throwable)

/** A keyframed holder for [propertyName]: [values] at the matching [fractions] (0 to 1). */
fun createKeyframeHolder(
    propertyName: String,
    fractions: FloatArray,
    values: FloatArray,
): android.animation.PropertyValuesHolder {
    val count = minOf(fractions.size, values.size)
    val frames = Array(count) { i -> android.animation.Keyframe.ofFloat(fractions[i], values[i]) }
    return android.animation.PropertyValuesHolder.ofKeyframe(propertyName, *frames)
}

/** [amount] with the currency symbol. */
fun formatCurrencyAmount(amount: Double): String = formatAmount(amount, showCurrency = true)

/** This amount with the currency symbol. */
@JvmName("formatCurrencyAmountOf")
fun Double.formatCurrencyAmount(): String = formatCurrencyAmount(this)

/** This numeric text with the currency symbol; text that is not a number stays as it is. */
fun String?.formatCurrency(): String = this?.toDoubleOrNull()?.let { formatCurrencyAmount(it) } ?: this.orEmpty()

/** The activities the launcher shows (MAIN/LAUNCHER), one per installed launchable app. */
fun Context.getLauncherActivities(): List<android.content.pm.ResolveInfo> =
    packageManager.queryIntentActivities(
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0
    )

/** The list, or an empty list for null. */
fun <T> toSafeList(list: List<T>?): List<T> = list.orEmpty()

/** Shows [text] and returns true, or hides the view and returns false when it is null or blank. */
fun TextView.setTextOrGone(text: CharSequence?): Boolean {
    val shown = !text.isNullOrBlank()
    this.text = text
    visibility = if (shown) View.VISIBLE else View.GONE
    return shown
}

/** Loads the Lottie animation at [url] and plays it. */
fun com.airbnb.lottie.LottieAnimationView.playLottie(url: String?) = playLottieFromUrl(url)

/** Loads the Lottie animation at [url] into this view. */
fun com.airbnb.lottie.LottieAnimationView.setLottie(url: String?) = loadLottieAnimation(url)
