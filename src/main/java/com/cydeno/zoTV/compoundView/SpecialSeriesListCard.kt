/*
 * A ConstraintLayout that inflates the series list card layout into itself when constructed and
 * exposes the resulting binding so callers can fill in its views.
 */
package com.cydeno.zoTV.compoundView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cydeno.zoTV.databinding.LayoutSeriesListCardViewBinding

class SpecialSeriesListCard@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr) {

    val binding: LayoutSeriesListCardViewBinding =
        LayoutSeriesListCardViewBinding.inflate(LayoutInflater.from(context), this, true)

}
