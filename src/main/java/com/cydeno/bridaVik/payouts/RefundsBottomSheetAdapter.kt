/*
 * Shows RefundListItem rows in a bottom-sheet list: onCreateViewHolder inflates one item binding
 * per row, and onBindViewHolder passes the item at that position to the view holder. The holder
 * fills the icon and texts, then picks the row background from itemBackgroundDrawable and the top
 * margin from isFirstItem. Those two fields are read only at bind time, so they need to be set on
 * the items before the rows are bound.
 */
package com.cydeno.bridaVik.payouts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithOptions
import com.velvonix.tictokgame.utils.setTextOrHideIfNull
import com.cydeno.bridaVik.databinding.RefundsBottomSheetItemBinding

class RefundsBottomSheetAdapter : BaseRecyclerViewAdapter<RefundListItem>() {

    override fun getVariableId(): Int = BR.item

    override fun getLayoutIdAt(position: Int): Int = position

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        // Only RefundsBottomSheetViewHolder instances are filled here, which is every holder
        // onCreateViewHolder makes.
        if (holder is RefundsBottomSheetViewHolder)
            holder.bindItem(items[position])
    }

    /**
     * viewType is not read, so every row gets the same item layout and holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<*> {
        val binding = RefundsBottomSheetItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return RefundsBottomSheetViewHolder(binding,getVariableId())
    }

    inner class RefundsBottomSheetViewHolder(val itemBinding: RefundsBottomSheetItemBinding,variableId:Int):ViewHolder<RefundListItem>(itemBinding,variableId) {
        fun bindItem(data: RefundListItem) {
            super.bind(data)
            with(itemBinding){
                ivIcon.loadImageWithOptions(data.imageUrl)
                trailingText.text = data.title
                description.setTextOrHideIfNull(data.description)
                titleText.text = data.amount.formatAmount()
                // The background is a copy of the item's itemBackgroundDrawable entry, which defaults
                // to MIDDLE unless it is set beforehand; each row keeps its own bounds and callback.
                root.background = RefundListItemDrawable.fromType(data.itemBackgroundDrawable).drawable.constantState?.newDrawable()
                // Both branches set the margin because holders are recycled: a holder that last
                // showed the first row would otherwise keep the first-row margin on a later row.
                if (data.isFirstItem){
                    root.updateLayoutParams<RecyclerView.LayoutParams> {
                        // getDimensionPx gives a float, and toInt drops its fraction before it is
                        // used as the margin.
                        topMargin = getDimensionPx(R.dimen.refund_first_item_top_margin).toInt()
                    }

                }else{
                    root.updateLayoutParams<RecyclerView.LayoutParams> {
                        topMargin = getDimensionPx(R.dimen.refund_item_top_margin).toInt()
                    }
                }
            }
        }
    }

}
