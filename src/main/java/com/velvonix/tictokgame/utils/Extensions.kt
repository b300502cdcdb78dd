package com.velvonix.tictokgame.utils

import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.withStarted
import com.cydeno.stringsModule.StringsHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Declares no members.
 */
object Extensions

private val appContext: Context get() = StringsHelper.getContext()

fun getStringFromHelper(@StringRes resId: Int, vararg args: Any?): String = StringsHelper.getLocalizedString(resId, *args)

/** The status bar's height in pixels, or 0 when the system defines none. */
fun Context.getStatusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/** Two decimal places, e.g. 12.5 gives "12.50". */
fun Double.formatToTwoDecimals(): String = String.format(java.util.Locale.US, "%.2f", this)

/** The localized string of a resource, formatted with args. */
fun getStringResource(@StringRes resId: Int, vararg args: Any?): String = getStringFromHelper(resId, *args)

@JvmName("stringFromHelper")
fun Int.getStringFromHelper(vararg args: Any?): String = StringsHelper.getLocalizedString(this, *args)

fun getColorCompat(@ColorRes resId: Int): Int = ContextCompat.getColor(appContext, resId)

@JvmName("colorCompat")
fun Int.getColorCompat(): Int = getColorCompat(this)

/** The colour of this colour resource id. */
fun Int.colorFromId(): Int = getColorCompat(this)

fun getDimensionPx(@DimenRes resId: Int): Float = appContext.resources.getDimension(resId)

@JvmName("dimensionPx")
fun Int.getDimensionPx(): Float = getDimensionPx(this)

/** This dimension resource in px (getDimensionPx). */
fun Int.dp(): Float = getDimensionPx(this)

