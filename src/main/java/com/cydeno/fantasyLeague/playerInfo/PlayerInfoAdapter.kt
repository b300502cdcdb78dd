/*
 * Shows a list of point breakup entries, with every row inflated from the same item layout.
 * createViewHolderAt builds a PlayerInfoViewHolder for each row. onBindViewHolder then looks up
 * the item by position and calls bindData, which writes the key and points into the two text views
 * before handing the item to the base holder's bind.
 */
package com.cydeno.fantasyleague.playerInfo

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.cydeno.fantasyLeague.databinding.LayoutPlayerInfoRvItemBinding

class PlayerInfoAdapter : BaseRecyclerViewAdapter<PointBreakupItem>() {

    class PlayerInfoViewHolder(val itemBinding: LayoutPlayerInfoRvItemBinding, val variableId: Int):
        BaseRecyclerViewAdapter.ViewHolder<PointBreakupItem>(itemBinding, variableId)
    {
        fun bindData(item: PointBreakupItem) {
            itemBinding.run {
                titleText.text = item.key
                valueText.text = item.points
            }
            bind(item)
        }

    }

    override fun getVariableId(): Int {
        return BR.data
    }

    override fun getLayoutIdAt(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int
    ) {
        // Holders of any other type are left unbound.
        if(holder is PlayerInfoViewHolder) {
            holder.bindData(items[position])
        }
    }

    override fun createViewHolderAt(parent: ViewGroup, viewType: Int):  BaseRecyclerViewAdapter.ViewHolder<*> {
        // viewType is ignored, so every row gets this binding.
        val binding =
            LayoutPlayerInfoRvItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return PlayerInfoViewHolder(binding,getVariableId())
    }
}
