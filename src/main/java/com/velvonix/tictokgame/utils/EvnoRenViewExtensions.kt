package com.velvonix.tictokgame.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.R
import com.cydeno.corelib.utils.CoreLibConfig
import com.cydeno.logger.WLogger
import com.cydeno.uitoolkit.utils.ViewUtils
import kotlinx.coroutines.launch

// Maps a "qualifier/name" id to its remote drawable URL; "land_support" uses the landscape folder in landscape
fun buildDrawableUrl(resId: String, context: Context): String? {
    // Ids must be "qualifier/name" with exactly one slash. "name" or "a/b/c" falls through and
    // returns null.
    val list = resId.split("/")
    if (list.size == 2) {
        // The landscape folder is used only for the "land_support" qualifier while the device is
        // in landscape. Every other qualifier is ignored in favour of the device density bucket.
        val density = if (list[0] == "land_support" &&
                context.resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
            "land"
        } else {
            ViewUtils.getDensityBucket(context).qualifier
        }

        // For example, "land_support/bg_home" in landscape becomes ".../drawable-land/bg_home".
        // "icons/ic_star" gets the density bucket's qualifier in the folder name instead. The host
        // is the app's asset host (CoreLibConfig's asset base URL).
        return "%s/android/app-drawables/drawable-%s/%s".format(
            CoreLibConfig.getAssetBaseUrl(),
            density,
            list[1])
    }
    return null
}

/**
 * Orientation is read from the application's configuration, not from any activity.
 */
fun buildAppDrawableUrl(resId: String): String? = buildDrawableUrl(resId, BaseUI.instance.application)

/**
 * Null or blank ids give null without building a URL. Otherwise the result is whatever
 * buildDrawableUrl returns, which is null for malformed ids.
 */
private fun resolveDrawableUrl(context: Context, resource: String?): Any? =
    if (resource.isNullOrBlank()) {
        null
    } else {
        buildDrawableUrl(resource, context)
    }

/**
 * Remote drawables are only applied when the context is non-null and isActivityAlive holds.
 */
private fun canUseEvnoRen(context: Context?): Boolean =
    (context != null) && context.isActivityAlive()

@BindingAdapter
fun setRemoteBackground(
    view: View,
    resId: String,
    @DrawableRes placeholderResId: Int? = R.drawable.ic_placeholder,
    afterLoad: (() -> Unit)? = null
) {
    applyBackground(view, resId, placeholderResId, afterLoad)
}

@BindingAdapter
fun setRemoteCompoundDrawables(
    view: TextView,
    leftResId: String? = null,
    topResId: String? = null,
    rightResId: String? = null,
    bottomResId: String? = null,
    @DrawableRes placeholderResId: Int = R.drawable.ic_placeholder,
) {
    applyCompoundDrawables(view, leftResId, topResId, rightResId, bottomResId, placeholderResId)
}

@BindingAdapter
fun setRemoteImageSrc(
    view: ImageView,
    resId: String,
    @DrawableRes placeholderResId: Int? = R.drawable.ic_placeholder,
) {
    applyImageSrc(view, resId, placeholderResId)
}

@SuppressLint("SetBackgroundDetector")
private fun applyBackground(
    view: View,
    resId: String?,
    @DrawableRes placeholderResId: Int?,
    afterLoad: (() -> Unit)?
) {
    val context = view.context
    // The view is left untouched, including any earlier background, when the context fails the
    // check.
    if (!canUseEvnoRen(context))
        return
    // A blank id clears the background; it does not show the placeholder.
    if (resId.isNullOrBlank()) {
        view.background = null
    } else {
        // afterLoad runs only after a successful load, because the target ignores failures.
        loadDrawableInto(view, resolveDrawableUrl(context, resId), placeholderResId) {
            view.background = it
            afterLoad?.invoke()
        }
    }
}

