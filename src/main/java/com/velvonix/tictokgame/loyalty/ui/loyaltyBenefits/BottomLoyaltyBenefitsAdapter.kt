/*
 * Renders each loyalty level as a RecyclerView card: bind colours the header and background
 * gradient from the level's colour lists, fills one row per benefit in levelBenefits, and trims
 * leftover rows. Card bindings come from the base adapter's prefetch pool, sized in init and drawn
 * on in onCreateViewHolder, which also fixes the card width on screens wider than 400 dp. Tapping
 * a benefit that has dialog data logs an analytics event with 1-based level and benefit numbers,
 * then hands the dialog data to the listener.
 */
package com.velvonix.tictokgame.loyalty.ui.loyaltyBenefits

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.loyalty.utils.trackEvent
import com.velvonix.tictokgame.loyaltyprogram.BR
import com.velvonix.tictokgame.loyaltyprogram.R
import com.velvonix.tictokgame.loyaltyprogram.databinding.ItemBottomLoyaltyBenefitsBinding
import com.velvonix.tictokgame.loyaltyprogram.databinding.ItemLoyaltyBenefitsListBinding
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.parseColorOrDefault

class BottomLoyaltyBenefitsAdapter(
    val listener: BottomLoyaltyBenefitsInterface,
) : BaseRecyclerViewAdapter<BenefitsData>() {

    /**
     * Asks the prefetch pool to keep three card bindings ready, since every position uses this one
     * layout.
     */
    init {
        prefetchViewPool.setItemCounts(
            hashMapOf(
                R.layout.item_bottom_loyalty_benefits to 3
            )
        )
    }


    inner class BottomLoyaltyBenefitsViewHolder(
        private val binding: ItemBottomLoyaltyBenefitsBinding,
        val viewType: Int
    ) :
        BaseRecyclerViewAdapter.ViewHolder<BenefitsData>(binding, viewType) {
        fun onBenefitClicked(
            loyaltyBenefitsAdapter: BottomLoyaltyBenefitsAdapter,
            benefitsSubHeader: DialogData.DialogDataSubHeader,
            nthLevel: Int,
            nthBenefit: Int,
            it: View
        ) {
            // Indexes arrive 0-based and are logged 1-based as strings: level position 0 and
            // benefit index 2 become level "1" and benefit "3".
            val bundle = Bundle()
            bundle.putString(LEVEL, (nthLevel + 1).toString())
            bundle.putString(SOURCE, COMPARISON_CARDS_SCREEN)
            bundle.putString(BENEFIT, (nthBenefit + 1).toString())
            trackEvent(LOYALTY_BENEFITS_CLICKED, bundle)
            loyaltyBenefitsAdapter.listener.onSubHeaderClicked(benefitsSubHeader)
        }

        fun bind(position: Int) {

            binding.root.id = position
            val data = items[position]
            binding.topText.text = getStringFromHelper(R.string.loyalty_level_label, data.loyaltyLevel)
            // first() and last() throw on empty lists, so each level needs at least one colour in
            // both lists; the header tint uses the outer list's first colour and both texts use
            // the inner list's last.
            binding.topText.background.setTint(data.benefitsBottomOuterCard.first().parseColorOrDefault())
            binding.topText.setTextColor(data.benefitsBottomInnerCard.last().parseColorOrDefault())
            binding.bottomText.setTextColor(data.benefitsBottomInnerCard.last().parseColorOrDefault())
            val loyaltyBenefitsAdapter = this@BottomLoyaltyBenefitsAdapter

            data.benefits.forEachIndexed { benefitsDifferentIndex, objectItem ->
                // Reuse a row already inflated at this index, otherwise inflate a new one
                val benefitsBinding =
                    if (binding.levelBenefits.getChildAt(benefitsDifferentIndex) != null) {
                        // If the existing child has no data binding, getBinding returns null and
                        // the let below leaves that row unchanged.
                        DataBindingUtil.getBinding<ItemLoyaltyBenefitsListBinding>(
                            binding.levelBenefits.getChildAt(
                                benefitsDifferentIndex
                            )
                        )
                    } else {
                        // Attaching to levelBenefits appends the row, so child indexes keep
                        // matching benefit indexes on later binds.
                        DataBindingUtil.inflate<ItemLoyaltyBenefitsListBinding>(
                            LayoutInflater.from(binding.root.context),
                            R.layout.item_loyalty_benefits_list,
                            binding.levelBenefits,
                            true
                        )
                    }

                // The card background must be a LayerDrawable holding inner and outer gradient
                // layers, or these casts fail.
                val shapeDrawable = binding.bgGradient.background as LayerDrawable
                // mutate gives this view its own drawable state, so recolouring one card does not
                // recolour other views sharing the background resource.
                shapeDrawable.mutate()
                val gradientDrawable =
                    shapeDrawable.findDrawableByLayerId(R.id.inner_gradient_layer) as GradientDrawable
                val gradientDrawable1 =
                    shapeDrawable.findDrawableByLayerId(R.id.outer_gradient_layer) as GradientDrawable
                gradientDrawable.setColors(
                    Constants.toGradientColors(
                        data.benefitsBottomInnerCard
                    )
                )
                gradientDrawable1.setColors(
                    Constants.toGradientColors(
                        data.benefitsBottomOuterCard
                    )
                )
                benefitsBinding?.let { itemBinding ->
                    itemBinding.benefitText.text = objectItem.benefitTxt
                    itemBinding.benefitValue.text = objectItem.value

                    Glide.with(itemBinding.benefitIcon).load(objectItem.iconImg)
                        .placeholder(com.velvonix.tictokgame.core.R.drawable.placeholder_image).circleCrop().into(itemBinding.benefitIcon)

                    val benefitsSubHeader = objectItem.dialogData
                    if (benefitsSubHeader != null) {
                        // Position and benefit index are captured per row for the analytics event.
                        itemBinding.root.setBaseClickListener {
                            onBenefitClicked(
                                loyaltyBenefitsAdapter,
                                benefitsSubHeader,
                                position,
                                benefitsDifferentIndex,
                                it
                            )
                        }
                    } else {
                        // Clearing the listener stops a reused row from firing a previous
                        // benefit's click.
                        itemBinding.root.setOnClickListener(null)
                    }
                }
            }
            // Rows past the current benefit count remain from a longer level: a view that showed 5
            // benefits and is now bound to 3 has extraRows 2 and drops children 3 and 4.
            val extraRows = binding.levelBenefits.childCount - data.benefits.size
            if (extraRows > 0) {
                binding.levelBenefits.removeViews(data.benefits.size, extraRows)
            }
        }

    }


    override fun getVariableId(): Int = BR.LAST_ID

    /**
     * Every position uses the same layout, matching the single entry given to the prefetch pool.
     */
    override fun getLayoutIdAt(position: Int): Int {
        return R.layout.item_bottom_loyalty_benefits
    }

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int
    ) {
        // The base binding runs first, then the card-specific bind for this adapter's own holders.
        super.onBindViewHolder(holder, position)
        if (holder is BottomLoyaltyBenefitsViewHolder) {
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemViewType: Int
    ): BaseRecyclerViewAdapter.ViewHolder<*> {
        // getLayoutIdAt ignores its argument, so passing the view type still yields the card
        // layout.
        val binding =
            prefetchViewPool.acquireBinding(
                parent,
                getLayoutIdAt(itemViewType)
            ) as ItemBottomLoyaltyBenefitsBinding
        val displayMetrics = getDisplayMetrics2()

        // Width in dp: 1440 px at density 3.5 gives about 411 dp, above 400, so the card takes the
        // fixed bottom_benefits_card_width; narrower screens keep the layout's own width.
        val dpWidth = displayMetrics.widthPixels / displayMetrics.density
        val bindingRoot = binding.root
        val layoutParams = bindingRoot.layoutParams as ViewGroup.LayoutParams
        // Wider screens get a fixed card width
        if (dpWidth > 400) {
            layoutParams.width = parent.context.resources
                .getDimension(com.velvonix.tictokgame.core.R.dimen.bottom_benefits_card_width).toInt()
        }
        bindingRoot.layoutParams = layoutParams
        return BottomLoyaltyBenefitsViewHolder(
            binding,
            getVariableId()
        )
    }


}
