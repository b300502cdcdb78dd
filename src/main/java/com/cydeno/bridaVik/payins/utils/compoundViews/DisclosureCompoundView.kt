/*
 * Shows a disclosure text and a list of consent checkboxes, inflating one row into checkBoxLL for
 * each ConsentInfo. Ticking a box reports its new state and consent id through
 * DisclosureConsentInterface. Tapping a row's link first tracks the tap and then posts an external
 * web view event when a URL exists. Colors come from PaywallScreenType.consentDisclosureColors:
 * bindConsents applies them to each row when a screen type is passed, and setUpDisclosureColors
 * applies them to the label and indicator. setDisclosureText and bindConsents make their own
 * sections visible.
 */
package com.cydeno.bridaVik.payins.utils.compoundViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.StartWebViewExternal
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.expandTouchArea
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.bridaVik.databinding.AutoPayCheckboxItemBinding
import com.cydeno.bridaVik.databinding.DisclosureCompoundViewBinding
import com.cydeno.bridaVik.payins.models.ConsentInfo
import com.cydeno.bridaVik.payins.models.PaywallScreenType

class DisclosureCompoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Touch areas are padded by extraSpace / 3, which uses integer division. For example, 36 px
     * gives 12 px and 31 px gives 10 px.
     */
    val extraSpace = dpToPx(12f).toInt()

    val binding = DisclosureCompoundViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Runs on every link tap before any navigation, so a consent without a URL is still tracked,
     * with a null url.
     */
    private fun trackTncClick(tncLink: String?) {
        Analytics.trackEvent(
            "auto_pay_tnc_clicked", bundleOf(
                "url" to tncLink
                      )
        )
    }

    // Hides the consent checkbox container
    fun showCheckBoxes() {
        binding.checkBoxLL.setGone()
    }

    // Hides the disclosure description
    fun showDescriptionGroup() {
        binding.descriptionGroup.setGone()
    }

    fun bindConsents(
        consentData: List<ConsentInfo>,
        listener: DisclosureConsentInterface,
        screenType: PaywallScreenType? = null
    ) {
        binding.checkBoxLL.setVisible()
        // Clears old rows so that calling bindConsents again replaces the list instead of
        // appending duplicates.
        binding.checkBoxLL.removeAllViews()
        consentData.forEachIndexed { _, consent ->
            AutoPayCheckboxItemBinding.inflate(LayoutInflater.from(context), binding.checkBoxLL, false)
                .apply {
                    valueText.text = consent.consentText
                    consentLinkText.text = consent.consentLinkText
                    consentLinkText.setCydenoOnClickListener(TouchAreaConfig(
                        extraSpace / 3, extraSpace / 3)) {
                        trackTncClick(consent.consentLinkUrl)
                        // Navigation happens only when consentLinkUrl is non-null.
                        consent.consentLinkUrl?.let {
                            EventX.post(StartWebViewExternal(context, it))
                        }
                    }
                    // The old listener is removed before the initial state is set, so restoring
                    // isChecked does not fire onConsentChanged. The reporting listener is attached
                    // only afterwards.
                    checkBox.setOnCheckedChangeListener(null)
                    checkBox.isChecked = consent.isChecked
                    // The checkbox gets a third of extraSpace on two sides and the full extraSpace
                    // on the other two, a larger hit area than the link's.
                    checkBox.expandTouchArea(TouchAreaConfig(extraSpace / 3, extraSpace / 3, extraSpace, extraSpace))
                    checkBox.setOnCheckedChangeListener { _, isChecked ->
                        listener.onConsentChanged(isChecked, consent.consentId)
                    }
                    // Without a screen type, rows keep the colors set in the layout.
                    screenType?.let { applyConsentColors(it, this) }
                    // The row is inflated with attachToParent false and added here, so rows appear
                    // in the same order as consentData.
                    binding.checkBoxLL.addView(root)
                }
        }
    }

    fun applyConsentColors(screenType: PaywallScreenType, itemBinding: AutoPayCheckboxItemBinding) {
        itemBinding.valueText.setTextColor(
            getColorCompat(
                screenType.consentDisclosureColors.consentTextColor))
        itemBinding.consentLinkText.setTextColor(
            getColorCompat(
                screenType.consentDisclosureColors.consentLinkColor))
    }

    fun setDisclosureText(disclosureText: String) {
        binding.descriptionGroup.setVisible()
        binding.labelText.text = disclosureText
    }

    fun setUpDisclosureColors(screenType: PaywallScreenType) {
        binding.labelText.setTextColor(getColorCompat(screenType.consentDisclosureColors.disclosureTextColor))
        binding.indicator.setBackgroundColor(getColorCompat(screenType.consentDisclosureColors.indicatorColor))
    }
}
