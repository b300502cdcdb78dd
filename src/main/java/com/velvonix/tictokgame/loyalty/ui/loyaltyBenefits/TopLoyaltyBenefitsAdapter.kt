/*
 * Renders the top carousel cards. Each card's layered background gets two gradients built from the
 * item's topCardGradient: one layer in the given order and the other reversed. It also gets the
 * level image and a lock icon. Three item bindings are pre-inflated into the prefetch pool at
 * construction, and onCreateViewHolder draws from that pool and enlarges cards on wide screens.
 * onBindViewHolder runs the base binding first, then this class's own bind.
 */
package com.velvonix.tictokgame.loyalty.ui.loyaltyBenefits

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.ViewGroup
import com.velvonix.tictokgame.loyaltyprogram.BR
import com.velvonix.tictokgame.loyaltyprogram.R
import com.velvonix.tictokgame.loyaltyprogram.databinding.ItemTopLoyaltyBenefitsBinding
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList

class TopLoyaltyBenefitsAdapter : BaseRecyclerViewAdapter<BenefitsData>() {

    init {
        // Pre-creates three bindings of the card layout so the first visible cards need no
        // inflation.
        prefetchViewPool.setItemCounts(hashMapOf(
            R.layout.k to 3
        ))
    }

    override fun getVariableId(): Int = BR.LAST_ID

    /**
     * Every position uses the same layout, so the viewType passed in by onCreateViewHolder still
     * resolves correctly.
     */
    override fun getLayoutIdAt(position: Int): Int = R.layout.k

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<*> {
        val itemBinding = prefetchViewPool.acquireBinding(
            parent, getLayoutIdAt(viewType)
        ) as ItemTopLoyaltyBenefitsBinding
        // Screen width in dp is pixels divided by density; 1080px at density 2.625 gives about
        // 411dp, which exceeds 400 and selects the larger card size.
        val dpWidth: Float = getDisplayMetrics2().widthPixels / getDisplayMetrics2().density
        val params = itemBinding.topParent.layoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        // Larger cards on wide screens
        if(dpWidth > 400F){
            params.width = parent.context.resources.getDimension(com.velvonix.tictokgame.core.R.dimen.h2).toInt()
            params.height = parent.context.resources.getDimension(com.velvonix.tictokgame.core.R.dimen.f2).toInt()
        }
        // Reassigning the params makes the view pick up the new size.
        itemBinding.topParent.layoutParams = params
        return TopLoyaltyBenefitsViewHolder(itemBinding, getVariableId())
    }


    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Only holders of this adapter's own type get the gradient, image and lock setup.
        if (holder is TopLoyaltyBenefitsViewHolder) {
            holder.bind(position)
        }
    }

    inner class TopLoyaltyBenefitsViewHolder(
        private val binding: ItemTopLoyaltyBenefitsBinding,
        private val bindingVariable: Int
    ) : ViewHolder<BenefitsData>(binding, bindingVariable) {
        fun bind(position: Int) {
            val item = items[position]
            // mutate gives this card its own drawable state, so recolouring it does not recolour
            // other cards that share the resource.
            val backgroundDrawable = (binding.topParent.background as LayerDrawable).apply {
                mutate()
            }

            // With colours [A, B, C], the second layer receives [C, B, A].
            val secondaryGradientColors = item.topCardGradient.toArrayList().apply {
                reverse()
            }

            // Both lookups require the layout's background to contain layers g and i that are
            // GradientDrawables; otherwise the cast throws.
            val topGradient = backgroundDrawable.findDrawableByLayerId(R.id.g) as GradientDrawable
            val bottomGradient =
                backgroundDrawable.findDrawableByLayerId(R.id.i) as GradientDrawable

            with(Constants) {
                topGradient.setColors(Constants.toGradientColors(item.topCardGradient))
                bottomGradient.setColors(Constants.toGradientColors(secondaryGradientColors))
            }

            binding.ivLoyaltyPic.loadImageWithListener(item.levelImgUrl)
            // Locked levels show the lock icon; unlocked ones hide it, because recycled holders
            // may still show it from an earlier item.
            if (item.isLocked) {
                binding.lockedIcon.setVisible()
            } else {
                binding.lockedIcon.setInvisible()
            }
        }
    }
}
