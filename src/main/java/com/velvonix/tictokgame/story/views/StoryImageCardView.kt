/*
 * Shows an image story card. createView inflates the layout and builds a spinning progress
 * drawable. bind or bindAction then loads the media image at full screen width through Glide and
 * hosts a StoryAction inside the layout's flAction frame. pause, resume, stop and the listener
 * setter act only on that action, while start and setVideoListener do nothing. createView must run
 * before any call that reaches binding, and after stop the binding is null again until createView
 * runs anew.
 */
package com.velvonix.tictokgame.story.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.LayoutStoryImageBinding
import com.velvonix.tictokgame.data.model.CydenoStoriesItemDTO
import com.velvonix.tictokgame.story.StoryAction
import com.velvonix.tictokgame.story.StoryActionListener
import com.velvonix.tictokgame.story.StoryCard
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics

class StoryImageCardView : StoryCard {
    /**
     * Current overlay action. bind replaces it only when the newly created action has a different
     * class, and stop clears it.
     */
    var action: StoryAction? = null
    /**
     * Read once when the card is built; every image is sized to this width.
     */
    private val screenWidth: Int = getDisplayMetrics().widthPixels

    private var _binding: LayoutStoryImageBinding? = null
    /**
     * Throws NullPointerException if read before createView or after stop, since both leave
     * _binding null.
     */
    private val binding: LayoutStoryImageBinding
        get() = _binding!!

    private var progressDrawable: CircularProgressDrawable? = null

    override fun start() {
    }

    override fun pause() {
        action?.start()
    }

    override fun resume(mute: Boolean) {
        action?.setMuted(mute)
    }

    override fun stop() {
        // The action is stopped after the binding is dropped and then cleared, so the next bind
        // sees a null action and attaches a fresh one.
        _binding = null
        action?.stop()
        action = null
    }

    override fun setActionListener(storyActionListener: StoryActionListener) {
        // Has no effect while no action is bound, so call it after bind or bindAction.
        action?.setListener(storyActionListener)
    }

    override fun setVideoListener(videoListener: StoryVideoListener) {
    }

    override fun bind(context: Context, item: CydenoStoriesItemDTO) {
        bindImage(context, item)
        val action = createAction(item.type)
        // Reuse the current action when it is of the same type, otherwise attach the new one
        if (this.action?.javaClass ?: 0 != action?.javaClass ?: 0) {
            this.action = action
            action?.let {
                it.attach(context, binding.flAction, item)
            }
        } else {
            this.action?.bindItem(item)
        }
    }

    override val isPlaying: Boolean
        get() = true

    override val view: View
        get() = binding.root

    fun createView(context: Context): View {
        _binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.N1,
            null,
            false,
        )

        val progressDrawable = CircularProgressDrawable(context)
        progressDrawable.setStyle(CircularProgressDrawable.LARGE)
        progressDrawable.setColorSchemeColors(com.velvonix.tictokgame.core.R.color.o1.getColorCompat())
        progressDrawable.setStrokeWidth(
            com.velvonix.tictokgame.core.R.dimen.Q.getDimensionPx(),
        )

        // The radius is half of the box size minus one stroke, so the ring's outer edge fits the
        // M0 square. For example, a 48 px box with a 4 px stroke gives radius 22 and an outer
        // diameter of 22*2+4 = 48.
        progressDrawable.setCenterRadius(
            (
                com.velvonix.tictokgame.core.R.dimen.M0.getDimensionPx() - progressDrawable.strokeWidth
                ) / 2.0F,
        )

        // The bounds give the drawable the same square the radius was computed for.
        progressDrawable.setBounds(
            0,
            0,
            com.velvonix.tictokgame.core.R.dimen.M0.getDimensionPx()
                .toInt(),
            com.velvonix.tictokgame.core.R.dimen.M0.getDimensionPx().toInt(),
        )

        this.progressDrawable = progressDrawable

        // Started here so it is already spinning when bindImage first uses it as the placeholder.
        this.progressDrawable?.let {
            it.start()
        }
        return binding.root
    }

    /**
     * Unlike bind, always replaces the action and attaches the new one, even when one of the same
     * class is already set.
     */
    fun bindAction(context: Context, item: CydenoStoriesItemDTO) {
        bindImage(context, item)

        val action = createAction(item.type)
        this.action = action
        action?.let {
            it.attach(context, binding.flAction, item)
        }
    }

    private fun bindImage(context: Context, item: CydenoStoriesItemDTO) {
        val toWidth = screenWidth

        // Height that keeps the media's aspect ratio at full screen width
        var toHeight = 0.0
        // A zero width leaves toHeight at 0, which skips the override below and avoids a division
        // by zero.
        if (item.media.size.width > 0) {
            // Example: a screen width of 1080 and media of 1000x1500 give 1500*1080/1000 = 1620.
            toHeight = (item.media.size.height * toWidth).toDouble() / item.media.size.width
        }

        var builder = GlideApp.with(context)
            .load(item.media.url)
            .placeholder(progressDrawable)
            .error(R.drawable.r0)

        // Only a positive size is passed as the override; otherwise the request keeps Glide's
        // default sizing.
        if (toHeight > 0 && toWidth > 0) {
            builder = builder.override(toWidth, toHeight.toInt())
        }

        val fillLayoutParam = binding.storyImageView.layoutParams

        fillLayoutParam.width = toWidth
        // The view spans the screen width and takes its height from the loaded image.
        fillLayoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT

        builder.into(binding.storyImageView)
    }
}
