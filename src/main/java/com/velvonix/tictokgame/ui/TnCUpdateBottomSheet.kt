/*
 * Shows a bottom sheet that the user cannot cancel, listing updated terms from the TncUpdateData
 * passed in its arguments and collecting agreement through a checkbox and a main button.
 * newInstance stores the data, and onViewCreated then binds the view, runs setupViews and starts
 * observing the view model. setupViews inflates one row per consent item and records a matching
 * granted UpdateConsent in consents. When the user agrees with the box checked, those consents go
 * to sendConsentData. An updateEvent from the view model then posts the "TNC_DATA_RESULT" fragment
 * result and closes the sheet.
 */
package com.velvonix.tictokgame.ui

import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.mainContainer
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.databinding.ItemUpdatesListBinding
import com.velvonix.tictokgame.databinding.TncUpdateBottomsheetBinding
import com.velvonix.tictokgame.model.ConsentInfo
import com.velvonix.tictokgame.model.ConsentInfoUrlType
import com.velvonix.tictokgame.model.TncUpdateData
import com.velvonix.tictokgame.model.UpdateConsent
import com.velvonix.tictokgame.model.UpdateConsentRequestBody
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.StartWebView
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.CydenoToast
import com.velvonix.tictokgame.viewmodel.TncUpdateViewModel
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.uitoolkit.ui.ButtonState
import com.zoplay.entertainment.R

class TnCUpdateBottomSheet : BaseBottomSheetFragment() {


