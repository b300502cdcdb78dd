/*
 * Shows a bottom sheet that hosts a server-supplied form in a child container and hands the user's
 * filled values to its view model. The view model drives the sheet through observed streams: form
 * data builds or rebuilds the form, messages fill the title, UI state picks the sheet colour, and
 * one-off events either re-render the form or finish the flow. When a limits-updated event
 * arrives, three saved "last shown" dates are cleared, the host listener gets the new amounts and
 * the sheet closes. The binding is set in onViewCreated before any observer or the background
 * setup uses it.
 */
package com.cydeno.bridaVik.payins.addCash

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.model.CustomizedUiConfig
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import com.velvonix.tictokgame.model.UserFilledFormData
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.view.CydenoToast
import com.velvonix.tictokgame.view.genericForm.GenericFormFragment
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.common.pref.PaymentsPref
import com.cydeno.bridaVik.databinding.BottomsheetManageAddCashBinding

internal class ManageAddCashBottomSheet : BaseBottomSheetFragment(), GenericFormFragment.FormActionsListener {

    private var binding: BottomsheetManageAddCashBinding? = null
    private val addCashViewModel: ManageAddCashViewModel by viewModels()
    private var listener: ManageAddCashListener? = null

    override fun getLayoutResId(): Int = R.layout.t

    override fun getViewModel(): BaseViewModel = addCashViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is checked before the parent fragment; if neither implements the
        // listener it stays null, and the limits callback is then skipped by the safe call.
        listener = when {
            context is ManageAddCashListener -> context
            parentFragment is ManageAddCashListener -> parentFragment as ManageAddCashListener
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.b)
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference here means callbacks can reach the host only while attached.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before observeViewModel and applyChamferBackground, because both reach the
        // views through requireBinding.
        binding = findBindingIn(view)
        observeViewModel()
        applyChamferBackground()
    }

    /**
     * Fails with a NullPointerException if called before onViewCreated has stored the binding.
     */
    private fun requireBinding(): BottomsheetManageAddCashBinding = binding!!

    private fun applyChamferBackground() {
        val background = requireBinding().backgroundView
        val width = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.I)
        val height = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g)
        val strokeColor = intArrayOf(
            getColorCompat(com.cydeno.uitoolkit.R.color.l5),
            getColorCompat(com.cydeno.uitoolkit.R.color.t1)
        )
        val shadowColor = intArrayOf(
            getColorCompat(com.cydeno.uitoolkit.R.color.r1),
            getColorCompat(com.cydeno.uitoolkit.R.color.P)
        )
        // Four stops are passed, with the last colour repeated, so the gradient ends on a solid
        // band of that colour.
        val gradientColor = intArrayOf(
            getColorCompat(com.cydeno.uitoolkit.R.color.O0),
            getColorCompat(com.cydeno.uitoolkit.R.color.R0),
            getColorCompat(com.cydeno.uitoolkit.R.color.V),
            getColorCompat(com.cydeno.uitoolkit.R.color.V)
        )
        val strokeSize = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.E0)
        val shadowWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.R0)
        val touchAreaHeight = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.I)
        val ratio = 40f
        val direction = ChamferDrawable.GradientDirection.TL_BR
        // Each value goes to the named parameter shown, not to the one its local name suggests:
        // cornerRadius receives the dimension in width, and the same dimension also becomes
        // shadowOffset.
        background.background = ChamferDrawable(
            cornerRadius = width,
            strokeWidth = height,
            borderGradientColors = strokeColor,
            backgroundGradientColors = gradientColor,
            shadowGradientColors = shadowColor,
            gradientHeight = strokeSize,
            rightInset = shadowWidth,
            shadowOffset = touchAreaHeight,
            angle = ratio,
            gradientDirection = direction
        )
    }

    private fun showGenericForm(formData: GetFormDataApiResponse) {
        val genericFormFragment = GenericFormFragment.getInstance(
            formDetailsResponse = formData,
            currentStepVisible = false,
            uiConfig = CustomizedUiConfig(
                formHeaderTextNeedToShow = false,
                rootBackgroundColor = getColorCompat(com.velvonix.tictokgame.core.R.color.T2),
                getColorCompat(R.color.D)
            )
        )
        // Using replace means each new form data swaps out whatever form was shown before, instead
        // of stacking fragments in the container.
        childFragmentManager.beginTransaction().replace(
            requireBinding().contentContainer.id,
            genericFormFragment,
            null
        ).commit()
    }

    private fun observeViewModel() {
        observeUiState()
        addCashViewModel.uiState.observe(viewLifecycleOwner) {
            // The sheet gets one colour only in the Content state; every other state uses the same
            // colour as the form's root background.
            getSheetContainer().setBackgroundColor(
                (if (it is BaseViewModel.UiState.Content) {
                    getColorCompat(com.velvonix.tictokgame.core.R.color.A2)
                } else {
                    getColorCompat(com.velvonix.tictokgame.core.R.color.T2)
                })
            )
        }
        addCashViewModel.messagesLiveData.observe(viewLifecycleOwner) {
            requireBinding().titleText.text = it
        }
        addCashViewModel.formDataLiveData.observe(viewLifecycleOwner) {
            // Each emission builds a fresh form from the latest data.
            showGenericForm(it!!)
        }
        // On a limits update the order matters: dismiss comes last, so the listener is notified
        // while the sheet is still attached and before onDetach clears it.
        addCashViewModel.formUpdatesLiveData.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    is GenericFormUpdateEvent.LimitsUpdated -> {
                        resetPaymentPrefs()
                        listener?.onLimitsUpdated(event.minAmount, event.maxAmount, event.dailyAmount)
                        dismiss()
                    }
                    is GenericFormUpdateEvent.ServerErrorDetected -> showGenericForm(event.formData)
                }
            }
        )
    }

    /** Cancelling the form needs nothing here: the limits stay as they were. */
    override fun onFormCancelled() {}

    override fun onFormValidationFailed() {
        // NO OP
    }

    override fun onFormSubmitted(userFilledFormData: UserFilledFormData) {
        // A submission with no data map ends here without a message.
        val userFinalSelection = userFilledFormData.userFilledData ?: return
        // Values are compared through string templates, so a null value becomes "null" and does
        // not count as empty. For example, a="" and b="5" gives 1 empty of 2 and is submitted,
        // while a="" and b="" gives 2 of 2 and shows the toast. An empty map gives 0 of 0, which
        // also shows the toast.
        val emptyCount = userFinalSelection.keys.count {
            "${userFinalSelection[it]}".isEmpty()
        }
        if (emptyCount == userFinalSelection.keys.size) {
            CydenoToast.makeToast(
                context = requireContext(),
                s = getStringFromHelper(R.string.n),
                1
            ).show()
            return
        }
        addCashViewModel.submitUserResponse(userFinalSelection)
    }

    /**
     * Clears the daily, weekly and monthly dates together, so no stored date is left over once the
     * limits change.
     */
    private fun resetPaymentPrefs() {
        PaymentsPref.run {
            lastShownDateDailyAddCashLimitNote = null
            lastShownDateMonthlyAddCashLimitNote = null
            lastShownDateWeeklyAddCashLimitNote = null
        }
    }

    internal interface ManageAddCashListener {
        /**
         * Every amount is nullable, so a receiver may get any one of them as null.
         */
        fun onLimitsUpdated(minAmount: Int?, maxAmount: Int?, dailyAmount: Int?)
    }

    companion object {

        fun newInstance(): ManageAddCashBottomSheet {
            return ManageAddCashBottomSheet()
        }
    }
}
