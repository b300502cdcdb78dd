/*
 * Shows one fantasy team as a preview: the team name, both sides' logos and picked counts, then
 * either credit figures for an upcoming match or total points, and the players grouped by sport
 * role. The data comes either from a parcelable model in the arguments or, if none was passed,
 * from the view model, which is asked to fetch by contest team id and observed through LiveData.
 * Both paths end in bindTeamPreview. That method picks a full or compact roster layout by screen
 * height, inflates one section per role, and hands each section's players to addPlayersToGroup and
 * bindPlayerItem. A renamed team arrives from the edit sheet under one result key and is passed on
 * to the parent under another.
 */
package com.cydeno.fantasyleague.teampreview

import android.animation.ObjectAnimator
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexboxLayout
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.formatUpToFourDecimals
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.visible
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.BaseItemTeamPreviewBinding
import com.cydeno.fantasyLeague.databinding.ItemPlayerTeamPreviewBinding
import com.cydeno.fantasyLeague.databinding.TeamPreviewFragmentBinding
import com.cydeno.fantasyleague.Utils
import com.cydeno.fantasyleague.enums.MatchStatus
import com.cydeno.fantasyleague.model.CaptainInfo
import com.cydeno.fantasyleague.model.CreditPointsData
import com.cydeno.fantasyleague.model.PlayerType
import com.cydeno.fantasyleague.model.TeamPreviewResponseModel
import com.cydeno.fantasyleague.model.TeamTheme
import com.cydeno.fantasyleague.model.UserTeamPlayers
import com.cydeno.fantasyleague.playerInfo.PlayerInfoFragment
import com.cydeno.uitoolkit.customDrawables.CircularDrawable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TeamPreviewFragment : BaseLayoutFragment() {

    /**
     * Set in onViewCreated from the base class's childBinding and cleared in onDestroyView, so it
     * is non-null only while the view exists.
     */
    private var binding: TeamPreviewFragmentBinding? = null

    val viewModel: TeamPreviewViewModel by viewModels()

    /**
     * Kept so a second tap on the edit button can dismiss the sheet that is already open before
     * showing a new one.
     */
    private var editNameSheet: EditTeamNameBottomSheet? = null

    /**
     * Six dp in pixels, computed once and used on all four sides of the edit button's enlarged
     * touch area.
     */
    private val touchPadding = 6f.dpToPx().toInt()

    /**
     * Null when getBundle was given no model; onViewCreated then fetches the team instead of
     * binding it directly.
     */
    val teamPreviewModel: TeamPreviewResponseModel? by lazy {
        requireArguments().getParcelable("TEAM_PREVIEW_RESPONSE_MODEL")
    }
    /**
     * Falls back to -1 when no id was put, and that value is still passed to fetchUserTeamData.
     */
    val contestTeamId by lazy {
        requireArguments().getInt("CONTEST_TEAM_ID", -1)
    }
    /**
     * getBundle always writes this and the other match values; a bundle built elsewhere without
     * them reads as 0, and requireArguments throws if the fragment has no arguments at all.
     */
    private val matchId by lazy {
        requireArguments().getInt("match_id")
    }

    private val matchStatus by lazy {
        requireArguments().getInt("match_status")
    }

    val isEditButtonVisible by lazy {
        requireArguments().getBoolean("EDIT_BUTTON_STATUS_VISIBILITY", false)
    }
    private val sportId by lazy {
        requireArguments().getInt("sport_id")
    }

    /**
     * Throws if called before onViewCreated or after onDestroyView, for example from a callback
     * that arrives after the view is gone.
     */
    fun requireBinding(): TeamPreviewFragmentBinding = binding!!

    override fun getLayoutResId(): Int = R.layout.r1

    override fun getIcon(): GradientDrawable =
        createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            startColor = R.color.e,
            centerColor = com.cydeno.uitoolkit.R.color.cydeno_colors_color_2_1_f2,
            endColor = com.velvonix.tictokgame.core.R.color.c2,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            gradientType = GradientDrawable.LINEAR_GRADIENT
        )


    /**
     * Dropping both references after the view is destroyed keeps the old view tree and sheet from
     * being held by the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        editNameSheet = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarColor(getColorCompat(R.color.m))
        // Throws ClassCastException if the base class inflated a binding of another type.
        binding = childBinding as TeamPreviewFragmentBinding
        // These item bindings are styled but never attached to the layout
        val headerBinding = BaseItemTeamPreviewBinding.inflate(LayoutInflater.from(requireContext()))
        val sideGradient = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            startColor = com.velvonix.tictokgame.core.R.color.T2,
            endColor = com.cydeno.uitoolkit.R.color.Dc,
            orientation = GradientDrawable.Orientation.LEFT_RIGHT,
            gradientType = GradientDrawable.LINEAR_GRADIENT
        )
        headerBinding.leftView.background = sideGradient
        headerBinding.rightView.background = sideGradient

        val headerBinding1 = ItemPlayerTeamPreviewBinding.inflate(LayoutInflater.from(requireContext()))
        headerBinding1.tvBottomText.background = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            strokeColor = com.cydeno.uitoolkit.R.color.d0,
            startColor = com.cydeno.uitoolkit.R.color.vc,
            cornerRadius = 2f,
            strokeWidth = 1f,
        )


        // The observer is registered before the fetch starts; when a model was passed in, the view
        // model is never used.
        if (teamPreviewModel == null) {
            observeTeamPreview()
            viewModel.fetchUserTeamData(contestTeamId)
        } else {
            teamPreviewModel?.let { bindTeamPreview(it) }
        }
        // setupViews runs after any direct bind, since both only need the binding, which was set
        // above.
        setupViews()
    }

    private fun setupViews() = with(binding!!) {
        spacerView1.background = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            startColor = com.cydeno.uitoolkit.R.color.qc,
            centerColor = com.cydeno.uitoolkit.R.color.vc,
            endColor = com.cydeno.uitoolkit.R.color.qc,
            orientation = GradientDrawable.Orientation.LEFT_RIGHT,
            gradientType = GradientDrawable.LINEAR_GRADIENT
        )
        separatorView.background = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            startColor = com.cydeno.uitoolkit.R.color.T1,
            endColor = com.cydeno.uitoolkit.R.color.s3,
            gradientCenterX = 0.5f,
            gradientCenterY = 0.5f,
            gradientRadius = 0.5f,
            gradientType = GradientDrawable.RADIAL_GRADIENT
        )

        // The name result listener is registered only when the edit button is shown, so results
        // can only arrive through that button's sheet.
        if (isEditButtonVisible) {
            registerTeamNameListener()
            vTPEditName.visibility = View.VISIBLE
            vTPEditName.setCydenoOnClickListener(
                TouchAreaConfig(
                    touchPadding,
                    touchPadding,
                    touchPadding,
                    touchPadding
                )
            ) {
                EventX.post(
                    AnalyticsEvent(
                        "Fantasy_teampreview_edit_click", bundleOf(
                            "matchId" to matchId,
                            "sportId" to sportId,
                            "matchStatus" to matchStatus
                        )
                    )
                )
                editNameSheet?.dismiss()
                // The current name prefills the sheet, and the key given here must match the one
                // registerTeamNameListener listens on, or the rename is never seen.
                editNameSheet = EditTeamNameBottomSheet.newInstance(
                    teamNameText.text.toString(),
                    "TEAM_PREVIEW_BOTTOM_SHEET_KEY"
                )
                editNameSheet?.show(
                    childFragmentManager,
                    EditTeamNameBottomSheet::class.java.simpleName
                )
            }
        }
        vBackArrowTeamPreview.setCydenoClickListener {
            navigateBack()
        }

    }

    /**
     * Tied to viewLifecycleOwner, so delivery stops at onDestroyView; each new value rebinds the
     * whole preview.
     */
    fun observeTeamPreview() {
        observeViewModel(viewModel)
        viewModel.teamPreview.observe(viewLifecycleOwner)
        {
            bindTeamPreview(it)
        }
    }

    /**
     * Safe to call again for a new value, since the roster methods clear their containers before
     * adding sections.
     */
    fun bindTeamPreview(model: TeamPreviewResponseModel) {
        with(binding!!) {
            teamNameText.text = model.team.teamName
            ivTopHeader.loadImageWithListener(model.teamPreview.topHeaderImage)
            ivTPBottomBackground.loadImageWithListener(model.teamPreview.bottomBackgroundImage)

            // isDarkBg picks the theme that colours the count text and the side drawable; team B
            // below does the same with the right-hand drawable.
            model.teamPreview.teamA.let { teamA ->
                val teamATheme: TeamTheme =
                    if (teamA.isDarkBg) TeamTheme.Dark else TeamTheme.Light
                teamAShortName.text = teamA.shortName
                teamACount.text = teamA.selectedPlayerCount.toString()
                ivTPTeamAIcon.loadImage(url = teamA.imageUrl, placeholder = R.drawable.z)
                ivTPTeamAIcon.foreground = CircularDrawable(
                    Utils.toIntArray(teamA.teamLogoGradient),
                    getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Q)
                )
                teamACount.setTextColor(getColorCompat(teamATheme.textColor))
                spacerView4.background = getDrawableCompat(teamATheme.leftDrawable)
            }

            model.teamPreview.teamB.let { teamB ->
                val teamBTheme: TeamTheme =
                    if (teamB.isDarkBg) TeamTheme.Dark else TeamTheme.Light
                teamBShortName.text = teamB.shortName
                teamBCount.text = teamB.selectedPlayerCount.toString()
                teamBCount.setTextColor(getColorCompat(teamBTheme.textColor))
                ivTPTeamBIcon.loadImage(url = teamB.imageUrl, placeholder = R.drawable.A)
                ivTPTeamBIcon.foreground = CircularDrawable(
                    Utils.toIntArray(teamB.teamLogoGradient),
                    getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Q)
                )
                spacerView5.background = getDrawableCompat(teamBTheme.rightDrawable)
            }
            // Upcoming matches show credit figures. Any other status shows total points, but only
            // when they are non-null; otherwise grpTPTotalPoints is left as the layout has it.
            if (model.status == MatchStatus.UpComing.type) {
                bindCreditPoints(model.getCreditPointsData())
            } else {
                val points = model.team.totalPoints
                if (points != null) {
                    val pointsValue = points.toDouble()
                    grpTPTotalPoints.visible()
                    totalPointsText.text = pointsValue.formatUpToFourDecimals()
                }
            }
            // Taller screens split the roles over two containers
            if (resources.configuration.screenHeightDp > 700) {
                // The full layout puts the first two roles in secondLayout and the rest in
                // firstLayout. The compact layout adds every role to thirdLayout.
                renderFullRoster(model)
            } else {
                renderCompactRoster(model)
            }
        }

    }

    /**
     * Removing the old views first keeps a rebind from duplicating sections. With four roles, four
     * sections are stacked in thirdLayout in role order.
     */
    fun renderCompactRoster(model: TeamPreviewResponseModel) {
        requireBinding().let {
            it.thirdLayout.removeAllViews()
            val roleCount = model.teamPreview.sportRoles.size
            repeat(roleCount) { roleIndex ->
                val view = BaseItemTeamPreviewBinding.inflate(LayoutInflater.from(requireContext()))
                it.thirdLayout.addView(view.root)
                if (roleIndex < model.teamPreview.sportRoles.size) {
                    val role = model.teamPreview.sportRoles[roleIndex]
                    // Players are matched to a role by playingRoleId; a player whose id matches no
                    // role is not shown in any section.
                    val players = model.team.players.filter { it.playingRoleId == role.id }
                    view.titleText.text = role.roleFullName
                    addPlayersToGroup(players, view, model.team.captainInfo, model.status)
                } else {
                    return
                }
            }
        }
    }

    fun renderFullRoster(model: TeamPreviewResponseModel) {
        // Clear previous views
        requireBinding().let {
            it.secondLayout.removeAllViews()
            it.firstLayout.removeAllViews()

            // The lambda passed to repeat is inline, so this return leaves renderFullRoster
            // itself. The first two roles go in secondLayout and the rest in firstLayout.
            repeat(model.teamPreview.sportRoles.size) { roleIndex ->
                val group = if (roleIndex < 2) it.secondLayout else it.firstLayout
                // Each role gets its own freshly inflated section, so its two flex rows always
                // start empty.
                val view = BaseItemTeamPreviewBinding.inflate(LayoutInflater.from(requireContext()))
                group.addView(view.root)
                if (roleIndex < model.teamPreview.sportRoles.size) {
                    val role = model.teamPreview.sportRoles[roleIndex]
                    val players = model.team.players.filter { it.playingRoleId == role.id }
                    view.titleText.text = role.roleFullName
                    addPlayersToGroup(players, view, model.team.captainInfo, model.status)
                } else {
                    return
                }
            }
        }
    }

    /**
     * Spreads one role's players over a section's two flex rows. With fewer than five players, all
     * go to the first row. Otherwise a player goes to the second row only while the first row has
     * more children and fewer than five. For six players the counts go (1,0), (1,1), (2,1), (2,2),
     * (3,2), (3,3). For eleven players, after (5,4) every remaining player goes to the first row,
     * ending at (7,4).
     */
    fun addPlayersToGroup(
        players: List<UserTeamPlayers>,
        view: BaseItemTeamPreviewBinding,
        captainInfo: CaptainInfo,
        matchStatus: Int
    ) {
        // An empty role leaves its section showing only the title.
        if (players.isEmpty())
            return
        players.forEachIndexed { index, player ->
            val selectedGroup = when {
                players.size < 5 -> {
                    view.firstFlexLayout
                }

                (view.firstFlexLayout.childCount > view.secondFlexLayout.childCount) && (view.firstFlexLayout.childCount < 5) -> {
                    view.secondFlexLayout
                }

                else -> {
                    view.firstFlexLayout
                }
            }

            val nameText = ItemPlayerTeamPreviewBinding.inflate(LayoutInflater.from(requireContext()))
            nameText.bindPlayerItem(player, captainInfo, matchStatus)
            val params = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // A grow of 1 makes the players in a row share its spare width equally.
                flexGrow = 1.0f
            }

            selectedGroup.addView(nameText.root, params)
        }
    }

    /**
     * Binds one player tile. The matchStatus used here is the model's status passed in, not the
     * fragment's argument of the same name, which it shadows.
     */
    fun ItemPlayerTeamPreviewBinding.bindPlayerItem(
        players: UserTeamPlayers,
        info: CaptainInfo,
        matchStatus: Int,
    ) {

        // For an upcoming match a tap only shakes the warning message. For other statuses it hides
        // the warning and opens the player's info screen for this match.
        root.setCydenoClickListener {
            EventX.post(
                AnalyticsEvent(
                    "player_click_team_preview", bundleOf(
                        "matchId" to matchId,
                        "sportId" to sportId,
                        "matchStatus" to matchStatus,
                        "playerId" to players.matchPlayerId
                    )
                )
            )
            if (matchStatus == MatchStatus.UpComing.type) {
                requireBinding().warningMsg.shakeAndRemoveView()
            } else {
                requireBinding().warningMsg.gone()
                navigator.navigateTo(
                    R.id.C0,
                    PlayerInfoFragment.newInstance(
                        players.matchPlayerId,
                        matchId
                    ),
                    null,
                    null,
                    false
                )
            }
        }

        tvPlayerName.bindPlayerName(vPlayerIcon, players)

        // Without a URL no load is started, and the image view keeps whatever the layout gives it.
        if (!players.playerImageUrl.isNullOrEmpty()) {
            ivPlayerImage.loadImageWithListener(players.playerImageUrl, placeholder = R.drawable.y)
        }
        // Upcoming is checked first, so a captain still shows credits before the match. Vice
        // captain is checked before captain, so a player flagged as both gets the vice captain
        // multiplier. Example: 40 points with a captain multiplier of 2 shows 80 in statusText and
        // "40" and "2" in the bottom text.
        if (matchStatus == MatchStatus.UpComing.type) {
            statusText.text = getStringFromHelper(R.string.g1, players.credit.formatUpToFourDecimals())
            statusText.setTextColor(getColorCompat(com.velvonix.tictokgame.core.R.color.T2))
        } else if (players.isViceCaptain) {
            tvBottomText.visible()
            statusText.text = getStringFromHelper(R.string.h1, (info.viceCaptainMultiplier * players.points).formatUpToFourDecimals())
            statusText.setTextColor(getColorCompat(com.velvonix.tictokgame.core.R.color.q))
            statusText.background = getDrawableCompat(com.velvonix.tictokgame.core.R.color.t2)
            tvBottomText.text = getStringFromHelper(R.string.E0, players.points.formatUpToFourDecimals(), info.viceCaptainMultiplier.formatUpToFourDecimals())
        } else if (players.isCaptain) {
            tvBottomText.visible()
            statusText.text = getStringFromHelper(R.string.h1, (info.captainMultiplier * players.points).formatUpToFourDecimals())
            statusText.setTextColor(getColorCompat(com.velvonix.tictokgame.core.R.color.q))
            statusText.background = getDrawableCompat(com.velvonix.tictokgame.core.R.color.t2)
            tvBottomText.text = getStringFromHelper(R.string.E0, players.points.formatUpToFourDecimals(), info.captainMultiplier.formatUpToFourDecimals())
        } else {
            statusText.setTextColor(getColorCompat(com.velvonix.tictokgame.core.R.color.T2))
            statusText.text = getStringFromHelper(R.string.h1, players.points.formatUpToFourDecimals())
        }
    }

    /**
     * The player's own isDarkBg picks the name colour and the rounded background. Captain flags
     * are checked in the same order as in bindPlayerItem, so the marker always matches the status
     * text.
     */
    fun TextView.bindPlayerName(view: View, players: UserTeamPlayers) {
        val theme: TeamTheme =
            if (players.isDarkBg) TeamTheme.Dark else TeamTheme.Light
        text = players.playerName
        setTextColor(getColorCompat(theme.textColor))
        val dotDrawable =
            GradientDrawable().apply {
                setColor(getColorCompat(theme.backgroundColor))
                cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.G1)
            }
        background = dotDrawable

        if (players.isViceCaptain) {
            view.bindPlayerType(this, PlayerType.VICE_CAPTAIN)
        } else if (players.isCaptain) {
            view.bindPlayerType(this, PlayerType.CAPTAIN)
        } else {
            view.bindPlayerType(this, PlayerType.NONE)
        }
    }

    /**
     * A null value leaves the credit group as the layout has it.
     */
    fun bindCreditPoints(points: CreditPointsData?) {
        points?.let {
            requireBinding().apply {
                grpLeftCreditPlayers.visible()
                leftOverCreditText.text = it.leftOverCredit.formatUpToFourDecimals()
                selectedPlayersText.text = it.selectedPlayers.toString()
                totalPlayersText.text = getStringFromHelper(R.string.i1, it.totalPlayers)
            }
        }
    }

    /**
     * The start padding comes from the type and the end padding is fixed, so the name leaves room
     * for the marker. NONE returns before the view is made visible, so a plain player shows no
     * marker unless the layout already shows it.
     */
    fun View.bindPlayerType(textView: TextView, type: PlayerType) {
        textView.setPadding(
            getDimensionPx(type.startPadding).toInt(),
            0,
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.O1).toInt(),
            0
        )

        if (type == PlayerType.NONE) {
            return
        }

        visible()
        background = getDrawableCompat(type.drawable)
    }

    /**
     * Bound to viewLifecycleOwner, so the listener is removed with the view and re-registered on
     * the next onViewCreated.
     */
    private fun registerTeamNameListener() {
        childFragmentManager.setFragmentResultListener(
            "TEAM_PREVIEW_BOTTOM_SHEET_KEY",
            viewLifecycleOwner
        ) { _, bundle ->
            bundle.getString("TeamName")?.let { updatedName ->
                requireBinding().teamNameText.text = updatedName
                // setFragmentResult on this fragment delivers to its parent fragment manager. The
                // result is sent only when the bundle holds a TeamName string.
                setFragmentResult("TEAM_PREVIEW_KEY", bundleOf("TeamName" to updatedName))
            }
        }
    }

    /**
     * The running job is kept in a view tag. Cancelling the previous job first means a quick
     * second tap restarts the two-second window instead of letting the earlier job hide the
     * message early.
     */
    fun TextView.shakeAndRemoveView() {
        getTag(com.velvonix.tictokgame.core.R.id.M5)?.let { viewJob ->
            (viewJob as? Job)?.cancel()
        }
        gone()
        // With no lifecycle owner found from the context, the message simply stays hidden.
        val lifecycleOwner = context.findLifecycleOwner() ?: return
        val job = lifecycleOwner.lifecycleScope.launch {
            // Show the warning, shake it, then hide it again
            visible()
            // Shakes the view sideways by 10 pixels each way over 400 ms and ends back at its
            // resting position.
            ObjectAnimator.ofFloat(this@shakeAndRemoveView, View.TRANSLATION_X, 0f, 10f, -10f, 10f, -10f, 0f)
                .setDuration(400)
                .start()
            delay(2000)
            gone()
        }
        setTag(com.velvonix.tictokgame.core.R.id.M5, job)
    }

    companion object {
        /**
         * contestTeamId and the model are written only when non-null, so the fragment then reads
         * -1 and null. The match, sport and status values are always written.
         */
        fun getBundle(
            contestTeamId: Int? = null,
            teamPreviewResponseModel: TeamPreviewResponseModel? = null,
            isEditButtonVisible: Boolean = false,
            matchId: Int,
            sportId: Int,
            matchStatus: Int
        ): Bundle {
            val bundle = Bundle()
            if (contestTeamId != null) {
                bundle.putInt("CONTEST_TEAM_ID", contestTeamId)
            }
            if (teamPreviewResponseModel != null) {
                bundle.putParcelable("TEAM_PREVIEW_RESPONSE_MODEL", teamPreviewResponseModel)
            }
            bundle.putBoolean("EDIT_BUTTON_STATUS_VISIBILITY", isEditButtonVisible)
            bundle.putInt("match_id", matchId)
            bundle.putInt("sport_id", sportId)
            bundle.putInt("match_status", matchStatus)
            return bundle
        }

        /**
         * Sets the arguments before the fragment is shown, which every lazy argument read above
         * depends on.
         */
        fun newInstance(
            contestTeamId: Int?,
            teamPreviewResponseModel: TeamPreviewResponseModel?,
            isEditButtonVisible: Boolean,
            matchId: Int,
            sportId: Int,
            matchStatus: Int
        ): TeamPreviewFragment {
            val fragment = TeamPreviewFragment()
            fragment.arguments = getBundle(
                contestTeamId,
                teamPreviewResponseModel,
                isEditButtonVisible,
                matchId,
                sportId,
                matchStatus
            )
            return fragment
        }
    }

}
