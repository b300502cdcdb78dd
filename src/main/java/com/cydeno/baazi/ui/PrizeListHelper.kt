/*
 * Renders a prize list into a LinearLayout of inflated item rows, reusing existing child views
 * where possible. showPrizesById picks the PrizeList whose maxPlayers equals the player count, and
 * populatePrizeList reconciles the layout's children with that list: equal counts are rebound,
 * missing rows are appended, and extra rows are removed from the end. Each row gets its icon,
 * amount style and edge spacing from bindPrizeItem, and the layout is hidden whenever there is
 * nothing to show.
 */
package com.cydeno.baazi.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setBackgroundIfNone
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.SingleCurrencyView
import com.cydeno.baazi.databinding.PrizeListItemBinding
import com.cydeno.baazi.ui.matcmakingFragments.createAltExtraBoldCurrencyText
import com.cydeno.baazi.ui.matcmakingFragments.createExtraBoldCurrencyText
import com.cydeno.baazi.ui.matcmakingFragments.createLeftRightBorderBackground
import com.cydeno.utilitymodule.PrizeList
import com.cydeno.utilitymodule.PrizeListData

/**
 * Computed once, when this file's top-level values are first initialized, from 12 dp via
 * dipIntToPx.
 */
private val prizeIconSize = 12.dipIntToPx().toFloat()

private fun createPrizeItemView(
    prizeData: PrizeListData,
    index: Int,
    size: Int,
    parent: LinearLayout
): View {
    val binding = PrizeListItemBinding.inflate(
        LayoutInflater.from(parent.context), parent,/* attachToRoot= */ false
    )
    bindPrizeItem(prizeData, binding, index, size)
    return binding.root
}

/**
 * A child with no PrizeListItemBinding is replaced in place by a freshly inflated row at the same
 * index, so the row order is kept.
 */
private fun bindOrReplaceItem(prizeList: LinearLayout, index: Int, prizeData: PrizeListData, prizeListData: List<PrizeListData>) {
    val binding = DataBindingUtil.getBinding<PrizeListItemBinding>(prizeList.getChildAt(index))
    if (binding != null) { // View exists, update bindings
        bindPrizeItem(prizeData, binding, index, prizeListData.size)

    } else {
        prizeList.removeViewAt(index)
        val newView = createPrizeItemView(prizeData, index, prizeListData.size, prizeList)
        prizeList.addView(newView, index)
    }
}

private fun bindPrizeItem(prizeData: PrizeListData, binding: PrizeListItemBinding, index: Int, size: Int) {
    binding.icon.loadImage(prizeData.icon, true)
    binding.amountView.setAmount(prizeData.amount, isPrimaryCurrency = prizeData.isPrimaryCurrency)
    // Positive amounts use the extra-bold style, and zero or negative amounts use the alternate
    // style.
    if (prizeData.amount > 0) {
        binding.amountView.applyProperties(createExtraBoldCurrencyText(), prizeIconSize)
    } else {
        binding.amountView.applyProperties(createAltExtraBoldCurrencyText(), prizeIconSize)
    }

    // Only the first row shows its start space and only the last shows its end space. With size 3,
    // row 0 gets the start space, row 2 the end space and row 1 neither. With size 1, index 0
    // matches the first branch, so a single row shows only its start space.
    when (index) {
        0 -> {
            binding.startSpace.setVisible()
            binding.endSpace.setGone()
        }

        size - 1 -> {
            binding.startSpace.setGone()
            binding.endSpace.setVisible()
        }

        else -> {
            binding.startSpace.setGone()
            binding.endSpace.setGone()
        }
    }
}

fun showPrizesById(
    totalPlayers: Int,
    prizeList: List<PrizeList>?,
    prizeListView: LinearLayout
) {
    // A null list hides the view, while a list with no matching maxPlayers reaches
    // populatePrizeList with null and is hidden there.
    if (prizeList == null) {
        prizeListView.setInvisible()
        return
    }
    val prizes = prizeList.find {
        it.maxPlayers == totalPlayers
    }
    populatePrizeList(prizeListView, prizes?.prizeListData)
}

private fun populatePrizeList(
    prizeList: LinearLayout,
    prizeData: List<PrizeListData>?
) {
    if (prizeData.isNullOrEmpty()) {
        prizeList.setInvisible()
        return
    }
    // The lambda builds the left-right border background; setBackgroundIfNone receives it rather
    // than a ready drawable.
    prizeList.setBackgroundIfNone { getPlaceholderDrawable() }
    when {
        // When the counts are equal, the existing children are rebound in place.
        prizeList.childCount == prizeData.size -> {
            prizeData.forEachIndexed { index, data ->
                bindOrReplaceItem(prizeList, index, data, prizeData)
            }
        }
        prizeList.childCount < prizeData.size -> {
            prizeData.forEachIndexed { index, data ->
                if (index < prizeList.childCount) {
                    bindOrReplaceItem(prizeList, index, data, prizeData)
                } else {
                    val newView = createPrizeItemView(data, index, prizeData.size, prizeList)
                    prizeList.addView(newView, index)
                }
            }
        }

        else -> {
            prizeData.forEachIndexed { index, data ->
                bindOrReplaceItem(prizeList, index, data, prizeData)
            }
            // Extras are removed from the last index down so the remaining indices stay valid. For
            // example, with 5 children and 3 prizes, index 4 is removed and then index 3.
            for (i in prizeList.childCount - 1 downTo prizeData.size) {
                prizeList.removeViewAt(i)
            }
        }
    }
    // Reached only when there is at least one prize, so a layout hidden earlier becomes visible
    // again.
    prizeList.setVisible()
}

fun getPlaceholderDrawable(): Drawable {
    return createLeftRightBorderBackground()
}
