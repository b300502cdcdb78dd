/*
 * Shows game search results for a query. On view creation it reads the query argument, builds a UI
 * manager that supplies the list adapter, observes the view model's results, wires the search box,
 * and then starts a search if a query was passed. Each search, whether initial or typed, posts an
 * analytics event and asks the view model for results; each emitted result either fills the
 * adapter or shows the no-result state. State and events raised through the action handler are
 * pushed back into the view model, and configured games are dispatched to the UI manager as tasks.
 */
package com.velvonix.tictokgame.zoPlay.search.games

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.UnstableApi
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.BaseViewModel.UiState
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.databinding.FragmentZopSearchGamesBinding
import com.velvonix.tictokgame.ui.baazi.GameDataHolder
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.prefetchViewHolder.ZoPlayScreenType
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.CydenoToast
import com.velvonix.tictokgame.zoPlay.InPlaceMutator
import com.velvonix.tictokgame.zoPlay.ZoPlayActionHandler
import com.velvonix.tictokgame.zoPlay.adapters.ZOPlayOuterAdapter
import com.velvonix.tictokgame.zoPlay.models.delegates.taskTypes.GameDelegateTaskType
import com.velvonix.tictokgame.zoPlay.models.ui.ZoPlayAction
import com.velvonix.tictokgame.zoPlay.search.ZoPlaySearchBaseFragment
import com.velvonix.tictokgame.zoPlay.search.compoundViews.SearchBoxCompoundView
import com.velvonix.tictokgame.zoPlay.search.uiModels.ZoPlayGameSearchResultUIModel
import com.velvonix.tictokgame.zoPlay.uiManager.DelegatesTasksHandler
import com.velvonix.tictokgame.zoPlay.uiManager.ZoPlayUIManager
import com.zoplay.entertainment.R

@UnstableApi
class ZoPlaySearchGamesFragment : ZoPlaySearchBaseFragment(), ZoPlayActionHandler, StandardDialogListener,
    DelegatesTasksHandler {

    private val viewModel by viewModels<ZoPlaySearchGamesViewModel>()
    private lateinit var adapter: ZOPlayOuterAdapter
    private lateinit var uiManager: ZoPlayUIManager

    private var gamesBinding: FragmentZopSearchGamesBinding? = null
    /**
     * Throws if read before onViewCreated assigns the gamesBinding or after onDestroyView clears it.
     */
    private val searchBinding get() = gamesBinding!!
    /**
     * Holds the latest query; it stays empty when no argument was passed, which suppresses the
     * initial search.
     */
    private var searchQuery: String = ""

    override fun getLayoutResId(): Int = R.layout.fragment_zop_search_games

    override val iconResId: Int
        get() = R.color.kit_space_grey

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before the setup calls below, because they all read searchBinding.
        gamesBinding = childBinding as FragmentZopSearchGamesBinding
        // A missing argument becomes an empty string, so the search box starts blank and no search
        // runs.
        searchQuery = arguments?.getString("query").orEmpty()
        // setupViews runs before observeResults so that adapter and uiManager are initialised
        // before showResults can touch them.
        setupViews()
        observeResults()
        setupSearchBox()
        // For example, the query "puzzle" posts one Search_Page_Results event and starts a search,
        // while an empty query does neither.
        if (searchQuery.isNotEmpty()) {
            Bundle().apply { putString("searchText", searchQuery) }.also {
                EventX.post(AnalyticsEvent("Search_Page_Results", it))
            }
            viewModel.onSearchTextChanged(searchQuery)
        }
    }

    override fun renderUiState(uiState: UiState<*>) {
        super.renderUiState(uiState)
        // Progress hides the list, and Content shows it again; any other state is left to the base
        // implementation alone.
        when (uiState) {
            is UiState.Progress -> {
                showProgress()
                searchBinding.contentRecyclerView.setGone()
            }

            is UiState.Content -> {
                hideResultState()
                searchBinding.contentRecyclerView.setVisible()
            }

            else -> {}
        }
    }

    private fun observeResults() {
        observeViewModel(viewModel)
        viewModel.searchResults.observe(viewLifecycleOwner) { showResults(it) }
    }

    private fun showResults(result: ZoPlayGameSearchResultUIModel) = with(searchBinding) {
        // An empty result hides the list without submitting anything, so the adapter keeps its
        // previous items out of sight and the message names the query that found nothing.
        if (result.results.isEmpty()) {
            showNoResultFound(result.query)
            contentRecyclerView.isVisible = false
        } else {
            hideResultState()
            contentRecyclerView.isVisible = true
            adapter.submitList(result.results)
        }
    }

    /**
     * In-place mutations are ignored on this screen.
     */
    override fun mutateState(mutator: InPlaceMutator) = Unit

    private fun setupViews() {
        // Hands the progress layout and the no-result text view to the base class fields used by
        // the result-state helpers.
        searchProgressView = searchBinding.inProgressLayout.root
        noResultFoundTv = searchBinding.noResultFoundLayout.valueGradientText

        // The manager's coroutine scope follows the view model, while its lifecycle owner follows
        // the fragment's view.
        uiManager = ZoPlayUIManager(
            activity = this.requireActivity(),
            actionHandler = this,
            scope = viewModel.viewModelScope,
            screenType = ZoPlayScreenType.SEARCH,
            lifecycleOwner = this.viewLifecycleOwner
        )

        adapter = uiManager.bindOuterAdapter(searchBinding.contentRecyclerView)
        setSearchResultsGroup(searchBinding.grpSearchResults)
    }

    /**
     * The context argument is not used; only the game data is forwarded as a completed
     * configuration task.
     */
    override fun onGameConfigured(context: Int, data: GameDataHolder) {
        uiManager.dispatchTask(GameDelegateTaskType.GameConfigTaskCompleted(data))
    }

    private fun setupSearchBox() {
        searchBinding.searchBox.setSearchText(searchQuery)
        searchBinding.searchBox.setSearchListener(object : SearchBoxCompoundView.SearchListener {
            // Each submitted query replaces searchQuery, so a later search box state reflects the
            // most recent search.
            override fun onSearch(query: String) {
                searchQuery = query
                viewModel.onSearchTextChanged(query)
                Bundle().apply { putString("searchText", query) }.also {
                    EventX.post(AnalyticsEvent("Search_Page_Results", it))
                }
            }
        })
    }

    /**
     * Order matters here. The search box is released while the gamesBinding still exists, and the
     * gamesBinding is cleared only after super, so the list can still be reached to drop its adapter
     * reference.
     */
    override fun onDestroyView() {
        searchBinding.searchBox.release()
        super.onDestroyView()
        searchBinding.contentRecyclerView.adapter = null
        gamesBinding = null
        // The UI manager is released last, after the binding and list adapter have been let go.
        uiManager.release()
    }

    override fun showMessage(message: String) {
        CydenoToast.makeToast(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * States and events from the delegates are routed through the view model instead of being
     * rendered here directly.
     */
    override fun renderState(state: UiState<*>) {
        viewModel.postUiState(state)
    }

    override fun onUiEvent(event: BaseViewModel.UiEvent) {
        viewModel.postUiEvent(event)
    }

    /**
     * Dialog button clicks are turned into ButtonClicked actions and handled by the UI manager.
     */
    override fun onButtonClicked(position: Int, buttonData: ButtonData) {
        uiManager.handleAction(ZoPlayAction.ButtonClicked(position, buttonData))
    }

    /**
     * The remaining dialog callbacks do nothing here.
     */
    override fun close() = Unit
    override fun onDismiss() = Unit
    override fun onOptionSelected(option: Int) = Unit
}
