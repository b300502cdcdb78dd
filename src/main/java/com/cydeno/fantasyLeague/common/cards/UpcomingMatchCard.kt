/*
 * A custom ConstraintLayout that draws one fantasy match card: team logos and colour strips, a
 * status area (live, countdown or completed), an optional lineup row and an optional rewards row.
 * Callers are expected to call applyCardSize first, then bind. Running applyCardSize first sets
 * cardSource, which setLiveStatus reads, and fixes the card's size and styling. bind then stores
 * the listener and fills every view from MatchData through bindMatchData. For upcoming matches the
 * countdown is driven from outside by calling updateCounter again with the same start time. Each
 * call compares that time against server time and switches the card to live once it has passed.
 */
package com.cydeno.fantasyleague.common.cards

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.Constants.toGradientColors
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageOrHide
import com.velvonix.tictokgame.utils.loadImageWithDefaults
import com.velvonix.tictokgame.utils.loadImageWithOptions
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setTextOrHideIfNull
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.fantasyLeague.databinding.LayoutUpcomingMatchBinding
import com.cydeno.fantasyleague.Utils.toIntArray
import com.cydeno.fantasyleague.borderDrawable
import com.cydeno.fantasyleague.gradientBorderDrawable
import com.cydeno.fantasyleague.gradientCornerDrawable
import com.cydeno.fantasyleague.horizontalGradientDrawable
import com.cydeno.fantasyleague.roundedCardDrawable
import com.cydeno.fantasyleague.common.MatchCardInterface
import com.cydeno.fantasyleague.common.adapters.MatchCardAdapterSource
import com.cydeno.fantasyleague.common.adapters.MatchCardAdapterSource.HomeList
import com.cydeno.fantasyleague.enums.MatchStatus
import com.cydeno.fantasyleague.enums.MatchTypeWithCardSize
import com.cydeno.fantasyleague.enums.MatchTypeWithCardSize.BigUpcomingMatch
import com.cydeno.fantasyleague.model.MatchData
import com.cydeno.fantasyleague.model.MatchStatusInfo
import com.cydeno.fantasyleague.model.TopPrizeData
import com.cydeno.fantasyleague.utils.Constants.formatAmount
import com.cydeno.fantasyleague.utils.Constants.getTimeColorRes
import com.cydeno.fantasyleague.utils.Constants.getTimeLabel
import com.cydeno.fantasyleague.utils.Constants.getTimeLeftText
import com.cydeno.uitoolkit.customDrawables.applyCircularForeground
import com.cydeno.uitoolkit.customDrawables.applyTrapezium
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont

class UpcomingMatchCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in bind, before any data is bound. setCounter calls it, so binding an upcoming
     * match without going through bind would throw on this lateinit.
     */
    private lateinit var listener: MatchCardInterface

    private val binding: LayoutUpcomingMatchBinding

    /**
     * Stays BigUpcomingMatch until applyCardSize changes it. setLiveStatus checks it to decide
     * whether to attach the "already live" click toast.
     */
    private var cardSize: MatchTypeWithCardSize = BigUpcomingMatch

    /**
     * Has no default and is set only in applyCardSize. Showing a live status from bind or from
     * updateCounter before applyCardSize has run throws UninitializedPropertyAccessException here.
     */
    private lateinit var cardSource: MatchCardAdapterSource

    /**
     * Corner radii in dp. The paddings below are the same values converted to pixels, so 7 dp and
     * 10 dp become device pixels at the current density.
     */
    private val smallRadius = 7F
    private val largeRadius = 10F
    private val smallPadding = smallRadius.dpToPx().toInt()
    private val largePadding = largeRadius.dpToPx().toInt()
    /**
     * Size and placement used only by applyTrapeziumLayout on compact cards. Each trapezium is 32
     * dp wide and 5 dp tall.
     */
    private val trapeziumWidth = 32F.dpToPx().toInt()
    private val trapeziumHeight = 5F.dpToPx().toInt()
    /**
     * A negative margin of 17 dp lets each trapezium overhang the edge it is anchored to.
     */
    private val trapeziumMargin = -17F.dpToPx().toInt()
    /**
     * A pivot of (16 dp, 5 dp) is the horizontal centre (half of 32 dp) and the bottom edge (the
     * full 5 dp height). Any rotation or scale of a trapezium therefore happens around its
     * bottom-centre point.
     */
    private val pivotX = 16F.dpToPx()
    private val pivotY = 5F.dpToPx()

    init {
        // Combined with the outline provider below, this clips every child, including inflated
        // backgrounds, to the curved card shape.
        clipToOutline = true

        this.outlineProvider = CurvedOutlineProvider(
            getDimensionPx(R.dimen.Y0)
        )

        // Inflating with attachToRoot = true makes the layout's views direct children of this card
        // rather than of a separate root.
        binding = LayoutUpcomingMatchBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // These backgrounds do not depend on match data, so they are set once here instead of on
        // every bind.
        binding.bottomSpacer.background =
            roundedCardDrawable()
        binding.statusDivider.background =
            gradientCornerDrawable()
        binding.rowDivider.background =
            horizontalGradientDrawable()
        binding.separatorView.background =
            horizontalGradientDrawable()
    }

    /**
     * Switches the status area to the live label and icon. It hides the countdown header and the
     * lineup row. Only large cards from the home list get a click handler, which shows a toast.
     * The click handler is never removed anywhere in this class.
     */
    private fun setLiveStatus() {
        with(binding) {
            if (cardSource == HomeList && cardSize == BigUpcomingMatch) {
                this@UpcomingMatchCard.setCydenoClickListener {
                    CydenoToast.makeToast(
                        root.context,
                        getStringFromHelper(com.cydeno.fantasyLeague.R.string.D0),
                        1
                    ).show()
                }
            }
            statusText.setVisible()
            statusHeader.setGone()
            // bindMatchData runs updateLineup before updateStatus. For a live match, this call
            // therefore wins and the lineup row ends up hidden even when lineup data exists.
            hideType1Lineup()
            statusText.text = getStringFromHelper(
                R.string.m1
            ).uppercase()
            statusText.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.N0, 0, 0, 0
            )
            statusText.setTextColor(
                resources.getColor(com.cydeno.uitoolkit.R.color.ib)
            )
            // Live uses the same divider drawable as UpComing.
            setStatusBackground(this, MatchStatus.Live)
        }
    }

    /**
     * Fills every data-driven view. The order of the calls matters: the lineup is bound before the
     * status so that setLiveStatus can hide it. The joined badge is hidden on every bind.
     */
    private fun bindMatchData(data: MatchData) {
        with(binding) {
            // The divider gradient runs from top-left to bottom-right, using the match's gradient
            // colour list.
            bottomDivider.background = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                data.matchGradient.toArrayList().toGradientColors()
            )
            contestCountText.text = data.title
            teamALogo.loadImageWithDefaults(
                data.teamA.url,
                placeholderRes = com.cydeno.fantasyLeague.R.drawable.z
            )
            // The logo image is loaded first, and then a circular gradient ring is laid over it as
            // a foreground.
            bindTeamALogo(data)
            teamAName.text = data.teamA.infoDescription
            // prizeText shows team A's infoTitle and entryFeeText shows team B's infoTitle, not
            // values from the match itself.
            prizeText.text = data.teamA.infoTitle
            teamBLogo.loadImageWithDefaults(
                data.teamB.url,
                placeholderRes = com.cydeno.fantasyLeague.R.drawable.A
            )
            bindTeamBLogo(data)
            teamBName.text = data.teamB.infoDescription
            entryFeeText.text = data.teamB.infoTitle
            bindTeamBTrapezium(data)
            bindTeamATrapezium(data)
            updateLineup(data)
            joinedText.setGone()
            joinedBg.setGone()
            updateStatus(data)
            bindRewards(data.topPrizeData)
        }
    }

    /**
     * Renders the countdown once, then notifies the listener. The listener must already be set by
     * bind.
     */
    private fun setCounter(target: Long) {
        updateCounter(target)
        listener.onCardRefresh()
    }

    /**
     * Draws the lineup row's trapezium background. The border gradient runs horizontally, the fill
     * gradient runs vertically, and the skew is on the start edge.
     */
    private fun applyType1LineupBackground(
        binding: LayoutUpcomingMatchBinding,
        data: MatchStatusInfo,
    ) = with(binding) {
        type1LineupBg.applyTrapezium(
            angle = getDimensionPx(R.dimen.O1),
            inset = getDimensionPx(R.dimen.g),
            shapePathGradientColor = data.borderGradient.toIntArray(),
            backgroundGradient = data.gradient.toIntArray(),
            isShapeGradientHorizontal = true,
            isBackgroundGradientHorizontal = false,
            isSkewStartEdge = true
        )
    }

    /**
     * Maps the raw status to one of three layouts. Any other status takes the empty branch, so the
     * status views keep whatever an earlier bind left on a reused card.
     */
    private fun updateStatus(data: MatchData) {
        val matchStatus = MatchStatus.fromStatus(data.status)
        when (matchStatus) {
            MatchStatus.Live -> {
                setLiveStatus()
            }

            MatchStatus.UpComing -> {
                with(binding) {
                    statusText.setVisible()
                    statusText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    statusHeader.setVisible()
                    // updateCounter writes a time label into statusHeader, but the next statement
                    // replaces it with a fixed string. That fixed text stays until the next
                    // external updateCounter call. If startTime has already passed, updateCounter
                    // calls setLiveStatus, which hides the header again. The later UpComing
                    // background is the same drawable as Live, so the live look is kept.
                    setCounter(data.startTime)
                    statusHeader.text =
                        getStringFromHelper(
                            com.cydeno.fantasyLeague.R.string.h0
                        )
                    statusHeader.setTextColor(
                        resources.getColor(com.cydeno.uitoolkit.R.color.j4)
                    )

                    setStatusBackground(binding, MatchStatus.UpComing)
                }
            }

            MatchStatus.Completed -> {
                with(binding) {
                    statusText.setVisible()
                    statusText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    statusHeader.setGone()
                    statusText.text = getStringFromHelper(R.string.X)
                    statusText.setTextColor(
                        resources.getColor(com.cydeno.uitoolkit.R.color.j4)
                    )
                    setStatusBackground(binding, MatchStatus.Completed)
                }
            }

            else -> {}
        }
    }

    private fun updateLineup(data: MatchData) {
        // A null matchStatusInfo means no lineup row. Otherwise the background and contents are
        // bound.
        val lineup = data.matchStatusInfo

        with(binding) {
            if (lineup == null) {
                hideType1Lineup()
            } else {
                applyType1LineupBackground(this, lineup)
                bindType1Lineup(lineup)
            }
        }
    }

    private fun bindTeamALogo(data: MatchData) {
        binding.teamALogo.applyCircularForeground(data.teamA.gradient.toIntArray(), strokeWidth = getDimensionPx(R.dimen.Q))
    }

    private fun bindTeamATrapezium(data: MatchData) {
        binding.teamATrap.applyTrapezium(
            angle = getDimensionPx(R.dimen.Y0), inset = getDimensionPx(R.dimen.g),
            shapePathGradientColor = intArrayOf(getColorCompat(R.color.A2)), backgroundGradient = data.teamA.color!!.toIntArray(), isBackgroundGradientHorizontal = true)
    }

    private fun bindTeamBLogo(data: MatchData) {
        binding.teamBLogo.applyCircularForeground(data.teamB.gradient.toIntArray(), strokeWidth = getDimensionPx(R.dimen.Q))
    }

    private fun bindTeamBTrapezium(data: MatchData) {
        binding.teamBTrap.applyTrapezium(
            angle = getDimensionPx(R.dimen.Y0), inset = getDimensionPx(R.dimen.g),
            shapePathGradientColor = intArrayOf(getColorCompat(R.color.A2)),
            backgroundGradient = data.teamB.color!!.toIntArray().reversedArray(), isBackgroundGradientHorizontal = true)
    }


    /**
     * With no prize data, the group and both of its children are hidden individually. With data,
     * the image and button each hide themselves when their own value is null.
     */
    private fun bindRewards(data: TopPrizeData?) {
        with(binding) {
            if (data != null) {
                rewardsBottomGroup.setVisible()
                rewardsImage.loadImageOrHide(data.prizeImage)
                rewardsButton.setTextOrHideIfNull(data.prizeButton)
            } else {
                rewardsBottomGroup.setGone()
                rewardsButton.setGone()
                rewardsImage.setGone()
            }
        }
    }

    /**
     * Compact sizes hide the team names and the prize info and give the card a fixed height.
     * LongUpcomingMatch takes the full parent width; every other compact size uses the fixed width
     * from g0. The BigUpcomingMatch branch restores only the stroke group and the top border. It
     * does not undo compact sizes, hidden views or logo sizes on a reused card.
     */
    fun applyCardSize(
        matchTypeWithCardSize: MatchTypeWithCardSize,
        source: MatchCardAdapterSource,
    ) {
        this.cardSize = matchTypeWithCardSize
        this.cardSource = source
        if (matchTypeWithCardSize != BigUpcomingMatch) {
            binding.apply {
                teamAName.setGone()
                teamBName.setGone()
                bottomPrizeInfoGroup.setGone()

                val width: Int = if (matchTypeWithCardSize == MatchTypeWithCardSize.LongUpcomingMatch) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    getDimensionPx(R.dimen.g0).toInt()
                }
                // The cast requires the card to already hold RecyclerView layout params, that is,
                // to be an item view. Otherwise it throws.
                layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                    height = getDimensionPx(R.dimen.c1).toInt()
                    this.width = width
                }
                strokesGroup.setGone()
                cardTop.background = borderDrawable()
                cardBackground.layoutParams = cardBackground.layoutParams.apply {
                    height = getDimensionPx(R.dimen.i).toInt()
                }
                // Compact cards use 44 dp square logos.
                setLogoSize(teamALogo)
                setLogoSize(teamBLogo)

                // Team A's trapezium overhangs at the start and team B's at the end.
                teamATrap.applyTrapeziumLayout(true)
                teamBTrap.applyTrapeziumLayout(false)
            }
        } else {
            binding.apply {
                strokesGroup.setVisible()
                cardTop.background = gradientBorderDrawable()
            }
        }
    }

    private fun hideType1Lineup() {
        with(binding) {
            type1LineupBg.setGone()
            type1LineupImg.setGone()
            type1LineupText.setGone()
            type1LineupValue.setGone()
        }
    }

    /**
     * The listener is stored before bindMatchData because the upcoming branch calls setCounter,
     * which uses it.
     */
    fun bind(
        listener: MatchCardInterface,
        matchData: MatchData,
    ) {
        this@UpcomingMatchCard.listener = listener
        bindMatchData(matchData)
    }


    /**
     * Public so that a ticker can refresh the countdown. The remaining time is endTime minus
     * server time. Zero or less switches to live. For example, 90,000,000 ms left (25 h) exceeds
     * 86,400,000 ms (one day) and picks drawable i, while 3,600,000 ms picks drawable h. Text and
     * colour come from the remaining milliseconds.
     */
    fun updateCounter(endTime: Long) {
        val remainingTime = endTime - ServerTime.getServerTimeMillis()
        if (remainingTime <= 0) {
            setLiveStatus()
        } else {
            binding.statusText.text =
                getTimeLeftText(
                    remainingTime
                )
            val colorRes = getTimeColorRes(remainingTime)
            binding.statusText.setTextColor(
                getColorCompat(colorRes)
            )
            // more than a day left
            val originalDrawable = if (remainingTime > 24 * 60 * 60 * 1000) {
                getDrawableCompat(com.cydeno.fantasyLeague.R.drawable.i)
            } else {
                getDrawableCompat(
                    com.cydeno.fantasyLeague.R.drawable.h
                )
            }
            // This is the same divider view that setStatusBackground sets, so whichever of the two
            // runs last decides its drawable.
            binding.teamOneDivider.background = originalDrawable
            binding.statusHeader.text =
                getTimeLabel(
                    remainingTime
                )
        }
    }

    /**
     * UpComing and Live share drawable h and Completed uses i. Any other status sets a null
     * background, which clears the divider.
     */
    private fun setStatusBackground(
        binding: LayoutUpcomingMatchBinding,
        status: MatchStatus,
    ) {
        val drawable =
            when (status) {
                MatchStatus.UpComing -> {
                    getDrawableCompat(
                        com.cydeno.fantasyLeague.R.drawable.h
                    )
                }
                MatchStatus.Live -> {
                    getDrawableCompat(
                        com.cydeno.fantasyLeague.R.drawable.h
                    )
                }

                MatchStatus.Completed -> {
                    getDrawableCompat(
                        com.cydeno.fantasyLeague.R.drawable.i
                    )
                }

                else -> null
            }
        with(binding) {
            teamOneDivider.background = drawable
        }
    }

    /**
     * A null or empty title hides the lineup text. Otherwise it is shown in semi-bold using the
     * lineup's text colour, parsed with a fallback.
     */
    private fun bindType1LineupText(data: MatchStatusInfo) {
        with(binding) {
            if (data.title.isNullOrEmpty()) {
                type1LineupText.setGone()
            } else {
                type1LineupText.setVisible()
                type1LineupText.text = data.title
                type1LineupText.setSairaFont(TextWeight.SEMI_BOLD)
                type1LineupText.setTextColor(data.textColor.parseColorOrDefault())
            }
        }
    }

    /**
     * A null value hides the amount. Otherwise it is formatted with formatAmount and coloured like
     * the title.
     */
    private fun bindType1LineupValue(data: MatchStatusInfo) {
        with(binding) {
            val value = data.value
            if (value == null) {
                type1LineupValue.setGone()
            } else {
                type1LineupValue.setVisible()
                type1LineupValue.setSairaFont(TextWeight.SEMI_BOLD, true)
                type1LineupValue.text = formatAmount(value)
                type1LineupValue.setTextColor(data.textColor.parseColorOrDefault())
            }
        }
    }

    /**
     * The lineup image is hidden when there is no URL. The title and value are then bound
     * independently, so any of the three can show alone.
     */
    private fun bindType1Lineup(data: MatchStatusInfo) {
        with(binding) {
            val imageUrl = data.imageUrl

            if (imageUrl == null) {
                type1LineupImg.setGone()
            } else {
                type1LineupImg.setVisible()
                type1LineupImg.loadImageWithOptions(imageUrl)
            }

            // lineup title & value
            bindType1LineupText(data)
            bindType1LineupValue(data)
        }
    }

    /**
     * Both sides are set to 44 dp in pixels, and the params are reassigned so the view lays itself
     * out again.
     */
    private fun setLogoSize(view: ImageView) {
        val params = view.layoutParams.apply {
            height = 44F.dpToPx().toInt()
            width = 44F.dpToPx().toInt()
        }
        view.layoutParams = params
    }

    /**
     * Inside this View extension, the plain layoutParams and pivotX refer to the receiver view.
     * The card's own pivot fields therefore need the qualified this@UpcomingMatchCard.
     * LayoutParams here resolves to ConstraintLayout.LayoutParams, so the view must sit directly
     * in a ConstraintLayout.
     */
    private fun View.applyTrapeziumLayout(isStart: Boolean) {
        layoutParams = (layoutParams as LayoutParams).apply {
            width = trapeziumWidth
            height = trapeziumHeight
            if (isStart) {
                marginStart = trapeziumMargin
            } else {
                marginEnd = trapeziumMargin
            }
        }
        this.pivotX = this@UpcomingMatchCard.pivotX
        this.pivotY = this@UpcomingMatchCard.pivotY
    }
}
