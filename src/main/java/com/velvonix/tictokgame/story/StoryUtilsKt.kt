/*
 * Builds story cards and loads story images. createStoryCard maps an item's media type string to a
 * card view and fills it, while loadImage fetches a URL into an ImageView through Glide, showing a
 * spinning circular placeholder and applying a circle crop.
 */
package com.velvonix.tictokgame.story

import android.content.Context
import android.widget.ImageView

import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.data.model.StoryMediaType
import com.velvonix.tictokgame.data.model.CydenoStoriesItemDTO
import com.velvonix.tictokgame.story.views.StoryImageCardView
import com.velvonix.tictokgame.story.views.StoryVideoCardView
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.passThrough

/**
 * IMAGE gives an image card bound to the item; VIDEO and GIF share the video card. Both branches
 * create the view before filling it.
 */
fun createStoryCard(cydenoStoriesItemDTO: CydenoStoriesItemDTO, context: Context): StoryCard =
	when (StoryMediaType.fromString(cydenoStoriesItemDTO.media.type)) {
		StoryMediaType.IMAGE -> StoryImageCardView().apply {
			createView(context)
			bindAction(context, cydenoStoriesItemDTO)
		}
		StoryMediaType.VIDEO, StoryMediaType.GIF -> StoryVideoCardView().apply {
			createView(context)
			loadStory(context, cydenoStoriesItemDTO)
		}
	}.passThrough()

fun loadImage(context: Context, imageView: ImageView, imageUrl: String) {
	val circularProgressDrawable = CircularProgressDrawable(context)
	circularProgressDrawable.setStyle(1)
	circularProgressDrawable.setColorSchemeColors(getColorCompat(R.color.o1))
	circularProgressDrawable.setStrokeWidth(getDimensionPx(R.dimen.s1))
	circularProgressDrawable.setCenterRadius((getDimensionPx(R.dimen.I) - circularProgressDrawable.centerRadius) / 2)
	circularProgressDrawable.setBounds(
		0,
		0,
		getDimensionPx(R.dimen.I).toInt(),
		getDimensionPx(R.dimen.I).toInt()
	)
	// The spinner animates only once started, before Glide shows it as placeholder.
	circularProgressDrawable.start()
	GlideApp.with(context)
		.load(imageUrl)
		.placeholder(circularProgressDrawable)
		.apply(RequestOptions.circleCropTransform())
		.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
		.into(imageView)
}
