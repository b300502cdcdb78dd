/*
 * Binds one inbox chat item into a shared row layout in one of two styles: a bonding-meter row
 * when the item's interaction type is CHAT, otherwise a plain chat row. Each bind starts from
 * resetViews, which hides every optional group and clears the row click listener, so each branch
 * only reveals what it uses. bindCta builds a call-to-action button that passes clicks to the
 * InteractionListener; subclasses reuse reset, bindCta and the layout.
 */
package com.cydeno.gallaDor.ui.inbox.viewholders

import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont
import com.cydeno.gallaDor.analytics.Analytics
import com.cydeno.gallaDor.data.InteractionModeType
import com.cydeno.gallaDor.data.OnlineStatus
import com.cydeno.gallaDor.data.SocialChatItem
import com.cydeno.gallaDor.ui.utils.createAccentBorderDrawable
import com.cydeno.gallaDor.ui.utils.createLeftRightGradientDrawable
import com.cydeno.gallaDor.ui.utils.pillShapeDrawable
import com.cydeno.gallaDor.ui.utils.roundedOutlineDrawable
import com.cydeno.gallaDor.ui.utils.createBorderGradientDrawable2
import com.cydeno.gallaDor.ui.utils.createBorderGradientDrawable3
import com.cydeno.gallaDor.ui.utils.createStrokedPillDrawable
import com.cydeno.gallador.databinding.SocialInboxItemBinding

