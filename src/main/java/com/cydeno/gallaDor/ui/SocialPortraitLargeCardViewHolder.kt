/*
 * Overrides two click callbacks of SocialCardViewHolder so that both report the bound item to the
 * router. An expert tap is sent as CARD, and a button tap is sent as CTA_1 or CTA_2 depending on
 * which button binding was tapped.
 */
package com.cydeno.gallaDor.ui

import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.remote.SocialCardActionType
import com.cydeno.gallaDor.data.Expert
import com.cydeno.gallaDor.data.InteractionData
import com.cydeno.gallaDor.ui.inbox.viewholders.SocialCardViewHolder
import com.cydeno.gallador.databinding.SocialCardButtonBinding
import com.cydeno.gallador.databinding.SocialCardItemBinding

class SocialPortraitLargeCardViewHolder(
    itemBinding: SocialCardItemBinding,
    router: CardActionRouter?
) : SocialCardViewHolder(itemBinding, router) {

    /**
     * data, position and implSource are not read; the result depends only on currentItem, and
     * nothing is sent when it is null.
     */
    override fun openExpertInteraction(
        data: Expert,
        position: Int?,
        implSource: String?
    ) {
        val currentCard = currentItem ?: return
        router?.onCardClicked(currentCard, SocialCardActionType.CARD)
    }

    override fun onCtaButtonClick(
        button: SocialCardButtonBinding,
        data: InteractionData,
        position: Int?,
        implSource: String?,
        trigger: String?,
        identifier: String?
    ) {
        val card = currentItem ?: return
        // The tapped binding is compared with itemBinding's button1 and button2; any other button
        // reaches the router with a null action.
        val action = when (button) {
            itemBinding.button1 -> SocialCardActionType.CTA_1
            itemBinding.button2 -> SocialCardActionType.CTA_2
            else -> null
        }
        router?.onCardClicked(card, action)
    }
}
