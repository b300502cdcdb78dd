/*
 * Shows a bottom sheet that loads time-limit options from its view model, shows them in an
 * embedded generic form, and submits the user's choice. When options arrive, bindResponse sets the
 * title, works out whether submit starts enabled, and puts a new form fragment into the container.
 * The form reports selection changes through onChoiceSelected and the filled-in data through
 * onFormSubmitted, which passes it to the view model. A submit event from the view model shows a
 * confirmation toast and dismisses the sheet. The shared submitEnabled flag decides whether the
 * submit button triggers the form or shows a "no option selected" toast.
 */
package com.velvonix.tictokgame.manageTimeLimit

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.BottomsheetManageTimeLimitBinding
import com.velvonix.tictokgame.model.ButtonData
import com.velvonix.tictokgame.model.CustomizedUiConfig
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import com.velvonix.tictokgame.model.ManageTimeLimitApiResponse
import com.velvonix.tictokgame.model.UserFilledFormData
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.view.CydenoToast
import com.velvonix.tictokgame.view.genericForm.GenericFormFragment
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.uitoolkit.ui.ButtonState
import com.zoplay.entertainment.R

class ManageTimeLimitBottomSheet : BaseBottomSheetFragment(), GenericFormFragment.FormActionsListener {

    private var _binding: BottomsheetManageTimeLimitBinding? = null
    /**
     * Throws if read before onViewCreated assigns _binding or after onDestroyView clears it, so
     * only touch it while the view exists.
     */
    private val binding get() = _binding!!

    override fun getBackgroundColor(): Int? = R.color.kit_white_smoke

    override fun getLayoutResId() = R.layout.bottomsheet_manage_time_limit

    private val viewModel: ManageTimeLimitViewModel by viewModels()

    override fun getViewModel(): BaseViewModel? = viewModel

    /**
     * The click listener reads this flag, not the button, so every place that changes the button
     * state must also update it.
     */
    private var submitEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.UnRoundedBottomSheetDialogTheme)
        // Fires in onCreate, so the event is posted again whenever the fragment instance is
        // recreated, not only when the sheet is first opened.
        EventX.post(AnalyticsEvent("Time_Limit_Clicked"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references held by the binding so they are not kept once the view is
        // destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before observeViewModel and setupViews, because both they and the observer
        // callbacks read binding.
        _binding = findContentBinding<BottomsheetManageTimeLimitBinding>()

        observeViewModel()
        setupViews()
    }

    override fun onChoiceSelected(enabled: Boolean) {
        // The form drives this after the initial state. For example, if the user clears their
        // choice, enabled is false, the button turns disabled and a tap shows the "no option
        // selected" toast.
        submitEnabled = enabled
        binding.wbSubmit.setButtonState(
            if ( enabled) ButtonState.ENABLED else ButtonState.DISABLED
        )
    }

    override fun onFormValidationFailed() {
    }
    /**
     * Sets the starting submit state from server defaults: enabled only if some option in the
     * first component is marked defaultSelected. If options is null, the comparison becomes null
     * == true, which is false, so submit is disabled.
     */
    private fun updateSubmitState(response: ManageTimeLimitApiResponse) {
        // Without components the submit state is left unchanged
        if (response.formData.components.isEmpty()) {
            return
        }

        // The options are read from the first component
        val optionsComponent = response.formData.components[0].data

        // Check if ANY option has defaultSelected == true
        val hasDefaultSelected = optionsComponent.options?.any { it.defaultSelected } == true

        // Enable button and set state
        if (hasDefaultSelected) {
            binding.wbSubmit.setButtonState (ButtonState.ENABLED)
            submitEnabled = true
        } else {
            binding.wbSubmit.setButtonState(ButtonState.DISABLED)
            submitEnabled = false
        }
    }

    private fun setupViews() {
        // Apply chamfer background
        applyChamferBackground()
    }

    private fun applyChamferBackground() {
        binding.viewChamfer.background = ChamferDrawable(
            cornerRadius = dpToPx(16f),
            strokeWidth = dpToPx(1f),
            borderGradientColors = intArrayOf(
                getColorCompat(R.color.kit_hot_pink),
                getColorCompat(R.color.kit_cerise_20)
            ),
            backgroundGradientColors = intArrayOf(
                getColorCompat(R.color.kit_bright_orange_30),
                getColorCompat(R.color.kit_bright_orange_9),
                getColorCompat(R.color.kit_black_20),
                getColorCompat(R.color.kit_black_20)
            ),
            shadowGradientColors = intArrayOf(
                getColorCompat(R.color.kit_cerise),
                getColorCompat(R.color.kit_berry_three)
            ),
            gradientHeight= dpToPx(44f),
            rightInset = dpToPx(78f),
            shadowOffset=38f,
            angle=55f,
            gradientDirection = ChamferDrawable.GradientDirection.LeftToRight
        )
    }

    private fun observeViewModel() {
        // Each emission rebuilds the whole form and re-reads the default selection.
        viewModel.timeLimitOptions.observe(viewLifecycleOwner) { response ->
            bindResponse(response, )
        }
        viewModel.submitEvent.observe(viewLifecycleOwner, EventObserver {
            CydenoToast.makeToast(requireContext(), getStringFromHelper(R.string.time_limit_updated), Toast.LENGTH_SHORT).show()
            // Success closes the sheet, so no further form interaction follows a completed submit.
            dismiss()
        })
    }

    private fun bindResponse(response: ManageTimeLimitApiResponse) {
        binding.tvTitle.text = response.title
        updateSubmitState(response)

        val formResponse = GetFormDataApiResponse(
            components = response.formData.components,
            cta = arrayListOf()
        )

        val customUi = CustomizedUiConfig(
            isBackButtonVisible = false,
            ctaBackgroundColor = null,
            formBackgroundColor = getColorCompat(R.color.kit_eggplant_5)
        )

        val formFragment = GenericFormFragment.newInstance(
            response = formResponse,
            isLoading = false,
            customTheme = customUi
        )

        // Using replace swaps out any earlier form fragment, so repeated emissions leave a single
        // form in the container.
        childFragmentManager.beginTransaction()
            .replace(R.id.flGenericForm, formFragment, null)
            .commit()
        // Runs the transaction now so the new form is attached before the submit listener below
        // can call it.
        childFragmentManager.executePendingTransactions()

        // Only the first CTA is used. Without a CTA the button keeps its old text and listener.
        // Each rebind installs a listener that captures the newly created formFragment.
        if (response.formData.cta.isNotEmpty()) {
            binding.wbSubmit.setText(response.formData.cta[0].text)
            binding.wbSubmit.setCydenoClickListener {
                if (submitEnabled) {
                    formFragment.submit()
                } else {
                    CydenoToast.makeToast(requireContext(), getStringFromHelper(R.string.no_option_selected), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Called by the form after submit() completes. The view model's success then surfaces through
     * submitEvent.
     */
    override fun onFormSubmitted(submittedData: UserFilledFormData) {
        viewModel.submitTimeLimit(submittedData)
    }

    override fun onFormButtonClicked(data: ButtonData) {
        super.onFormButtonClicked(data)
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            // The class's simple name is used as the fragment tag.
            ManageTimeLimitBottomSheet().show(fragmentManager, ManageTimeLimitBottomSheet::class.simpleName)
        }
    }
}
