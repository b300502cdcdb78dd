/*
 * Shows social search results as a two-column grid of expert cards. The view is set up in a fixed
 * order: read the query from the "query" argument, attach the binding, point the inherited
 * progress and no-result fields at this layout, then wire the grid, the search box and the
 * observers. After setup, a non-empty query triggers a first search. Later searches come from
 * search box text changes or from an OK result for request 151, and each one goes through the view
 * model. Results arrive through searchResults, and loading state arrives through renderUiState.
 */
package com.velvonix.tictokgame.zoPlay.search.social

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.databinding.FragmentZopSearchSocialBinding
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.zoPlay.search.ZoPlaySearchBaseFragment
import com.velvonix.tictokgame.zoPlay.search.compoundViews.SearchBoxCompoundView
import com.cydeno.gallaDor.ui.GallaDorSearchViewModel
import com.cydeno.gallaDor.ui.adapter.SocialCardAdapter
import com.cydeno.gallaDor.ui.adapter.GallaDorHomeAdapter
import com.zoplay.entertainment.R

class ZoPlaySearchSocialFragment : ZoPlaySearchBaseFragment() {

    private var _binding: FragmentZopSearchSocialBinding? = null
    /**
     * Throws if read before onViewCreated assigns _binding or after onDestroyView clears it.
     */
    val socialBinding get() = _binding!!
    /**
     * Holds the latest search text, first from the arguments and then from the search box, so a
     * refresh after an activity result re-runs the same query.
     */
    private var searchQuery: String = ""

    private val viewModel by viewModels<GallaDorSearchViewModel>()
    private var cardAdapter: SocialCardAdapter? = null

    override fun getLayoutResId(): Int = R.layout.fragment_zop_search_social

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key gives an empty query, which skips the first search and its
        // analytics event below.
        searchQuery = arguments?.getString("query") ?: ""
        // Must be assigned before any socialBinding access in the setup calls that follow.
        _binding = childBinding as FragmentZopSearchSocialBinding
        // Set before any search starts, so the inherited progress and empty-state fields refer to
        // this layout's views.
        searchProgressView = socialBinding.inProgressLayout.root
        noResultFoundTv = socialBinding.noResultFoundLayout.valueGradientText
        showSearchResults()
        setupRecyclerView()
        setupSearchBox()
        observeExperts()
        // With an empty query the grid stays as laid out and nothing is logged, and the first
        // search waits for the search box.
        if (searchQuery.isNotEmpty()) {
            viewModel.onSearchTextChanged(searchQuery)
            val eventBundle = Bundle().apply { putString("searchText", searchQuery) }
            EventX.post(AnalyticsEvent("Search_Page_Results", eventBundle))
        }
    }

    private fun setupRecyclerView() {
        cardAdapter = SocialCardAdapter()
        socialBinding.expertsList.apply {
            // Two cards per row.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = cardAdapter
            addItemDecoration(GallaDorHomeAdapter.CardSpacingDecoration(false))
        }
    }

    private fun setupSearchBox() {
        socialBinding.searchBox.setSearchText(searchQuery)
        socialBinding.searchBox.setSearchListener(
            object : SearchBoxCompoundView.SearchListener {
                override fun onSearchTextChanged(searchText: String) {
                    searchQuery = searchText
                    viewModel.onSearchTextChanged(searchQuery)
                    val eventBundle = Bundle().apply { putString("searchText", searchQuery) }
                    EventX.post(AnalyticsEvent("Search_Page_Results", eventBundle))
                }
            },
        )
    }

    private fun observeExperts() {
        observeViewModel(viewModel)
        viewModel.searchResults.observe(viewLifecycleOwner) { sections ->
            val experts = sections.firstOrNull()?.experts ?: emptyList()
            if (experts.isEmpty()) socialBinding.expertsList.setGone()
            else {
                // Jumps to the top before new data arrives, so a fresh result set does not open at
                // the old scroll offset.
                socialBinding.expertsList.scrollToPosition(0)
                socialBinding.expertsList.setVisible()
                cardAdapter?.updateExperts(experts)
            }
        }
    }

    override fun renderUiState(uiState: BaseViewModel.UiState<*>) {
        super.renderUiState(uiState)
        // The grid's visibility is set both here and in the results observer, so whichever
        // callback runs last decides it. States other than Progress and Content are handled only
        // by super.
        if (uiState is BaseViewModel.UiState.Progress) {
            showProgress()
            socialBinding.expertsList.setGone()
        } else if (uiState is BaseViewModel.UiState.Content) {
            hideProgress()
            socialBinding.expertsList.setVisible()
        }
    }

    private fun showSearchResults() {
        setSearchResultsView(socialBinding.grpSearchResults)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Request code 151 with RESULT_OK re-runs the stored query to refresh the results. Any
        // other code, or a cancelled result, changes nothing.
        if (requestCode == 151 && resultCode == Activity.RESULT_OK) viewModel.onSearchTextChanged(searchQuery)
    }

    override fun onDestroyView() {
        // Released before super and before _binding is cleared, since socialBinding throws once _binding
        // is null.
        socialBinding.searchBox.releaseResources()
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be freed while the fragment lives on,
        // and socialBinding throws until the next onViewCreated.
        _binding = null
    }
}
