/*
 * Draws one priority match as a card: team logos, captains and hexagon backgrounds, a status line
 * for upcoming, live or completed matches, a lineup row and a bottom info strip. The host calls
 * configure first to set the card size and source, then bind, which stores the listener and fills
 * the views from MatchData and its bottom info. The size set in configure decides the card width,
 * the bottom info padding and which divider drawable bindBottomInfo uses. For upcoming matches
 * updateCountdown fills the status by comparing the start time with server time, and it switches
 * to the live state once that time has passed.
 */
package com.cydeno.fantasyleague.common.cards

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setHorizontalBias
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.LayoutPriorityMatchBinding
import com.cydeno.fantasyleague.Utils
import com.cydeno.fantasyleague.common.MatchCardInterface
import com.cydeno.fantasyleague.common.adapters.MatchCardAdapterSource
import com.cydeno.fantasyleague.enums.MatchBottomInfoStatus
import com.cydeno.fantasyleague.enums.MatchStatus
import com.cydeno.fantasyleague.enums.MatchTypeWithCardSize
import com.cydeno.fantasyleague.model.MatchBottomInfo
import com.cydeno.fantasyleague.model.MatchData
import com.cydeno.fantasyleague.utils.Constants
import com.cydeno.uitoolkit.customDrawables.applyCircularForeground
import com.cydeno.uitoolkit.customDrawables.applyStretchedHexagon
import com.cydeno.uitoolkit.customDrawables.applyTrapezium
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont

