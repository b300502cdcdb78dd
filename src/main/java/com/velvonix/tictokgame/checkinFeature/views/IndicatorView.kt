/*
 * A small centered text badge that switches between a labelled pill and a plain dot. Both
 * backgrounds are built once, applyState switches between them and resizes the view, and init
 * leaves it in the dot state.
 */
package com.velvonix.tictokgame.checkinFeature.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont
import com.zoplay.entertainment.R

@StabilityInferred(parameters = 0)
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CydenoTextView(context, attrs, defStyleAttr) {

    val selectedDrawable: Drawable = createGradientDrawable(
        cornerRadius = 0f,
        solidColorRes = R.color.white_90,
        topLeftRadius = 6f,
        topRightRadius = 6f,
        bottomLeftRadius = 6f,
        bottomRightRadius = 6f
    )

    val unSelectedDrawable: Drawable = createGradientDrawable(
        cornerRadius = 0f,
        solidColorRes = R.color.white_60,
        topLeftRadius = 3f,
        topRightRadius = 3f,
        bottomLeftRadius = 3f,
        bottomRightRadius = 3f
    )


    init {
        textSize = 8f
        setTextColor(Color.BLACK)
        setSairaFont(TextWeight.SEMI_BOLD)

        // Set here so that applyState always finds layoutParams it can edit.
        layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // With centered gravity, the bottom padding shifts the text slightly upward.
        setPadding(0, 0, 0, getDimensionPx(R.dimen.dimen_2).toInt())
        gravity = Gravity.CENTER
        textAlignment = TEXT_ALIGNMENT_CENTER

        applyState(false)
    }

    /**
     * Selected shows the given text at full alpha, sized from the dimen_32 and dimen_12 resources;
     * unselected clears the text, drops to half alpha and shrinks to a dimen_6 square.
     */
    fun applyState(isSelected: Boolean, text: String? = null) {
        if (isSelected) {
            setText(text)
            background = selectedDrawable
            alpha = 1f

            // The same params object is edited and assigned back so the view requests a new
            // layout.
            val params = layoutParams
            params.height = getDimensionPx(R.dimen.dimen_12).toInt()
            params.width = getDimensionPx(R.dimen.dimen_32).toInt()
            layoutParams = params
        } else {
            setText(null)
            background = unSelectedDrawable
            alpha = 0.5f

            val params = layoutParams
            params.height = getDimensionPx(R.dimen.dimen_6).toInt()
            params.width = getDimensionPx(R.dimen.dimen_6).toInt()
            layoutParams = params
        }
    }

}
