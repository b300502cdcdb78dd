/*
 * Shows one suggested chat as a row inside a suggestion card. It resets the inherited views and
 * shows the chat group and online pill whatever the item's status. It sets the item's text in
 * italic with a fixed colour, then adds the call-to-action through the inherited bindCta.
 */
package com.cydeno.gallaDor.ui.inbox.viewholders

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont
import com.cydeno.gallaDor.data.SocialChatItem
import com.cydeno.gallaDor.ui.utils.createAccentBorderDrawable
import com.cydeno.gallaDor.ui.utils.roundedOutlineDrawable
import com.cydeno.gallaDor.ui.utils.createStrokedPillDrawable
import com.cydeno.gallador.databinding.SocialInboxItemBinding

internal class DiscoverItemViewHolder(
    binding: SocialInboxItemBinding,
    callback: InteractionListener
) : InboxChatViewHolder(binding, callback) {

    /**
     * Replaces the inherited bind entirely, so the bonding-meter and online-status branches of
     * InboxChatViewHolder never run here.
     */
    override fun bind(data: SocialChatItem) {
        reset()

        binding.chatGroup.setVisible()

        binding.onlineDrawable.setVisible()
        binding.onlineDrawable.background = createStrokedPillDrawable()

        binding.cta.background = roundedOutlineDrawable()

        binding.profileIcon.foreground = createAccentBorderDrawable()
        loadImage(binding.profileIcon, data.profilePic, isPlaceholder = true)

        binding.subtitle.text = data.name


        binding.timeText.apply {
            text = data.text
            applyFont(Font.SAIRA_REGULAR_ITALIC)
            setTextColor(getColorCompat(R.color.d3))
        }

        bindCta(data)
    }

}
