/*
 * Shared binding logic for tournament cards that have not been registered for, and that concrete
 * view holders build on. bindArenaCard stores the section details and hands the card to the
 * subclass's bindCardData, which calls the helpers here to fill headers, prize, entry, participant
 * and tag views and to wire the play button. Countdowns go through the single activeCounter field.
 * Every timer setup cancels the previous counter before building a new one, and cancelTimer stops
 * and drops it. When the entry freeze time is found to have passed, either at bind time or when a
 * countdown ends, isPlayable is cleared and the subclass's showTimerExpired hook runs. Click
 * handlers first send an analytics event and then call the HomeCardInteractionListener.
 */
package com.cydeno.arena.singlePlayerTournament.ui.viewholders

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Html
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.parseColorWithAlpha
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setRemoteDrawable
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport
import com.cydeno.arena.R
import com.cydeno.arena.databinding.MultiEntrySptUnregisterCardBinding
import com.cydeno.arena.singlePlayerTournament.data.AmountInfo
import com.cydeno.arena.singlePlayerTournament.data.ArenaCardItem
import com.cydeno.arena.singlePlayerTournament.data.AssetsInfo
import com.cydeno.arena.singlePlayerTournament.data.CardHeaderInfo
import com.cydeno.arena.singlePlayerTournament.data.FirstPrizeInfo
import com.cydeno.arena.singlePlayerTournament.data.Participants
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
import com.cydeno.arena.singlePlayerTournament.helper.sendCardIButtonClick
import com.cydeno.arena.singlePlayerTournament.helper.wrapContentWidth
import com.cydeno.arena.singlePlayerTournament.ui.HomeCardInteractionListener
import com.cydeno.arena.singlePlayerTournament.ui.customShapes.BottomCurvedBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GunShapeDrawable
import com.cydeno.uitoolkit.customDrawables.applyTrapezium
import com.cydeno.uitoolkit.ui.StrikeTextView
import com.cydeno.uitoolkit.ui.CydenoTextView

/**
 * Base for card view holders. The binding's root becomes the holder's item view, lifecycle is
 * handed to every Counter built here, and listener receives the purchase, card, progress and info
 * callbacks fired from the click handlers.
 */
