/*
 * Shows reward cards in a list that shows at most two rewards while collapsed and all of them once
 * `expanded` is set. Changing `expanded` sends a ranged insert or remove notification, sized from
 * the visible count before the change. Each view holder gets its gradient card background and its
 * notched divider drawable once, at inflation. Binding then only recolours those same drawables
 * from the item and fills in the texts, the formatted amount and the image. A claim tap looks up
 * the reward at the holder's current position and passes it to the listener.
 */
package com.cydeno.user.userProfile.view.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GunShapeDrawable
import com.cydeno.user.BR
import com.cydeno.user.R
import com.cydeno.user.databinding.ItemAvailableRewardsBinding
import com.cydeno.user.userProfile.model.RewardItem
import com.velvonix.tictokgame.core.R as CoreR

class RewardsAdapter(
    private val listener: RewardClickListener
) : BaseRecyclerViewAdapter<RewardItem>() {

    // The visible count is read before the flag changes so the range matches the old state
    var expanded: Boolean = false
        set(value) {
            if (field == value) return
            if (value) {
                val oldSize = itemCount
                field = value
                // Example: with 5 items and 2 visible while collapsed, 5 - 2 = 3 rows are inserted
                // starting at position 2.
                val addedCount = items.size - oldSize
                notifyItemRangeInserted(oldSize, addedCount)
            } else {
                val oldSize = itemCount
                field = value
                // Removal always starts at position 2, the first row that collapsing hides; with 5
                // items, 3 rows are removed starting at position 2.
                val removedCount = oldSize - 2
                notifyItemRangeRemoved(2, removedCount)
            }
        }

    override fun getVariableId(): Int {
        return BR.CONTENT
    }

    override fun getLayoutIdAt(position: Int): Int {
        return R.layout.item_available_rewards
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        // The base class binding runs first, and the holder then sets the reward-specific fields
        // on top of it.
        super.onBindViewHolder(holder, position)
        if (holder is RewardViewHolder) {
            holder.bindItem(items[position])
        }
    }

    // Only the first two rewards are shown until the list is expanded
    override fun getItemCount(): Int {
        val total = items.size
        // Example: 5 items while collapsed gives 2, 5 items while expanded gives 5, and 1 item
        // gives 1 in either state.
        return if (total > 2 && !expanded) {
            2
        } else total
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        val viewBinding = ItemAvailableRewardsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder is created before the click listener so the listener can read the holder's
        // position when the tap happens rather than when it is set up.
        val viewHolder = RewardViewHolder(viewBinding, getVariableId())

        val rootGradientBoundaryColorsArray =
            viewBinding.root.context.resources.getIntArray(R.array.reward_card_gradient_colors)
        val dividerDrawableInnerColorsArray =
            viewBinding.root.context.resources.getIntArray(R.array.reward_card_gradient_colors)
        // This drawable is built once per holder, and `applyBackgrounds` only replaces its colours
        // on each bind, so a view that is recycled keeps the same drawable object.
        val rootBgDrawable = GunShapeDrawable(
            backgroundColors = rootGradientBoundaryColorsArray,
            borderColors = dividerDrawableInnerColorsArray,
            rightGunWidth = getDimensionPx(CoreR.dimen.gun_radius_primary),
            rightGunHeight = getDimensionPx(CoreR.dimen.gun_radius_secondary),
            halfStroke = getDimensionPx(CoreR.dimen.gun_notch_height),
            borderRadius = getDimensionPx(CoreR.dimen.reward_card_corner_radius),
            strokeWidth = getDimensionPx(CoreR.dimen.reward_card_border_width)
        )

        val rootGradientBorderColorsArray =
            viewBinding.root.context.resources.getIntArray(R.array.reward_card_gradient_colors)
        val rootGradientFillColorsArray =
            viewBinding.root.context.resources.getIntArray(R.array.reward_card_gradient_colors)

        val gradientBorderDrawable = GradientBorderDrawable(
            backgroundGradientColors = rootGradientFillColorsArray,
            backgroundGradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
            cornerRadius = getDimensionPx(CoreR.dimen.reward_card_corner_radius),
            borderWidth = getDimensionPx(CoreR.dimen.reward_card_border_width),
            borderGradientColors = rootGradientBorderColorsArray,
            borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM
        )

        // `applyBackgrounds` casts both backgrounds back to these concrete types, so assigning a
        // different drawable to either view would make later binds throw a ClassCastException.
        viewBinding.rootLayout.background = gradientBorderDrawable
        // bg element
        viewBinding.divider.background = rootBgDrawable

        // The shared `touchPadding` value is passed for both arguments of `TouchAreaConfig`.
        viewBinding.wbClaim.setCydenoOnClickListener(
            TouchAreaConfig(touchPadding, touchPadding)
        ) {
            // `bindingAdapterPosition` can be `NO_POSITION` (-1) while a row is being removed, and
            // `getOrNull` then returns null, so the tap is ignored.
            items.getOrNull(viewHolder.bindingAdapterPosition)?.let { listener.onRewardClicked(it) }
        }

        return viewHolder
    }

    class RewardViewHolder(
        private val mBinding: ItemAvailableRewardsBinding,
        variableId: Int
    ) : BaseRecyclerViewAdapter.ViewHolder<RewardItem>(mBinding, variableId) {

        /**
         * The backgrounds are recoloured before the text values are written, and
         * `executePendingBindings` runs any pending binding expressions first, so the values set
         * directly afterwards are the ones left on the views.
         */
        fun bindItem(data: RewardItem) {
            applyBackgrounds(data)

            mBinding.apply {
                executePendingBindings()
                valueText.text = data.title
                subtitleText.text = data.description
                wbClaim.text = data.cta.title
                // The amount's gradient colour resources are applied again on every bind.
                gradientTitle.setGradientColors(
                    R.array.reward_amount_gradient_primary,
                    R.array.reward_amount_gradient_secondary,
                )
                gradientTitle.text = formatAmount(data.amount)
                ivRewardIcon.loadImageWithListener(data.imageUrl)

                titleText.text = data.amountTitle
            }
        }

        /**
         * Converts the item's colour lists with `Constants.toGradientColors` and updates the
         * drawables created in `onCreateViewHolder` in place instead of creating new ones.
         */
        private fun applyBackgrounds(data: RewardItem) {
            val rootLayoutBackgroundDrawable = mBinding.rootLayout.background
            (rootLayoutBackgroundDrawable as GradientBorderDrawable).update(
                backgroundGradientColors = Constants.toGradientColors(data.bgColors),
                borderGradientColors = Constants.toGradientColors(data.bgStroke)
            )

            val backgroundBackgroundDrawable = mBinding.divider.background
            (backgroundBackgroundDrawable as GunShapeDrawable).updateParams(
                backgroundColors = Constants.toGradientColors(
                    data.gunColors
                ),
            )
        }
    }

}
