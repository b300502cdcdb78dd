/*
 * Shows a donation campaign and posts the user's donation through DonationViewModel. onCreate
 * handles any launch deep link, binds the layout, wires the views and observes three LiveData
 * streams. Campaign details store the donation id and fill the screen, a donation result opens
 * DonationSuccessfulActivity with the deducted amount, and an insufficient-balance signal opens
 * PaymentActivity. The preset radio buttons and the amount field stay exclusive: checking a preset
 * copies its bare number into the field, while tapping or focusing the field clears the preset.
 * The companion object holds the handlers, each given the activity or binding explicitly.
 */
package com.velvonix.tictokgame.ui.donation.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.core.setClickListener
import com.velvonix.tictokgame.databinding.ActivityCovid19DonationBinding
import com.velvonix.tictokgame.ui.donation.model.DonationApiResponse
import com.velvonix.tictokgame.ui.donation.model.DonationPostRequestResponse
import com.velvonix.tictokgame.ui.donation.viewmodel.DonationViewModel
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.DeepLinkProcessor
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.formatAmountText
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.bridaVik.payins.addCash.PaymentActivity
import com.zoplay.entertainment.R

@StabilityInferred(parameters = 0)
class Covid19DonationActivity : BaseLayoutActivity(), DeepLinkProcessor {

    /**
     * Set in onCreate and cleared in onDestroy; getBinding throws if it is read outside that
     * window.
     */
    private var binding: ActivityCovid19DonationBinding? = null
    private var infoUrl: String = ""
    /**
     * Created on first use, which is the observeViewModel call in setupObservers; the provider
     * scopes it to this activity.
     */
    private val viewModel: DonationViewModel by lazy { createViewModel(this) }
    /**
     * Stays 0 until campaign details arrive, so a donation submitted earlier is posted with id 0.
     */
    private var donationId: Long = 0
    /**
     * Positions of the three presets; populateDonationDetails reads all three, so a list with
     * fewer than three entries throws there.
     */
    private var firstAmountIndex = 0
    private val secondAmountIndex = 1
    private val thirdAmountIndex = 2
    /**
     * Read once when the activity is constructed, then stripped from preset labels and from the
     * field text before parsing.
     */
    var currencySymbol = Constants.getAmountText()

    override fun getLayoutId(): Int = R.layout.activity_covid19_donation
    override fun shouldUseBrandColors() = false

