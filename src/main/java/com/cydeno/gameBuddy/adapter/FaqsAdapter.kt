/*
 * Shows a list of FAQ entries in a RecyclerView, where tapping an entry expands or collapses its
 * description. The adapter keeps the expanded state as a set of positions rather than in the
 * items, so the state survives view recycling. A tap goes from the holder's click listener to
 * handleFaqClick, which logs an event and calls toggleItem. toggleItem flips the position and
 * posts a "TOGGLE_CLICKED" payload, so the payload overload of onBindViewHolder updates only the
 * visibility and the icon. Replacing the list through updateFaqs clears every expanded position.
 */
package com.cydeno.gameBuddy.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.gameBuddy.BuddyManager
import com.cydeno.gameBuddy.R
import com.cydeno.gameBuddy.data.model.FaqsDataModel
import com.cydeno.gameBuddy.databinding.LayoutItemFaqsBinding

internal class FaqsAdapter : BaseRecyclerViewAdapter<FaqsDataModel>() {
    /**
     * Adapter positions whose description is shown; a position in this set is expanded, and any
     * position not in it is collapsed.
     */
    private val expandedPositions = mutableSetOf<Int>()

    class FaqViewHolder(
        val itemBinding: LayoutItemFaqsBinding,
        variableId: Int,
    ) : BaseRecyclerViewAdapter.ViewHolder<FaqsDataModel>(itemBinding, variableId) {
        fun bind(
            faqItem: FaqsDataModel,
            isExpanded: Boolean,
            onToggle: () -> Unit,
        ) {
            itemBinding.faqTitle.text = faqItem.title
            itemBinding.faqDescription.text = faqItem.description

            setExpandState(isExpanded)
            itemBinding.root.setOnClickListener { onToggle() }
        }

        // Expanded shows the description with the minus icon; collapsed removes the description
        // from layout with setGone and shows the plus icon.
        fun setExpandState(isExpanded: Boolean) {
            if (isExpanded) {
                itemBinding.faqDescription.setVisible()
                itemBinding.expandIcon.setRemoteImageSrc("no_land_support/purple_minus_icon.png")
            } else {
                itemBinding.faqDescription.setGone()
                itemBinding.expandIcon.setRemoteImageSrc("no_land_support/purple_plus_icon.png")
            }
        }
    }

    private fun handleFaqClick(
        position: Int,
        adapter: FaqsAdapter,
    ) {
        // Positions are reported 1-based, so the first entry (position 0) is sent as "1".
        BuddyManager.trackEvent(
            eventName = "host_faq_click",
            params =
                mapOf(
                    "item_position" to (position + 1).toString(),
                ),
        )
        adapter.toggleItem(position)
    }

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (holder is FaqViewHolder) {
            // A toggle payload only refreshes the expand state instead of rebinding the item
            if (payloads.isNotEmpty() && payloads[0] == "TOGGLE_CLICKED") {
                holder.setExpandState(expandedPositions.contains(position))
            } else {
                // An empty payload list, or a first payload other than the toggle marker, falls
                // through to the full bind path.
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    fun toggleItem(position: Int) {
        if (expandedPositions.contains(position)) {
            expandedPositions.remove(position)
        } else {
            expandedPositions.add(position)
        }
        notifyItemChanged(position, "TOGGLE_CLICKED")
    }

    fun updateFaqs(newFaqsList: List<FaqsDataModel>) {
        setItems(newFaqsList)
        // Cleared because the stored positions refer to the old list and would otherwise expand
        // unrelated entries of the new one.
        expandedPositions.clear()
    }

    override fun getVariableId(): Int = BR.item

    override fun getLayoutIdAt(position: Int): Int = R.layout.layout_item_faqs

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int,
    ) {
        // The size check skips binding when the position lies past the current item list.
        if (holder is FaqViewHolder && position < items.size) {
            holder.bind(items[position] as FaqsDataModel, expandedPositions.contains(position)) {
                handleFaqClick(position, this)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseRecyclerViewAdapter.ViewHolder<*> {
        val binding =
            LayoutItemFaqsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return FaqViewHolder(binding, getVariableId())
    }
}
