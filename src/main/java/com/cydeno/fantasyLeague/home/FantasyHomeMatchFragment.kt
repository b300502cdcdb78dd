/*
 * Shows the home widgets for one sport, whose id is read from the "sport_id" argument.
 * onViewCreated takes the binding, asks the view model to load, creates the list adapter, and then
 * subscribes to the activity area, widgets, empty message and event streams. Widgets and empty
 * messages switch the screen between the list and the empty view. Filtering goes from the top
 * bar's filter action to viewModel.showFilters, then to an OpenFilterBottomSheet event that shows
 * a sheet targeting this fragment; the sheet's result comes back in onActivityResult as
 * FILTER_LIST and is passed to applyFilters. onResume reloads the data when FantasyRepository has
 * a stored entry for the sport, and then removes that entry.
 */
package com.cydeno.fantasyleague.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.data.model.ActionType
import com.velvonix.tictokgame.data.model.ActivityAreaModel
import com.velvonix.tictokgame.data.model.ActivityAreaOfferModel
import com.velvonix.tictokgame.data.model.CouponVariants
import com.velvonix.tictokgame.data.model.TopBarClickHandler
import com.velvonix.tictokgame.data.model.TopBarIconData
import com.velvonix.tictokgame.fragments.FilterBottomSheet
import com.velvonix.tictokgame.fragments.FilterThemes
import com.velvonix.tictokgame.fragments.newInstance as newFilterBottomSheet
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.FragmentFantasyHomeMatchBinding
import com.cydeno.fantasyleague.ContainerActivity
import com.cydeno.fantasyleague.howToPlay.HowToPlayTabsFragment
import com.cydeno.fantasyleague.model.EmptyListMessage
import com.cydeno.fantasyleague.model.Widget
import com.cydeno.fantasyleague.utils.Constants
import com.cydeno.fantasyleague.utils.FantasyRepository

class FantasyHomeMatchFragment : BaseLayoutFragment() {

