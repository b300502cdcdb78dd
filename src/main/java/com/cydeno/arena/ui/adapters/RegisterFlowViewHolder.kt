/*
 * Binds one registered-tournament card in a RecyclerView list. bindTournament draws the parts
 * every card shares, then picks one of two layouts from the tournament status. Upcoming and
 * entry-closed cards go through showMatchNotStarted, which shows participants, a reminder icon or
 * a play button, and then calls updateTimer. Started and in-progress cards go through
 * showMatchInProgress, which shows round and players-left info. updateTimer either prints a
 * scheduled date and clock time or builds a Counter tied to the host lifecycle; that Counter is
 * the one piece of state kept across binds, so it is cancelled before a new one is made and
 * through cancelCountdown. Taps go to the adapter's ArenaListingInterface, some after posting an
 * analytics event through EventX.
 */
package com.cydeno.arena.ui.adapters

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.TypedValue
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.formatOrdinalNumber
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithDefaults
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setRemoteImage
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.arena.data.ReminderModel
import com.cydeno.arena.data.TournamentData
import com.cydeno.arena.data.TournamentStatusTypes
import com.cydeno.arena.databinding.ItemArenaHomeCardsRegisteredBinding
import com.cydeno.arena.reminder.ArenaSharedPref
import com.cydeno.arena.ui.customShapes.CardLeftTrapeziumDrawable

/**
 * Keeps one binding for its whole life and reuses it for each card bound; the lifecycle is handed
 * to every Counter it builds, and adaptInterface receives card taps and reminder requests.
 */