    companion object {
        private fun createViewModel(context: Covid19DonationActivity): DonationViewModel {
            return ViewModelProvider(context).get(DonationViewModel::class.java)
        }

        /**
         * The id is stored before the views are filled, so submitDonation posts the campaign
         * loaded last.
         */
        fun onDonationLoaded(context: Covid19DonationActivity, donationApiResponse: DonationApiResponse) {
            context.donationId = donationApiResponse.donationId
            context.populateDonationDetails(donationApiResponse)
        }

        fun onDonationSuccess(context: Covid19DonationActivity, donationApiResponse: DonationPostRequestResponse) {
            Analytics.logEvent("Donate_successful_1")
            context.startActivity(DonationSuccessfulActivity.createIntent(context, donationApiResponse.donationAmount))
        }

        /**
         * The Boolean is not read: any emission shows the toast and opens the add-cash screen.
         */
        fun showInsufficientBalanceAndAddCash(context: Covid19DonationActivity, it: Boolean?) {
            CydenoToast.makeText(context, getStringFromHelper(R.string.insufficient_balance_add_cash), Toast.LENGTH_SHORT).show()
            context.startActivity(PaymentActivity.createIntent(context))
        }

        /**
         * Does nothing when no URL was loaded; in that case populateDonationDetails also hides the
         * info icon.
         */
        fun onInfoClicked(context: Covid19DonationActivity, it: View) {
            Analytics.logEvent("Donate_information_clicked_1")
            if (context.infoUrl.isNotEmpty()) {
                com.velvonix.tictokgame.utls.Constants.openUrl(context, context.infoUrl)
            }
        }

        /**
         * Clearing the group fires its listener with -1, which onPresetAmountChecked ignores, so
         * the typed text is kept.
         */
        fun onAmountFocusChanged(binding: ActivityCovid19DonationBinding, v: View?, hasFocus: Boolean) {
            if (hasFocus) {
                binding.covidRadioGroup.clearCheck()
            }
        }

        fun clearPresetSelection(binding: ActivityCovid19DonationBinding, it: View) {
            binding.covidRadioGroup.clearCheck()
        }

        fun onPresetAmountChecked(context: Covid19DonationActivity, binding: ActivityCovid19DonationBinding, group: RadioGroup, checkedId: Int) {
            // -1 means no button is checked, as after clearCheck; the !! throws if the id matches
            // no RadioButton in this activity.
            if (checkedId != -1) {
                val radioButton = context.findViewById<RadioButton>(checkedId)
                val selectedAmount = radioButton!!.text.toString()
                // The preset labels carry the currency symbol; the input field takes the bare number
                binding.etDonationAmount.setText(selectedAmount.replace(context.currencySymbol, ""))
            }
        }

        fun onDonateClicked(context: Covid19DonationActivity, it: View) {
            context.submitDonation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logEvent("Donation_screen_opened_1")
        // The launch deep link is handled before the layout is bound, and observers are registered
        // last.
        processLaunchIntent()
        binding = getContentBinding<ActivityCovid19DonationBinding>()
        setupClickListeners()
        setupObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    private fun setupClickListeners() {
        getBinding().apply {
            donateBtn.setOnClickListener { onDonateClicked(this@Covid19DonationActivity, it) }
            covidRadioGroup.setOnCheckedChangeListener { group, checkedId ->
                onPresetAmountChecked(this@Covid19DonationActivity, this, group, checkedId)
            }
            etDonationAmount.setClickListener { clearPresetSelection(this@apply, it) }
            etDonationAmount.setOnFocusChangeListener { v, hasFocus -> onAmountFocusChanged(this@apply, v, hasFocus) }
            ivInfo.setClickListener { onInfoClicked(this@Covid19DonationActivity, it) }
        }
    }

    private fun setupObservers() {
        observeViewModel(viewModel)
        viewModel.donationDetailsLiveData().observe(this) { onDonationLoaded(this@Covid19DonationActivity, it) }
        viewModel.donationResultLiveData().observe(this) { onDonationSuccess(this@Covid19DonationActivity, it) }
        viewModel.insufficientBalanceLiveData().observe(this) { showInsufficientBalanceAndAddCash(this, it) }
    }

    fun submitDonation() {
        Analytics.logEvent("Donate_clicked_1")
        // For example, a field holding the symbol followed by 250 becomes 250, parses to 250.0 and
        // is posted with the stored donationId.
        val amount = getBinding().etDonationAmount.text.toString().replace(currencySymbol, "")
        // An empty, non-numeric or zero amount only shows a prompt, and no request is sent.
        val parsedAmount = amount.toDoubleOrNull()
        if (parsedAmount == null || parsedAmount == 0.0) {
            CydenoToast.makeText(this, getStringFromHelper(R.string.please_enter_amount), Toast.LENGTH_SHORT).show()
        }
        else viewModel.postDonation(parsedAmount, donationId)
    }

    private fun populateDonationDetails(donationApiResponse: DonationApiResponse) {
        getBinding().apply {
            // Preset labels go through formatAmountText; a null list turns each label into the
            // text null before formatting.
            covidRadioBtn1.text = donationApiResponse.donationAmountList?.get(firstAmountIndex).toString().formatAmountText()
            covidRadioBtn2.text = donationApiResponse.donationAmountList?.get(secondAmountIndex).toString().formatAmountText()
            covidRadioBtn3.text = donationApiResponse.donationAmountList?.get(thirdAmountIndex).toString().formatAmountText()
            // The field is prefilled with the third preset as a bare number, so Donate works
            // without choosing a preset.
            etDonationAmount.setText(donationApiResponse.donationAmountList?.get(thirdAmountIndex).toString())
            infoUrl = donationApiResponse.webUrl
            // The info icon shows only when a terms URL arrived, matching the empty check in
            // onInfoClicked.
            if (infoUrl.isEmpty()) ivInfo.visibility = View.GONE else ivInfo.visibility = View.VISIBLE
            tvTitle.text = donationApiResponse.title
            fundDonated.text = donationApiResponse.totalFundDonated.toString().formatAmountText()
            donationUsers.text = donationApiResponse.totalNoOfPeople.toString()
            GlideApp.with(this@Covid19DonationActivity)
                .load(donationApiResponse.bannerImage)
                .placeholder(R.drawable.ic_loading_placeholder)
                .into(donationBanner)
        }
    }

    /**
     * Claims links whose first path segment is donations by returning true, with no further action
     * here; any other link returns false.
     */
    override fun processLink(link: String?, activityContext: Context): Boolean {
        val uri = Uri.parse(link)
        if (AppLinksUtils.getFirstPathSegment(uri) == "donations") {
            return true
        }
        return false
    }

    private fun getBinding(): ActivityCovid19DonationBinding {
        return binding!!
    }

    /**
     * Runs before the binding exists; the intent's data, when present, is passed as a string to
     * the app's deep-link handler.
     */
    private fun processLaunchIntent() {
        com.velvonix.tictokgame.utls.Constants.prepareDeepLinkHandling()
        val data = intent.data
        if (data != null) {
            AppLinksUtils.handleDeepLink(this, data.toString())
        }
    }
}
