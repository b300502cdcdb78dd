/*
 * Shows a chat item whose description lists players in a list backed by ChatSubItemVPAdapter, and
 * records the entry the user picks. createView must run before bindData. bindData keeps the item,
 * builds a new adapter from its interaction data and players, and passes itself as the
 * OnUserInteractedListener. A selection therefore comes back to onUserInteracted, which stores the
 * position on the item, disables interaction and refreshes the adapter.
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
import com.cydeno.rendavik.databinding.ReportItemViewBinding
import com.cydeno.rendavik.models.ChatItem
import com.cydeno.rendavik.models.FraudDescription
import com.cydeno.rendavik.models.Player
import com.cydeno.rendavik.ui.ChatSubItemVPAdapter
import com.cydeno.rendavik.ui.OnChatItemInteractedListener
import com.cydeno.rendavik.ui.OnUserInteractedListener

internal class ReportItemWidget(
    private val listener: OnChatItemInteractedListener?,
    private val sourceTag : String?,
    private val lifecycleScope: LifecycleCoroutineScope,
) : RendaVikWidget,OnUserInteractedListener {
    private var bindingOrNull: ReportItemViewBinding? = null
    private val binding: ReportItemViewBinding get() = bindingOrNull!!

    /**
     * Last item bound; onUserInteracted writes to it.
     */
    private var currentItem : ChatItem? = null

    private var adapter :  ChatSubItemVPAdapter<Player>? = null

    override fun createView(parent: ViewGroup): View {
        bindingOrNull = ReportItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding.root
    }

    override fun bindData(data: ChatItem) {
        val parsedData = data.parseDescription()
        // Report a description of an unexpected type instead of crashing
        if (parsedData !is FraudDescription) {
            EventX.post(
                AnalyticsEvent(
                    "Graceful_error",
                    bundleOf("reason" to "cannot be cast to non-null " + FraudDescription::class.simpleName)
                )
            )
            return
        }
        currentItem = data
        // A disabled item that has no saved choice is given position -1 as its stored selection
        // before the adapter is built.
        if((data.userInteractionData?.isEnabled) == false &&
            currentItem?.userInteractionData?.savedStateData == null){
            onUserInteracted(-1)
        }
        binding.apply {
            // If the item has no interaction data, no new adapter is created and the list keeps
            // whatever adapter it had.
            currentItem?.userInteractionData?.let {
                adapter = ChatSubItemVPAdapter(
                    it,
                    parsedData.players,
                    data.type,
                    sourceTag,
                    listener,
                    this@ReportItemWidget,
                    data.language,
                    lifecycleScope
                )
                listView.adapter = adapter
                // Turns off change animations, so the refresh after a selection redraws rows
                // without animating them.
                if (listView.itemAnimator is SimpleItemAnimator) {
                    (listView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                        false
                }
            }
        }
    }

    /**
     * Called by the adapter with the chosen position, or with -1 from bindData. Every row is then
     * refreshed so that all of them reflect the new state.
     */
    override fun onUserInteracted(position: Int) {
        currentItem?.updateUserInteraction(false, position)
        adapter?.notifyDataSetChanged()

    }
}
