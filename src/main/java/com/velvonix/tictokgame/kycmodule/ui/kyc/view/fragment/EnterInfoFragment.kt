/*
 * Hosts one step of the KYC flow: a form built from the FormScreen in the arguments, shown in a
 * child GenericFormFragment, with a loading screen and navigation driven by EnterInfoViewModel.
 * Data enters through newInstance, whose bundle keys the lazy properties read back, and
 * onViewCreated binds the layout, fills the static views and then subscribes to the view model. A
 * submitted form is logged to analytics and passed to the view model. Its loading events switch
 * between the info and loading screens, and its other events either re-show the form with invalid
 * data or replace this screen with an error, details, OTP or upload screen. The view binding is
 * only usable between onViewCreated and onDestroyView.
 */
package com.velvonix.tictokgame.kycmodule.ui.kyc.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.kycmodule.R
import com.velvonix.tictokgame.kycmodule.databinding.FragmentEnterInfoBinding
import com.velvonix.tictokgame.kycmodule.model.FormScreen
import com.velvonix.tictokgame.kycmodule.ui.kyc.view.viewModel.EnterInfoViewModel
import com.velvonix.tictokgame.kycmodule.ui.kyc.view.viewModel.EnterInfoViewModel.EnterInfoFragmentEvents
import com.velvonix.tictokgame.kycmodule.ui.kyc.view.viewModel.EnterInfoViewModel.LoadingEvents
import com.velvonix.tictokgame.kycmodule.utils.VerificationFlowType
import com.velvonix.tictokgame.model.CustomizedUiConfig
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import com.velvonix.tictokgame.model.UserFilledFormData
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.requestFocusWithBack
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.genericForm.GenericFormFragment
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.velvonix.tictokgame.core.R as RC
import com.cydeno.uitoolkit.R as UTR

