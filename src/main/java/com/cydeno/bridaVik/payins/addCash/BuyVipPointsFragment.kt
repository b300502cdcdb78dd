/*
 * Shows the screen for buying VIP points: the user's balance, a list of product packs, trust
 * badges, an optional cash-out footer and an optional banner. onViewCreated fetches the child
 * binding first, because every later step reads the view through it. It then subscribes to the
 * view model's balance, response and event streams. A response with no packs shows only an image
 * banner; otherwise it fills the list and the rest of the layout. Taps on the CTA go to the view
 * model, whose events either relabel the CTA or add the payment-modes fragment through the
 * navigator.
 */
package com.cydeno.bridaVik.payins.addCash

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.createCustomDrawable
import com.velvonix.tictokgame.utils.expandTouchArea
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setGradientBackground
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.common.utils.strokedRoundedRect8Accent
import com.cydeno.bridaVik.databinding.BuyVipPointsFragmentBinding
import com.cydeno.bridaVik.payins.models.BannerData
import com.cydeno.bridaVik.payins.models.BannerType
import com.cydeno.bridaVik.payins.models.BuyVipPointsEvents
import com.cydeno.bridaVik.payins.models.BuyVipPointsResponse
import com.cydeno.bridaVik.payins.models.CashOutButtonType
import com.cydeno.bridaVik.payins.models.CashOutFooterButtonType
import com.cydeno.bridaVik.payins.models.CashOutFooterData
import com.cydeno.bridaVik.payins.models.ProductPack

class BuyVipPointsFragment : BaseLayoutFragment() {

    companion object {
        /**
         * Packs the deficit amount and the optional source into the arguments under fixed string
         * keys, so any reader must use exactly these keys.
         */
        fun newInstance(amount: Double, source: String?): BuyVipPointsFragment {
            return BuyVipPointsFragment().apply {
                arguments = bundleOf(
                    "bundle_deficit_amount" to amount,
                    "BUNDLE_SOURCE" to source
                )
            }
        }
    }

    private var _binding: BuyVipPointsFragmentBinding? = null
    /**
     * Throws if read before onViewCreated sets the binding or after onDestroyView clears it, so
     * only use it while the view exists.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<BuyVipPointsViewModel>()
    /**
     * Created lazily on first use and kept as a fragment field, so the same adapter instance
     * outlives each view that shows it.
     */
    private val adapter by lazy { BuyVipPointsAdapter(viewModel) }

