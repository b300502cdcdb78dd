/*
 * Shows one call-to-action button pinned to the bottom of the story frame. attach inflates the
 * layout without a parent, paints a top-to-bottom gradient behind it, binds the story, then makes
 * the layout flAction's only child. bindItem decodes StoriesCta from the metadata and sets the
 * button text and click handling.
 */
package com.velvonix.tictokgame.story.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.StoryActionButtonBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.StoriesCta
import com.velvonix.tictokgame.data.model.CydenoStoriesItemDTO
import com.velvonix.tictokgame.story.StoryAction
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.fromJson
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.measureExecutionTimeInMainThread

class StoryButtonAction : StoryAction {

    private lateinit var binding: StoryActionButtonBinding

    override fun attach(
        context: Context,
        flAction: FrameLayout,
        cydenoStoriesItemDTO: CydenoStoriesItemDTO
    ) {
        // Inflated with no parent, so sizing comes from the FrameLayout.LayoutParams built below.
        binding = StoryActionButtonBinding.inflate(LayoutInflater.from(context))
        binding.buttonBackground.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(getColorCompat(R.color.I1), getColorCompat(R.color.w))
        )
        bindItem(cydenoStoriesItemDTO)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.BOTTOM
        }
        // Clearing first leaves this layout as flAction's only child: full width and anchored to
        // the bottom.
        flAction.removeAllViews()
        flAction.addView(binding.root, params)
    }

    override fun bindItem(cydenoStoriesItemDTO: CydenoStoriesItemDTO) {
        val cta = cydenoStoriesItemDTO.storyMetaData?.toString()
            ?.measureExecutionTimeInMainThread {
                fromJson<StoriesCta>(it)
            }
        // With no metadata or a null decode, the button keeps its layout text and gets no click
        // handler from this bind.
        cta?.run {
            binding.button.apply {
                // Each click passes the story item id and ctaText to trackCtaClick first, then
                // hands ctaDeeplink to AppLinksUtils with the button's context.
                setCydenoClickListener { v: View ->
                    trackCtaClick(cydenoStoriesItemDTO.storyItemId, ctaText)
                    AppLinksUtils.handleDeepLink(
                        context,
                        ctaDeeplink
                    )
                }
                text = ctaText
            }
        }
    }

}
