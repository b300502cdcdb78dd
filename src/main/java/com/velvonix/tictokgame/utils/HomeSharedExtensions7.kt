package com.velvonix.tictokgame.utils

import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.cydeno.logger.WLogger
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper

/** Shows the app drawable at [path] (e.g. "no_land_support/x.png") from the CDN as this view's image. */
fun ImageView.loadRemoteImageSrc(path: String?) = setRemoteImage(path)

/** This url as an ImageData with no size given. */
fun String?.toImageData(): ImageData = ImageData(this)

/** A background filled with [colorList] along [orientation], with corners of [cornerRadius] px. */
fun View.applyGradient(
    colorList: List<Int>,
    cornerRadius: Float = 0f,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
) {
    background = styledBackground(colorList, cornerRadius, orientation = orientation)
}

/**
 * A shape of [shapeType] filled with the colour resources [startColor]/[centerColor]/[endColor]
 * (a gradient along [orientationForDrawable]; no fill when none is given), corners of [radius] px,
 * a stroke of [strokeWidth] px in the colour resource [strokeColor], inset by the given px.
 */
fun getGradientDrawable(
    shapeType: Int = GradientDrawable.RECTANGLE,
    @ColorRes startColor: Int? = null,
    @ColorRes centerColor: Int? = null,
    @ColorRes endColor: Int? = null,
    orientationForDrawable: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    radius: Float = 0f,
    strokeWidth: Float = 0f,
    @ColorRes strokeColor: Int? = null,
    insetLeft: Float = 0f,
    insetTop: Float = 0f,
    insetRight: Float = 0f,
    insetBottom: Float = 0f,
): Drawable {
    val colors = listOfNotNull(startColor, centerColor, endColor).map { getColorCompat(it) }
    val drawable = GradientDrawable().apply {
        shape = shapeType
        orientation = orientationForDrawable
        cornerRadius = radius
        when (colors.size) {
            0 -> Unit
            1 -> setColor(colors[0])
            else -> this.colors = colors.toIntArray()
        }
        strokeColor?.let { setStroke(strokeWidth.toInt(), getColorCompat(it)) }
    }
    return if (insetLeft == 0f && insetTop == 0f && insetRight == 0f && insetBottom == 0f) drawable
    else InsetDrawable(drawable, insetLeft.toInt(), insetTop.toInt(), insetRight.toInt(), insetBottom.toInt())
}

/** Loads the image at [url] into [view]. */
fun loadImageFromUrl(view: ImageView, url: String?) = view.loadImageUrl(url)

/** Loads the image at [url] into this view. */
@JvmName("loadImageFromUrlInto")
fun ImageView.loadImageFromUrl(url: String?) = loadImageUrl(url)

/** Loads the logo at [url], showing [placeholderDrawableRes] until (or if it never) loads. */
fun ImageView.loadLogo(url: String?, @DrawableRes placeholderDrawableRes: Int) {
    if (url.isNullOrBlank()) setImageResource(placeholderDrawableRes)
    else setRemoteImage(url, placeholderDrawableRes)
}

/** Loads the image at [url] sized [width] x [height] dp for [view], and hands it to [onReady]. */
fun loadDrawableFromUrl(url: String?, width: Float, height: Float, view: View, onReady: (Drawable) -> Unit) =
    loadImageDrawable(url, width, height, view, onReady)

/** A top-to-bottom gradient background from colour resources. */
fun View.applyGradientColors(@ColorRes colors: IntArray) = setGradientColors(colors)

/** A background of [colors] with a [strokeWidth] px border in [strokeColor] and corners of [cornerRadius] px. */
fun View.setGradientBorder(colors: List<Int>, strokeWidth: Float, strokeColor: Int, cornerRadius: Float = 0f) {
    background = styledBackground(colors, cornerRadius, strokeWidth, strokeColor)
}

