/*
 * Binds a horizontal strip of PrizeDataObject entries, each showing a formatted amount, an icon
 * and a score label, with a vertical separator between entries. Backgrounds are styled once for
 * each created view holder: a single-colour rounded background behind the icon and a top-to-bottom
 * gradient for the separator. Binding then changes only the per-item text, image and separator
 * visibility, reading the item from the adapter's list by position.
 */
package com.cydeno.rankKings.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setGradientBackground
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.HorizontalPrizeItemBinding
import com.cydeno.fantasyleague.utils.Constants
import com.cydeno.rankKings.model.PrizeDataObject

class HorizontalPrizesAdapter : BaseRecyclerViewAdapter<PrizeDataObject>() {
    override fun getVariableId(): Int {
        return BR.h
    }

    override fun getLayoutIdAt(position: Int): Int {
        return R.layout.D
    }

    /**
     * All binding here goes through the holder's bind, with no call to the base adapter's binding.
     */
    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        (holder as? HorizontalPrizeViewHolder)?.apply {
            bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        val binding = HorizontalPrizeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Styled at creation rather than in bind, so recycled views keep these backgrounds without
        // building new drawables on every bind.
        binding.diamondBg.setGradientBackground(
            listOf(getColorCompat(com.cydeno.uitoolkit.R.color.ic)), radius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.A0)
        )
        // The same colour at both ends with a different one in the middle gives the separator a
        // centred band of colour.
        binding.verticalSeparatorView.setGradientBackground(
            listOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.Dc),
                getColorCompat(com.cydeno.uitoolkit.R.color.qc),
                getColorCompat(com.cydeno.uitoolkit.R.color.Dc)
            ), orientation = GradientDrawable.Orientation.TOP_BOTTOM
        )
        return HorizontalPrizeViewHolder(binding)
    }

    inner class HorizontalPrizeViewHolder(private val binding: HorizontalPrizeItemBinding) : BaseRecyclerViewAdapter.ViewHolder<PrizeDataObject>(binding, getVariableId()) {
        fun bind(position: Int) {
            val prizeData = getItems()[position]
            binding.valueText.text = Constants.formatAmount(prizeData.amount)
            loadImage(binding.diamondImage, prizeData.icon)
            binding.nameText.text =  prizeData.score
            // The last prize has no separator after it
            if (position == getItems().size - 1) {
                binding.verticalSeparatorView.setGone()
            } else {
                binding.verticalSeparatorView.visibility = View.VISIBLE
            }
        }
    }
}
