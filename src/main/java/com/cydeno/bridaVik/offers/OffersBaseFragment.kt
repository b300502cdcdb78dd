/*
 * Shows an offers screen whose layout depends on how many default offers the view model returns:
 * several become tabs in a TabLayout, while a single one is opened directly with the tab strip
 * hidden. onCreate starts the default fetch, and onViewCreated binds the layout and subscribes to
 * three LiveData streams. Selecting a tab requests that tab's offers, and a result containing a
 * selected offer replaces the child OfferItemsFragment in the container. Each opened offer first
 * posts an analytics event.
 */
package com.cydeno.bridaVik.offers

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.offers.OfferBenefitsRequestBody
import com.velvonix.tictokgame.offers.OfferResponse
import com.velvonix.tictokgame.offers.OffersFilterId
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDrawableFromURL
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setGradientBackground
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.databinding.FragmentOffersBaseBinding
import com.cydeno.bridaVik.databinding.LayoutTabOffersBinding
import kotlinx.coroutines.launch
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.uitoolkit.R as UiR

class OffersBaseFragment : BaseLayoutFragment() {

    private var _binding: FragmentOffersBaseBinding? = null
    /**
     * Only valid between onViewCreated and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: OffersBaseViewModel by viewModels()

    override fun getIconResId() = CoreR.color.offers_icon

    override fun isDarkMode(): Boolean {
        return false
    }

    override fun getLayoutResId() = R.layout.fragment_offers_base

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(getColorCompat(UiR.color.offers_header_background))
        // Runs once per fragment instance, not on each view recreation. getInt yields 0 when the
        // bundle exists without the key, and null only when there are no arguments at all.
        viewModel.fetchDefaultOffers(arguments?.getInt("REQUEST_TAB_TYPE"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before setupTopBackground and observeViewModel, since both dereference
        // binding.
        _binding = getChildBinding<FragmentOffersBaseBinding>()
        setupTopBackground()
        binding.ivBackArrowOffer.setCydenoClickListener {
            requireActivity().onBackPressed()
        }
        observeViewModel()
    }

    /**
     * Both gradient stops use the same color, so the result is a solid fill.
     */
    private fun setupTopBackground() {
        binding.vOffersTopBg.setGradientBackground(
            listOf(getColorCompat(UiR.color.offers_header_background), getColorCompat(UiR.color.offers_header_background))
        )
    }

    private fun observeViewModel() {
        observeViewModel(viewModel)
        observeUiEvents(viewModel)

        viewModel.defaultOffersResult.observe(viewLifecycleOwner) { body ->
            if (body.benefitsData.size > 1) {
                setupMultipleTabs(body.benefitsData)
            } else {
                body.benefitsData.firstOrNull()?.let { setupSingleOffer(it) }
            }
        }
        viewModel.offersResult.observe(viewLifecycleOwner) { body ->
            val selectedOffer = body.benefitsData.firstOrNull { it.selected }
            if (selectedOffer != null) {
                openOfferItems(selectedOffer)
            }
        }
        viewModel.tabOffersLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.tabProgressBar.setVisible()
                binding.offersBaseContainer.setGone()
            } else {
                binding.tabProgressBar.setGone()
                binding.offersBaseContainer.setVisible()
            }
        }
    }

    private fun setupMultipleTabs(tabs: List<OfferResponse>) {
        // The indicator image loads asynchronously on the view's lifecycle scope, so tabs below
        // are added without waiting; a null drawable falls back to a plain indicator color.
        viewLifecycleOwner.lifecycleScope.launch {
            val urlImageData = buildAppDrawableUrl("no_land_support/offers_tab_indicator.png")
                .createImageDataFromUrl()
            val drawable: Drawable? = getDrawableFromURL(urlImageData)

            if (drawable == null) {
                binding.offersTabLayout.setSelectedTabIndicatorColor(getColorCompat(UiR.color.tab_indicator))
            } else {
                binding.offersTabLayout.setSelectedTabIndicator(drawable)
            }
        }
        // Passing false keeps the first added tab from being auto-selected, leaving selection to
        // the step below.
        tabs.forEach { tab ->
            binding.offersTabLayout.addTab(
                binding.offersTabLayout.newTab().setCustomView(createTabView(tab)),
                false
            )
        }

        // The initial tab is selected before the listener is registered, so no tab fetch fires;
        // its text color is set by hand and its offer is opened from the default data instead.
        tabs.firstOrNull { it.selected }?.let { selectedTab ->
            binding.offersTabLayout.getTabAt(tabs.indexOf(selectedTab))?.apply {
                select()
                // Without a custom view the rest of the setup is skipped
                val view = customView ?: return
                DataBindingUtil.getBinding<LayoutTabOffersBinding>(view)?.apply {
                    titleText.setTextColor(getColorCompat(UiR.color.tab_text_selected))
                }
            }
            openOfferItems(selectedTab)
        }

        binding.offersTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // tabs[it.position] assumes tab positions match list order, which holds
                    // because tabs were added in list order; updateTabStyle reads tab.isSelected
                    // to pick the style.
                    updateTabStyle(tabs[it.position], it)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    updateTabStyle(tabs[it.position], it)
                }
            }

            // Tapping the already selected tab does not refetch.
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun updateTabStyle(tabItem: OfferResponse, tab: TabLayout.Tab) {
        tab.customView?.let { view ->
            DataBindingUtil.getBinding<LayoutTabOffersBinding>(view)?.apply {
                if (tab.isSelected) {
                    titleText.setTextColor(getColorCompat(UiR.color.tab_text_selected))
                    // Every selection requests the tab's offers with filterId 1; the response
                    // arrives through offersResult.
                    viewModel.fetchTabOffers(
                        OfferBenefitsRequestBody(type = tabItem.type, filterId = 1)
                    )
                } else {
                    titleText.setTextColor(getColorCompat(UiR.color.tab_text_unselected))
                }
            }
        }
    }

    private fun createTabView(tab: OfferResponse): View {
        // Inflated with no parent; the TabLayout attaches it when the tab is added.
        return LayoutTabOffersBinding.inflate(LayoutInflater.from(context), null, false).apply {
            titleText.text = tab.tabTitle
            titleText.setTextColor(getColorCompat(UiR.color.tab_text_unselected))
        }.root
    }

    private fun setupSingleOffer(offer: OfferResponse) {
        binding.offersTabLayout.setGone()
        openOfferItems(offer)
    }

    private fun openOfferItems(offer: OfferResponse) {
        EventX.post(
            AnalyticsEvent(
                "My_Offers_Opened",
                bundleOf(
                    "Tab" to offer.type,
                    "Type" to OffersFilterId.fromId(offer.selectedFilterId)
                )
            )
        )
        // replace removes any earlier OfferItemsFragment in the container. bundleOf throws
        // IllegalArgumentException if the offer's type is not one a Bundle can hold.
        childFragmentManager.beginTransaction()
            .replace(R.id.offers_base_container, OfferItemsFragment().apply {
                arguments = bundleOf("OFFERS_DATA" to offer)
            }, null)
            .commit()
    }
}
