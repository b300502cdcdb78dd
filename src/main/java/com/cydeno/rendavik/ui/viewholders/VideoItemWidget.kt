/*
 * Shows a video message with its time, its text and a tappable thumbnail that asks the listener to
 * open the video. createView styles the bubble and the thumbnail and loads the avatar. bindData
 * fills the views and wires the thumbnail only while the item allows interaction. A tap turns
 * interaction off on the item and removes the click listener before requesting the video, so a
 * second tap on the same view does nothing.
 */
package com.cydeno.rendavik.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadImageWithPlaceholder
import com.cydeno.rendavik.databinding.VideoFlowItemViewBinding
import com.cydeno.rendavik.models.ChatItem
import com.cydeno.rendavik.models.VideoDescription
import com.cydeno.rendavik.ui.OnChatItemInteractedListener
import com.cydeno.rendavik.utils.styleDrawable

class VideoItemWidget(
    private val listener: OnChatItemInteractedListener?,
    private val imageUrl: String?,
) : RendaVikWidget {
    private var binding: VideoFlowItemViewBinding? = null

    private fun requireBinding() = binding!!

    override fun createView(parent: ViewGroup): View {
        binding = VideoFlowItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        requireBinding().let {
            // The message bubble leaves its top-left corner to the default radius, while the
            // thumbnail rounds all four corners.
            it.contentLayout.background = styleDrawable(tintColorRes = R.color.T2, bottomLeftRadius = 6f, topRightRadius = 6f, bottomRightRadius = 6f)
            it.ivThumbnail.background = styleDrawable(topLeftRadius = 6f, topRightRadius = 6f, bottomRightRadius = 6f, bottomLeftRadius = 6f)
            it.rendavikDp.loadImageWithPlaceholder(imageUrl, true)
        }

        return requireBinding().root
    }

    override fun bindData(data: ChatItem) {
        val itemDescription = data.parseDescription()

        // On a mismatched description the views stay as last bound, including any thumbnail click
        // listener from the previous item.
        if (itemDescription !is VideoDescription) {
            EventX.post(
                AnalyticsEvent(
                    "Graceful_error",
                    bundleOf("reason" to "cannot be cast to non-null ${VideoDescription::class.simpleName}")
                )
            )
            return
        }

        requireBinding().let {
            it.nameText.text = data.time
            it.titleText.text = itemDescription.message
            it.ivThumbnail.loadImage(itemDescription.videoThumbnailUrl, false)

            // The else branch clears a listener left over from a previously bound item.
            if (data.userInteractionData.canEnableInteraction)
                it.ivThumbnail.setCydenoClickListener { view -> onThumbnailClicked(data, it, this, itemDescription, view) }
            else it.ivThumbnail.setOnClickListener(null)
        }
    }

    companion object {
        private fun onThumbnailClicked(
            data: ChatItem,
            binding: VideoFlowItemViewBinding,
            widget: VideoItemWidget,
            itemDescription: VideoDescription,
            view: View,
        ) {
            data.updateUserInteraction(enabled = false)
            binding.ivThumbnail.setOnClickListener(null)

            widget.listener?.openVideoRequest(itemDescription.videoLinkUrl)
        }
    }
}
