/*
 * Shows a verification details screen for one flow type and document type. When the view is
 * created, the fragment asks InfoDetailsViewModel to fetch details and observes the resulting
 * DetailsResponse. Each response fills the title, image, help button, status banner, progress
 * text, footer, an embedded form and a list of CTA buttons. Each section is shown when its data is
 * present and hidden when it is null. CTA clicks are logged and then lead to a retry, a submit or
 * a return to document selection, and system back also returns to document selection.
 */
package com.velvonix.tictokgame.kycmodule.ui.kyc.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.PrimaryCydenoBtnBinding
import com.velvonix.tictokgame.core.databinding.SecondaryCydenoBtnBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.kycmodule.R as KycR
import com.velvonix.tictokgame.kycmodule.databinding.FragmentInfoDetailsBinding
import com.velvonix.tictokgame.kycmodule.model.DetailsCta
import com.velvonix.tictokgame.kycmodule.model.DetailsCtaType
import com.velvonix.tictokgame.kycmodule.model.DetailsResponse
import com.velvonix.tictokgame.kycmodule.model.DetailsStatusInfo
import com.velvonix.tictokgame.kycmodule.model.Footer
import com.velvonix.tictokgame.kycmodule.model.ProgressData
import com.velvonix.tictokgame.kycmodule.ui.kyc.view.viewModel.InfoDetailsViewModel
import com.velvonix.tictokgame.kycmodule.utils.VerificationFlowType
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import com.velvonix.tictokgame.model.UserFilledFormData
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.sendPremiumSupportEvent
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.genericForm.GenericFormFragment
import com.cydeno.uitoolkit.R as UiR
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.uitoolkit.ui.ButtonState

class InfoDetailsFragment : BaseLayoutFragment(), GenericFormFragment.FormActionsListener {

    /**
     * Read lazily from the arguments. It throws if the arguments are missing, and the cast throws
     * if the value is absent or of another type.
     */
    private val verificationFlowType by lazy {
        requireArguments().getSerializable(ARG_VERIFICATION_FLOW_TYPE) as VerificationFlowType
    }
    private val docType by lazy {
        // The non-null assertion throws if newInstance was not used to supply a document type.
        requireArguments().getString(ARG_DOC_TYPE)!!
    }

    private var _binding: FragmentInfoDetailsBinding? = null
    /**
     * Only usable between onViewCreated and onDestroyView; outside that window the assertion
     * throws.
     */
    val binding get() = _binding!!

    val viewModel: InfoDetailsViewModel by viewModels()

    companion object {
        private const val ARG_VERIFICATION_FLOW_TYPE = "VERIFICATION_FLOW_TYPE"
        private const val ARG_DOC_TYPE = "DOC_TYPE"

        // Packs both values into the fragment arguments, which is where the two lazy properties
        // read them back.
        fun newInstance(
            verificationFlowType: VerificationFlowType,
            docType: String
        ): InfoDetailsFragment {
            return InfoDetailsFragment().apply {
                arguments = bundleOf(
                    ARG_VERIFICATION_FLOW_TYPE to verificationFlowType,
                    ARG_DOC_TYPE to docType,
                )
            }
        }
    }

    override fun getLayoutResId(): Int = KycR.layout.k

