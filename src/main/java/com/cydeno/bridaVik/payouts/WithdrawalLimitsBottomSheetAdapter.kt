/*
 * Fills one list row per UserLimitsData: the key label, up to three optional text parts and a
 * divider that is hidden on the last row. Every row inflates the same item layout whatever its
 * viewType. onBindViewHolder hands off to bindItem, which runs the base data-binding bind and then
 * sets the views directly. A null text part is hidden, and a part with no color falls back to S3.
 */
package com.cydeno.bridaVik.payouts

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.cydeno.bridaVik.databinding.WithdrawalLimitItemLayoutBinding

class WithdrawalLimitsBottomSheetAdapter : BaseRecyclerViewAdapter<UserLimitsData>() {
    override fun getLayoutIdAt(position: Int): Int = position

    override fun getVariableId(): Int = BR.item

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = WithdrawalLimitItemLayoutBinding.inflate(inflater, parent, false)
        // The variable id lets the base ViewHolder.bind set the item on the layout's BR.item
        // variable.
        return WithdrawalLimitBottomSheetViewHolder(itemBinding, this.getVariableId())
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        // Holders of other types are left unbound.
        if (holder is WithdrawalLimitBottomSheetViewHolder) {
            holder.bindItem(position)
        }
    }

    inner class WithdrawalLimitBottomSheetViewHolder(
        val itemBinding: WithdrawalLimitItemLayoutBinding,
        variableId: Int
    ) : ViewHolder<UserLimitsData>(itemBinding, variableId) {

        fun bindItem(position: Int) {
            val adapter = this@WithdrawalLimitsBottomSheetAdapter
            val item = adapter.items[position]
            // Binds the data-binding variable first, so the direct view assignments that follow
            // take effect last.
            super.bind(item)
            itemBinding.run {
                limitValueText.text = item.key
                strikeText.bindTextDetails(item.strikeThroughText, true)
                normalText.bindTextDetails(item.text, false)
                bracketText.bindTextDetails(item.bracketText,false)
                // With 3 items, rows 0 and 1 show the divider and row 2 hides it. The else branch
                // is needed because recycled holders keep their last visibility.
                if (position == adapter.items.size - 1) {
                    this.dividerLine.setGone()
                } else {
                    this.dividerLine.setVisible()
                }
            }
        }


        private fun CydenoTextView.bindTextDetails(
            details: TextDetails?,
            isStrikeThrough: Boolean
        ) {
            if (details != null) {
                // Visibility is restored here because a recycled view may have been hidden for a
                // null part before.
                setVisible()
                if (isStrikeThrough) {
                    setStrikethroughText(details.value)
                } else {
                    text = details.value
                }
                setTextColor(
                    details.color?.let { parseColorOrDefault(it) } ?: getColorCompat(com.cydeno.uitoolkit.R.color.S3)
                )
            } else {
                setGone()
            }
        }

        private fun CydenoTextView.setStrikethroughText(textVal: String) {
            val spannableString =
                textVal.let { SpannableString(it) }
            // The span runs from 0 to the full length, so for "500" it covers 0..3. The exclusive
            // flags keep text inserted at either edge from being struck.
            spannableString.setSpan(
                StrikethroughSpan(),
                0,
                textVal.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = spannableString
        }
    }
}
