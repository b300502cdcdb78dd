/*
 * Shows an entry amount next to a currency icon. The binding is built once in init, and setAmount
 * remembers the last value and sign so that a repeated call leaves the view untouched.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.baazi.R
import com.cydeno.baazi.databinding.ResultEntryAmountViewBinding

class EntryAmountCompoundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ResultEntryAmountViewBinding
    /**
     * Both start null, so the first setAmount call never matches and always renders.
     */
    private var amount: Double? = null
    private var showSign: Boolean? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.Q, this, true)
        binding.currencyIcon.background = createOneSidedTrapezium()
        // Flipped on the X axis, so the trapezium from createOneSidedTrapezium is drawn upside
        // down.
        binding.currencyIcon.rotationX = 180f
        binding.amountView.setTextGradientHexCode(intArrayOf(R.color.H0.getColorCompat(), R.color.H0.getColorCompat()))
    }

    /** The entry fee; a primary-currency amount is shown with its sign. */
    fun setBootAmount(value: Double, isPrimaryCurrency: Boolean) = setAmount(value, isPrimaryCurrency)

    fun setAmount(value: Double, sign: Boolean){
        // Example: calling setAmount(50.0, true) twice in a row returns here the second time,
        // without making the view visible again.
        if(amount == value && showSign == sign){
            return
        }
        amount = value
        showSign = sign
        this.setVisible()
        binding.amountView.setAmount(value, showSign = sign)
    }
}
