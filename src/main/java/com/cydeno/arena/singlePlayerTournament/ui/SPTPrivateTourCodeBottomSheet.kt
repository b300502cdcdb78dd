/*
 * Collects a private tournament code in a bottom sheet, sends it to the view model and reports an
 * accepted code back to the parent through a fragment result. Typing drives a three-value
 * inputState. The text watcher switches it between EMPTY and DEFAULT, and the code-auth observer
 * sets ERROR after a rejected code. updateSubmitButtonState reads that state and either enables
 * the button with its submit action or disables it and drops the listener. While a request runs,
 * the field is locked and the button shows loading; the response unlocks both.
 */
package com.cydeno.arena.singlePlayerTournament.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.arena.databinding.PrivateTourBottomSheetBinding
import com.cydeno.arena.singlePlayerTournament.ui.viewmodel.SPTPrivateTourViewModel
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.uitoolkit.ui.CydenoButton

class SPTPrivateTourCodeBottomSheet : BaseBottomSheetFragment() {

    /**
     * Set only between onViewCreated and onDestroyView. requireBinding force-unwraps it, so any
     * call that runs outside that window throws a NullPointerException.
     */
    private var binding: PrivateTourBottomSheetBinding? = null
    private val tourViewModel by viewModels<SPTPrivateTourViewModel>()
    /**
     * EMPTY means blank text, DEFAULT means non-blank text, and ERROR follows a failed code check.
     * Only DEFAULT enables submission.
     */
    private var inputState = InputState.EMPTY
    /**
     * Kept so that dismissSheet can detach the same watcher instance that addTextWatcher attached.
     */
    private var textWatcher: TextWatcher? = null

    override fun getViewModel(): SPTPrivateTourViewModel  = tourViewModel
    private fun requireBinding() = binding!!
    override fun isDarkMode() = true

