/*
 * Runs the screen where the user marks a captain and a vice captain among a team's match players.
 * Taps from SelectCaptainsAdapter arrive through SelectCaptainInterface and go to
 * SelectCaptainViewModel, which publishes the player list, two sets of sort labels and one-shot
 * events as LiveData. onViewCreated binds the layout, attaches the adapter and then subscribes, so
 * every redraw and every navigation step is driven by what the view model emits. Each event either
 * updates the continue button or leaves the screen: back to team creation, forward to the team
 * preview, out to the contest list, or on to the payment popup.
 */
package com.cydeno.fantasyleague.chooseCaptain

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.GlobalTabsProperties
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.FragmentSelectCaptainsBinding
import com.cydeno.fantasyleague.createTeam.FantasyCreateTeamFragment
import com.cydeno.fantasyleague.createTeam.PlayerSelectionItem
import com.cydeno.fantasyleague.enums.CreateTeamFlowType
import com.cydeno.fantasyleague.model.TeamPreviewResponseModel
import com.cydeno.fantasyleague.paymentPopUp.FantasyAmountData
import com.cydeno.fantasyleague.paymentPopUp.FantasyPaymentData
import com.cydeno.fantasyleague.paymentPopUp.FantasyPaymentFragment
import com.cydeno.fantasyleague.paymentPopUp.TeamTicketInput
import com.cydeno.fantasyleague.teampreview.TeamPreviewFragment
import com.cydeno.fantasyleague.utils.Constants
import com.cydeno.uitoolkit.ui.ButtonState

/**
 * The fragment is its own adapter listener, so row clicks come back into the two selection
 * callbacks below.
 */
class SelectCaptains : BaseLayoutFragment(), SelectCaptainInterface {

    companion object {
        /**
         * Keys written here must match the lazy readers below, for example "match_id" for matchId
         * and "TEAM_ID" for teamId. A null teamId is stored as null, and Bundle.getInt then
         * returns 0 for it.
         */
        fun createArguments(
            matchId: Int,
            sportId: Int,
            createTeamFlowType: CreateTeamFlowType,
            matchPlayers: List<PlayerSelectionItem.MatchPlayers>,
            fantasyAmountData: FantasyAmountData?,
            teamId: Int?,
            teamPreviewData: TeamPreviewResponseModel,
            matchStatus: Int,
            isPaymentRequired: Boolean
        ): Bundle {
            return bundleOf(
                "match_id" to matchId,
                "sport_id" to sportId,
                "CREATE_TEAM_FLOW_TYPE" to createTeamFlowType,
                "MATCH_PLAYER_LIST" to matchPlayers,
                "fantasy_amount_data" to fantasyAmountData,
                "TEAM_ID" to teamId,
                "TEAM_PREVIEW_DATA" to teamPreviewData,
                "match_status" to matchStatus,
                "is_payment_required" to isPaymentRequired,
            )
        }

        fun newInstance() = SelectCaptains()
    }

    /**
     * Holds the view binding only between onViewCreated and onDestroyView; outside that window the
     * non-null accessor below throws.
     */
    private var _binding: FragmentSelectCaptainsBinding? = null

