/*
 * Shows promotions in a list where each row holds one image sized by the item's imageSize and
 * opens the item's deep link when tapped. Every row reports the same layout, onCreateViewHolder
 * always builds a PromotionViewHolder, and onBindViewHolder hands the position to its bindItem.
 * bindItem reads the item, sets the image size and placeholder, and loads the URL with Glide.
 */
package com.velvonix.tictokgame.ui.promotion.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.databinding.ItemPromotionBinding
import com.velvonix.tictokgame.ui.promotion.model.data.PromoList
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.zoplay.entertainment.R

class PromotionsAdapter :
    BaseRecyclerViewAdapter<PromoList>() {

    // Data binding variable id of the item
    override fun getVariableId(): Int {
        return 14
    }

    /**
     * Every position reports the same layout resource as its view type, so all rows share one pool
     * of holders.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_promotion
    }

    override fun getLayoutIdAt(position: Int): Int = position

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int
    ) {
        // Holders of any other type are left unbound.
        if (holder is PromotionViewHolder) {
            holder.bindItem(position)
        }
    }

    /**
     * viewType is ignored, and the binding is inflated without attaching to parent, leaving the
     * RecyclerView to add the row.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewAdapter.ViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemPromotionBinding.inflate(layoutInflater, parent, false)

        return PromotionViewHolder(binding)
    }

    inner class PromotionViewHolder(binding: ItemPromotionBinding) :
        BaseRecyclerViewAdapter.ViewHolder<PromoList>(binding, getVariableId()) {

        private val binding = binding

        /**
         * Resolves each dimension resource to pixels, drops the fraction with toInt and writes
         * both values into the image's existing layout params object.
         */
        private fun setImageSize(heightId: Int, widthId: Int, root: View) {
            val listItemLayoutParams = binding.promoImage.layoutParams
            listItemLayoutParams.width = root.resources.getDimension(
                widthId
            ).toInt()
            listItemLayoutParams.height = root.resources.getDimension(
                heightId
            ).toInt()
        }

        fun bindItem(position: Int) {
            val promo: PromoList? = getItem(position)
            // Stays 0 unless imageSize matches one of the cases below.
            var placeHolderDrawable = 0

            // For example, imageSize 2 gives the type 2 height and width and the medium
            // placeholder. A null promo or any value outside 1 to 4 skips every branch, so the
            // image keeps the layout params it already had, which for a recycled row are those of
            // the earlier item.
            when (promo?.imageSize) {
                1 -> {
                    setImageSize(
                        R.dimen.promotion_image_size_type_1_height,
                        R.dimen.promotion_image_size_type_1_width,
                        binding.root
                    )
                    placeHolderDrawable = R.drawable.promotion_small_placeholder
                }

                2 -> {
                    setImageSize(
                        R.dimen.promotion_image_size_type_2_height,
                        R.dimen.promotion_image_size_type_2_width,
                        binding.root
                    )
                    placeHolderDrawable = R.drawable.promotion_medium_placeholder
                }

                3 -> {
                    setImageSize(
                        R.dimen.promotion_image_size_type_3_height,
                        R.dimen.promotion_image_size_type_3_width,
                        binding.root
                    )
                    placeHolderDrawable = R.drawable.promotion_large_placeholder
                }

                4 -> {
                    setImageSize(
                        R.dimen.promotion_image_size_type_4_height,
                        R.dimen.promotion_image_size_type_4_width,
                        binding.root
                    )
                    placeHolderDrawable = R.drawable.promotion_large_half_placeholder
                }
            }

            // A null promo or imageUrl is passed straight to Glide.
            GlideApp.with(binding.root.context).load(promo?.imageUrl)
                .placeholder(placeHolderDrawable).into(binding.promoImage)

            // Set click listener for the whole item row
            binding.root.setBaseClickListener {
                AppLinksUtils.handleDeepLink(binding.root.context, promo?.deepLink)
            }

        }

    }
}
