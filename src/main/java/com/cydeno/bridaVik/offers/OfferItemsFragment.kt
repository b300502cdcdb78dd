/*
 * Shows one offers tab: a ticket summarising benefit amounts, a row of filters and a list of
 * coupons, first built from an OfferResponse passed in the arguments. Tapping a filter posts an
 * analytics event and asks OffersBaseViewModel to fetch offers for the current tab type with that
 * filter. The view model's offersLoading and offersResult LiveData then toggle the progress bar
 * and replace the coupon list. offerResponse is shared state: it is set from the arguments,
 * replaced by each loaded result, and read for the tab type in every event and request.
 */
package com.cydeno.bridaVik.offers

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.offers.InfoPopup
import com.velvonix.tictokgame.offers.OfferBenefitsRequestBody
import com.velvonix.tictokgame.offers.OfferFilterClickListener
import com.velvonix.tictokgame.offers.OfferFiltersAdapter
import com.velvonix.tictokgame.offers.OfferResponse
import com.velvonix.tictokgame.offers.OffersFilterId
import com.velvonix.tictokgame.offers.OffersResponseBody
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.addItemSpacing
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setGradientBackground
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.R
import com.cydeno.bridaVik.databinding.FragmentOfferItemsBinding
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.bridaVik.R as BridaVikR

/**
 * Serves as the click listener for both adapters, so filter and coupon taps are handled here.
 */
