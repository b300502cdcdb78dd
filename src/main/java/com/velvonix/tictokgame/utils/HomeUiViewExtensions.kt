package com.velvonix.tictokgame.utils

import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import com.velvonix.tictokgame.GlideApp

/**
 * Loads a chat alert's icon from its URL into the view; a missing URL clears the view, so a
 * recycled row never keeps an earlier alert's icon.
 */
fun loadAlertIcon(view: ImageView, url: String?) {
    if (url.isNullOrEmpty()) {
        GlideApp.with(view.context).clear(view)
        view.setImageDrawable(null)
        return
    }
    GlideApp.with(view.context)
        .load(url)
        .into(view)
}

/** The app's display metrics (the same as getDisplayMetrics2()). */
val displayMetrics: DisplayMetrics get() = getDisplayMetrics2()

/** The colour of a hex string such as "#FF8800"; a missing or bad value gives the default colour. */
fun getColorFromHex(hex: String?): Int = parseColorOrDefault(hex)

/**
 * Parses this JSON text into T on the calling (main) thread, as the popups do with their small
 * push payloads; null for blank or malformed text.
 */
inline fun <reified T> String.parseJsonFromMainThread(): T? = parseJson<T>()

/** Sets the app's remote background asset at [path] (e.g. "no_land_support/bg.png") on this view. */
fun View.loadRemoteBackgroundAssets(path: String) = setRemoteBackground(path)

/** Sets the same margin, [margin] px, on all four sides of this view (views without margin params are left as they are). */
fun View.updateMargin(margin: Float) {
    val params = layoutParams as? android.view.ViewGroup.MarginLayoutParams ?: return
    val px = margin.toInt()
    params.setMargins(px, px, px, px)
    layoutParams = params
}

/** Decodes this JSON text into T off the main thread; null for blank or malformed text (see decodeOnIOFromStringOrNull(input)). */
internal suspend inline fun <reified T : Any> String.decodeOnIOFromStringOrNull(): T? = decodeOnIOFromStringOrNull<T>(this)

/** Opens customer support's automated flow for [request], recording [entryPoint] as the screen the user came from (see the four-argument form). */
fun sendPremiumSupportEvent(context: android.content.Context?, request: String?, entryPoint: String) =
    sendPremiumSupportEvent(context, request, null, entryPoint)

/** Loads [imageUrl] into the view, with rounded corners (8dp) when [isRounded] and a cross-fade in when [crossFade]; a missing URL clears the view. */
fun ImageView.loadImage(imageUrl: String?, isRounded: Boolean, crossFade: Boolean) {
    if (imageUrl.isNullOrBlank()) {
        GlideApp.with(context).clear(this)
        setImageDrawable(null)
        return
    }
    var request = GlideApp.with(context).load(imageUrl)
    if (isRounded) request = request.transform(com.bumptech.glide.load.resource.bitmap.RoundedCorners(dpToPx(8f).toInt()))
    if (crossFade) request = request.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
    request.into(this)
}
