/*
 * Screen that lists the user's tax certificates and opens a chosen certificate's URL outside the
 * app. CertificateViewModel supplies a response: its list fills a TaxAdapter, and its optional
 * video nudge data shows a nudge icon. TaxAdapter reports row taps back through onItemClick, which
 * logs an analytics event and then opens the URL. The wallet type travels in the USER_WALLET_TYPE
 * extra written by start() and is used only for the analytics bundle sent on each tap.
 */
package com.cydeno.bridaVik.payouts

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.StartWebViewExternal
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.videoNudge.VideoNudgeData
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.databinding.ActivityDownloadTaxCertificateBinding

class DownloadTaxCertificateActivity : BaseLayoutActivity(), TaxAdapter.ClickListener {

    private lateinit var binding: ActivityDownloadTaxCertificateBinding
    private val viewModel: CertificateViewModel by viewModels()
    /**
     * Read on first use, which is the first row tap, so the intent extras are in place by then.
     */
    private val walletType by lazy {
        readWalletTypeFromIntent()
    }
    override fun getLayoutId(): Int = R.layout.b
    override fun shouldUseBrandColors(): Boolean = false

    private fun setupViews() {
        binding.recyclerView.adapter = TaxAdapter(listener = this)
        binding.ivBack.setCydenoClickListener {
            onBackPressedClicked()
        }
        setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.o5))
        binding.placeholderView.background = createGradientDrawable(
            startColorRes = com.cydeno.uitoolkit.R.color.o5,
            endColorRes = com.cydeno.uitoolkit.R.color.Lb,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        )
    }

    private fun onBackPressedClicked() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before observeCertificates and setupViews run, because both of
        // them and the observer callback read it.
        binding = getContentBinding() as ActivityDownloadTaxCertificateBinding
        // Observing before setupViews works because LiveData only delivers once the activity is
        // started. By then setupViews has installed the TaxAdapter that the observer casts to.
        observeCertificates()
        setupViews()
    }

    private fun observeCertificates() {
        observeViewModel(viewModel)
        // Rows are replaced when the list has items. An empty or null list clears earlier rows
        // and shows the empty text.
        viewModel.getCertificateData().observe(this) { response ->
            if (response.list.isNullOrEmpty().not()) {
                (binding.recyclerView.adapter as TaxAdapter).setItems(response.list)
            } else {
                binding.recyclerView.adapter = TaxAdapter(listener = this)
            }

            // The empty text is visible exactly when the list is null or empty, matching the
            // branch above.
            binding.tvEmpty.visibility = if (response.list.isNullOrEmpty().not()) View.GONE else View.VISIBLE

            // The nudge is only shown when the response carries nudge data. A later response
            // without it leaves an already shown icon as it is.
            if (response.videoNudge?.data != null) {
                showVideoNudge(response.videoNudge?.data)
            }
        }
    }

    private fun readWalletTypeFromIntent(): UserWalletType {
        // A missing extra, or a null one stored by start(), falls back to REGULAR.
        val isSuperStar = intent.getParcelableExtra<UserWalletType>("USER_WALLET_TYPE")
        return isSuperStar ?: UserWalletType.REGULAR
    }

    override fun onItemClick(model: TaxCertificateModel) {
        // is_superstar is sent as the text "true" or "false", and type is the enum constant's
        // name.
        val bundle = bundleOf(
            "is_superstar" to UserWalletType.isSuperstar(walletType).toString(),
            "type" to walletType.name
        )
        EventX.post(AnalyticsEvent("Download_TDSPDF_CTA_Clicked", bundle))
        // The analytics event is posted even when the row has no URL. Only a non-null URL opens
        // the external web view.
        model.url?.let { EventX.post(StartWebViewExternal(this, it)) }
    }

    private fun showVideoNudge(data: VideoNudgeData?) {
        data?.let {
            binding.videoNudgeIcon.setVisible()
            with(binding.videoNudgeIcon) {
                bind(supportFragmentManager, "TDS_CERTIFICATE", data, this@DownloadTaxCertificateActivity)
            }
        }
    }

    companion object {
        fun start(context: Context, userWalletType: UserWalletType) {
            val intent = Intent(context, DownloadTaxCertificateActivity::class.java)
            // If the wallet type is not Parcelable, the cast gives null, a null extra is stored,
            // and readWalletTypeFromIntent then returns REGULAR.
            intent.putExtra("USER_WALLET_TYPE", userWalletType as? Parcelable)
            context.startActivity(intent)
        }
    }
}
