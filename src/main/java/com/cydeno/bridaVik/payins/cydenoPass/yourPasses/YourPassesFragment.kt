/*
 * Shows the user's passes for one service type from the state published by YourPassesViewModel,
 * which starts its fetch when it is created. onViewCreated takes the child binding, attaches the
 * adapter, then subscribes to that state and wires the buttons. Each emitted state either fills
 * the list or swaps in an empty-state group, and logs a screen-opened event with the pass count.
 * The explore button starts out opening CydenoPassFragment, but the empty state replaces its
 * listener with a deep-link handler. The binding exists only between onViewCreated and
 * onDestroyView.
 */
package com.cydeno.bridaVik.payins.cydenoPass.yourPasses

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.common.utils.strokedRoundedRect10Gray
import com.cydeno.bridaVik.databinding.FragmentYourPassesBinding
import com.cydeno.bridaVik.payins.models.YourPassesResponse
import com.cydeno.bridaVik.payins.models.YourPassesUiState
import com.cydeno.bridaVik.payins.cydenoPass.CydenoPassFragment

class YourPassesFragment : BaseLayoutFragment() {


    companion object {
        /**
         * Both values may be null; "serviceType" reaches the view model through its
         * SavedStateHandle, which viewModels() seeds from these arguments, and "BUNDLE_SOURCE" is
         * passed on to CydenoPassFragment.
         */
        fun newInstance(serviceType: String?, source: String?): YourPassesFragment {
            return YourPassesFragment().apply {
                arguments = bundleOf(
                    "serviceType" to serviceType,
                    "BUNDLE_SOURCE" to source
                )
            }
        }
    }

    val viewModel by viewModels<YourPassesViewModel>()
    private var binding: FragmentYourPassesBinding? = null
    val passAdapter by lazy { createPassAdapter() }

    private fun createPassAdapter(): ActivePassAdapter {


        return ActivePassAdapter()
    }

    /**
     * Lazy, so the arguments are read on first use, after newInstance has set them;
     * requireArguments throws if the fragment was created without arguments.
     */
    private val source by lazy { requireArguments().getString("BUNDLE_SOURCE") }

    /**
     * Throws if called before onViewCreated or after onDestroyView, because binding is null
     * outside that window.
     */
    fun getBinding() = binding!!

    override fun getLayoutResId(): Int {
        return R.layout.fragment_your_passes
    }

    override fun getIconResId(): Int {
        return com.cydeno.uitoolkit.R.color.screen_background
    }

    override fun isDarkMode(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the setup calls below, since each of them goes through getBinding.
        binding = getChildBinding<FragmentYourPassesBinding>()!!
        setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.screen_background))
        setupRecyclerView()
        observeState()
        setupClickListeners()
    }

    private fun setupRecyclerView() {
        getBinding().rvActivePasses.adapter = passAdapter
    }

    private fun setupClickListeners() {
        getBinding().backButton.setCydenoClickListener(::onBackClicked)
        getBinding().explorePassesBtn.setCydenoClickListener(::onExploreClicked)
    }

    fun onBackClicked(view: View) {
        navigateBack()
    }

    fun onExploreClicked(view: View) {
        Analytics.logEvent(
            "my_subscription_cta_clicked",
            bundleOf("subcription_type" to "zopass")
        )
        val tag = CydenoPassFragment::class.java.simpleName
        // Return to an already open pass screen instead of opening a second one
        if (activity?.supportFragmentManager?.findFragmentByTag(tag) != null) {
            // Flag 0 pops only the entries above the one with this name and keeps that entry
            // itself on the stack.
            activity?.supportFragmentManager?.popBackStack(tag, 0)
        } else {
            navigator.addToBackStack(R.id.fragment_container, CydenoPassFragment.newInstance(source), null, tag)
        }
    }


    private fun observeState() {
        observeViewModel(viewModel)
        // Because the observer is tied to viewLifecycleOwner, a recreated view receives the last
        // state again and re-runs onStateChanged, analytics event included.
        viewModel.passesUiState.observe(viewLifecycleOwner, ::onStateChanged)
    }

    fun onStateChanged(state: YourPassesUiState) {
        // The when yields the count for analytics; for example, Success with three active passes
        // logs 3, and Empty always logs 0.
        val passCount = when (state) {
            is YourPassesUiState.Success -> {
                showPasses(state.yourPassesResponse)
                state.yourPassesResponse.activePasses.size
            }

            is YourPassesUiState.Empty -> {
                showEmptyState(state.yourPassesResponse)
                0
            }
        }
        Analytics.logEvent(
            "my_subscription_screen_opened",
            bundleOf(
                "subcription_type" to "zopass",
                "no_of_passes" to passCount
            )
        )
    }

    fun onUnavailableCtaClicked(response: YourPassesResponse, view: View) {
        AppLinksUtils.handleDeepLink(
            context = requireContext(),
            url = response.unavailablePassDetails?.cta?.deeplink
        )
    }

    fun showPasses(response: YourPassesResponse) {
        getBinding().emptyListGroup.setGone()
        getBinding().rvActivePasses.setVisible()
        // Both states write the response title into emptyText; only the empty state also sets
        // headerText.
        getBinding().emptyText.text = response.title
        // The list holds only active passes; an empty list never reaches here because the view
        // model sends Empty instead.
        passAdapter.setItems(response.activePasses)
    }

    fun showEmptyState(response: YourPassesResponse) {
        getBinding().rvActivePasses.setGone()
        getBinding().emptyListGroup.setVisible()
        getBinding().emptyText.text = response.title

        // This replaces the explore listener from setupClickListeners, so in the empty state the
        // button opens the response's deep link instead of the pass screen. The url passed is null
        // when the response has no unavailable-pass CTA.
        getBinding().explorePassesBtn.apply {
            text = response.unavailablePassDetails?.cta?.ctaMessage
            setCydenoClickListener { view -> onUnavailableCtaClicked(response, view) }
        }
        // Falls back to the local no_active_passes string when the response carries no
        // unavailable-pass text.
        getBinding().headerText.text =
            response.unavailablePassDetails?.text ?: getStringFromHelper(R.string.no_active_passes)

        getBinding().emptyListIcon.loadImageWithListener(response.unavailablePassDetails?.imageUrl)

        getBinding().headerDivider.background = strokedRoundedRect10Gray()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding views after they are destroyed; any
        // later getBinding call throws.
        binding = null
    }


}