class RegisterFlowViewHolder(
    private val binding: ItemArenaHomeCardsRegisteredBinding,
    private val adaptInterface: ArenaListingRecyclerViewAdapter.ArenaListingInterface,
    private val lifecycle: Lifecycle
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Countdown for the card now bound, or null; updateTimer cancels any earlier one before
     * replacing it, and cancelCountdown cancels and drops it, so an old countdown is stopped
     * before the view shows other data.
     */
    private var counter: Counter? = null
    /**
     * Written through setCountdownActive, which the Counter listener's onFinish also calls with
     * false.
     */
    private var countdownActive: Boolean = false

    /**
     * The dotted background gets its rounded drawable once per holder, because this
     * createGradientDrawable call uses no card data; bindTournament only loads an image into the
     * same view.
     */
    init {
        binding.dottedBg.background =
            createGradientDrawable(
                cornerRadius = 10f
            )
    }

    /**
     * Refreshes the timer text only, not the whole card; it reads the item at adapterPosition, so
     * the list must be the one the adapter shows and the holder must be attached, otherwise the
     * position is -1 and the lookup fails.
     */
    fun bind(tournamentList: ArrayList<TournamentData>) {
        val tournamentData = tournamentList[adapterPosition]
        updateTimer(tournamentData)
    }

    /**
     * Sets the parts that do not depend on status (outline, bottom tag, left strip, images, prize
     * pool, click listeners), then the status switch picks the layout; position is captured by the
     * click lambdas as it was at bind time.
     */
    fun bindTournament(
        tournamentCard: TournamentData,
        position: Int
    ) {
        // Clipping to the curved outline makes child views follow the card's rounded corners.
        binding.cardContainer.apply {
            clipToOutline = true
            outlineProvider =
                CurvedOutlineProvider(getDimensionPx(R.dimen.card_corner_radius))
        }
        // With no bottomTag the text is set to null, and the default layered background below is
        // still applied.
        binding.bottomTagText.text =
            tournamentCard.assets.cardAssets.bottomTag?.tagText
        // A gradient sent with the card replaces the default three-layer background; the !! reads
        // below are covered by this null check on the same object.
        if (tournamentCard.assets.cardAssets.bottomTag?.gradient != null) {
            val drawable =
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    Constants.toGradientColors(
                        tournamentCard.assets.cardAssets.bottomTag!!.gradient!!
                    )
                ).apply {
                    // cornerRadii holds four x/y pairs in the order top-left, top-right,
                    // bottom-right, bottom-left, so only the two bottom corners get a 20px radius
                    // and the top edge stays square.
                    cornerRadii =
                        floatArrayOf(
                            0f, 0f, 0f, 0f, 20f, 20f, 20f, 20f
                        )
                    // The border takes the gradient's first color, so index 0 assumes the list
                    // holds at least one color.
                    setStroke(
                        getDimensionPx(R.dimen.bottom_tag_stroke_width).toInt(),
                        parseColorOrDefault(
                            tournamentCard.assets.cardAssets.bottomTag!!.gradient!![0]
                        )
                    )
                }
            binding.bottomTagText.background = drawable
        } else {
            // Layers draw in array order, first at the bottom; all three share the 6f bottom radii
            // so the overlays keep to the same rounded corners as the base.
            binding.bottomTagText.background =
                LayerDrawable(
                    arrayOf(
                        // First layer: background with rounded bottom corners
                        createGradientDrawable(
                            startColor = R.color.bottom_tag_bg_start,
                            endColor = R.color.bottom_tag_bg_end,
                            strokeLeft = 1f,
                            strokeTop = 1f,
                            strokeRight = 1f,
                            strokeBottom = 1f,
                            bottomRightRadius = 6f,
                            bottomLeftRadius = 6f,
                            padding = 0
                        ),
                        // Second layer: horizontal gradient
                        createGradientDrawable(
                            startColor = R.color.bottom_tag_overlay_start,
                            centerColor = R.color.bottom_tag_overlay_center,
                            endColor = R.color.bottom_tag_overlay_end,
                            orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                            bottomLeftRadius = 6f,
                            bottomRightRadius = 6f,
                            padding = 0
                        ),
                        // Third layer: vertical gradient
                        createGradientDrawable(
                            startColor = com.cydeno.uitoolkit.R.color.bottom_tag_shade_start,
                            centerColor = R.color.bottom_tag_shade_center,
                            endColor = R.color.bottom_tag_shade_end,
                            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                            bottomLeftRadius = 6f,
                            bottomRightRadius = 6f,
                            padding = 0
                        )
                    )
                )
        }
        // Only the top padding changes, to card_tag_offset, while the other three sides keep their
        // current values; the same dimension is also passed to CardLeftTrapeziumDrawable below.
        binding.bottomTagText.setPadding(
            binding.bottomTagText.paddingLeft,
            getDimensionPx(com.cydeno.baazi.R.dimen.card_tag_offset).toInt(),
            binding.bottomTagText.paddingRight,
            binding.bottomTagText.paddingBottom
        )
        binding.cardLeftTrapezium.background =
            CardLeftTrapeziumDrawable(
                tournamentCard.assets.cardAssets.leftStripColors,
                getDimensionPx(com.cydeno.baazi.R.dimen.card_tag_offset)
            )
        // Images are loaded again on every bind, because the holder is reused for other cards.
        binding.dottedBg.loadImageWithDefaults(
            tournamentCard.assets
                .background
                .imageUrl,
            true
        )
        binding.gameImage.loadImageWithDefaults(
            tournamentCard.assets
                .cardAssets
                .gameImageUrl
        )
        binding.prizePoolTitle.text = tournamentCard.prizePoolInfo.title
        binding.prizePoolValue.text = tournamentCard.prizePoolInfo.value
        // A tap on the card or on the play button ends in onStatusAction with the same id and
        // position; the button also posts a GT_Card_Resume event first.
        binding.root.setCydenoClickListener {
            adaptInterface.onStatusAction(
                tournamentCard.tournamentId,
                position
            )
        }
        binding.playPurchaseBtn.setCydenoClickListener {
            // Game id and boot amount are stored as strings, while the time stamp is stored as
            // server-time millis in a Long.
            Bundle().apply {
                putString("tournament_id", tournamentCard.tournamentId)
                putString("tournament_game_id", tournamentCard.gameId.toString())
                putString(
                    "tournament_boot_amount",
                    tournamentCard.amountInfo.bootAmount.toString()
                )
                putLong("time_stamp", ServerTime.getServerTimeMillis())
            }.also { EventX.post(AnalyticsEvent("GT_Card_Resume", it)) }
            adaptInterface.onStatusAction(
                tournamentCard.tournamentId,
                position
            )
        }

        // UPCOMMING and ENTRY_CLOSED share the not-started layout; STARTED and IN_PROGRESS share
        // the in-progress layout and differ only in the button label, play or resume.
        when (TournamentStatusTypes.fromType(tournamentCard.status)) {
            TournamentStatusTypes.UPCOMMING,
            TournamentStatusTypes.ENTRY_CLOSED ->
                showMatchNotStarted(
                    tournamentCard,
                    position
                )
            TournamentStatusTypes.STARTED -> showMatchInProgress(tournamentCard, showResume = false)
            TournamentStatusTypes.IN_PROGRESS -> showMatchInProgress(tournamentCard, showResume = true)
        }
    }

    fun setCountdownActive(active: Boolean) {
        countdownActive = active
    }

    /**
     * Does nothing when no counter exists; the next updateTimer that needs a countdown builds a
     * fresh one.
     */
    fun cancelCountdown() {
        counter?.cancel()
        counter = null
    }

    /**
     * Every view's visibility is set here, because the reused holder may last have shown the
     * not-started layout with its timer and reminder views.
     */
    private fun showMatchInProgress(
        tournamentCard: TournamentData,
        showResume: Boolean
    ) {
        binding.matchNotStart.setInvisible()
        binding.timeText.setInvisible()
        binding.timeValue.setInvisible()
        binding.matchStartedView.setVisible()
        binding.playPurchaseBtn.setVisible()
        binding.joinedText.setGone()
        binding.tvJoinedText.setGone()
        binding.ivReminderIcon.setGone()
        binding.vReminderBackground.setGone()
        // The players-left texts change only when both currentRoundInfo and playersLeft exist;
        // otherwise they keep whatever an earlier bind put there.
        tournamentCard.currentRoundInfo?.playersLeft?.let { playersLeft ->
            binding.playersLeftLabel.text = playersLeft.label
            binding.playersLeftCount.text = playersLeft.count
                .toString()
            // For count 37 and total 100 the card shows "37" and "/100" in two separate views.
            binding.totalPlayersText.text = "/" + playersLeft.total
        }
        // A missing round number falls back to 0 before ordinal formatting; the text is the
        // ordinal, a space, then the round label.
        binding.currentRoundText.text =
            TextUtils.concat(
                (tournamentCard.currentRoundInfo?.currentRound ?: 0).formatOrdinalNumber(),
                " ",
                getStringFromHelper(com.cydeno.arena.R.string.round_label).toString()
            )
        if (showResume) {
            binding.playPurchaseBtn.text = getStringFromHelper(com.cydeno.arena.R.string.resume_label).toString()
        } else {
            binding.playPurchaseBtn.text = getStringFromHelper(R.string.play_button_text).toString()
        }
    }

    /**
     * Sets participants and first-prize info, then chooses between the joined/reminder state and
     * the play button, and sets the timer last.
     */
    private fun showMatchNotStarted(
        tournamentCard: TournamentData,
        position: Int
    ) {
        binding.matchNotStart.setVisible()
        binding.timerContainer.setVisible()
        binding.timeText.setVisible()
        binding.timeValue.setVisible()
        binding.matchStartedView.setGone()
        binding.groupPeopleView.loadImageWithDefaults(
            tournamentCard.participants
                .iconUrl
        )
        // For 12 joined of 50 the text reads "12/50".
        binding.participantsCount.text =
            "${tournamentCard.participants.joinedCount}" +
                "/" + tournamentCard.participants.maxCount
        binding.firstPrizeTitle.text = tournamentCard.firstPrizeInfo.title
        binding.firstPrizeValue.text = tournamentCard.firstPrizeInfo.value
        binding.playPurchaseBtn.setInvisible()
        // A start time still ahead shows the joined text and reminder icon; once it has passed the
        // play button replaces them, for example start 10:00 with server time 09:59 gives joined,
        // 10:01 gives the button.
        if (tournamentCard.timerInfo.startTime >= ServerTime.getServerTimeMillis()) {
            binding.joinedText.setVisible()
            binding.tvJoinedText.setVisible()
            updateReminderIcon(tournamentCard, position)
        } else {
            showJoinButton()
        }
        updateTimer(tournamentCard)
    }

    /**
     * Splits on startTimerAt: before it, a static day and clock time is shown; from then on, a
     * countdown to startTime runs, or the timer hides if startTime has passed. With startTimerAt
     * 09:00 and startTime 10:00, server time 08:30 shows the date and 09:30 starts a 30-minute
     * countdown.
     */
    private fun updateTimer(taData: TournamentData) {
        with(taData.timerInfo) {
            if (startTimerAt >= ServerTime.getServerTimeMillis()) {
                // isToday gives the today label; any other day uses the formatted date.
                val day = if (DateUtils.isToday(startTime)) {
                    getStringFromHelper(com.cydeno.arena.R.string.today)
                } else {
                    // The date formatter takes seconds, while formatClockTime takes milliseconds.
                    // For example, 1_700_000_000_000 ms becomes 1_700_000_000 s. The "today" check
                    // above and the shown date and time all use startTime.
                    TimeUtils.formatDateDayMonth(startTime / 1000)
                }
                // The value reads as the day, a bar, then the clock time.
                binding.timeValue.text = "$day | ${TimeUtils.formatClockTime(startTime)}"
                binding.timeText.text = getStringFromHelper(com.cydeno.arena.R.string.scheduled_time_label)
                // Text size and color are set in both branches because the reused view may hold
                // the other mode's style: 10dp for the date, 12dp for the countdown.
                binding.timeValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                binding.timeValue.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.timer_date_text))
            } else {
                binding.timeValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
                binding.timeValue.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.timer_countdown_text))
                // For startTime 1_000_060_000 and server time 1_000_000_000 the duration is 60_000
                // ms.
                val duration: Long = startTime - ServerTime.getServerTimeMillis()
                // Cancelling before the duration check means an earlier counter is stopped even
                // when no new one is built.
                counter?.cancel()
                if (duration > 0) {
                    binding.timeText.text = getStringFromHelper(com.cydeno.arena.R.string.countdown_label)
                    counter =
                        Counter
                            .Builder(duration)
                            .setTextView(binding.timeValue)
                            .setLifecycle(lifecycle)
                            .setCounterListener(
                                object : Counter.CounterListener {

                                    // Each tick checks entryFreezeTime against server time; once
                                    // it has passed, the play button replaces the timer while the
                                    // countdown keeps running.
                                    override fun onTick2(millisUntilFinished: Long) {
                                        if (entryFreezeTime <= ServerTime.getServerTimeMillis()) {
                                            showJoinButton()
                                        }
                                    }

                                    // The finished countdown marks this holder as no longer
                                    // counting.
                                    override fun onFinish() {
                                        setCountdownActive(false)
                                    }
                                }
                            ).build()
                    // start is called only after build has set the text view, lifecycle and
                    // listener.
                    counter?.start()
                } else {
                    // The start time has already passed, so no countdown runs and the timer views
                    // are hidden.
                    binding.timeText.setGone()
                    binding.timeValue.setGone()
                    binding.timerContainer.setInvisible()
                }
            }
        }
    }

    /**
     * Reached both at bind, when the start has passed, and from countdown ticks after entry
     * freeze; it hides the joined, reminder and timer views and shows the play button.
     */
    private fun showJoinButton() {
        binding.joinedText.setGone()
        binding.tvJoinedText.setGone()
        binding.vReminderBackground.setGone()
        binding.ivReminderIcon.setGone()
        binding.timeText.setGone()
        binding.timeValue.setGone()
        binding.timerContainer.setInvisible()
        binding.playPurchaseBtn.text =
            getStringFromHelper(R.string.play_button_text)
                .toString()
        binding.playPurchaseBtn.setVisible()
    }

    /**
     * With no reminderInfo the icon hides. It shows if the reminder time has not passed or a
     * reminder is already stored; a stored one shows a tick and a toast on tap, an unstored one
     * shows a pending icon that opens onReminderClick. Past the reminder time with nothing stored,
     * it hides.
     */
    private fun updateReminderIcon(
        tournamentCard: TournamentData,
        position: Int
    ) {
        val reminderInfo = tournamentCard.reminderInfo

        if (reminderInfo == null) {
            binding.ivReminderIcon.setGone()
            binding.vReminderBackground.setGone()
            return
        }

        val isBeforeReminderTime = ServerTime.getServerTimeMillis() < reminderInfo.timeTillReminder
        // ArenaSharedPref returns -1L for a tournament with no stored timestamp.
        val isReminderSet = ArenaSharedPref.getTimestamp(tournamentCard.tournamentId) != -1L

        when {
            isBeforeReminderTime || isReminderSet -> {
                binding.ivReminderIcon.setVisible()
                binding.vReminderBackground.setVisible()

                if (isReminderSet) {
                    binding.ivReminderIcon.setRemoteImage(url = "no_land_support/ic_reminder_tick.webp")
                    // The listener is set again on each bind so the tap matches the icon now
                    // shown.
                    binding.vReminderBackground.setCydenoClickListener {
                        Toast
                            .makeText(
                                binding.root.context,
                                reminderInfo.successToastText,
                                Toast.LENGTH_SHORT
                            ).show()
                    }
                } else {
                    binding.ivReminderIcon.setRemoteImage(url = "no_land_support/ic_pending_reminder.png")
                    binding.vReminderBackground.setCydenoClickListener {
                        onReminderClick(tournamentCard, position)
                    }
                }
            }
            else -> {
                binding.ivReminderIcon.setGone()
                binding.vReminderBackground.setGone()
            }
        }
    }

    /**
     * Posts the click event, then hands a ReminderModel to the adapter; uniqueCode comes from
     * tournamentId.hashCode(), so the same id always gives the same code.
     */
    private fun onReminderClick(
        taData: TournamentData,
        position: Int
    ) {
        taData.reminderInfo?.let {
            // Analytics for the reminder icon click
            val eventData =
                com.cydeno.arena.Constants.buildTournamentArgs(
                    taData.tournamentId,
                    taData.timerInfo.startTime
                )

            EventX.post(
                AnalyticsEvent(
                    event = "ARENA_REMINDER_ICON_CLICK",
                    params = eventData
                )
            )

            adaptInterface.onSetReminder(
                ReminderModel(
                    reminderInfo = it,
                    tournamentId = taData.tournamentId,
                    startTime = taData.timerInfo.startTime,
                    gameIcon = taData.assets.cardAssets.gameImageUrl,
                    uniqueCode = taData.tournamentId.hashCode(),
                    gameId = taData.gameId,
                    winnings = taData.prizePoolInfo.value
                )
            )
        }
    }
}