/** Shows [text] with its HTML styling (bold, colour, line breaks). */
fun TextView.setTextWithStyle(text: String?) {
    this.text = HtmlCompat.fromHtml(text.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/** Shows [text] after the VIP diamond icon, drawn [iconSizePx] square. */
fun TextView.setDiamondText(text: String, iconSizePx: Int) {
    this.text = text
    val sizeDp = iconSizePx / resources.displayMetrics.density
    loadImageDrawable(buildAppDrawableUrl("no_land_support/diamond_image.png"), sizeDp, sizeDp, this) { drawable ->
        drawable.setBounds(0, 0, iconSizePx, iconSizePx)
        setCompoundDrawablesRelative(drawable, null, null, null)
    }
}

/** The query parameter [key] as an Int; [default] when absent or not a number. */
fun Uri.getQueryParamAsInt(key: String, default: Int = 0): Int = getQueryParameter(key)?.toIntOrNull() ?: default

/** Milliseconds as a countdown "HH:MM:SS"; with [showDays], whole days lead as "Nd HH:MM:SS". */
fun Long.formatSeconds(showDays: Boolean = false): String {
    var seconds = (this / 1000).coerceAtLeast(0)
    val days = if (showDays) seconds / 86_400 else 0
    seconds -= days * 86_400
    val time = String.format(java.util.Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60)
    return if (days > 0) "${days}d $time" else time
}

/** Null for a null or empty collection, else the collection. */
fun <C : Collection<*>> C?.nullIfEmpty(): C? = if (isNullOrEmpty()) null else this

/** Null for a null or empty map, else the map. */
fun <M : Map<*, *>> M?.nullIfEmpty(): M? = if (isNullOrEmpty()) null else this

/** This value, or an IllegalStateException with [message] when it is null. */
fun <T : Any> T?.notNull(message: String): T = this ?: throw IllegalStateException(message)

/** Logs [message] as an error. */
fun logError(message: String) = WLogger.logErrorMessage { message }

/** The lifecycle owner (activity) this context belongs to, or null. */
fun Context.findLifecycleOwnerOrNull(): LifecycleOwner? {
    var context: Context? = this
    while (context != null) {
        if (context is LifecycleOwner) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}

/** Dismisses the dialog shown under [tag] (if any) and shows the one [create] builds in its place. */
fun FragmentManager.replaceDialogFragment(tag: String, create: () -> DialogFragment) {
    if (isStateSaved) return
    (findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss()
    create().show(this, tag)
}

/** Runs both calls at once; success with both results, else the first failure. */
suspend fun <A, B> fetchParallel(
    first: suspend () -> ResultWrapper<A>,
    second: suspend () -> ResultWrapper<B>,
): ResultWrapper<Pair<A, B>> = zipResultWrappers(first, second)

/** The English ordinal suffix of this number: "st", "nd", "rd" or "th" (11th-13th take "th"). */
fun Int.getOrdinalSuffix(): String = formatOrdinalNumber().removePrefix(toString())

/** The round number as an ordinal ("1st", "2nd"); a missing number reads as 0. */
fun Int?.formatRoundNumber(): String = (this ?: 0).formatOrdinalNumber()

/** This text followed by one space (a null text gives just the space). */
fun String?.appendSpace(): String = "${orEmpty()} "

/**
 * A background filled with [colors] (none: transparent), a [strokeWidth] px border in
 * [strokeColor], and corners of [cornerRadius] px or per-corner [cornerRadii].
 */
fun View.applyBackground(
    colors: List<Int>?,
    strokeWidth: Float = 0f,
    strokeColor: Int? = null,
    cornerRadius: Float = 0f,
    cornerRadii: DrawableCornerRadii? = null,
) {
    background = styledBackground(colors.orEmpty(), cornerRadius, strokeWidth, strokeColor, cornerRadii)
}

/**
 * A shape background: [shape] (a GradientDrawable shape) filled with [colorId] colours along
 * [parsedGradientOrientation], a [strokeWidth] px stroke in [strokeColor] (dashed when
 * [dashWidth] is set, with [dashGap] gaps), and per-corner [cornerRadiuses].
 */
fun View.applyShape(
    colorId: List<Int>? = null,
    strokeWidth: Float = 0f,
    strokeColor: Int? = null,
    dashWidth: Float = 0f,
    dashGap: Float = 0f,
    shape: Int = GradientDrawable.RECTANGLE,
    cornerRadiuses: DrawableCornerRadii? = null,
    parsedGradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
) {
    background = styledBackground(colorId.orEmpty(), 0f, 0f, null, cornerRadiuses, parsedGradientOrientation).apply {
        this.shape = shape
        if (strokeColor != null && strokeWidth > 0f) setStroke(strokeWidth.toInt(), strokeColor, dashWidth, dashGap)
    }
}

/** Loads the image at [url] (a full url or an app drawable id) with the default placeholder. */
fun ImageView.setImageWithDefaults(url: String?) = setRemoteImage(url)

/** The lifecycle owner (activity) this context belongs to, or null. */
fun Context.getLifecycleOwner(): LifecycleOwner? = findLifecycleOwnerOrNull()

/** Opens this app's page in the system settings. */
fun android.app.Activity.openSettingsScreen() {
    startActivity(
        android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
    )
}

/** An outlined comment-box background: [strokeWidth] px in [strokeColor], corners of [cornerRadius] px. */
fun View.setCommentBackground(strokeWidth: Float, strokeColor: Int, cornerRadius: Float) {
    background = styledBackground(emptyList(), cornerRadius, strokeWidth, strokeColor)
}

/** Logs [elapsedMillis] of main-thread work (see logMainThreadParsingTime). */
fun logMainThreadTime(elapsedMillis: Long) = logMainThreadParsingTime(elapsedMillis)

/** The dimension resource in px. */
fun getDimension(@androidx.annotation.DimenRes resId: Int): Float = getDimensionPx(resId)

/** A readiness snapshot (battery, memory, the given pings); null when it can't be read. */
fun createSystemReadinessInfo(pings: List<Long>?): com.cydeno.utilitymodule.SystemReadinessInfo? = getSystemReadinessInfo(pings)

/** The readiness snapshot as analytics parameters, with the median ping. */
fun getDeviceStatsBundle(info: com.cydeno.utilitymodule.SystemReadinessInfo): android.os.Bundle =
    android.os.Bundle().apply {
        info.toInfoMap().forEach { (key, value) -> putString(key, value) }
        putDouble("medianPing", info.getMedianPing())
    }

/** Runs [source] on the IO scheduler and hands its items to [observer] on the main thread. */
fun <T> subscribeOnIoObserveMain(source: io.reactivex.Observable<T>, observer: io.reactivex.Observer<T>) {
    source.subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(observer)
}

/** The launcher activities installed on the device (see Context.getLauncherActivities). */
fun getLauncherActivities(context: Context): List<android.content.pm.ResolveInfo> = context.getLauncherActivities()

/** Whether the app with this package name is installed and enabled. */
fun String.isPackageEnabled(): Boolean = try {
    com.velvonix.tictokgame.BaseUI.instance.application.packageManager.getApplicationInfo(this, 0).enabled
} catch (e: android.content.pm.PackageManager.NameNotFoundException) {
    false
}
