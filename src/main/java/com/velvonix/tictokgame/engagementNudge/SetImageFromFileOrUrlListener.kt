/*
 * A Glide request listener for an image view. On failure it shows the named fallback image and
 * posts a Crashlytics error event naming the image; on success it adds nothing.
 */
package com.velvonix.tictokgame.engagementNudge

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.showFallbackImage

class SetImageFromFileOrUrlListener(
    private val imageView: ImageView,
    private val imageName: String
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        imageView.showFallbackImage(imageName, true)
        EventX.post(CrashlyticsEventLogError(Throwable("exception in setImageFromFileOrUrl name: $imageName")))
        // Returning false lets Glide still run the target's own failure handling.
        return false
    }

    /**
     * Returning false lets Glide set the loaded drawable on the target as usual.
     */
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean = false
}