fun getDrawableCompat(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(appContext, resId)

@JvmName("drawableCompat")
fun Int.getDrawableCompat(): Drawable? = getDrawableCompat(this)

fun getDisplayMetrics(): DisplayMetrics = appContext.resources.displayMetrics

fun getDisplayMetrics2(): DisplayMetrics = appContext.resources.displayMetrics

fun dpToPx(dp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics())

@JvmName("floatDpToPx")
fun Float.dpToPx(): Float = dpToPx(this)

fun dipIntToPx(dp: Int): Float = dpToPx(dp.toFloat())

@JvmName("intDipToPx")
fun Int.dipIntToPx(): Float = dipIntToPx(this)

/** Pixels to dp on this display. */
fun pxToDp(px: Float): Float = px / getDisplayMetrics2().density

fun pxToDp(px: Int): Float = pxToDp(px.toFloat())

@JvmName("intPxToDp")
fun Int.pxToDp(): Float = pxToDp(this.toFloat())

@JvmName("floatPxToDp")
fun Float.pxToDp(): Float = pxToDp(this)

val Float.pxToDp: Float
    @JvmName("floatPxToDpValue") get() = this / getDisplayMetrics2().density

/** The query parameter [name] as an Int; [default] when it is missing or not a number, or the Uri is null. */
fun android.net.Uri?.getIntQueryParam(name: String, default: Int = -1): Int =
    this?.getQueryParameter(name)?.trim()?.toIntOrNull() ?: default

/** This value; a null one is logged with [message] first. */
fun <T> T.notNullOrLog(message: String): T {
    if (this == null) {
        com.cydeno.logger.WLogger.tag("notNullOrLog").logErrorMessage { message }
    }
    return this
}

fun setGone(view: View?) {
    view?.visibility = View.GONE
}

@JvmName("viewSetGone")
fun View?.setGone() = setGone(this)

fun setVisible(view: View?) {
    view?.visibility = View.VISIBLE
}

@JvmName("viewSetVisible")
fun View?.setVisible() = setVisible(this)

fun setInvisible(view: View?) {
    view?.visibility = View.INVISIBLE
}

@JvmName("viewSetInvisible")
fun View?.setInvisible() = setInvisible(this)

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** A new ArrayList of the elements; null gives an empty list. */
fun <T> Iterable<T>?.toArrayList(): ArrayList<T> = this?.toCollection(ArrayList()) ?: ArrayList()

fun findLifecycleOwner(context: Context?): LifecycleOwner? = when (context) {
    is LifecycleOwner -> context
    is ContextWrapper -> findLifecycleOwner(context.baseContext)
    else -> null
}

@JvmName("contextFindLifecycleOwner")
fun Context?.findLifecycleOwner(): LifecycleOwner? = findLifecycleOwner(this)

/** The lifecycle owner behind this context (see findLifecycleOwner). */
fun Context.getViewLifeCycleOwner(): LifecycleOwner? = findLifecycleOwner(this)

fun <T : Any> requireNotNull(value: T?, message: String): T = value ?: throw IllegalArgumentException(message)

@JvmName("valueRequireNotNull")
fun <T : Any> T?.requireNotNull(message: String): T = requireNotNull(this, message)

fun String?.orDefault(default: String): String = this ?: default

fun showShortToast(message: String?, context: Context) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

@JvmName("stringShowShortToast")
fun String?.showShortToast(context: Context) = showShortToast(this, context)

fun setTextRes(view: TextView, @StringRes resId: Int) {
    view.text = getStringFromHelper(resId)
}

fun setTextResource(view: TextView, @StringRes resId: Int) = setTextRes(view, resId)

/** The string resource as the view's text (the adapter of the KYC footer and support button). */
fun splitStringIntoChunks(view: TextView, @StringRes resId: Int) = setTextRes(view, resId)

fun setHintRes(view: EditText, @StringRes resId: Int) {
    view.hint = getStringFromHelper(resId)
}

/** Sets the view's width: the parent's width when matchWidth, else width pixels. */
fun setWidthMatchOrValue(view: View, width: Float, matchWidth: Boolean) {
    val params = view.layoutParams ?: return
    params.width = if (matchWidth) android.view.ViewGroup.LayoutParams.MATCH_PARENT else width.toInt()
    view.layoutParams = params
}

fun setTextSafe(view: TextView, text: CharSequence?) {
    view.text = text ?: ""
}

fun loadDrawableRes(view: ImageView, @DrawableRes resId: Int) {
    view.setImageResource(resId)
}

fun TextView.setTextOrHideIfNull(value: CharSequence?) {
    if (value == null) {
        visibility = View.GONE
    } else {
        text = value
        visibility = View.VISIBLE
    }
}

/**
 * Posts [action] to the view once [lifecycle] is at least STARTED.
 */
fun View.postWhenStarted(lifecycle: Lifecycle, action: () -> Unit) {
    lifecycle.coroutineScope.launch {
        lifecycle.withStarted { post(action) }
    }
}

/**
 * Runs both calls concurrently and returns both results.
 */
suspend fun <A, B> combineTwoApiWaitTime(firstApiAction: suspend () -> A, secondApiAction: suspend () -> B): Pair<A, B> =
    coroutineScope {
        val first = async { firstApiAction() }
        val second = async { secondApiAction() }
        Pair(first.await(), second.await())
    }

/** Tints the text's compound drawables with the colour resource; 0 takes the tint off. */
fun setDrawableTint(view: android.widget.CheckedTextView, @androidx.annotation.ColorRes color: Int) {
    androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(
        view, if (color == 0) null else android.content.res.ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(view.context, color))
    )
}

/** The remote image at url as the text's start drawable. */
fun setDrawableFromUrl(view: android.widget.CheckedTextView, url: String?) = setRemoteCompoundDrawables(view, leftResId = url)

/** The remote image at url as the text's end drawable. */
fun drawableRight(view: android.widget.CheckedTextView, url: String?) = setRemoteCompoundDrawables(view, rightResId = url)

/** The string resource as the view's text (the binding adapter for a resource id). */
fun setText(view: android.widget.TextView, @androidx.annotation.StringRes res: Int) = view.setText(res)

/** Tints the view's background with the colour resource; 0 clears the tint. */
fun setBackgroundTintResource(view: View, @ColorRes colorRes: Int) {
    view.backgroundTintList = if (colorRes == 0) null else ContextCompat.getColorStateList(view.context, colorRes)
}
