/*
 * Shows search results for the cydeno TV section inside the shared search screen. On view creation
 * the fragment takes the child binding from the base fragment and reads an initial query from its
 * arguments. It then sets up the search box, a horizontal language-filter list and a three-column
 * results grid before observing the SearchViewModel. Each search, typed or passed in, updates the
 * heading, sends the keyword to the view model and posts an analytics event. Results and loading
 * states come back through renderUiState, which shows or hides the grid, heading and filter list.
 */
package com.velvonix.tictokgame.zoPlay.search.cydenoTv

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.databinding.FragmentZopSearchWinzotvBinding
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.zoPlay.search.ZoPlaySearchBaseFragment
import com.velvonix.tictokgame.zoPlay.search.compoundViews.SearchBoxCompoundView
import com.cydeno.zoTV.adapter.AdapterSource
import com.cydeno.zoTV.adapter.LanguageFilterAdapter
import com.cydeno.zoTV.adapter.MoreLikeThisAdapter
import com.cydeno.zoTV.models.LanguageFilter
import com.cydeno.zoTV.models.SearchResults
import com.cydeno.zoTV.models.Series
import com.cydeno.zoTV.models.ZoTvUiState
import com.cydeno.zoTV.utils.Constants
import com.cydeno.zoTV.viewModel.SearchViewModel
import com.zoplay.entertainment.R

class ZoPlaySearchCydenoTvFragment : ZoPlaySearchBaseFragment() {
    /**
     * Non-null only between onViewCreated and onDestroyView, and tvBinding throws if it is read
     * outside that window.
     */
    private var _binding: FragmentZopSearchWinzotvBinding? = null
    private val tvBinding: FragmentZopSearchWinzotvBinding
        get() = _binding!!

    /**
     * Both adapters are created in setupAdapters, and until then the safe calls on them do
     * nothing.
     */
    private var moreLikeThisAdapter: MoreLikeThisAdapter? = null
    private var languageFilterAdapter: LanguageFilterAdapter? = null

    override fun getLayoutResId(): Int = R.layout.fragment_zop_search_winzotv

    /**
     * Holds the last searched text, starting from the "query" argument and overwritten on each
     * onSearch.
     */
    private var query: String = ""
    private val viewModel: SearchViewModel by viewModels()

    private fun observeResults() {
        observeUiState(viewModel)
        // Each emitted filter list replaces the language chips' items, delivered only while the
        // view's lifecycle is active.
        viewModel.languageFilters.observe(viewLifecycleOwner, ::applyResults)
    }

    private fun applyResults(list: List<LanguageFilter>) {
        languageFilterAdapter?.setItems(list)
    }

    private fun setupAdapters() {
        moreLikeThisAdapter = MoreLikeThisAdapter(
            itemClickListener = object : BaseRecyclerViewAdapter.ItemClickListener<Series> {
                override fun onItemClick(item: Series) {
                    // Opens the player for the tapped series and passes the view model's current
                    // language code as extra data.
                    Constants.launchVideoPlayer(
                        seriesId = item.seriesId,
                        episodeNumber = item.totalEpisodes,
                        source = item.thumbnail,
                        isTrailer = item.isDrmEnabledSeries,
                        isWebVideoPlayerEnabled = item.isWebVideoPlayerEnabled,
                        context = requireContext(),
                        isVideoPlayedFromAndroid = item.isZoPrime,
                        extraData = viewModel.getLanguageCode(),
                    )
                }
            },
            source = AdapterSource.SEARCH_FRAGMENT,
            titleProvider = viewModel::getLanguageCode
        )

        languageFilterAdapter = LanguageFilterAdapter(object :
            BaseRecyclerViewAdapter.ItemClickListener<LanguageFilter> {
            override fun onItemClick(item: LanguageFilter) {
                // Tapping the already selected language clears the filter
                viewModel.setLanguageCode(if (item.isSelected) null else item.code)
            }
        })

        tvBinding.languageFilterList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = languageFilterAdapter
        }

