/*
 * A ConstraintLayout that reads a color resource id from its XML attributes, falling back to a
 * default, and then inflates a data-bound layout into itself.
 */
package com.cydeno.arena.compundViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.cydeno.arena.R
import com.cydeno.arena.databinding.DetailsInfoBinding

@Suppress("unused")

class RectangleRoundedCompoundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: DetailsInfoBinding

    var colorRes: Int
    init {
        colorRes = R.color.f
        val defaultColor = colorRes
        // getInteger returns the default when the attribute is absent, and the TypedArray is
        // recycled once read.
        context.theme?.obtainStyledAttributes(attrs, R.styleable.a, 0, 0)?.also { attributes ->
            colorRes = attributes.getInteger(R.styleable.a_cardColorRes, defaultColor)
            attributes.recycle()
        }

        val inflater = LayoutInflater.from(context)
        // With attachToRoot true the inflated views become children of this layout, and binding is
        // set before construction ends.
        binding = DataBindingUtil.inflate(inflater, R.layout.k, this, true)
    }
}
