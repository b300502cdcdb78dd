/*
 * Maps a chat item type code to a widget and its matching holder, passing each widget only what it
 * uses among the listener, avatar image URL and lifecycle scope. The widget creates the holder's
 * item view while the holder is being constructed, and bindData is later called on that same
 * widget. Types with no visible content, and unknown codes, get an EmptyWidget, so the adapter
 * always receives a holder.
 */
@file:JvmName("RendaVikBaseViewHolderKt")

package com.cydeno.rendavik.ui.viewholders

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleCoroutineScope
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.rendavik.models.BotChatItemType
import com.cydeno.rendavik.ui.OnChatItemInteractedListener

/**
 * chatMode is matched against BotChatItemType codes; for example, the STAR_FEEDBACK code yields a
 * RatingItemWidget wrapped in a RatingItemVH. Each call builds a fresh widget, so one call's
 * widget is not reused by another holder.
 */
fun createViewHolder(
    chatMode: Int,
    parent: ViewGroup,
    listener: OnChatItemInteractedListener?,
    imageUrl: String?,
    lifecycleScope: LifecycleCoroutineScope,
): RendaVikBaseViewHolder {
    // Branches are checked in order, so if two types shared a code the earlier branch would win.
    return when (chatMode) {
        BotChatItemType.USER_RESPONSE.code -> {
            // The user response widget takes no arguments; it renders only the item's own data.
            val widget = UserResponseWidget()
            UserResponseVH(widget, parent)
        }

        BotChatItemType.BUBBLE.code -> {
            val widget = BubbleItemWidget(listener)
            BubbleItemVH(widget, parent)
        }

        BotChatItemType.STAR_FEEDBACK.code -> {
            val widget = RatingItemWidget(listener, imageUrl)
            RatingItemVH(widget, parent)
        }

        BotChatItemType.INPUT.code -> {
            val widget = InputItemWidget(listener, imageUrl, lifecycleScope)
            InputItemVH(widget, parent)
        }

        BotChatItemType.POKER_HAND.code -> {
            val widget = PokerFlowItemWidget(listener, imageUrl, lifecycleScope)
            PokerFlowItemVH(widget, parent)
        }

        BotChatItemType.FRAUD.code -> {
            val widget = ReportItemWidget(listener, imageUrl, lifecycleScope)
            ReportItemVH(widget, parent)
        }

        BotChatItemType.CHAT_WITH_AGENT.code -> {
            val widget = ChatWithAgentItemWidget(listener, imageUrl, lifecycleScope)
            ChatWithAgentItemVH(widget, parent)
        }

        BotChatItemType.TEXT_MESSAGE.code -> {
            val widget = CustomTextMessageItemWidget(listener, imageUrl)
            CustomTextMessageItemVH(widget, parent)
        }

        BotChatItemType.VIDEO.code -> {
            val widget = VideoItemWidget(listener, imageUrl)
            VideoItemVH(widget, parent)
        }

        BotChatItemType.LIST_RESPONSE.code -> {
            val widget = ResponseListItemWidget(imageUrl)
            ResponseListItemVH(widget, parent)
        }

        // Deep link items get an EmptyWidget holder, and so do fragment-result items below.
        BotChatItemType.DEEP_LINK.code -> {
            val widget = EmptyWidget(listener)
            EmptyVH(widget, parent)
        }

        BotChatItemType.FRAGMENT_ON_RESULT.code -> {
            val widget = EmptyWidget(listener)
            EmptyVH(widget, parent)
        }

        BotChatItemType.RESUME_RESULT.code -> {
            val widget = ResumeFlowWidget(imageUrl, listener, lifecycleScope)
            ResumeFlowItemVH(widget, parent)
        }

        BotChatItemType.LOADING.code -> {
            val widget = LoadingWidget(imageUrl)
            LoadingVH(widget, parent)
        }

        else -> {
            // An unknown code is posted with its value and the "Rendavik" source, then rendered as
            // an EmptyWidget instead of throwing, so the list still gets a holder.
            EventX.post(
                AnalyticsEvent(
                    "Graceful_error", bundleOf(
                        "reason" to "Illegal viewType supplied: $chatMode",
                        "source" to "Rendavik"
                    )
                )
            )

            val widget = EmptyWidget(listener)
            EmptyVH(widget, parent)
        }
    }
}