class OfferItemsFragment : BaseLayoutFragment(), OfferFilterClickListener,
    OfferCouponsAdapter.OfferCouponAdapterListener {

    /**
     * Holds the binding only from onViewCreated until onDestroyView; reading binding outside that
     * window throws through the !! below.
     */
    private var _binding: FragmentOfferItemsBinding? = null
    val binding get() = _binding!!

    val viewModel: OffersBaseViewModel by viewModels()
    /**
     * Replaced on each load that has a selected entry, so later requests and events use the tab
     * type of the data last shown.
     */
    private lateinit var offerResponse: OfferResponse
    private lateinit var offerAdapter: OfferCouponsAdapter
    /**
     * Created with the fragment itself as listener; its filters are supplied later in
     * setupOffersViews.
     */
    private val filtersAdapter = OfferFiltersAdapter(this)

    override fun getLayoutResId(): Int = BridaVikR.layout.fragment_offer_items

    /**
     * Both lateinit fields are assigned only when the OFFERS_DATA parcelable is present, and
     * setupOffersViews reads them, so the fragment needs that argument.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.getParcelable<OfferResponse>("OFFERS_DATA")?.run {
            offerResponse = this
            offerAdapter = OfferCouponsAdapter(this@OfferItemsFragment)
            super.onCreate(savedInstanceState)
        }
    }

    override fun isDarkMode(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetched after super.onViewCreated and before the setup calls, because every setup step
        // goes through binding.
        _binding = getChildBinding<FragmentOfferItemsBinding>()!!
        setupSeparators()
        setupObservers()
        setupOffersViews()
    }

    /**
     * Both separators use the same edge, center, edge colours; only the horizontal one passes
     * LEFT_RIGHT, and the vertical one keeps the helper's default orientation.
     */
    private fun setupSeparators() {
        binding.run {
            ticketLayout.ivVerticalSeparator.setGradientBackground(
                listOf(
                    R.color.separator_gradient_edge.getColorCompat(),
                    R.color.separator_gradient_center.getColorCompat(),
                    R.color.separator_gradient_edge.getColorCompat()
                )
            )
            ticketLayout.ivHorizontalSeparator.setGradientBackground(
                listOf(
                    R.color.separator_gradient_edge.getColorCompat(),
                    R.color.separator_gradient_center.getColorCompat(),
                    R.color.separator_gradient_edge.getColorCompat()
                ), orientation = GradientDrawable.Orientation.LEFT_RIGHT
            )
        }
    }

    private fun setupObservers() {
        observeViewModel(viewModel)
        observeUiEvents(viewModel)
        // Tied to viewLifecycleOwner, so these callbacks stop before onDestroyView clears the
        // binding.
        viewModel.offersResult.observe(viewLifecycleOwner, ::onOffersLoaded)
        viewModel.offersLoading.observe(viewLifecycleOwner, ::onLoadingChanged)
    }

    private fun setupOffersViews() {
        binding.run {
            // The ticket is shown only when benefitAmounts is non-null; otherwise the elvis branch
            // hides it.
            offerResponse.benefitAmounts?.run {
                ticketLayout.root.setVisible()
                ticketLayout.tvTitle.text = CoreR.string.offers_benefits_title.getStringFromHelper()
                ticketLayout.tvTotalAmount.setGradientFromResources(null, CoreR.array.offers_total_gradient)
                ticketLayout.tvAvailableLabel.text = CoreR.string.offers_available_label.getStringFromHelper()
                ticketLayout.tvUsedLabel.text = CoreR.string.offers_used_label.getStringFromHelper()
                ticketLayout.tvTotalAmount.text = total.formatAmount()
                ticketLayout.tvAvailableAmount.text = available.formatAmount()
                ticketLayout.tvUsedAmount.text = used.formatAmount()
            } ?: ticketLayout.root.setGone()

            filtersAdapter.setFilters(offerResponse.filterList)
            itemsList.adapter = filtersAdapter

            // The adapter gets the selected filter id together with the list.
            offerAdapter.setOffers(offerResponse.offersList, offerResponse.selectedFilterId)
            rvCouponsList.adapter = offerAdapter
            rvCouponsList.addItemSpacing(
                CoreR.dimen.offers_list_spacing.getDimensionPx().toInt(),
                0,
                CoreR.dimen.offers_list_spacing.getDimensionPx().toInt(),
                0
            )

            // Sets only the visibility of the empty state; titleText and messageText are filled in
            // only by onOffersLoaded.
            if (offerResponse.offersList.isEmpty()) noOffersGroup.setVisible()
            else noOffersGroup.setGone()
        }
    }

    // Shows the offers of the tab marked as selected in the response.
    private fun onOffersLoaded(it: OffersResponseBody) {
        // Takes the first entry whose selected flag is true; if none is selected, offerResponse
        // and the list stay unchanged.
        it.benefitsData.firstOrNull { it.selected }?.let {
            offerResponse = it
            offerAdapter.setOffers(it.offersList, offerResponse.selectedFilterId)
            binding.run {
                if (offerResponse.offersList.isEmpty()) {
                    // The texts follow the filter of the new data, so an empty result with the
                    // USED filter shows the no-used-offers title and message.
                    setFilterLabels(offerResponse.selectedFilterId)
                    noOffersGroup.setVisible()
                } else {
                    noOffersGroup.setGone()
                }
            }
        }
    }

    /**
     * Keeps offerResponse.type and changes only the filter id; the answer arrives through
     * offersResult in onOffersLoaded.
     */
    override fun onFilterClicked(filterId: Int) {
        EventX.post(
            AnalyticsEvent(
                "My_Offers_Opened",
                bundleOf("Tab" to offerResponse.type, "Type" to OffersFilterId.fromId(filterId))
            )
        )
        viewModel.fetchOffers(
            OfferBenefitsRequestBody(offerResponse.type, filterId),
        )
    }

    fun setFilterLabels(filterId: Int) {
        binding.run {
            when (OffersFilterId.fromId(filterId)) {
                OffersFilterId.AVAILABLE -> {
                    titleText.text = CoreR.string.no_available_offers_title.getStringFromHelper()
                    messageText.text = CoreR.string.no_available_offers_message.getStringFromHelper()
                }

                OffersFilterId.USED -> {
                    titleText.text = CoreR.string.no_used_offers_title.getStringFromHelper()
                    messageText.text = CoreR.string.no_used_offers_message.getStringFromHelper()
                }

                OffersFilterId.EXPIRED -> {
                    titleText.text = CoreR.string.no_expired_offers_title.getStringFromHelper()
                    messageText.text = CoreR.string.no_expired_offers_message.getStringFromHelper()
                }
            }
        }
    }

    /**
     * While loading, both the list and the empty state are hidden; when loading ends, only the
     * list and spinner are toggled, and the empty state is left to onOffersLoaded.
     */
    private fun onLoadingChanged(it: Boolean) {
        binding.run {
            if (it) {
                rvCouponsList.setGone()
                noOffersGroup.setGone()
                rvOfferProgressBar.setVisible()
            } else {
                rvCouponsList.setVisible()
                rvOfferProgressBar.setGone()
            }
        }
    }

    /**
     * Logs the coupon id under the "Type" key, then opens the deep link with the host context.
     */
    override fun onCouponClicked(deepLink: String, id: Int) {
        EventX.post(
            AnalyticsEvent(
                "Offer_Clicked_From_My_Offers",
                bundleOf("Tab" to offerResponse.type, "Type" to id)
            )
        )
        AppLinksUtils.handleDeepLink(requireContext(), deepLink)
    }

    /**
     * A null popup does nothing; otherwise the dialog is shown on the child fragment manager with
     * no tag.
     */
    override fun onInfoClicked(infoPopup: InfoPopup?) {
        infoPopup?.run {
            OfferInfoDialog.newInstance(infoPopup).show(childFragmentManager, null)
        }
    }
}
