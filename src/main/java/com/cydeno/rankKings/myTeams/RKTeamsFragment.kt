/*
 * Shows a user's teams for one match, reading everything it needs lazily from the arguments bundle
 * that newInstance builds. In onViewCreated it binds the layout, styles the legend strip and edge
 * fades, then shows either an empty state or the team list, depending on whether the page object
 * holds any teams. Match status decides the extras: the bottom group only when Live, the max-teams
 * line when Upcoming, and tappable legends otherwise. Card actions come back through the adapter
 * interface callbacks, which log analytics and open the create-team or payment flow. updateTeams
 * lets the host push a fresh list into the existing adapter.
 */
package com.cydeno.rankKings.myTeams

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.utils.applyBackgroundStyle
import com.velvonix.tictokgame.utils.createDefaultGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.fantasyLeague.databinding.RkFragmentMyTeamsBinding
import com.cydeno.fantasyLeague.databinding.RkLegendItemBinding
import com.cydeno.rankKings.createTeam.CreateTeamFlow
import com.cydeno.rankKings.model.CtaData
import com.cydeno.rankKings.model.RkMatchStatus
import com.cydeno.rankKings.model.TeamsDataObject
import com.cydeno.rankKings.model.TeamsPageObject
import com.cydeno.rankKings.utils.RKAnalyticsEventHelper
import com.cydeno.rankKings.utils.openCreateTeamScreen
import com.cydeno.rankKings.utils.openPaymentScreen
import com.cydeno.rankKings.utils.bindWarningMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class RKTeamsFragment : BaseLayoutFragment(), MyTeamsAdapterInterface {

    /**
     * Non-null only between onViewCreated and onDestroyView. The binding getter below throws
     * outside that window, so delayed callbacks check this field directly instead.
     */
    private var _binding: RkFragmentMyTeamsBinding? = null
    /**
     * These lazy readers run on first access and go through requireArguments, so touching them on
     * a fragment with no arguments set throws.
     */
    private val teamsPageObject: TeamsPageObject by lazy { readTeamsPageObject() }
    private val matchStatus: RkMatchStatus by lazy { readMatchStatus() }

    private val matchId by lazy { readMatchId() }

    /**
     * Used as the analytics tabId and as playersToSelect for the payment screen; it reads as 0 if
     * the key is missing, since getInt defaults to 0.
     */
    private val playerCount by lazy { readPlayerCount() }

    private val analyticsHelper by lazy { createAnalyticsHelper() }

    private val contestId by lazy { readContestId() }

    /**
     * Nullable: when absent, the edit, copy and buy-more callbacks still log their click but open
     * nothing.
     */
    private val ctaData by lazy { readCtaData() }

    /**
     * Pending hide of the legend nudge, kept so that a new tap cancels the previous timer and
     * restarts the 5-second countdown.
     */
    private var legendNudgeJob: Job? = null

    private val binding get() = _binding!!
    /**
     * Assigned only in setupRecyclerView, so it stays uninitialized in the empty state;
     * updateTeams checks for that.
     */
    private lateinit var myTeamsCardAdapter: MyTeamsCardAdapter

    override fun getLayoutResId(): Int = com.cydeno.fantasyLeague.R.layout.rk_fragment_my_teams


    /**
     * Builds a new top-to-bottom gradient from the page gradient colors on every call.
     */
    override fun getIcon(): Drawable {
        return createDefaultGradientDrawable(
            colorStart = com.cydeno.uitoolkit.R.color.page_gradient_top,
            colorEnd = com.cydeno.uitoolkit.R.color.page_gradient_bottom,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        )
    }


    /**
     * Opens the edit flow with the team's id and the matchPlayerId of each of its players as the
     * initial selection.
     */
    override fun onEditTeam(teamsDataObject: TeamsDataObject) {
        analyticsHelper.logMyTeamsEditClick(
            tabId = playerCount,
            teamId = teamsDataObject.userTeamId
        )
        ctaData?.let {
            openCreateTeamScreen(
                CreateTeamFlow.EditTeam(
                    matchId = matchId,
                    contestId = contestId,
                    ctaData = it,
                    teamId = teamsDataObject.userTeamId,
                    initialSelectedPlayerIds = teamsDataObject.playersData.map { pair -> pair.matchPlayerId }
                ),
                navigator
            )
        }
    }

    /**
     * Unlike edit, no teamId is passed; only the player ids of the source team are carried into
     * the flow.
     */
    override fun onCopyTeam(teamsDataObject: TeamsDataObject) {
        analyticsHelper.logMyTeamsCopyClick(
            tabId = playerCount,
            teamId = teamsDataObject.userTeamId
        )
        ctaData?.let {
            openCreateTeamScreen(
                CreateTeamFlow.CopyTeam(
                    matchId = matchId,
                    contestId = contestId,
                    ctaData = it,
                    initialSelectedPlayerIds = teamsDataObject.playersData.map { pair -> pair.matchPlayerId }
                ),
                navigator
            )
        }
    }

    /**
     * Goes to the payment screen rather than team creation, carrying the team id and its current
     * enteredEntries count, which is also logged.
     */
    override fun onBuyMoreEntries(teamsDataObject: TeamsDataObject) {
        analyticsHelper.logMyTeamsBuyMoreClick(
            tabId = playerCount,
            teamId = teamsDataObject.userTeamId,
            entriesCount = teamsDataObject.enteredEntries
        )
        ctaData?.let { ctaData ->
            openPaymentScreen(
                createTeamFlow = CreateTeamFlow.BuyMoreEntries(
                    matchId = matchId,
                    contestId = contestId,
                    ctaData = ctaData,
                    teamId = teamsDataObject.userTeamId,
                    entries = teamsDataObject.enteredEntries
                ),
                playersToSelect = playerCount,
                mNavigator = navigator
            )
        }
    }

    /**
     * The two fade views use the same color pair in opposite directions, LEFT_RIGHT and
     * RIGHT_LEFT, so they mirror each other.
     */
    private fun setupLegendBackgrounds() {
        binding.legendLL.applyBackgroundStyle(
            backgroundColor = listOf(getColorCompat(R.color.legend_background)),
            radius = getDimensionPx(R.dimen.legend_corner_radius)
        )
        binding.startingView.applyBackgroundStyle(
            backgroundColor = listOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.fade_gradient_start),
                getColorCompat(com.cydeno.uitoolkit.R.color.fade_gradient_end)
            ),
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        )
        binding.endingView.applyBackgroundStyle(
            backgroundColor = listOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.fade_gradient_start),
                getColorCompat(com.cydeno.uitoolkit.R.color.fade_gradient_end)
            ),
            orientation = GradientDrawable.Orientation.RIGHT_LEFT
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any use of binding below; the cast relies on the base class having
        // inflated this fragment's layout type.
        _binding = getChildBinding<RkFragmentMyTeamsBinding>() as RkFragmentMyTeamsBinding
        setupLegendBackgrounds()
        updateTeamsView()
    }

    private fun updateTeamsView() {
        // Only an empty teams list selects the empty state; this first read of teamsPageObject
        // throws if that argument is missing.
        if (teamsPageObject.teams.isEmpty()) {
            binding.showEmptyState()
        } else {
            binding.showTeamsState()
        }
    }

    private fun RkFragmentMyTeamsBinding.showEmptyState() {
        mainLayoutGroup.setGone()
        bottomGroup.setGone()
        emptyListGroup.setVisible()
        // When emptyListResponse is null, the empty group still shows but keeps the layout's own
        // image and title.
        teamsPageObject.emptyListResponse?.let { emptyResponse ->
            emptyListImage.loadImage(emptyResponse.imageUrl)
            titleText.text = emptyResponse.description
        }
    }

    private fun RkFragmentMyTeamsBinding.showTeamsState() {
        mainLayoutGroup.setVisible()
        emptyListGroup.setGone()
        // Live shows the bottom group and legends; Upcoming hides the bottom group and shows the
        // max-teams text; any other status hides the bottom group and shows legends.
        bottomGroup.isVisible = matchStatus == RkMatchStatus.Live
        toggleMaxTeamsInfo(isMaxTeamsAllowed = matchStatus == RkMatchStatus.Upcoming)
        setupRecyclerView()
    }

    private fun toggleMaxTeamsInfo(isMaxTeamsAllowed: Boolean) {
        if (isMaxTeamsAllowed) {
            binding.showMaxTeamsAllowed()
        } else {
            binding.showLegendsHidden()
        }
    }

    private fun RkFragmentMyTeamsBinding.showMaxTeamsAllowed() {
        maxTeamsAllowedText.setVisible()
        legendLL.setGone()
        // maxTeamAllowed fills the format argument of the string resource.
        maxTeamsAllowedText.text =
            getStringFromHelper(com.cydeno.fantasyLeague.R.string.rk_max_teams_allowed, teamsPageObject.maxTeamAllowed)
    }

    private fun RkFragmentMyTeamsBinding.showLegendsHidden() {
        maxTeamsAllowedText.setGone()
        legendLL.setVisible()
        setupLegends()
    }

    private fun RkFragmentMyTeamsBinding.setupLegends() {
        val legends = teamsPageObject.legends
        // With no legends, the strip is hidden again, undoing the setVisible the caller just made.
        if (legends.isNullOrEmpty()) {
            legendLL.setGone()
            return
        }
        // Clears earlier items so that running setup again does not duplicate legends.
        legendLL.removeAllViews()
        // Each item is inflated with attachToParent true, so it is added to legendLL directly and
        // the items keep the list's order.
        legends.forEach { legend ->
            val legendItemView = RkLegendItemBinding.inflate(
                LayoutInflater.from(requireContext()),
                legendLL,
                true
            )
            legendItemView.icon.loadImage(legend.iconUrl)
            legendItemView.text.apply {
                text = legend.title
                setTextColor(legend.titleColor.parseColorOrDefault())
                // Both TouchAreaConfig values are 8dp converted to whole pixels.
                setCydenoOnClickListener(
                    config = TouchAreaConfig(dpToPx(8f).toInt(), dpToPx(8f).toInt())
                ) {
                    analyticsHelper.logLegendClick(playerCount, legend.type)
                    legendNudgeGroup.setVisible()
                    // description is parsed as legacy-mode HTML, so any markup in it becomes
                    // styled text.
                    legendNudge.text = HtmlCompat.fromHtml(legend.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    legendNudge.setTextColor(legend.descriptionColor.parseColorOrDefault())
                    // The nudge border reuses the legend's title color, matching the bubble to the
                    // tapped item.
                    legendNudge.applyBackgroundStyle(
                        backgroundColor = listOf(
                            getColorCompat(com.cydeno.uitoolkit.R.color.legend_nudge_background)
                        ),
                        strokeWidth = getDimensionPx(R.dimen.legend_nudge_stroke_width),
                        strokeColor = legend.titleColor.parseColorOrDefault(),
                        radius = getDimensionPx(R.dimen.legend_nudge_corner_radius)
                    )
                    // Centers the divider under the tapped item in the parent's coordinates:
                    // legendLL.x 16, item x 40 and width 80 give 16 + 40 + 40 = 96.
                    dividerMiddle.x =
                        legendLL.x + legendItemView.root.x + legendItemView.root.measuredWidth / 2
                    // The nudge starts aligned with the tapped item's left edge.
                    legendNudge.x =
                        legendLL.x + legendItemView.root.x

                    // Keep the nudge inside the screen's right edge
                    legendNudge.post {
                        // Posted so that measuredWidth reflects the new text; by the time it runs
                        // the view may be destroyed, hence the binding check.
                        if (_binding == null) return@post
                        if (legendNudge.x + legendNudge.measuredWidth >= getDisplayMetrics().widthPixels) {
                            // Shifts left by the overflow: x 900, width 300 and screen 1080 give
                            // an overflow of 120 and a new x of 780, putting the right edge
                            // exactly at the screen width.
                            legendNudge.x -=
                                legendNudge.x + legendNudge.measuredWidth - getDisplayMetrics().widthPixels
                        }
                    }

                    legendNudgeJob?.cancel()
                    // Launched in the view lifecycle scope, so the pending hide is cancelled along
                    // with the view.
                    legendNudgeJob = viewLifecycleOwner.lifecycleScope.launch {
                        delay(5000L)
                        legendNudgeGroup.setGone()
                    }
                }
            }
        }
    }

    private fun RkFragmentMyTeamsBinding.setupRecyclerView() {
        // A missing flag reads as false and selects the smaller bottom padding.
        if (requireArguments().getBoolean(IS_BUTTON_VISIBLE)) {
            teamsList.setPadding(
                0,
                0,
                0,
                getDimensionPx(R.dimen.list_bottom_padding_with_button).toInt()
            )
        } else {
            teamsList.setPadding(0, 0, 0, getDimensionPx(R.dimen.list_bottom_padding).toInt())
        }
        // A new adapter is built on each call, with perTeamEntryAllowed passed as totalEntries.
        myTeamsCardAdapter = MyTeamsCardAdapter(
            matchStatus = matchStatus,
            totalEntries = teamsPageObject.perTeamEntryAllowed,
            myTeamsAdapterInterface = this@RKTeamsFragment
        )

        teamsList.adapter = myTeamsCardAdapter
        myTeamsCardAdapter.updateItems(
            itemList = teamsPageObject.teams,
            matchStatus = matchStatus
        )
    }

    /**
     * Adapter callback that shows the per-team entry limit in the warning layout.
     */
    override fun showEntryWarning() {
        binding.warningLayout.bindWarningMessage(
            getStringFromHelper(
                com.cydeno.fantasyLeague.R.string.rk_max_entries_per_team,
                teamsPageObject.perTeamEntryAllowed
            )
        )
    }

    override fun showLockedWarning() {
        binding.warningLayout.bindWarningMessage(
            getStringFromHelper(com.cydeno.fantasyLeague.R.string.rk_team_locked)
        )
    }

    /**
     * Detaches the adapter before clearing the binding; the order matters because binding throws
     * once _binding is null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.teamsList.adapter = null
        _binding = null
    }

    fun updateTeams(
        teamsList: List<TeamsDataObject>?,
        status: RkMatchStatus
    ) {
        // A null list is ignored, as are calls made before the list was first set up (for example,
        // in the empty state). The adapter stays initialized after the view is destroyed, so
        // calls made while there is no binding are ignored too.
        if (teamsList != null && this::myTeamsCardAdapter.isInitialized && _binding != null) {
            // A successful update always reveals the bottom group, whatever the status.
            binding.bottomGroup.setVisible()
            myTeamsCardAdapter.updateItems(teamsList, status)
        }
    }

    companion object {
        /**
         * Argument keys shared by newInstance and the lazy readers below.
         */
        private const val IS_BUTTON_VISIBLE = "buttonVisibility"
        private const val PLAYER_COUNT = "playerCount"
        private const val MATCH_STATUS = "matchStatus"
        private const val TEAMS_PAGE_OBJECT = "teamsPageObject"
        private const val MATCH_ID = "matchId"
        private const val CONTEST_ID = "contestId"
        private const val CTA_DATA = "ctaData"

        /**
         * The arguments come only from here: the teams data and match status are read back with
         * getParcelable, and data may be null.
         */
        fun newInstance(
            teamsData: TeamsPageObject,
            matchStatus: RkMatchStatus,
            buttonVisibility: Boolean,
            matchId: Int,
            playerCount: Int,
            contestId: Int,
            data: CtaData?
        ): RKTeamsFragment {
            val fragment = RKTeamsFragment()
            fragment.arguments = bundleOf(
                TEAMS_PAGE_OBJECT to teamsData,
                MATCH_STATUS to matchStatus,
                IS_BUTTON_VISIBLE to buttonVisibility,
                PLAYER_COUNT to playerCount,
                MATCH_ID to matchId,
                CONTEST_ID to contestId,
                CTA_DATA to data
            )
            return fragment
        }
    }

    /**
     * Throws IllegalArgumentException instead of returning a default, so a missing page object
     * fails on first use.
     */
    private fun readTeamsPageObject(): TeamsPageObject =
        requireArguments().getParcelable(TEAMS_PAGE_OBJECT)
            ?: throw IllegalArgumentException("Null Value Received for Teams Page Data in RkTeamsFragment")

    private fun readMatchStatus(): RkMatchStatus =
        requireArguments().getParcelable(MATCH_STATUS)
            ?: throw IllegalArgumentException("Null Value Received for Match Status in RkTeamsFragment")

    private fun readMatchId(): Int = requireArguments().getInt(MATCH_ID)

    private fun readPlayerCount(): Int = requireArguments().getInt(PLAYER_COUNT)

    /**
     * Created on the first click or legend tap, from matchId, the status name and a fixed sub-tab
     * id.
     */
    private fun createAnalyticsHelper(): RKAnalyticsEventHelper =
        RKAnalyticsEventHelper(
            matchId = matchId,
            matchStatus = matchStatus.name,
            subTabId = "MyTeams"
        )

    private fun readContestId(): Int = requireArguments().getInt(CONTEST_ID)

    /**
     * Returns null when absent, which the action callbacks treat as "open nothing".
     */
    private fun readCtaData(): CtaData? = requireArguments().getParcelable(CTA_DATA)
}
