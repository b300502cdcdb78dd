package com.cydeno.arena.singlePlayerTournament.ui.viewholders

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setRemoteBackground
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport
import com.cydeno.arena.Constants
import com.cydeno.arena.data.ReminderModel
import com.cydeno.arena.databinding.RegisteredSptCardViewBinding
import com.cydeno.arena.databinding.SingleEntrySptRegisterBinding
import com.cydeno.arena.reminder.ArenaSharedPref
import com.cydeno.arena.singlePlayerTournament.data.ArenaCardItem
import com.cydeno.arena.singlePlayerTournament.data.Participants
import com.cydeno.arena.singlePlayerTournament.data.SPCard
import com.cydeno.arena.singlePlayerTournament.data.SPTCardButtonStatus
import com.cydeno.arena.singlePlayerTournament.data.SSPCard
import com.cydeno.arena.singlePlayerTournament.data.SSPParticipants
import com.cydeno.arena.singlePlayerTournament.data.TimerInfo
import com.cydeno.arena.singlePlayerTournament.data.TournamentFormat
import com.cydeno.arena.singlePlayerTournament.data.TournamentInfo
import com.cydeno.arena.singlePlayerTournament.data.TournamentStatusV2
import com.cydeno.arena.singlePlayerTournament.helper.sendCardCtaClicked
import com.cydeno.arena.singlePlayerTournament.helper.sendCardDetailClicked
import com.cydeno.arena.singlePlayerTournament.helper.wrapContentWidth as wrapCounterWidth
import com.cydeno.arena.singlePlayerTournament.ui.HomeCardInteractionListener
import com.cydeno.arena.singlePlayerTournament.ui.customShapes.BottomCurvedBorderDrawable
import com.cydeno.arena.singlePlayerTournament.ui.customShapes.CurvedTrapeziumView
import com.cydeno.baazi.R
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GunShapeDrawable
import com.cydeno.uitoolkit.customDrawables.applyTrapezium
import com.cydeno.uitoolkit.ui.CydenoTextView

