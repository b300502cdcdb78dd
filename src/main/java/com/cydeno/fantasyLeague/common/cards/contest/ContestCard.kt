/*
 * Renders one contest list entry as a rounded card: a prize header, spot counts with a fill bar, a
 * call-to-action button, a bottom info strip and an optional joined-teams section that is inflated
 * from a view stub the first time it is needed. The constructor inflates the layout and builds the
 * card's backgrounds and progress drawable once. bindContest then fills every section from a
 * ContestListItem.ContestCard and can run again on the same view with another item. The lateinit
 * listener must be assigned before bindContest, because click handlers and the stub's inflate
 * callback read it, and reading it unassigned throws.
 */
package com.cydeno.fantasyleague.common.cards.contest

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewStubProxy
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.customDrawable.setBackTextAutoSizeRes
import com.velvonix.tictokgame.customDrawable.setFrontTextAutoSizeRes
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.formatAmountWithSymbol
import com.velvonix.tictokgame.utils.formatPrizeAmount
import com.velvonix.tictokgame.utils.formatUpToFourDecimals
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadDrawableRes
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setRemoteDrawable
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.ItemJoinedTeamsBinding
import com.cydeno.fantasyLeague.databinding.LayoutContestCardBinding
import com.cydeno.fantasyleague.contest.BottomInfo
import com.cydeno.fantasyleague.contest.ContestListItem
import com.cydeno.fantasyleague.contest.CtaData
import com.cydeno.fantasyleague.contest.CtaType
import com.cydeno.fantasyleague.contest.JoinedTeams
import com.cydeno.fantasyleague.enums.MatchStatus
import com.cydeno.fantasyleague.model.WinningsData
import com.cydeno.fantasyleague.model.WinningsType
import com.cydeno.fantasyleague.paymentPopUp.FantasyAmountData
import com.cydeno.fantasyleague.utils.Constants
import com.cydeno.uitoolkit.ui.ButtonState
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.uitoolkit.R as UiR

/**
 * JvmOverloads generates the (Context), (Context, AttributeSet) and three-argument constructors
 * that layout inflation and Java callers use.
 */
class ContestCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init; inflating with attachToParent true makes the layout's views children
     * of this card.
     */
    val binding: LayoutContestCardBinding
    /**
     * Read by every click handler and handed to the joined-teams view when its stub inflates, so
     * it must be set before the first bind that shows joined teams.
     */
    lateinit var listener: JoinedTeamsInterface
    /**
     * Stays -1 until bindContest runs; the info click and bindJoinedTeams read this property
     * rather than an item, so calling bindJoinedTeams first passes -1 on.
     */
    var contestId: Int = -1
    /**
     * Both paddings are converted from dp to whole pixels once and passed as the two values of
     * each TouchAreaConfig: 2dp for the CTA button and 16dp for the bottom info strip.
     */
    private val ctaTouchPadding = dpToPx(2.0f).toInt()
    private val bottomTouchPadding = dpToPx(16.0f).toInt()

    init {
        // Together with the outline provider, this clips every child to the card's curved outline,
        // whose radius comes from the h dimension.
        clipToOutline = true
        outlineProvider = CurvedOutlineProvider(getDimensionPx(CoreR.dimen.h))
        background = getDrawableCompat(CoreR.color.A2)

        binding = LayoutContestCardBinding.inflate(LayoutInflater.from(context), this, true)

        binding.joinedContestBottomBg.background = createJoinedBottomBackground()
        binding.bottomDivider.background = createStrokeBackground()
        // The ClipDrawable layer reveals the gradient from the start edge in proportion to the
        // level that the progress bar derives from progress/max, while the solid layer stays full
        // width as the track. For example, 30 of 120 spots shows a quarter of the gradient.
        binding.progressBar.progressDrawable = createProgressDrawable()
        binding.shareIcon.background = getBottomGradientDrawable()

        binding.prizePoolAmount.setFrontTextAutoSizeRes(R.array.o, null)

        binding.prizePoolAmount.setBackTextAutoSizeRes(R.array.n, null)

        binding.headerDivider.background = createGradientDrawable(
            solidColor = CoreR.color.s,
            topLeftRadius = 10f,
            topRightRadius = 10f
        )

        binding.tvLimit.background = createGradientDrawable(
            solidColor = R.color.l,
            topLeftRadius = 10f,
            topRightRadius = 10f
        )
    }

    private fun getBottomGradientDrawable(): Drawable {
        return createGradientDrawable(
            gradientStartColor = R.color.s,
            gradientEndColor = R.color.v,
            gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            topLeftRadius = 10f,
            topRightRadius = 10f
        )
    }

    /**
     * Holds a single stroked shape with rounded top corners and no fill, so only the border is
     * drawn.
     */
    private fun createJoinedBottomBackground(): LayerDrawable {
        val layers = mutableListOf<Drawable>()
        val borderDrawable = createGradientDrawable(
            strokeColorRes = UiR.color.qc,
            topLeftRadius = 10f,
            topRightRadius = 10f,
            strokeWidth = 1f
        )
        layers.add(borderDrawable)
        return LayerDrawable(layers.toTypedArray())
    }

    private fun createStrokeBackground(): Drawable {
        return createGradientDrawable(
            strokeColorRes = CoreR.color.T2,
            cornerRadius = 9f,
            strokeWidth = 2f
        )
    }

    private fun createProgressDrawable(): LayerDrawable {
        val background = createGradientDrawable(
            solidColor = UiR.color.nc,
            cornerRadius = 8f
        )
        val progressDrawable = createGradientDrawable(
            gradientStartColor = UiR.color.K0,
            gradientCenterColor = UiR.color.Ya,
            gradientEndColor = UiR.color.Y6,
            gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
            cornerRadius = 8f
        )
        // Layer order decides drawing order: the track comes first so that the clipped gradient is
        // painted over it.
        return LayerDrawable(
            listOf(
                background,
                ClipDrawable(progressDrawable, Gravity.START or Gravity.CENTER_VERTICAL, ClipDrawable.HORIZONTAL)
            ).toTypedArray()
        )
    }

    /**
     * contestId is stored first because bindBottomInfo passes through bindJoinedTeams, and the
     * info click and the joined-teams binding read the stored value.
     */
    fun bindContest(item: ContestListItem.ContestCard, totalBonusUsers: Int, prizePoolAmount: Int, matchStatus: MatchStatus) {
        contestId = item.contestId
        bindPrize(item.title, item.winningsData)
        bindLimit(item.nonZoPassInfo)

        binding.joinedSpots.text = "${item.filledSpots}"
        binding.totalSpots.text = getStringFromHelper(R.string.i1, "${item.totalSpots}")
        // Remaining spots are total minus filled; for example, 120 total and 90 filled shows 30.
        binding.spotsLeft.text = "${item.totalSpots - item.filledSpots}"
        // max is set before progress so that a new progress above the previous max is not clamped
        // to the old limit.
        binding.progressBar.max = item.totalSpots
        binding.progressBar.progress = item.filledSpots

        bindCta(item.ctaData, item.contestId, totalBonusUsers)
        bindSpots(item, matchStatus)
        bindBottomInfo(item.bottomInfo, totalBonusUsers, prizePoolAmount)

        // The whole card reports the item's contestId to the listener, independently of the CTA
        // and info-strip clicks.
        binding.root.setCydenoClickListener {
            listener.onPositionSelected(item.contestId)
        }
    }

    /**
     * MONEY and VIP differ only in the formatter applied to the prize value. When the value is
     * null, the amount text is not touched and keeps whatever a previous bind set.
     */
    private fun bindPrize(title: String?, winningsData: WinningsData) {
        // A type outside MONEY, VIP and GADGET hides both the prize pool group and the prize
        // image.
        when (WinningsType.findByType(winningsData.type)) {
            WinningsType.MONEY -> {
                binding.grpPrizePool.setVisible()
                binding.ivPrizeImage.setGone()
                binding.winnersText.text = title
                winningsData.value?.let {
                    binding.prizePoolAmount.setText(formatPrizeAmount(it, true))
                }
            }

            WinningsType.VIP -> {
                binding.grpPrizePool.setVisible()
                binding.ivPrizeImage.setGone()
                binding.winnersText.text = title
                winningsData.value?.let {
                    binding.prizePoolAmount.setText(formatAmountWithSymbol(it, true))
                }
            }

            // GADGET does not update winnersText, and a null imageUrl leaves the image view
            // visible with whatever it last loaded.
            WinningsType.GADGET -> {
                binding.grpPrizePool.setGone()
                binding.ivPrizeImage.setVisible()
                winningsData.imageUrl?.let {
                    loadImageWithListener(binding.ivPrizeImage, it)
                }
            }

            else -> {
                binding.grpPrizePool.setGone()
                binding.ivPrizeImage.setGone()
            }
        }
    }

    /**
     * A null info hides the limit label; any non-null string, including an empty one, shows it.
     */
    private fun bindLimit(info: String?) {
        if (info == null) {
            binding.tvLimit.setGone()
        } else {
            binding.tvLimit.setVisible()
            binding.tvLimit.text = info
        }
    }

    // Only cards without a CTA switch to the joined/filled summary
    private fun bindSpots(item: ContestListItem.ContestCard, matchStatus: MatchStatus) {
        // With a CTA present, the ticket counts set in bindContest stay visible and the timer line
        // is hidden without changing countText.
        val ctaData = item.ctaData
        if (ctaData != null) {
            // A recycled card may have been switched to the summary by a card without a CTA.
            binding.ticketsLeftText.setVisible()
            binding.spotsLeft.setVisible()
            binding.joinedSpots.setVisible()
            binding.totalSpots.setVisible()
            binding.timerText.setInvisible()
            return
        }

        binding.ticketsLeftText.setGone()
        binding.spotsLeft.setGone()
        binding.joinedSpots.setGone()
        binding.totalSpots.setGone()
        binding.timerText.setVisible()
        // On the summary path the timer line shows filled and total counts instead of the separate
        // spot views.
        binding.timerText.text = getStringFromHelper(R.string.q1, "${item.filledSpots}", "${item.totalSpots}")

        // The remaining count is shown only while spots are left and the match is upcoming;
        // otherwise a truncated fill percentage is shown. For example, 90 of 120 upcoming shows
        // 30, and 45 of 120 live shows 37. With totalSpots 0 the division gives NaN, which becomes
        // 0, or Infinity, which becomes Int.MAX_VALUE.
        binding.countText.text = if (item.filledSpots < item.totalSpots && matchStatus == MatchStatus.UpComing) {
            getStringFromHelper(R.string.L1, item.totalSpots - item.filledSpots)
        } else {
            getStringFromHelper(R.string.S0, ((item.filledSpots.toDouble() / item.totalSpots) * 100).toInt())
        }
    }

    private fun bindCta(ctaData: CtaData?, contestId: Int, totalBonusUsers: Int) {
        // A null ctaData hides the button and returns early, leaving its previous text and click
        // handler attached to the hidden view.
        if (ctaData == null) {
            binding.cta.setInvisible()
            return
        }
        binding.cta.setVisible()

        // Every non-NULL branch resets buttonState, text and click handler because a reused card
        // may carry another contest's CTA. The NULL branch changes nothing, so a visible button
        // keeps its prior state.
        when (CtaType.fromId(ctaData.type)) {
            CtaType.CLOSED -> {
                binding.cta.buttonState = ButtonState.INACTIVE
                binding.cta.clearBitmap()
                binding.cta.text = getStringFromHelper(CoreR.string.W)
                // A closed contest keeps the button clickable only to show a long toast; it never
                // reaches the listener.
                binding.cta.setCydenoOnClickListener(TouchAreaConfig(ctaTouchPadding, ctaTouchPadding)) {
                    CydenoToast.makeToast(
                        binding.root.context,
                        getStringFromHelper(R.string.i),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            CtaType.VIP -> {
                binding.cta.buttonState = ButtonState.ENABLED
                binding.cta.clearBitmap()
                // With a null amount, only the state and bitmap are reset; the text and click
                // handler from the previous bind remain.
                ctaData.amount?.let { amount ->
                    binding.cta.text = formatAmountWithSymbol(amount, true)
                    binding.cta.setCydenoOnClickListener(TouchAreaConfig(ctaTouchPadding, ctaTouchPadding)) {
                        listener.onAmountClicked(
                            contestId,
                            FantasyAmountData(contestId, amount, ctaData.contestNameReferenceId),
                            totalBonusUsers
                        )
                    }
                }
            }

            // A free entry goes through the same listener path as VIP, with an amount of 0.0.
            CtaType.FREE -> {
                binding.cta.buttonState = ButtonState.ENABLED
                binding.cta.text = getStringFromHelper(CoreR.string.Q0)
                binding.cta.clearBitmap()
                binding.cta.setCydenoOnClickListener(TouchAreaConfig(ctaTouchPadding, ctaTouchPadding)) {
                    listener.onAmountClicked(
                        contestId,
                        FantasyAmountData(contestId, 0.0, ctaData.contestNameReferenceId),
                        totalBonusUsers
                    )
                }
            }

            // Unlike the other branches, LOCKED loads a lock icon onto the button instead of
            // clearing its bitmap.
            CtaType.LOCKED -> {
                binding.cta.buttonState = ButtonState.ENABLED
                binding.cta.text = getStringFromHelper(R.string.c0)
                binding.cta.loadImage(
                    buildAppDrawableUrl("no_land_support/ic_white_lock.png"),
                    getDimensionPx(CoreR.dimen.r),
                    getDimensionPx(CoreR.dimen.h),
                    getDimensionPx(CoreR.dimen.Y0)
                )
                binding.cta.setRemoteDrawable("no_land_support/ic_white_lock.png")
                // The deeplink is optional, but the analytics event carrying contestId is posted
                // on every click.
                binding.cta.setCydenoOnClickListener(TouchAreaConfig(ctaTouchPadding, ctaTouchPadding)) {
                    ctaData.deeplink?.let { AppLinksUtils.handleDeepLink(context, it) }
                    val bundle = bundleOf("contestId" to contestId)
                    EventX.post(AnalyticsEvent("fantasy_locked_join_click", bundle))
                }
            }

            CtaType.NULL -> {}
        }
    }

    /**
     * The first-winner icon and the first-winner amount are shown or hidden independently, while
     * the ticket icon is loaded unconditionally.
     */
    private fun bindBottomInfo(info: BottomInfo, totalBonusUsers: Int, prizePoolAmount: Int) {
        when (info.firstWinnerIcon) {
            null -> {
                binding.bottomFirstImage.setGone()
            }

            else -> {
                binding.bottomFirstImage.setVisible()
                loadImageWithListener(binding.bottomFirstImage, info.firstWinnerIcon)
            }
        }
        when (info.firstWinnerAmount) {
            null -> {
                binding.bottomFirstText.setGone()
            }

            else -> {
                binding.bottomFirstText.setVisible()
                setWinningsText(binding.bottomFirstText, info.firstWinnerAmount)
            }
        }
        loadImageWithListener(binding.bottomSecondImage, info.ticketIcon)
        binding.entryFeeText.text = info.maxTicketCount
        // The winner percentage is formatted to at most four decimals before it is inserted into
        // the string resource.
        binding.spotsText.text = getStringFromHelper(R.string.r1, formatUpToFourDecimals(info.winnerPercentage))

        // isDynamic swaps the label, its color, the trailing icon and the strip background
        // together, so a reused card never mixes the two styles.
        if (info.isDynamic) {
            binding.prizeText.text = getStringFromHelper(R.string.x)
            binding.prizeText.setTextColor(getColorCompat(CoreR.color.Q2))
            binding.bottomLastImage.loadDrawableRes(R.drawable.G)
            binding.bottomInfoBg.background = getDrawableCompat(R.drawable.B)
        } else {
            binding.prizeText.text = getStringFromHelper(R.string.U)
            binding.prizeText.setTextColor(getColorCompat(CoreR.color.T2))
            binding.bottomLastImage.loadDrawableRes(R.drawable.H)
            binding.bottomInfoBg.background = getDrawableCompat(R.drawable.D)
        }

        // Passes the stored contestId together with this strip's infoPopup to the listener.
        binding.bottomInfoBg.setCydenoOnClickListener(TouchAreaConfig(bottomTouchPadding, bottomTouchPadding)) {
            listener.onInfoClicked(contestId, info.infoPopup)
        }

        bindJoinedTeams(info.joinedTeams, totalBonusUsers, prizePoolAmount)
    }

    /**
     * Public, so it can refresh the joined-teams section alone; it then relies on contestId and
     * listener from earlier binds.
     */
    fun bindJoinedTeams(teams: JoinedTeams?, totalBonusUsers: Int, prizePoolAmount: Int) {
        when (teams) {
            null -> {
                binding.joinedContestBg.setGone()
                binding.joinedContestBottomBg.setGone()
                // The stub's root exists only after inflation, so before that there is nothing to
                // hide.
                if (binding.joinedTeams.isInflated) {
                    binding.joinedTeams.root.setGone()
                }
            }

            else -> {
                binding.joinedContestBg.setVisible()
                binding.joinedContestBottomBg.setVisible()

                // The first non-null teams inflate the stub; later binds reuse the inflated view.
                // The listener is handed over only at inflation, so a listener assigned afterwards
                // does not reach the joined-teams view.
                if (!binding.joinedTeams.isInflated) {
                    inflateJoinedTeams(binding.joinedTeams, teams, totalBonusUsers, prizePoolAmount)
                } else {
                    val joinedBinding = binding.joinedTeams.binding as ItemJoinedTeamsBinding
                    joinedBinding.parent.setVisible()
                    joinedBinding.parent.bind(teams, totalBonusUsers, prizePoolAmount, contestId)
                }
            }
        }
    }

    private fun inflateJoinedTeams(proxy: ViewStubProxy, teams: JoinedTeams, totalBonusUsers: Int, prizePoolAmount: Int) {
        // The inflate listener is registered before inflate() so that the new view is bound in
        // that same call with this call's teams, counts and contestId.
        proxy.setOnInflateListener { _, inflated ->
            inflated.setVisible()
            val joinedBinding = DataBindingUtil.bind<ItemJoinedTeamsBinding>(inflated)
            joinedBinding?.let {
                it.parent.bind(teams, totalBonusUsers, prizePoolAmount, contestId)
                it.parent.listener = listener
            }
        }
        // The safe call covers the proxy after inflation, when it no longer holds a stub.
        proxy.viewStub?.inflate()
    }

    /**
     * MONEY uses Constants.formatAmount here rather than the prize formatter. GADGET and NOTHING
     * show the plain text field, and any other type leaves the view's text unchanged.
     */
    private fun setWinningsText(view: TextView, data: WinningsData) {
        when (WinningsType.findByType(data.type)) {
            WinningsType.MONEY -> {
                data.value?.let {
                    view.text = Constants.formatAmount(it)
                }
            }

            WinningsType.VIP -> {
                data.value?.let {
                    view.text = formatAmountWithSymbol(it, true)
                }
            }

            WinningsType.GADGET, WinningsType.NOTHING -> {
                view.text = data.text
            }

            else -> {}
        }
    }
}
