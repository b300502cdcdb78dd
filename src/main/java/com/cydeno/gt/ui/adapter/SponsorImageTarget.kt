/*
 * Glide target for a sponsor bitmap that sizes the image view to the card width, keeping the
 * bitmap's aspect ratio. It then reloads the same URL into the view at exactly that size. When
 * cleared, it hides the view and calls the holder's margin setter with true.
 */
package com.cydeno.gt.ui.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.utils.setGone

class SponsorImageTarget(private val imageView: AppCompatImageView,
                         private val holder: BattleTeamViewHolderNew, private val contextView: AppCompatImageView,
                         private val imageUrl: String) : CustomTarget<Bitmap>() {

  override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
    val intrinsicHeight: Int = resource.height
    val intrinsicWidth: Int = resource.width
    // A zero width would make the height ratio below divide by zero, so the view is hidden
    // instead.
    if (intrinsicWidth <= 0) {
      imageView.setGone()
      return
    }
    // For example, a 400×200 bitmap with cardWidth 1000 gives rint(200×1000/400) = 500.
    val finalHeight = Math.rint((intrinsicHeight.toFloat() * holder.cardWidth / intrinsicWidth).toDouble()).toFloat()
    imageView.layoutParams.apply {
      height = finalHeight.toInt()
      width = holder.cardWidth.toInt()
      imageView.layoutParams = this
    }
    GlideApp.with(contextView.context).load(imageUrl).override(holder.cardWidth.toInt(), finalHeight.toInt())
      .into(imageView)
  }

  override fun onLoadCleared(placeholder: Drawable?) {
    imageView.setGone()
    holder.setCardBgTopMargin(true)
  }
}
