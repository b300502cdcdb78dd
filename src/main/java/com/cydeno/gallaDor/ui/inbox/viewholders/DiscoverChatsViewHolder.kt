/*
 * Renders a suggestions card as a title plus one inflated inbox-item row for each listed chat.
 * Each row is bound by a DiscoverItemViewHolder that shares this holder's listener. Borders are
 * set once at construction, and clear empties the title and the rows.
 */
package com.cydeno.gallaDor.ui.inbox.viewholders

import android.view.LayoutInflater
import com.cydeno.gallaDor.data.Widget
import com.cydeno.gallaDor.ui.utils.createGradientBorderDrawableTwo
import com.cydeno.gallaDor.ui.utils.createLeftRightStrokedDrawable
import com.cydeno.gallador.databinding.SocialInboxItemBinding
import com.cydeno.gallador.databinding.SocialSuggestionsCardBinding

class DiscoverChatsViewHolder(
    private val binding: SocialSuggestionsCardBinding,
    val callback: InteractionListener,
) : InboxViewHolder<Widget.SuggestedCard>(binding.root) {

    init {
        binding.rootLayout.background = createGradientBorderDrawableTwo()
        binding.dividerView.background = createLeftRightStrokedDrawable()
    }

    override fun clear() {
        binding.titleText.setText(null)
        binding.contentLayout.removeAllViews()
    }

    override fun bind(widget: Widget.SuggestedCard) {
        val cardData = widget.data

        binding.titleText.text = cardData.title

        val inflater = LayoutInflater.from(binding.root.context)

        // Rows are appended rather than replaced, so clear must run before a recycled holder is
        // rebound, or the previous card's rows remain.
        for (item in cardData.listItems) {

            // attachToRoot is false because the row is added explicitly below; the parent only
            // supplies layout params.
            val itemBinding = SocialInboxItemBinding.inflate(
                inflater,
                binding.contentLayout,
                false
            )

            DiscoverItemViewHolder(
                binding = itemBinding, callback
            ).bind(item)

            binding.contentLayout.addView(itemBinding.root)
        }
    }

}
