package com.velvonix.tictokgame.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.DualCurrencyLayoutBinding

/**
 * Two amounts side by side: a primary amount, a "+" and an amount in the secondary currency
 * (with its icon). Either side may be missing; the plus shows only when both are there.
 */
class DualCurrencyCompoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: DualCurrencyLayoutBinding

    private var entranceAnimator: AnimatorSet? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dual_currency_layout, this, true)
    }

    /**
     * Text styles: [primaryCurrencyProperties] for the primary amount, [secondaryCurrencyProperties]
     * for the plus and [tertiaryCurrencyProperties] for the secondary currency amount, all at
     * [textSize] px.
     */
    fun setCurrencyProperties(
        primaryCurrencyProperties: CurrencyTextProperties,
        secondaryCurrencyProperties: CurrencyTextProperties,
        tertiaryCurrencyProperties: CurrencyTextProperties,
        textSize: Float,
    ) {
        with(binding) {
            primaryTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            primaryTextView.applyCurrencyTextProperties(primaryCurrencyProperties)
            plusView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            plusView.applyCurrencyTextProperties(secondaryCurrencyProperties)
            secondaryCurrencyView.applyTextProperties(tertiaryCurrencyProperties, textSize)
        }
    }

    /** Shows the primary text and the secondary currency amount; a null or blank one is hidden. */
    fun setValues(primary: String?, secondary: String?) {
        setAmounts(primary, secondary, hideSecondary = false)
    }

    /** As [setValues]; [hideSecondary] hides the secondary amount (and the plus) whatever it is. */
    fun setAmounts(primaryAmount: String?, secondaryAmount: String?, hideSecondary: Boolean = false) {
        val hasPrimary = !primaryAmount.isNullOrBlank()
        val hasSecondary = !hideSecondary && !secondaryAmount.isNullOrBlank()
        with(binding) {
            primaryTextView.text = primaryAmount.orEmpty()
            primaryTextView.visibility = if (hasPrimary) View.VISIBLE else View.GONE
            secondaryCurrencyView.text = secondaryAmount.orEmpty()
            secondaryCurrencyView.visibility = if (hasSecondary) View.VISIBLE else View.GONE
            plusView.visibility = if (hasPrimary && hasSecondary) View.VISIBLE else View.GONE
        }
    }

    /**
     * Icons [size] px square: [primaryIcon] before the primary amount, [secondaryIcon] before the
     * secondary one, and [separatorIcon] in place of the plus text.
     */
    fun setIcons(primaryIcon: Drawable?, secondaryIcon: Drawable?, separatorIcon: Drawable?, size: Float) {
        val px = size.toInt()
        with(binding) {
            primaryTextView.setCompoundDrawablesRelative(primaryIcon?.mutate()?.apply { setBounds(0, 0, px, px) }, null, null, null)
            secondaryCurrencyView.setCurrencyIcon(secondaryIcon, size)
            if (separatorIcon != null) {
                plusView.text = ""
                plusView.setCompoundDrawablesRelative(separatorIcon.mutate().apply { setBounds(0, 0, px, px) }, null, null, null)
            } else {
                plusView.text = "+"
                plusView.setCompoundDrawablesRelative(null, null, null, null)
            }
        }
    }

    /**
     * Fades and scales the amounts in after [authorityDelay] ms. The animation stops when
     * [owner] is destroyed.
     */
    fun playEntranceAnimation(owner: LifecycleOwner, authorityDelay: Long = 0L) {
        entranceAnimator?.cancel()
        alpha = 0f
        scaleX = 0.6f
        scaleY = 0.6f
        val set = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(this@DualCurrencyCompoundView, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(this@DualCurrencyCompoundView, View.SCALE_X, 0.6f, 1.1f, 1f),
                ObjectAnimator.ofFloat(this@DualCurrencyCompoundView, View.SCALE_Y, 0.6f, 1.1f, 1f),
            )
            startDelay = authorityDelay
            duration = 400L
        }
        entranceAnimator = set
        val observer = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                set.cancel()
                owner.lifecycle.removeObserver(this)
            }
        }
        owner.lifecycle.addObserver(observer)
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                owner.lifecycle.removeObserver(observer)
            }
        })
        set.start()
    }
}