    /**
     * Opens document selection with all three leading arguments null and the flag false, unlike
     * the RETRY action, which passes the flow and document type with true.
     */
    fun navigateToDocSelect() {
        navigator.navigateTo(
            KycR.id.s,
            DocSelectFragment.newInstance(
                null,
                null,
                null,
                false
            ),
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enabled from the start and registered with this fragment as lifecycle owner, so back
        // presses are intercepted only while the fragment is active and always lead to document
        // selection.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToDocSelect()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun isDarkMode(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding destroyed views while it sits
        // on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class supplies the inflated layout binding. The nullable cast accepts null, but
        // any later use of binding would then throw.
        _binding = childBinding as FragmentInfoDetailsBinding?
        setupLayout()
        // The observer is attached before the fetch, and the fetch runs again on every view
        // creation, including a return from the back stack.
        observeDetails()

        viewModel.fetchDetails(verificationFlowType, docType)

    }

    override fun onFormSubmitted(submittedData: UserFilledFormData) {

    }

    override fun onFormCancelled() {

    }

    private fun setupLayout(){
        val gradientColor = getDimensionPx(R.dimen.D0)
        val firstStrokeWidth = getDimensionPx(KycR.dimen.a)
        val bottomPadding = getDimensionPx(KycR.dimen.b)
        val radius = getDimensionPx(R.dimen.I)
        // The divider background is a chamfered drawable built from the pixel sizes above, three
        // colour arrays, a fixed 50f value and a top-left to bottom-right gradient.
        binding.divider.background = ChamferDrawable(
            radius,
            firstStrokeWidth,
            intArrayOf(
                getColorCompat(UiR.color.l5), getColorCompat(UiR.color.t1)
            ),
            intArrayOf(
                getColorCompat(UiR.color.O0),
                getColorCompat(UiR.color.R0),
                getColorCompat(UiR.color.V),
                getColorCompat(UiR.color.V)
            ),
            intArrayOf(
                getColorCompat(UiR.color.r1),
                getColorCompat(UiR.color.P),
            ),
            gradientColor,
            bottomPadding,
            radius,
            50f,
            ChamferDrawable.GradientDirection.TL_BR
        )

        binding.back.setCydenoClickListener {
           navigateToDocSelect()
        }
    }

    private fun observeDetails(){
        observeViewModel(viewModel)
        // Each emission rebinds the whole screen. A null emission throws at the non-null
        // assertion.
        viewModel.detailsResponse.observe(viewLifecycleOwner) { response ->
            bindDetails(response!!)
        }
    }

    // ---- MAIN BINDER ----
    fun bindDetails(response: DetailsResponse) {

        // Every section is rebound from the same response, so values from an earlier response do
        // not survive unless the new one repeats them.
        binding.title.text = response.title
        binding.docTypeImg.loadImageWithListener(response.imageUrl)

        bindHelp(response.csData)
        bindStatusInfo(response.detailsStatusInfo)
        bindProgress(response.progressData)
        bindFooter(response.footer)
        bindGenericForm(response.formData)
        bindCtaButtons(response.ctaData)
    }


    private fun bindHelp(helpCtaData: String?) {

        // The help button appears only when support data is present. A click first posts an
        // analytics event tagged with this screen as the source, then opens premium support with
        // that data.
        if (helpCtaData != null) {
            binding.help.setVisible()
            binding.help.setCydenoClickListener {
                val data = bundleOf("source" to "detailsScreen")
                EventX.post(AnalyticsEvent("Kyc_cs_button_click", data))
                sendPremiumSupportEvent(
                    requireActivity(),
                    helpCtaData,
                    null,
                    "Kyc_Info_Details_Cs"
                )
            }
        } else {
            binding.help.setGone()
        }
    }


    fun bindCtaButtons(ctaList: List<DetailsCta>) {
        // Clearing first stops repeated emissions from stacking duplicate buttons.
        binding.contentLayout.removeAllViews()
        ctaList.forEach { cta ->
            if (cta.isPrimary) {
                // Inflating with attachToRoot true appends each button to the layout, so buttons
                // appear in list order.
                val ctaBinding =
                    PrimaryCydenoBtnBinding.inflate(LayoutInflater.from(context), binding.contentLayout, true)
                ctaBinding.button.text = cta.title
                if (cta.isDisabled){
                    ctaBinding.button.buttonState = ButtonState.DISABLED
                } else {
                    ctaBinding.button.buttonState = ButtonState.ENABLED
                }
                // The listener is set even on disabled buttons, so onCtaAction must check the
                // disabled flag itself.
                ctaBinding.root.setCydenoClickListener {
                    onCtaAction(cta.actionType, cta.isDisabled)
                }
            } else {
                val ctaBinding =
                    SecondaryCydenoBtnBinding.inflate(LayoutInflater.from(context), binding.contentLayout, true)
                ctaBinding.button.text = cta.title
                if (cta.isDisabled){
                    ctaBinding.button.buttonState = ButtonState.DISABLED
                } else {
                    ctaBinding.button.buttonState = ButtonState.ENABLED
                }
                ctaBinding.root.setCydenoClickListener {
                    onCtaAction(cta.actionType, cta.isDisabled)
                }
            }

        }
    }

    fun onCtaAction(actionType: Int, isDisabled: Boolean){
        // Clicks on disabled CTAs are dropped before any analytics event is posted.
        if (isDisabled) return
        // The raw action code is mapped to a DetailsCtaType, and the when below handles its three
        // cases.
        val type = DetailsCtaType.fromType(actionType)

        val eventData = bundleOf(
            "docType" to docType,
            "verificationType" to verificationFlowType.type,
            "buttonType" to type.name
        )

        // The event is posted before the action runs, so it is logged even if navigation or submit
        // fails.
        EventX.post(AnalyticsEvent("kyc_details_button_click", eventData))
        when(type){
            // Retry reopens document selection with the current flow and document type and the
            // flag set to true.
            DetailsCtaType.RETRY -> navigator.navigateTo(
                KycR.id.s,
                DocSelectFragment.newInstance(null, verificationFlowType, docType, true),
                null
            )
            DetailsCtaType.SUBMIT ->{
                // The submit is delegated to the view model, and nothing here waits for its
                // result.
                viewModel.detailsSubmit()
            }
            DetailsCtaType.OK -> navigateToDocSelect()
        }
    }

    fun bindStatusInfo(statusInfo: DetailsStatusInfo?) {
        if (statusInfo != null) {
            binding.statusInfo.setVisible()
            binding.statusInfo.text = statusInfo.message
            // The icon is requested at 40 by 40 (20 * 2f) and placed at the start of the banner
            // text.
            loadImageDrawable(statusInfo.imageUrl, 20 * 2f,
                20 * 2f,
                binding.statusInfo
            ) { drawable ->
                binding.statusInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    drawable, null,
                    null, null
                )
            }
            // parseColorOrDefault supplies a fallback colour when the response colour cannot be
            // parsed.
            val bgColor = parseColorOrDefault(statusInfo.colour)
            binding.statusInfo.setBackgroundColor(bgColor)
        } else {
            binding.statusInfo.setGone()
        }
    }

