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

/** Ends a `when` used as an expression, so the compiler checks that it is exhaustive. */
@JvmName("anyPassThrough")
fun Any?.passThrough() = Unit

fun passThrough(value: Any?) = value.passThrough()

/** A colour resource as "#AARRGGBB" text. */
fun getFormattedText(@ColorRes resId: Int): String = String.format("#%08X", getColorCompat(resId))

@JvmName("intGetFormattedText")
fun Int.getFormattedText(): String = getFormattedText(this)

fun getFormattedString(@StringRes resId: Int, vararg args: Any): String = getStringFromHelper(resId, *args)

@JvmName("intGetFormattedString")
fun Int.getFormattedString(vararg args: Any): String = getFormattedString(this, *args)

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