abstract class ArenaBaseUnregisterViewHolder(
    open val binding: ViewDataBinding,
    val lifecycle: Lifecycle,
    open val listener: HomeCardInteractionListener
) : ArenaBaseVH(binding.root) {

    /**
     * The one countdown this holder owns. Both setup paths cancel it before starting another, so a
     * rebound holder does not run two counters into the same text views.
     */
    var activeCounter: Counter? = null

    /**
     * Each card layout implements this and calls the helpers below with its own views.
     * bindArenaCard calls it only after the section info is stored.
     */
    abstract fun bindCardData(cardItem: ArenaCardItem)

    fun bindArenaCard(
        data: ArenaCardItem,
        sectionName: String,
        orientation: String,
        source: String
    ) {
        // Runs before bindCardData, so the section name, orientation and source given here are in
        // place when the card's views and click handlers are bound.
        setSectionInfo(sectionName, orientation, source)
        bindCardData(data)
    }

    /**
     * Stops any running countdown and drops the reference, so a later cancelTimer or timer setup
     * finds nothing left to stop.
     */
    fun cancelTimer() {
        activeCounter?.cancel()
        activeCounter = null
    }

    /**
     * Subclass hook for the expired look. It is called from bindPlayableCard when the freeze time
     * has already passed at bind time, and from both countdown finish listeners when the freeze
     * time has passed by the moment they finish.
     */
    abstract fun showTimerExpired()

    /** Set once the card shows its expired, disabled look, so the disable step runs once. */
    private var unavailable = false

    fun isUnavailable(): Boolean = unavailable

    /**
     * Plain setter. Within this class only isUnavailable reads the flag, so the run-once rule
     * holds only if callers check it before disabling the card.
     */
    fun markUnavailable(value: Boolean) {
        unavailable = value
    }

    /** Whether this card's countdown is running; the counter listeners clear it before entry freezes. */
    var timerActive = false

    /** The entry window has run out: the card shows its expired state. */
    fun onTimerExpired() = showTimerExpired()

    /**
     * Looks up this holder's card by adapterPosition, so the list must be the one the adapter is
     * showing. Entries that are not an SPCard return without binding anything.
     */
    fun bindTimerFromCards(cardList: List<ArenaCardItem>) {
        (cardList.get(adapterPosition) as? com.cydeno.arena.singlePlayerTournament.data.SPCard ?: return)
            .let { cardItem ->
                val cardBinding = binding
                // Other binding types have no timer views in this path, so the call does nothing
                // for them.
                if (cardBinding is MultiEntrySptUnregisterCardBinding) {
                    // Inside the check above, cardBinding is smart-cast to
                    // MultiEntrySptUnregisterCardBinding, which gives access to its timer views.
                    with(cardBinding) {
                        bindTimer(
                            cardItem,
                            this.timeText,
                            this.timeValue,
                            this.timerPlaceholder,
                            this.timerBg,
                            this.timerContainer
                        )
                    }
                }
            }
    }

    /**
     * Within this class it is only ever set to false: on an expired bind, or when a countdown ends
     * after the freeze time.
     */
    var isPlayable: Boolean = false

    /**
     * Built on first use and then reused on every bind of this holder. bindPlayableCard puts it on
     * the game image so that playable cards show full colour.
     */
    val normalColorFilter: ColorMatrixColorFilter by lazy { createNormalColorFilter() }
    val grayscaleColorFilter: ColorMatrixColorFilter by lazy { createGrayscaleColorFilter() }

    /**
     * A non-null info shows the styled header and hides prizePoolGroup. A null info hides the
     * header views and shows prizePoolGroup instead. The optional views are skipped when null.
     */
    fun setCardHeader(
        info: TournamentInfo? = null,
        cardHeader: GradientTextView,
        cardHeaderImg: AppCompatImageView,
        cardHeaderBg: View,
        tagCardContainer: View? = null,
        prizePoolGroup: View? = null
    ) {
        if (info != null) {
            cardHeader.text = info.text
            cardHeader.update(
                gradientDirection = 1,
                gradientType = 1,
                textGradient = Constants.toGradientColors(info.textColorGradient.toArrayList()),
                strokeGradient = Constants.toGradientColors(info.strokeColorGradient.toArrayList())
            )
            loadImageWithListener(cardHeaderImg, info.icon, true)
            (tagCardContainer?.background as? GradientDrawable)?.apply {
                // Only recoloured when the background is a GradientDrawable; any other drawable is
                // left as it is. The tag strip runs left to right, while the header backing below
                // runs top to bottom.
                colors = Constants.toGradientColors(info.bgExtendedGradient.toArrayList())
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            }
            (cardHeaderBg.background as? GradientDrawable)?.apply {
                colors = Constants.toGradientColors(info.bgColorGradient.toArrayList())
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            }
            prizePoolGroup?.setGone()
            cardHeader.setVisible()
            cardHeaderImg.setVisible()
            cardHeaderBg.setVisible()
            tagCardContainer?.setVisible()
        } else {
            cardHeader.setGone()
            // The image becomes invisible rather than gone, so it keeps its layout space while the
            // other header views collapse.
            cardHeaderImg.setInvisible()
            cardHeaderBg.setGone()
            tagCardContainer?.setGone()
            prizePoolGroup?.setVisible()
        }
    }

    /**
     * Shows the centre badge only when both info and its centreInfo are present; otherwise all
     * three views are gone. Text and stroke each get a one-colour array, so the gradient text is a
     * flat colour.
     */
    fun setCodeView(
        info: TournamentInfo?,
        codeTv: GradientTextView,
        codeIcon: AppCompatImageView,
        codeBg: LinearLayoutCompat
    ) {
        val centreInfo = info?.centreInfo
        if (centreInfo != null) {
            codeTv.text = centreInfo.text
            codeTv.update(
                gradientDirection = 1,
                gradientType = 1,
                textGradient = intArrayOf(centreInfo.textColor.parseColorOrDefault()),
                strokeGradient = intArrayOf(centreInfo.textStrokeColor.parseColorOrDefault())
            )
            codeTv.setVisible()
            codeIcon.setVisible()
            // The badge background is restyled only when it is a BottomCurvedBorderDrawable. Its
            // fill is the single solid colour and its border uses the centreInfo gradient.
            loadImageWithListener(codeIcon, centreInfo.iconUrl, true)
            codeBg.setVisible()
            (codeBg.background as? BottomCurvedBorderDrawable)?.updateAppearance(
                backgroundGradientColors = intArrayOf(centreInfo.bgSolidColor.parseColorOrDefault()),
                borderGradientColors = Constants.toGradientColors(centreInfo.bgBorderGradient)
            )
        } else {
            codeTv.setGone()
            codeBg.setGone()
            codeIcon.setGone()
        }
    }

    /**
     * Fills the prize pool, the spots progress, the game and background images and the entry price
     * block. The price block follows the same rules as bindPrizeSection, which differs only in
     * having no participants progress and a FrameLayout container.
     */
    fun bindPrizePoolAndEntry(
        prizePoolInfo: PrizePoolInfo,
        participants: Participants,
        assets: AssetsInfo,
        amountInfo: AmountInfo,
        button: SPTCardButton,
        prizePoolLabel: CydenoTextView,
        prizePoolValue: CydenoTextView,
        gameImage: AppCompatImageView,
        entryAmtLabel: CydenoTextView,
        containerBg: LinearLayoutCompat,
        backgroundImg: AppCompatImageView,
        freeTicketAmount: StrikeTextView,
        freeTicketText: CydenoTextView,
        bonusText: CydenoTextView,
        bonusImg: View,
        spotProgressBar: ProgressBar,
        spotsLabel: CydenoTextView
    ) {
        prizePoolLabel.text = prizePoolInfo.title
        prizePoolValue.text = prizePoolInfo.value
        spotProgressBar.setVisible()
        spotsLabel.setVisible()
        // The bar's max is the slot count and its progress the joined count; for example slots 100
        // and joined 37 draws the bar 37% full.
        spotProgressBar.max = participants.slots
        spotProgressBar.progress = participants.joined
        // Html.fromHtml with a mode flag exists from API 24. Older versions get the raw string, so
        // any markup in it shows up as plain text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spotsLabel.text = Html.fromHtml(participants.progressBarString, Html.FROM_HTML_MODE_LEGACY)
        } else {
            spotsLabel.text = participants.progressBarString
        }

        entryAmtLabel.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.C0)
        loadImageWithListener(gameImage, assets.gameCard.imageUrl, false)
        (containerBg.background as? GradientDrawable)?.setStroke(
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g).toInt(),
            assets.background.borderColor.parseColorOrDefault()
        )

        loadImageWithListener(backgroundImg, assets.background.imageUrl, true)

        // The free offer view is used only when the offer applies and the button status is the
        // purchase status. Then button.text goes into the strike-through view and the offer price
        // is shown beside it.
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
            // With no button text the formatted entry fee is shown instead. A wallet bonus is
            // shown only when it is above zero; zero or less hides both bonus views.
            freeTicketText.text = button.text ?: formatAmount(amountInfo.entryFee)
            if (amountInfo.walletBonus > 0) {
                bonusImg.setVisible()
                bonusText.setVisible()
                bonusText.text =
                    getStringFromHelper(com.velvonix.tictokgame.core.R.string.r4, formatAmount(amountInfo.walletBonus))
                bonusImg.setRemoteDrawable("no_land_support/ic_gift_yellow.png")
            } else {
                bonusImg.setGone()
                bonusText.setGone()
            }
        }
    }

    /**
     * Styles the play button, then splits on the entry freeze time. If it has passed, both click
     * listeners are removed, a placeholder message is shown and showTimerExpired runs. Otherwise
     * the listeners are wired, the button is enabled and the game image gets the normal colour
     * filter.
     */
    fun bindPlayableCard(
        data: com.cydeno.arena.singlePlayerTournament.data.SPCard,
        playBtn: ConstraintLayoutWithDisableSupport,
        timerPlaceholder: CydenoTextView,
        gameImage: AppCompatImageView,
        freeTicketText: CydenoTextView,
        root: View
    ) {
        (playBtn.background as? GradientBorderDrawable)?.update(
            backgroundGradientColors = Constants.toGradientColors(data.button.ctaColorGradient.toArrayList()),
            backgroundGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
            borderGradientColors = Constants.toGradientColors(data.button.ctaStrokeGradient.toArrayList()),
            borderGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP
        )

        val currentTime = ServerTime.getServerTimeMillis()
        // Uses <=, so a freeze time equal to the current server time already counts as expired.
        val isEntryExpired = data.timerInfo.entryFreezeTime <= currentTime

        if (isEntryExpired) {
            isPlayable = false
            playBtn.setCydenoClickListener(null)
            root.setCydenoClickListener(null)
            // The knockout type in currentEntries picks one message and colour; every other value
            // gets the second message in a different colour.
            if (data.currentEntries == TournamentFormat.KNOCKOUT.type) {
                timerPlaceholder.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.L3)
                timerPlaceholder.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Ua))
                timerPlaceholder.setVisible()
            } else {
                timerPlaceholder.text = getStringFromHelper(com.cydeno.arena.R.string.j)
                timerPlaceholder.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Cc))
                timerPlaceholder.setVisible()
            }
            showTimerExpired()
        } else {
            // After logging, the handler opens the purchase flow only when the status is the
            // unlock status and purchase info is present. Every other case, including the unlock
            // status with null purchase info, goes to onCardClicked.
            playBtn.setCydenoClickListener {
                sendCardCtaClicked(
                    data.status == TournamentStatusV2.FINISHED.tournamentStatusCode,
                    data.title,
                    data.position,
                    sectionIndex,
                    adapterPosition,
                    orientation,
                    source,
                    "Normal",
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
                    "Normal",
                    sectionName
                )
                // A tap anywhere on the card logs a detail click and reports title, currentEntries
                // and status through onProgressUpdated.
                listener.onProgressUpdated(data.title, data.currentEntries, data.status)
            }
            // Set on every playable bind because holders are reused, and an earlier card may have
            // left the button disabled or the image filtered.
            playBtn.disabled = false
            gameImage.colorFilter = normalColorFilter
        }
    }

    /**
     * Restyles the timer backing only when timerBg holds a GunShapeDrawable. The container then
     * takes the first bgGradient colour, so bgGradient must hold at least one entry in that case.
     * Afterwards the currentEntries format picks the countdown.
     */
    fun bindTimer(
        data: com.cydeno.arena.singlePlayerTournament.data.SPCard,
        timeText: CydenoTextView,
        timeValue: CydenoTextView,
        timerPlaceholder: CydenoTextView,
        timerBg: View,
        timerContainer: LinearLayoutCompat
    ) {
        if (timerBg.background is GunShapeDrawable) {
            (timerContainer.background as? GradientDrawable)?.apply {
                setColor(data.timerInfo.bgGradient.first().parseColorOrDefault())
            }
            val gsd = timerBg.background as GunShapeDrawable
            gsd.updateParams(
                backgroundColors = Constants.toGradientColors(data.timerInfo.bgGradient.toList().toArrayList()),
                borderColors = Constants.toGradientColors(data.timerInfo.bgGradient.toList().toArrayList())
            )
        }
        // The timer views are reset to their counting layout before dispatch, since a finished
        // countdown on an earlier card may have hidden them or shown the placeholder.
        timerBg.setVisible()
        timeText.setVisible()
        timeValue.setVisible()
        timerPlaceholder.setGone()
        // Any currentEntries value other than the two formats starts no countdown here.
        when (data.currentEntries) {
            TournamentFormat.KNOCKOUT.type -> setupCounterViewKnockout(
                data.timerInfo,
                timeText,
                timeValue,
                timerPlaceholder
            )

            TournamentFormat.SINGLE_PLAYER_TOURNAMENT.type -> setupCounterViewSPT(
                data.timerInfo,
                timerBg,
                timeText,
                timeValue,
                timerPlaceholder
            )
        }
    }

    /**
     * Runs in two phases. While startTimerAt has not passed, it shows the start date and clock
     * time with no counter; after that, a counter runs down to startTime. For example, if
     * startTimerAt is one hour before startTime, the card shows the date until that hour begins
     * and then a live countdown.
     */
    private fun setupCounterViewKnockout(
        info: TimerInfo,
        view: CydenoTextView,
        view1: CydenoTextView,
        view2: CydenoTextView
    ) {
        activeCounter?.cancel()
        if (info.startTimerAt >= ServerTime.getServerTimeMillis()) {
            // DateUtils.isToday reads startTime as milliseconds. Today's date is replaced by a
            // fixed string, and other days are formatted from startTime divided by 1000, that is
            // seconds, while formatClockTime takes the raw milliseconds.
            val date = if (DateUtils.isToday(info.startTime)) {
                getStringFromHelper(R.string.g0)
            } else {
                TimeUtils.formatDateDayMonth(info.startTime / 1000)
            }
            val formattedTime = TimeUtils.formatClockTime(info.startTime)
            view1.text = "$date | $formattedTime"
            view.text = getStringFromHelper(R.string.f0)
            view1.wrapContentWidth()
            // Both branches set size and colour because the same text view is reused across phases
            // and cards: 10dip for the longer date string and 12dip for the countdown.
            view1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            view1.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Cc))
        } else {
            view.text = getStringFromHelper(R.string.c0)
            view1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            view1.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Ua))
            val remainingTime = info.startTime - ServerTime.getServerTimeMillis()
            // The counter writes its remaining time into view1 and is tied to the holder's
            // lifecycle.
            activeCounter = Counter.Builder(remainingTime)
                .setTextView(view1)
                .setLifecycle(lifecycle)
                .setFinishListener(
                    object : Counter.CounterFinishListener {
                        // The knockout has started: hide the countdown and lock the card once entries are frozen
                        override fun onFinish() {
                            view1.setInvisible()
                            view2.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.L3)
                            view2.setVisible()
                            // Reaching the start does not by itself close entry. The card is
                            // locked only if the freeze time has also passed by then.
                            if (info.entryFreezeTime <= ServerTime.getServerTimeMillis()) {
                                isPlayable = false
                                showTimerExpired()
                            }
                        }
                    }
                )
                .build()
            activeCounter?.start()
        }
    }

    /**
     * Counts down to entryFreezeTime. For example, a freeze time 90,000 ms after the current
     * server time gives a 90-second countdown, and when it finishes the value is swapped for the
     * placeholder message. A freeze time already reached hides the backing, label and value
     * without building a counter.
     */
    fun setupCounterViewSPT(
        info: TimerInfo,
        view: View,
        view1: CydenoTextView,
        view2: CydenoTextView,
        view3: CydenoTextView
    ) {
        activeCounter?.cancel()
        view1.text = getStringFromHelper(com.cydeno.arena.R.string.k)
        view2.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Ua))
        val remainingTime = info.entryFreezeTime - ServerTime.getServerTimeMillis()
        // A remaining time of zero or less takes the else branch, so no counter is built with a
        // non-positive duration.
        if (remainingTime > 0) {
            activeCounter = Counter.Builder(remainingTime)
                .setTextView(view2)
                .setLifecycle(lifecycle)
                .setFinishListener(
                    object : Counter.CounterFinishListener {
                        // Entry window closed: replace the countdown with the placeholder text
                        override fun onFinish() {
                            view2.setInvisible()
                            view3.text = getStringFromHelper(com.cydeno.arena.R.string.j)
                            view3.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Cc))
                            view3.setVisible()
                            // Checked again against server time, so the card is locked only if the
                            // freeze time has actually passed when the countdown ends.
                            if (info.entryFreezeTime <= ServerTime.getServerTimeMillis()) {
                                isPlayable = false
                                showTimerExpired()
                            }
                        }
                    }
                )
                .build()
            activeCounter?.start()
        } else {
            // Hidden as invisible rather than gone, so the timer area keeps its layout space; the
            // placeholder stays gone, as bindTimer left it.
            view.setInvisible()
            view1.setInvisible()
            view2.setInvisible()
        }
    }

    /**
     * Tints the gun-shaped backing with the participants gradient for both fill and border, and
     * shows the slot count as text.
     */
    fun bindParticipants(
        participants: SSPParticipants,
        participantsInfoBg: View,
        tvParticipantsInfo: CydenoTextView
    ) {
        if (participantsInfoBg.background is GunShapeDrawable) {
            val gsd = participantsInfoBg.background as GunShapeDrawable
            gsd.updateParams(
                backgroundColors = Constants.toGradientColors(participants.bgGradient.toArrayList()),
                borderColors = Constants.toGradientColors(participants.bgGradient.toArrayList())
            )
        }
        tvParticipantsInfo.text = participants.slots.toString()
    }

    /**
     * The entry tag is optional: with entryInfo, its views show and the separate clickable area
     * logs the tap and opens the standard info; without it, the views are gone. The listener is
     * also cleared, so a reused holder does not keep an earlier card's handler.
     */
    fun bindEntryAndPrizeInfo(
        data: SPCard,
        entryType: CydenoTextView,
        entryTypeBg: View,
        entryTypeBgClickableArea: View,
        entryTypeIcon: AppCompatImageView,
        prizeInfoLabel: CydenoTextView,
        prizeInfo: CydenoTextView,
        prizeBg: View
    ) {
        if (data.entryInfo != null) {
            entryType.setVisible()
            entryTypeBg.setVisible()
            entryTypeBgClickableArea.setCydenoClickListener {
                sendCardIButtonClick(
                    data.title,
                    data.position,
                    sectionIndex,
                    adapterPosition,
                    orientation,
                    source,
                    "Normal",
                    sectionName,
                    data.entryInfo.text
                )
                listener.onStandardInfoClicked(data.entryInfo.standardInfo)
            }
            entryTypeIcon.setVisible()
            entryType.text = data.entryInfo.text
            // The tag border uses the entry text colour at 0.4 alpha, which ties the outline to
            // the label colour.
            entryType.setTextColor(data.entryInfo.textColor.parseColorOrDefault())
            (entryTypeBg.background as? GradientDrawable)?.setStroke(
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g).toInt(),
                parseColorWithAlpha(data.entryInfo.textColor, 0.4f)
            )
        } else {
            entryType.setGone()
            entryTypeBg.setGone()
            entryTypeBgClickableArea.setCydenoClickListener(null)
            entryTypeIcon.setGone()
        }
        prizeInfoLabel.text = data.firstPrizeInfo.title
        prizeInfo.text = data.firstPrizeInfo.value
        // These two dimensions are passed as the trapezium's inset and strokeWidth. The prize
        // colour is listed twice, so both gradients have two equal stops and draw as a flat fill.
        val paddingHorizontal = getDimensionPx(com.cydeno.baazi.R.dimen.d)
        val paddingVertical = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.d)
        prizeBg.applyTrapezium(
            angle = 60f,
            inset = paddingHorizontal,
            strokeWidth = paddingVertical,
            shapePathGradientColor = Constants.toGradientColors(listOf(data.firstPrizeInfo.bgColor, data.firstPrizeInfo.bgColor)),
            backgroundGradient = Constants.toGradientColors(listOf(data.firstPrizeInfo.bgColor, data.firstPrizeInfo.bgColor)),
            isShapeGradientHorizontal = true
        )
    }

    /**
     * Draws the same 60-degree prize trapezium as bindEntryAndPrizeInfo, but straight from a
     * FirstPrizeInfo, for cards that have no entry tag.
     */
    fun bindFirstPrize(
        firstPrizeInfo: FirstPrizeInfo,
        prizeInfoLabel: CydenoTextView,
        prizeInfo: CydenoTextView,
        prizeBg: View
    ) {
        prizeInfoLabel.text = firstPrizeInfo.title
        prizeInfo.text = firstPrizeInfo.value
        val paddingHorizontal = getDimensionPx(com.cydeno.baazi.R.dimen.d)
        val paddingVertical = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.d)
        prizeBg.applyTrapezium(
            angle = 60f,
            inset = paddingHorizontal,
            strokeWidth = paddingVertical,
            shapePathGradientColor = Constants.toGradientColors(listOf(firstPrizeInfo.bgColor, firstPrizeInfo.bgColor)),
            backgroundGradient = Constants.toGradientColors(listOf(firstPrizeInfo.bgColor, firstPrizeInfo.bgColor)),
            isShapeGradientHorizontal = true
        )
    }

    /**
     * Same prize pool, image and price rules as bindPrizePoolAndEntry, but with no participants
     * progress, for layouts whose container is a FrameLayout.
     */
    fun bindPrizeSection(
        prizePoolInfo: PrizePoolInfo,
        assets: AssetsInfo,
        amountInfo: AmountInfo,
        button: SPTCardButton,
        prizePoolLabel: CydenoTextView,
        prizePoolValue: CydenoTextView,
        gameImage: AppCompatImageView,
        entryAmtLabel: CydenoTextView,
        containerBg: FrameLayout,
        backgroundImg: AppCompatImageView,
        freeTicketAmount: StrikeTextView,
        freeTicketText: CydenoTextView,
        bonusText: CydenoTextView,
        bonusImg: View
    ) {
        prizePoolLabel.text = prizePoolInfo.title
        prizePoolValue.text = prizePoolInfo.value
        entryAmtLabel.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.C0)
        loadImageWithListener(gameImage, assets.gameCard.imageUrl, false)
        (containerBg.background as? GradientDrawable)?.setStroke(
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g).toInt(),
            assets.background.borderColor.parseColorOrDefault()
        )

        loadImageWithListener(backgroundImg, assets.background.imageUrl, true)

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
                bonusText.text =
                    getStringFromHelper(com.velvonix.tictokgame.core.R.string.r4, formatAmount(amountInfo.walletBonus))
                bonusImg.setRemoteDrawable("no_land_support/ic_gift_yellow.png")
            } else {
                bonusImg.setGone()
                bonusText.setGone()
            }
        }
    }

    /**
     * Play button wiring for SSPCard. Unlike bindPlayableCard it checks no freeze time, so both
     * listeners are always set, with the same purchase-or-card routing and logging.
     */
    fun bindSspPlayButton(data: SSPCard, playBtn: ConstraintLayoutWithDisableSupport, root: View) {
        (playBtn.background as? GradientBorderDrawable)?.let {
            it.update(
                backgroundGradientColors = Constants.toGradientColors(data.button.ctaColorGradient.toArrayList()),
                backgroundGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                borderGradientColors = Constants.toGradientColors(data.button.ctaStrokeGradient.toArrayList()),
                borderGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP
            )
        }

        playBtn.setCydenoClickListener {
            sendCardCtaClicked(
                data.status == TournamentStatusV2.FINISHED.tournamentStatusCode,
                data.title,
                data.position,
                sectionIndex,
                adapterPosition,
                orientation,
                source,
                "Normal",
                sectionName,
                data.button.text.toString(),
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
                "Normal",
                sectionName
            )
            listener.onProgressUpdated(data.title, data.currentEntries, data.status)
        }
    }

    /**
     * A null info hides the tag. Otherwise the tag gets its text colour and a horizontal trapezium
     * whose border is one fixed resource colour and whose fill is the tag's background gradient.
     */
    fun bindCardTag(info: CardHeaderInfo?, tvCardTag: CydenoTextView) {
        if (info != null) {
            tvCardTag.setVisible()
            tvCardTag.text = info.text
            tvCardTag.setTextColor(info.textColor.parseColorOrDefault())
            tvCardTag.applyTrapezium(
                angle = 60F,
                inset = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g),
                strokeWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.d),
                shapePathGradientColor = intArrayOf(getColorCompat(com.velvonix.tictokgame.core.R.color.A2)),
                backgroundGradient = Constants.toGradientColors(info.bgGradient.toArrayList()),
                isShapeGradientHorizontal = true,
                isBackgroundGradientHorizontal = true
            )
        } else {
            tvCardTag.setGone()
        }
    }

    /**
     * Factories behind the lazy filters, so each holder builds each filter once, on first use.
     */
    companion object {
        private fun createNormalColorFilter(): ColorMatrixColorFilter {
            val colorMatrix = ColorMatrix()
            // Increase the saturation back to normal
            colorMatrix.setSaturation(1f)
            return ColorMatrixColorFilter(colorMatrix)
        }

        private fun createGrayscaleColorFilter(): ColorMatrixColorFilter {
            val colorMatrix = ColorMatrix()
            // Set the saturation level. A value of 0 means fully grayscale.
            colorMatrix.setSaturation(0f)
            return ColorMatrixColorFilter(colorMatrix)
        }
    }
}
