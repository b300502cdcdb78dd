/*
 * Shows a StandardSeriesCardUIModel card. The binding is inflated into this view, init sets the
 * bottom gradient and loads the originals Lottie once, and setData passes the model to
 * bindStandardCard. The view keeps no state besides the binding.
 */
package com.cydeno.zoTV.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.cydeno.zoTV.R
import com.cydeno.zoTV.accentCorneredGradientAlt
import com.cydeno.zoTV.databinding.ItemZotvCardBinding
import com.cydeno.zoTV.models.StandardSeriesCardUIModel
import com.cydeno.zoTV.utils.loadOriginalsLottie
import com.cydeno.zoTV.viewHolder.bindStandardCard

class ZoTvCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    val zoTvBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.e0,
            this,
            true
        ) as ItemZotvCardBinding

    init {
        zoTvBinding.bottomView.background = accentCorneredGradientAlt()
        zoTvBinding.topCardLottie.loadOriginalsLottie()
    }

    /**
     * Each call rebinds through bindStandardCard, but the drawables set in init are not applied
     * again.
     */
    fun setData(data: StandardSeriesCardUIModel) {
        zoTvBinding.bindStandardCard(data)
    }
}
