/*
 * Displays an info item's message inside a rounded background set once at construction, and hides
 * the message view when the text is empty.
 */
package com.cydeno.gallaDor.ui.inbox.viewholders

import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.gallaDor.data.Widget
import com.cydeno.gallaDor.ui.utils.roundedDrawableSc
import com.cydeno.gallador.databinding.EmptyChatItemBinding

class EmptyViewHolder(private val binding: EmptyChatItemBinding) :
    InboxViewHolder<Widget.InfoItem>(binding.root) {

    init {
        binding.root.background = roundedDrawableSc()
    }


    override fun clear() {
        binding.tvEmptyMessage.text = null
    }

    override fun bind(widget: Widget.InfoItem) {
        // The else branch makes the view visible again, since a recycled holder may have been
        // hidden by an earlier empty message.
        if (widget.message.isEmpty()) {
            binding.tvEmptyMessage.setGone()
        } else {
            binding.tvEmptyMessage.text = widget.message
            binding.tvEmptyMessage.setVisible()
        }
    }

}
