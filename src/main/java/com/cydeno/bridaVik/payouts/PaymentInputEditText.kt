/*
 * Provides an amount input for payment screens that checks each typed value against a min–max
 * range, colors its border and title by the resulting state, and shows a KYC threshold notice once
 * the amount reaches the threshold. One of the two setup methods must run first. Either setupInput
 * or setup stores the range, attaches a watcher that forwards each text change to the caller's
 * TextWatcher before validating, fills the labels and starting text, and registers the focus
 * listener. Text and focus changes both go through setCurrentState, whose UI update runs as a
 * coroutine in the hosting lifecycle's scope.
 */
package com.cydeno.bridaVik.payouts

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.model.KycThresholdData
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getActivity
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.setTextOrHideIfNull
import com.velvonix.tictokgame.utils.setBackgroundStyle
import com.cydeno.bridaVik.databinding.PaymentInputViewBinding
import com.cydeno.bridaVik.payins.utils.shakeView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val DEFAULT_AMOUNT = 0
private const val ANIMATION_DELAY_MS = 500L
private const val EMPTY_STRING = ""

class PaymentInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated into this layout, and the input background gets its fill, stroke and
     * corner radius here; updateEditStateUi later casts that background to GradientDrawable to
     * recolor its stroke.
     */
    private val binding: PaymentInputViewBinding = PaymentInputViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
        inputView.setBackgroundStyle(
            listOf(R.color.input_background.getColorCompat()),
            R.dimen.input_stroke_width.getDimensionPx(),
            cornerRadius = R.dimen.input_corner_radius.getDimensionPx()
        )
    }
    /**
     * Starts as InitialState and is assigned only in setCurrentState, which also triggers the
     * matching UI update.
     */
    private var editState: EditTextState = EditTextState.InitialState
    /**
     * Both bounds stay 0 until a setup method runs, so before then any nonzero amount counts as
     * out of range.
     */
    private var minAmount: Int = 0
    private var maxAmount: Int = 0
    /**
     * The flag means disabled, so setInputEnabled(false) enables the field, as setup does.
     */
    fun setInputEnabled(isDisabled: Boolean) {
        binding.userInputText.isEnabled = isDisabled.not()
    }
    private fun setupFocusListener(){
        binding.userInputText.setOnFocusChangeListener { _, hasFocus ->
            setCurrentState(if (hasFocus) EditTextState.InFocus else EditTextState.InitialState)
        }

    }
    /**
     * A null amount counts as 0. With a threshold of 1000, an amount of 1500 shows the KYC view
     * and 999 hides it; without kycData the view is hidden.
     */
    private fun setKycViewVisibility(amount: Int?) {
        val amountInt = amount ?: DEFAULT_AMOUNT
        if (kycData != null) {
            binding.kycThresholdData.visibility = if (amountInt >= kycData?.thresholdAmount ?: 0.0) VISIBLE else GONE
        } else {
            binding.kycThresholdData.gone()
        }
    }

    private var kycData:KycThresholdData?=null

    /**
     * Moves the cursor to the end of the text, then shows the keyboard in the postRequestFocus
     * callback, but only if the context resolves to an activity.
     */
    fun focusAndShowKeyboard() {
        binding.userInputText.setSelection(binding.userInputText.text.length)
        Constants.postRequestFocus(binding.userInputText) {
            context.getActivity()?.let {
                Constants.showKeyboard(it, binding.userInputText)
            }
        }
    }

    /**
     * The caller's watcher gets each callback first, so it also sees text that onTextChanged then
     * reverts.
     */
    private fun setTextWatcher(textWatcher: TextWatcher) {
        binding.userInputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                textWatcher.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textWatcher.onTextChanged(s, start, before, count)
                // Empty text, non-numeric text and digit strings beyond Int range all parse to
                // null and take the InFocus branch at the end.
                val currentAmount = s.toString().toIntOrNull()
                if (currentAmount != null) {
                    if (currentAmount.isOutOfRange()) {
                        // Example with min 100 and max 5000: typing 50000 after the in-range 5000
                        // only switches to Invalid and keeps the text. A further digit giving
                        // 500000 finds the state already Invalid and the shorter 50000 out of
                        // range and above min, so the text is set back to 50000. That fires this
                        // listener again, which returns without changes.
                        if (editState == EditTextState.Invalid) {
                            // A single character has no shorter amount to fall back to, so it
                            // stays as typed, e.g. 5 with min 100.
                            if (s?.length == 1) {
                                return
                            }

                            // Revert the last typed digit while the shorter amount is still out of range
                            val amount = s?.subSequence(0, s.length.minus(1))?.toString()?.toIntOrNull()
                            if (amount != null) {
                                // The check against minAmount keeps too-small prefixes: with min
                                // 100, going from 5 to 50 is not reverted because 50 is below min.
                                if (amount.isOutOfRange() && currentAmount > this@PaymentInputEditText.minAmount) {
                                    this@PaymentInputEditText.setInputAmount(amount)
                                    return
                                }
                            }
                            // Both return paths skip the KYC visibility update, leaving the view
                            // as the last accepted amount set it.
                            return
                        } else {
                            this@PaymentInputEditText.setCurrentState(EditTextState.Invalid)
                        }
                    } else {
                        this@PaymentInputEditText.setCurrentState(EditTextState.InFocus)
                    }
                    this@PaymentInputEditText.setKycViewVisibility(currentAmount)
                } else {
                    this@PaymentInputEditText.setCurrentState(EditTextState.InFocus)
                    this@PaymentInputEditText.setKycViewVisibility(currentAmount)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                textWatcher.afterTextChanged(s)
            }
        })
    }

    private var animationJob: Job? = null
    private fun setCurrentState(editState: EditTextState) {
        this.editState = editState
        updateEditStateUi()
    }

    private fun updateEditStateUi() {
        animationJob?.cancel()
        // Cancelling the previous job first stops a pending shake or recolor for an older state
        // from landing after a newer one. If no lifecycle owner is found from the context, no job
        // starts and the colors stay as they were.
        animationJob = this.context.findLifecycleOwner()?.lifecycleScope?.launch {
            // The shake waits 500 ms, so a state change within that time cancels it before it
            // starts.
            if (this@PaymentInputEditText.editState.showErrorAnimation) {
                delay(ANIMATION_DELAY_MS)
                shakeView(binding.inputView)
            }
            (binding.inputView.background as GradientDrawable).apply {
                // mutate() gives this drawable its own state, so the stroke change does not alter
                // other drawables sharing its constant state.
                mutate()
                setStroke(
                    R.dimen.input_stroke_width.getDimensionPx().toInt(),
                    editState.editTextStateColor.getColorCompat()
                )
            }
            binding.tvInputTitle.setTextColor(this@PaymentInputEditText.editState.editTextStateColor.getColorCompat())
        }
    }

    /**
     * Both bounds are inclusive: with 100..5000, the values 100 and 5000 are in range, while 99
     * and 5001 are not.
     */
    fun Int.isOutOfRange() = this > maxAmount || this < minAmount

    /**
     * The range is set before bindLabels because setting the default text fires the watcher. The
     * watcher validates against the stored range and updates the KYC view from kycData. The
     * InFocus state set afterwards replaces any Invalid state the default amount caused.
     */
    fun setupInput(min: Int, max: Int, defaultAmount: Int?, updateMsg: String?, textWatcher: TextWatcher, hint: String?, inputCurrencyUnicode: String,thresholdData: KycThresholdData?, showKycView:Boolean,isDisabled:Boolean) {
        kycData=thresholdData
        setInputEnabled(isDisabled)
        setTextWatcher(textWatcher)
        setAmountRange(min, max)
        bindLabels(updateMsg, inputCurrencyUnicode, hint, defaultAmount)
        setKycViewVisibility(defaultAmount)
        binding.inputView.setCydenoClickListener { focusAndShowKeyboard() }
        setCurrentState(EditTextState.InFocus)

        if(showKycView){
            // The layout listener removes itself on the first layout pass and only then focuses
            // the field and opens the keyboard.
            binding.userInputText.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    binding.userInputText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    focusAndShowKeyboard()
                }
            })
        }
        binding.kycThresholdData.bind(data=kycData)
       setupFocusListener()
    }
    /** The step the withdraw limits give for amounts, as set by setup. */
    var stepAmount: Int = 0
        private set

    /**
     * Sets the field up for the withdraw screen: its range (checked only when amount validation is
     * on; otherwise any amount is accepted), the range message under the title (null hides it, as
     * with dynamic validation, where the screen shows its own messages), the hint, and the input
     * info line, hidden when there is none or the info is turned off.
     */
    fun setup(
        minAmount: Int,
        maxAmount: Int,
        stepAmount: Int,
        updateMsg: String?,
        textWatcher: TextWatcher,
        hint: String?,
        isAmountValidationEnabled: Boolean,
        inputInfo: String?,
        disableInfoIcon: Boolean,
        isDynamicValidation: Boolean,
    ) {
        // Clearing kycData keeps the KYC view hidden for every amount on this screen.
        kycData = null
        this.stepAmount = stepAmount
        setInputEnabled(false)
        setTextWatcher(textWatcher)
        if (isAmountValidationEnabled) {
            setAmountRange(minAmount, maxAmount)
        } else {
            // With validation off, every non-negative parsed amount is in range.
            setAmountRange(0, Int.MAX_VALUE)
        }
        // The currency symbol becomes the title, and no default amount is passed, so the field
        // starts empty.
        bindLabels(if (isDynamicValidation) null else updateMsg, Constants.getCurrencySymbol(), hint, null)
        binding.hintText.setTextOrHideIfNull(if (disableInfoIcon) null else inputInfo)
        setKycViewVisibility(null)
        binding.inputView.setCydenoClickListener { focusAndShowKeyboard() }
        setCurrentState(EditTextState.InFocus)
        setupFocusListener()
    }

    private fun setAmountRange(minAmount: Int, maxAmount: Int) {
        this.minAmount = minAmount
        this.maxAmount = maxAmount
    }

    private fun bindLabels(subTitle: String?, title: String, hintAmount: String?, defaultAmount: Int?) {
        binding.tvInputTitle.setTextOrHideIfNull(subTitle)
        binding.titleText.text = title
        hintAmount?.let {
            binding.userInputText.hint = hintAmount
        }
        // A default of 0 is treated like no default: the text stays empty so the hint shows.
        if (defaultAmount != null && defaultAmount != 0) {
            setInputAmount(defaultAmount)
        } else {
            setInputAmount(null)
        }
    }

    /**
     * setText fires every attached watcher, including the caller's. Null clears the text, and the
     * cursor then moves to the end so further typing appends digits.
     */
    fun setInputAmount(amount: Int?) {
        binding.userInputText.setText(amount?.toString() ?: EMPTY_STRING)
        binding.userInputText.setSelection(binding.userInputText.text.length)
    }
}
