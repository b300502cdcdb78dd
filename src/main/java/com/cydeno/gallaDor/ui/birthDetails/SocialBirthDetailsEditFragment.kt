/*
 * Shows a birth-details form inside an expanded, custom-styled bottom sheet and hands the
 * submitted result back to the caller. BirthDetailsViewModel's birthDetails LiveData drives the
 * UI: each emission sets the title, avatar and skip button, and embeds a GenericFormFragment in
 * content_container. This class implements that form's listener callbacks, and a submission goes
 * to viewModel.submitForm. When the view model's messageEvent fires, the message is posted as a
 * fragment result under the request and bundle keys from the arguments, and the sheet closes. The
 * view binding is only valid between onViewCreated and onDestroyView.
 */
package com.cydeno.gallaDor.ui.birthDetails

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.model.CustomizedUiConfig
import com.velvonix.tictokgame.model.UserFilledFormData
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.genericForm.GenericFormFragment
import com.cydeno.priviZa.api.models.BirthDetailsEditData
import com.cydeno.priviZa.socket.PriviZaViewModel
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.gallador.R
import com.cydeno.gallador.databinding.FragmentSocialBirthDetailsEditBinding

class SocialBirthDetailsEditFragment : BaseBottomSheetFragment(), GenericFormFragment.FormActionsListener {

    override fun getDimAmount(): Float = 0.8f

    private val viewModel: BirthDetailsViewModel by viewModels()

    override fun getViewModel(): BaseViewModel? = viewModel

    private val priviZaViewModel: PriviZaViewModel by activityViewModels()

    /**
     * Read lazily from the arguments built in newInstance; it is null when the caller passed no
     * key.
     */
    private val requestKey: String? by lazy {
        requireArguments().getString(ARG_REQUEST_KEY)
    }

    private val bundleKeyName: String? by lazy {
        requireArguments().getString(ARG_BUNDLE_KEY_NAME)
    }

    override fun onFormSubmitted(submittedData: UserFilledFormData) {
        // A null data map is replaced by an empty one, so submitForm always receives a map.
        viewModel.submitForm(submittedData.userFilledData ?: hashMapOf())
    }

    override fun onFormCancelled() {
        dismissSheet()
    }