    private val binding: FragmentSelectCaptainsBinding
        get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter keeps the list it is attached to, so it is detached before the binding goes.
        binding.captainsList.adapter = null
        _binding = null
    }

    /**
     * The position is the row index reported by the adapter; the analytics event is posted before
     * the view model toggles the captain.
     */
    override fun onCaptainSelected(position: Int) {
        val nameBundle = bundleOf(
            "sportId" to sportId,
            "matchId" to matchId,
            "matchStatus" to matchStatus
        )
        EventX.post(
            AnalyticsEvent(
                "Fantasy_choose_C_player_click",
                nameBundle
            )
        )
        viewModel.toggleCaptain(position)
    }

    /**
     * Same flow as the captain callback, but the toggle runs before the analytics event is posted.
     */
    override fun onViceCaptainSelected(position: Int) {
        viewModel.toggleViceCaptain(position)
        val nameBundle = bundleOf(
            "sportId" to sportId,
            "matchId" to matchId,
            "matchStatus" to matchStatus
        )
        EventX.post(
            AnalyticsEvent(
                "Fantasy_choose_VC_player_click",
                nameBundle
            )
        )
    }

    /**
     * Scoped to this fragment, so selections survive a configuration change while the fragment
     * stays alive.
     */
    val viewModel by viewModels<SelectCaptainViewModel>()

    // For CtaClickHandler, which lives in its own file.
    internal fun accessSportId() = sportId
    internal fun accessMatchId() = matchId
    internal fun accessMatchStatus() = matchStatus
    internal fun accessBinding() = binding
    internal fun accessViewModel() = viewModel

    // ===============================
    // FROM ARGUMENTS
    // ===============================

    private val matchId by lazy<Int> {
        // The !! only fails when the whole arguments Bundle is null; a missing key just yields 0
        // from getInt.
        arguments?.getInt("match_id")!!
    }

    private val sportId by lazy<Int> {
        arguments?.getInt("sport_id")!!
    }

    private lateinit var selectCaptainsAdapter: SelectCaptainsAdapter

    /**
     * Read from the arguments on every access rather than cached; requireArguments throws when
     * there are none, and a null or absent entry gives 0.
     */
    private val teamId: Int
        get() = requireArguments().getInt("TEAM_ID")

    /**
     * Lazily cached once per fragment instance; like matchId it falls back to 0 when the key is
     * absent.
     */
    val matchStatus: Int by lazy {
        arguments?.getInt("match_status")!!
    }

    val maxUserBulkTicketCount: Int by lazy {
        arguments?.getInt("max_user_bulk_ticket_count")!!
    }

    val createTeamFlowType: CreateTeamFlowType by lazy {
        // Throws on first access if the flow type is absent, and it is read during onViewCreated
        // to choose the button label.
        arguments?.getParcelable("CREATE_TEAM_FLOW_TYPE")!!
    }

    val fantasyAmountData: FantasyAmountData? by lazy {
        // Allowed to be null here, but the payment event below unwraps it with !!, so that path
        // needs it to be present.
        requireArguments().getParcelable("fantasy_amount_data")
    }

    // ===============================
    // LAYOUT + UI
    // ===============================

    override fun getLayoutResId(): Int = R.layout.C

    /**
     * Builds a vertical gradient from the colors the shared tab properties give for the fantasy
     * tab.
     */
    override fun getIcon(): GradientDrawable {
        return GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            GlobalTabsProperties.getTabGradientColors(GlobalTabsProperties.TabType.FANTASY)
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // The base class inflates the layout and exposes it as childBinding; the cast throws if
        // that layout is not this screen's.
        _binding = childBinding as FragmentSelectCaptainsBinding
        binding.rootLayout.setBackground(
            createGradientDrawable(
                0,
                gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                gradientStartColor = com.cydeno.uitoolkit.R.color.Db,
                gradientEndColor = com.cydeno.uitoolkit.R.color.w5,
                gradientType = 0
            )
        )

        setStatusBarColor(
            getColorCompat(
                com.cydeno.uitoolkit.R.color.Db
            )
        )

        // Created once per view, so a recreated view gets a fresh adapter bound to the new
        // RecyclerView.
        selectCaptainsAdapter = SelectCaptainsAdapter(
            listener = this@SelectCaptains
        )

        with(binding) {
            captainsList.layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    false
                )

            captainsList.adapter =
                selectCaptainsAdapter

            // With no animator, rows that are rebound after each toggle or sort redraw in place
            // instead of running change animations.
            captainsList.itemAnimator =
                null
            tvTeamPreview.setCydenoClickListener {
                viewModel.openTeamPreview()
            }
            backButton.setCydenoClickListener {
                requireActivity().onBackPressed()
            }
            // The COPY and EDIT flows share one label and every other flow type gets the other
            // one.
            next.text =
                when (createTeamFlowType) {

                    CreateTeamFlowType.COPY,
                    CreateTeamFlowType.EDIT ->
                        getStringFromHelper(
                            com.velvonix.tictokgame.core.R.string.p3
                        )

                    else ->
                        getStringFromHelper(
                            com.velvonix.tictokgame.core.R.string.K4
                        )
                }
        }

        binding.tvTeamPreview.background = createGradientDrawable(
            cornerRadiusDp = 2f,
            strokeWidthDp = 6f,
            strokeColor = com.velvonix.tictokgame.core.R.color.T2
        )
        binding.firstDivider.background = createGradientDrawable(
            0,
            gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            gradientStartColor = com.velvonix.tictokgame.core.R.color.A2,
            gradientEndColor = com.velvonix.tictokgame.core.R.color.A2,
            gradientType = 0
        )

        binding.thirdDivider.background = createGradientDrawable(
            0,
            gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            gradientStartColor = com.velvonix.tictokgame.core.R.color.A2,
            gradientCenterColor = com.cydeno.uitoolkit.R.color.g0,
            gradientEndColor = com.cydeno.uitoolkit.R.color.Q,
            gradientType = 0
        )
        binding.fourthDivider.background = createGradientDrawable(
            0,
            gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            gradientStartColor = com.cydeno.uitoolkit.R.color.Db,
            gradientEndColor = com.cydeno.uitoolkit.R.color.w5,
            gradientType = 0
        )

        // The view model is asked for the button state before observers attach; LiveData hands its
        // latest value to a new observer, so the state is still applied.
        viewModel.updateButtonState()
        setupObservers()
        registerTeamPreviewListener()

        showContentView()
    }

    private fun registerTeamPreviewListener() {

        // Registered on the activity's fragment manager, where the team preview screen is added,
        // and tied to viewLifecycleOwner so it is dropped with this view. Only a non-null
        // "TeamName" string reaches setTeamName.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "TEAM_PREVIEW_KEY",
            viewLifecycleOwner
        ) { _, bundle ->

            bundle.getString(
                "TeamName"
            )?.let(
                viewModel::setTeamName
            )
        }
    }
    private fun setupObservers() {

        observeViewModel(viewModel)

        // Both label streams target the same three sort bars: this one applies the active or
        // inactive styling, the next binds text and click handling. Labels past index 2 are
        // skipped, so with four labels the fourth is ignored, and with two labels the third bar is
        // left untouched.
        viewModel.getSortingLabels().observe(viewLifecycleOwner) { labels ->

            labels.forEachIndexed { index, label ->

                val view = when (index) {

                    0 -> binding.firstSortBar
                    1 -> binding.secondSortBar
                    2 -> binding.thirdSortBar

                    else -> null
                } ?: return@forEachIndexed

                with(Constants) { view.applySortingStyle(
                    item = label,
                    activeTextColor = com.velvonix.tictokgame.core.R.color.D,
                    inactiveTextColor = com.velvonix.tictokgame.core.R.color.A,
                    isDarkBg = true
                ) }
            }
        }

        viewModel.captainSortLabels.observe(viewLifecycleOwner) { labels ->

            labels.forEachIndexed { index, label ->

                val view = when (index) {

                    0 -> binding.firstSortBar
                    1 -> binding.secondSortBar
                    2 -> binding.thirdSortBar

                    else -> null
                } ?: return@forEachIndexed

                // A click posts the analytics event mapped from the label id and then asks the
                // view model to re-sort by that id.
                with(Constants) { view.bindSortingLabel(
                    item = label,
                    colorRes = com.velvonix.tictokgame.core.R.color.A
                ) {
                    val nameBundle = bundleOf(
                        "sportId" to sportId,
                        "matchId" to matchId,
                        "matchStatus" to matchStatus
                    )
                    EventX.post(
                        AnalyticsEvent(
                            CaptainsSortBy.analyticEventOfId(label.id),
                            nameBundle
                        )
                    )
                    viewModel.applySorting(
                        label.id
                    )
                } }
            }
        }

        // The layout manager state is saved before the list is replaced and restored after, so the
        // scroll position stays put when a toggle or sort pushes a new list.
        viewModel.matchPlayers.observe(viewLifecycleOwner) { players ->
            val recyclerViewState = binding.captainsList.layoutManager?.onSaveInstanceState()
            selectCaptainsAdapter.setItems(players.toArrayList())
            binding.captainsList.layoutManager?.onRestoreInstanceState(recyclerViewState)
        }

        // Each event is wrapped for EventObserver, so a navigation step is handled once rather
        // than replayed when the view is recreated.
        viewModel.events.observe(
            viewLifecycleOwner,
            EventObserver { event ->

                when (event) {

                    is SelectCaptainsEvents.SetButtonState -> {

                        // The click listener is replaced on every state event. Enabled, it hides
                        // the caution hint and creates the team; disabled, the button keeps a
                        // listener whose only effect is to show the hint.
                        if (event.enabled) {
                            binding.next.setButtonState(ButtonState.ENABLED)
                            binding.cautionSelectCaptain.setGone()
                            binding.next.setCydenoClickListener {
                                viewModel.createTeam()
                            }
                        } else {
                            binding.next.setButtonState(ButtonState.DISABLED)
                            binding.next.setCydenoClickListener {
                                // the hint explains why the button is still disabled
                                binding.cautionSelectCaptain.visibility = View.VISIBLE
                            }
                        }
                    }

                    is SelectCaptainsEvents.OpenSelectTeamFragment -> {
                        // SELECT_TEAM_CREATE shows one message and all other flows show another
                        // before leaving the screen.
                        when (createTeamFlowType) {
                            CreateTeamFlowType.SELECT_TEAM_CREATE ->
                                showToast(getStringFromHelper(R.string.N1))
                            else ->
                                showToast(getStringFromHelper(R.string.g2))
                        }

                        // Pops down to the back-stack entry named after
                        // FantasyCreateTeamFragment's canonical name and, being inclusive, removes
                        // that entry too, along with this screen above it.
                        requireActivity().supportFragmentManager.popBackStack(
                            FantasyCreateTeamFragment::class.java.canonicalName,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                    }

                    is SelectCaptainsEvents.OpenTeamPreviewFragment -> {
                        val nameBundle = bundleOf(
                            "sportId" to sportId,
                            "matchId" to matchId,
                            "matchStatus" to matchStatus
                        )
                        EventX.post(
                            AnalyticsEvent(
                                "Fantasy_choose_CVC_teampreview_click",
                                nameBundle
                            )
                        )
                        // teamId is read here from the arguments, so it is 0 when the team has no
                        // id yet.
                        navigator.addToBackStack(
                            R.id.C0,
                            TeamPreviewFragment.newInstance(
                                teamId,
                                event.teamPreviewResponseModel,
                                true,
                                matchId,
                                sportId,
                                matchStatus
                            ),
                            null,
                            TeamPreviewFragment::class.java.canonicalName
                        )
                    }

                    is SelectCaptainsEvents.OpenContestListFragment -> {
                        // Only COPY and EDIT show a message; other flows leave silently.
                        when (createTeamFlowType) {
                            CreateTeamFlowType.COPY,
                            CreateTeamFlowType.EDIT ->
                                showToast(getStringFromHelper(R.string.g2))
                            else -> Unit
                        }
                        // A null name with the inclusive flag pops every entry on the activity's
                        // back stack.
                        requireActivity().supportFragmentManager.popBackStack(
                            null,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                    }

                    is SelectCaptainsEvents.OpenFantasyPaymentFragment ->
                        requireActivity().supportFragmentManager.beginTransaction().replace(
                            R.id.C0,
                            FantasyPaymentFragment().apply {
                                // Requests one ticket for the team the view model just saved, and
                                // passes fromContest on as isPaymentRequired. fantasyAmountData!!
                                // throws here if the amount data argument was not supplied.
                                arguments = FantasyPaymentFragment.createArguments(
                                    requestModel = FantasyPaymentData(
                                        sportId = sportId,
                                        matchId = matchId,
                                        teamTicketInput = listOf(TeamTicketInput(userTeamId = event.selectedTeamId, numberOfTickets = 1)),
                                        fantasyAmountData = fantasyAmountData!!
                                    ),
                                    matchStatus = matchStatus,
                                    createTeamFlowType = createTeamFlowType,
                                    isPaymentRequired = event.fromContest
                                )
                            }
                        ).addToBackStack(FantasyPaymentFragment::class.java.canonicalName).commit()
                }
            }
        )
    }
}
