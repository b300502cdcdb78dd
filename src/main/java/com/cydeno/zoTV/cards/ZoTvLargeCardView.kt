/*
 * Builds a standard series card on layout g0 with ItemZotvLargeCardBinding. init sets the bottom
 * gradient and the originals Lottie once, and setData delegates to the bindCard extension from the
 * utils package rather than to bindStandardCard.
 */
package com.cydeno.zoTV.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.cydeno.zoTV.R
import com.cydeno.zoTV.accentCorneredGradientAlt
import com.cydeno.zoTV.databinding.ItemZotvLargeCardBinding
import com.cydeno.zoTV.models.StandardSeriesCardUIModel
import com.cydeno.zoTV.utils.bindCard
import com.cydeno.zoTV.utils.loadOriginalsLottie

class ZoTvLargeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val zoTvLargeBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.g0,
        this,
        true
    ) as ItemZotvLargeCardBinding

    /**
     * This runs once per instance, after zoTvLargeBinding is set, and setData does not redo this
     * styling.
     */
    init {
        zoTvLargeBinding.bottomView.background = accentCorneredGradientAlt()
        zoTvLargeBinding.topCardLottie.loadOriginalsLottie()
    }

    fun setData(data: StandardSeriesCardUIModel){
        zoTvLargeBinding.bindCard(data)
    }
}