class EnterInfoFragment() : BaseLayoutFragment(),
    GenericFormFragment.FormActionsListener {

    /**
     * Scoped to this fragment, so the view model lasts as long as the fragment rather than its
     * view.
     */
    private val viewModel: EnterInfoViewModel by viewModels()

    /**
     * Read on first use, after arguments exist; requireArguments throws if the fragment was not
     * built through newInstance, and the cast fails if the key is missing.
     */
    private val flowType: VerificationFlowType by lazy {
        requireArguments().getSerializable("VERIFICATION_FLOW_TYPE") as VerificationFlowType
    }

    /**
     * The !! throws if the DOC_TYPE key is absent, so callers must supply it.
     */
    private val docType: String by lazy {
        requireArguments().getString("DOC_TYPE")!!
    }

    private val formScreen: FormScreen by lazy {
        requireArguments().getParcelable<FormScreen>("FORM_SCREEN")!!
    }

    /**
     * Nullable so the binding can be dropped in onDestroyView; the binding getter below throws if
     * read after that.
     */
    private var viewBinding: FragmentEnterInfoBinding? = null

    override fun isDarkMode(): Boolean {
        return false
    }

    companion object {
        fun newInstance(
            formScreen: FormScreen,
            verificationFlowType: VerificationFlowType,
            docType: String
        ) = EnterInfoFragment().apply {
            // These keys must match the ones read by flowType, docType and formScreen.
            arguments = bundleOf(
                "FORM_SCREEN" to formScreen,
                "VERIFICATION_FLOW_TYPE" to verificationFlowType,
                "DOC_TYPE" to docType
            )
        }
    }

    override fun getLayoutResId(): Int = R.layout.g

    private val binding: FragmentEnterInfoBinding get() = viewBinding!!

    /**
     * Run when loading ends: the root view takes focus so it can receive key events, and its key
     * listener returns false so no key is consumed here.
     */
    private fun setupBackHandling() {
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()

        requireView().setOnKeyListener { _, keyCode, event ->
            false
        }

        // This replaces the onBackPressed listener set in setupViews, so after a loading phase the
        // back button calls navigateBack instead.
        binding.back.setCydenoClickListener { navigateBack() }
        binding.back.setVisible()
    }

    /**
     * Run when loading starts, so the back button is hidden and has no listener while a request is
     * in progress.
     */
    private fun clearBackAction() {
        requestFocusWithBack(requireView())
        binding.back.setCydenoClickListener(null)
        binding.back.setInvisible()
    }

    private fun setupViews() {
        val binding = this.binding
        val typedFormScreen = formScreen

        // The OCR group and its texts are only shown when the screen carries OCR data; otherwise
        // they keep their layout defaults.
        typedFormScreen.ocrSpecificData?.let {
            binding.ocrGroup.setVisible()
            binding.subtitleText.text = it.formTitle
            binding.secondText.text = it.uploadImageTitle
        }

        binding.docTypeImg.loadImageWithListener(typedFormScreen.headerImage)
        binding.title.text = typedFormScreen.title
        // Builds the separator background in code because it combines border, background and
        // shadow gradients, the cut angle and an inset.
        val shape = ChamferDrawable(
            cornerRadius = getDimensionPx(RC.dimen.I),
            strokeWidth = getDimensionPx(R.dimen.a),
            borderGradientColors = intArrayOf(
                getColorCompat(UTR.color.l5),
                getColorCompat(UTR.color.t1)
            ),
            backgroundGradientColors = intArrayOf(
                getColorCompat(UTR.color.O0),
                getColorCompat(UTR.color.R0),
                getColorCompat(UTR.color.V),
                getColorCompat(UTR.color.V)
            ),
            shadowGradientColors = intArrayOf(
                getColorCompat(UTR.color.r1),
                getColorCompat(UTR.color.P)
            ),
            gradientHeight = getDimensionPx(RC.dimen.D0),
            rightInset = getDimensionPx(R.dimen.b),
            shadowOffset = getDimensionPx(RC.dimen.I),
            angle = 50f,
            gradientDirection = ChamferDrawable.GradientDirection.TL_BR
        )
        binding.separatorView.background = shape

        binding.footer.text = typedFormScreen.footer.text

        // The footer icon loads asynchronously and is set as the start drawable of the footer text
        // once it arrives.
        loadImageDrawable(typedFormScreen.footer.imageUrl, w = 23f,
            h = 20f,
            view = binding.footer
        ) { drawable ->
            binding.footer.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        }

        // The first form comes from the arguments; later calls replace it with the invalid-data
        // version.
        showForm(typedFormScreen.formData)
        binding.back.setCydenoClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun setupObservers() {
        // Base-class observation first, then this screen's own loading and navigation events.
        observeViewModel(viewModel)
        viewModel.loadingEvents.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is LoadingEvents.RemoveLoading -> {
                    // Back handling is restored before the info screen reappears, so the button is
                    // active once it is visible again.
                    setupBackHandling()
                    showInfoScreen()
                }

                is LoadingEvents.ShowLoading -> {
                    clearBackAction()
                    showLoading(event.duration)
                    // The keyboard is hidden so it does not cover the loading screen after
                    // submission.
                    Constants.hideKeyboard(requireActivity(), requireView())
                }
            }
        })
        viewModel.events.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is EnterInfoFragmentEvents.ErrorOccurred -> navigator.replaceWithBackStack(
                    R.id.s,
                    ErrorDetailsFragment.newInstance(event.errorDetails),
                    null,
                    null,
                    false
                )

                is EnterInfoFragmentEvents.OpenDetailsScreen -> {
                    // Unlike the other branches, the details screen uses replace rather than
                    // replaceWithBackStack.
                    navigator.replace(
                        R.id.s,
                        InfoDetailsFragment.newInstance(flowType, docType),
                        null
                    )
                }

                is EnterInfoFragmentEvents.InvalidData -> showForm(event.invalidData)
                is EnterInfoFragmentEvents.OpenOtpScreen ->
                    navigator.replaceWithBackStack(
                        R.id.s,
                        EnterOtpFragment.newInstance(
                            otpScreenData = event.otpScreenData,
                            flowType = flowType,
                            docType = docType,
                            userFilledFormData = event.userFilledFormData
                        ),
                        null,
                        null,
                        false
                    )
                is EnterInfoFragmentEvents.OpenOcrScreen -> navigator.replaceWithBackStack(
                    R.id.s,
                    UploadImageFragment.newInstance(
                        event.ocrScreenData,
                        flowType,
                        docType,
                    ),
                    null,
                    null,
                    false
                )
                // The event can be null, so the when needs this branch to cover every case.
                null -> Unit
            }
        })
    }

    /**
     * Undoes every visibility change made by showLoading.
     */
    private fun showInfoScreen() {
        binding.loadingScreen.stopLoading()
        binding.loadingScreen.setGone()
        binding.verifyKycText.setGone()
        binding.title.setVisible()
        binding.infoScreen.setVisible()
        // Only OCR screens restore this group, because showLoading hides it in all cases.
        if (formScreen.ocrSpecificData != null) {
            binding.ocrGroup.setVisible()
        }
    }

    private fun showLoading(duration: Long) {
        binding.infoScreen.setGone()
        binding.ocrGroup.setGone()
        binding.title.setGone()
        binding.verifyKycText.setVisible()
        binding.loadingScreen.setVisible()
        // The loading animation is tied to this fragment's lifecycle and runs for the duration
        // given by the view model's event.
        binding.loadingScreen.startLoading(lifecycle, duration)
    }

    private fun showForm(formData: GetFormDataApiResponse) {
        // Replace rather than add, so an invalid-data form takes the place of the current one
        // instead of stacking over it.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.q,
                GenericFormFragment.newInstance(
                    formData = formData,
                    showSecondaryBackButton = false,
                    customizedUiConfig = CustomizedUiConfig(mergeTncWithFormFields = true)
                ),
                null
            )
            .commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class inflates the layout; this cast only holds while getLayoutResId returns
        // the layout for FragmentEnterInfoBinding.
        viewBinding = childBinding as FragmentEnterInfoBinding
        setupViews()
        setupObservers()
    }

    // Cancelling the form needs no action on this screen.
    override fun onFormCancelled() {}

    /**
     * Called by the child form. The analytics bundle records the document type and flow type
     * before the data goes to the view model, which then emits the loading and navigation events
     * handled above.
     */
    override fun onFormSubmitted(submittedData: UserFilledFormData) {
        val bundle = bundleOf(
            "docType" to docType,
            "verificationType" to flowType.type
        )
        EventX.post(event = AnalyticsEvent("kyc_info_entered", bundle))
        viewModel.submitClicked(submittedData, flowType, docType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept while the fragment remains.
        viewBinding = null
    }
}