private fun applyImageSrc(
    view: ImageView, resId: String?, @DrawableRes placeholderResId: Int?
) {
    val context = view.context
    if (!canUseEvnoRen(context))
        return
    if (resId.isNullOrBlank()) {
        view.setImageDrawable(null)
    } else {
        loadImageInto(view, resolveDrawableUrl(context, resId), placeholderResId)
    }
}

private fun applyCompoundDrawables(
    view: TextView,
    leftResId: String?,
    topResId: String?,
    rightResId: String?,
    bottomResId: String?,
    @DrawableRes placeholderResId: Int,
) {
    val context = view.context
    if (!canUseEvnoRen(context))
        return

    val leftUrl = resolveDrawableUrl(context, leftResId)
    val topUrl = resolveDrawableUrl(context, topResId)
    val rightUrl = resolveDrawableUrl(context, rightResId)
    val bottomUrl = resolveDrawableUrl(context, bottomResId)

    // Ensure we always clear the Drawable's compound if no drawables to set
    if ((leftUrl == null) && (topUrl == null) && (rightUrl == null) && (bottomUrl == null)) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        return
    }
    if ((leftUrl is Int) || (topUrl is Int) || (rightUrl is Int) || (bottomUrl is Int)) {
        view.setCompoundDrawablesWithIntrinsicBounds(
            (leftUrl as? Int) ?: 0,
            (topUrl as? Int) ?: 0,
            (rightUrl as? Int) ?: 0,
            (bottomUrl as? Int) ?: 0)
    } else {
        // Anytime url != null, the setCompoundDrawablesWithIntrinsicBounds won't be cleared, so not required to clear here
        view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // The list order is left, top, right, bottom, which matches drawables[0..3] below. No
            // drawables are set if the view has no lifecycle owner.
            val urlList = listOf(leftUrl as? String, topUrl as? String, rightUrl as? String, bottomUrl as? String)
            val drawables = urlList.map {
                createImageDataFromUrl(it)
            }.let { getDrawableFromURLs(it) }
            view.setCompoundDrawablesWithIntrinsicBounds(
                drawables[0],
                drawables[1],
                drawables[2],
                drawables[3]
            )
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun loadDrawableInto(
    view: View,
    resource: Any?,
    @DrawableRes placeholderResId: Int?,
    afterLoad: (Drawable) -> Unit
) {
    GlideApp.with(view.context)
        .load(resource)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .let {
            // A null placeholder skips the placeholder call entirely.
            if (placeholderResId != null) {
                it.placeholder(placeholderResId).into(resourceReadyListener(view, afterLoad))
            } else {
                it.into(resourceReadyListener(view, afterLoad))
            }
        }
}

/**
 * Failure and clear callbacks do nothing, so the view keeps whatever it showed before.
 */
private fun resourceReadyListener(view: View, afterLoad: (Drawable) -> Unit) =
    object : CustomViewTarget<View, Drawable>(view) {
        override fun onLoadFailed(errorDrawable: Drawable?) {
        }

        override fun onResourceCleared(placeholder: Drawable?) {
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // Skip when the view's context can no longer take drawables
            if (!canUseEvnoRen(view.context)) return
            // This runs only when the view's context still passes canUseEvnoRen.
            afterLoad(resource)
        }
    }

/**
 * The listener only logs. Both callbacks return false, so Glide still puts the result or error
 * into the view.
 */
private fun loadImageInto(view: ImageView, source: Any?, @DrawableRes placeholderResId: Int?) {
    GlideApp.with(view.context)
        .load(source)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean = false

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // The log records whether the drawable came from the network, disk cache or memory
                // cache, along with the view's size at that moment.
                when(dataSource) {
                    DataSource.REMOTE -> WLogger.forest.tag("RemoteDrawableViewExtensions").logDebug {
                        "Setting ImageSrc - dateSource: network URL:$source, Width:${view.width}, Height:${view.height}"    }
                    DataSource.DATA_DISK_CACHE -> WLogger.forest.tag("RemoteDrawableViewExtensions").logDebug {
                        "Setting ImageSrc - dateSource: disk cache URL:$source, Width:${view.width}, Height:${view.height}" }
                    DataSource.MEMORY_CACHE -> WLogger.forest.tag("RemoteDrawableViewExtensions").logDebug {
                        "Setting ImageSrc - dateSource: memory cache URL:$source, Width:${view.width}, Height:${view.height}" }
                    else -> WLogger.forest.tag("RemoteDrawableViewExtensions").logDebug {
                        "Setting ImageSrc - dateSource: unknown source URL:$source, Width:${view.width}, Height:${view.height}" }
                }
                // Returning false lets Glide hand the drawable to the ImageView target.
                return false
            }
        })
        .let {
            if (placeholderResId != null) {
                it.placeholder(placeholderResId).into(view)
            } else {
                it.into(view)
            }
        }
}

