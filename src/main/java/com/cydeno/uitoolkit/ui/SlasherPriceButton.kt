/*
 * Holds a background view, a struck-through original price and a final price. Each setter writes
 * directly to one child view, and hiding the slashed price uses GONE, so it frees its layout
 * space. Reading a lateinit field before it is assigned throws.
 */
package com.cydeno.uitoolkit.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

class SlasherPriceButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private lateinit var slashedPriceView: StrikeTextView
    private lateinit var finalPriceView: AppCompatTextView
    private lateinit var bgView: View

    fun setBgDrawable(drawable: Drawable?) {
        bgView.background = drawable
    }

    fun setFinalPrice(finalPrice: String) {
        finalPriceView.text = finalPrice
    }

    fun setSlashedPrice(slashedPrice: String) {
        slashedPriceView.text = slashedPrice
    }

    fun setSlasherPriceViewVisibility(visible: Boolean) {
        slashedPriceView.visibility = if (visible) VISIBLE else GONE
    }
}