    companion object {
        /**
         * Stores the data under "TNC_DATA", the same key tncData reads back, so both keys must
         * stay equal.
         */
        fun newInstance(tncUpdateData: TncUpdateData): TnCUpdateBottomSheet {
            val fragment = TnCUpdateBottomSheet()
            val args = bundleOf("TNC_DATA" to tncUpdateData)
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: TncUpdateBottomsheetBinding? = null

    /**
     * Valid only between the assignment in onViewCreated and the reset in onDestroyView; reading
     * it outside that window throws a NullPointerException.
     */
    private val viewBinding: TncUpdateBottomsheetBinding
        get() = _binding!!

    /**
     * Read lazily on first use in setupViews; it throws if the fragment was created without the
     * "TNC_DATA" argument, for example by not going through newInstance.
     */
    private val tncData: TncUpdateData by lazy {
        requireArguments().getParcelable("TNC_DATA")!!
    }

    /**
     * Filled by setupViews with one entry per consent item and sent as a whole when the user
     * agrees.
     */
    private val consents = ArrayList<UpdateConsent>()

    private val updateViewModel: TncUpdateViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.tnc_update_bottomsheet

    override fun getViewModel(): BaseViewModel = updateViewModel

    override fun isExpandOnShow(): Boolean = true

    override fun getTheme(): Int = R.style.UnRoundedBottomSheetDialogTheme

    /**
     * The result bundle is empty, so a listener learns only that consent was sent, not any
     * details.
     */
    private fun sendResultAndDismiss() {
        setFragmentResult("TNC_DATA_RESULT", bundleOf())
        dismiss()
    }


    /**
     * Applies the appropriate background color based on the current UI state.
     * If content is being displayed, use a transparent background.
     * Otherwise, use the white smoke background.
     */
    private fun applyUiStateBackground(state: BaseViewModel.UiState<*>) {
        val backgroundColor = if (state is BaseViewModel.UiState.ContentWithData<*>) {
            getColorCompat(R.color.transparent)
        } else {
            getColorCompat(R.color.kit_white_smoke)
        }
        mainContainer?.setBackgroundColor(backgroundColor)
    }

    private fun setupViews() {
        val bundle = bundleOf(
            "Default_Checkbox_Selected" to tncData.isChecked,
        )
        // Logs whether the checkbox started out checked, before the user touches anything.
        EventX.post(AnalyticsEvent("TnC_Update_Pop_up_shown", bundle))
        val binding = viewBinding

        val back = ChamferDrawable(
            cornerRadius = getDimensionPx(R.dimen.dimen_16),
            strokeWidth = getDimensionPx(R.dimen.dimen_2),
            borderGradientColors = intArrayOf(
                getColorCompat(R.color.kit_hot_pink),
                getColorCompat(R.color.kit_cerise_20)
            ),
            backgroundGradientColors = intArrayOf(getColorCompat(R.color.kit_white_smoke)),
            shadowGradientColors = intArrayOf(
                getColorCompat(R.color.kit_purple),
                getColorCompat(R.color.darkish_purple_three_1),
            ),
            gradientHeight = getDimensionPx(R.dimen.dimen_8),
            rightInset = getDimensionPx(R.dimen.dimen_82),
            shadowOffset = getDimensionPx(R.dimen.margin_10),
            angle = 23f,
            gradientDirection = ChamferDrawable.GradientDirection.TopToBottom
        )

        binding.topBarImage.background = back

        binding.title.text = tncData.title
        binding.titleDesc.text = tncData.titleDesc
        binding.consentTitle.text = tncData.consentTitle

        // Extends the touch area of each consent text and of the checkbox by 10dp on every side.
        val padding = dpToPx(10F).toInt()
        for (consent in tncData.consentList) {
            // Attaching to updatesLayout adds each row in the same order as consentList.
            val item = ItemUpdatesListBinding.inflate(
                layoutInflater,
                binding.updatesLayout,
                true
            )
            item.textView.text = formatConsentText(consent.text)

            item.textView.setCydenoOnClickListener(
                TouchAreaConfig(padding, padding, padding, padding)
            ) {
                onConsentLinkClicked(consent, it)
            }

            // Every listed consent is recorded as granted, with source "HOME_CONFIG", whether or
            // not the user opened its link.
            consents.add(
                UpdateConsent(
                    consent.type,
                    consent.subType,
                    true,
                    "HOME_CONFIG"
                )
            )
        }
        binding.checkBoxHeading.text = tncData.checkboxTitle
        binding.checkBox.text = tncData.checkboxText
        binding.checkBox.isChecked = tncData.isChecked
        // Run after isChecked is set so the button and overlay match the initial checkbox value
        // before any click.
        updateButtonState()
        binding.checkBox.setCydenoOnClickListener(
            TouchAreaConfig(padding, padding, padding, padding)
        ) {
            onCheckboxClicked(it)
        }

        binding.mainButton.text = tncData.ctaText
        setCydenoClickListener(binding.mainButton) { onAgreeClicked(it) }
    }

    private fun onConsentLinkClicked(consent: ConsentInfo, view: View) {
        // Only the DEEPLINK type is routed as a deep link; any other type opens webUrl in a web
        // view through an event.
        if (consent.type == ConsentInfoUrlType.DEEPLINK.type) {
            AppLinksUtils.handleDeepLink(requireContext(), consent.webUrl)
        } else {
            EventX.post(
                StartWebView(
                    requireContext(),
                    consent.webUrl
                )
            )
        }
    }

    private fun onCheckboxClicked(view: View) {
        updateButtonState()
    }

    private fun onAgreeClicked(view: View) {
        // The click is still handled when the box is unchecked: nothing is sent and a toast asks
        // the user to tick it.
        if (viewBinding.checkBox.isChecked) {
            EventX.post(AnalyticsEvent("TnC_Update_Agree_CTA_Clicked"))
            updateViewModel.sendConsentData(
                UpdateConsentRequestBody(
                    consents
                )
            )
        } else {
            CydenoToast.makeToast(
                requireContext(),
                getStringFromHelper(R.string.tnc_update_checkbox_not_selected_toast),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun observeViewModel() {
        observeUiState()
        observeUiEvents()
        // Any emission, whatever its value, ends the sheet, so the view model should emit only
        // once the consent request has succeeded.
        updateViewModel.updateEvent.observe(viewLifecycleOwner) {
            sendResultAndDismiss()
        }
        // Runs alongside observeUiState and only changes the container background for each state.
        updateViewModel.uiState.observe(viewLifecycleOwner) {
            applyUiStateBackground(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after the view is destroyed avoids holding destroyed views; later
        // viewBinding reads would throw.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With back press and outside taps blocked, this class closes the sheet only through
        // sendResultAndDismiss.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Must be assigned before setupViews, because setupViews reads viewBinding straight away.
        _binding = findBindingIn(view) as TncUpdateBottomsheetBinding?
        setupViews()
        observeViewModel()
    }


    /**
     * A checked box hides the disabledView overlay and enables the button; an unchecked box shows
     * the overlay and disables it.
     */
    internal fun updateButtonState() {
        if (viewBinding.checkBox.isChecked) {
            setGone(viewBinding.disabledView)
            viewBinding.mainButton.setButtonState(
                ButtonState.ENABLED
            )
        } else {
            setVisible(viewBinding.disabledView)
            viewBinding.mainButton.setButtonState(
                ButtonState.DISABLED
            )
        }
    }

    /**
     * The consent text is inserted into the consent_bullet_underline resource before HTML parsing,
     * so any markup in the text is parsed as well.
     */
    private fun formatConsentText(text: String): Spanned {
        val formattedText = getStringFromHelper(R.string.consent_bullet_underline, text)
        return HtmlCompat.fromHtml(formattedText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
