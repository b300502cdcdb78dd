/*
 * Shows the selectable players of one playing role, taken from the fragment arguments, inside a
 * create-team flow. Data comes from a FantasyCreateTeamViewModel shared with the parent fragment.
 * Its player, filter, rules and error streams are observed once the view exists, and they drive
 * the list, the team spinner, the credits subtitle and the error banner. Player taps and
 * team-spinner choices flow back to that view model, while the three sort labels reorder the
 * adapter locally and post analytics events. The binding is valid only between onViewCreated and
 * onDestroyView, and analyticsBundle must be built before any sort label can be clicked.
 */
package com.cydeno.fantasyleague.createTeam

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.FragmentFantasyCreateTeamPlayerSelectionBinding
import com.cydeno.fantasyleague.contest.SortingLabel
import com.cydeno.fantasyleague.model.SortingState
import com.cydeno.fantasyleague.model.UserTeamPlayers
import com.cydeno.fantasyleague.utils.Constants
import com.cydeno.uitoolkit.utils.animateTranslationShake

class PlayerSelectionFragment : BaseLayoutFragment(), MatchPlayersListeners {

    /**
     * Created with this fragment as its MatchPlayersListeners, so selection callbacks land in
     * onSelectionChanged; the adapter outlives each view and is attached again in setupViews.
     */
    private val adapter = PlayerSelectionAdapter(this)
    private var _binding: FragmentFantasyCreateTeamPlayerSelectionBinding? = null
    /**
     * Throws if read outside the view's lifetime, since _binding is null before onViewCreated and
     * after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Read lazily from the arguments on first use; newInstance stores it under FANTASY_ROLE_ID,
     * and the player list, rules and errors are all filtered by it.
     */
    private val roleId by lazy {
        requireArguments().getInt(FANTASY_ROLE_ID)
    }
    /**
     * Scoped to the parent fragment, so each PlayerSelectionFragment under the same parent gets
     * the same instance, which is why its data is filtered by roleId here.
     */
    private val viewModel: FantasyCreateTeamViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * 6 dp converted to pixels, used for both values of the spinner tap area's TouchAreaConfig.
     */
    private val touchAreaPadding: Int = 6f.dpToPx().toInt()
    /**
     * Order matters: setupViews and updateSortLabels match a label's list index against SortBy
     * ids, so entry 0 must be SELECTED_BY, 1 FANTASY_POINTS and 2 CREDITS; the labels also keep
     * their sorting state between clicks.
     */
    private val sortLabels = arrayListOf(
        SortingLabel(SortBy.SELECTED_BY.id, getStringFromHelper(R.string.G1)),
        SortingLabel(SortBy.FANTASY_POINTS.id, getStringFromHelper(R.string.d1)),
        SortingLabel(SortBy.CREDITS.id, getStringFromHelper(R.string.u))
    )

    var spinnerAdapter: CreateTeamSpinnerAdapter? = null
    private lateinit var analyticsBundle: Bundle

    override fun getLayoutResId() = R.layout.w

    /**
     * Only the adapter position is passed on; the view model decides what selecting that row
     * means.
     */
    override fun onSelectionChanged(adapterPosition: Int) {
        viewModel.onPlayerSelected(adapterPosition)
    }


    private fun observeViewModel() {
        viewModel.playerSelectionData().observe(viewLifecycleOwner) {
            updatePlayerList(it)
        }
        viewModel.filterData().observe(viewLifecycleOwner) {
            onFilterDataChanged(it)
        }

        viewModel.sportRules().observe(viewLifecycleOwner) {
            updateCreditsText(it)
        }

        viewModel.errors().observe(viewLifecycleOwner) {
            showError(it)
        }
    }

