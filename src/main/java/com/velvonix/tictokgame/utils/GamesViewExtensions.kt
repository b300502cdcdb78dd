package com.velvonix.tictokgame.utils

import android.graphics.drawable.Drawable
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import java.io.File

/** Stops the page, blanks it and frees the WebView (it is not used again afterwards). */
fun WebView.clearWebView() {
    stopLoading()
    loadUrl("about:blank")
    clearHistory()
    removeAllViews()
    destroy()
}

/** Uses the image in file as this view's background; a missing file leaves the background as is. */
fun View.setBackgroundFromFile(file: File) {
    if (file.exists()) {
        Drawable.createFromPath(file.absolutePath)?.let { background = it }
    }
}

/** Loads the image at url with the app's placeholder, cropped to a circle when isCircle. */
fun ImageView.loadUrlImage(url: String?, isCircle: Boolean = false) = loadImageWithPlaceholder(url, isCircle)

/** Full screen for a game: the system bars are hidden and come back only transiently on a swipe. */
fun android.view.Window.setFullScreenImmersive() {
    androidx.core.view.WindowCompat.setDecorFitsSystemWindows(this, false)
    androidx.core.view.WindowInsetsControllerCompat(this, decorView).apply {
        hide(androidx.core.view.WindowInsetsCompat.Type.systemBars())
        systemBarsBehavior = androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

/** Whether the developer option "Don't keep activities" is on. */
fun isAlwaysFinishActivitiesEnabled(contentResolver: android.content.ContentResolver): Boolean =
    android.provider.Settings.Global.getInt(contentResolver, android.provider.Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0) != 0

/** Loads a team card's artwork from its url; a null url leaves the view as it is. */
fun ImageView.loadCardImage(url: String?) {
    url ?: return
    loadImage(url)
}

/** Loads the image at url into this view, cropped to fill it when requireCenterCrop. */
fun ImageView.bindImageView(url: String?, requireCenterCrop: Boolean = false) {
    if (requireCenterCrop) scaleType = ImageView.ScaleType.CENTER_CROP
    loadImage(url)
}

/** Gives this field the cursor drawn by drawable (the platform takes one from API 29 on). */
fun android.widget.EditText.setCursorDrawableCompat(drawable: Drawable) {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
        textCursorDrawable = drawable
    }
}

/** Opens the share sheet for text, with title as the chooser's title. */
fun android.content.Context.shareText(title: String?, text: String?) = shareText(this, title, text)

/** Gives this view the background the provider builds. */
fun View.setBackgroundProvider(provider: () -> Drawable?) {
    background = provider()
}

/**
 * The rounded background, in the two forms the callers use: with fillColor, a rounded card face of
 * fillColor with a strokeWidth edge of the same colour and cornerRadius corners; else a rounded
 * face of color (corners radius) over a darker shadow of the same shape, the face leaving
 * bottomInset pixels at the bottom where the shadow shows.
 */
fun View.setRoundedShadowBackground(
    color: Int = 0,
    radius: Float = 0f,
    bottomInset: Float = 0f,
    fillColor: Int? = null,
    strokeWidth: Float = 0f,
    cornerRadius: Float = 0f,
) {
    fun rounded(fill: Int, corners: Float) = android.graphics.drawable.GradientDrawable().apply {
        shape = android.graphics.drawable.GradientDrawable.RECTANGLE
        this.cornerRadius = corners
        setColor(fill)
    }
    if (fillColor != null) {
        background = rounded(fillColor, cornerRadius).apply { setStroke(strokeWidth.toInt(), fillColor) }
        return
    }
    val shadow = rounded(androidx.core.graphics.ColorUtils.blendARGB(color, android.graphics.Color.BLACK, 0.4f), radius)
    background = android.graphics.drawable.LayerDrawable(arrayOf(shadow, rounded(color, radius))).apply {
        setLayerInset(1, 0, 0, 0, bottomInset.coerceAtLeast(0f).toInt())
    }
}
