/*
 * A quantity stepper held between minQuantity and maxQuantity. applyQuantity clamps a requested
 * value and routes the difference through increment or decrement. These store the new quantity,
 * shake the count when a limit blocks the change, switch the count's background and max label, and
 * report limits to limitListener. MinMaxFilter checks typed text against the limits before passing
 * valid numbers to applyQuantity, so the limits must be set before quantities are applied.
 */
package com.velvonix.tictokgame.view

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import android.view.animation.CycleInterpolator
import android.widget.TextView
import android.widget.Toast.LENGTH_SHORT
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.LayoutQuantityPickerViewBinding
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import kotlin.math.abs
import kotlin.math.max

class QuantityPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private lateinit var binding: LayoutQuantityPickerViewBinding
    var listener: OnQuantityChangedListener? = null
    var limitListener: OnLimitReachedListener? = null
    var maxQuantity = 0
    var minQuantity = 0
    /**
     * Changed only through increment and decrement; shown in tvPackCount only when updateText
     * runs.
     */
    var quantity = 0
    /**
     * Reaches the buttons only when setViewEnabled calls updateButtonsEnabled.
     */
    private var enabled = false

    @Volatile
    private var animating = false
    private var shakeDistance = 15f
    private var shakeDuration = 300L
    /**
     * The shake moves 15 px over 300 ms in 3 cycles; the cycle interpolator ends at zero, so the
     * count returns to its starting place.
     */
    private var shakeCycles = 3f

    /**
     * Horizontally shakes the [.tvPackCount] to notify the user that the input is invalid.
     *
     * @param oldQuantity the old quantity before the attempted change
     */
    private fun shake(oldQuantity: Int) {
        // An unchanged quantity means a limit blocked the step, so the count shakes; a real change
        // cancels any running shake instead.
        if (quantity == oldQuantity) {
            if (animating) {
                return
            }
            animating = true
            binding.tvPackCount.animate().cancel()
            binding.tvPackCount.animate().translationXBy(shakeDistance)
                .setDuration(shakeDuration)
                .setInterpolator(CycleInterpolator(shakeCycles))
                .withEndAction { animating = false }
        } else {
            animating = false
            binding.tvPackCount.animate().cancel()
        }
    }

    /**
     * With min 1, max 10 and quantity 5, a request of 0 is clamped to 1 and runs decrement(4),
     * while 15 becomes 10 and runs increment(5). If the value already sits at the minimum,
     * decrement(0) still runs, which shakes and fires onMinReached; at the maximum neither runs.
     * The text is not rewritten here, and listener receives finalQuantity.
     */
    fun applyQuantity(newQuantity: Int) {
        val oldQuantity = quantity

        //Min check
        val min = max(minQuantity, newQuantity)

        //Max check
        val finalQuantity = min.coerceAtMost(maxQuantity)
        val delta = abs(oldQuantity - finalQuantity)

        if (oldQuantity < finalQuantity) {
            increment(delta, showAnimation = false)
        } else if (oldQuantity > finalQuantity || finalQuantity == minQuantity) {
            decrement(delta, showAnimation = false)
        }
        if (listener != null) listener!!.onQuantityChanged(finalQuantity)
    }

    /**
     * Lowers the quantity by [newValue], but not below [minQuantity].
     */
    fun decrement(newValue: Int, showAnimation: Boolean) {
        val oldValue = quantity

        // Never goes below minQuantity; an unchanged value afterwards means the minimum blocked
        // the step, which fires onMinReached.
        quantity = max(minQuantity, quantity - newValue)
        if (showAnimation) {
            updateText()
        }
        shake(oldValue)
        // Every decrement sets the j0 background and hides the max label that increment may have
        // shown.
        binding.tvPackCount.background = getDrawableCompat(R.drawable.j0)

        setGone(binding.tvMaxLimit)

        if (oldValue == quantity) {
            limitListener?.onMinReached(quantity)
        }
    }

    /**
     * Raises the quantity by [newValue], but not above [maxQuantity].
     */
    fun increment(newValue: Int, showAnimation: Boolean) {
        val oldValue = quantity
        // Kept unclamped so an overshooting step still counts as reaching the limit: quantity 8,
        // max 10 and a step of 5 give 13, store 10 and show the max label.
        val newQuantity = oldValue + newValue
        quantity = newQuantity.coerceAtMost(maxQuantity)
        if (showAnimation) {
            updateText()
        }
        shake(oldValue)

        if (oldValue == quantity || newQuantity > maxQuantity) {
            binding.tvPackCount.background = getDrawableCompat(R.drawable.i0)
            setVisible(binding.tvMaxLimit)
            if (limitListener != null) limitListener!!.onMaxReached(quantity)
        }
    }

    /**
     * Notifies listener and writes the value into tvPackCount as editable text; increment and
     * decrement call it only when showAnimation is true.
     */
    fun updateText() {
        if (listener != null) listener!!.onQuantityChanged(quantity)
        binding.tvPackCount.setText(quantity.toString(), TextView.BufferType.EDITABLE)
    }

    private fun updateButtonsEnabled() {
        binding.minusButton.isEnabled = enabled
        binding.plusButton.isEnabled = enabled
    }

    fun setViewEnabled(enabled: Boolean) {
        this.enabled = enabled
        updateButtonsEnabled()
    }

    /**
     * Called when a user interacts with a quantity picker view
     */
    interface OnQuantityChangedListener {
        /**
         * @param newQuantity the new quantity
         */
        fun onQuantityChanged(newQuantity: Int)
    }

    /**
     * Called when a user reaches the set minimum or maximum limits
     */
    interface OnLimitReachedListener {
        /**
         * @param maxValue the set maximum limit
         */
        fun onMaxReached(maxValue: Int)

        /**
         * @param minValue the set minimum limit
         */
        fun onMinReached(minValue: Int)
    }

    /**
     * Validates each edit of tvPackCount. Under InputFilter rules, null keeps the edit, an empty
     * string drops it and any other text replaces it. Deletions are accepted only at the end and
     * insertions only when appended, and the resulting number is applied if it lies within the
     * limits.
     */
    inner class MinMaxFilter : InputFilter {
        override fun filter(
            source: CharSequence, start: Int, end: Int,
            dest: Spanned, dstart: Int, dend: Int
        ): CharSequence? {
            var sourceStr = source
            try {
                val selectionStart = binding.tvPackCount.selectionStart
                val selectionEnd = binding.tvPackCount.selectionEnd
                // Extract to full string
                val count = dest.length + source.length
                if (dest.isEmpty() && sourceStr.isEmpty()) {
                    // Input is neither increased nor decreased
                    return ""
                }
                if (sourceStr.isEmpty()) {
                    sourceStr =
                        if (selectionStart != count) {
                            // Trying to delete from center
                            if (selectionEnd == selectionStart) {
                                // A deletion away from the end returns the removed character or
                                // selected range as the replacement, so the text stays as it was.
                                return dest[selectionStart - 1].toString()
                            } else {
                                return dest.subSequence(
                                    selectionStart,
                                    selectionEnd
                                )
                                    .toString()
                            }
                        } else {
                            // Backspace at the end: the candidate is the text without its last
                            // digit, so 123 becomes 12.
                            dest.subSequence(0, dest.length - 1).toString()
                        }
                } else if (dest.isEmpty()) {
                    sourceStr = source.toString()
                } else {
                    // Trying to input from center
                    if (count - selectionStart > 1) {
                        return ""
                    }
                    sourceStr = dest.toString() + source.toString()
                }
                val input = sourceStr.toString().toInt()
                // A value over the maximum shows a short message naming maxQuantity and is then
                // rejected; a value under minQuantity is rejected with no message.
                if (input > maxQuantity) {
                    CydenoToast.makeToast(
                        context,
                        getStringFromHelper(
                            R.string.v1,
                            maxQuantity
                        ),
                        LENGTH_SHORT
                    ).show()
                }
                val min = minQuantity
                val max = maxQuantity
                if (input <= max && min <= input) {
                    /*Allow input*/
                    applyQuantity(input)
                    return null
                }
            } catch (nfe: NumberFormatException) {
                applyQuantity(minQuantity)
            }
            return ""
        }
    }
}
