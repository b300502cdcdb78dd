/*
 * Hosts a search screen: typing or pressing the keyboard's search action sends the full text field
 * contents to SearchViewModel, and tapping a language chip sets or clears the view model's
 * language code. The fragment observes two LiveData streams from the view model. The language
 * filter list feeds a horizontal chip row. The UI state switches between a skeleton placeholder
 * and a three-column results grid. Tapping a result logs its position and opens the video player
 * with the current language code. The binding exists only between onViewCreated and onDestroyView,
 * and the text watcher is removed before the binding is cleared.
 */
package com.cydeno.zoTV.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.setBackgroundIfNone
import com.velvonix.tictokgame.utils.visible
import com.cydeno.zoTV.R
import com.cydeno.zoTV.adapter.AdapterSource
import com.cydeno.zoTV.adapter.LanguageFilterAdapter
import com.cydeno.zoTV.adapter.MoreLikeThisAdapter
import com.cydeno.zoTV.alphaStrokedGradientDrawable
import com.cydeno.zoTV.analytics.ZoTvAnalyticsEventHelper
import com.cydeno.zoTV.databinding.FragmentSearchBinding
import com.cydeno.zoTV.models.LanguageFilter
import com.cydeno.zoTV.models.SearchResults
import com.cydeno.zoTV.models.Series
import com.cydeno.zoTV.models.ZoTvUiState
import com.cydeno.zoTV.roundedSolid32Drawable
import com.cydeno.zoTV.solidRoundedFloatDrawable
import com.cydeno.zoTV.utils.Constants
import com.cydeno.zoTV.utils.ZoTvConstants
import com.cydeno.zoTV.viewModel.SearchViewModel
import com.velvonix.tictokgame.utils.dipIntToPx

class SearchFragment: BaseLayoutFragment() {

    private val searchViewModel: SearchViewModel by viewModels()
    /**
     * Assigned in onViewCreated and nulled in onDestroyView; reading binding outside that window
     * throws because of the non-null assertion.
     */
    private var _binding: FragmentSearchBinding? = null
    val binding: FragmentSearchBinding get() = _binding!!

    private var moreLikeThisAdapter: MoreLikeThisAdapter? = null
    private var languageFilterAdapter: LanguageFilterAdapter? = null
    /**
     * Kept as a field so that onDestroyView can detach the same watcher instance that
     * setupSearchUi attached.
     */
    private var searchTextWatcher: TextWatcher? = null

    override fun getLayoutResId() = R.layout.fragment_search
    override fun isDarkMode(): Boolean = true

    /**
     * Returns a color resource, not an icon, and this fragment uses it for both the status bar and
     * the window background.
     */
    override fun getIconResId(): Int {
        return R.color.blue_1A1A
    }

        /**
         * The watcher is removed while the binding is still set; after super runs, the binding is
         * cleared so the destroyed view hierarchy is not retained.
         */
        override fun onDestroyView() {
            binding.etSearch.removeTextChangedListener(searchTextWatcher)
            super.onDestroyView()
            _binding = null
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // The cast allows null, but any later use of binding would then throw.
            _binding = childBinding as FragmentSearchBinding?
            val initialQuery = arguments?.getString("query")
            setStatusBarColor(getColorCompat(getIconResId()))

            // The watcher is attached later in setupSearchUi, so this setText does not call
            // updateKeyword; only the heading reflects the initial query.
            if (initialQuery != null) {
                binding.etSearch.setText(initialQuery)
                updateResultsHint(initialQuery)
            }

            requireActivity().window.decorView.setBackgroundColor(resources.getColor(getIconResId(), null))

            setupSearchUi()
            observeViewModel()
        }

