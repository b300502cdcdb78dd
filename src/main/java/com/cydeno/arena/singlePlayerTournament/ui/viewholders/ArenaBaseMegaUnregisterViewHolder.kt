/*
 * Base view holder for mega tournament cards that turns card data from the server into view state:
 * the header, the centre code strip, tags, the prize block, participants, play-button clicks and
 * an entry countdown. Subclasses implement bindCardItem, which bindCardWithTracking calls after it
 * stores section, orientation and source, and they call the set and bind helpers with their own
 * views. Countdown state lives in activeCounter, and each timer setup cancels the previous counter
 * first, so a recycled holder drives only one countdown at a time. When entry closes, either at
 * bind time in setSpCard or when a counter finishes, onTimerExpired hands control to the subclass.
 */
package com.cydeno.arena.singlePlayerTournament.ui.viewholders

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.formatSeconds
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getString
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.velvonix.tictokgame.utils.setImageUrl
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setRemoteDrawable
import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport
import com.cydeno.arena.databinding.MegaTournamentCardViewBinding
import com.cydeno.arena.singlePlayerTournament.data.AmountInfo
import com.cydeno.arena.singlePlayerTournament.data.ArenaCardItem
import com.cydeno.arena.singlePlayerTournament.data.AssetsInfo
import com.cydeno.arena.singlePlayerTournament.data.CardHeaderInfo
import com.cydeno.arena.singlePlayerTournament.data.FirstPrizeInfo
import com.cydeno.arena.singlePlayerTournament.data.PrizePoolInfo
import com.cydeno.arena.singlePlayerTournament.data.SPCard
import com.cydeno.arena.singlePlayerTournament.data.SPTCardButton
import com.cydeno.arena.singlePlayerTournament.data.SPTCardButtonStatus
import com.cydeno.arena.singlePlayerTournament.data.SSPCard
import com.cydeno.arena.singlePlayerTournament.data.SSPParticipants
import com.cydeno.arena.singlePlayerTournament.data.TimerInfo
import com.cydeno.arena.singlePlayerTournament.data.TournamentFormat
import com.cydeno.arena.singlePlayerTournament.data.TournamentInfo
import com.cydeno.arena.singlePlayerTournament.data.TournamentStatusV2
import com.cydeno.arena.singlePlayerTournament.helper.sendCardCtaClicked
import com.cydeno.arena.singlePlayerTournament.helper.sendCardDetailClicked
import com.cydeno.arena.singlePlayerTournament.helper.wrapContentWidth
import com.cydeno.arena.singlePlayerTournament.ui.HomeCardInteractionListener
import com.cydeno.arena.singlePlayerTournament.ui.customShapes.BottomCurvedBorderDrawable
import com.cydeno.arena.singlePlayerTournament.ui.customShapes.CurvedTrapeziumView
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GunShapeDrawable
import com.cydeno.uitoolkit.customDrawables.applyTrapezium
import com.cydeno.uitoolkit.ui.StrikeTextView
import com.cydeno.uitoolkit.ui.CydenoTextView

/**
 * Keeps the binding, lifecycle and listener for the whole holder. The lifecycle is passed to every
 * Counter built here. The listener receives purchase, card-click and progress requests from the
 * click handlers. refreshTimer relies on the binding's concrete type.
 */
