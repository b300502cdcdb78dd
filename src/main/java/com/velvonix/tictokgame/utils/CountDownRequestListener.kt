/*
 * A Glide listener that calls countDown on an optional CountDownExecutor when a drawable load
 * finishes, whether the load failed or succeeded.
 */
package com.velvonix.tictokgame.utils

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class CountDownRequestListener: RequestListener<Drawable> {
    /**
     * When null, load results pass through without any countdown.
     */
    internal var countDownExecutor: CountDownExecutor? = null

    override fun onLoadFailed(
        e: GlideException?, model: Any?,
        target: Target<Drawable>, isFirstResource: Boolean,
    ): Boolean {
        countDownExecutor?.countDown()
        // Returning false lets Glide go on with its own handling of the failure or resource.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        countDownExecutor?.countDown()
        return false
    }
}
