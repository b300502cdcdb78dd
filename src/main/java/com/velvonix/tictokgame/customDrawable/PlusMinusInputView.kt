/*
 * Provides a stepper made of a minus button, an editable number field and a plus button, bounded
 * by a minimum and maximum given to configure. Button clicks go through stepValue, which dims the
 * buttons, applies the new value only if it lies in range and reports limit breaches. Typing goes
 * through a TextWatcher that parses the text, restores a shorter in-range number or keeps the
 * typed one, and updates currentValue. Changes reach the ToggleViewListener as onToggleSelected,
 * and values below or above the limits also reach onToggleStart or onToggleStop. Until configure
 * runs, the buttons have no click handlers and both limits are zero.
 */
package com.velvonix.tictokgame.customDrawable

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.databinding.PlusMinusInputViewBinding
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.DrawableCornerRadii
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setBackgroundStyle
import com.cydeno.uitoolkit.R
import com.velvonix.tictokgame.core.R as CoreR

class PlusMinusInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: PlusMinusInputViewBinding
    /**
     * Readable from outside but written only here, by setEditTextData and by the text watcher.
     */
    var currentValue: Int = 0
        private set
    /**
     * Both limits are zero until configure sets them.
     */
    private var maxValue: Int = 0
    private var minValue: Int = 0
    private var toggleListener: ToggleViewListener? = null
    /**
     * Kept so a repeated configure can detach the previous watcher before attaching a new one.
     */
    private var textWatcher: TextWatcher? = null;

    init {
        binding = PlusMinusInputViewBinding.inflate(LayoutInflater.from(context), this, true)

        setupToggleBackground()
    }

    private fun setupToggleBackground() {
        // Styled once at inflation; the radius is the same resource the buttons use for their
        // outer corners.
        binding.toggleBg.setBackgroundStyle(
            gradientColors = listOf(R.color.g0.getColorCompat()),
            strokeWidth = CoreR.dimen.g.getDimensionPx(),
            strokeColor = R.color.nc.getColorCompat(),
            radius = CoreR.dimen.L0.getDimensionPx()
        )
    }

    private fun onPlusClick(analyticParamBundle: Bundle?, view: View) {
        // The analytics event is posted after the step even when applyValueChange rejects the new
        // value.
        stepValue(true)
        trackEvent("Plus_Minus_Input_View_Plus_Click", analyticParamBundle)
    }

    private fun onMinusClick(analyticParamBundle: Bundle?, view: View) {
        stepValue(false)
        trackEvent("Plus_Minus_Input_View_Minus_Click", analyticParamBundle)
    }

    /**
     * Stores the value, writes it into the field and moves the cursor to the end so further typing
     * appends. Once the watcher is attached, this setText also runs the watcher, which parses the
     * same value again.
     */
    private fun setEditTextData(value: Int) {
        currentValue = value
        binding.entriesInput.setText(value.toString())
        binding.entriesInput.setSelection(binding.entriesInput.text.length)
    }

    /**
     * Used by the button path; unlike setEditTextData, it also reports the value to the listener.
     */
    private fun setEnteredValue(value: Int) {
        setEditTextData(value)
        toggleListener?.onToggleSelected(value)
    }

    private fun setListener(listener:ToggleViewListener?){
        this.toggleListener = listener
    }

    /**
     * Example with min 1, max 5 and current 5, plus pressed: newValue 6 dims plus,
     * applyValueChange rejects it so 5 stays, and notifyLimits sends onToggleStop(6). When min
     * equals max, the button states are left as they are.
     */
    public fun stepValue(isPlus:Boolean){
        val newValue = currentValue + if(isPlus) 1 else -1

        if(minValue != maxValue)
            updateButtonStates(newValue)
        applyValueChange(currentValue, newValue)
        notifyLimits(newValue)
    }

    public fun trackEvent(eventName: String, analyticParamBundle: Bundle?) {
        EventX.post(AnalyticsEvent(eventName, analyticParamBundle))
    }

    /**
     * Only reports and changes no state; a value inside minValue..maxValue triggers neither
     * callback.
     */
    public fun notifyLimits(newValue: Int){
        if(newValue < minValue)
            toggleListener?.onToggleStart(newValue)
        if(newValue > maxValue)
            toggleListener?.onToggleStop(newValue)
    }

    /**
     * Passing true shows the button at 40% alpha; only the look changes and its click handler
     * stays active.
     */
    public fun setMinusEnabled(isDisabled:Boolean){
        binding.minusView.styleButton(isRight = false, isLeft = true, disabled = isDisabled)
    }

    public fun setPlusEnabled(isDisabled:Boolean){
        binding.plusView.styleButton(isRight = true, isLeft = false, disabled = isDisabled)
    }

    /**
     * Minus is dimmed at or below minValue, plus at or above maxValue; with min 1 and max 5, the
     * value 1 dims only minus and 3 dims neither.
     */
    public fun updateButtonStates(newValue: Int) {
        setMinusEnabled(newValue <= minValue)
        setPlusEnabled(newValue >= maxValue)
    }

    /**
     * minValue itself counts as out of range while maxVal is allowed, so with min 1 and max 5 a
     * typed 1 is out of range but 5 is not.
     */
    private fun isOutOfRange(newValue: Int, maxVal: Int): Boolean {
        return newValue <= minValue || newValue > maxVal
    }

    /**
     * When currentValue lies within the limits, the two branches together accept
     * minValue..maxValue. With min 1, max 5 and current 3, a 2 passes the first branch, a 4 the
     * second, and a 6 neither, so the value stays. The parameter shadows the property.
     */
    public fun applyValueChange(currentValue: Int, newValue: Int) {
        if (newValue in minValue..currentValue) {
            setEnteredValue(newValue)
        } else if (newValue <= maxValue && newValue >= currentValue + 1) {
            setEnteredValue(newValue)
        }
    }

    /**
     * isLeft places the shared radius in the first and third DrawableCornerRadii arguments, and
     * isRight places it in the second and fourth. Both buttons share the same two-color gradient,
     * and only alpha marks the disabled state.
     */
    private fun View.styleButton( isRight: Boolean, isLeft: Boolean, disabled: Boolean ) {
        val radius = if (isRight) CoreR.dimen.L0.getDimensionPx() else 0f
        val bottomRadius = if (isLeft) CoreR.dimen.L0.getDimensionPx() else 0f
        this.setBackgroundStyle(
            gradientColors = listOf(R.color.Nc.getColorCompat(), R.color.Ea.getColorCompat()),
            cornerRadii = DrawableCornerRadii(bottomRadius, radius, bottomRadius, radius)
        )
        alpha = if (disabled) 0.4f else 1f
    }

    /**
     * Limits and listener are assigned first because updateButtonStates and setUpListeners read
     * them. Calling it again replaces the limits, the listener and the text watcher.
     */
    public fun configure(initialValue: Int, minVal: Int, maxVal: Int, toggle: ToggleViewListener?, analyticParamBundle: Bundle) {
        this.maxValue = maxVal
        this.minValue = minVal

        setListener(toggle)
        updateButtonStates(initialValue)
        setUpListeners(initialValue, analyticParamBundle)
    }

    private fun setUpListeners(value: Int, analyticParamBundle: Bundle?) {
        // Each button gets 18dp on top and bottom and twice that on its outer side (right for
        // plus, left for minus) as TouchAreaConfig increases.
        binding.plusView.setCydenoOnClickListener(
            TouchAreaConfig(
                increaseTopBy = 18f.dpToPx().toInt(),
                increaseBottomBy = 18f.dpToPx().toInt(),
                increaseRightBy = (18f.dpToPx() * 2).toInt()
            ),
        ) {
            onPlusClick(analyticParamBundle, it)
        }
        binding.minusView.setCydenoOnClickListener(
            TouchAreaConfig(
                increaseTopBy = 18f.dpToPx().toInt(),
                increaseBottomBy = 18f.dpToPx().toInt(),
                increaseLeftBy = (18f.dpToPx() * 2).toInt(),
            ),
        ) {
            onMinusClick(analyticParamBundle, it)
        }

        // Detaching first means the initial value written below fires no listener callback, and
        // repeated configure calls don't stack watchers.
        binding.entriesInput.removeTextChangedListener(textWatcher)

        setEditTextData(value)

        textWatcher =
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                    // Empty or non-numeric text parses as 0.
                    val newValue = binding.entriesInput.text.toString().toIntOrNull() ?: 0
                    if (isOutOfRange(newValue, maxValue)) {
                        // previous is the text without its last character, parsed; text of one
                        // character or less has none. For example, max 50 and text 507 give
                        // previous 50.
                        val previous =
                            if (charSequence?.length ?: 0 > 1) {
                                charSequence
                                    ?.subSequence(0, maxOf(charSequence.length - 1, 1))
                                    .toString()
                                    .toIntOrNull()
                            } else null

                        if (previous == null) {
                            // A valid previous state does not exist
                            currentValue = newValue
                            updateButtonStates(newValue)
                            toggleListener?.onToggleSelected(currentValue)
                            return
                        }

                        // Restores the shorter number when it is in range, so with min 1 and max
                        // 50 the text 507 becomes 50. The setText inside setEditTextData runs this
                        // watcher again on 50 before the listener is told here.
                        if (previous in minValue..maxValue && (newValue >= minValue)) {
                            setEditTextData(previous)
                            toggleListener?.onToggleSelected(currentValue)
                            return
                        }
                        // Reached when previous is out of range. For example, min 10, max 50 and
                        // text 08 give previous 0, which fails, so onToggleStart(8) fires and 8 is
                        // still stored below.
                        notifyLimits(newValue)
                    }
                    // In-range values and the fall-through case both end here, updating buttons,
                    // storing the parsed value and reporting it.
                    updateButtonStates(newValue)
                    currentValue = newValue

                    toggleListener?.onToggleSelected(newValue)
                }

                override fun afterTextChanged(editable: Editable?) {}
            }.also {
                textWatcher = it
            }

        binding.entriesInput.addTextChangedListener(textWatcher)
    }
}
