/*
 * Shows an ExecSeriesCardUIModel card: init styles the bottom view with a gradient and loads the
 * originals Lottie into topCardLottie. setData hands the whole model to the bindCard extension on
 * the binding, so the view keeps no data of its own.
 */
package com.cydeno.zoTV.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.cydeno.zoTV.R
import com.cydeno.zoTV.accentCorneredGradientDrawable
import com.cydeno.zoTV.adapter.childAdapters.bindCard
import com.cydeno.zoTV.databinding.ItemZoPassCardBinding
import com.cydeno.zoTV.models.ExecSeriesCardUIModel
import com.cydeno.zoTV.utils.loadOriginalsLottie

class ZoPassCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * The cast fixes the binding type, and it throws ClassCastException if layout d0 generates a
     * different binding class.
     */
    val zoPassBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.d0,
            this,
            true
        ) as ItemZoPassCardBinding

    init {
        zoPassBinding.bottomView.background = accentCorneredGradientDrawable()
        zoPassBinding.topCardLottie.loadOriginalsLottie()
    }

    fun setData(data: ExecSeriesCardUIModel) {
        zoPassBinding.bindCard(data)
    }
}
