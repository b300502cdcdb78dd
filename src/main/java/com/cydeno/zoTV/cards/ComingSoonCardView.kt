/*
 * Inflates a coming-soon card layout into this ConstraintLayout and sets the
 * accentCorneredGradientAlt background on its bottom view once, at construction; it has no
 * data-binding method.
 */
package com.cydeno.zoTV.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.cydeno.zoTV.R
import com.cydeno.zoTV.accentCorneredGradientAlt
import com.cydeno.zoTV.databinding.ItemComingSoonCardBinding

class ComingSoonCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    val comingSoonBinding: ItemComingSoonCardBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.M,
            this,
            true
        )

    /**
     * This runs after the binding property initializer, so bottomView already exists here.
     */
    init {
        comingSoonBinding.bottomView.background = accentCorneredGradientAlt()
    }
}