    override fun getLayoutResId() = com.cydeno.arena.R.layout.R
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.a)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be assigned before the following calls, because each of them goes
        // through requireBinding.
        binding = findBindingIn<PrivateTourBottomSheetBinding>(view)
        setupViews()
        addTextWatcher(requireBinding().etTourCode)
        observeViewModel()
    }

    private fun setupViews() {
        requireBinding().apply {
            dividerView.background = ChamferDrawable(
                cornerRadius = getDimensionPx(R.dimen.I),
                strokeWidth = getDimensionPx(R.dimen.g),
                borderGradientColors = intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.l5),
                    getColorCompat(com.cydeno.uitoolkit.R.color.t1)
                ),
                backgroundGradientColors = intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.O0),
                    getColorCompat(com.cydeno.uitoolkit.R.color.R0),
                    getColorCompat(com.cydeno.uitoolkit.R.color.V),
                    getColorCompat(com.cydeno.uitoolkit.R.color.V),
                    getColorCompat(com.cydeno.uitoolkit.R.color.nb)
                ),
                shadowGradientColors = intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.r1),
                    getColorCompat(com.cydeno.uitoolkit.R.color.O)
                ),
                gradientHeight = getDimensionPx(R.dimen.E0),
                rightInset = getDimensionPx(R.dimen.R0),
                shadowOffset = getDimensionPx(R.dimen.x1),
                angle = 53f,
                gradientDirection = ChamferDrawable.GradientDirection.LeftToRight,
                chamferSize = getDimensionPx(R.dimen.E0)
            )

            etTourCode.background = createGradientDrawable(
                0,
                com.cydeno.uitoolkit.R.color.ec,
                radius = 6f, strokeWidth = 1f, strokeColor = com.cydeno.uitoolkit.R.color.U3
            )

            // The clear icon closes the whole sheet rather than clearing the typed text.
            clearIcon.setOnClickListener { dismissSheet() }
            etTourCode.requestFocus()
            Constants.showKeyboard(requireActivity(), etTourCode)
        }
    }

    private fun observeViewModel() {
        observeUiState()
        observeUiEvents()
        // Every response, whether it succeeds or fails, ends the loading state and unlocks the
        // field before the outcome is handled. Only a status of 1 counts as success. Any other
        // status, for example 0, is treated as a wrong code and shows response.message.
        tourViewModel.codeAuthResult.observe(viewLifecycleOwner) { response ->
            val isSuccess = response.status == 1
            requireBinding().submitBtn.hideLoadingState()
            setInputEnabled(requireBinding().etTourCode, true)
            trackCodeResult(isSuccess)

            if (isSuccess) {
                // Tells the parent, under the "code_submission_status" key, that the code was
                // accepted. No result is sent on failure.
                setFragmentResult("code_submission_status", bundleOf("callback_status" to true))
                dismissSheet()
            } else {
                // ERROR must be set before the next two calls. showError draws the error style
                // only in ERROR, and updateSubmitButtonState then disables the button because the
                // state is not DEFAULT.
                inputState = InputState.ERROR
                showError(requireBinding(), response.message)
                updateSubmitButtonState(requireBinding().submitBtn)
            }
        }
    }

    private fun dismissSheet() {
        // Detaching the watcher first means text changes during dismissal no longer update
        // inputState or the button.
        textWatcher?.let { requireBinding().etTourCode.removeTextChangedListener(it) }
        dismiss()
    }

    fun addTextWatcher(editText: AppCompatEditText) {
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Any edit clears ERROR: non-empty text becomes DEFAULT and empty text becomes
                // EMPTY. This re-enables submission after a wrong code once the user types again.
                inputState = if (s.isNullOrEmpty()) InputState.EMPTY else InputState.DEFAULT
                updateSubmitButtonState(requireBinding().submitBtn)
            }
        }.also { editText.addTextChangedListener(it) }
    }

    private fun updateSubmitButtonState(submitButton: CydenoButton) {
        if (inputState == InputState.DEFAULT) {
            resetInputStyle(requireBinding())
            submitButton.setButtonState(ButtonState.ENABLED)
            submitButton.setCydenoClickListener {
                // The field is locked on click so the submitted text cannot change during the
                // request. The callback passed to fetchPrivateTourData also hides loading,
                // alongside the codeAuthResult observer.
                submitButton.showLoadingState()
                val input = requireBinding().etTourCode
                setInputEnabled(input, false)
                tourViewModel.fetchPrivateTourData(input.text.toString()) {
                    requireBinding().submitBtn.hideLoadingState()
                }
            }
        } else {
            submitButton.setButtonState(ButtonState.DISABLED)
            // With the listener removed, taps on the disabled button start no request.
            submitButton.setCydenoClickListener(null)
        }
    }

    /**
     * Focusability is toggled together with isEnabled, so a locked field can neither take focus
     * nor receive keyboard input.
     */
    fun setInputEnabled(inputField: AppCompatEditText, isEnabled: Boolean) {
        inputField.apply {
            this.isEnabled = isEnabled
            isFocusable = isEnabled
            isFocusableInTouchMode = isEnabled
        }
    }

    fun showError(binding: PrivateTourBottomSheetBinding, message: String?) {
        if (inputState == InputState.ERROR) {
            binding.apply {
                ivEtState.setVisible()
                // Clearing the text fires afterTextChanged, which sets inputState to EMPTY and
                // disables the submit button. The error style is then reset.
                ivEtState.setCydenoClickListener {
                    etTourCode.text?.clear()
                    resetInputStyle(binding)
                }
                errorMsg.setVisible()
                errorMsg.text = message
                etTourCode.background = createGradientDrawable(
                    0,
                    com.cydeno.uitoolkit.R.color.jb,
                    strokeWidth = 1f,
                    strokeColor = com.cydeno.uitoolkit.R.color.ib,
                    radius = 6f
                )

                errorText.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.ib))
            }
        } else {
            // Outside ERROR, this call only restores the normal field style.
            resetInputStyle(binding)
        }
    }

    /**
     * Reverses everything showError sets: it hides the state icon and the message, removes the
     * icon's click action, and restores the default field background and label colour.
     */
    fun resetInputStyle(binding: PrivateTourBottomSheetBinding) {
        binding.apply {
            ivEtState.setGone()
            ivEtState.setCydenoClickListener(null)
            errorMsg.setGone()
            etTourCode.background = createGradientDrawable(
                0,
                com.cydeno.uitoolkit.R.color.ec,
                radius = 6f,
                strokeWidth = 1f,
                strokeColor = com.cydeno.uitoolkit.R.color.U3
            )

            errorText.setTextColor(getColorCompat(com.cydeno.arena.R.color.B))
        }
    }

    fun trackCodeResult(success: Boolean) {
        // Each code check posts exactly one of these two analytics events.
        val event = if (success) "pvt_tour_correct_code" else "pvt_tour_wrong_code"
        EventX.post(AnalyticsEvent(event))
    }

    companion object {
        /**
         * Takes no arguments, so the sheet needs no bundle to start.
         */
        fun newInstance() = SPTPrivateTourCodeBottomSheet()
    }
}