internal class PriorityMatchCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this card as
     * soon as it is constructed.
     */
    private val binding = LayoutPriorityMatchBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only in bind; setCounter calls it, so bind must run before an upcoming match is shown.
     */
    private lateinit var listener: MatchCardInterface
    /**
     * Defaults to the big size until configure replaces it; bottom info backgrounds and padding
     * read it.
     */
    var cardSize: MatchTypeWithCardSize = MatchTypeWithCardSize.BigPriorityMatch
    /**
     * Set only in configure and read by showLiveStatus, so configure must run before a card can
     * show the live state.
     */
    private lateinit var source: MatchCardAdapterSource

    /**
     * Clips all children to the curved outline so images and backgrounds follow the card's rounded
     * shape.
     */
    init {
        clipToOutline = true
        outlineProvider = CurvedOutlineProvider(getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Y0))
        background = getDrawableCompat(com.velvonix.tictokgame.core.R.color.T2)
        binding.secondDivider.background = createLayerBackground()
    }

    /**
     * Refreshes the status text from the start time, then tells the listener the card changed.
     * This runs once for each bind of an upcoming match.
     */
    private fun setCounter(time: Long) {
        updateCountdown(time)
        listener.onCardRefresh()
    }

    /**
     * Wraps a single rounded, stroked gradient in a LayerDrawable for the second divider; the
     * drawable is built once in init.
     */
    private fun createLayerBackground(): LayerDrawable {
        val bg = createGradientDrawable(
            fillColor = com.velvonix.tictokgame.core.R.color.a3,
            corners = 8f, strokeWidth = 1f
        )
        return LayerDrawable(arrayOf(bg))
    }

    private fun applyTrapeziumCut(binding: LayoutPriorityMatchBinding) {
        val divider = binding.type2TrapCut
        divider.applyTrapezium(
            inset = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Y0),
            shapePathGradientColor = intArrayOf(getColorCompat(com.velvonix.tictokgame.core.R.color.A2)),
            backgroundGradient = intArrayOf(getColorCompat(com.velvonix.tictokgame.core.R.color.T2))
        )

    }

    /**
     * A null info returns at once, leaving the strip's views as they were.
     */
    private fun bindBottomInfo(info: MatchBottomInfo?) {
        if (info == null) return
        // Any size other than big uses the small-card drawable set.
        setBottomInfoBackground(info,cardSize!= MatchTypeWithCardSize.BigPriorityMatch)
        binding.bottomWinningsTrapTitle.text = info.title
        // The subtitle style depends on the status. In PROCESSING it shows a medium 10dp subtitle
        // and an image, and both show a toast when tapped. Every other status shows the amount in
        // bold 14dp, or hides it.
        when (MatchBottomInfoStatus.fromType(info.type)) {
            MatchBottomInfoStatus.PROCESSING -> {
                binding.bottomWinningsTrapSubTitle.setVisible()
                binding.bottomWinningsTrapSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                binding.bottomWinningsTrapSubTitle.setSairaFont(
                    textWeight = TextWeight.MEDIUM
                )
                binding.bottomWinningsTrapSubTitle.text = info.subtitle
                binding.bottomWinningsTrapImage.setVisible()
                loadImageWithListener(binding.bottomWinningsTrapImage, info.imageUrl)
                listOf(binding.bottomWinningsTrapSubTitle, binding.bottomWinningsTrapImage).forEach { it.setCydenoClickListener {
                    CydenoToast.makeToast(binding.root.context, getStringFromHelper(R.string.Z1), 1).show()
                } }
            }
            else -> {
                // When value is present it is formatted as an amount through
                // Constants.formatAmount; a null value hides the subtitle.
                info.value?.let {
                    binding.bottomWinningsTrapSubTitle.setVisible()
                    binding.bottomWinningsTrapSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    binding.bottomWinningsTrapSubTitle.setSairaFont(
                        textWeight = TextWeight.BOLD
                    )
                    binding.bottomWinningsTrapSubTitle.text = Constants.formatAmount(it.toDouble())
                } ?: binding.bottomWinningsTrapSubTitle.setGone()
                binding.bottomWinningsTrapImage.setGone()
                // Clears the click handlers a PROCESSING bind may have set, so taps do nothing in
                // the other states.
                listOf(binding.bottomWinningsTrapSubTitle, binding.bottomWinningsTrapImage).forEach {
                    it.setOnClickListener(null); it.isClickable = false
                }
            }
        }

        // Runs for every status, after the branch has set the subtitle's size and font.
        binding.bottomWinningsTrapSubTitle.setTextColor(info.textColor.parseColorOrDefault())
    }

    /**
     * Both the big size and any other non-small size center the strip and pad it on both sides.
     * The small size keeps the layout's own padding and bias.
     */
    private fun adjustBottomInfoLayout() {
        if (cardSize != MatchTypeWithCardSize.SmallPriorityMatch) {
            val padding = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.j0).toInt()
            binding.bottomInfoLayout.setPadding(padding, 0, padding, 0)
            binding.bottomInfoLayout.setHorizontalBias(0.5f)
            binding.bottomWinningsTrapTitle.setHorizontalBias(0.5f)
        }
    }

    /**
     * The when lists each status and returns a drawable for each. For example,
     * PROCESSED_WITHOUT_WINNINGS uses p on a non-big card and n on the big one. NOT_PROCESSED and
     * PROCESSED_WITH_WINNINGS share m and l.
     */
    private fun setBottomInfoBackground(info: MatchBottomInfo, isNotBigCard: Boolean) =
        binding.topDivider.setBackground(
            when (MatchBottomInfoStatus.fromType(info.type)) {
                MatchBottomInfoStatus.PROCESSING -> {
                    getDrawableCompat(if (isNotBigCard) R.drawable.m else R.drawable.o)
                }

                MatchBottomInfoStatus.NOT_PROCESSED,
                MatchBottomInfoStatus.PROCESSED_WITH_WINNINGS,
                    -> {
                    getDrawableCompat(if (isNotBigCard) R.drawable.m else R.drawable.l)
                }

                MatchBottomInfoStatus.PROCESSED_WITHOUT_WINNINGS -> {
                    getDrawableCompat(if (isNotBigCard) R.drawable.p else R.drawable.n)
                }
            }
        )

    /**
     * Called both for Live matches and from updateCountdown when the start time has passed.
     */
    private fun showLiveStatus() =
        with(binding) {
            // Only a big card on the home list gets a click handler on the whole card, which shows
            // a toast.
            if (source == MatchCardAdapterSource.HomeList && cardSize == MatchTypeWithCardSize.BigPriorityMatch){
                this@PriorityMatchCard.setCydenoClickListener {
                    CydenoToast.makeToast(binding.root.context, getStringFromHelper(R.string.D0), 1).show()
                }
            }
            // Hides the label and keeps the status text, now with a leading icon and upper-cased
            // text.
            type2Status.setGone()
            type2StatusText.setVisible()
            type2StatusText.setCompoundDrawablesWithIntrinsicBounds(com.velvonix.tictokgame.core.R.drawable.N0, 0, 0, 0)
            type2StatusText.setTextColor(
                this@PriorityMatchCard.resources.getColor(
                    com.cydeno.uitoolkit.R.color.ib
                )
            )
            type2StatusText.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.m1).uppercase()
        }

    /**
     * Fills the card's views in layout order: the background image, team A, team B, the trapezium
     * divider, the lineup, the joined badge and then the status line.
     */
    fun bindMatchData(data: MatchData) =
        with(binding) {
            // The background image is loaded only when a URL is present.
            data.backgroundImage?.let { loadImageWithListener(type2Bg, it) }
            // The circular foreground is applied before the logo image loads.
            bindTeamALogo(binding,data)
            type2TeamALogo.loadImage(url = data.teamA.logoUrl, placeholder = R.drawable.z)
            type2TeamACaptain.loadImageWithListener(imageUrl = data.teamA.captainUrl, placeholder = R.drawable.y)
            // Needs teamA.gradientColors and borderColors to be non-null, because
            // bindTeamABackground asserts them with !!.
            bindTeamABackground(binding,data)
            // Team names are shown with at most three characters
            priorityLabel.text = if (data.teamA.name.length > 3) data.teamA.name.take(3) else data.teamA.name
            bindTeamBLogo(binding,data)
            type2TeamBLogo.loadImage(url = data.teamB.logoUrl, placeholder = R.drawable.A)
            type2TeamBCaptain.loadImageWithListener(imageUrl = data.teamB.captainUrl, placeholder = R.drawable.y)
            bindTeamBBackground(binding,data)
            // footerText holds team B's short name, trimmed like team A's.
            footerText.text = if (data.teamB.name.length > 3) data.teamB.name.take(3) else data.teamB.name
            applyTrapeziumCut(binding)
            bindLineup(binding,data)
            // The joined badge and its text are always shown or hidden together.
            if (data.isJoined) {
                joinedBg.setVisible(); joinedText.setVisible()
            } else {
                joinedBg.setGone();joinedText.setGone()
            }
            // Any status other than these three leaves the status views as they were.
            when (MatchStatus.fromStatus(data.status)) {
                MatchStatus.UpComing -> {
                    type2Status.setVisible()
                    type2StatusText.setVisible()
                    type2StatusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    type2Status.text = getStringFromHelper(R.string.h0)
                    // This is set before setCounter, so the color chosen by updateCountdown
                    // replaces it.
                    type2StatusText.setTextColor(
                        resources.getColor(
                            com.cydeno.uitoolkit.R.color.ib
                        )
                    )
                    // The countdown fills the status text and label. If the start time has already
                    // passed, the card shows the live state instead.
                    setCounter(data.startTime)
                }


                MatchStatus.Live -> showLiveStatus()
                // The status text is hidden, so only the label shows; the text color set here
                // takes effect only once that text is made visible again.
                MatchStatus.Completed -> {
                    type2Status.setVisible()
                    type2StatusText.setGone()
                    type2Status.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.X)
                    type2StatusText.setTextColor(
                        resources.getColor(
                            com.velvonix.tictokgame.core.R.color.L2
                        )
                    )
                }

                else -> Unit
            }
        }

    private fun bindLineup(
        binding: LayoutPriorityMatchBinding,
        data: MatchData
    ) {
        // Without matchStatusInfo both lineup views are hidden. Otherwise the image and title are
        // each shown only if present.
        val info = data.matchStatusInfo
        if (info == null) {
            binding.type2LineupImg.setGone()
            binding.type2LineupText.setGone()
        } else {
            info.imageUrl?.let {
                binding.type2LineupImg.setVisible()
                loadImageWithListener(binding.type2LineupImg, it)
            } ?: binding.type2LineupImg.setGone()

            info.title?.let {
                binding.type2LineupText.setVisible()
                binding.type2LineupText.text = it
                // The title's color comes from the info's textColor through parseColorOrDefault.
                binding.type2LineupText.setTextColor(info.textColor.parseColorOrDefault())
            } ?: binding.type2LineupText.setGone()
        }
    }

    /**
     * Draws a vertical stretched hexagon with a top-left to bottom-right gradient and a stroke,
     * starting its offset at 40 percent. Both color lists must be non-null, or !! throws.
     */
    private fun bindTeamABackground(binding: LayoutPriorityMatchBinding, data: MatchData) =
        binding.type2TeamABg.applyStretchedHexagon(
            gradientColors = Utils.parseColors(data.teamA.gradientColors!!),
            cornerRadius=getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g),
            isVertical = true,
            strokeColors= Utils.parseColors(data.teamA.borderColors!!),
            strokeWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.O1),
            gstOrientation =GradientDrawable.Orientation.TL_BR,
            startOffsetPercentage=40f

        )

    /**
     * Puts a circular foreground built from the team's logo colors over the logo view; team B uses
     * the same radius.
     */
    private fun bindTeamALogo(binding: LayoutPriorityMatchBinding, data: MatchData) =
        binding.type2TeamALogo.applyCircularForeground(Utils.parseColors(data.teamA.logoColors),getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g))

    private fun bindTeamBLogo(binding: LayoutPriorityMatchBinding, data: MatchData) =
        binding.type2TeamBLogo.applyCircularForeground(Utils.parseColors(data.teamB.logoColors),getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g))

    /**
     * Does the same for team B as bindTeamABackground, with the same null rule for its color
     * lists.
     */
    private fun bindTeamBBackground(binding: LayoutPriorityMatchBinding, data: MatchData) =
        binding.type2TeamBBg.applyStretchedHexagon(
            gradientColors = Utils.parseColors(data.teamB.gradientColors!!),
            cornerRadius=getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g),
            isVertical = true,
            strokeColors= Utils.parseColors(data.teamB.borderColors!!),
            strokeWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.O1),
            gstOrientation =GradientDrawable.Orientation.TL_BR,
            startOffsetPercentage=40f)

    /**
     * Must run before bind, since it sets the source that showLiveStatus reads and the size that
     * bottom info uses.
     */
    fun configure(matchTypeWithCardSize: MatchTypeWithCardSize, source: MatchCardAdapterSource) {
        cardSize = matchTypeWithCardSize
        this.source = source
        // The cast expects layoutParams to be set already, for example by the parent; a null value
        // makes the cast throw.
        val params = layoutParams as ViewGroup.LayoutParams
        // The big size fills the parent's width, and every other size uses the fixed dimension V.
        // The height is always p.
        params.width = if (matchTypeWithCardSize == MatchTypeWithCardSize.BigPriorityMatch) ViewGroup.LayoutParams.MATCH_PARENT else getDimensionPx(com.velvonix.tictokgame.core.R.dimen.V).toInt()
        params.height = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.p).toInt()
        // Assigning the params back applies the new size to the view.
        layoutParams = params
        adjustBottomInfoLayout()
    }



    /**
     * finalTimeMillis is the match start in server-clock milliseconds.
     */
    fun updateCountdown(finalTimeMillis: Long) {
        // For example, a start 90,000 ms after the current server time gives 90,000 ms left. That
        // value goes to Constants for the text, color and label.
        val timeLeftMillis = finalTimeMillis - ServerTime.getServerTimeMillis()
        // Once the start time has passed on the server clock the match is shown as live
        if (timeLeftMillis <= 0) {
            showLiveStatus(); return
        }
        binding.type2StatusText.text = Constants.getTimeLeftText(timeLeftMillis)
        val timeStatusColor = Constants.getTimeColorRes(timeLeftMillis)

        binding.type2StatusText.setTextColor(getColorCompat(timeStatusColor))


        // The label text also comes from Constants, from the same remaining time.
        binding.type2Status.text = Constants.getTimeLabel(timeLeftMillis)
    }

    /**
     * The listener is stored before bindMatchData because an upcoming match calls setCounter,
     * which uses the listener. The bottom info is bound last, once the card size from configure is
     * known.
     */
    fun bind(listener: MatchCardInterface, matchData: MatchData) {
        this.listener = listener
        bindMatchData(matchData)
        bindBottomInfo(matchData.matchBottomInfo)
    }
}
