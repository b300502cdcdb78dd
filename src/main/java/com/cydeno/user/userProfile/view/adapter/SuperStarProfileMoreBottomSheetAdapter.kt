/*
 * Lists monthly referral stats in a bottom sheet, one row per month showing the month, the
 * referral count and the earnings. The row at position 0 gets a highlight background, and the last
 * row hides its divider. Both checks use the holder's position at bind time. The holders are inner
 * classes, so they can read the adapter's `items` and its single shared highlight drawable. Each
 * bind calls the base `bind` and then sets the text fields directly.
 */
package com.cydeno.user.userProfile.view.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.user.databinding.SsProfileMoreBottomSheetItemBinding
import com.cydeno.user.userProfile.ProfileDrawables
import com.cydeno.user.userProfile.model.MonthlyReferralStat

class SuperStarProfileMoreBottomSheetAdapter : BaseRecyclerViewAdapter<MonthlyReferralStat>() {
    override fun getLayoutIdAt(position: Int): Int {
        return position
    }

    override fun getVariableId(): Int {
        return BR.item
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        if (holder is SsProfileMoreBottomSheetViewHolder) {
            holder.bindItem(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        val binding = SsProfileMoreBottomSheetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SsProfileMoreBottomSheetViewHolder(binding, getVariableId())
    }

    /**
     * One drawable instance is created with the adapter and reused by whichever holder binds
     * position 0.
     */
    private val highlightBackground: GradientDrawable = ProfileDrawables.CurrentMonth().drawable

    /**
     * Declared `inner` so binding can check `items.size` and reuse `highlightBackground` from the
     * adapter.
     */
    inner class SsProfileMoreBottomSheetViewHolder(
        itemBinding: SsProfileMoreBottomSheetItemBinding,
        variableId: Int,
    ) : BaseRecyclerViewAdapter.ViewHolder<MonthlyReferralStat>(
        itemBinding,
        variableId
    ) {
        private val dataBinding = itemBinding
        fun bindItem(data: MonthlyReferralStat) {
            super.bind(data)
            dataBinding.apply {
                primaryText.text = data.month
                secondaryText.text = data.referrals
                titleText.text = data.earnings

                // The first row is highlighted as the current month
                if (bindingAdapterPosition == 0) {
                    bgViewItem.background = highlightBackground
                    bgViewItem.setVisible()
                }else {
                    // The else branch clears the background and hides the view, so a recycled
                    // holder that once showed row 0 does not keep the highlight.
                    bgViewItem.background = null
                    bgViewItem.setGone()
                }

                // Example: with 4 items only position 3 hides its divider; with 1 item, row 0 is
                // both highlighted and without a divider.
                if (bindingAdapterPosition == items.size - 1) {
                    dividerLine.setGone()
                }else {
                    dividerLine.setVisible()
                }
            }

        }
    }
}
