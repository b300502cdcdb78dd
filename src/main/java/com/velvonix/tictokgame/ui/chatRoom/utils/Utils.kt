/*
 * Holds shared chat helpers: building thumbnail download URLs, reading message metadata, checking
 * user state, and loading images with Glide. loadImage sends the API module's headers with each
 * request, while loadRemoteImage picks its caching from the URL scheme. setScrollbarThumb changes
 * a RecyclerView's scrollbar thumb on any API level.
 */
package com.velvonix.tictokgame.ui.chatRoom.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.model.chatRoom.ChatMetadataModel
import com.velvonix.tictokgame.model.chatRoom.UserState
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import io.agora.chat.ChatMessage

fun buildThumbnailUrl(filePath: String?): String? {
    // Null or blank paths give null instead of a URL.
    if (filePath.isNullOrBlank()) return null
    return Uri.parse(MainApiModule.getBaseUrl() + "meet_service/downloadFile")
        .buildUpon()
        .appendQueryParameter("filePath", filePath)
        .appendQueryParameter("thumbnail", "true")
        .build()
        .toString()
}

fun UserState.isAllowedState(): Boolean {
    // BLOCKED and MUTED are the only states that return false.
    return !(this == UserState.BLOCKED || this == UserState.MUTED)
}

fun ChatMessage.getChatMetadata(): ChatMetadataModel? {
    return try {
        // A missing attribute or malformed JSON throws, so either case returns null instead.
        ChatMetadataModel.fromJson(getStringAttribute("AGORA_CHAT_METADATA"))
    } catch (_: Exception) {
        null
    }
}

fun loadImage(
    view: ImageView,
    url: String?, placeholder: Int?,
    diskCacheStrategy: DiskCacheStrategy
) {

    if (url.isNullOrEmpty()) {
        // Clears the old image so a recycled view shows nothing for an empty URL.
        view.setImageDrawable(null)
        return
    }
    val context = view.context
    if (context is Activity) {
        val activity = context as Activity
        // Glide rejects loads for a destroyed activity, so the request is skipped.
        if (activity.isDestroyed) return
    }

    val headersBuilder = LazyHeaders.Builder()
    // Copies each non-null header into Glide's headers so the download carries the same headers as
    // API calls.
    for (key in MainApiModule.buildHeaders().keys) {
        val value = MainApiModule.buildHeaders().get(key)
        if (value != null) {
            headersBuilder.addHeader(key, value)
        }
    }
    val glideUrl = GlideUrl(url, headersBuilder.build())
    GlideApp.with(view.context)
        .load(glideUrl)
        .placeholder(placeholder ?: 0)
        .diskCacheStrategy(diskCacheStrategy)
        .into(view)
}

fun AppCompatImageView?.loadRemoteImage(url: String?) {
    if (this != null) {
        // Matches both http and https; anything else, such as a local path or null, counts as
        // local.
        val isNetworkUrl = url?.startsWith("http") == true
        val strategy = if (isNetworkUrl) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE
        val notNetworkUrl = !isNetworkUrl

        GlideApp.with(this.context)
            .load(url)
            .diskCacheStrategy(strategy)
            .skipMemoryCache(notNetworkUrl)
            .into(this)
    }
}

fun RecyclerView.setScrollbarThumb(drawable: Drawable) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        verticalScrollbarThumbDrawable = drawable
    } else {
        // No public setter before API 29, so the thumb is replaced through the hidden scrollbar drawable
        try {
            val scrollCache = View::class.java.getDeclaredField("mScrollCache")
            scrollCache.isAccessible = true
            val scrollBar = scrollCache.get(this)

            val scrollBarField = scrollBar.javaClass.getDeclaredField("scrollBar")
            scrollBarField.isAccessible = true
            val scrollBarDrawable = scrollBarField.get(scrollBar)

            val setVerticalThumbDrawableMethod = scrollBarDrawable.javaClass.getDeclaredMethod(
                "setVerticalThumbDrawable",
                Drawable::class.java
            )
            setVerticalThumbDrawableMethod.isAccessible = true
            setVerticalThumbDrawableMethod.invoke(scrollBarDrawable, drawable)
        } catch (_: Exception) {
        }
    }
}