abstract class ArenaBaseMegaUnregisterViewHolder(
    open val binding: ViewDataBinding,
    open val lifecycle: Lifecycle,
    open val listener: HomeCardInteractionListener
) : ArenaBaseVH(binding.root) {

    /**
     * Both filters are built lazily, once per holder, and then reused. setSpCard puts the normal
     * filter on the game image whenever entry is still open.
     */
    val normalColorFilter: ColorMatrixColorFilter by lazy { createNormalColorFilter() }
    /**
     * A saturation of 0 removes all colour, so an image drawn with this filter shows only gray
     * tones.
     */
    val grayscaleColorFilter: ColorMatrixColorFilter by lazy { createGrayscaleColorFilter() }

    /**
     * Counter that currently writes into timeValue. It is null until the first countdown starts
     * and again after cancelCounter. Each setupCounterView call cancels it before any replacement.
     */
    var activeCounter: Counter? = null
    /**
     * In this class it is only written in setSpCard, where it is set to false once entry is found
     * closed at bind time.
     */
    var timerActive = false

    /**
     * ColorMatrix.setSaturation(0f) maps each pixel to its luminance in all three colour channels.
     */
    private fun createGrayscaleColorFilter(): ColorMatrixColorFilter {
        val matrix = ColorMatrix().apply { setSaturation(0f) }
        return ColorMatrixColorFilter(matrix)
    }

    /**
     * A saturation of 1 gives the identity matrix, so this filter leaves colours unchanged.
     * Applying it clears any grayscale look left on a recycled image view.
     */
    private fun createNormalColorFilter(): ColorMatrixColorFilter {
        val matrix = ColorMatrix().apply { setSaturation(1f) }
        return ColorMatrixColorFilter(matrix)
    }

    /**
     * With info present, it fills in the text and icon, recolours the strip and background
     * drawables from the info's gradient lists, shows all four header views and hides the optional
     * placeholder. With null info it does the reverse. The icon becomes INVISIBLE rather than
     * GONE, so its space in the layout stays reserved.
     */
    fun setCardHeader(
        info: TournamentInfo? = null,
        cardHeader: GradientTextView,
        cardHeaderImg: AppCompatImageView,
        cardHeaderBg: View,
        cardHeaderStripBg: View, cardHeaderTmp: View? = null) {
        info?.let {
            cardHeader.text = it.text
            cardHeader.update(
                gradientDirection = 1, gradientType = 1,
                textGradient = com.velvonix.tictokgame.utils.Constants.toGradientColors(it.textColorGradient.toArrayList()),
                strokeGradient = com.velvonix.tictokgame.utils.Constants.toGradientColors(it.strokeColorGradient.toArrayList())
            )
            cardHeaderImg.setImageUrl(it.icon, img_extra_path = true)
            // Because of the as? cast, a strip whose background is not a GradientDrawable keeps
            // its old look instead of throwing.
            val bg1 = cardHeaderStripBg.background as? GradientDrawable
            bg1?.apply {
                // The strip gradient runs left to right, while the main background below runs top
                // to bottom, each from its own colour list.
                colors = com.velvonix.tictokgame.utils.Constants.toGradientColors(it.bgExtendedGradient.toArrayList())
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            }
            val bg = cardHeaderBg.background as? GradientDrawable
            bg?.apply {
                colors = com.velvonix.tictokgame.utils.Constants.toGradientColors(it.bgColorGradient.toArrayList())
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            }
            // A CurvedTrapeziumView also gets the same background gradient through setColors, so
            // both colouring paths can run for one view.
            if (cardHeaderBg is CurvedTrapeziumView)
                cardHeaderBg.setColors(
                    com.velvonix.tictokgame.utils.Constants.toGradientColors(it.bgColorGradient.toArrayList())
                )
            cardHeaderTmp?.setGone()
            cardHeader.setVisible()
            cardHeaderImg.setVisible()
            cardHeaderBg.setVisible()
            cardHeaderStripBg.setVisible()
        } ?: kotlin.run {
            // Null info hides the header views and shows the placeholder view, if the caller
            // passed one.
            cardHeader.setGone()
            cardHeaderImg.setInvisible()
            cardHeaderBg.setGone()
            cardHeaderStripBg.setGone()
            cardHeaderTmp?.setVisible()
        }
    }

    /**
     * Shows the centre code strip only when both info and its centreInfo are non-null. The text
     * and the stroke each get a single colour from parseColorOrDefault. The
     * BottomCurvedBorderDrawable background gets a solid fill plus a border gradient. If either
     * value is null, all three views are hidden.
     */
    fun setCodeView(
        info: TournamentInfo?,
        codeTv: GradientTextView,
        codeIcon: AppCompatImageView,
        codeBg: LinearLayoutCompat
    ) {
        info?.centreInfo?.let {
            codeTv.text = it.text
            codeTv.update(
                gradientDirection = 1, gradientType = 1,
                textGradient = intArrayOf(it.textColor.parseColorOrDefault()),
                strokeGradient = intArrayOf(it.textStrokeColor.parseColorOrDefault())
            )
            codeTv.setVisible()
            codeIcon.setVisible()
            codeIcon.setImageUrl(it.iconUrl, img_extra_path = true)
            codeBg.setVisible()
            // If codeBg has any other background type, the cast yields null and the old colours
            // stay.
            val bg = codeBg.background as? BottomCurvedBorderDrawable
            bg?.updateAppearance(
                backgroundGradientColors = intArrayOf(it.bgSolidColor.parseColorOrDefault()),
                borderGradientColors = Constants.toGradientColors(it.bgBorderGradient)
            )
        } ?: run {
            codeTv.setGone()
            codeBg.setGone()
            codeIcon.setGone()
        }
    }

    /**
     * Shows the timer views, hides the placeholder, then chooses a countdown by tournamentFormat.
     * A format matching neither case leaves the views shown with their previous text, and any
     * running counter is left as it was.
     */
    fun bindTimer(
        data: SPCard,
        timeText: CydenoTextView,
        timeValue: CydenoTextView,
        timerPlaceholder: CydenoTextView,
        timerBg: View,
    ) {
        timerBg.setVisible()
        timeText.setVisible()
        timeValue.setVisible()
        // The placeholder is hidden first, so a recycled holder whose last card had closed starts
        // clean. The setup methods show it again when needed.
        timerPlaceholder.setGone()
        when (data.tournamentFormat) {
            TournamentFormat.KNOCKOUT.type -> {
                setupCounterViewKnockout(
                    info = data.timerInfo,
                    timeText = timeText,
                    timeValue = timeValue,
                    timerPlaceholder = timerPlaceholder
                )
            }
            TournamentFormat.SINGLE_PLAYER_TOURNAMENT.type -> {
                setupCounterViewSPT(
                    info = data.timerInfo,
                    timeText = timeText,
                    timeValue = timeValue,
                    timerBg = timerBg,
                    timerPlaceholder = timerPlaceholder
                )
            }
        }
    }

    /**
     * Has two states. While startTimerAt has not yet been reached, it shows a fixed "day | time"
     * label for startTime and returns without starting a counter. Otherwise it counts down the
     * time left until startTime. Example: startTime 90,000 ms after server now builds a Counter of
     * 90000.
     */
    fun setupCounterViewKnockout(
        info: TimerInfo,
        timeText: CydenoTextView,
        timeValue: CydenoTextView,
        timerPlaceholder: CydenoTextView,) {
        // Cancelling first stops the previous card's counter from writing into the same timeValue
        // after a rebind.
        activeCounter?.cancel()

        if (info.startTimerAt >= ServerTime.getServerTimeMillis()) {
            // DateUtils.isToday checks against the device's local date. On that day a fixed string
            // resource replaces the formatted date. formatDateDayMonth receives seconds (startTime
            // / 1000), while formatClockTime below receives the raw milliseconds.
            val day = if (DateUtils.isToday(info.startTime)) {
                getString(com.cydeno.arena.R.string.g0)
            } else {
                TimeUtils.formatDateDayMonth(info.startTime / 1000)
            }
            val time = TimeUtils.formatClockTime(info.startTime)
            timeValue.text = "$day | $time"
            // The label length changes between states, so the width is recomputed to fit the new
            // text.
            timeValue.wrapContentWidth()
            timeText.text = getString(com.cydeno.arena.R.string.f0)
            // The upcoming state uses 10dp text and one colour, and the counting state resets to
            // 12dp and another colour. Both branches must set size and colour, or a recycled view
            // keeps the other state's style.
            timeValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            timeValue.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Cc))
            return
        }

        timeText.text = getString(com.cydeno.arena.R.string.c0)
        timeValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        timeValue.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Ua))
        // The result is in milliseconds. Example: startTime = now + 3,600,000 gives a one-hour
        // countdown.
        val remaining = info.startTime - ServerTime.getServerTimeMillis()
        // build() can return null, which is why start is called through it?.start(). In that case
        // activeCounter stays null and no countdown runs.
        activeCounter = Counter.Builder(remaining)
            .setTextView(timeValue)
            .setLifecycle(lifecycle)
            .setCounterListener(
                object : Counter.CounterListener {
                    // When the countdown ends, the placeholder takes over and timeValue goes
                    // INVISIBLE, keeping its space. Only then is the subclass notified.
                    override fun onFinish() {
                        timerPlaceholder.text = getString(R.string.L3)
                        timerPlaceholder.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Ua))
                        timerPlaceholder.setVisible()
                        timeValue.setInvisible()
                        onTimerExpired()
                    }

                    // Every tick rewrites the remaining time with days included, overriding
                    // whatever text the view had.
                    override fun onTick2(millisUntilFinished: Long) {
                        timeValue.text = millisUntilFinished.formatSeconds(showDays = true)
                    }
                }
            ).build()
            .also { it?.start() }
    }

    /**
     * Subclass hook. It runs after either countdown's onFinish, and from setSpCard when entry is
     * already closed at bind time, so it can be called on a holder that never had a counter.
     */
    abstract fun onTimerExpired()

    /**
     * Counts down to entryFreezeTime rather than startTime. Example: a freeze 5000 ms after now
     * starts a 5-second counter. A freeze 1 ms in the past gives remaining = -1, and the closed
     * state is shown at once with no counter.
     */
    fun setupCounterViewSPT(
        info: TimerInfo,
        timeText: CydenoTextView,
        timeValue: CydenoTextView,
        timerBg: View,
        timerPlaceholder: CydenoTextView,) {
        activeCounter?.cancel()
        // The label and colour are set before the branch, so both outcomes start from the same
        // style.
        timeText.text = getString(com.cydeno.arena.R.string.k)
        timeValue.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Ua))

        val remaining = info.entryFreezeTime - ServerTime.getServerTimeMillis()
        if (remaining > 0) {
            activeCounter = Counter.Builder(remaining)
                .setTextView(timeValue)
                .setLifecycle(lifecycle)
                .setCounterListener(object : Counter.CounterListener {
                    // The finish state matches the else branch's text and colour, but leaves
                    // timeText visible.
                    override fun onFinish() {
                        timerPlaceholder.text = getString(com.cydeno.arena.R.string.j)
                        timerPlaceholder.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Cc))
                        timerPlaceholder.setVisible()
                        timeValue.setInvisible()
                        onTimerExpired()
                    }

                    override fun onTick2(millisUntilFinished: Long) {
                        timeValue.text = millisUntilFinished.formatSeconds(showDays = true)
                    }
                }).build().also { it?.start() }
        } else {
            // No new counter is built here, so activeCounter still points at the counter cancelled
            // above until cancelCounter sets it to null.
            timerPlaceholder.text = getString(com.cydeno.arena.R.string.j)
            timerPlaceholder.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Cc))
            timerPlaceholder.setVisible()
            timeText.setInvisible()
            timeValue.setInvisible()
        }
    }

    /**
     * Stops the current countdown and drops the reference, so the next setup always builds a fresh
     * Counter.
     */
    fun cancelCounter() {
        activeCounter?.cancel()
        activeCounter = null
    }

    // Re-binds the countdown of the card shown at this position
    fun refreshTimer(cardList: List<ArenaCardItem>) {
        // The item is looked up by adapterPosition, so cardList must be the list the adapter is
        // showing now.
        val item = cardList[adapterPosition]
        // Only SPCard items bound through a MegaTournamentCardViewBinding are refreshed. Any other
        // item or binding type leaves the timer untouched.
        if (item is SPCard) {
            val binding = this.binding
            if (binding is MegaTournamentCardViewBinding) {
                bindTimer(item, binding.timeText, binding.timeValue, binding.timerPlaceholder, binding.timerBg)
            }
        }
    }

    /**
     * Fills the prize block, the price and bonus line, the timer background and the bottom tag.
     * The free offer shows only when freeOfferApplicable is true and the button status equals
     * PURCHASE. In that case, button text goes into freeTicketAmount and the offer price text into
     * freeTicketText. Otherwise the price is the button text or the formatted entry fee, and the
     * bonus depends on walletBonus.
     */
    fun setFullPrizeView(
        prizePoolInfo: PrizePoolInfo,
        assets: AssetsInfo,
        amountInfo: AmountInfo,
        button: SPTCardButton,
        firstPrizeInfo: FirstPrizeInfo,
        timerInfo: TimerInfo,
        prizePoolLabel: GradientTextView,
        prizePoolValue: GradientTextView,
        gameImage: AppCompatImageView,
        containerBg: View,
        backgroundImg: AppCompatImageView,
        freeTicketAmount: StrikeTextView,
        freeTicketText: CydenoTextView,
        bonusText: CydenoTextView,
        bonusImg: View,
        timerBg: View,
        timerContainer: LinearLayoutCompat,
        firstPrizeLabel: CydenoTextView,
        firstPrizeValue: CydenoTextView,
        tvTournamentTagBottom: CydenoTextView,
        tvPrizeList: CydenoTextView,) {
        gameImage.setImageUrl(assets.gameCard.imageUrl, img_extra_path = false)
        val gd = containerBg.background as? GradientDrawable
        // The border width comes from a dimension resource and the border colour from the
        // background's borderColor.
        gd?.setStroke(
            getDimensionPx(R.dimen.g).toInt(),
            assets.background.borderColor.parseColorOrDefault()
        )
        backgroundImg.setImageUrl(assets.background.imageUrl, true)

        // Handle free offer logic
        if (amountInfo.freeOfferApplicable && button.status == SPTCardButtonStatus.PURCHASE.buttonStatus) {

            freeTicketAmount.setVisible()
            freeTicketAmount.text = button.text

            freeTicketText.text = amountInfo.freeOfferTicketPriceText

            bonusImg.setVisible()
            bonusText.setVisible()
            bonusText.text = amountInfo.freeOfferDisplayText
            bonusImg.setRemoteDrawable("no_land_support/ic_offer_ticket.png")

        } else {
            freeTicketAmount.setGone()
            // A non-null button.text always wins. Only null falls back to the formatted entryFee.
            freeTicketText.text = button.text ?: formatAmount(amountInfo.entryFee)

            // A walletBonus of 0 or less hides the icon and text. Example: 25 shows the r4 string
            // filled with formatAmount(25).
            if (amountInfo.walletBonus > 0) {
                bonusImg.setVisible()
                bonusText.setVisible()
                bonusText.text = getString(
                    R.string.r4,
                    formatAmount(amountInfo.walletBonus).toString()
                )
                bonusImg.setRemoteDrawable("no_land_support/ic_gift_yellow.png")
            } else {
                bonusImg.setGone()
                bonusText.setGone()
            }

            // Timer colours are applied only outside the free-offer branch, and only when timerBg
            // uses a GunShapeDrawable. The container gets the first gradient colour as a solid
            // fill, and the same list is passed as both updateParams arguments. first() throws if
            // bgGradient is empty.
            if (timerBg.background is GunShapeDrawable) {
                val bg2 = timerContainer.background as? GradientDrawable
                bg2?.setColor(timerInfo.bgGradient.first().parseColorOrDefault())

                (timerBg.background as GunShapeDrawable).updateParams(
                    Constants.toGradientColors(timerInfo.bgGradient.toList().toArrayList()),
                    Constants.toGradientColors(timerInfo.bgGradient.toList().toArrayList())
                )
            }
        }
        // The tag's border uses the whole gradient, but its fill uses only the first colour. An
        // empty bgColorGradient makes first() throw.
        if (assets.gameCard.bottomTag != null) {
            tvTournamentTagBottom.setVisible()
            val bg = tvTournamentTagBottom.background as? GradientBorderDrawable
            bg?.update(
                borderGradientColors = Constants.toGradientColors(assets.gameCard.bottomTag!!.bgColorGradient.toArrayList()),
                borderGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,

                backgroundGradientColors = intArrayOf(
                    assets.gameCard.bottomTag!!.bgColorGradient.first()
                        .parseColorOrDefault()
                ),
                backgroundGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP
            )
            tvTournamentTagBottom.text =
                assets.gameCard.bottomTag!!.text
        } else
            tvTournamentTagBottom.setGone()
        prizePoolLabel.text = prizePoolInfo.label
        // The stroke list repeats prizePoolInfo.color twice, as [c, c], so the stroke is one flat
        // colour even though it goes through the gradient helper.
        prizePoolLabel.update(
            gradientDirection = 1, gradientType = 1,
            textGradient = intArrayOf(getColorCompat(com.cydeno.arena.R.color.E)),
            strokeGradient = Constants.toGradientColors(arrayListOf(prizePoolInfo.color, prizePoolInfo.color))
        )
        prizePoolValue.text = prizePoolInfo.value
        // The value text always uses the same six resource colours, whatever the card data says.
        // Only the text itself comes from prizePoolInfo.
        prizePoolValue.update(
            gradientDirection = 1, gradientType = 1,
            textGradient = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.H4),
                getColorCompat(com.cydeno.uitoolkit.R.color.T5),
                getColorCompat(com.cydeno.uitoolkit.R.color.p4),
                getColorCompat(com.cydeno.uitoolkit.R.color.g2),
                getColorCompat(com.cydeno.uitoolkit.R.color.D4),
                getColorCompat(com.cydeno.uitoolkit.R.color.h2)
            ),
            strokeGradient = intArrayOf(getColorCompat(R.color.A2))
        )
        // firstPrizeLabel and tvPrizeList both receive the title.
        firstPrizeLabel.text = firstPrizeInfo.title
        tvPrizeList.text = firstPrizeInfo.title
        firstPrizeValue.text = firstPrizeInfo.value
    }

    /**
     * Follows the same image, border, free-offer and wallet-bonus rules as setFullPrizeView, but
     * without the timer background and the bottom tag. A change to the price or bonus rules has to
     * be made in both methods.
     */
    fun setPrizeView(
        prizePoolInfo: PrizePoolInfo,
        assets: AssetsInfo,
        amountInfo: AmountInfo,
        button: SPTCardButton,
        firstPrizeInfo: FirstPrizeInfo,
        prizePoolLabel: GradientTextView,
        prizePoolValue: GradientTextView,
        gameImage: AppCompatImageView,
        containerBg: View,
        backgroundImg: AppCompatImageView,
        freeTicketAmount: StrikeTextView,
        freeTicketText: CydenoTextView,
        bonusText: CydenoTextView,
        bonusImg: View,
        firstPrizeLabel: CydenoTextView,
        firstPrizeValue: CydenoTextView,
        tvPrizeList: CydenoTextView,
    ) {
        gameImage.setImageUrl(assets.gameCard.imageUrl, img_extra_path = false)
        val gd = containerBg.background as? GradientDrawable
        gd?.setStroke(
            getDimensionPx(R.dimen.g).toInt(),
            assets.background.borderColor.parseColorOrDefault()
        )
        backgroundImg.setImageUrl(assets.background.imageUrl, true)

        // Handle free offer logic
        if (amountInfo.freeOfferApplicable && button.status == SPTCardButtonStatus.PURCHASE.buttonStatus) {

            freeTicketAmount.setVisible()
            freeTicketAmount.text = button.text

            freeTicketText.text = amountInfo.freeOfferTicketPriceText

            bonusImg.setVisible()
            bonusText.setVisible()
            bonusText.text = amountInfo.freeOfferDisplayText
            bonusImg.setRemoteDrawable("no_land_support/ic_offer_ticket.png")

        } else {
            freeTicketAmount.setGone()
            freeTicketText.text = button.text ?: formatAmount(amountInfo.entryFee)

            if (amountInfo.walletBonus > 0) {
                bonusImg.setVisible()
                bonusText.setVisible()
                bonusText.text = getString(
                    R.string.r4,
                    formatAmount(amountInfo.walletBonus).toString()
                )
                bonusImg.setRemoteDrawable("no_land_support/ic_gift_yellow.png")
            } else {
                bonusImg.setGone()
                bonusText.setGone()
            }
        }
        prizePoolLabel.text = prizePoolInfo.label
        prizePoolLabel.update(
            gradientDirection = 1, gradientType = 1,
            textGradient = intArrayOf(getColorCompat(com.cydeno.arena.R.color.E)),
            strokeGradient = Constants.toGradientColors(arrayListOf(prizePoolInfo.color, prizePoolInfo.color))
        )
        prizePoolValue.text = prizePoolInfo.value
        prizePoolValue.update(
            gradientDirection = 1, gradientType = 1,
            textGradient = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.H4),
                getColorCompat(com.cydeno.uitoolkit.R.color.T5),
                getColorCompat(com.cydeno.uitoolkit.R.color.p4),
                getColorCompat(com.cydeno.uitoolkit.R.color.g2),
                getColorCompat(com.cydeno.uitoolkit.R.color.D4),
                getColorCompat(com.cydeno.uitoolkit.R.color.h2)
            ),
            strokeGradient = intArrayOf(getColorCompat(R.color.A2))
        )

        firstPrizeLabel.text = firstPrizeInfo.title
        tvPrizeList.text = firstPrizeInfo.title
        firstPrizeValue.text = firstPrizeInfo.value
    }

    /**
     * Styles the play button and sets both click handlers unconditionally, with no check on entry
     * time. A play click logs a CTA event, then either requests a purchase or opens the card. A
     * root click logs a detail event and reports progress with currentEntries.
     */
    fun setSSPCard(
        data: SSPCard,
        playBtn: ConstraintLayoutWithDisableSupport,
        root: View
    ) {
        val bg = playBtn.background as? GradientBorderDrawable
        bg?.update(
            borderGradientColors = Constants.toGradientColors(data.button.ctaColorGradient.toArrayList()),
            borderGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,

            backgroundGradientColors = Constants.toGradientColors(data.button.ctaStrokeGradient.toArrayList()),
            backgroundGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP
        )
        // The handlers capture this bind's data and replace any listener from a previous bind.
        // Section values are read when the click happens.
        playBtn.setCydenoClickListener {
            sendCardCtaClicked(
                data.status == TournamentStatusV2.FINISHED.tournamentStatusCode,
                data.title,
                data.position,
                sectionIndex,
                adapterPosition,
                orientation,
                source,
                "Mega",
                sectionName,
                data.button.text.toString(),
                data.button.status
            )
            // Both conditions are required. An UNLOCK_ZO_PASS status with null zoPassPurchaseInfo
            // falls through to onCardClicked.
            if (data.button.status == SPTCardButtonStatus.UNLOCK_ZO_PASS.buttonStatus && data.zoPassPurchaseInfo != null)
                listener.onPurchaseRequested(data.title, data.zoPassPurchaseInfo)
            else
                listener.onCardClicked(data)
        }
        root.setCydenoClickListener {
            sendCardDetailClicked(
                data.title,
                data.position,
                sectionIndex,
                adapterPosition,
                orientation,
                source,
                "Mega",
                sectionName
            )
            listener.onProgressUpdated(data.title, data.currentEntries, data.status)
        }
    }

    /**
     * Unlike setSSPCard, this gates the card on entryFreezeTime. Once the freeze time has passed,
     * it shows the closed placeholder and calls onTimerExpired without setting listeners, the
     * disabled flag or the image filter. Before that, it wires the clicks, enables the button and
     * restores the normal image colours.
     */
    fun setSpCard(
        data: SPCard,
        playBtn: ConstraintLayoutWithDisableSupport,
        timerPlaceholder: CydenoTextView,
        freeTicketText: CydenoTextView,
        root: View,
        gameImage: AppCompatImageView
    ) {
        // Only a GradientBorderDrawable background is recoloured. Any other background is left
        // unchanged.
        playBtn.background.let { bg ->
            when (bg) {
                is GradientBorderDrawable -> bg.update(
                    borderGradientColors = Constants.toGradientColors(data.button.ctaColorGradient.toArrayList()),
                    borderGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                    backgroundGradientColors = Constants.toGradientColors(data.button.ctaStrokeGradient.toArrayList()),
                    backgroundGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP
                )
            }
        }
        // Entry already closed: show the closed placeholder instead of enabling the card
        if (data.timerInfo.entryFreezeTime <= ServerTime.getServerTimeMillis()) {
            timerActive = false
            // Knockout uses the L3 text and Ua colour, and the other formats use j and Cc. These
            // match what each countdown's onFinish shows.
            if (data.tournamentFormat == TournamentFormat.KNOCKOUT.type) {
                timerPlaceholder.text = getString(R.string.L3)
                timerPlaceholder.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Ua))
                timerPlaceholder.setVisible()
            } else {
                timerPlaceholder.text = getString(com.cydeno.arena.R.string.j)
                timerPlaceholder.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Cc))
                timerPlaceholder.setVisible()
            }
            onTimerExpired()
        } else {
            playBtn.setCydenoClickListener {
                val isHuntCompleted = data.status == TournamentStatusV2.FINISHED.tournamentStatusCode

                // When button.text is null, the logged label is whatever freeTicketText currently
                // shows. If setPrizeView or setFullPrizeView ran earlier, that is the price or
                // offer text they wrote.
                sendCardCtaClicked(
                    isHuntCompleted,
                    data.title,
                    data.position,
                    sectionIndex,
                    adapterPosition,
                    orientation,
                    source,
                    "Mega",
                    sectionName,
                    data.button.text ?: freeTicketText.text.toString(),
                    data.button.status
                )


                if (data.button.status == SPTCardButtonStatus.UNLOCK_ZO_PASS.buttonStatus && data.zoPassPurchaseInfo != null) {
                    listener.onPurchaseRequested(data.title, data.zoPassPurchaseInfo)
                } else {
                    listener.onCardClicked(data)
                }
            }
            root.setCydenoClickListener {
                sendCardDetailClicked(
                    data.title,
                    data.position,
                    sectionIndex,
                    adapterPosition,
                    orientation,
                    source,
                    "Mega",
                    sectionName
                )
                // This passes tournamentFormat where setSSPCard passes currentEntries to the same
                // listener method.
                listener.onProgressUpdated(
                    data.title,
                    data.tournamentFormat,
                    data.status
                )
            }
            // Re-enabling the button and resetting the filter keeps a recycled holder from
            // carrying over a disabled or gray look from an earlier card.
            playBtn.disabled = false
            gameImage.setColorFilter(normalColorFilter)
        }
    }

    fun bindCardWithTracking(data: ArenaCardItem, sectionName: String, orientation: String, source: String) {
        // setSectionInfo runs before bindCardItem, so anything the subclass reads from the section
        // info while binding is already current.
        setSectionInfo(sectionName, orientation, source)
        bindCardItem(data)
    }

    abstract fun bindCardItem(data: ArenaCardItem)

    /**
     * Null info hides the tag. Otherwise it sets the text and colour, then draws a 60-degree
     * trapezium with horizontal gradients, using inset and stroke sizes from dimension resources.
     */
    fun setCardTag(info: CardHeaderInfo?, tvCardTag: CydenoTextView) {
        info?.let { tag ->
            tvCardTag.setVisible()
            tvCardTag.text = tag.text
            tvCardTag.setTextColor(tag.textColor.parseColorOrDefault())
            tvCardTag.applyTrapezium(
                angle = 60f,
                inset = getDimensionPx(R.dimen.g),
                strokeWidth = getDimensionPx(R.dimen.d),
                shapePathGradientColor = intArrayOf(getColorCompat(R.color.A2)),
                backgroundGradient = Constants.toGradientColors(tag.bgGradient.toArrayList()),
                isShapeGradientHorizontal = true,
                isBackgroundGradientHorizontal = true
            )
        } ?: run { tvCardTag.setGone() }
    }

    /**
     * Recolours a GunShapeDrawable background, passing bgGradient as both arguments. The slots
     * count is written as text whatever the background type is.
     */
    fun bindParticipants(
        participants: SSPParticipants,
        participantsInfoBg: View,
        tvParticipantsInfo: CydenoTextView,
    ) {
        if (participantsInfoBg.background is GunShapeDrawable) {
            (participantsInfoBg.background as GunShapeDrawable).updateParams(
                Constants.toGradientColors(participants.bgGradient.toArrayList()),
                Constants.toGradientColors(participants.bgGradient.toArrayList())
            )
        }
        tvParticipantsInfo.text = participants.slots.toString()
    }
}