    /**
     * Builds a flat list of headers and players. For each category, the players of this role in it
     * follow the category header, and the header is added only when showTitle is set. A category
     * with no such players adds nothing, not even its header. For example, categories A
     * (showTitle) and B, with players p1 and p2 in A only, give [A, p1, p2].
     */
    private fun updatePlayerList(data: PlayerSelectionData) {
        adapter.setPlayerList(
            data.playerSelectionCategoryEnum.flatMap { category ->
                val playerForCategory = data.matchPlayers
                    .filter { it.playingRoleId == roleId }
                    .filter { it.categoryEnum == category.key }
                if (playerForCategory.isNotEmpty())
                    return@flatMap listOfNotNull(category.takeIf { category.showTitle }) + playerForCategory
                listOf()
            }.toArrayList()
        )
    }

    private fun onFilterDataChanged(data: List<FilterData>) {
        setupTeamSpinner(data)
    }

    private fun updateCreditsText(data: List<UserTeamSportRules>) {
        with(binding.subtitleText) {
            val sportRules =
                data.first { it.roleId == roleId }
            text = getStringFromHelper(
                R.string.C1,
                sportRules.minCount,
                sportRules.maxCount,
                sportRules.ruleFullName
            )
        }
    }

    private fun showError(errorType: ErrorType) {
        with(binding.errorMsgView) {
            when (errorType) {
                is ErrorType.RoleError -> {
                    // Role errors for other roles leave this banner as it is, so each fragment
                    // reacts only to its own role.
                    if (roleId == errorType.roleId) {
                        if (errorType.isMandatory) {
                            setVisible()
                            setCydenoClickListener {
                                // Intentionally empty
                            }
                            text = errorType.message
                            // The shake starts each time a mandatory error for this role arrives,
                            // even if the banner is already shown.
                            animateTranslationShake(binding.errorMsgView, 150L, 10f, -10f, 3, true, 0L).start()
                        } else {
                            setGone()
                        }
                    }
                }
                is ErrorType.TeamError -> {
                    // Team errors always hide the role banner.
                    setGone()
                }
            }
        }
    }

    private fun setupViews() {
        binding.playerList.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@PlayerSelectionFragment.adapter
            // With no item animator, rows are rebound after a selection or sort change without
            // animation.
            itemAnimator = null
        }

