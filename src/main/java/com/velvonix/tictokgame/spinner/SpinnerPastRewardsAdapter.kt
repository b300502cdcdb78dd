/*
 * Shows past reward entries in a RecyclerView through data-binding view holders. Each holder is
 * inflated from the past rewards item layout and given the shared listener and binding variable
 * ID. On bind, a holder receives the item at its position. Expiry timers are bound with the full
 * item list when a row attaches to the window and cancelled when it detaches, so timer work
 * follows on-screen rows.
 */
package com.velvonix.tictokgame.spinner

import android.view.LayoutInflater
import android.view.ViewGroup

import com.velvonix.tictokgame.databinding.PastRewardsItemBinding
import com.velvonix.tictokgame.spinner.model.PastRewardData
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.zoplay.entertainment.R

class SpinnerPastRewardsAdapter(
    private val listener: SpinnerPastRewardsItemListener,
) : BaseRecyclerViewAdapter<PastRewardData>() {

    /**
     * The same ID is passed to every view holder below.
     */
    override fun getVariableId(): Int = 14

    override fun getLayoutIdAt(position: Int): Int = R.layout.past_rewards_item

    override fun createViewHolderAt(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> = PastRewardsViewHolder(
        binding = PastRewardsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
        variableId = getVariableId(),
        listener = listener,
    )

    override fun onBindViewHolderAt(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        // The base binding runs first; the safe cast skips any holder that is not a
        // PastRewardsViewHolder.
        super.onBindViewHolderAt(holder, position)
        (holder as? PastRewardsViewHolder)?.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun onViewAttachedToWindow(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>) {
        super.onViewAttachedToWindow(holder)
        (holder as? PastRewardsViewHolder)?.bindExpiryTimer(items)
    }

    override fun onViewDetachedFromWindow(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>) {
        super.onViewDetachedFromWindow(holder)
        (holder as? PastRewardsViewHolder)?.cancelTimer()
    }
}
