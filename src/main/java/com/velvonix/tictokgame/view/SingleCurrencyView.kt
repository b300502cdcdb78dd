package com.velvonix.tictokgame.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.utils.formatAmount

/**
 * One amount in one currency: the formatted amount as gradient text, with the currency's icon
 * (set by [setCurrencyIcon]) before it. A primary-currency amount shows the currency symbol when
 * no icon is set; other currencies show the bare number.
 */
open class SingleCurrencyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : GradientTextView(context, attrs, defStyleAttr) {

    private var currencyIcon: Drawable? = null
    private var iconVisible = true

    /** Shows [amount]; [showSign] shows the currency's sign (₹) of a primary-currency amount. */
    fun setAmount(
        amount: Double,
        showSign: Boolean = true,
        isPrimaryCurrency: Boolean = true,
        showCurrencyIcon: Boolean = true,
    ) {
        iconVisible = showCurrencyIcon
        text = formatAmount(amount, showCurrency = showSign && isPrimaryCurrency && showCurrencyIcon && currencyIcon == null)
        updateIcon()
    }

    /** Shows [amount] after the given sign text ("+", "-" or none). */
    fun setAmount(amount: Double, sign: String?, isPrimaryCurrency: Boolean = true) {
        iconVisible = true
        text = sign.orEmpty() + formatAmount(amount, showCurrency = isPrimaryCurrency && currencyIcon == null)
        updateIcon()
    }

    /** The currency icon, drawn [size] px square before the amount. */
    fun setCurrencyIcon(drawable: Drawable?, size: Float) {
        currencyIcon = drawable?.mutate()?.apply { setBounds(0, 0, size.toInt(), size.toInt()) }
        updateIcon()
    }

    /** Applies the font, shadow, stroke and gradients of [properties]; the icon is [iconSize] px. */
    fun applyProperties(properties: CurrencyTextProperties, iconSize: Float) {
        applyCurrencyTextProperties(properties)
        currencyIcon?.setBounds(0, 0, iconSize.toInt(), iconSize.toInt())
        updateIcon()
    }

    /** Applies the font, shadow, stroke and gradients of [properties], with [textSize] px text. */
    fun applyTextProperties(properties: CurrencyTextProperties, textSize: Float) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        applyCurrencyTextProperties(properties)
    }

    private fun updateIcon() {
        setCompoundDrawablesRelative(if (iconVisible) currencyIcon else null, null, null, null)
    }
}