        private fun observeViewModel() {
            observeViewModel(searchViewModel)
            searchViewModel.languageFilters.observe(viewLifecycleOwner) {
                // The non-null assertion throws if the view model ever emits a null list.
                languageFilterAdapter?.setItems(it!!)
            }
            // ContentWithData carries a ZoTvUiState. Loading shows the skeleton and hides the
            // grid, and Content fills the grid and hides the skeleton. Any other data state leaves
            // the views as they are, and any other outer state hides both.
            searchViewModel.uiState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is BaseViewModel.UiState.ContentWithData -> {
                        when (val dataState = state.data) {
                            is ZoTvUiState.Loading -> {
                                setupLoadingPlaceholders()
                                binding.searchLoading.loadingView.visible()
                                binding.recyclerView.gone()
                            }

                            is ZoTvUiState.Content<*> -> {
                                // Throws ClassCastException if the content payload is anything
                                // other than SearchResults.
                                val searchResults = dataState.data as SearchResults
                                moreLikeThisAdapter?.updateItems(searchResults.seriesData)
                                binding.searchLoading.loadingView.gone()
                                binding.recyclerView.visible()
                            }
                        }
                    }

                    else -> {
                        binding.searchLoading.loadingView.gone()
                        binding.recyclerView.gone()
                    }
                }
            }
        }

        private fun setupSearchUi() {
            binding.backBtn.apply {
                background = alphaStrokedGradientDrawable()
                setCydenoClickListener {
                    ZoTvAnalyticsEventHelper().onSearchBack()
                    navigateBack()
                }
            }
            binding.etSearch.apply {
                // Returning true consumes the search action after the keyboard is hidden and the
                // query is sent. Any other action returns false so the default editor handling
                // still runs.
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(windowToken, 0)
                        val query = text.toString()
                        searchViewModel.updateKeyword(query)
                        updateResultsHint(query)
                        true
                    } else false
                }
                background = roundedSolid32Drawable()

                searchTextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    // Runs after every edit and reads the whole field, not just the change. Typing
                    // "cat" sends "c", "ca", then "cat", and pressing search sends "cat" again.
                    override fun afterTextChanged(editable: Editable?) {
                        val query = text.toString()
                        searchViewModel.updateKeyword(query)
                        updateResultsHint(query)
                    }
                }
                addTextChangedListener(searchTextWatcher)
            }

            val searchIconUrl = buildAppDrawableUrl("no_land_support/search_icon.png").orEmpty()
            val searchEditText = binding.etSearch
            // The icon loads through a callback, so the start compound drawable appears only when
            // loading finishes.
            loadImageDrawable(searchIconUrl, 20f, 20f, searchEditText) { drawable ->
                searchEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            }

            setupRecyclerViews()
        }

        private fun setupRecyclerViews() {
            // titleProvider is handed the view model's getLanguageCode reference, so the adapter
            // reads the current code whenever it calls it rather than a copy taken here.
            moreLikeThisAdapter = MoreLikeThisAdapter(source = AdapterSource.SEARCH_FRAGMENT, itemClickListener = object : BaseRecyclerViewAdapter.ItemClickListener<Series> {
                override fun onItemClick(item: Series) {
                    // Gives the clicked card's position for analytics: the third card gives 2, an
                    // item not found gives -1, and a missing adapter gives 0.
                    val index = moreLikeThisAdapter?.getItems()?.indexOf(item) ?: 0
                    ZoTvAnalyticsEventHelper().onSearchCardClicked(item.seriesId, index)
                    // The language code active at tap time is forwarded as extraData.
                    Constants.launchVideoPlayer(
                        seriesId = item.seriesId,
                        episodeNumber = item.totalEpisodes,
                        source = item.thumbnail,
                        isTrailer = item.isDrmEnabledSeries,
                        isWebVideoPlayerEnabled = item.isWebVideoPlayerEnabled,
                        context = requireContext(),
                        isVideoPlayedFromAndroid = item.isZoPrime,
                        extraData = searchViewModel.getLanguageCode()
                    )
                }
            }, titleProvider = searchViewModel::getLanguageCode )
            languageFilterAdapter = LanguageFilterAdapter(object : BaseRecyclerViewAdapter.ItemClickListener<LanguageFilter> {
                override fun onItemClick(item: LanguageFilter) {
                    // Tapping the selected language clears the filter
                    val selectedCode = if (item.isSelected) null else item.code
                    searchViewModel.setLanguageCode(selectedCode)
                }
            })

            binding.languageFilter.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = languageFilterAdapter
            }

            binding.recyclerView.apply {
                layoutManager = GridLayoutManager(context, 3)
                adapter = moreLikeThisAdapter
            }
        }

        /**
         * Shows placeholder rows 3 to 5 and gives each of the 15 rectangles a rounded drawable.
         * The drawable is passed as a lambda so that one is built only when setBackgroundIfNone
         * asks for it, which matters because this runs on every Loading state.
         */
        fun setupLoadingPlaceholders() {
            with(binding.searchLoading) {
                loadingRow3.visible()
                loadingRow4.visible()
                loadingRow5.visible()
                val loadingDrawable = { solidRoundedFloatDrawable(loadingRectCornerRadius) }
                rect1.setBackgroundIfNone { loadingDrawable() }
                rect2.setBackgroundIfNone { loadingDrawable() }
                rect3.setBackgroundIfNone { loadingDrawable() }
                rect4.setBackgroundIfNone { loadingDrawable() }
                rect5.setBackgroundIfNone { loadingDrawable() }
                rect6.setBackgroundIfNone { loadingDrawable() }
                rect7.setBackgroundIfNone { loadingDrawable() }
                rect8.setBackgroundIfNone { loadingDrawable() }
                rect9.setBackgroundIfNone { loadingDrawable() }
                rect10.setBackgroundIfNone { loadingDrawable() }
                rect11.setBackgroundIfNone { loadingDrawable() }
                rect12.setBackgroundIfNone { loadingDrawable() }
                rect13.setBackgroundIfNone { loadingDrawable() }
                rect14.setBackgroundIfNone { loadingDrawable() }
                rect15.setBackgroundIfNone { loadingDrawable() }
            }
        }

        private fun updateResultsHint(keyword: String) {
            // A blank or whitespace-only keyword shows the discover heading. Otherwise the keyword
            // is formatted into the results heading, so "  " gives discover and "cat" gives the
            // results heading with "cat".
            binding.heading.text = if (keyword.trim().isEmpty()) {
                getStringFromHelper(R.string.heading_discover)
            } else {
                getStringFromHelper(R.string.heading_search_results,keyword)
            }
        }

        companion object {
            /**
             * Must match the literal "query" key that onViewCreated reads.
             */
            private const val ARG_QUERY = "query"
            private const val ARG_LANGUAGE_CODE = "languageCode"

            /**
             * Null values are stored as null; a null query makes getString return null, so
             * onViewCreated leaves the field and the heading untouched.
             */
            fun createArguments(query: String?, languageCode: String?): Bundle {
                val bundle = Bundle()
                bundle.putString(ARG_QUERY, query)
                bundle.putString(ARG_LANGUAGE_CODE, languageCode)
                return bundle
            }
        }
}

// Passed to the drawable of every loading placeholder rectangle
private val loadingRectCornerRadius = ZoTvConstants.Dimens.DP_2

private val dp2 = 2.dipIntToPx()
