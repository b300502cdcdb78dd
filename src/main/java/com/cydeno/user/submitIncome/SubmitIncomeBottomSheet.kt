/*
 * A two-step income form runs inside a non-cancelable bottom sheet, then the sheet submits the
 * result through SubmitIncomeViewModel. Income data from the view model decides how it opens: a
 * pending-verification payload shows the pending view, and otherwise the first form component is
 * hosted in a child GenericFormFragment. currentStep decides what back presses and form
 * submissions do, and the step-1 answer is kept in enteredValue so it can be prefilled again. The
 * submit response leads to the pending view, a StandardDialog or a dismissal, and every dismissal
 * sets a fragment result that carries incomeSubmitted.
 */
package com.cydeno.user.submitIncome

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

import com.velvonix.tictokgame.ButtonType
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.model.ButtonData
import com.velvonix.tictokgame.model.CustomizedUiConfig
import com.velvonix.tictokgame.model.FormBtnType
import com.velvonix.tictokgame.model.FormComponents
import com.velvonix.tictokgame.model.GenericFormButtonArrangement
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import com.velvonix.tictokgame.model.UserFilledFormData
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.genericForm.GenericFormFragment
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.user.databinding.SubmitIncomeBottomSheetBinding

class SubmitIncomeBottomSheet : BaseBottomSheetFragment(),
    GenericFormFragment.FormActionsListener, StandardDialogListener {
    /**
     * Holds a binding only between onViewCreated and onDestroyView; the binding getter throws
     * outside that window.
     */
    private var _binding: SubmitIncomeBottomSheetBinding? = null
    private val binding: SubmitIncomeBottomSheetBinding get() = _binding!!
    /**
     * Assigned only in setupIncomeData, and it must be set before a form step or back handling
     * reads it.
     */
    private lateinit var incomeData: IncomeData
    /**
     * Set to true on the first submit response and never reset, so later dismissals still report a
     * submission.
     */
    private var incomeSubmitted = false

    private val viewModel: SubmitIncomeViewModel by viewModels()

    // 1 = form 1, 2 = form 2, 3 = verification page
    private var currentStep = -1
    /**
     * Keeps the step-1 answer as text; while it is empty, step 1 is shown with no prefill.
     */
    private var enteredValue = ""
    /**
     * Identifier of the step-1 component, used as the key to read its answer from the submitted
     * form data.
     */
    private var fieldKey = ""

    override fun getLayoutResId(): Int = com.cydeno.user.R.layout.h0

    override fun getBackgroundColor(): Int = com.cydeno.uitoolkit.R.color.ec

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.a)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Routes the back key to handleBackPress on ACTION_UP only, so one press triggers one step
        // back rather than two.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                handleBackPress()
                true // consume the event
            } else {
                false
            }
        }
        // Blocks back and outside-tap cancellation while the forms are shown; showPendingState
        // turns it back on.
        isCancelable = false
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the sheet does not keep destroyed views alive.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super<BaseBottomSheetFragment>.onDismiss(dialog)
        // Runs on every dismissal, so a caller listening on this key also gets false when the user
        // leaves without submitting.
        setFragmentResult(
            "SUBMIT_INCOME_REQUEST_KEY",
            bundleOf("INCOME_SUBMITTED" to incomeSubmitted)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before the background and the observers touch views.
        _binding = findBindingIn(view)
        applyGradientBackground()
        observeViewModel()
    }

    override fun getViewModel(): BaseViewModel = viewModel

    private fun observeViewModel() {
        // Both observers use viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        viewModel.incomeDataLiveData.observe(
            viewLifecycleOwner,
            ::setupIncomeData
        )
        viewModel.submitIncomeLiveData.observe(
            viewLifecycleOwner,
            ::handleSubmitResponse
        )
    }

    /**
     * A pending verification takes priority over the forms; otherwise formList must have at least
     * one entry.
     */
    private fun setupIncomeData(data: IncomeData) {
        incomeData = data
        val verificationInfo = data.verificationPendingInfo
        if (verificationInfo != null) {
            showPendingState(verificationInfo)
        } else {
            // show the first form only
            val firstForm = incomeData.formList[0].formComponents.formComponent
            showFormStep(firstForm)
        }
    }

    /**
     * Puts the sheet on step 1 and swaps the form container to a single-component form with one
     * CTA of type 1.
     */
    fun showFormStep(formComponents: FormComponents) {
        binding.grpPending.setGone()
        binding.grpNotPending.setVisible()

        binding.footerText.text = incomeData.title
        currentStep = 1
        // Passes the step number and total, 1 and 2, into the label string.
        binding.labelText.text = getStringFromHelper(R.string.O3, 1, 2)
        fieldKey = formComponents.identifier
        // Coming back from step 2 after typing "42000" calls setPrefillValue("42000"), so the user
        // sees the earlier answer.
        if (enteredValue.isNotEmpty()) {
            formComponents.componentData.setPrefillValue(enteredValue)
        }
        val fragment = GenericFormFragment.newInstance(
            GetFormDataApiResponse(
                components = arrayListOf(formComponents),
                buttonArrangement = GenericFormButtonArrangement.HORIZONTAL.type,
                cta = arrayListOf(
                    ButtonData(
                        getStringFromHelper(R.string.M1),
                        1
                    )
                )
            ),
            mCustomizedUiConfig = CustomizedUiConfig(
                hideFormTitle = false,
                hintColor = getColorCompat(com.cydeno.uitoolkit.R.color.Lc)
            )
        )
        // replace keeps only one form fragment in the container, so moving between steps never
        // stacks forms.
        childFragmentManager.beginTransaction()
            .replace(
                com.cydeno.user.R.id.K, fragment, null
            ).commit()
        binding.vBackArrow.setCydenoClickListener {
            handleBackPress()
        }
    }

    /**
     * Shows step 2 with the CTAs supplied by the server; fieldKey and enteredValue are left as
     * step 1 set them.
     */
    fun showFormStepWithButtons(
        formComponents: FormComponents,
        buttons: ArrayList<ButtonData>
    ) {
        binding.grpPending.setGone()
        binding.grpNotPending.setVisible()

        binding.footerText.text = incomeData.title
        currentStep = 2
        binding.labelText.text = getStringFromHelper(R.string.O3, 2, 2)
        val fragment = GenericFormFragment.newInstance(
            GetFormDataApiResponse(
                components = arrayListOf(formComponents),
                buttonArrangement = GenericFormButtonArrangement.HORIZONTAL.type,
                cta = buttons
            ),
            mCustomizedUiConfig = CustomizedUiConfig(
                hideFormTitle = false,
                hintColor = getColorCompat(com.cydeno.uitoolkit.R.color.Lc)
            )
        )
        childFragmentManager.beginTransaction()
            .replace(
                com.cydeno.user.R.id.K, fragment, null
            ).commit()
        binding.vBackArrow.setCydenoClickListener {
            handleBackPress()
        }
    }

    /**
     * Resets the UI state to Content so no loading or error state stays over the form that is
     * shown next. Step 2 returns to step 1, and step 1 or the pending view closes the sheet.
     */
    private fun handleBackPress() {
        EventX.post(AnalyticsEvent("Income_Back_Clicked"))
        viewModel.uiState.setValue(BaseViewModel.UiState.Content)
        if (currentStep == 2) {
            val firstForm = incomeData.formList[0].formComponents.formComponent
            showFormStep(firstForm)
        } else {
            dismiss()
        }
    }

    /**
     * Marks the income as submitted before branching, so every outcome below reports true when the
     * sheet closes. The order is pending view, then dialog, then dismissal.
     */
    private fun handleSubmitResponse(submitResponse: SubmitIncomeResponse) {
        incomeSubmitted = true
        val verificationInfo = submitResponse.verificationPendingInfo
        val dialogInfo = submitResponse.dialogueInfo
        if (verificationInfo != null) {
            showPendingState(verificationInfo)
        } else if (dialogInfo != null) {
            showDialog(dialogInfo)
        } else {
            dismiss()
        }
    }

    /**
     * Makes the sheet cancelable again and moves to step 3; verificationInfo.buttons must hold at
     * least one entry for the button title.
     */
    fun showPendingState(verificationInfo: VerificationPendingInfo) {
        isCancelable = true
        binding.grpPending.setVisible()
        binding.grpNotPending.setGone()
        currentStep = 3
        binding.amountText.text = verificationInfo.amount
        binding.titleText.text = verificationInfo.title
        binding.subtitleText.text = verificationInfo.subtitle
        binding.wbPending.text = verificationInfo.buttons[0].title
        binding.ivPendingIcon.loadImage(verificationInfo.iconUrl)
        binding.ivPending.loadImage(verificationInfo.imageUrl)
        // The pending view's only button logs an event and closes the sheet.
        binding.wbPending.setCydenoClickListener {
            EventX.post(AnalyticsEvent("Income_Verification_Okay"))
            dismiss()
        }
    }

    /**
     * At step 1 the answer is read by fieldKey, so {"income": 42000} with key "income" gives
     * "42000", and a null map or a missing key gives "". At step 2 the stored step-1 value is
     * submitted with any PDF from the second form. Step 3 ignores the call.
     */
    override fun onFormSubmitted(submittedData: UserFilledFormData) {
        if (currentStep == 1) {
            EventX.post(AnalyticsEvent("Income_Next"))
            enteredValue = submittedData.userFilledData?.get(fieldKey)?.toString().orEmpty()
            val secondFormComponent = incomeData.formList[1].formComponents.formComponent
            showFormStepWithButtons(secondFormComponent, incomeData.ctaList)
        } else if (currentStep == 2) {
            EventX.post(AnalyticsEvent("Income_Submit"))
            viewModel.submitIncomeDetails(enteredValue, (submittedData.formPdf)?.pdfFile)
        }
    }

    /**
     * Only CUSTOM buttons act here: they submit the step-1 value with no file. Every other button
     * type is ignored.
     */
    override fun onFormButtonClicked(buttonData: ButtonData) {
        when (FormBtnType.fromType(buttonData.type)) {
            FormBtnType.CUSTOM -> {
                EventX.post(AnalyticsEvent("Income_Skip"))
                viewModel.submitIncomeDetails(enteredValue)
            }

            else -> {}
        }
    }

    /**
     * These buttons come from the response dialog. CLOSE closes the whole sheet, CUSTOM_HANDLING
     * only logs an event, and other types do nothing here.
     */
    override fun onButtonClicked(
        dialogRequestCode: Int,
        btn: com.velvonix.tictokgame.data.model.ButtonData
    ) {
        val buttonType = btn.type
        if (buttonType == ButtonType.CLOSE.type) {
            EventX.post(AnalyticsEvent("Income_Popup_Exit"))
            dismiss()
        } else if (buttonType == ButtonType.CUSTOM_HANDLING.type) {
            EventX.post(AnalyticsEvent("Income_Popup_Submit_BS"))
        }
    }

    override fun onFormCancelled() {}

    override fun onDialogCancel() {}

    override fun onDialogDismissed(dialogRequestCode: Int) {}

    /**
     * The dialog is shown on the child fragment manager, so it belongs to this sheet, and its
     * buttons are stacked vertically.
     */
    fun showDialog(dialogInfo: DialogueInfo) {
        StandardDialog.newInstance(
            DialogData.DialogDataSubHeader(
                false,
                dialogImageInfo = DialogImageInfo.IconDefaultBg(
                    DialogImage.DialogImageUrlRes.DialogImageUrl(dialogInfo.imageUrl),
                    true
                ),
                title = dialogInfo.title,
                bodyText = dialogInfo.message,
                dialogButtons = DialogButtons.VerticalDialogButtons(toDialogButtons(dialogInfo.buttons))
            )
        ).show(childFragmentManager, null)
    }

    /**
     * Maps each ButtonInfo in order and stores its metadata in the bundle under
     * "BUTTON_META_DATA"; an empty input gives an empty list.
     */
    fun toDialogButtons(
        buttons: List<ButtonInfo>
    ): List<com.velvonix.tictokgame.data.model.ButtonData> {
        return mutableListOf<com.velvonix.tictokgame.data.model.ButtonData>().apply {
            buttons.forEach {
                add(
                    com.velvonix.tictokgame.data.model.ButtonData(
                        isPrimary = it.isPrimary,
                        text = it.title,
                        type = it.buttonType,
                        imageUrl = it.imageUrl,
                        bundle = bundleOf("BUTTON_META_DATA" to it.metadata)
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Shows a new instance tagged with the class's simple name.
         */
        fun show(fragmentManager: FragmentManager) {
            SubmitIncomeBottomSheet().show(
                fragmentManager,
                SubmitIncomeBottomSheet::class.simpleName
            )
        }
    }

    /**
     * Reads the binding, so it may run only after the view is created; the dp sizes are converted
     * to pixels before the drawable is built.
     */
    fun applyGradientBackground() {
        binding.fifthDivider.setBackground(
            ChamferDrawable(
                cornerRadius = 16f.dpToPx(),
                strokeWidth = 1f.dpToPx(),
                borderGradientColors = intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.l5),
                    getColorCompat(com.cydeno.uitoolkit.R.color.t1)
                ),
                backgroundGradientColors = intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.O0),
                    getColorCompat(com.cydeno.uitoolkit.R.color.R0),
                    getColorCompat(com.cydeno.uitoolkit.R.color.V),
                    getColorCompat(com.cydeno.uitoolkit.R.color.V)
                ),
                shadowGradientColors = intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.r1),
                    getColorCompat(com.cydeno.uitoolkit.R.color.O)
                ),
                shadowOffset = 44f.dpToPx(),
                gradientHeight = 78f.dpToPx(),
                rightInset = 38f.dpToPx(),
                angle = 55f,
                gradientDirection = ChamferDrawable.GradientDirection.LeftToRight
            )
        )
    }
}