        // Binds each label to its view; option one shows CREDITS and option three SELECTED_BY, the
        // reverse of their ids.
        sortLabels.forEachIndexed { index, label ->
            val sortingLabelView = when {
                index == SortBy.SELECTED_BY.id -> binding.sortOptionThree
                index == SortBy.FANTASY_POINTS.id -> binding.sortOptionTwo
                index == SortBy.CREDITS.id -> binding.sortOptionOne
                else -> null
            }
            with(Constants) {
                sortingLabelView?.bindSortingLabel(
                    item = label,
                    colorRes = com.velvonix.tictokgame.core.R.color.A
                ) {
                    onSortSelected(label)
                }
            }
        }
        binding.teamSpinner.onItemSelectedListener = teamFilterItemClickListener
        // The visible click area forwards to the spinner, and its touch area is widened by
        // touchAreaPadding on both axes.
        binding.spinnerClick.setCydenoOnClickListener(
            config = TouchAreaConfig(touchAreaPadding, touchAreaPadding),
        ) { onSpinnerClick(it) }
    }

    private fun onSortSelected(label: SortingLabel) {
        // getAnalyticEventById goes through requireNotNull for ids that no SortBy has; the labels
        // here only carry the three SortBy ids.
        EventX.post(
            AnalyticsEvent(
                event = SortBy.getAnalyticEventById(label.id),
                params = analyticsBundle
            )
        )
        // Label states change before the sort, and the adapter receives only the SortBy, not the
        // label's direction.
        updateSortLabels(label.id)
        val layoutManager = binding.playerList.layoutManager
        // The scroll position is saved before the adapter reorders and restored afterwards, so
        // sorting keeps the list where the user was.
        val layoutManagerState = layoutManager?.onSaveInstanceState()
        adapter.sortBy(SortBy.fromId(label.id))
        binding.playerList.layoutManager?.onRestoreInstanceState(layoutManagerState)
    }

    private fun onSpinnerClick(view: View) {
        // Opens the spinner's dropdown as if the spinner itself were tapped.
        binding.teamSpinner.performClick()
        EventX.post(
            AnalyticsEvent(
                event = "Fantasy_createteams_drop_down_click",
                params = bundleOf(
                    "sportId" to requireArguments().getInt("sport_id"),
                    "matchId" to requireArguments().getInt("match_id"),
                    "matchStatus" to requireArguments().getInt("match_status"),
                )
            )
        )
    }

    /**
     * Each chosen position goes to the view model with this fragment's role id, read again from
     * the arguments rather than through roleId.
     */
    private val teamFilterItemClickListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            viewModel.onTeamFilterSelected(
                position,
                requireArguments().getInt(FANTASY_ROLE_ID)
            )
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            //no-op
        }
    }


    /**
     * Runs on each filter emission and replaces the spinner adapter with a new one built from the
     * filter names in order, so spinner positions line up with indices in filterData.
     */
    private fun setupTeamSpinner(filterData: List<FilterData>) {
        binding.teamSpinner.setVisible()
        spinnerAdapter =
            CreateTeamSpinnerAdapter(
                requireContext(),
                filterData.map {
                    it.name
                }
            )
        binding.teamSpinner.adapter = spinnerAdapter
        spinnerAdapter?.notifyDataSetChanged()
    }

    private fun updateSortLabels(clickedItemId: Int) {
        sortLabels.forEachIndexed { index, label ->
            val sortingLabelView = when {
                index == SortBy.SELECTED_BY.id -> binding.sortOptionThree
                index == SortBy.FANTASY_POINTS.id -> binding.sortOptionTwo
                index == SortBy.CREDITS.id -> binding.sortOptionOne
                else -> null
            }

            // The clicked label advances to its next sorting state and all others reset to NONE,
            // so at most one label carries a direction.
            with(Constants) {
                //update states of sorting
                if (label.id == clickedItemId) {
                    label.currentState = label.currentState.nextSortingState()
                } else {
                    label.currentState = SortingState.NONE
                }
                // Restyles every label, not just the clicked one, so the reset states are shown
                // too.
                sortingLabelView?.applySortingStyle(
                    label,
                    com.velvonix.tictokgame.core.R.color.D,
                    com.velvonix.tictokgame.core.R.color.A,
                    true
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // childBinding is inherited from BaseLayoutFragment and is cast to this layout's binding
        // type.
        _binding = childBinding as FragmentFantasyCreateTeamPlayerSelectionBinding
        // Built before setupViews, so analyticsBundle is set before any sort label click can read
        // it.
        analyticsBundle = bundleOf(
            "sportId" to requireArguments().getInt("sport_id"),
            "matchId" to requireArguments().getInt("match_id"),
            "matchStatus" to requireArguments().getInt("match_status"),
        )
        setupViews()
        // Observers start after the views are set up, so the first emissions find a configured
        // list and spinner.
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter keeps the list it is attached to, so it is detached before the binding goes.
        binding.playerList.adapter = null
        _binding = null
    }

    companion object {
        const val FANTASY_ROLE_ID = "FANTASY_ROLE_ID"
        /**
         * sport_id, match_id and match_status feed the analytics bundles, and FANTASY_ROLE_ID
         * feeds roleId, so these keys must match the reads above.
         */
        fun newInstance(
            matchId: Int,
            selectedTeamPlayers: ArrayList<UserTeamPlayers>? = null,
            createTeamFlowType: Int = 0,
            sportId: Int,
            fantasyRoleId: Int,
            matchStatus: Int
        ): PlayerSelectionFragment {
            return PlayerSelectionFragment().apply {
                arguments = Bundle().apply {
                    putInt("match_id", matchId)
                    putParcelableArrayList("SELECTED_TEAM_PLAYERS", selectedTeamPlayers)
                    putInt("CREATE_TEAM_FLOW_TYPE", createTeamFlowType)
                    putInt("sport_id", sportId)
                    putInt(FANTASY_ROLE_ID, fantasyRoleId)
                    putInt("match_status", matchStatus)
                }

            }
        }
    }
}