open class InboxChatViewHolder(
    val binding: SocialInboxItemBinding,
    val callback: InteractionListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resets all views to their default visibility state.
     */
    private fun resetViews() {
        binding.progressGroup.setGone()
        binding.chatGroup.setGone()
        binding.ctaGroup.setGone()
        binding.msgGroup.setGone()

        binding.tvDate.setGone()
        binding.ivOutgoingCall.setGone()

        // Alpha is restored because the offline branch of bindChat dims these views to 0.7.
        binding.timeText.alpha = 1f
        binding.ivOutgoingCall.alpha = 1f

        // Clearing the listener stops a recycled row from keeping the previous item's open-chat
        // action set in bindBondingMeter.
        binding.root.setCydenoClickListener(null)
        binding.onlineDrawable.setGone()

    }

    /**
     * The choice rests on the interaction type alone, so a null interactionData falls through to
     * bindChat.
     */
    open fun bind(widget: SocialChatItem) {
        resetViews()
        if (widget.interactionData?.type == InteractionModeType.CHAT) {
            bindBondingMeter(widget)
        } else {
            bindChat(widget)
        }
    }

    fun reset() {
        resetViews()
    }

    fun bindCta(itemData: SocialChatItem) {
        // Nothing happens when interactionData is null, so the CTA group stays hidden as
        // resetViews left it.
        itemData.interactionData?.let { data ->
            binding.cta.background = roundedOutlineDrawable()
            binding.title.text = data.text

            // The when has no else, so it must stay exhaustive: a new InteractionModeType value
            // needs its own branch here.
            val iconUrl = when (data.type) {
                InteractionModeType.ASTRO_SUGGESTION -> ""
                InteractionModeType.CHAT -> "no_land_support/social_chat_icon.png"
                InteractionModeType.CALL -> "no_land_support/ic_social_call.png"
                InteractionModeType.LOCKED -> ""
            }

            binding.ctaImage.setRemoteImageSrc(iconUrl)
            binding.ctaImage.setVisible()


            binding.cta.setCydenoClickListener {
                Analytics.trackRecentCardClick(
                    itemData.itemId, itemData.name
                )
                callback.onClickChatAction(itemData.interactionData!!)
            }
            binding.ctaGroup.setVisible()
        }
    }

    fun bindChat(item: SocialChatItem) {
        binding.chatGroup.setVisible()
        binding.ivOutgoingCall.setVisible()

        loadImage(binding.profileIcon, item.profilePic, isPlaceholder = true)
        binding.subtitle.text = item.name
        binding.timeText.text = item.text
        binding.timeText.applyFont(Font.SAIRA_MEDIUM)
        binding.timeText.setTextColor(getColorCompat(R.color.d3))

        // Online rows get the gradient background and full opacity. Offline rows get a flat
        // colour, hide the CTA group and dim the text and icon to 0.7.
        if (item.onlineStatus == OnlineStatus.ONLINE) {

            binding.onlineDrawable.background = createStrokedPillDrawable()
            binding.onlineDrawable.setVisible()

            binding.rootLayout.background = createLeftRightGradientDrawable()
            binding.profileIcon.foreground = createBorderGradientDrawable3()

            binding.ivOutgoingCall.alpha = 1f
            binding.timeText.alpha = 1f

        } else {
            binding.onlineDrawable.setGone()

            binding.rootLayout.setBackgroundColor(getColorCompat(R.color.A2))
            binding.ctaGroup.setGone()
            binding.profileIcon.foreground = createBorderGradientDrawable2()

            binding.ivOutgoingCall.alpha = .7f
            binding.timeText.alpha = .7f

        }

        // This runs after the status branch, so for an offline item with interactionData the CTA
        // group hidden above becomes visible again. It stays hidden only when interactionData is
        // null.
        bindCta(item)
    }



    fun bindBondingMeter(
        item: SocialChatItem
    ) {
        binding.rootLayout.setBackgroundColor(getColorCompat(R.color.A2))

        // progress is treated as a fraction: 0.42 becomes 42, and values outside 0..1 are clamped,
        // e.g. 1.3 gives 100. A missing details object hides the progress group.
        item.bondingMeterDetails?.let { details ->
            val progress = (details.progress * 100).toInt().coerceIn(0, 100)
            // The animated setProgress overload exists only from API 24 (N); older devices set the
            // value without animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.loadingBar.setProgress(progress, true)
            } else {
                binding.loadingBar.progress = progress
            }
            binding.scoreText.text = details.title
            binding.progressGroup.setVisible()
        } ?: run {
            binding.progressGroup.setGone()
        }

        loadImage(binding.profileIcon, item.profilePic, isPlaceholder = true)

        binding.profileIcon.foreground = createAccentBorderDrawable()

        if (item.onlineStatus == OnlineStatus.ONLINE) {
            binding.onlineDrawable.setVisible()
            binding.onlineDrawable.background = createStrokedPillDrawable()
        } else {
            binding.onlineDrawable.setGone()
        }

        binding.subtitle.text = item.name
        binding.timeText.text = item.text

        // A non-null, non-empty unread count marks the item as unread, giving the preview text a
        // bolder font and a highlight colour.
        if (!item.unreadMessageCount.isNullOrEmpty()) {
            binding.timeText.applyFont(Font.SAIRA_SEMI_BOLD)
            binding.timeText.setTextColor(getColorCompat(com.cydeno.gallador.R.color.y))
        } else {
            binding.timeText.applyFont(Font.SAIRA_REGULAR)
            binding.timeText.setTextColor(getColorCompat(R.color.d3))
        }

        binding.chatGroup.setVisible()

        if (!item.unreadMessageCount.isNullOrEmpty()) {
            binding.countText.text = item.unreadMessageCount
            binding.tvDate.setTextColor(getColorCompat(com.cydeno.gallador.R.color.m))
            // footer divider pill
            binding.footerDivider.background = pillShapeDrawable()
            binding.msgGroup.setVisible()
        } else {
            binding.tvDate.setTextColor(getColorCompat(R.color.d3))
            binding.msgGroup.setGone()
        }

        // The date is shown only when time is non-null; otherwise it stays hidden from resetViews.
        item.time?.let { time ->
            binding.tvDate.text = time
            binding.tvDate.setVisible()
        }

        // Unlike bindChat, the click target here is the whole row, not the CTA button. With no
        // interactionData the row stays unclickable, because resetViews cleared its listener.
        item.interactionData?.let { data ->
            binding.root.setCydenoClickListener {
                Analytics.trackPriviZaChatOpen(ctaId = item.itemId, cardName = item.name)
                callback.onClickChatAction(data)
            }
        }
    }
}
