package com.cydeno.rendavik

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.rendavik.databinding.FragmentFdBsBinding
import com.cydeno.rendavik.models.FDBottomSheetResponse
import com.cydeno.rendavik.models.FDTicketBottomSheetType

/**
 * The create, reply and feedback sheet of the support tickets. Its arguments are the saved state
 * of FDCreateTicketViewModel, which fetches the sheet's texts and limits and submits the text.
 * When the ticket is sent, the host hears it through the fragment result "TICKET_ID_FD_BS".
 */
class FDCreateTicketBottomSheet : BottomSheetDialogFragment() {

    private var binding: FragmentFdBsBinding? = null
    private val viewModel: FDCreateTicketViewModel by viewModels()

    /** Throws outside the span from onCreateView to onDestroyView. */
    fun requireBinding(): FragmentFdBsBinding = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fd_bs, container, false)
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().submitButton.setButtonState(ButtonState.DISABLED)
        requireBinding().submitButton.setOnClickListener { submit() }
        viewModel.getBottomSheetData().observe(viewLifecycleOwner) { bindSheet(it) }
        viewModel.getLoadingState().observe(viewLifecycleOwner) { onLoadingState(it) }
    }

    private fun isFeedback() = viewModel.getTicketType() == FDTicketBottomSheetType.FEEDBACK.type

    private fun bindSheet(response: FDBottomSheetResponse) {
        val b = requireBinding()
        b.titleText.text = response.title
        b.inputField.hint = response.placeHolderText
        b.inputField.filters = arrayOf(InputFilter.LengthFilter(response.maxCharLimit))
        b.radioGroup.removeAllViews()
        if (isFeedback()) {
            // Each reason is one radio option; its id is the reason's id.
            response.metaData.reasons.orEmpty().forEach { reason ->
                b.radioGroup.addView(RadioButton(requireContext()).apply {
                    id = reason.id
                    text = reason.text
                })
            }
            b.inputField.addTextChangedListener(FeedbackTextWatcher(response, this))
            b.radioGroup.setOnCheckedChangeListener { _, _ ->
                // Re-runs the watcher so the button follows the new selection.
                b.inputField.text = b.inputField.text
            }
        } else {
            b.inputField.addTextChangedListener(CounterTextWatcher(response, this))
        }
    }

    private fun submit() {
        val text = requireBinding().inputField.text?.toString().orEmpty()
        if (isFeedback()) {
            viewModel.submitFeedback(text)
        } else {
            viewModel.submitTicket(text, viewLifecycleOwner)
        }
    }

    private fun onLoadingState(state: FDCreateTicketViewModel.LoadingUiStates) {
        val b = requireBinding()
        when (state) {
            is FDCreateTicketViewModel.LoadingUiStates.ProgressLoading -> {
                b.loadingAnimation.visibility = View.VISIBLE
                b.submitButton.setButtonState(ButtonState.DISABLED)
            }
            is FDCreateTicketViewModel.LoadingUiStates.ContentView -> closeWithResult(state.ticketId)
            is FDCreateTicketViewModel.LoadingUiStates.DialogAndClose -> closeWithResult(state.ticketID)
            is FDCreateTicketViewModel.LoadingUiStates.ErrorMsgFail -> {
                b.loadingAnimation.visibility = View.GONE
                b.submitButton.setButtonState(ButtonState.ENABLED)
                Toast.makeText(requireContext(), state.msg, Toast.LENGTH_SHORT).show()
                if (state.isCloseBS) dismissAllowingStateLoss()
            }
        }
    }

    private fun closeWithResult(ticketId: String) {
        parentFragmentManager.setFragmentResult("TICKET_ID_FD_BS", bundleOf("ticketId" to ticketId))
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.disconnectSse()
        binding = null
    }

    companion object {
        /**
         * The keys are the ones FDCreateTicketViewModel reads from its saved state; the analytics
         * bundle travels under "analytics".
         */
        fun newInstance(
            type: Int,
            feedbackSubtype: Int?,
            payload: String?,
            ticketId: String?,
            analyticsBundle: Bundle?
        ): FDCreateTicketBottomSheet = FDCreateTicketBottomSheet().apply {
            arguments = bundleOf(
                "BS_TICKET_TYPE" to type,
                "FD_BS_FEEDBACK_SUBTYPE" to feedbackSubtype,
                "FD_BS_PAYLOAD" to payload,
                "ticketId" to ticketId,
                "analytics" to analyticsBundle
            )
        }
    }
}