    override fun getLayoutResId(): Int = R.layout.v
    override fun getIconResId(): Int? = com.cydeno.uitoolkit.R.color.ec
    override fun isDarkMode(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the same colour as the first stop of the top bar gradient, so the status bar and
        // the top bar join without a seam.
        setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.o5))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter before the binding is cleared; after _binding is null the binding
        // getter would throw. This also stops the long-lived adapter from staying attached to the
        // discarded list.
        binding.pointsList.setAdapter(null)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The non-null assertion crashes the fragment if the base class provides no child binding
        // of this type.
        _binding = getChildBinding<BuyVipPointsFragmentBinding>()!!

        setupObservers()
        applyBackgrounds()
        setupClickListeners()
        setupAdapter()
    }

    @SuppressLint("SetBackgroundDetector")
    private fun applyBackgrounds() {
        binding.topBar.setGradientBackground(
            listOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.o5),
                getColorCompat(com.cydeno.uitoolkit.R.color.Lb)
            )
        )

        // Shape 0 is GradientDrawable.RECTANGLE; the footer gets a solid rectangle with 10-unit
        // corners.
        binding.footerLayout.setBackground(
            createCustomDrawable(
                shape = 0,
                solidColor = com.cydeno.uitoolkit.R.color.ec,
                cornerRadius = 10f
            )
        )

        // The two dividers use the same colours with opposite orientations, so they mirror each
        // other around the content between them.
        binding.thirdDivider.setBackground(
            createCustomDrawable(
                shape = 0,
                startColor = com.cydeno.uitoolkit.R.color.U3,
                endColor = com.cydeno.uitoolkit.R.color.T3,
                orientation = GradientDrawable.Orientation.RIGHT_LEFT
            )
        )

        binding.fourthDivider.setBackground(
            createCustomDrawable(
                shape = 0,
                startColor = com.cydeno.uitoolkit.R.color.U3,
                endColor = com.cydeno.uitoolkit.R.color.T3,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            )
        )
    }

    private fun setupObservers() {
        observeViewModel(viewModel)

        // Both this balance stream and showVipBalance write offerText, so whichever update arrives
        // last is what is shown.
        viewModel.getVipPointsBalance().observe(viewLifecycleOwner) {
            binding.offerText.text = formatAmount(it)
        }

        viewModel.getBuyVipPointsResponse().observe(viewLifecycleOwner) { response ->
            showVipBalance(response.availableVipPoints)
            if (response.productPacks.isEmpty()) {
                binding.contentGroup.setGone()
                binding.emptyListBanner.setVisible()
                loadImageWithListener(binding.emptyListBanner, response.noPacksImageUrl)
                // Returning here skips products, badges, footer and banner, so nothing else is
                // bound when the list is empty.
                return@observe
            }
            binding.contentGroup.setVisible()
            binding.emptyListBanner.setGone()
            submitProducts(response.productPacks)
            bindResponse(response)
        }

        // Each event is matched on its type: one formats the display amount into the CTA label,
        // the other adds the payment-modes fragment built from the event's order info into
        // container O2.
        viewModel.getEvents().observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is BuyVipPointsEvents.UpdateCtaText -> binding.cta.text =
                    getStringFromHelper(R.string.t, event.displayAmount)

                is BuyVipPointsEvents.OpenPaymentModes -> navigator.add(
                    R.id.O2,
                    PaymentModesFragment.newInstance(event.orderInfo),
                    null,
                    null
                )
            }
        })
    }

    private fun setupAdapter() {
        binding.pointsList.setAdapter(adapter)
    }

    fun setupClickListeners() {
        with(binding) {
            vBackArrow.setCydenoClickListener {
                Analytics.logEvent("Buy_VIP_Back_Button_Clicked")
                requireActivity().onBackPressed()
            }
            cta.setCydenoClickListener { viewModel.onCtaClicked() }
        }
    }

    /**
     * A null amount hides the whole balance group instead of showing an empty value; otherwise the
     * group is shown and the amount formatted.
     */
    fun showVipBalance(amount: Double?) = with(binding) {
        if (amount == null) {
            vipPointsBalanceGroup.setGone()
            return@with
        }
        vipPointsBalanceGroup.setVisible()
        offerText.text = formatAmount(amount)
    }

    fun hideCashOutFooter() = with(binding) {
        cashOutFooterGroup.setGone()
        cashOutPrimaryButton.setGone()
        cashOutSecondaryButton.setGone()
    }

    /**
     * The click logs the button id as a string parameter, then opens the button's deep link with
     * the fragment's context.
     */
    fun bindCashOutButton(view: TextView, button: CashOutButtonType) {
        view.text = button.text
        view.setCydenoClickListener {
            Analytics.logEvent(
                "cash_out_buy_screen_clicked",
                bundleOf("buttonType" to button.buttonId.toString())
            )
            AppLinksUtils.handleDeepLink(context = requireContext(), url = button.deeplink)
        }
    }

    fun submitProducts(productPacks: List<ProductPack>) = adapter.setItems(productPacks)

    fun bindResponse(response: BuyVipPointsResponse) = with(binding) {
        priceText.text = response.prodDesc

        // An empty badge list hides the view rather than passing it empty data.
        if (response.trustBadges.isEmpty()) {
            trustBadgesView.setGone()
        } else {
            trustBadgesView.setVisible()
            trustBadgesView.setData(response.trustBadges)
        }

        with(response.footerData) {
            // A missing footer hides the group and both buttons, so no buttons from an earlier
            // response stay visible.
            if (this == null) return@with hideCashOutFooter()
            showCashOutFooter(this)
        }

        with(response.bannerData) {
            // A missing banner only hides the image view.
            if (this == null) return@with bannerImage.setGone()
            showBanner(this)
        }
    }

    fun showBanner(data: BannerData) = with(binding.bannerImage) {
        setVisible()
        loadImageWithListener(this, data.bannerImage, true)
        setCydenoClickListener {
            // The banner is shown for every type, but a tap opens a link only when its type equals
            // the Deeplink type; taps on other types do nothing.
            if (data.bannerType == BannerType.Deeplink.type) {
                AppLinksUtils.handleDeepLink(context = requireContext(), url = data.deeplink)
            }
        }
    }

    fun showCashOutFooter(data: CashOutFooterData) = with(binding) {
        // Enlarges the secondary button's tap area by the A0 dimension, converted to whole pixels,
        // for both values of the config.
        cashOutSecondaryButton.expandTouchArea(
            TouchAreaConfig(
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.A0).toInt(),
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.A0).toInt()
            )
        )
        firstDivider.setBackground(strokedRoundedRect8Accent())

        cashOutFooterGroup.setVisible()
        loadImageWithListener(cashOutImage, data.imageUrl)
        subtitleText.text = data.title

        // The button id picks the style. The primary case binds text to the inner text view
        // cashOutPrimaryButtonText, while the secondary case binds directly to the button view.
        // The other button is hidden each time.
        data.buttonType?.let { buttons ->
            when (CashOutFooterButtonType.fromButtonId(buttons.buttonId)) {

                CashOutFooterButtonType.PrimaryButtonType -> {
                    cashOutPrimaryButton.setVisible()
                    cashOutSecondaryButton.setGone()
                    bindCashOutButton(cashOutPrimaryButtonText, buttons)
                }

                CashOutFooterButtonType.SecondaryButtonType -> {
                    cashOutSecondaryButton.setVisible()
                    cashOutPrimaryButton.setGone()
                    bindCashOutButton(cashOutSecondaryButton, buttons)
                }
            }
        } ?: run {
            // With no button data, the footer group stays visible with its image and title but
            // shows neither button.
            cashOutPrimaryButton.setGone()
            cashOutSecondaryButton.setGone()
        }
    }
}
