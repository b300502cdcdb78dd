/*
 * Renders one match card for a RecyclerView list: a ConstraintLayout that inflates its own layout
 * and fills it from a MatchData. It shows team logos, names and trapezium backgrounds, the lineup
 * info, a status or countdown block, and a bottom winnings strip. setCardMode must run before
 * bind, because it stores the size and source that decide which parts show, and it is the only
 * place source is assigned. bind stores the listener, then binds match data before the bottom
 * info; in the Upcoming state setCounter calls the listener's onCardsChanged after the first
 * countdown update. updateCountdown is public, takes the start time again, and switches the card
 * to the live look once that time has passed.
 */
package com.cydeno.rankKings.common.cards

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadImageFromUrl
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.fantasyLeague.databinding.RkLayoutUpcomingMatchBinding
import com.cydeno.rankKings.common.RankKingsMatchCardInterface
import com.cydeno.rankKings.common.adapters.RankKingsMatchCardAdapterSource
import com.cydeno.rankKings.enums.RankKingsMatchBottomInfoStatus
import com.cydeno.rankKings.enums.RankKingsMatchTypeWithCardSize
import com.cydeno.rankKings.model.MatchBottomInfo
import com.cydeno.rankKings.model.MatchData
import com.cydeno.rankKings.model.MatchStatusInfo
import com.cydeno.rankKings.model.RkMatchStatus
import com.cydeno.rankKings.utils.formatCompactCount
import com.cydeno.rankKings.utils.getCountdownColor
import com.cydeno.rankKings.utils.getMatchDayLabel
import com.cydeno.rankKings.utils.getTimeLeftText
import com.cydeno.rankKings.utils.toIntArray
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.customDrawables.applyCircularForeground
import com.cydeno.uitoolkit.customDrawables.applyTrapezium
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.fantasyLeague.R as FantasyR

/**
 * The JvmOverloads constructor lets the card be built in code with only a Context or inflated from
 * XML with attributes and a style.
 */
class RankKingsUpcomingMatchCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated in init with attachToParent true, so the layout's views become this card's own
     * children.
     */
    private val binding: RkLayoutUpcomingMatchBinding
    /**
     * Stays BigUpcomingMatch until setCardMode changes it; bindMatchData, bindBottomInfo and
     * showLiveState all branch on it.
     */
    private var cardSize: RankKingsMatchTypeWithCardSize = RankKingsMatchTypeWithCardSize.BigUpcomingMatch
    /**
     * Assigned only in setCardMode; showLiveState reads it, so reaching the live state before
     * setCardMode throws UninitializedPropertyAccessException.
     */
    private lateinit var source: RankKingsMatchCardAdapterSource
    /**
     * Assigned at the start of bind, before bindMatchData, because setCounter calls it during the
     * Upcoming status binding.
     */
    private lateinit var listener: RankKingsMatchCardInterface
    /**
     * Extra touch area around the processing subtitle and image, converted with dpToPx before
     * being passed to TouchAreaConfig.
     */
    private val touchPaddingX = 10f
    private val touchPaddingY = 10f

    /**
     * Outline clipping makes the children follow the curved corners from CurvedOutlineProvider.
     * The border background is set last because cardBorder exists only after inflation.
     */
    init {
        clipToOutline = true
        outlineProvider = CurvedOutlineProvider(getDimensionPx(CoreR.dimen.card_corner_radius))
        background = getDrawableCompat(CoreR.color.card_background)
        binding = RkLayoutUpcomingMatchBinding.inflate(LayoutInflater.from(context), this, true)
        binding.cardBorder.background = createBackgroundDrawable()
    }

    /**
     * Builds a one-layer LayerDrawable holding a gradient drawable with only the top two corners
     * rounded by 8 and a 1-wide stroke in the card_border colour.
     */
    private fun createBackgroundDrawable(): LayerDrawable {
        val stroke = createGradientDrawable(
            topLeftRadius = 8f,
            topRightRadius = 8f,
            strokeWidth = 1f,
            strokeColor = R.color.card_border
        )
        return LayerDrawable(arrayOf(stroke))
    }

    /**
     * Fills the bottom strip's subtitle and image by status. Each branch sets size, font and
     * visibility itself, so binding the card again with another status overwrites what the other
     * branch left. The text colour is applied after the when, so both branches take info.textColor
     * through parseColorOrDefault.
     */
    private fun bindBottomWinningsTrap(info: MatchBottomInfo) {
        when (RankKingsMatchBottomInfoStatus.fromType(info.type)) {
            RankKingsMatchBottomInfoStatus.PROCESSING ->{
                with(binding) {
                    bottomWinningsTrapSubTitle.setVisible()
                    bottomWinningsTrapSubTitle.setText(info.subtitle)
                    bottomWinningsTrapSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                    bottomWinningsTrapSubTitle.applyFont(Font.SAIRA_MEDIUM_ITALIC)
                    bottomWinningsTrapImage.setVisible()
                    loadImageFromUrl(bottomWinningsTrapImage, info.imageUrl)
                    // The subtitle gets the X padding on the two sides TouchAreaConfig takes with
                    // two arguments; the image gets the Y padding on all four sides. Tapping
                    // either one shows the same processing toast.
                    val listOfTouchArea = touchPaddingX.dpToPx().toInt()
                    val listOfToucharea = touchPaddingY.dpToPx().toInt()
                    bottomWinningsTrapSubTitle.setCydenoOnClickListener(config = TouchAreaConfig(listOfTouchArea, listOfTouchArea)
                    ) {
                        showInfoToast()
                    }

                    bottomWinningsTrapImage.setCydenoOnClickListener(
                        config = TouchAreaConfig(listOfToucharea, listOfToucharea, listOfToucharea, listOfToucharea)
                    ) {
                        showInfoToast()
                    }


                }
            }
            else -> {
                // Statuses other than PROCESSING show the numeric value instead of text: the image
                // is hidden, the subtitle's click handling is removed, and a null value hides the
                // subtitle entirely.
                with(binding) {
                    bottomWinningsTrapImage.setGone()
                    bottomWinningsTrapSubTitle.setOnClickListener(null)
                    bottomWinningsTrapSubTitle.isClickable = false
                    bottomWinningsTrapSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    bottomWinningsTrapSubTitle.applyFont(Font.SAIRA_BOLD)
                    if (info.value != null) {
                        bottomWinningsTrapSubTitle.setVisible()
                        bottomWinningsTrapSubTitle.setText(formatCompactCount(info.value))
                    } else {
                        bottomWinningsTrapSubTitle.setGone()
                    }
                }
            }
        }
        binding.bottomWinningsTrapSubTitle.setTextColor(info.textColor.parseColorOrDefault())
    }

    /**
     * Maps each of the four bottom statuses to a background, and NOT_PROCESSED and
     * PROCESSED_WITH_WINNINGS share the winnings drawable. The when has no else, so a new status
     * needs its own branch here for this to compile.
     */
    private fun setBottomInfoBackground(info: MatchBottomInfo) {
        val drawableRes = when (RankKingsMatchBottomInfoStatus.fromType(info.type)) {
            RankKingsMatchBottomInfoStatus.NOT_PROCESSED -> FantasyR.drawable.bg_bottom_info_winnings
            RankKingsMatchBottomInfoStatus.PROCESSING -> FantasyR.drawable.bg_bottom_info_processing
            RankKingsMatchBottomInfoStatus.PROCESSED_WITH_WINNINGS -> FantasyR.drawable.bg_bottom_info_winnings
            RankKingsMatchBottomInfoStatus.PROCESSED_WITHOUT_WINNINGS -> FantasyR.drawable.bg_bottom_info_no_winnings
        }
        binding.bottomInfoBg.background = getDrawableCompat(drawableRes)
    }

    /**
     * Public entry point for each bind; it expects setCardMode to have run already, so cardSize
     * and source are current when the status and bottom info are chosen.
     */
    fun bind(listener: RankKingsMatchCardInterface, matchData: MatchData) {
        this.listener = listener
        bindMatchData(matchData)

        bindBottomInfo(matchData.bottomInfo)

    }

    /**
     * Logos are loaded before their circular border foreground is applied. bindLineupInfo runs
     * before bindMatchStatus, so a live status, which hides the lineup views in showLiveState,
     * overrides the lineup shown here.
     */
    private fun bindMatchData(match: MatchData) {
        with(binding) {
            matchGradientBg.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                Constants.getGradientColors(match.gradientColors.toArrayList())
            )


            matchTitle.text = match.title

            loadImage(teamALogo, match.teamA.logoUrl)

            bindTeamALogo(match)

            teamAName.text = match.teamA.name

            teamASubTitle.text = match.teamA.subtitle

            loadImage(teamBLogo, match.teamB.logoUrl)

            bindTeamBLogo(match)

            teamBName.text = match.teamB.name

            teamBSubTitle.text = match.teamB.subtitle

            bindTeamBTrap(match)

            bindTeamATrap(match)

            bindLineupInfo(match)

            // The joined badge shows only when the match is joined and the card is big; every
            // other case hides both views.
            if (match.isJoined && cardSize == RankKingsMatchTypeWithCardSize.BigUpcomingMatch) {
                joinedBg.setVisible()
                joinedText.setVisible()
            } else {
                joinedBg.setGone()
                joinedText.setGone()
            }

            bindMatchStatus(match)

        }
    }

    private fun RkLayoutUpcomingMatchBinding.bindMatchStatus(
        match: MatchData,
    ) {
        // Each branch sets statusText visibility and clears or sets its start icon, because a card
        // bound again may still hold the live icon from an earlier bind. Completed hides the
        // header and shows a fixed label.
        when (RkMatchStatus.fromId(match.statusId)) {
            RkMatchStatus.Upcoming -> {
                statusText.setVisible()
                statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                statusHeader.setVisible()
                // setCounter may switch to the live state when the start time has passed. It runs
                // after the Upcoming header text, colour and default background are set, so its
                // values are kept.
                statusHeader.text = getStringFromHelper(FantasyR.string.upcoming_status_header)
                statusHeader.setTextColor(getColorCompat(R.color.status_text))
                setStatusBackground(RkMatchStatus.Upcoming)
                setCounter(match.startTimeMillis)
            }

            RkMatchStatus.Live -> {
                showLiveState()
            }

            RkMatchStatus.Completed -> {
                statusText.setVisible()
                statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                statusHeader.setGone()
                statusText.text = getStringFromHelper(CoreR.string.completed_label)
                statusText.setTextColor(getColorCompat(R.color.status_text))
                setStatusBackground(RkMatchStatus.Completed)
            }
        }
    }

    /**
     * A null statusInfo hides all four lineup views; otherwise the trapezium background is drawn
     * and the image, title and value are each shown or hidden on their own.
     */
    private fun RkLayoutUpcomingMatchBinding.bindLineupInfo(
        match: MatchData
    ) {
        match.statusInfo?.let { info ->
            bindLineupTrapBackground(info)
            bindType1LineupInfo(info)
        } ?: kotlin.run {
            hideType1Lineup()
        }
    }

    /**
     * Draws a trapezium skewed on its start edge, with both the border and fill gradients taken
     * from the status info.
     */
    private fun RkLayoutUpcomingMatchBinding.bindLineupTrapBackground(info: MatchStatusInfo) {
        type1LineupBg.applyTrapezium(
            inset = getDimensionPx(CoreR.dimen.trap_slant),
            shapePathGradientColor = info.borderGradient.toIntArray(),
            backgroundGradient = info.gradient.toIntArray(),
            isSkewStartEdge = true
        )
    }

    private fun RkLayoutUpcomingMatchBinding.bindTeamBTrap(match: MatchData) {
        // Team B uses the team colours in reverse order so the gradient mirrors team A
        teamBTrap.applyTrapezium(
            inset = getDimensionPx(CoreR.dimen.trap_slant),
            shapePathGradientColor = intArrayOf(getColorCompat(CoreR.color.trap_border)),
            backgroundGradient = match.teamB.trapeziumColors!!.toIntArray().reversedArray()
        )
    }

    /**
     * trapeziumColors must be non-null here, as for team B; the !! throws NullPointerException
     * otherwise.
     */
    private fun RkLayoutUpcomingMatchBinding.bindTeamATrap(match: MatchData) {
        teamATrap.applyTrapezium(
            inset = getDimensionPx(CoreR.dimen.trap_slant),
            shapePathGradientColor = intArrayOf(getColorCompat(CoreR.color.trap_border)),
            backgroundGradient = match.teamA.trapeziumColors!!.toIntArray()
        )
    }

    /**
     * Draws a circular border of team_logo_border width over the team B logo, using that team's
     * border colours.
     */
    private fun RkLayoutUpcomingMatchBinding.bindTeamBLogo(match: MatchData) {
        teamBLogo.applyCircularForeground(
            match.teamB.logoBorderColors.toIntArray(),
            getDimensionPx(CoreR.dimen.team_logo_border)
        )
    }

    /**
     * Same as the team B logo border, using team A's colours.
     */
    private fun RkLayoutUpcomingMatchBinding.bindTeamALogo(match: MatchData) {
        teamALogo.applyCircularForeground(
            match.teamA.logoBorderColors.toIntArray(),
            getDimensionPx(CoreR.dimen.team_logo_border)
        )
    }

    /**
     * Used both when statusInfo is null and from showLiveState, so a live card never shows lineup
     * info even when statusInfo is present.
     */
    private fun hideType1Lineup() {
        with(binding) {
            type1LineupBg.setGone()
            type1LineupImg.setGone()
            type1LineupText.setGone()
            type1LineupValue.setGone()
        }
    }

    /**
     * A null imageUrl hides the image; the text and value are handled separately, so any mix of
     * the three can show.
     */
    private fun RkLayoutUpcomingMatchBinding.bindType1LineupInfo(info: MatchStatusInfo) {
        if (info.imageUrl == null) {
            type1LineupImg.setGone()
        } else {
            type1LineupImg.setVisible()
            loadImageFromUrl(type1LineupImg, info.imageUrl)
        }
        bindType1LineupText(info)
        bindType1LineupValue(info)
    }

    /**
     * A null or empty title hides the text; otherwise it takes info.textColor, the same colour as
     * the value.
     */
    private fun RkLayoutUpcomingMatchBinding.bindType1LineupText(info: MatchStatusInfo) {
        info.title.takeIf { !it.isNullOrEmpty() }
            ?.let {
                type1LineupText.setVisible()
                type1LineupText.text = info.title
                type1LineupText.applyFont(Font.SAIRA_SEMI_BOLD)
                type1LineupText.setTextColor(info.textColor.parseColorOrDefault())
            } ?: kotlin.run {
            type1LineupText.setGone()
        }
    }

    /**
     * Only a null value hides the view; a value of zero is still formatted and shown.
     */
    private fun RkLayoutUpcomingMatchBinding.bindType1LineupValue(info: MatchStatusInfo) {
        info.value?.let {
            type1LineupValue.setVisible()
            type1LineupValue.applyFont(Font.SAIRA_SEMI_BOLD_ITALIC)
            type1LineupValue.text = formatCompactCount(it)
            type1LineupValue.setTextColor(info.textColor.parseColorOrDefault())
        } ?: kotlin.run {
            type1LineupValue.setGone()
        }
    }

    /**
     * Runs the first countdown pass, then tells the listener the cards changed; that call happens
     * even when updateCountdown switched the card to the live state.
     */
    private fun setCounter(matchTimeMillis : Long) {
        updateCountdown(matchTimeMillis)
        listener.onCardsChanged()
    }

    /**
     * Time left is the start time minus server time. Example: 3,600,000 ms left gives a countdown
     * on the highlight background, 90,000,000 ms gives the default background, and 0 or less
     * switches to the live look. The text, colour and header label all come from helpers given the
     * same remaining time.
     */
    fun updateCountdown(matchTime: Long) {
        val timeLeftInMillis = matchTime - ServerTime.getServerTimeMillis()
        if (timeLeftInMillis <= 0) {
            showLiveState()
        } else {
            binding.statusText.text = getTimeLeftText(timeLeftInMillis)
            binding.statusText.setTextColor(getColorCompat(getCountdownColor(timeLeftInMillis)))
            // More than one day left uses the default status background
            binding.statusBg.background = (
                if (timeLeftInMillis > 86_400_000L)
                    getDrawableCompat(CoreR.drawable.bg_status_default)
                else getDrawableCompat(CoreR.drawable.bg_status_highlight)
                    )
            binding.statusHeader.text = getMatchDayLabel(timeLeftInMillis)
        }
    }

    /**
     * The toast click handler is attached only for big cards from HomeList. The status line gets
     * the uppercased live label with the live icon at its start; the header and lineup are hidden
     * and the highlight background is set.
     */
    private fun showLiveState() {
        with(binding) {
            if (source == RankKingsMatchCardAdapterSource.HomeList
                && cardSize == RankKingsMatchTypeWithCardSize.BigUpcomingMatch
            ) {
                this@RankKingsUpcomingMatchCard.setCydenoClickListener {
                    CydenoToast.makeToast(
                        root.context,
                        getStringFromHelper(FantasyR.string.live_match_click_message),
                        Toast.LENGTH_LONG
                    )
                    .show()
                }
            }
            statusText.setVisible()
            statusHeader.setGone()
            hideType1Lineup()
            statusText.text =getStringFromHelper(CoreR.string.live_label).uppercase()
            statusText.setCompoundDrawablesWithIntrinsicBounds(
                CoreR.drawable.ic_live_status,
                0,
                0,
                0
            )
            statusText.setTextColor(getColorCompat(R.color.live_status_text))
            binding.setStatusBackground(RkMatchStatus.Live)
        }
    }

    /**
     * Upcoming and Completed share the default background, and Live uses the highlight one. For
     * Upcoming, updateCountdown may then replace it when a day or less remains.
     */
    private fun RkLayoutUpcomingMatchBinding.setStatusBackground(status: RkMatchStatus) {
        statusBg.background = when (status) {
            RkMatchStatus.Upcoming,
            RkMatchStatus.Completed -> {
                getDrawableCompat(CoreR.drawable.bg_status_default)
            }

            RkMatchStatus.Live -> {
                getDrawableCompat(CoreR.drawable.bg_status_highlight)
            }
        }
    }

    /**
     * The casts require the card to already carry RecyclerView.LayoutParams; any other params
     * throw ClassCastException. Reassigning layoutParams requests a new layout at the changed
     * size.
     */
    fun setCardMode(matchTypeWithCardSize: RankKingsMatchTypeWithCardSize, source: RankKingsMatchCardAdapterSource) {
        this.cardSize = matchTypeWithCardSize
        this.source = source
        if (matchTypeWithCardSize == RankKingsMatchTypeWithCardSize.BigUpcomingMatch) {
            val params = layoutParams as RecyclerView.LayoutParams
            params.height = getDimensionPx(CoreR.dimen.big_match_card_height).toInt()
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams = params
        } else {
            // Smaller cards drop the team names and the bottom prize group. Long cards span the
            // full width, other sizes use the fixed small width, and both use the small height.
            with(binding) {
                teamAName.setGone()
                teamBName.setGone()
                bottomPrizeInfoGroup.setGone()
            }
            val width = if (matchTypeWithCardSize == RankKingsMatchTypeWithCardSize.LongUpcomingMatch){
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                getDimensionPx(CoreR.dimen.small_match_card_width).toInt()
            }
            val params = layoutParams as RecyclerView.LayoutParams
            params.height = getDimensionPx(CoreR.dimen.small_match_card_height).toInt()
            params.width = width
            layoutParams = params
        }
    }

    /**
     * Only big cards show the bottom strip; other sizes hide its background, title, subtitle and
     * image.
     */
    private fun bindBottomInfo(bottomInfo: MatchBottomInfo) {

        if (cardSize == RankKingsMatchTypeWithCardSize.BigUpcomingMatch){
            setBottomInfoBackground(bottomInfo)
            binding.bottomWinningsTrapTitle.text = bottomInfo.title
            bindBottomWinningsTrap(bottomInfo)
        } else {
            with(binding) {
                bottomInfoBg.setGone()
                bottomWinningsTrapTitle.setGone()
                bottomWinningsTrapSubTitle.setGone()
                bottomWinningsTrapImage.setGone()
            }
        }
    }

    /**
     * Shared by both processing tap targets; the toast is built with the root view's context.
     */
    private fun showInfoToast() {
        CydenoToast.makeToast(
            binding.root.context,
            getStringFromHelper(FantasyR.string.processing_info_message),
            Toast.LENGTH_LONG
        ).show()
    }
}
