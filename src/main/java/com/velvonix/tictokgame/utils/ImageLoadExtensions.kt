package com.velvonix.tictokgame.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.Rotate
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cydeno.logger.WLogger

/*
 * Image and Lottie loading helpers under the names the screens call. Urls load with Glide into the
 * view (nothing happens once the view's activity is gone); a blank url clears the image.
 */

/** A "qualifier/name" drawable id becomes its remote drawable url; anything else stays as given. */
private fun String.resolveImagePath(isDrawablePath: Boolean): String =
    if (isDrawablePath && !startsWith("http")) buildAppDrawableUrl(this) ?: this else this

private fun ImageView.glideLoad(
    url: String?,
    @DrawableRes placeholderRes: Int? = null,
    circle: Boolean = false,
    fitCenter: Boolean = false,
    roundedCornersPx: Int = 0,
    listener: RequestListener<Drawable>? = null,
    rotateDegrees: Int = 0,
    skipCache: Boolean = false
) {
    if (url.isNullOrBlank()) {
        if (isActivityAlive(context)) Glide.with(context).clear(this)
        setImageDrawable(null)
        return
    }
    if (!isActivityAlive(context)) return
    var request = Glide.with(context).load(url)
        .diskCacheStrategy(if (skipCache) DiskCacheStrategy.NONE else DiskCacheStrategy.AUTOMATIC)
    if (skipCache) request = request.skipMemoryCache(true)
    val transforms = mutableListOf<Transformation<Bitmap>>()
    if (rotateDegrees != 0) transforms += Rotate(rotateDegrees)
    if (placeholderRes != null) request = request.placeholder(placeholderRes)
    if (circle) transforms += CircleCrop()
    if (fitCenter) transforms += FitCenter()
    if (roundedCornersPx > 0) transforms += RoundedCorners(roundedCornersPx)
    if (transforms.isNotEmpty()) request = request.transform(*transforms.toTypedArray())
    if (listener != null) request = request.listener(listener)
    request.into(this)
}

/** Logs a failed load; the result still goes into the view. */
private fun loggingListener(url: String?, countDownExecutor: CountDownExecutor? = null) = object : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        countDownExecutor?.countDown()
        WLogger.forest.tag("ImageLoad").logDebug { "Image load failed for $url: ${e?.message}" }
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        countDownExecutor?.countDown()
        return false
    }
}

/**
 * Loads the image (imageUrl, or url for callers that name it so) into the view, logging a failed
 * load. fitCenter (or isHorizontal, for wide images) scales the whole image into the view;
 * placeholder shows until it arrives (isDefaultBackGroundImage shows the generic placeholder);
 * isRotate turns the image a quarter turn; circle crops it to a circle; countDownExecutor is
 * counted down once the load ends (also for a blank url).
 */
fun ImageView.loadImageWithListener(
    imageUrl: String? = null,
    fitCenter: Boolean = false,
    @DrawableRes placeholder: Int? = null,
    countDownExecutor: CountDownExecutor? = null,
    url: String? = null,
    isRotate: Boolean = false,
    isHorizontal: Boolean = false,
    isDefaultBackGroundImage: Boolean = false,
    circle: Boolean = false,
) {
    val source = imageUrl ?: url
    if (source.isNullOrBlank()) countDownExecutor?.countDown()
    val placeholderRes = placeholder
        ?: if (isDefaultBackGroundImage) com.velvonix.tictokgame.core.R.drawable.generic_placeholder else null
    glideLoad(
        source,
        placeholderRes = placeholderRes,
        circle = circle,
        fitCenter = fitCenter || isHorizontal,
        listener = loggingListener(source, countDownExecutor),
        rotateDegrees = if (isRotate) 90 else 0
    )
}

/** Loads url into the view as it is. */
@JvmName("loadImageWithListenerInto")
fun loadImageWithListener(view: ImageView, imageUrl: String?, fitCenter: Boolean = false) =
    view.loadImageWithListener(imageUrl, fitCenter)

fun ImageView.loadImageLegacy(url: String?) = glideLoad(url)

/** Loads url, or a drawable id when isDrawablePath, showing placeholderRes until it arrives. */
fun ImageView.loadImageWithDefaults(url: String?, isDrawablePath: Boolean = false, @DrawableRes placeholderRes: Int? = null) =
    glideLoad(url?.resolveImagePath(isDrawablePath), placeholderRes)

@JvmName("loadImageWithDefaultsInto")
fun loadImageWithDefaults(view: ImageView, url: String?, isDrawablePath: Boolean = false) =
    view.loadImageWithDefaults(url, isDrawablePath)

/** Loads url; with img_extra_path a drawable id is resolved to its remote url first. */
fun ImageView.setImageUrl(url: String?, img_extra_path: Boolean = false) =
    glideLoad(url?.resolveImagePath(img_extra_path))