    /**
     * A failed validation leaves the sheet open and sends nothing.
     */
    override fun onFormValidationFailed() {
        // do nothing
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view is looked up and styled in the show listener; if the design_bottom_sheet
        // view is not found, the dialog keeps its default look.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet =
                (dialog as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // With the sheet opened fully and skipCollapsed set, dragging it down hides it
                // instead of stopping at a peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true

                val radius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.chat_card_border_radius).toFloat()
                val strokeWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.chat_card_stroke_width).toFloat()
                // Both entries use the same color, so the stroke gradient draws as one flat color.
                val strokeGradientColors = intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.bottomSheetStroke),
                    getColorCompat(com.cydeno.uitoolkit.R.color.bottomSheetStroke)
                )
                val fillGradientColors = intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.black30)
                )
                val gradientOrientation = ChamferDrawable.GradientDirection.TopToBottom
                // The two gradient heights are converted from dp to pixels, and the shadow height
                // is then turned into a Float for the drawable.
                val gradientHeight = dpToPx(15f)
                val shadowGradientHeight = dpToPx(90f).toFloat()
                val notchWidth = 28f
                val notchHeight = 40f
                val shadowColors = intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.color_585858),
                    getColorCompat(com.cydeno.uitoolkit.R.color.color_181818),
                    getColorCompat(com.cydeno.uitoolkit.R.color.black)
                )

                // Set drawable as background
                it.background = ChamferDrawable(
                    radius,
                    strokeWidth,
                    strokeGradientColors,
                    fillGradientColors,
                    shadowColors,
                    gradientHeight,
                    shadowGradientHeight,
                    notchWidth,
                    notchHeight,
                    gradientOrientation
                )
            }
        }
        return dialog
    }

    /**
     * The binding is nullable so that onDestroyView can drop it and the fragment holds no views
     * while it has no view.
     */
    private var binding: FragmentSocialBirthDetailsEditBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindView returns a general type, so the result is cast to this layout's binding class.
        binding = bindView(view) as FragmentSocialBirthDetailsEditBinding
        setupClickListeners()
        observeUiState()
        // The open event is tracked on every view creation, so a recreated view logs it again.
        viewModel.trackEvent("astro_details_form_open")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupClickListeners() {
        requireBinding().apply {
            btnBack.setCydenoClickListener {
                dismissSheet()
            }

            skipButton.setCydenoClickListener {
                // The skip button stops the agent's response on the activity-scoped
                // PriviZaViewModel, which the host shares, before closing the sheet.
                priviZaViewModel.stopAgentResponse()
                dismissSheet()
                viewModel.trackEvent("astro_details_form_skipped")
            }
        }
    }

    override fun observeUiState() {
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and never touch a null binding.
        viewModel.birthDetails.observe(viewLifecycleOwner) { birthData ->
            updateUi(birthData)
        }

        // A result is only sent when both requestKey and bundleKeyName are non-null. The sheet is
        // dismissed either way.
        viewModel.messageEvent.observe(viewLifecycleOwner, EventObserver { message ->
            requestKey?.let { requestKey ->
                bundleKeyName?.let { bundleKey ->
                    parentFragmentManager.setFragmentResult(requestKey, bundleOf(bundleKey to message))
                }
            }
            dismissSheet()
        })

        // The base observers are registered after this fragment's own observers, and
        // observeUiEvents comes last.
        super.observeUiState()
        observeUiEvents()
    }

    fun updateUi(birthData: BirthDetailsEditData) {
        requireBinding().apply {
            titleText.text = birthData.formHeaders.title
            avatarImage.loadImage(birthData.formHeaders.imageUrl)

            // Visibility follows isSkipable on each update, so a later emission can hide or show
            // the skip button again.
            if (birthData.isSkipable) {
                skipButton.setVisible()
            } else {
                skipButton.setGone()
            }

            // Each birthDetails emission builds a new form fragment and replaces the one already
            // shown.
            showGenericForm(birthData)
        }
    }

    private fun showGenericForm(birthData: BirthDetailsEditData) {
        val customizedUiConfig = CustomizedUiConfig(false, null, null, true)
        val genericFormFragment = GenericFormFragment.newInstance(
            formData = birthData.formData,
            hasNotch = true,
            customizedFormConfig = customizedUiConfig
        )

        // Using replace keeps at most one form in the container. commitAllowingStateLoss keeps an
        // update that arrives after the state is saved from throwing.
        childFragmentManager.beginTransaction()
            .replace(R.id.content_container, genericFormFragment, "generic_form_fragment")
            .commitAllowingStateLoss()
    }

    private fun dismissSheet() {
        // This dismiss call does not throw after onSaveInstanceState, so callbacks arriving late
        // can still close the sheet.
        dismissAllowingStateLoss()
    }

    /**
     * This throws a NullPointerException if it is called before onViewCreated or after
     * onDestroyView.
     */
    private fun requireBinding() = binding!!

    override fun getLayoutResId(): Int = R.layout.fragment_social_birth_details_edit

    companion object {

        private const val ARG_REQUEST_KEY = "request_key"
        private const val ARG_BUNDLE_KEY_NAME = "bundle_key_name"

        private const val ARG_AGENT_ID = "arg_agent_id"
        private const val ARG_SOURCE = "arg_source"
        private const val ARG_BIRTH_DETAILS = "arg_birth_details"
        private const val ARG_FORM_ID = "arg_form_id"

        fun newInstance(
            agentId: String,
            source: Int,
            formId: Int,
            birthDetails: BirthDetailsEditData?,
            requestKey: String?,
            bundleKeyName: String?
        ): SocialBirthDetailsEditFragment {
            val fragment = SocialBirthDetailsEditFragment()
            // bundleOf throws an IllegalArgumentException at runtime if the type of birthDetails
            // cannot be stored in a Bundle. The null keys are stored as null and read back as
            // null.
            fragment.arguments = bundleOf(
                ARG_AGENT_ID to agentId,
                ARG_SOURCE to source,
                ARG_BIRTH_DETAILS to birthDetails,
                ARG_FORM_ID to formId,
                ARG_REQUEST_KEY to requestKey,
                ARG_BUNDLE_KEY_NAME to bundleKeyName
            )
            return fragment
        }
    }
}
