package com.velvonix.tictokgame.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import com.cydeno.stringsModule.StringsHelper

/** Ends a `when` used as an expression, so the compiler checks that it is exhaustive. */
@JvmName("anyPassThrough")
fun Any?.passThrough() = Unit

fun passThrough(value: Any?) = value.passThrough()

/** A colour resource as "#AARRGGBB" text. */
fun getFormattedText(@ColorRes resId: Int): String = String.format("#%08X", getColorCompat(resId))

@JvmName("intGetFormattedText")
fun Int.getFormattedText(): String = getFormattedText(this)

/**
 * A string resource of the app as it is bundled (keys, hosts, ids, the analytics app type), formatted with args; the
 * downloaded strings (getStringFromHelper) are not read, so their misses, reported as analytics events, never come back here.
 */
fun getFormattedString(@StringRes resId: Int, vararg args: Any): String =
    if (args.isEmpty()) StringsHelper.getContext().getString(resId).replace(Regex(" %\\d+\\\$s"), "") else StringsHelper.getContext().getString(resId, *args)

@JvmName("intGetFormattedString")
fun Int.getFormattedString(vararg args: Any): String = com.velvonix.tictokgame.utils.getFormattedString(this, *args)

/** The Activity behind a (wrapped) context, or null. */
fun getActivity(context: Context?): Activity? {
    var current = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

@JvmName("contextGetActivity")
fun Context?.getActivity(): Activity? = getActivity(this)

/** False only for a context whose Activity is finishing or destroyed. */
fun isActivityAlive(context: Context?): Boolean {
    if (context == null) return false
    val activity = getActivity(context) ?: return true
    return !activity.isFinishing && !activity.isDestroyed
}

@JvmName("contextIsActivityAlive")
fun Context?.isActivityAlive(): Boolean = isActivityAlive(this)

fun isMainProcess(context: Context): Boolean {
    val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else null
    return processName == null || processName == context.packageName
}

@JvmName("contextIsMainProcess")
fun Context.isMainProcess(): Boolean = isMainProcess(this)

fun <T : Any> T?.orThrow(message: String): T = this ?: throw IllegalStateException(message)

fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(key, clazz)
    else @Suppress("DEPRECATION") getParcelable(key)

/** dp to px with the system display metrics, independent of the app's configuration. */
fun dpToPxSystem(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

@JvmName("floatDpToPxSystem")
fun Float.dpToPxSystem(): Float = dpToPxSystem(this)

fun View.setBottomMargin(margin: Number) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.bottomMargin = margin.toInt()
        layoutParams = it
    }
}

fun View.setMarginStart(margin: Number) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.marginStart = margin.toInt()
        layoutParams = it
    }
}

fun View.setMarginEnd(margin: Number) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.marginEnd = margin.toInt()
        layoutParams = it
    }
}

fun View.setLayoutHeight(height: Number) {
    layoutParams = layoutParams?.apply { this.height = height.toInt() }
}

fun View.setLayoutWidth(width: Number) {
    layoutParams = layoutParams?.apply { this.width = width.toInt() }
}

/** Colour text such as "#RRGGBB" to a colour int; text that does not parse gives transparent. */
fun String?.toColor(): Int = try {
    Color.parseColor(this?.trim())
} catch (_: Exception) {
    Color.TRANSPARENT
}

fun View.loadBackgroundRes(@DrawableRes drawableRes: Int) = setBackgroundResource(drawableRes)

fun View.setTopMargin(margin: Number) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = margin.toInt()
        layoutParams = it
    }
}

fun View.setMarginStartEnd(margin: Number) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.marginStart = margin.toInt()
        it.marginEnd = margin.toInt()
        layoutParams = it
    }
}

/** Lets the view take part in nested scrolling inside a scrolling parent. */
fun enableNestedScrollOnTouch(view: View) {
    ViewCompat.setNestedScrollingEnabled(view, true)
}

fun View.setVerticalMargins(margin: Number) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = margin.toInt()
        it.bottomMargin = margin.toInt()
        layoutParams = it
    }
}

/** True when a process of this app with the given name is running. */
fun isProcessRunning(context: Context, processName: String): Boolean {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? android.app.ActivityManager ?: return false
    return activityManager.runningAppProcesses?.any { it.processName == processName } ?: false
}

/** True in any process of the app other than the main one (such as the game process). */
fun isRemoteProcess(context: Context): Boolean = !isMainProcess(context)

@JvmName("contextIsRemoteProcess")
fun Context.isRemoteProcess(): Boolean = isRemoteProcess(this)

/** The activity's content view (android.R.id.content). */
fun android.app.Activity.getContentView(): android.view.View = requireViewById<android.view.View>(android.R.id.content)

/** The URL of a drawable served with the app's remote assets, by its path. */
fun getRemoteDrawableUrl(resId: String): String? = buildAppDrawableUrl(resId)

/**
 * Puts a shimmer (as the foreground) on every leaf view under this view, so that the loading
 * placeholders shimmer; clearForegrounds takes it off again.
 */
fun android.view.View.hideShimmerRecursively(config: com.cydeno.uitoolkit.utils.ShimmerConfigData) {
    if (this is android.view.ViewGroup && childCount > 0) {
        for (i in 0 until childCount) getChildAt(i).hideShimmerRecursively(config)
    } else {
        com.cydeno.uitoolkit.utils.applyShimmer(this, config)
    }
}

