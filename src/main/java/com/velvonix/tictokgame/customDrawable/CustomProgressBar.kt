package com.velvonix.tictokgame.customDrawable

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A row of max slanted blocks (ProgressBarBlock) with the first progress of them filled, as the
 * fantasy team's "players selected out of max" bar.
 */
class CustomProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    fun setProgress(max: Int, progress: Int) {
        removeAllViews()
        val gap = (2 * resources.displayMetrics.density).toInt()
        for (i in 0 until max) {
            val colors = if (i < progress) FILLED else REMAINING
            addView(View(context).apply { background = ProgressBarBlock(colors, 30f, gap.toFloat()) },
                LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply { if (i > 0) marginStart = gap })
        }
    }

    private companion object {
        val FILLED = intArrayOf(Color.parseColor("#3DDC84"), Color.parseColor("#1E9E5A"))
        val REMAINING = intArrayOf(Color.parseColor("#4A4A5A"), Color.parseColor("#3A3A48"))
    }
}