abstract class ArenaBaseRegisterViewHolder(
    protected open val binding: ViewDataBinding,
    private val lifecycle: Lifecycle,
    listener: HomeCardInteractionListener
) : ArenaBaseVH(binding.getRoot()) {
    protected open val listener: HomeCardInteractionListener = listener

    /**
     * Saturation 1 leaves colours unchanged. Setting this filter undoes the grayscale left on a
     * recycled game image by a locked card.
     */
    val saturatedFilter by lazy {
        val matrix = ColorMatrix()
        matrix.setSaturation(1f)
        ColorMatrixColorFilter(matrix)
    }
    /**
     * Saturation 0 renders the game image in grayscale; it is used for locked cards.
     */
    val grayscaleFilter by lazy {
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        ColorMatrixColorFilter(matrix)
    }

    protected var countDownCounter: Counter? = null

    protected abstract fun bindItem(data: ArenaCardItem)

    /**
     * A partial rebind that refreshes only the timer row of an SPCard with the registered layout.
     * Other items and bindings are left untouched.
     */
    fun bindFromList(list: List<ArenaCardItem>) {
        // adapterPosition must index into list, so this may only be called while the holder is
        // bound to an item of that list.
        val item = list.get(adapterPosition)
        if (item is SPCard) {
            val cardBinding = binding
            if (cardBinding is RegisteredSptCardViewBinding) {
                bindTimerState(cardBinding, item)
            }
        }
    }

    fun bindArenaItem(data: ArenaCardItem, sectionName: String, orientation: String, source: String) {
        setSectionInfo(sectionName, orientation, source)
        bindItem(data)
    }

    /**
     * The field is nulled after cancelling, so a second call does nothing.
     */
    fun cancelTimer() {
        countDownCounter?.apply {
            cancel()
            countDownCounter = null
        }
    }


    /**
     * A finished status overrides every button status. REDIRECT_TO_DETAILS gets a distinct label
     * only while the tournament is ongoing.
     */
    private fun getButtonLabel(buttonStatus: Int, status: Int): String {
        val buttonText = when {
            // Check if the tournament is finished
            status == TournamentStatusV2.FINISHED.tournamentStatusCode -> getStringFromHelper(
                com.cydeno.baazi.R.string.X
            )

            // Redirect to details or handle ongoing tournament
            buttonStatus == SPTCardButtonStatus.REDIRECT_TO_DETAILS.buttonStatus -> {
                if (status == TournamentStatusV2.ONGOING.tournamentStatusCode) {
                    getStringFromHelper(com.cydeno.arena.R.string.S)
                } else {
                    getStringFromHelper(com.velvonix.tictokgame.core.R.string.L4)
                }
            }

            // Handle the "Purchase" state
            buttonStatus == SPTCardButtonStatus.PURCHASE.buttonStatus -> {
                getStringFromHelper(com.velvonix.tictokgame.core.R.string.L4)
            }

            // Handle the "Locked" state
            buttonStatus == SPTCardButtonStatus.LOCKED.buttonStatus -> {
                getStringFromHelper(com.velvonix.tictokgame.core.R.string.W)
            }

            // Default case
            else -> getStringFromHelper(com.velvonix.tictokgame.core.R.string.L4)
        }
        return buttonText
    }

    fun updateEntryAmtLabel(binding: RegisteredSptCardViewBinding, data: SPCard) {
        if (data.button.buttonStatus == SPTCardButtonStatus.PURCHASE.buttonStatus) {
            binding.entryAmtLabel.setVisible()
        } else {
            binding.entryAmtLabel.setInvisible()
        }
    }


    fun bindReminderIcon(binding: RegisteredSptCardViewBinding, data: SPCard) {
        val reminderInfo = data.reminderInfo
        // The reminder is hidden when there is no reminderInfo. It is also hidden when
        // notifications are off and the card may not ask for permission. With askPermission true,
        // it shows even while notifications are disabled.
        if (reminderInfo == null || (!reminderInfo.askPermission && !Constants.areNotificationsEnabled(
                this.binding.root.context
            ))
        ) {
            binding.ivReminderIcon.setGone()
            binding.vReminderBackground.setGone()
            return
        }
        // The pending icon is offered only until timeTillReminder on server time.
        val showIcon = ServerTime.getServerTimeMillis() < reminderInfo.timeTillReminder
        val arenaSharedPref = ArenaSharedPref
        // -1 from the shared pref means no reminder was stored for this tournament. Any other
        // value means one is set, and the tick shows even after the pending window has closed.
        val showTick = arenaSharedPref.getTimestamp(data.tournamentId) != -1L
        if (!showIcon && !showTick) {
            binding.ivReminderIcon.setGone()
            binding.vReminderBackground.setGone()
            return
        }
        binding.ivReminderIcon.setVisible()
        binding.vReminderBackground.setVisible()
        // A set reminder only shows the success toast on tap. Only the pending state routes to
        // onReminderClicked.
        if (showTick) {
            setRemoteBackground(binding.ivReminderIcon, "no_land_support/ic_reminder_tick.webp")
            binding.vReminderBackground.setCydenoClickListener { obj ->
                Toast.makeText(
                    this.binding.root.context,
                    reminderInfo.successToastText,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            setRemoteBackground(binding.ivReminderIcon, "no_land_support/ic_pending_reminder.png")
            binding.vReminderBackground.setCydenoClickListener { onReminderClicked(data) }
        }
    }

    fun onReminderClicked(data: SPCard) {
        val tournamentReminderInfo = data.reminderInfo
        if (tournamentReminderInfo != null) {
            EventX.post(
                AnalyticsEvent(
                    "ARENA_REMINDER_ICON_CLICK",
                    Constants.buildTournamentArgs(
                        data.tournamentId, data.timerInfo.startTime
                    )
                )
            )
            // The fifth argument is tournamentId.hashCode(), so the same tournament id always
            // yields the same value across binds.
            listener.onReminderClicked(
                ReminderModel(
                    tournamentReminderInfo,
                    data.tournamentId,
                    data.timerInfo.startTime,
                    data.assets.gameCard.imageUrl,
                    data.tournamentId.hashCode(),
                    data.gameId, data.prizePoolInfo.value
                )
            )
        }
    }

    fun bindClickListeners(
        buttonLayout: ConstraintLayout,
        binding: View,
        data: SSPCard
    ) {
        buttonLayout.setCydenoClickListener {
            sendCardCtaClicked(
                data.status == TournamentStatusV2.FINISHED.tournamentStatusCode,
                data.title,
                data.position,
                sectionIndex,
                adapterPosition,
                orientation,
                source,
                "Small",
                sectionName,
                data.button.label.orEmpty(),
                data.button.buttonStatus
            )

            // Purchase opens the card flow. Every other button status goes to the progress view,
            // the same as tapping the card body.
            if (data.button.buttonStatus == SPTCardButtonStatus.PURCHASE.buttonStatus) {
                listener.onCardClicked(data)
            } else {
                listener.onProgressUpdated(data.title, data.currentEntries, data.status)
            }
        }

        binding.setCydenoClickListener {
            sendCardDetailClicked(
                data.title,
                data.position,
                sectionIndex,
                adapterPosition,
                orientation,
                source,
                "Small",
                sectionName,
            )
            listener.onProgressUpdated(data.title, data.currentEntries, data.status)
        }
    }

    protected fun bindBottomLayout(binding: RegisteredSptCardViewBinding, data: SPCard) {
        if (data.resultInfoBottom != null) {
            binding.bottomLayoutGroup.setVisible()
            if (data.entryInfo != null) {
                binding.tvEntryInfo.setVisible()
                binding.tvEntryInfo.text = data.entryInfo.text
            } else {
                binding.tvEntryInfo.setInvisible()
            }
            binding.step3Text.text = data.resultInfoBottom.label
            binding.step1Text.text = data.resultInfoBottom.value
            binding.bottomPrimaryBg.applyTrapezium(
                angle = 60f,
                inset = getDimensionPx(R.dimen.d),
                strokeWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.d),
                shapePathGradientColor = intArrayOf(data.resultInfoBottom.color.parseColorOrDefault()),
                backgroundGradient = intArrayOf(data.resultInfoBottom.color.parseColorOrDefault()),
                isShapeGradientHorizontal = true, isBackgroundGradientHorizontal = true
            )

            binding.bottomSecondaryBg.applyTrapezium(
                angle = 60f,
                inset = getDimensionPx(R.dimen.d),
                strokeWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.d),
                shapePathGradientColor = intArrayOf(
                    getColorCompat(com.cydeno.arena.R.color.t)
                ),
                backgroundGradient = intArrayOf(
                    getColorCompat(com.cydeno.arena.R.color.t)
                ),
                isShapeGradientHorizontal = true, isBackgroundGradientHorizontal = true
            )
        } else {
            binding.bottomLayoutGroup.setGone()
        }
    }

    private fun bindCardContent(binding: RegisteredSptCardViewBinding, cardData: SPCard) {
        val status = cardData.status
        val buttonStatus = cardData.button.buttonStatus
        // These views may have been shown by the upcoming state on an earlier bind of this holder,
        // so they are reset before the button is bound.
        binding.tvJoined.setGone()
        binding.joinedTvBg.setGone()
        binding.ivReminderIcon.setGone()
        binding.vReminderBackground.setGone()

        val buttonBackground = binding.playBtn.background as? GradientBorderDrawable
        buttonBackground?.update(
            backgroundGradientColors = com.velvonix.tictokgame.utils.Constants.toGradientColors(cardData.button.ctaColorGradient),
            backgroundGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
            borderGradientColors = com.velvonix.tictokgame.utils.Constants.toGradientColors(cardData.button.ctaStrokeGradient),
            borderGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP
        )

        binding.apply {
            // Only a bonus card in purchase state moves the button label into freeTicketAmount and
            // shows amountInfo.freeOfferTicketPriceText as the subtitle. Every other card puts the label in the
            // subtitle.
            if (cardData.amountInfo.freeOfferApplicable && cardData.button.buttonStatus == SPTCardButtonStatus.PURCHASE.buttonStatus) {
                freeTicketAmount.setVisible()
                subtitleText.text = cardData.amountInfo.freeOfferTicketPriceText
                // The server label wins; getButtonLabel only supplies a fallback when it is null.
                freeTicketAmount.text = cardData.button.label ?: getButtonLabel(
                    buttonStatus,
                    status
                )
            } else {
                freeTicketAmount.setGone()
                subtitleText.text = cardData.button.label ?: getButtonLabel(
                    buttonStatus,
                    status
                )
            }
        }
        binding.playBtn.setVisible()
        // The root click is set before the lock check, so even a locked card still opens its
        // progress details.
        this.binding.root.setCydenoClickListener {
            sendCardDetailClicked(
                cardData.tournamentId,
                cardData.position,
                sectionIndex,
                adapterPosition,
                orientation,
                source,
                "Small",
                sectionName,
            )
            listener.onProgressUpdated(cardData.tournamentId, cardData.tournamentFormat, cardData.status)
        }
        // Locked: the play button is disabled, given a null listener, and the game image turns
        // grayscale. Otherwise the saturated filter below restores normal colours.
        if (buttonStatus == SPTCardButtonStatus.LOCKED.buttonStatus) {
            binding.playBtn.disabled = true

            binding.playBtn.setCydenoClickListener(null)

            binding.gameImage.colorFilter =
                grayscaleFilter

        } else {
            binding.playBtn.disabled = false
            this.binding.root.setCydenoClickListener {
                sendCardDetailClicked(
                    cardData.tournamentId,
                    cardData.position,
                    sectionIndex,
                    adapterPosition,
                    orientation,
                    source,
                    "Small",
                    sectionName,
                )
                listener.onProgressUpdated(cardData.tournamentId, cardData.tournamentFormat, cardData.status)
            }
            binding.playBtn.setCydenoClickListener {
                sendCardCtaClicked(
                    cardData.status == TournamentStatusV2.FINISHED.tournamentStatusCode,
                    cardData.tournamentId,
                    cardData.position,
                    sectionIndex,
                    adapterPosition,
                    orientation,
                    source,
                    "Small",
                    sectionName,
                    cardData.button.label ?: binding.subtitleText.text.toString(),
                    cardData.button.buttonStatus
                )
                // Only REDIRECT_TO_DETAILS and PURCHASE navigate. Any other button status just
                // logs the CTA click.
                if (cardData.button.buttonStatus == SPTCardButtonStatus.REDIRECT_TO_DETAILS.buttonStatus) {
                    listener.onProgressUpdated(cardData.tournamentId, cardData.tournamentFormat, cardData.status)
                } else if (cardData.button.buttonStatus == SPTCardButtonStatus.PURCHASE.buttonStatus) {
                    listener.onCardClicked(cardData)
                }
            }
            binding.gameImage.colorFilter = saturatedFilter
        }
    }

    /** The card header as the single-entry card binds it: the same work as setCardHeader. */
    protected fun bindCardHeader(
        headerData: TournamentInfo?,
        cardHeader: GradientTextView,
        cardHeaderImg: AppCompatImageView,
        cardHeaderBg: View
    ) = setCardHeader(headerData, cardHeader, cardHeaderImg, cardHeaderBg)

    /**
     * The header and bottomDetailsView are shown alternately: a header hides the details view, and
     * no header shows it.
     */
    protected fun setCardHeader(
        headerData: TournamentInfo? = null,
        cardHeader: GradientTextView,
        cardHeaderImg: AppCompatImageView,
        cardHeaderBg: View,
        bottomDetailsView: View? = null
    ) {
        if (headerData != null) {
            cardHeader.text = headerData.text
            cardHeader.update(
                1,
                1,
                com.velvonix.tictokgame.utils.Constants.toGradientColors(headerData.textColorGradient),
                com.velvonix.tictokgame.utils.Constants.toGradientColors(headerData.strokeColorGradient)
            )
            loadImageWithListener(cardHeaderImg, headerData.icon, true)
            val normalState = cardHeaderBg.background
            (normalState as? GradientDrawable)?.apply {
                this.colors =
                    com.velvonix.tictokgame.utils.Constants.toGradientColors(headerData.bgColorGradient)
                this.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            }
            (cardHeaderBg as? CurvedTrapeziumView)?.apply {
                headerData.bgColorGradient.let {
                    setColors(com.velvonix.tictokgame.utils.Constants.toGradientColors(it))
                }
            }
            bottomDetailsView?.setGone()
            cardHeader.setVisible()
            cardHeaderImg.setVisible()
            cardHeaderBg.setVisible()
        } else {
            cardHeader.setGone()
            cardHeaderImg.setInvisible()
            cardHeaderBg.setInvisible()
            bottomDetailsView?.setVisible()
        }
    }


    /**
     * Binds the code badge UI elements based on the provided card data.
     * This method handles the display of the badge text, center icon, and background appearance.
     *
     * @param binding The RegisteredSptCardViewBinding instance for the view.
     * @param cardData The SPCard instance containing the data for the code badge.
     */
    private fun bindCodeBadge(binding: RegisteredSptCardViewBinding, cardData: SPCard) {
        // Without centreInfo, all three badge views are hidden, so a badge from a previous bind
        // never lingers.
        if (cardData.tournamentInfo?.centreInfo != null) {
            // Bind the text for the code badge
            binding.codeTv.apply {
                text = cardData.tournamentInfo.centreInfo.text
                update(
                    1,
                    1,
                    intArrayOf(cardData.tournamentInfo.centreInfo.textColor.parseColorOrDefault()),
                    intArrayOf(cardData.tournamentInfo.centreInfo.textStrokeColor.parseColorOrDefault())
                )
            }.setVisible()

            // Bind the center icon for the code badge
            binding.codeIcon.apply {
                setVisible()
                loadImageWithListener(
                    this,
                    cardData.tournamentInfo.centreInfo.iconUrl,
                    true
                )
            }

            // Bind the background appearance for the code badge
            binding.codeBg.apply {
                setVisible()
                (background as? BottomCurvedBorderDrawable)?.updateAppearance(
                    backgroundGradientColors = intArrayOf(cardData.tournamentInfo.centreInfo.bgSolidColor.parseColorOrDefault()),
                    borderGradientColors = com.velvonix.tictokgame.utils.Constants.toGradientColors(
                        cardData.tournamentInfo.centreInfo.bgBorderGradient
                    )
                )
            }
        } else {
            // Hide the code badge components if no center info is provided
            binding.codeTv.setGone()
            binding.codeBg.setGone()
            binding.codeIcon.setGone()
        }
    }

    /**
     * Updates the texts of two CydenoTextViews with the provided strings.
     *
     * @param view1 The first CydenoTextView to be updated.
     * @param view2 The second CydenoTextView to be updated.
     * @param text1 The string to set for the first CydenoTextView.
     * @param text2 The string to set for the second CydenoTextView.
     */
    private fun setTexts(
        view1: CydenoTextView,
        view2: CydenoTextView,
        text1: String,
        text2: String
    ) {
        view1.text = text1
        view2.text = text2
    }

    /**
     * Binds the finished state UI for the SPT card view.
     *
     * @param binding The binding object for the card view.
     * @param cardData The data model containing information about the card.
     */
    private fun bindFinishedState(binding: RegisteredSptCardViewBinding, cardData: SPCard) {
        // Hide unnecessary views
        binding.tvJoined.setGone()
        binding.joinedTvBg.setGone()
        binding.ivReminderIcon.setGone()
        binding.vReminderBackground.setGone()

        // Update the button background
        val buttonBackground = binding.playBtn.background as? GradientBorderDrawable
        buttonBackground?.update(
            backgroundGradientColors = com.velvonix.tictokgame.utils.Constants.toGradientColors(cardData.button.ctaColorGradient),
            backgroundGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
            borderGradientColors = com.velvonix.tictokgame.utils.Constants.toGradientColors(cardData.button.ctaStrokeGradient),
            borderGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP
        )

        // Set the label for the button
        binding.subtitleText.text = cardData.button.label ?: getStringFromHelper(R.string.X)
        binding.playBtn.setVisible()

        // Set click listeners
        this.binding.root.setCydenoClickListener {
            sendCardDetailClicked(
                cardData.tournamentId,
                cardData.position,
                sectionIndex,
                adapterPosition,
                orientation,
                source,
                "Small",
                sectionName,
            )
            listener.onProgressUpdated(cardData.tournamentId, cardData.tournamentFormat, cardData.status)
        }

        binding.playBtn.setCydenoClickListener {
            sendCardCtaClicked(
                true,
                cardData.tournamentId,
                cardData.position,
                sectionIndex,
                adapterPosition,
                orientation,
                source,
                "Small",
                sectionName,
                cardData.button.label ?: binding.subtitleText.text.toString(),
                cardData.button.buttonStatus
            )
            listener.onProgressUpdated(cardData.tournamentId, cardData.tournamentFormat, cardData.status)
        }
    }

    /**
     * Binds the participants' information to the UI components.
     *
     * @param participants The participants' data, which may be null.
     * @param participantsInfoBg The background view for the participants' information.
     * @param tvParticipantsInfo The text view displaying the participants' information.
     * @param tvParticipantsInfoGun The gun-shaped drawable view for the participants' information.
     */
    protected fun bindParticipants(
        participants: Participants?,
        participantsInfoBg: View,
        tvParticipantsInfo: CydenoTextView,
        tvParticipantsInfoGun: View
    ) {
        if (participants != null) {
            participantsInfoBg.setVisible()
            tvParticipantsInfoGun.setVisible()
            tvParticipantsInfo.setVisible()
            // Shown as joined over maximum, e.g. joinedCount 12 and maxCount 50 give "12/50".
            tvParticipantsInfo.text = "${participants.joined}/${participants.slots}"
            (participantsInfoBg.background as? GradientDrawable)?.apply {
                setColor(participants.bgGradient.first().parseColorOrDefault())
                (tvParticipantsInfoGun.background as? GunShapeDrawable)?.updateParams(
                    com.velvonix.tictokgame.utils.Constants.toGradientColors(participants.bgGradient)
                )
            }
        } else {
            participantsInfoBg.setInvisible()
            tvParticipantsInfoGun.setInvisible()
            tvParticipantsInfo.setInvisible()
        }
    }

    /**
     * Binds the 'Play' button state and click listeners for the SPT card view.
     *
     * @param data The data model containing information about the card.
     * @param vInProgressBg The background view for the 'In Progress' state.
     * @param ivGameIcon The icon view for the game.
     * @param tvInProgress The text view for the 'In Progress' label.
     * @param playBtn The layout containing the 'Play' button.
     * @param btnText The text view for the button label.
     * @param root The root view for binding click listeners.
     */
    protected fun bindSspPlayButton(
        data: SSPCard,
        vInProgressBg: View,
        ivGameIcon: AppCompatImageView,
        tvInProgress: CydenoTextView,
        playBtn: ConstraintLayoutWithDisableSupport,
        btnText: CydenoTextView,
        root: View
    ) {
        // Listeners are attached before the status branches. The LOCKED branch can then replace
        // the play button's listener with null, and the root view keeps its detail click.
        bindClickListeners(playBtn, root, data)
        playBtn.disabled = false

        // Branch order matters. A finished card takes the finished label whatever its button
        // status is. A status matching no branch leaves the views as the previous bind left them.
        when {
            data.status == TournamentStatusV2.FINISHED.tournamentStatusCode -> {
                showFinishedLabel(
                    data.button.label,
                    getStringFromHelper(R.string.X),
                    vInProgressBg,
                    ivGameIcon,
                    tvInProgress,
                    playBtn,
                    btnText
                )
            }

            data.button.buttonStatus == SPTCardButtonStatus.IN_PROGRESS.buttonStatus -> {
                showInProgressLabel(
                    data.button.label,
                    getStringFromHelper(R.string.q),
                    vInProgressBg,
                    ivGameIcon,
                    tvInProgress,
                    playBtn,
                    btnText
                )
            }

            data.button.buttonStatus == SPTCardButtonStatus.PLAY.buttonStatus ||
                    data.button.buttonStatus == SPTCardButtonStatus.REDIRECT_TO_DETAILS.buttonStatus ||
                    data.button.buttonStatus == SPTCardButtonStatus.PURCHASE.buttonStatus -> {
                showFinishedLabel(
                    data.button.label,
                    getStringFromHelper(com.cydeno.arena.R.string.S),
                    vInProgressBg,
                    ivGameIcon,
                    tvInProgress,
                    playBtn,
                    btnText
                )
            }

            // Locked: the button is disabled, its label is replaced, and the listener attached by
            // bindClickListeners above is replaced with null.
            data.button.buttonStatus == SPTCardButtonStatus.LOCKED.buttonStatus -> {
                playBtn.disabled = true
                btnText.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.W)
                playBtn.setCydenoClickListener(null)
            }
        }
    }

    /**
     * Binds data to the SingleEntrySptRegisterBinding UI components.
     *
     * @param binding The binding object for the single entry SPT card.
     * @param data The data model containing information about the card.
     */
    protected fun bindSspCard(
        binding: SingleEntrySptRegisterBinding,
        data: SSPCard
    ) {
        // Load images
        loadImageWithListener(
            binding.gameImage,
            data.assets.gameCard.imageUrl,
            false
        )
        loadImageWithListener(
            binding.backgroundImg,
            data.assets.background.imageUrl,
            true
        )

        // Set header text
        binding.headerText.text =
            if (data.winningsInfo != null) data.winningsInfo.title else data.prizePoolInfo.label

        // Set subtitle text and color
        binding.subtitleText.apply {
            text = if (data.winningsInfo != null) data.winningsInfo.value else data.prizePoolInfo.value
            this.setTextColor(
                if (data.winningsInfo != null) data.winningsInfo.textColor.parseColorOrDefault()
                else getColorCompat(com.cydeno.arena.R.color.E)
            )
        }

        // Set card container stroke color
        (binding.cardContainer.background as? GradientDrawable)?.setStroke(
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g).toInt(),
            data.assets.background.borderColor.parseColorOrDefault()
        )

        // Handle entry amount texts
        if (data.entryAmountInfo != null) {
            setTexts(
                binding.tvEntryLabel,
                binding.tvEntryAmt,
                data.entryAmountInfo.title,
                data.entryAmountInfo.value
            )
            binding.vBottomBg.apply {
                // Both sides fade from the entry colour to fully transparent "#00000000".
                applyTrapezium(
                    angle = 60f,
                    inset = getDimensionPx(R.dimen.d),
                    strokeWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.d),
                    shapePathGradientColor = com.velvonix.tictokgame.utils.Constants.toGradientColors(listOf(
                            data.entryAmountInfo.bgColor,
                            "#00000000"
                        )
                    ),
                    backgroundGradient = com.velvonix.tictokgame.utils.Constants.toGradientColors(listOf(
                            data.entryAmountInfo.bgColor,
                            "#00000000"
                        )
                    ),
                    isShapeGradientHorizontal = true, isBackgroundGradientHorizontal = true
                )
            }
        } else {
            // The trapezium from an earlier bind is cleared, and the first prize takes the entry
            // texts instead.
            binding.vBottomBg.background = null
            setTexts(
                binding.tvEntryLabel,
                binding.tvEntryAmt,
                data.firstPrizeInfo.title,
                data.firstPrizeInfo.value
            )
        }
    }

    /**
     * Binds the player count information to the UI components.
     *
     * @param status The current status of the tournament.
     * @param participants The participants' data.
     * @param participantsInfoBg The background view for the participants' information.
     * @param tvParticipantsInfo The text view displaying the participants' information.
     */
    protected fun bindParticipantsCount(
        status: Int,
        participants: SSPParticipants,
        participantsInfoBg: View,
        tvParticipantsInfo: CydenoTextView
    ) {
        val background = participantsInfoBg.background
        if (background is GunShapeDrawable) {
            val colors = com.velvonix.tictokgame.utils.Constants.toGradientColors(participants.bgGradient)
            background.updateParams(
                colors,
                colors
            )
        }

        // Set the participant count text based on the tournament status
        if (status == TournamentStatusV2.FINISHED.tournamentStatusCode) {
            tvParticipantsInfo.text = "${participants.joined}/${participants.slots}"
        } else {
            tvParticipantsInfo.text = participants.slots.toString()
        }
    }


    /**
     * Binds the time information to the UI components.
     *
     * @param startTime The start time of the tournament, may be null.
     * @param timeBgColor The background colors for the time display, may be null.
     * @param tvTime The text view for displaying the time.
     * @param timeContainer The container layout for the time display.
     */
    protected fun bindTime(
        startTime: Long?,
        timeBgColor: List<String>?,
        tvTime: CydenoTextView,
        timeContainer: LinearLayoutCompat
    ) {
        // Both the start time and the colour list are required. If either is null, the time row is
        // hidden.
        if (startTime != null && timeBgColor != null) {
            tvTime.setVisible()
            timeContainer.setVisible()
            tvTime.text = TimeUtils.instance.formatDateWithPattern(startTime, "dd MMM | hh:mm a")
            tvTime.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Ua))
            timeContainer.background = GradientDrawable().apply {
                setColor(
                    if (timeBgColor.isNotEmpty()) timeBgColor.get(0).parseColorOrDefault()
                    else getColorCompat(com.velvonix.tictokgame.core.R.color.M)
                )
            }
        } else {
            tvTime.setInvisible()
            timeContainer.setInvisible()
        }
    }

    /**
     * Binds the timer information to the UI components.
     *
     * @param timerContainer The container layout for the timer display.
     * @param timerInfo The timer information containing start times and background gradients.
     * @param timerBg The background view for the timer.
     */
    protected fun bindTimer(
        timerContainer: LinearLayoutCompat,
        timerInfo: TimerInfo,
        timerBg: View
    ) {
        // Both the container colour and the gun shape are updated only when timerBg uses a
        // GunShapeDrawable.
        if (timerBg.background is GunShapeDrawable) {
            (timerContainer.background as? GradientDrawable)?.apply {
                setColor(timerInfo.bgGradient.last().parseColorOrDefault())
            }

            // Update timer background gun shape drawable parameters
            (timerBg.background as GunShapeDrawable).updateParams(
                com.velvonix.tictokgame.utils.Constants.toGradientColors(timerInfo.bgGradient.toList()),
                com.velvonix.tictokgame.utils.Constants.toGradientColors(timerInfo.bgGradient.toList())
            )
        }
    }

    /**
     * Binds the cancelled state for the SPT card view.
     *
     * @param binding The binding object for the card view.
     * @param cardData The data model containing information about the card.
     */
    private fun bindCancelledState(binding: RegisteredSptCardViewBinding, cardData: SPCard) {
        binding.timeText.setGone()
        binding.timeValue.text = getStringFromHelper(
            com.velvonix.tictokgame.core.R.string.W
        )
        binding.timeValue.setVisible()
        binding.bonusImg.setGone()
        binding.bonusText.setGone()
        binding.bottomLayoutGroup.setGone()
        binding.participantsInfoBg.setVisible()
        binding.tvParticipantsInfo.setVisible()
        binding.topRoundInfo.setGone()
        bindCardContent(binding, cardData)
    }

    /**
     * Binds the upcoming state for the SPT card view.
     *
     * @param binding The binding object for the card view.
     * @param cardData The data model containing information about the card.
     */
    private fun bindUpcomingState(binding: RegisteredSptCardViewBinding, cardData: SPCard) {
        // Still before the start: the joined badge and reminder show instead of the play button.
        // If the start has already passed while the status still reads upcoming, the normal button
        // content is bound.
        if (cardData.timerInfo.startTime >= ServerTime.getServerTimeMillis()) {
            binding.bonusImg.setGone()
            binding.bonusText.setGone()
            binding.playBtn.setInvisible()
            binding.tvJoined.setVisible()
            binding.joinedTvBg.setVisible()
            bindReminderIcon(binding, cardData)
            binding.root.setCydenoClickListener {
                sendCardDetailClicked(
                    cardData.tournamentId,
                    cardData.position,
                    sectionIndex,
                    adapterPosition,
                    orientation,
                    source,
                    "Small",
                    sectionName,
                )
                listener.onProgressUpdated(cardData.tournamentId, cardData.tournamentFormat, cardData.status)
            }
        } else {
            binding.bonusImg.setGone()
            binding.bonusText.setGone()
            bindCardContent(binding, cardData)
        }
        // These run for both branches above.
        binding.bottomLayoutGroup.setGone()
        binding.participantsInfoBg.setVisible()
        binding.tvParticipantsInfo.setVisible()
    }

    /**
     * Binds the generating result state for the SPT card view.
     *
     * @param binding The binding object for the card view.
     * @param cardData The data model containing information about the card.
     */
    private fun bindGeneratingResultState(binding: RegisteredSptCardViewBinding, cardData: SPCard) {
        binding.bottomLayoutGroup.setGone()
        binding.participantsInfoBg.setVisible()
        binding.tvParticipantsInfo.setVisible()
        binding.bonusText.setGone()
        binding.bonusImg.setGone()
        binding.timeText.text = getStringFromHelper(R.string.X)
        bindCardContent(binding, cardData)
    }

    /**
     * Binds the ongoing state for the SPT card view.
     *
     * @param binding The binding object for the card view.
     * @param cardData The data model containing information about the card.
     */
    private fun bindOngoingState(binding: RegisteredSptCardViewBinding, cardData: SPCard) {
        binding.bottomLayoutGroup.setGone()
        binding.participantsInfoBg.setVisible()
        binding.tvParticipantsInfo.setVisible()
        binding.bonusText.setInvisible()
        binding.bonusImg.setInvisible()
        binding.timeText.setGone()
        // A format matching neither branch leaves the round and time views as they were.
        when (cardData.tournamentFormat) {
            TournamentFormat.KNOCKOUT.type -> {
                binding.timeText.setGone()
                binding.timeValue.setGone()
                binding.timerView.setInvisible()
                if (cardData.currentRoundInfo != null) {
                    binding.topRoundInfo.text = cardData.currentRoundInfo.text
                    binding.topRoundInfo.setVisible()
                } else {
                    binding.topRoundInfo.setGone()
                }
            }

            TournamentFormat.SINGLE_PLAYER_TOURNAMENT.type -> {
                binding.topRoundInfo.setGone()
                binding.timeText.setGone()
                binding.timerPlaceholder.setGone()
                binding.timeValue.setVisible()
            }
        }
        bindCardContent(binding, cardData)
    }

    /**
     * Binds the entry closed state for the SPT card view.
     *
     * @param binding The binding object for the card view.
     * @param cardData The data model containing information about the card.
     */
    private fun bindEntryClosedState(binding: RegisteredSptCardViewBinding, cardData: SPCard) {
        binding.timerView.applyTrapezium(
            angle = 60f,
            inset = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.A0),
            strokeWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.d),
            shapePathGradientColor = com.velvonix.tictokgame.utils.Constants.toGradientColors(cardData.timerInfo.bgGradient),
            backgroundGradient = com.velvonix.tictokgame.utils.Constants.toGradientColors(cardData.timerInfo.bgGradient),
            isShapeGradientHorizontal = true,
            isBackgroundGradientHorizontal = true
        )
        binding.timerPlaceholder.setVisible()
        binding.timerPlaceholder.text = getStringFromHelper(com.cydeno.arena.R.string.g)
        binding.timerPlaceholder.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Ua))
        binding.timeText.setGone()
        binding.timeValue.setGone()
        binding.bonusImg.setGone()
        binding.bonusText.setGone()
        binding.bottomLayoutGroup.setGone()
        binding.participantsInfoBg.setVisible()
        binding.tvParticipantsInfo.setVisible()
        binding.topRoundInfo.setGone()
        bindCardContent(binding, cardData)
    }

    /**
     * Binds the SPT card view with the provided data.
     *
     * @param data The data model containing information about the card.
     * @param binding The binding object for the card view.
     */
    fun bindSptCard(data: SPCard, binding: RegisteredSptCardViewBinding) {
        // Load images
        loadImageWithListener(
            binding.gameImage,
            data.assets.gameCard.imageUrl,
            false
        )
        loadImageWithListener(
            binding.backgroundImg,
            data.assets.background.imageUrl,
            true
        )

        // Set prize pool text
        binding.prizePoolLabel.text = data.prizePoolInfo.label
        binding.prizePoolLabel.setVisible()
        binding.prizePoolValue.setVisible()
        binding.prizePoolValue.apply {
            text = data.prizePoolInfo.value
            this.setTextColor(getColorCompat(com.cydeno.arena.R.color.E))
        }
        binding.entryAmtLabel.text =
            getStringFromHelper(com.velvonix.tictokgame.core.R.string.C0)

        // Set header container stroke color
        (binding.headerContainer.background as? GradientDrawable)?.setStroke(
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g).toInt(),
            data.assets.background.borderColor.parseColorOrDefault()
        )

        // Handle the tournament tag
        if (data.assets.gameCard.bottomTag != null) {
            binding.tvTournamentTagBottom.setVisible()
            binding.tvTournamentTagBottom.text = data.assets.gameCard.bottomTag.text
        } else {
            binding.tvTournamentTagBottom.setGone()
        }

        // Handle amount information
        if (data.amountInfo.freeOfferApplicable) {
            binding.bonusImg.setVisible()
            binding.bonusText.setVisible()
            binding.bonusText.text = data.amountInfo.freeOfferDisplayText
            setRemoteBackground(binding.bonusImg, "no_land_support/ic_offer_ticket.png")
        } else if (data.amountInfo.walletBonus > 0) {
            binding.bonusImg.setVisible()
            binding.bonusText.setVisible()
            binding.bonusText.text = getStringFromHelper(
                com.velvonix.tictokgame.core.R.string.r4,
                formatAmount(data.amountInfo.walletBonus)
            )
            setRemoteBackground(binding.bonusImg, "no_land_support/ic_gift_yellow.png")
        } else {
            binding.bonusImg.setGone()
            binding.bonusText.setGone()
        }

        // State handling based on tournament status
        when (TournamentStatusV2.fromCode(data.status)) {
            TournamentStatusV2.UPCOMING -> bindUpcomingState(binding, data)
            TournamentStatusV2.ONGOING -> bindOngoingState(binding, data)
            TournamentStatusV2.GENERATING_RESULT -> bindGeneratingResultState(binding, data)
            TournamentStatusV2.FINISHED -> bindFinishedPrizeState(binding, data)
            TournamentStatusV2.ENTRY_CLOSED -> bindEntryClosedState(binding, data)
            TournamentStatusV2.CANCELLED -> bindCancelledState(binding, data)
            // Gameplay entry closed shares the result-generating layout.
            TournamentStatusV2.GAMEPLAY_ENTRY_CLOSED -> bindGeneratingResultState(binding, data)
            else -> bindCancelledState(binding, data)
        }

        // The timer row is bound after the status-specific binder on purpose, because
        // bindTimerState overrides the timer-related visibility that binder set. The entry label
        // visibility is applied last, after both.
        bindTimerState(binding, data)
        updateEntryAmtLabel(binding, data)
    }


    /**
     * Binds the finished prize state for the SPT card view.
     *
     * @param binding The binding object for the card view.
     * @param cardData The data model containing information about the card.
     */
    protected fun bindFinishedPrizeState(binding: RegisteredSptCardViewBinding, cardData: SPCard) {
        bindBottomLayout(binding, cardData)
        binding.participantsInfoBg.setInvisible()
        binding.tvParticipantsInfo.setInvisible()
        bindCodeBadge(binding, cardData)
        binding.entryAmtLabel.setGone()
        // Assigning layoutParams back applies the new top margin.
        val params = binding.playBtn.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = getDimensionPx(com.cydeno.arena.R.dimen.h).toInt()
        binding.playBtn.layoutParams = params
        if (cardData.winningsInfo != null) {
            binding.prizePoolLabel.text = cardData.winningsInfo.title
            binding.prizePoolValue.apply {
                text = cardData.winningsInfo.value
                setTextColor(cardData.winningsInfo.textColor.parseColorOrDefault())
            }
        } else {
            // Finished without winningsInfo: the prize labels are hidden and a non-fatal error is
            // posted instead of showing stale prize pool text.
            binding.prizePoolLabel.setInvisible()
            binding.prizePoolValue.setInvisible()
            EventX.post(
                CrashlyticsEventLogError(
                    Throwable("Winning Amount was expected as Game has finished")
                )
            )
        }
        binding.bonusImg.setGone()
        binding.bonusText.setGone()
        // Runs last so that the button label and listeners reflect the finished state.
        bindFinishedState(binding, cardData)
    }

    /**
     * Binds the timer information to the UI components.
     *
     * @param binding The binding object for the card view.
     * @param timerInfo The timer information containing start times and background gradients.
     * @param tournamentFormatType The type of tournament format.
     */
    protected fun bindTimerInfo(
        binding: RegisteredSptCardViewBinding,
        timerInfo: TimerInfo,
        tournamentFormatType: Int
    ) {
        binding.timeText.setGone()
        binding.timerPlaceholder.setGone()
        binding.topRoundInfo.setGone()
        binding.timerView.applyTrapezium(
            angle = 60f,
            inset = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.A0),
            strokeWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.d),
            shapePathGradientColor = com.velvonix.tictokgame.utils.Constants.toGradientColors(timerInfo.bgGradient),
            backgroundGradient = com.velvonix.tictokgame.utils.Constants.toGradientColors(timerInfo.bgGradient),
            isShapeGradientHorizontal = true,
            isBackgroundGradientHorizontal = true
        )
        binding.timeValue.apply {
            text = TimeUtils.instance.formatDateWithPattern(
                if (tournamentFormatType == TournamentFormat.SINGLE_PLAYER_TOURNAMENT.type) {
                    // Single player tournaments show when results come, or the entry freeze time
                    // if that is absent. Other formats show the start time.
                    timerInfo.resultGenerationTime ?: timerInfo.entryFreezeTime
                } else {
                    timerInfo.startTime
                },
                "dd MMM | hh:mm a"
            )
            setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Ua))
            wrapCounterWidth()
        }.setVisible()
    }

    /**
     * Binds the timer state for the SPT card view.
     *
     * @param binding The binding object for the card view.
     * @param cardData The data model containing information about the card.
     */
    private fun bindTimerState(binding: RegisteredSptCardViewBinding, cardData: SPCard) {
        cancelTimer()
        // Finished cards always show a fixed date in the timer row and never start a countdown.
        // This check must stay ahead of the format-specific branches below.
        if (cardData.status == TournamentStatusV2.FINISHED.tournamentStatusCode) {
            bindTimerInfo(binding, cardData.timerInfo, cardData.tournamentFormat)
            return
        }
        // Single player tournaments with closed entry keep their entry closed view
        if (cardData.tournamentFormat == TournamentFormat.SINGLE_PLAYER_TOURNAMENT.type && cardData.status == TournamentStatusV2.ENTRY_CLOSED.tournamentStatusCode) {
            // bindSptCard calls this after bindEntryClosedState. Returning here keeps the
            // placeholder text and timer colours set by that state; the code below would otherwise
            // hide the placeholder.
            return
        }
        binding.timerPlaceholder.setGone()
        binding.timeValue.setVisible()
        binding.timeText.setVisible()
        binding.topRoundInfo.setGone()
        binding.timerView.applyTrapezium(
            angle = 60f,
            inset = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.A0),
            strokeWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.d),
            shapePathGradientColor = com.velvonix.tictokgame.utils.Constants.toGradientColors(cardData.timerInfo.bgGradient),
            backgroundGradient = com.velvonix.tictokgame.utils.Constants.toGradientColors(cardData.timerInfo.bgGradient),
            isShapeGradientHorizontal = true,
            isBackgroundGradientHorizontal = true
        )
        binding.timeValue.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Ua))
        when (cardData.tournamentFormat) {
            TournamentFormat.KNOCKOUT.type ->
                setupCounterViewKnockout(binding, cardData)

            TournamentFormat.SINGLE_PLAYER_TOURNAMENT.type ->
                setupCounterViewSPT(binding, cardData)
        }
    }

    /**
     * Sets up the knockout counter for the SPT card view.
     *
     * @param binding The binding object for the card view.
     * @param cardData The data model containing information about the card.
     */
    private fun setupCounterViewKnockout(binding: RegisteredSptCardViewBinding, cardData: SPCard) {
        // A recycled holder may still own a running counter that writes into the same timeValue
        // view. It is cancelled before this card decides whether it needs a new one.
        countDownCounter?.cancel()
        // Three windows, in milliseconds. Before startTimerAt, the row shows the date and clock
        // time. Between startTimerAt and startTime, it counts down. After startTime, it shows the
        // placeholder text. Example: with startTimerAt 30 min before startTime, the countdown
        // covers the last 30 min.
        if (cardData.timerInfo.startTimerAt >= ServerTime.getServerTimeMillis()) {  ///upcoming
            val dateLabel = if (DateUtils.isToday(cardData.timerInfo.startTime)) {
                getStringFromHelper(com.cydeno.arena.R.string.g0)
            } else {
                // startTime is in milliseconds here, since it is compared with serverTimeMillis.
                // Dividing by 1000 hands formatDateDayMonth seconds, while DateUtils.isToday above
                // takes the millisecond value.
                TimeUtils.instance.formatDateDayMonth(cardData.timerInfo.startTime / 1000)
            }

            binding.timeValue.apply {
                text = "$dateLabel | ${
                    TimeUtils.instance.formatClockTime(
                        cardData.timerInfo.startTime
                    )
                }"
                wrapCounterWidth()
            }
            binding.timeText.text = getStringFromHelper(
                com.cydeno.arena.R.string.f0
            )
            // The same timeValue view shows either a date label or a countdown, so both branches
            // set the text size explicitly: 10dp here, 12dp below. A recycled view then never
            // keeps the other size.
            binding.timeValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            binding.timeValue.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Ua))
        } else {
            binding.timeValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            binding.timeValue.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Ua))
            // Remaining time until start. Example: startTime = now + 90_000 gives a 90-second
            // countdown. Zero or negative means the start has passed, so no counter is built.
            val counterTime = cardData.timerInfo.startTime - ServerTime.getServerTimeMillis()
            if (counterTime > 0) {
                binding.timeText.text =
                    getStringFromHelper(
                        com.cydeno.arena.R.string.c0

                    )
                countDownCounter = Counter.Builder(counterTime)
                    .setTextView(binding.timeValue)
                    .setLifecycle(lifecycle)
                    .setFinishListener(object : Counter.CounterFinishListener {
                        // onFinish rebinds with the cardData captured at bind time, so the status
                        // used is the one the card had when the counter started.
                        override fun onFinish() {
                            bindCardContent(binding, cardData)
                        }
                    })
                    .build()
                countDownCounter?.start()
            } else {
                binding.timeText.setGone()
                binding.timeValue.setGone()
                binding.timerPlaceholder.apply {
                    text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.L3)
                    setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Ua))
                }.setVisible()
            }
        }
    }

    /**
     * Sets up the SPT counter for the SPT card view.
     *
     * @param binding The binding object for the card view.
     * @param cardData The data model containing information about the card.
     */
    private fun setupCounterViewSPT(binding: RegisteredSptCardViewBinding, cardData: SPCard) {
        // Same as the knockout setup: any counter left from a previous bind of this holder is
        // cancelled first.
        countDownCounter?.let { it.cancel() }

        val entryEndTime: Long
        val currentTime = ServerTime.getServerTimeMillis()
        // While gameplay entry is closed or results are generating, the countdown targets result
        // generation. Otherwise it targets the entry freeze.
        if (cardData.status == TournamentStatusV2.GAMEPLAY_ENTRY_CLOSED.tournamentStatusCode ||
            cardData.status == TournamentStatusV2.GENERATING_RESULT.tournamentStatusCode
        ) {
            // A missing resultGenerationTime becomes 0. counterTime is then negative, so the timer
            // views are hidden instead of counting.
            entryEndTime = cardData.timerInfo.resultGenerationTime ?: 0L
            binding.timeText.text = getStringFromHelper(R.string.X)
        } else {
            binding.timeText.text =
                getStringFromHelper(com.cydeno.arena.R.string.k)
            // gameplayEntryFreezeTime wins when present; entryFreezeTime is the fallback.
            entryEndTime = cardData.timerInfo.gameplayEntryFreezeTime ?: cardData.timerInfo.entryFreezeTime
        }

        // Example: entryEndTime = now + 5 min gives a 300_000 ms counter.
        val counterTime = entryEndTime - currentTime
        if (counterTime > 0) {
            countDownCounter = Counter.Builder(counterTime)
                .setTextView(binding.timeValue)
                .setLifecycle(lifecycle)
                .setFinishListener(object : Counter.CounterFinishListener {
                    override fun onFinish() {
                        bindCardContent(binding, cardData)
                    }
                })
                .build()
            countDownCounter?.start()
        } else {
            // Nothing left to count down, so the whole timer area is hidden rather than showing
            // zero.
            binding.timeValue.setInvisible()
            binding.timeText.setGone()
            binding.timerView.setInvisible()
        }
    }

    /**
     * Shows the play button with the given label and hides the in-progress views.
     *
     * @param customLabel Optional custom label text.
     * @param fallbackText Fallback text to display if custom label is not provided.
     * @param vInProgressBg Background view for the in-progress state.
     * @param ivGameIcon Icon view for the game.
     * @param tvInProgress Text view for the in-progress label.
     * @param playBtn Play button layout.
     * @param btnText Text view for the button labels.
     */
    fun showFinishedLabel(
        customLabel: String?,
        fallbackText: String,
        vInProgressBg: View,
        ivGameIcon: AppCompatImageView,
        tvInProgress: CydenoTextView,
        playBtn: ConstraintLayout,
        btnText: CydenoTextView
    ) {
        // The in-progress views are hidden and the play button shows the custom label, or the
        // fallback when the label is null.
        vInProgressBg.setInvisible()
        ivGameIcon.setInvisible()
        tvInProgress.setInvisible()
        btnText.text = customLabel ?: fallbackText
        playBtn.setVisible()
        btnText.setVisible()
    }

    /**
     * Displays the "In Progress" label for the SPT card view.
     *
     * @param customLabel Optional custom label text.
     * @param fallbackText Fallback text to display if custom label is not provided.
     * @param vInProgressBg Background view for the in-progress state.
     * @param ivGameIcon Icon view for the game.
     * @param tvInProgress Text view for the in-progress label.
     * @param playBtn Play button layout.
     * @param btnText Text view for the button labels.
     */
    fun showInProgressLabel(
        customLabel: String?,
        fallbackText: String,
        vInProgressBg: View,
        ivGameIcon: AppCompatImageView,
        tvInProgress: CydenoTextView,
        playBtn: ConstraintLayout,
        btnText: CydenoTextView
    ) {
        // The reverse of showFinishedLabel: the button is hidden and the label goes into the
        // in-progress text.
        playBtn.setInvisible()
        btnText.setInvisible()
        tvInProgress.text = customLabel ?: fallbackText
        vInProgressBg.setVisible()
        ivGameIcon.setVisible()
        tvInProgress.setVisible()
    }
}
