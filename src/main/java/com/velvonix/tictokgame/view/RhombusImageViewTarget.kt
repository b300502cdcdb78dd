/*
 * Glide target that passes each loaded drawable to rhombusImageView, which must be set before a
 * load finishes. The wrapped ImageView is what Glide sizes against. Failures and clears leave the
 * current image as it is.
 */
package com.velvonix.tictokgame.view

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class RhombusImageViewTarget protected constructor(view: ImageView) :
    CustomViewTarget<ImageView, Drawable>(view) {
    lateinit var rhombusImageView: RhombusImageView
    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        rhombusImageView.setRhombusDrawable(resource)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
    }
}
