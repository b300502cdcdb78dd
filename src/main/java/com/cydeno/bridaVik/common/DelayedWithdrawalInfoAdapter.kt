/*
 * Shows a list of Transaction rows, each with a checkbox that selects or clears that transaction.
 * Each view holder sets its background drawables and widens the checkbox touch area once, when it
 * is created, and bindTransaction fills the texts, icon and checked state for each row shown. A
 * checkbox change writes selected on the item, passes the transactionId to the listener and swaps
 * the box image between a tick and the shared unchecked drawable.
 */
package com.cydeno.bridaVik.common

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.expandTouchArea
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImage
import com.cydeno.bridaVik.common.models.Transaction
import com.cydeno.bridaVik.common.utils.BridaVikDrawables
import com.cydeno.bridaVik.databinding.DelayedWithdrawalInfoItemBinding

class DelayedWithdrawalInfoAdapter(private val listener: OnDelayedWdCheckBoxClicked) :
    BaseRecyclerViewAdapter<Transaction>() {

    /**
     * One instance made per adapter and shared by every row's checkbox while unchecked.
     */
    private val uncheckedDrawable: GradientDrawable =
        BridaVikDrawables.DelayedWithdrawalRvUnCheckBoxDrawable().gradientDrawable

    override fun getVariableId(): Int {
        return BR.h
    }

    override fun getLayoutIdAt(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        if (holder is DelayedWithdrawalInfoViewHolder) {
            holder.bindTransaction(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        return DelayedWithdrawalInfoViewHolder(
            DelayedWithdrawalInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            getVariableId()
        )
    }

    inner class DelayedWithdrawalInfoViewHolder(val itemBinding: DelayedWithdrawalInfoItemBinding, viewDataBinding: Int) :
        BaseRecyclerViewAdapter.ViewHolder<Transaction>(itemBinding, viewDataBinding) {

        init {
            itemBinding.root.background = BridaVikDrawables.DelayedWithdrawalRvItemDrawable().gradientDrawable
            itemBinding.subtitleText.background = BridaVikDrawables.DelayedWithdrawalRvFooterDrawable().gradientDrawable
            itemBinding.checkBox.background = BridaVikDrawables.DelayedWithdrawalRvCheckBoxDrawable().gradientDrawable
            itemBinding.checkBox.buttonDrawable = uncheckedDrawable
            // Grows the tap target beyond the checkbox bounds: top, left and bottom by R.dimen.h
            // and right by R.dimen.L0.
            itemBinding.checkBox.expandTouchArea(
                TouchAreaConfig(
                    increaseTopBy = getDimensionPx(R.dimen.h).toInt(),
                    increaseLeftBy = getDimensionPx(R.dimen.h).toInt(),
                    increaseRightBy = getDimensionPx(R.dimen.L0).toInt(),
                    increaseBottomBy = getDimensionPx(R.dimen.h).toInt()
                )
            )
            // The item is looked up by the holder's current adapter position on each change, so
            // the listener gets the row's present transaction even after the holder is reused.
            itemBinding.checkBox.setOnCheckedChangeListener { b, isChecked ->
                val transaction = items[adapterPosition]
                transaction.selected = isChecked
                if (isChecked) {
                    listener.onCheckBoxChecked(transaction.transactionId)
                    // A new tick drawable is made for each check, while unchecking goes back to
                    // the shared instance.
                    b.buttonDrawable = TickPathDrawable()
                } else {
                    listener.onCheckBoxUnchecked(transaction.transactionId)
                    b.buttonDrawable = uncheckedDrawable
                }
            }
        }

        fun bindTransaction(data: Transaction) {
            super.bind(data)
            with(itemBinding) {
                ivIcon.loadImage(data.icon)
                statusText.text = data.title
                amountText.text = data.amount
                titleText.text = data.subTitle
                subtitleText.text = data.footer
                // A null selected counts as unchecked. Because the change listener is already
                // attached, a value that differs from the reused row's state runs it, so the
                // listener is called for that row's transactionId.
                checkBox.isChecked = data.selected == true
            }
        }
    }
}
