/*
 * Lists profile settings rows, each with a title, an icon and a separator line, and opens the
 * row's deep link when it is tapped. onCreateViewHolder attaches one click listener per holder.
 * The row's position is read only at click time, so the listener stays correct after the holder is
 * rebound to another item.
 */
package com.cydeno.zoTV.adapter

import android.view.View
import android.view.ViewGroup
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.binding
import com.velvonix.tictokgame.utils.loadImage
import com.cydeno.zoTV.BR
import com.cydeno.zoTV.R
import com.cydeno.zoTV.analytics.ZoTvAnalyticsEventHelper
import com.cydeno.zoTV.databinding.ItemProfileOptionsBinding
import com.cydeno.zoTV.models.Settings
import com.cydeno.zoTV.roundedSolidNcDrawable

class ProfileOptionsAdapter : BaseRecyclerViewAdapter<Settings>() {
    override fun getVariableId(): Int = BR.item

    override fun getLayoutIdAt(position: Int): Int = R.layout.item_profile_options

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        // A holder whose binding is not an ItemProfileOptionsBinding gets only the base bind.
        val binding = holder.binding as? ItemProfileOptionsBinding ?: return
        val item = getItems()[position]
        binding.optionTitle.text = item.title
        // Every row except the last gets a separator drawable; the last row sets it to null so
        // that a recycled holder does not keep one.
        if(position != getItems().size-1) {
            binding.endLine.background = roundedSolidNcDrawable()
        }else{
            binding.endLine.background = null
        }
        binding.optionsIcon.loadImage(item.icon)

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseRecyclerViewAdapter.ViewHolder<*> {
        val holder = super.onCreateViewHolder(parent, position)
        val binding = holder.binding as ItemProfileOptionsBinding
        binding.root.setCydenoClickListener {
            onOptionClick(holder, this@ProfileOptionsAdapter, parent, it)
        }
        return holder
    }

    companion object {
        private fun onOptionClick(
            holder: BaseRecyclerViewAdapter.ViewHolder<*>,
            adapter: ProfileOptionsAdapter,
            parent: ViewGroup,
            it: View
        ) {
            // The position is resolved at tap time; -1 means the holder has no position, and the
            // tap is dropped.
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != -1) {
                val item = adapter.getItems()[adapterPosition]
                // Rows with an empty deep link do nothing on tap and do not log their event;
                // otherwise the optional event is logged before navigation.
                if (item.deepLink.isNotEmpty()) {
                    item.event?.let { event ->
                        ZoTvAnalyticsEventHelper().logEvent(event)
                    }
                    AppLinksUtils.handleDeepLink(parent.context, item.deepLink)
                }
            }
        }
    }
}
