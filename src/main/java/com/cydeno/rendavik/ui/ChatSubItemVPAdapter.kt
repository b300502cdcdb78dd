/*
 * A RecyclerView adapter for a list of sub-items shown inside one chat item. Every row shares the
 * single viewType passed in, which picks between poker-hand and report-user holders.
 * onCreateViewHolder passes source, the listeners, language and the lifecycle scope to each new
 * holder. onBindViewHolder casts each element of dataList to the matching model and hands every
 * row the same savedState.
 */
package com.cydeno.rendavik.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.rendavik.databinding.PokerSubTypeViewBinding
import com.cydeno.rendavik.databinding.ReportUserSubTypeViewBinding
import com.cydeno.rendavik.models.BotChatItemType
import com.cydeno.rendavik.models.Player
import com.cydeno.rendavik.models.PokerHand
import com.cydeno.rendavik.models.UserInteractionData
import com.cydeno.rendavik.ui.viewholders.PokerSubTypeVH
import com.cydeno.rendavik.ui.viewholders.ReportUserSubTypeVH

/**
 * T is not checked against viewType. Elements must be PokerHand for POKER_HAND and Player for
 * FRAUD, or the cast in onBindViewHolder throws a ClassCastException.
 */
internal class ChatSubItemVPAdapter<T>(
    val savedState: UserInteractionData<Any?>,
    val dataList: List<T>,
    val viewType: Int,
    val source: String?,
    val itemListener: OnChatItemInteractedListener?,
    val onInteractionListener: OnUserInteractedListener,
    val language: String,
    val lifecycleScope: LifecycleCoroutineScope
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = dataList.size

    /**
     * Returns the constructor's viewType for every position, so all rows come from one holder
     * kind.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder.getItemViewType()) {

            BotChatItemType.POKER_HAND.code -> {
                (holder as PokerSubTypeVH).bind(
                    dataList[position] as PokerHand, savedState
                )
            }

            BotChatItemType.FRAUD.code -> {
                (holder as ReportUserSubTypeVH).bind(
                    dataList[position] as Player, savedState
                )
            }

            else -> throw RuntimeException("Invalid viewType: ${holder.getItemViewType()} inside onBindViewHolder()")

        }
    }

    /**
     * Any viewType other than the two codes throws here, and a holder of any other type would also
     * throw in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            BotChatItemType.POKER_HAND.code -> {
                val binding = PokerSubTypeViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PokerSubTypeVH(
                    binding, source, itemListener, onInteractionListener, language, lifecycleScope
                )
            }

            BotChatItemType.FRAUD.code -> {
                val binding = ReportUserSubTypeViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ReportUserSubTypeVH(
                    binding, source, itemListener, onInteractionListener, language, lifecycleScope
                )
            }

            else -> throw RuntimeException("Invalid viewType: $viewType inside onCreateViewHolder()")
        }
    }
}
