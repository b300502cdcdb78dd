package com.cydeno.uitoolkit.ui

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import org.robolectric.RuntimeEnvironment
import com.cydeno.uitoolkit.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CydenoButtonTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun button(vararg attrs: Pair<Int, String>): CydenoButton {
        val builder = Robolectric.buildAttributeSet()
        attrs.forEach { (id, value) -> builder.addAttribute(id, value) }
        return CydenoButton(context, builder.build())
    }

    private fun color(id: Int) = ContextCompat.getColor(context, id)

    @Test
    fun xmlAttributesSetTypeStyleStateAndFont() {
        val button = button(
            R.attr.buttonType to "secondaryMedium",
            R.attr.secondaryButtonStyle to "dark",
            R.attr.buttonState to "disabled"
        )

        assertEquals(ButtonState.DISABLED, button.getButtonState())
        // A secondary button takes its text colour from the style's stroke.
        assertEquals(color(R.color.button_secondary_dark_stroke), button.currentTextColor)
        // No layout_width in the XML counts as wrap_content: the type's largest text size.
        assertEquals(context.resources.getDimension(R.dimen.button_medium_max_text_size), button.textSize, 0f)
        assertEquals(0.5f, button.alpha, 0f)
        // No font provider answers here, so the bundled fallback face is applied.
        assertSame(ResourcesCompat.getFont(context, R.font.f), button.typeface)
    }

    @Test
    fun primaryStatesDimOnlyWhenDisabledAndInactiveUsesFixedGreys() {
        val button = button(R.attr.buttonType to "primaryBig")
        button.setButtonState(ButtonState.DISABLED)
        assertEquals(0.4f, button.alpha, 0f)

        button.setActiveButtonColorProperty(ActiveButtonColorProperties.FREE_TICKET)
        button.setButtonState(ButtonState.INACTIVE)
        assertEquals(1f, button.alpha, 0f)
        val fill = (button.background as LayerDrawable).getDrawable(1) as GradientDrawable
        assertArrayEquals(intArrayOf(color(R.color.xb), color(R.color.j1)), fill.colors)
    }

    @Test
    fun colorPropertyRecoloursEnabledPrimaryBackground() {
        val button = button()
        button.setActiveButtonColorProperty(ActiveButtonColorProperties.FREE_TICKET)

        val layers = button.background as LayerDrawable
        val stroke = layers.getDrawable(0) as GradientDrawable
        val fill = layers.getDrawable(1) as GradientDrawable
        assertArrayEquals(intArrayOf(color(R.color.J5), color(R.color.K2)), stroke.colors)
        assertArrayEquals(intArrayOf(color(R.color.z), color(R.color.q7)), fill.colors)
        // The fill is inset by the border width so the stroke gradient shows around it.
        assertEquals(context.resources.getDimension(R.dimen.i).toInt(), layers.getLayerInsetLeft(1))
    }
}