/** Loads imageUrl into view, cropped to a circle when circular. */
@JvmName("setImageUrlInto")
fun setImageUrl(view: ImageView, imageUrl: String?, circular: Boolean = false) =
    view.glideLoad(imageUrl, circle = circular)

/** Loads url; with isDrawablePath a drawable id is resolved to its remote url first. */
fun ImageView.loadImageUrl(url: String?, isDrawablePath: Boolean = false) =
    glideLoad(url?.resolveImagePath(isDrawablePath))

/** The dark bottom gradient that loadImage lays over an image for text drawn on it. */
private val imageGradientColors = intArrayOf(android.graphics.Color.TRANSPARENT, android.graphics.Color.argb(0xB3, 0, 0, 0))

/**
 * Loads url (or imageUrl; with isDrawablePath, an app drawable path) into the view, showing
 * placeholder until it arrives. isForce loads it afresh, past the caches; isGradientAppliedOnTheImage
 * lays a dark bottom gradient over the image (for text drawn on it).
 */
@JvmOverloads
fun ImageView.loadImage(
    url: String? = null,
    isDrawablePath: Boolean = false,
    @DrawableRes placeholder: Int? = null,
    imageUrl: String? = null,
    isGradientAppliedOnTheImage: Boolean = false,
    isForce: Boolean = false
) {
    val source = (url ?: imageUrl)?.resolveImagePath(isDrawablePath)
    if (isGradientAppliedOnTheImage) {
        foreground = android.graphics.drawable.GradientDrawable(
            android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
            imageGradientColors
        )
    } else if ((foreground as? android.graphics.drawable.GradientDrawable)?.colors?.contentEquals(imageGradientColors) == true) {
        // Only the gradient laid here is removed; other foregrounds (e.g. profile rings) stay.
        foreground = null
    }
    glideLoad(source, placeholderRes = placeholder, skipCache = isForce)
}

@JvmName("loadImageUrlInto")
fun loadImageUrl(view: ImageView, url: String?, isDrawablePath: Boolean = false) = view.loadImageUrl(url, isDrawablePath)

/** Loads url, with rounded corners when applyRoundedCorners. */
fun ImageView.setImageFromUrl(url: String?, applyRoundedCorners: Boolean = false) =
    glideLoad(url, roundedCornersPx = if (applyRoundedCorners) dpToPx(8f).toInt() else 0)

/** Hides the view when url is blank; otherwise shows it and loads url. */
fun ImageView.loadImageOrHide(url: String?) {
    if (url.isNullOrBlank()) {
        setGone()
        return
    }
    setVisible()
    glideLoad(url)
}

/** A profile picture: cropped to a circle unless circle is false. */
fun ImageView.loadProfileImage(url: String?, circle: Boolean = true) = glideLoad(url, circle = circle)

@JvmName("loadProfileImageInto")
fun loadProfileImage(view: ImageView, url: String?, circle: Boolean = true) = view.loadProfileImage(url, circle)

/** Loads url cropped to a circle. */
fun loadCircleImage(view: ImageView, url: String?) = view.glideLoad(url, circle = true)

/** Shows a drawable resource as the image. */
fun ImageView.loadDrawableRes(@DrawableRes resource: Int) = setImageResource(resource)

/** Loads the Lottie animation at url (a null or empty url leaves the view as it is). */
fun LottieAnimationView.loadLottieUrl(url: String?) = loadLottieAnimation(url)

fun LottieAnimationView.loadLottieFromUrl(lottieURL: String?) = loadLottieAnimation(lottieURL)

fun LottieAnimationView.setLottieUrl(url: String?) = loadLottieAnimation(url)

fun LottieAnimationView.setLottieFromUrl(url: String?) = loadLottieAnimation(url)

fun LottieAnimationView.loadLottie(url: String?) = loadLottieAnimation(url)

@JvmName("loadLottieInto")
fun loadLottie(view: LottieAnimationView, assetName: String?) = view.loadLottieAnimation(assetName)

/** Loads a profile ring (a frame drawn around the profile picture) from [url]. */
fun ImageView.loadRingImage(url: String?) = glideLoad(url)

/** Loads an icon (e.g. a team's) from [url]. */
fun ImageView.loadIcon(url: String?) = glideLoad(url)

/** Loads url showing the app's placeholder until it arrives; isCircle crops it to a circle. */
fun ImageView.loadImageWithPlaceholder(url: String?, isCircle: Boolean = false) =
    glideLoad(url, com.velvonix.tictokgame.core.R.drawable.ic_placeholder, circle = isCircle)

@JvmName("loadImageWithPlaceholderInto")
fun loadImageWithPlaceholder(view: ImageView, url: String?, isCircle: Boolean = false) =
    view.loadImageWithPlaceholder(url, isCircle)
