package com.cydeno.uitoolkit.ui

import android.view.View.MeasureSpec
import org.robolectric.RuntimeEnvironment
import com.cydeno.uitoolkit.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.math.ceil

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CydenoTextViewTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun measuredWidth(view: CydenoTextView): Int {
        view.text = "Play now"
        view.textSize = 40f
        val spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        return view.measuredWidth
    }

    @Test
    fun extraWidthAttributeWidensByEighteenSeventySixthsOfTextSize() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.extraWidthEnabled, "true").build()
        val wide = CydenoTextView(context, attrs)
        val plain = CydenoTextView(context)

        val wideWidth = measuredWidth(wide)
        assertEquals(measuredWidth(plain) + ceil(wide.textSize * 18.0 / 76.0).toInt(), wideWidth)
    }

    @Test
    fun strikeTextPadsTextOnlyWhileStrikeIsEnabled() {
        val noStrike = Robolectric.buildAttributeSet().addAttribute(R.attr.strikeEnabled, "false").build()

        assertEquals("  ₹99  ", StrikeTextView(context).apply { text = "₹99" }.text.toString())
        assertEquals("₹99", StrikeTextView(context, noStrike).apply { text = "₹99" }.text.toString())
    }
}
