/*
 * Shows superstar achievements with a title and an image per row. While collapsed, the list shows
 * at most three rows; once expanded, it shows all of them. The starting state comes from the
 * constructor. Later changes to `expanded` send a ranged insert or remove notification, sized from
 * the visible count read before the flag flips. Every row is given the same background drawable at
 * inflation. Binding calls the base `bind` and then sets the title and loads the image.
 */
package com.cydeno.user.userProfile.view.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.cydeno.user.R
import com.cydeno.user.databinding.SuperstarAchievementsItemLayoutBinding
import com.cydeno.user.userProfile.ProfileDrawables
import com.cydeno.user.userProfile.model.AchievementItem

class SuperstarAchievementsAdapter(
    expanded: Boolean
) : BaseRecyclerViewAdapter<AchievementItem>() {

    // The visible count is read before the flag changes so the range matches the old state
    var expanded: Boolean = expanded
        set(value) {
            // The constructor value sets the initial state without any notification; only later
            // assignments go through this equality check and the range updates.
            if (field == value) return
            if (value) {
                val oldSize = itemCount
                field = value
                // Example: with 7 items and 3 visible while collapsed, 4 rows are inserted
                // starting at position 3.
                val addedCount = items.size - oldSize
                notifyItemRangeInserted(oldSize, addedCount)
            } else {
                val oldSize = itemCount
                field = value
                // Removal starts at position 3, the first row hidden while collapsed; with 7
                // items, 4 rows are removed starting there.
                val removedCount = oldSize - 3
                notifyItemRangeRemoved(3, removedCount)
            }
        }

    /**
     * A single Drawable instance is created here and assigned to the root of every inflated row.
     */
    private val background: Drawable = ProfileDrawables.AchievementDrawables().drawable

    override fun getLayoutIdAt(position: Int): Int {
        return R.layout.superstar_achievements_item_layout
    }

    override fun getVariableId(): Int {
        return BR.item
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is AchievementViewHolder) {
            holder.bindItem(items[position])
        }
    }

    // Only the first three achievements are shown until the list is expanded
    override fun getItemCount(): Int {
        // Example: 2 items gives 2, 5 items while collapsed gives 3, and 5 items while expanded
        // gives 5.
        val total = items.size
        if (total > 3) {
            if (expanded) {
                return total
            }
            return 3
        }
        return total
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        val binding = SuperstarAchievementsItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.background = background
        return AchievementViewHolder(binding, getVariableId())
    }

    class AchievementViewHolder(mBinding: SuperstarAchievementsItemLayoutBinding, variableId: Int) :
        BaseRecyclerViewAdapter.ViewHolder<AchievementItem>(mBinding, variableId) {
        private val dataBinding = mBinding

        fun bindItem(data: AchievementItem) {
            // The base `bind` runs first; the title text and the image are then set directly on
            // the views.
            super.bind(data)
            dataBinding.apply {
                title.text = data.title
                achievementsImage.loadImageWithListener(data.image)
            }
        }
    }

}
