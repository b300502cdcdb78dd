/*
 * A MarkerView for charts in the MPAndroidChart library that shows the currency symbol followed by
 * the highlighted entry's y value. It offsets itself so that it sits centred above the touched
 * point.
 */
package com.velvonix.tictokgame.view

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.Constants

class CustomGraphMarkup(context: Context?, layoutResource: Int) : MarkerView(context, layoutResource) {
    private var offset: MPPointF? = null
    override fun refreshContent(e: Entry, highlight: Highlight?) {
        // The marker layout must contain the Z3 TextView, or the !! throws.
        this.findViewById<TextView>(R.id.Z3)!!

                .setText((Constants.getCurrencySymbol()) + e.y)
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Computed once, from the size at the first call, and reused after that. A 200 × 80 marker
        // gets (-100, -80), which places it centred above the point.
        if (offset == null) offset = MPPointF(-(width / 2).toFloat(), -height.toFloat())
        return offset!!
    }
}