/**
 * A plain https url is used as it is; a "qualifier/name" id is resolved with buildDrawableUrl.
 * Null or blank gives null.
 */
private fun resolveRemoteUrl(context: Context, resource: String?): String? = when {
    resource.isNullOrBlank() -> null
    resource.startsWith("http") -> resource
    else -> buildDrawableUrl(resource, context)
}

/** The remote image id (or url) shown as the image of this view; a blank id clears it. */
fun ImageView.setRemoteImageSrc(resId: String?) = setRemoteImage(resId)

/**
 * Loads [source] into this view: a remote image id or url (text), or anything Glide loads (a
 * drawable, a resource id, a uri). A null or blank source clears the image.
 */
fun ImageView.loadImageInto(source: Any?) {
    if (!canUseEvnoRen(context)) return
    val resolved = if (source is String) resolveRemoteUrl(context, source) else source
    if (resolved == null) setImageDrawable(null)
    else loadImageInto(this, resolved, null)
}

/** Shows the remote image id or full url as this view's image; a blank one clears it. */
@JvmOverloads
fun ImageView.setRemoteImage(url: String?, @DrawableRes placeholderResId: Int? = R.drawable.ic_placeholder) {
    if (!canUseEvnoRen(context)) return
    if (url.isNullOrBlank()) setImageDrawable(null)
    else loadImageInto(this, resolveRemoteUrl(context, url), placeholderResId)
}

/**
 * Loads the remote image into this view; afterLoad runs once the image is ready. A blank id
 * clears the image.
 */
@JvmOverloads
fun ImageView.loadRemoteImage(
    resId: String?,
    @DrawableRes placeholderResId: Int? = R.drawable.ic_placeholder,
    afterLoad: (() -> Unit)? = null
) {
    if (!canUseEvnoRen(context)) return
    if (resId.isNullOrBlank()) {
        setImageDrawable(null)
        return
    }
    loadDrawableInto(this, resolveRemoteUrl(context, resId), placeholderResId) {
        setImageDrawable(it)
        afterLoad?.invoke()
    }
}

/**
 * An ImageView shows the remote drawable as its image; any other view takes it as its
 * background. afterLoad runs once it is set.
 */
@JvmOverloads
fun View.loadRemoteDrawable(
    resId: String?,
    @DrawableRes placeholderResId: Int? = R.drawable.ic_placeholder,
    afterLoad: (() -> Unit)? = null
) {
    if (this is ImageView) {
        loadRemoteImage(resId, placeholderResId, afterLoad)
        return
    }
    if (!canUseEvnoRen(context)) return
    if (resId.isNullOrBlank()) {
        background = null
        return
    }
    loadDrawableInto(this, resolveRemoteUrl(context, resId), placeholderResId) {
        background = it
        afterLoad?.invoke()
    }
}

/** Same as loadRemoteDrawable. */
@JvmOverloads
fun View.setRemoteDrawable(
    resId: String?,
    @DrawableRes placeholderResId: Int? = R.drawable.ic_placeholder,
    afterLoad: (() -> Unit)? = null
) = loadRemoteDrawable(resId, placeholderResId, afterLoad)
