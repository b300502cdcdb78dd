/*
 * Interactive overlay for a story item. An implementation is attached into a frame and bound to an
 * item, while the listener, playback and mute hooks do nothing unless overridden.
 */
package com.velvonix.tictokgame.story

import android.content.Context
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.data.model.CydenoStoriesItemDTO
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX

interface StoryAction {

    fun bindItem(item: CydenoStoriesItemDTO)

    fun attach(
        context: Context,
        frame: FrameLayout,
        item: CydenoStoriesItemDTO
    )

    fun setListener(listener: StoryActionListener) {}

    fun start() {}
    fun stop() {}
    fun setMuted(mute: Boolean) {}

    /**
     * Sends the CTA text under the storyStatus key, next to the item id.
     */
    fun trackCtaClick(storyItemId: String, ctaText: String) {
        val bundle = bundleOf(
            "storyItemId" to storyItemId,
            "storyStatus" to ctaText
        )
        EventX.post(AnalyticsEvent("StoryItem_cta_clicked", bundle))
    }
}
