package com.cydeno.rendavik

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cydeno.uitoolkit.ui.ButtonState
import com.velvonix.tictokgame.utils.loadImage
import com.cydeno.rendavik.databinding.FragmentFdBsBinding
import com.cydeno.rendavik.databinding.ItemFdFilesBinding
import com.cydeno.rendavik.models.FDBottomSheetResponse
import com.cydeno.rendavik.models.FDTicketBottomSheetType
import java.util.UUID

/**
 * The create, reply and feedback sheet of the support tickets. Its arguments are the saved state
 * of FDCreateTicketViewModel, which fetches the sheet's texts and limits and submits the text.
 * When the ticket is sent, the host hears it through the fragment result "TICKET_ID_FD_BS".
 * Each attachment icon picks one file, which is uploaded at once and shown as an item_fd_files row;
 * the view model sends the ids of the finished uploads with the ticket.
 */
class FDCreateTicketBottomSheet : BottomSheetDialogFragment() {

    private var binding: FragmentFdBsBinding? = null
    private val viewModel: FDCreateTicketViewModel by viewModels()
    /** The mime type the picker was opened with; the picked file's own type comes first. */
    private var pickedMimeType = "*/*"
    private val pickFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let { upload(it) } }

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
        viewModel.getUploadState().observe(viewLifecycleOwner) { onUploadState(it) }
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
        // One icon per attachment type; a tap picks one file of its mime type (any type when it lists several).
        val icons = b.root.findViewById<LinearLayout>(R.id.fd_attachment_icons)
        icons.removeAllViews()
        // Each icon is finger-sized (the image alone may have no size).
        val size = resources.getDimensionPixelSize(R.dimen.dimen_48dp)
        response.attachmentIcons.orEmpty().forEach { icon ->
            icons.addView(ImageView(requireContext()).apply {
                loadImage(this, icon.iconUrl)
                setOnClickListener {
                    pickedMimeType = icon.mimeType.singleOrNull() ?: "*/*"
                    pickFile.launch(pickedMimeType)
                }
            }, size, size)
        }
    }

    private fun upload(uri: Uri) {
        val resolver = requireContext().contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment
        val fileId = UUID.randomUUID().toString()
        val row = DataBindingUtil.inflate<ItemFdFilesBinding>(layoutInflater, R.layout.item_fd_files, fileRows(), true).root
        row.tag = fileId
        row.findViewById<TextView>(R.id.fd_file_name).text = name
        row.findViewById<View>(R.id.fd_file_cancel).setOnClickListener {
            viewModel.cancelUpload(fileId)
            fileRows().removeView(row)
        }
        viewModel.uploadFile(requireContext(), uri, resolver.getType(uri) ?: pickedMimeType, name, fileId)
    }

    private fun fileRows(): LinearLayout = requireBinding().root.findViewById(R.id.fd_files)

    private fun onUploadState(state: FDCreateTicketViewModel.UploadState) {
        val (fileId, text) = when (state) {
            is FDCreateTicketViewModel.UploadState.Progress -> state.fileId to "${state.progress}%"
            is FDCreateTicketViewModel.UploadState.Success -> state.fileId to "100%"
            is FDCreateTicketViewModel.UploadState.Error -> state.fileId to state.errorMsg
        }
        // A cancelled file's row is gone; its late state is dropped.
        fileRows().findViewWithTag<View>(fileId)?.findViewById<TextView>(R.id.fd_file_state)?.text = text
    }

    private fun submit() {
        // The text watchers enable the button only for a description that the sheet's limits take.
        if (requireBinding().submitButton.getButtonState() != ButtonState.ENABLED) return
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