    fun bindGenericForm(formData: GetFormDataApiResponse?) {
        if (formData != null) {
            binding.infoDetailsGenericForm.setVisible()
            // Each non-null form replaces whatever form fragment sits in the container, so
            // rebinding never stacks form instances.
            childFragmentManager.beginTransaction()
                .replace(
                    KycR.id.C,
                    GenericFormFragment.newInstance(formData, false), null
                ).commit()
        } else {
            binding.infoDetailsGenericForm.setGone()
        }
    }

    fun bindProgress(data: ProgressData?) {

        if (data != null) {
            binding.statusTitle.setVisible()
            binding.statusTitle.text = data.progressStatus

            // The progress icon is requested at 88 by 88 and placed above the status title, in the
            // top drawable slot.
            loadImageDrawable(data.imageUrl, 44 * 2f, 44 * 2f, binding.statusTitle) { drawable ->
                binding.statusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    drawable, null, null
                )
            }

            // The subtitle depends on its own field, so a progress block can show a title without
            // a description.
            if (data.progressDesc != null) {
                binding.statusSubtitle.setVisible()
                binding.statusSubtitle.text = data.progressDesc
            } else {
                binding.statusSubtitle.setGone()
            }

        } else {
            // Without progress data, both the title and the subtitle are hidden.
            binding.statusTitle.setGone()
            binding.statusSubtitle.setGone()
        }
    }

    private fun bindFooter(footer: Footer?) {
        if (footer != null) {
            binding.footer.setVisible()
            binding.footer.text = footer.text
            // The footer icon is requested at 23 by 20, unlike the square icons above, and placed
            // at the start of the footer text.
            loadImageDrawable(footer.imageUrl, 23f, 20f, binding.footer){ drawable ->
                binding.footer.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            }
        } else {
            binding.footer.setGone()
        }
    }
}