    companion object {
        /**
         * Set as the target request code on the filter sheet and matched in onActivityResult.
         */
        private const val REQUEST_CODE_FILTERS = 101

        /**
         * The id goes under "sport_id", the key getSportIdFromArguments reads; a fragment built
         * without arguments makes requireArguments throw.
         */
        fun newInstance(
            sportId: Int,
        ): FantasyHomeMatchFragment {
            val fragment = FantasyHomeMatchFragment()
            val args = Bundle()
            args.putInt("sport_id", sportId)
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel by viewModels<FantasyMatchViewModel>()
    /**
     * Read lazily on first use, which is in setupRecyclerView or onResume, both after the
     * arguments are set.
     */
    private val sportId: Int by lazy { getSportIdFromArguments() }

    private var _binding: FragmentFantasyHomeMatchBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView, and the !! throws outside that window.
     */
    private val binding: FragmentFantasyHomeMatchBinding
        get() = _binding!!

    /**
     * The sheet is created on the first filter event, reused after that, and dropped in
     * onDestroyView.
     */
    private var filterBottomSheet: FilterBottomSheet? = null
    /**
     * Assigned in setupRecyclerView, which onViewCreated calls before setupObservers, so
     * onMatchesLoaded always finds it set.
     */
    private lateinit var fantasyHomeListAdapter: FantasyHomeListAdapter
    override fun getLayoutResId(): Int {
        return R.layout.fragment_fantasy_home_match
    }

    @Suppress("UNCHECKED_CAST")
    private fun setupObservers() {
        observeViewModel(viewModel)

        viewModel.activityArea.observe(viewLifecycleOwner, { onActivityAreaModelChanged(it) })
        viewModel.widgets.observe(viewLifecycleOwner, { onMatchesLoaded(it) })
        viewModel.emptyMessage.observe(viewLifecycleOwner, { showEmptyMessage(it) })

        viewModel.events.observe(
            viewLifecycleOwner,
            EventObserver<FantasyMatchViewModel.FantasyMatchFragmentEvents> {
                when (it) {
                    is FantasyMatchViewModel.FantasyMatchFragmentEvents.OpenFilterBottomSheet -> {
                        // The target fragment makes the sheet's result arrive in this fragment's
                        // onActivityResult with REQUEST_CODE_FILTERS.
                        if (filterBottomSheet == null) {
                            filterBottomSheet =
                                newFilterBottomSheet(it.filterList, filterBottomSheet, FilterThemes.FantasyTheme)

                            filterBottomSheet?.setTargetFragment(this, REQUEST_CODE_FILTERS)
                        }
                        // The isAdded check keeps the same sheet instance from being shown again
                        // while it is already attached.
                        if (filterBottomSheet != null && filterBottomSheet?.isAdded == false) {
                            filterBottomSheet!!.show(parentFragmentManager, FilterBottomSheet::class.java.simpleName)
                        }
                    }
                }
            },
        )
    }

    private fun onActivityAreaModelChanged(model: ActivityAreaModel) {
        val activityAreaModal = ActivityAreaOfferModel(CouponVariants.FANTASY_LEAGUE, childFragmentManager)
        // A new handler is attached each time the activity area model changes, and it reaches the
        // view model and sportId through the fragment.
        model.clickHandler = object : TopBarClickHandler(requireContext(), activityAreaModal) {
            override fun handleClick(topBarIconData: TopBarIconData) {
                when (topBarIconData.actionType) {
                    ActionType.FILTER.type -> {
                        EventX.post(AnalyticsEvent("Fantasy_activityarea_filter"))
                        viewModel.showFilters()
                    }
                    ActionType.HOW_TO_PLAY.type -> {
                        EventX.post(AnalyticsEvent("Fantasy_activityarea_howtoplay_select"))
                        ContainerActivity.launch(
                            requireContext(),
                            ContainerActivity.FragmentType.HOW_TO_PLAY_FRAGMENT,
                            HowToPlayTabsFragment.createArguments(sportId),
                        )
                    }
                }
                // The super call runs for every action type, including the two handled above.
                super.handleClick(topBarIconData)
            }
        }
        binding.model = model
        // Applies the new model to the views right away instead of on the next frame.
        binding.executePendingBindings()
    }

    private fun onMatchesLoaded(widgetList: List<Widget>?) {
        binding.rvMatchList.setVisible()
        binding.emptyMessageView.root.setGone()
        // A null list throws here through the !!.
        fantasyHomeListAdapter.setItems(widgetList!!)
    }

    private fun showEmptyMessage(it: EmptyListMessage) {
        binding.rvMatchList.setGone()
        binding.emptyMessageView.root.setVisible()
        // with(Constants) brings the bindEmptyList extension into scope for the empty view
        // binding.
        with(Constants) { binding.emptyMessageView.bindEmptyList(it) }
    }

    private fun setupRecyclerView() {
        fantasyHomeListAdapter = FantasyHomeListAdapter(sportId)
        binding.rvMatchList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvMatchList.adapter = fantasyHomeListAdapter
    }

    private fun getSportIdFromArguments(): Int {
        return requireArguments().getInt("sport_id")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A filter result that arrives while the fragment is not visible is ignored, though the
        // super call below still runs.
        if (requestCode == REQUEST_CODE_FILTERS && isVisible) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val list = data.getParcelableArrayListExtra<Parcelable>("FILTER_LIST")
                if (list != null) {
                    @Suppress("UNCHECKED_CAST")
                    viewModel.applyFilters(list as ArrayList<com.velvonix.tictokgame.data.model.FilterDataList>)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Setting the adapter to null calls FantasyHomeListAdapter.onDetachedFromRecyclerView,
        // which releases the nested adapters; this must happen before _binding is cleared.
        binding.rvMatchList.adapter = null
        _binding = null
        filterBottomSheet = null
    }

    override fun onResume() {
        super.onResume()
        val repository = FantasyRepository
        // The repository entry acts as a one-shot signal: the data reloads once and the entry is
        // removed, so later resumes reload only if the entry is stored again.
        if (repository.isStored(sportId)) {
            viewModel.loadMatchData()
            repository.remove(sportId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = childBinding as FragmentFantasyHomeMatchBinding
        // Loading starts before the observers attach, but LiveData still gives them its latest
        // value once they observe, so results set in between are not lost.
        viewModel.loadMatchData()
        setupRecyclerView()
        setupObservers()
    }
}
