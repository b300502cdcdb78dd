/*
 * Shows product packs as selectable cards in a RecyclerView list. The selection lives in each
 * pack's isSelected flag: the click handler clears every flagged pack, flags the clicked one and
 * asks for both rows to be redrawn. Rebinding then applies the selected or unselected look and,
 * for the selected pack, reports its payment details to the listener. The three background
 * drawables are built once per adapter and shared by all rows.
 */
package com.cydeno.bridaVik.payins.addCash

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.databinding.BuyVipPointsRvItemBinding
import com.cydeno.bridaVik.payins.models.ProductPack

class BuyVipPointsAdapter(private val listener: VipPointsCardListener) :
    BaseRecyclerViewAdapter<ProductPack>() {
    /**
     * Starts at -1 and is set only while a selected row is bound; it is never reset when the
     * selection moves, so it holds the position of the last selected row that was bound.
     */
    var selectedPosition = -1

    val unselectedBackground = createGradientDrawable(
        0,
        com.cydeno.uitoolkit.R.color.ec,
        cornerRadius = 12F,
        strokeWidth = 1.2F,
        strokeColor = com.cydeno.uitoolkit.R.color.e8
    )

    val frameBackground = createGradientDrawable(
        0,
        com.cydeno.uitoolkit.R.color.F6,
        cornerRadius = 8F,
        strokeWidth = 1.2F,
        strokeColor = com.cydeno.uitoolkit.R.color.Aa
    )

    val selectedBackground = createGradientDrawable(
        0,
        com.cydeno.uitoolkit.R.color.a6,
        cornerRadius = 12F,
        strokeWidth = 2F,
        strokeColor = com.cydeno.uitoolkit.R.color.A3
    )
    /**
     * Every position returns the same layout, so the list has a single view type.
     */
    override fun getLayoutIdAt(position: Int): Int {
        return R.layout.w
    }

    override fun getVariableId(): Int = BR.h

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int
    ) {
        // Only rows created by this adapter's own holder are bound; any other holder type is left
        // as it is.
        if (holder is BuyVipPointsViewHolder) {
            holder.bindPosition(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<*> {
        val binding = BuyVipPointsRvItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BuyVipPointsViewHolder(binding)
    }


    inner class BuyVipPointsViewHolder(val itemBinding: BuyVipPointsRvItemBinding) :
        ViewHolder<ProductPack>(itemBinding, getVariableId()) {
        init {
            itemBinding.dividerView.background = frameBackground
            itemBinding.itemLayout.background = unselectedBackground
            // Moves the selection to the clicked pack; the listener is notified when it is rebound
            itemBinding.root.setCydenoClickListener { v ->
                val holderPosition = this.bindingAdapterPosition
                // A position of -1 means the holder is no longer tied to an adapter position, so
                // the click is ignored.
                if (holderPosition == -1) return@setCydenoClickListener
                val pack = items[holderPosition]

                // A repeat click on the selected pack exits early, so it neither redraws rows nor
                // notifies the listener again.
                if (pack.isSelected) return@setCydenoClickListener

                // Clears every flagged pack rather than just selectedPosition. For example, if
                // packs 0 and 3 were both flagged, both are cleared and redrawn.
                items.forEachIndexed { index, item ->
                    if (item.isSelected) {
                        item.isSelected = false
                        notifyItemChanged(index)
                    }
                }

                pack.isSelected = true
                notifyItemChanged(holderPosition)
            }
        }
        fun bindPosition(position: Int) {
            val pack = items[position]
            super.bind(pack)
            val rowBinding = itemBinding
            // A null or empty tag hides the header so the row keeps no stale text from an earlier
            // binding.
            if (pack.tagText.isNullOrEmpty()) rowBinding.topHeader.setGone()
            else {
                rowBinding.topHeader.setVisible()
                rowBinding.topHeader.text = pack.tagText
            }
            if (pack.isSelected) {
                selectedPosition = position
                rowBinding.itemLayout.background = selectedBackground
                rowBinding.ivTick.setVisible()
                // Runs on every bind of the selected row, including rebinds after scrolling, not
                // only after a click.
                listener.onPointsCardEvent(pack.amountToPay, pack.displayAmount, pack.packId, pack.flowType)
            } else {
                rowBinding.itemLayout.background = unselectedBackground
                rowBinding.ivTick.setGone()
            }
            rowBinding.titleText.text = pack.displayAmount
            rowBinding.valueText.text = pack.vipPoints
            rowBinding.ivCenter.loadImageWithListener(pack.icon)
        }
    }

}