        tvBinding.contentRecyclerView.apply {
            // Results are laid out three per row.
            layoutManager = GridLayoutManager(context, 3)
            adapter = moreLikeThisAdapter
        }
    }

    private fun setupSearchBox() {
        // Prefills the box with the argument query so that it matches the heading.
        tvBinding.searchBox.setSearchText(query)
        tvBinding.searchBox.setSearchListener(object: SearchBoxCompoundView.SearchListener {
            override fun onSearch(query: String) {
                // The qualified this is needed because the callback's parameter shadows the
                // fragment's query field.
                this@ZoPlaySearchCydenoTvFragment.query = query
                setHeadingText(this@ZoPlaySearchCydenoTvFragment.query)
                viewModel.updateKeyword(this@ZoPlaySearchCydenoTvFragment.query)

                // Uses the same event name and key as the initial search in onViewCreated, so
                // typed and passed-in searches are counted alike.
                EventX.post(
                    AnalyticsEvent(
                        "Search_Page_Results",
                        Bundle().apply {
                            putString("searchText", this@ZoPlaySearchCydenoTvFragment.query)
                        }
                    )
                )
            }
        })
    }

    private fun setupViews() {
        applyBorderBackground(tvBinding.grpSearchResults)
        setupAdapters()
        setHeadingText(query)
    }

    fun setHeadingText(text: String) {
        // Blank or whitespace-only text shows the generic top heading; otherwise the trimmed text
        // is inserted, so "  cats " appears as "cats".
        tvBinding.headingText.text = if (text.trim().isEmpty())
            getStringFromHelper(R.string.top_in_cydeno_tv)
        else
            getStringFromHelper(R.string.top_results_for, text.trim())
    }

    override fun onDestroyView() {
        // Released before the tvBinding is cleared, because tvBinding throws once _binding is null.
        tvBinding.searchBox.release()
        super.onDestroyView()
        _binding = null
    }

    override fun renderUiState(uiState: BaseViewModel.UiState<*>) {
        // Only wrapped data states are handled here, and every other state goes straight to the
        // base implementation.
        when(uiState) {
            is BaseViewModel.UiState.ContentWithData<*> -> {
                super.renderUiState(uiState)
                when(val data = uiState.data) {
                    is ZoTvUiState.Content<*> -> {
                        // Content data is cast to SearchResults, and any other type throws
                        // ClassCastException.
                        val results = (data.data as SearchResults)
                        moreLikeThisAdapter?.updateItems(results.seriesData)
                        hideResultState()
                        tvBinding.contentRecyclerView.setVisible()
                        tvBinding.headingText.setVisible()
                        tvBinding.languageFilterList.setVisible()
                    }
                    is ZoTvUiState.Loading -> {
                        // While loading, the grid, heading and filters are hidden and the progress
                        // view is shown.
                        showProgress()
                        tvBinding.contentRecyclerView.setGone()
                        tvBinding.headingText.setGone()
                        tvBinding.languageFilterList.setGone()
                    }
                    else -> {}
                }
            }
            else -> super.renderUiState(uiState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before anything below touches tvBinding.
        _binding = childBinding as FragmentZopSearchWinzotvBinding
        query = arguments?.getString("query") ?: ""
        // Hands this layout's progress and no-result views to the base fragment's fields.
        searchProgressView = tvBinding.inProgressLayout.root
        noResultFoundTv = tvBinding.noResultFoundLayout.valueGradientText
        // setupViews runs before observeResults so that the adapters exist when the first
        // emissions are delivered.
        setupViews()
        setupSearchBox()
        observeResults()
        // An empty argument skips the initial search and keeps the generic heading set by
        // setupViews.
        if (query.isNotEmpty()) {
            viewModel.updateKeyword(query)
            setHeadingText(query)

            EventX.post(
                AnalyticsEvent(
                    "Search_Page_Results",
                    Bundle().apply {
                        putString("searchText", query)
                    }
                )
            )
        }
    }
}