/** Removes the foreground of this view and of every view under it. */
fun android.view.View.clearForegrounds() {
    foreground = null
    if (this is android.view.ViewGroup) {
        for (i in 0 until childCount) getChildAt(i).clearForegrounds()
    }
}

/**
 * A gradient background from colour ints (one colour gives a solid fill), with the corner radius
 * and stroke width in px, an optional stroke colour, the gradient's orientation and the shape.
 * radius and stroke, when given, stand for cornerRadius and strokeWidth.
 */
fun View.setGradientBackground(
    colors: List<Int>? = null,
    cornerRadius: Float = 0f,
    strokeColor: Int? = null,
    strokeWidth: Float = 0f,
    orientation: android.graphics.drawable.GradientDrawable.Orientation = android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
    shape: Int = android.graphics.drawable.GradientDrawable.RECTANGLE,
    radius: Float? = null,
    stroke: Float? = null,
    // The same arguments under the other names callers use: the colours (gradientColors,
    // solidColor, bgGradientColorsInterpolation), the orientation (bgGradientColorsOrientation)
    // and the corner radius in px (cornerRadii); gradientType is GradientDrawable's
    // LINEAR/RADIAL/SWEEP_GRADIENT.
    gradientColors: List<Int>? = null,
    solidColor: List<Int>? = null,
    bgGradientColorsInterpolation: List<Int>? = null,
    bgGradientColorsOrientation: android.graphics.drawable.GradientDrawable.Orientation? = null,
    cornerRadii: Float? = null,
    gradientType: Int? = null,
) {
    val drawable = android.graphics.drawable.GradientDrawable()
    drawable.shape = shape
    drawable.orientation = bgGradientColorsOrientation ?: orientation
    gradientType?.let { drawable.gradientType = it }
    val fill = (colors ?: gradientColors ?: solidColor ?: bgGradientColorsInterpolation).orEmpty()
    when (fill.size) {
        0 -> Unit
        1 -> drawable.setColor(fill[0])
        else -> drawable.colors = fill.toIntArray()
    }
    drawable.cornerRadius = radius ?: cornerRadii ?: cornerRadius
    val width = stroke ?: strokeWidth
    if (strokeColor != null && width > 0f) drawable.setStroke(width.toInt(), strokeColor)
    background = drawable
}

/** Receiver form of setRemoteBackground(view, resId): the remote drawable with the default placeholder. */
fun View.setRemoteBackground(resId: String) = setRemoteBackground(this, resId)

/** Receiver form of setRemoteBackground(view, resId, placeholderResId, afterLoad). */
fun View.setRemoteBackground(resId: String, @DrawableRes placeholderResId: Int?, afterLoad: (() -> Unit)? = null) =
    setRemoteBackground(this, resId, placeholderResId, afterLoad)

/** Receiver form of buildAppDrawableUrl(resId). */
fun String.buildAppDrawableUrl(): String? = buildAppDrawableUrl(this)

/** Receiver form of Constants.toGradientColors: colour strings to colour ints. */
fun List<String>?.toGradientColors(): IntArray = Constants.toGradientColors(this)

/** The remote drawable resId as this image (default placeholder); null or blank clears it. */
fun android.widget.ImageView.applyImageSrc(resId: String?) {
    if (resId.isNullOrBlank()) setImageDrawable(null) else setRemoteImageSrc(this, resId)
}

/** Remote drawables as this text's compound drawables; the ones not given are cleared. */
fun android.widget.TextView.applyImageSrc(
    drawableStart: String? = null,
    drawableTop: String? = null,
    drawableEnd: String? = null,
    drawableBottom: String? = null,
) = setRemoteCompoundDrawables(this, drawableStart, drawableTop, drawableEnd, drawableBottom)

/** Receiver form of openAppSettings(activity, requestCode, fragment). */
fun Activity.openAppSettings(requestCode: Int, fragment: androidx.fragment.app.Fragment? = null) =
    openAppSettings(this, requestCode, fragment)

/** Receiver form of openAppDetailsSettings(activity, requestCode, fragment): this app's settings page. */
fun Activity.openAppDetailsSettings(requestCode: Int, fragment: androidx.fragment.app.Fragment? = null) =
    openAppDetailsSettings(this, requestCode, fragment)

/**
 * Opens the list of all installed apps, where the user can uninstall some; the result comes back
 * with requestCode to the fragment when given, else to the activity.
 */
fun Activity.openUninstallAppsSettings(requestCode: Int, fragment: androidx.fragment.app.Fragment? = null) {
    val intent = android.content.Intent(android.provider.Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS)
    fragment?.startActivityForResult(intent, requestCode) ?: startActivityForResult(intent, requestCode)
}

/** A dimension resource in pixels. */
fun dimensionPx(@androidx.annotation.DimenRes resId: Int): Float = getDimensionPx(resId)

/**
 * Extra padding at the list's ends (in px) that the items scroll through: the list does not clip
 * to its padding, so the area stays touchable and shows the items under it.
 */
fun androidx.recyclerview.widget.RecyclerView.setTouchPadding(top: Int = paddingTop, bottom: Int = paddingBottom) {
    clipToPadding = false
    setPadding(paddingLeft, top, paddingRight, bottom)
}

/** A top-to-bottom gradient background from colour resources. */
fun View.setGradientColors(@ColorRes colorResIds: IntArray) {
    background = android.graphics.drawable.GradientDrawable(
        android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
        colorResIds.map { androidx.core.content.ContextCompat.getColor(context, it) }.toIntArray(),
    )
}
