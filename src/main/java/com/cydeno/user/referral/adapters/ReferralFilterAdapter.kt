/*
 * Uses the shared filter adapter with a referral-specific item layout. After the base class binds
 * an item, it repaints that item's checkbox background to show whether the item is selected.
 */
package com.cydeno.user.referral.adapters

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.velvonix.tictokgame.FilterAdapter
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.binding
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.cydeno.user.R
import com.cydeno.user.databinding.ItemFilterReferralV2Binding

class ReferralFilterAdapter(onFilterClickListener: FilterAdapter.OnFilterItemClickListener, selectedPosition: Int) :
    FilterAdapter(onFilterClickListener, selectedPosition, R.layout.z) {
    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        // A null item at this position is skipped, and the view keeps the base class's binding.
        val item = getItem(position) ?: return
        (holder.binding as? ItemFilterReferralV2Binding)?.run {
            // Set on every bind because recycled views keep the background from their previous
            // item.
            filterCheckBox.background = item.isSelected.getBackgroundFor()
        } ?: return
    }

    /**
     * A selected item gets a top-to-bottom two-color gradient. An unselected item gets a flat fill
     * with a 1-unit stroke. Both use corner radius 20.
     */
    fun Boolean.getBackgroundFor(): Drawable =
        if (this) {
            createGradientDrawable(
                shape = GradientDrawable.RECTANGLE,
                solidStartColor = com.cydeno.uitoolkit.R.color.W6,
                solidEndColor = com.cydeno.uitoolkit.R.color.X6,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                cornerRadius = 20f,
            )
        } else {
            createGradientDrawable(
                shape = GradientDrawable.RECTANGLE,
                solidColor = com.cydeno.uitoolkit.R.color.nb,
                cornerRadius = 20f,
                strokeWidth = 1f,
                strokeColor = com.cydeno.uitoolkit.R.color.jc,
            )
        }
}
