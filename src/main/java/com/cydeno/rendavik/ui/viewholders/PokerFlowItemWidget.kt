/*
 * Shows a chat item's poker hands in cardList through a ChatSubItemVPAdapter. The widget passes
 * itself to the adapter as the OnUserInteractedListener, so selections come back to
 * onUserInteracted. That method records the selection on the stored ChatItem and refreshes the
 * whole list. bindData must follow createView, because it reads the binding through getBinding.
 */
package com.cydeno.rendavik.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.rendavik.databinding.PokerFlowItemViewBinding
import com.cydeno.rendavik.models.ChatItem
import com.cydeno.rendavik.models.PokerHand
import com.cydeno.rendavik.models.PokerHandDescription
import com.cydeno.rendavik.ui.ChatSubItemVPAdapter
import com.cydeno.rendavik.ui.OnChatItemInteractedListener
import com.cydeno.rendavik.ui.OnUserInteractedListener

class PokerFlowItemWidget(
    val listener: OnChatItemInteractedListener?,
    val sourceName: String?,
    val lifecycleScope: LifecycleCoroutineScope
) : RendaVikWidget, OnUserInteractedListener {
    private var binding: PokerFlowItemViewBinding? = null
    private var chatItem: ChatItem? = null
    private var adapter: ChatSubItemVPAdapter<PokerHand>? = null

    private fun getBinding(): PokerFlowItemViewBinding = binding!!

    override fun createView(parent: ViewGroup): View {
        binding = PokerFlowItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return getBinding().root
    }

    override fun bindData(data: ChatItem) {
        val description = data.description

        // On a type mismatch, bindData only posts an analytics event and returns, leaving chatItem
        // and any earlier adapter unchanged.
        if (description !is PokerHandDescription) {
            EventX.post(AnalyticsEvent("Graceful_error", bundleOf("reason" to "cannot be cast to non-null ${PokerHandDescription::class.simpleName}")))
            return
        }

        chatItem = data
        // When userInteractionData is null, the elvis operator treats it as enabled, so nothing is
        // recorded here. When interaction is disabled and there is no saved state, the item is
        // marked with position -1. On a first bind the adapter is still null, so the refresh
        // inside onUserInteracted is skipped.
        if (!(data.userInteractionData?.isEnabled ?: true) && (chatItem?.userInteractionData?.savedStateData == null)) {
            onUserInteracted(-1)
        }

        with(getBinding()) {
            // Without interaction data, no adapter is built, and cardList keeps whatever adapter
            // it had before.
            val userInteractionData = chatItem?.userInteractionData ?: return@with
            adapter = ChatSubItemVPAdapter(
                userInteractionData,
                description.pokerHandsList,
                data.type,
                sourceName,
                listener,
                this@PokerFlowItemWidget,
                data.language,
                lifecycleScope
            )
            cardList.adapter = adapter

            // Turning off change animations stops the full refresh in onUserInteracted from
            // cross-fading every card.
            if (cardList.itemAnimator is SimpleItemAnimator) {
                (cardList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }
    }

    /**
     * Called by the adapter and by bindData with -1. It passes false plus the position to the
     * item, then calls notifyDataSetChanged so every card rebinds.
     */
    override fun onUserInteracted(position: Int) {
        chatItem?.updateUserInteraction(false, position)
        adapter?.notifyDataSetChanged()
    }
}
