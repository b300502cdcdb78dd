/*
 * Renders a RecyclerView list of team-battle tournament cards and reads the list from the host's
 * TeamBattleInterface on every access instead of keeping its own copy. The adapter creates
 * BattleTeamViewHolder instances that bind theme art, prize and fee text, score info and click
 * handlers. Each holder runs one Counter that counts down to the tournament end on server time,
 * and the attach and detach callbacks restart and cancel it, so a card only ticks while on screen.
 * A card is either in the enabled state set by bindJoinState, where taps reach the host's join or
 * game callbacks, or in the locked state set by setupClickListeners once an unjoined card enters
 * its disable window, where taps only show a toast. The host must assign lifecycle and
 * battleInterface before the first holder is created or the first item is read.
 */
package com.cydeno.gt.ui.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseAdapter
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.ConvertMillisToString
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.TopCornersCurvedOutlineProvider
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setRemoteBackground
import com.velvonix.tictokgame.utils.setRemoteCompoundDrawables
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.tooltip.AudioTooltip
import com.cydeno.gt.databinding.ItemTeamTournamentNewBinding
import com.cydeno.gt.model.TeamBattleListModel
import com.cydeno.gt.model.TournamentTeamState
import com.cydeno.gt.model.themes
import com.cydeno.gt.utils.Constants
import com.cydeno.gt.utils.TeamBackgroundDrawable
import com.cydeno.uitoolkit.utils.enableRippleAndPop
import kotlinx.coroutines.launch

/**
 * Items are never stored here: getItems reads battleInterface.getData() on each call, so the host
 * owns the list and each bind or attach sees its current contents.
 */
class TeamBattleAdapter : BaseAdapter<TeamBattleListModel>() {
    /**
     * Read only when a holder is created, so changing it later affects only holders made
     * afterward. When true, a tap on the card root asks to join in the enabled state and shows a
     * toast in the locked state.
     */
    var rootClickEnabled = false
    /**
     * Callbacks the host implements. getData supplies the list, onGameSelected receives a game id,
     * and every join tap in the holder ends in onJoinRequested.
     */
    interface TeamBattleInterface {
        fun onJoinRequested(model: TeamBattleListModel)
        fun getData(): List<TeamBattleListModel>?
        fun onGameSelected(gameType: Int)
    }

    /**
     * Must be set before the first holder is created. Each holder keeps it to scope its Counter,
     * its tooltip and the coroutines that write currency text. As a lateinit, reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycle: Lifecycle


    /**
     * Also lateinit. Besides holder creation, every getItems call reads it, so binding or
     * attaching before it is set throws.
     */
    lateinit var battleInterface: TeamBattleInterface

    /**
     * Uses get rather than getOrNull, so position must lie inside the host's current list. A null
     * list passes null, which bindData ignores.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is BattleTeamViewHolder) {
            holder.bindData(getItems()?.get(position))
        }
    }

    /**
     * A new holder captures the current values of battleInterface, lifecycle and rootClickEnabled.
     * viewType is ignored here, so every row gets a BattleTeamViewHolder.
     */
    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemTeamTournamentNewBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BattleTeamViewHolder(binding, battleInterface, lifecycle, rootClickEnabled)
    }


    /**
     * Restarts the countdown when a recycled card comes back on screen, because detaching cancels
     * it. The model is looked up by the holder's current position in a fresh read of the list.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is BattleTeamViewHolder) {
            holder.refreshCounterAt(getItems())
        }
    }

    /**
     * Stops the ticking Counter, so an off-screen card does no per-tick work or disable checks
     * until it is attached again.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is BattleTeamViewHolder) {
            holder.cancelCounter()
        }
    }

    override fun getItems(): List<TeamBattleListModel>? = teamList

    /**
     * Not cached: each access calls the host's getData.
     */
    val teamList: List<TeamBattleListModel>?
        get() = battleInterface.getData()

    /**
     * Keeps the base type only for R.layout.y and R.layout.j2 and maps every other type to 1002.
     * The card rows therefore share one view type and can be recycled into each other.
     */
    override fun getItemViewType(position: Int): Int {
        val type = super.getItemViewType(position)
        return if (type == R.layout.y || type == R.layout.j2) type else 1002
    }

    /**
     * Holds one card's views and the state that must survive rebinding: the running Counter,
     * whether the locked overlay is applied, and whether the first-position tooltip was shown.
     */
    class BattleTeamViewHolder(
        val binding: ItemTeamTournamentNewBinding,
        val listener: TeamBattleInterface,
        val lifecycle: Lifecycle,
        val rootClickable: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * At most one Counter per holder: setCounter cancels the old one before building the next,
         * and cancelCounter clears it.
         */
        private var timer: Counter? = null
        /**
         * Guards the overlay step in setupClickListeners so a lock applies the overlay once.
         * bindJoinState and the disable branch in bindData reset it to false, so a rebind can lock
         * again.
         */
        var disabledApplied = false
        /**
         * Set once the tooltip shows and never reset, so a holder shows it at most once in its
         * whole life, even when rebound to another card at position 0.
         */
        private var tooltipShown = false
        /**
         * Becomes true on the first bindJoinState call and is never set back to false in this
         * class.
         */
        var bindingDone = false
            private set

        /**
         * Backgrounds that do not depend on the model are built once per holder instead of on
         * every bind. playBtn's background is replaced on each non-null bind by
         * applyFooterBackground through bindBonusView.
         */
        init {
            binding.vJoinedTeamBg.setForeground(
                createGradientDrawable(
                    radius = 6f,
                    strokeWidth = 1f,
                    strokeColorRes = R.color.X2,
                    fillColorRes = R.color.A2
                )
            )

            binding.vCardBg.setBackground(
                createGradientDrawable(
                    radius = 12f,
                    strokeWidth = 1f,
                    strokeColorRes = R.color.a3,
                    gradientStartColorRes = R.color.x,
                    gradientEndColorRes = R.color.t,
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                )
            )

            binding.tvHowToPlay.setBackground(
                createGradientDrawable(
                    radius = 4f,
                    strokeWidth = 1f,
                    strokeColorRes = R.color.X2
                )
            )

            binding.playBtn.setBackground(
                createGradientDrawable(
                    shape = GradientDrawable.RECTANGLE,
                    radius = 6f,
                    strokeWidth = 1.5f,
                    strokeColorRes = R.color.p1,
                    gradientStartColorRes = R.color.K0,
                    gradientEndColorRes = R.color.v0,
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM
                )
            )

            binding.tvTournamentTagBottom.setBackground(
                createGradientDrawable(
                    shape = GradientDrawable.RECTANGLE,
                    radius = 10f,
                    strokeWidth = 1f,
                    strokeColorRes = com.cydeno.gt.R.color.d,
                    gradientStartColorRes = com.cydeno.gt.R.color.j,
                    centerColorRes = com.cydeno.gt.R.color.c,
                    gradientEndColorRes = com.cydeno.gt.R.color.b,
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP,
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                )
            )

        }

        /**
         * Public wrappers that let callers reach the private binding-extension steps.
         * refreshCounter restarts the countdown for the given model.
         */
        fun refreshCounter(model: TeamBattleListModel) = setCounter(model)

        /**
         * Applies the locked state directly. disabledApplied is not reset first, so on an already
         * locked card only the listeners and texts are rewritten.
         */
        fun runSetupClickListeners(model: TeamBattleListModel) = binding.setupClickListeners(model)

        /**
         * Applies the enabled state, which also clears disabledApplied and removes the overlay's
         * disabled state.
         */
        fun runBindJoinState(model: TeamBattleListModel) = binding.bindJoinState(model)

        fun refreshCounterAt(list: List<TeamBattleListModel>?) {
            // This skips the refresh if the list is null or the index is outside it.
            list?.getOrNull(absoluteAdapterPosition)?.let { setCounter(it) }
        }

        /**
         * Computes the remaining time from the server clock, not the device clock. For tourEndTime
         * 1,000,000 and server time 940,000 the card shows 60,000 ms, formatted by
         * ConvertMillisToString, before the first tick. Once the end has passed, the negative
         * value goes to the formatter and the Counter as is.
         */
        private fun setCounter(model: TeamBattleListModel) {
            val time = model.tourEndTime - ServerTime.getServerTimeMillis()
            binding.tvTimer.setText(ConvertMillisToString.formatMillis(time))
            // Bind and attach both call this, so cancelling first keeps two counters from writing
            // to the same TextView.
            timer?.cancel()
            timer = Counter.Builder(time)
                .setTextView(binding.tvTimer)
                .setLifecycle(lifecycle)
                .setCounterListener(object : Counter.CounterListener {
                    override fun onFinish() {}
                    // Recomputes the remaining time from server time on every tick instead of
                    // using millisUntilFinished. It reads the model captured by this setCounter
                    // call, so a rebind changes this check only after the next setCounter.
                    override fun onTick(millisUntilFinished: Long) {
                    // Locks the card once the remaining time falls inside the disable window
                    if (!model.isJoined && isDisabledWithin(
                            model.gameDisableTime,
                            model.tourEndTime - ServerTime.getServerTimeMillis(),
                            model.disableOffsetTime
                        )
                    ) {
                        // Runs on every tick once the card is inside the window, so the toast
                        // listeners and texts are reset each tick. Only the overlay step is
                        // skipped after the first pass, through disabledApplied. Joined cards are
                        // never locked here.
                        binding.setupClickListeners(model)
                    }
                    }
                })
                .build()
            timer?.start()
        }

        /**
         * view is used only for its context, to resolve scoreDiffColor as a color resource id.
         * That one color applies to both the ahead-by title and its value.
         */
        fun setAheadByText(
            scoreDiffTitle: String?,
            scoreDiffColor: Int,
            view: View,
            aheadByValue: String?
        ) {
            binding.tvAheadByValue.setText(aheadByValue)
            binding.tvAheadByValue.setTextColor(view.context.getColor(scoreDiffColor))
            binding.tvAheadBy.setTextColor(view.context.getColor(scoreDiffColor))
            binding.tvAheadBy.setText(scoreDiffTitle)
        }

        /**
         * Picks the play button background by precedence. A noOfRetryLeft of exactly -2 wins over
         * isPlayButtonBlue and gives a filled shape with radius 40. Otherwise the flag selects the
         * uitoolkit gradient, and every other case restores the gradient also set in init.
         */
        private fun ItemTeamTournamentNewBinding.applyFooterBackground(model: TeamBattleListModel) {
            when {
                model.noOfRetryLeft == -2 -> {
                    playBtn.setBackground(
                        createGradientDrawable(
                            fillColorRes = R.color.y,
                            radius = 40f
                        )
                    )
                }

                model.isPlayButtonBlue -> {
                    playBtn.setBackground(
                        createGradientDrawable(
                            shape = GradientDrawable.RECTANGLE,
                            radius = 6f,
                            strokeWidth = 1.5f,
                            strokeColorRes = com.cydeno.uitoolkit.R.color.J5,
                            gradientStartColorRes = com.cydeno.uitoolkit.R.color.z,
                            gradientEndColorRes = com.cydeno.uitoolkit.R.color.q7,
                            orientation = GradientDrawable.Orientation.TOP_BOTTOM
                        )
                    )
                }

                else -> {
                    playBtn.setBackground(
                        createGradientDrawable(
                            shape = GradientDrawable.RECTANGLE,
                            radius = 6f,
                            strokeWidth = 1.5f,
                            strokeColorRes = R.color.p1,
                            gradientStartColorRes = R.color.K0,
                            gradientEndColorRes = R.color.v0,
                            orientation = GradientDrawable.Orientation.TOP_BOTTOM
                        )
                    )
                }
            }
        }


        /**
         * Puts the card in the locked state. Taps on the retry or play button, and on the root
         * when rootClickable, only show the u0 toast. The game icon, both tags and both team
         * backgrounds lose their listeners. The button or fee text becomes string A0, and an
         * unjoined card hides its free-ticket amount.
         */
        private fun ItemTeamTournamentNewBinding.setupClickListeners(model: TeamBattleListModel) {
            if (model.isJoined) {
                btnJoinedRetry.setText(
                    getStringFromHelper(
                        com.cydeno.gt.R.string.A0
                    )
                )
            } else {
                stvFreeTicketAmount.setGone()
                tvEntryFee.text = getStringFromHelper(
                    com.cydeno.gt.R.string.A0
                ) + " "
            }
            if (model.isJoined) {

                btnJoinedRetry.setCydenoClickListener {
                    onRetryInfoClick(this, it)
                }
            } else {
                playBtn.setCydenoClickListener{
                    onPlayInfoClick(this, it)
                }
                playBtn.setVisible()
            }
            // Clears listeners that bindJoinState may have set, so in the locked state these views
            // no longer reach onJoinRequested.
            arrayOf(ivGameIcon, tvTournamentTagTop, tvTournamentTagBottom, vLeftTeamBg, vRightTeamBg).forEach { it.setOnClickListener(null) }
            // When rootClickable is false, the root's existing listener is left untouched.
            if (rootClickable)
                root.setCydenoClickListener{
                    onCardInfoClick(this, it)
                }
            // Only the overlay is guarded; every step above runs on each call.
            if (disabledApplied) return
            disabledApplied = true
            vDisableOverlay.setDisabled(true)
        }




        /**
         * Puts the card in the enabled state. It clears the lock flag and the overlay, wires join
         * and analytics listeners according to the model's click flags, shows the score row for
         * joined cards and rewrites the fee text. bindData calls it for every joined card and for
         * unjoined cards outside the disable window.
         */
        @SuppressLint("SetTextI18n")
        private fun ItemTeamTournamentNewBinding.bindJoinState(model: TeamBattleListModel) {
            disabledApplied = false
            bindingDone = true
            if (rootClickable) root.setCydenoClickListener{
                onRootViewClick(this@BattleTeamViewHolder, model, it)
            }
            // Listeners are cleared explicitly in the else branches because a recycled holder may
            // still carry listeners from an earlier model.
            if (model.isGameIconClickable) {
                arrayOf(ivGameIcon, tvTournamentTagTop, tvTournamentTagBottom).forEach { view ->
                    view.setCydenoClickListener{
                        onGameIconClick(model, this@BattleTeamViewHolder, it)
                    }
                }
            } else {
                arrayOf(ivGameIcon, tvTournamentTagTop, tvTournamentTagBottom).forEach { it.setOnClickListener(null) }
            }
            if (model.isTournamentImageClickable) {
                arrayOf(vLeftTeamBg, vRightTeamBg).forEach { view ->
                    view.setCydenoClickListener{
                        onImageClick(model, this@BattleTeamViewHolder, it)
                    }
                }
            } else {
                arrayOf(vLeftTeamBg, vRightTeamBg).forEach { it.setOnClickListener(null) }
            }

            // A joined card uses the retry button and an unjoined card the play button. Both paths
            // end in onJoinRequested, the unjoined one after an analytics event.
            if (model.isJoined) {

                btnJoinedRetry.setCydenoClickListener{
                    onJoinButtonClick(this@BattleTeamViewHolder, model, it)
                }
            } else {
                playBtn.setCydenoClickListener{
                    onPlayButtonClick(this@BattleTeamViewHolder, model, it)
                }
            }
            // Repeats the joined layout done in bindData, so calling this alone through
            // runBindJoinState still shows the score row, left-aligned, with a 100 dp total-score
            // width.
            if (model.isJoined) {
                tvTotalScore.setVisible()
                tvTotalScoreValue.setVisible()
                tvYourScore.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    horizontalBias = 0f
                }

                tvTotalScore.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    width = 100f.dpToPx().toInt()
                }
                tvYourScore.setVisible()
                tvYourScoreValue.setVisible()
                tvAheadBy.setVisible()
                tvAheadByValue.setVisible()
            }
            vDisableOverlay.setDisabled(false)
            tvTimerTitle.text = getStringFromHelper(com.cydeno.gt.R.string.s0) + " "
            // Fee text follows the price. Joined cards get the retry text from
            // Constants.getPlayButtonText, and the !! throws if noOfRetryLeft is null. A price of
            // exactly 0 shows freeOfferTicketPriceText. A positive price with a free offer shows
            // the price in stvFreeTicketAmount beside the offer text. Any other price, including a
            // negative one, shows currencyHeading then the price, so "$" and 10.0f give "$10.0".
            if (model.isJoined) {
                applyFooterBackground(model)
                Constants.getPlayButtonText(
                    model.noOfRetryLeft!!,
                    model.ticketPrice,
                    btnJoinedRetry,
                    model.totalRetries ?: 0,
                    model.playingCurrency
                )
            } else if (model.ticketPrice == 0.0f) {
                stvFreeTicketAmount.setGone()
                tvEntryFee.text = model.freeOfferTicketPriceText + " "

            } else if (model.ticketPrice > 0f && model.freeOfferApplicable) {
                stvFreeTicketAmount.setVisible()
                // Lifecycle.coroutineScope runs on the main dispatcher and is cancelled when the
                // lifecycle is destroyed, so this text is written only while that lifecycle is
                // alive.
                lifecycle.coroutineScope.launch {
                    stvFreeTicketAmount.text = "${model.currencyHeading}${model.ticketPrice}"
                }
                tvEntryFee.text = model.freeOfferTicketPriceText + " "
            } else {
                stvFreeTicketAmount.setGone()
                lifecycle.coroutineScope.launch {
                    tvEntryFee.text = "${model.currencyHeading}${model.ticketPrice}"
                }
            }

        }

        /**
         * Both branches set the same color and the same "Win Upto" text; they differ only in the
         * icon. An unjoined card with a free offer gets a bundled drawable, and any other card
         * gets a remote image. Visibility is not changed here, so a card with a bonus of 0 or less
         * stays invisible from bindData even though the text is written.
         */
        fun ItemTeamTournamentNewBinding.bindBonusView(model: TeamBattleListModel) {
            if (model.freeOfferApplicable && !model.isJoined) {
                tvUseBonus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.c1, 0, 0, 0
                )
                tvUseBonus.setTextColor(getColorCompat(R.color.f3))
                lifecycle.coroutineScope.launch {
                    tvUseBonus.text = "Win Upto ${model.currencyHeading}${model.bonus}"
                }
            } else {
                tvUseBonus.setRemoteCompoundDrawables("no_land_support/ic_gift_yellow.png")
                tvUseBonus.setTextColor(getColorCompat(R.color.f3))
                lifecycle.coroutineScope.launch {
                    tvUseBonus.text = "Win Upto ${model.currencyHeading}${model.bonus}"
                }
            }
            // Every non-null bind reaches this call, so the play button background always follows
            // the current model.
            applyFooterBackground(model)
        }

        /**
         * Binds a whole card in order: shared header, tags, prize and counter first, then the
         * joined or unjoined layout, then the tooltip and button effects. A null model returns at
         * once and leaves the previous card's content in place.
         */
        @SuppressLint("SetTextI18n")
        fun bindData(model: TeamBattleListModel?) {
            if (model == null) return

            with(binding) {
                // Theme maps are keyed by string, so the numeric ids are converted. A missing
                // theme leaves the name null and passes null to the image loaders.
                val leftTeam = model.leftThemeId.toString()
                val rightTeam = model.rightThemeId.toString()
                tvLeftTeamName.text = themes[leftTeam]?.teamName
                tvRightTeamName.text = themes[rightTeam]?.teamName?.let { "$it " }
                // Hidden first, so only a joined card with scoreInfo ends up showing the bottom
                // bar.
                clBottomBar.setGone()
                ivPlayerLeft.loadImageWithListener(
                    themes[leftTeam]?.unjoinedTeamIconLeft,
                    true
                )
                ivPlayerRight.loadImageWithListener(
                    themes[rightTeam]?.unjoinedTeamIconRight,
                    true
                )

                // Eight values, an x and y radius for each corner, in the order
                // GradientDrawable.cornerRadii expects. They are used only for the joined team
                // background.
                val cornerRadius =  R.dimen.L0.getDimensionPx()
                val allCorners = floatArrayOf(
                    cornerRadius, cornerRadius, // TL
                    cornerRadius, cornerRadius, // TR
                    cornerRadius, cornerRadius, // BR
                    cornerRadius, cornerRadius  // BL
                )
                // The sponsor image is clipped so that only its top corners are rounded.
                if (model.sponsorImageUrl.isNullOrEmpty()) {
                    ivSponsorImage.setGone()
                } else {
                    ivSponsorImage.setVisible()
                    ivSponsorImage.clipToOutline = true
                    val sponsorCornerRadius =  R.dimen.y1.getDimensionPx()
                    ivSponsorImage.outlineProvider = TopCornersCurvedOutlineProvider(sponsorCornerRadius)
                    ivSponsorImage.loadImageWithListener(
                        model.sponsorImageUrl
                    )
                }

                // Invisible rather than gone, so the view keeps its space in the layout when there
                // is no bonus.
                if (model.bonus <= 0) {
                    tvUseBonus.setInvisible()
                } else {
                    tvUseBonus.setVisible()
                    lifecycle.coroutineScope.launch {
                        tvUseBonus.text = "Win Upto ${model.currencyHeading}${model.bonus}"
                    }
                }

                // model.tag fills tvTournamentTagBottom, and model.bottomTag fills
                // tvTournamentTagTop.
                if (model.tag != null) {
                    tvTournamentTagBottom.setVisible()
                    tvTournamentTagBottom.text = model.tag?.tagText
                } else {
                    tvTournamentTagBottom.setGone()
                }

                if (model.bottomTag != null) {
                    // LayerDrawable draws the second gradient on top of the first.
                    tvTournamentTagTop.background = LayerDrawable(
                        arrayOf(
                            createGradientDrawable(
                                shape = GradientDrawable.RECTANGLE,
                                radius = 10f,
                                strokeWidth = 1f,
                                strokeColorRes = com.cydeno.gt.R.color.d,
                                gradientStartColorRes = R.color.P1,
                                centerColorRes = R.color.v1,
                                gradientEndColorRes = R.color.w1,
                                orientation = GradientDrawable.Orientation.BOTTOM_TOP
                            ), createGradientDrawable(
                                shape = GradientDrawable.RECTANGLE,
                                radius = 10f,
                                strokeWidth = 1f,
                                strokeColorRes = com.cydeno.gt.R.color.d,
                                gradientStartColorRes = com.cydeno.gt.R.color.j,
                                centerColorRes = com.cydeno.gt.R.color.c,
                                gradientEndColorRes = com.cydeno.gt.R.color.b,

                                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                            )
                        )
                    )
                    tvTournamentTagTop.setVisible()
                    tvTournamentTagTop.text = model.bottomTag?.tagText
                } else {
                    tvTournamentTagTop.setGone()
                }

                lifecycle.coroutineScope.launch {
                    tvPrizePool.text = "${model.currencyHeading}${model.prizePool}"
                }
                tvPeopleCount.text = model.noOfPlayersString
                if (model.showNoOfPlayersStringOnMatchCard) {
                    ivPeopleCount.setVisible()
                    tvPeopleCount.setVisible()
                } else {
                    ivPeopleCount.setGone()
                    tvPeopleCount.setGone()
                }
                // Starts the countdown on every bind. onViewAttachedToWindow may call setCounter
                // again, and that call cancels this one first.
                setCounter(model)
                ivGameIcon.loadImageWithListener(model.gameImageUrl)
                if (model.isTeamDetailVisible) {
                    tvHowToPlay.setVisible()
                } else {
                    tvHowToPlay.setInvisible()
                }
                // Set on every bind whether or not the view is visible. A tap passes the model's
                // gameId to onGameSelected.
                tvHowToPlay.setCydenoClickListener{
                    onHowToPlayClick(this@BattleTeamViewHolder, model, it)
                }
                tvPrizePoolTitle.text = model.prizePoolTitle
                if (model.isJoined) {
                    // Show Joined view
                    grpUnjoinedCard.setGone()
                    grpJoinedTeamCard.setVisible()
                    clBottomBar.setVisible()
                    // Unlike the left and right ids, themeId is used as the key without a toString
                    // conversion.
                    val themeId = model.themeId
                    vJoinedTeamBgSunRays.setGone()
                    ivSlantImage.loadImageWithListener(
                        themes[themeId]?.smallSlantCardImage,
                        true
                    )
                    ivSlantImage.setVisible()
                    ivTeamJoined.loadImageWithListener(
                        themes[themeId]?.teamIconLeft,
                        true
                    )
                    tvJoinedTeamName.text = getStringFromHelper(
                        com.cydeno.gt.R.string.o0, themes[themeId]?.teamName
                    )

                    // The background is replaced only when the theme has a lostGradient; otherwise
                    // the holder's existing background stays.
                    themes[themeId]?.lostGradient?.let {
                        vJoinedTeamBg.background = GradientDrawable(
                            GradientDrawable.Orientation.RIGHT_LEFT,
                            Constants.parseGradientColors(it)
                        ).apply {
                            cornerRadii = allCorners
                        }
                    }

                    tvYourScore.setVisible()
                    tvYourScore.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        horizontalBias = 0f
                    }

                    tvTotalScore.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        width = 100f.dpToPx().toInt()
                    }
                    bindBonusView(model)

                    // A losing team state colors the ahead-by texts with A8 and every other state
                    // with U0. Without scoreInfo, the bottom bar made visible above is hidden
                    // again.
                    model.scoreInfo?.let {
                        val scoreDiffColor =
                            if (TournamentTeamState.fromType(it.teamWinningState) == TournamentTeamState.LOOSE) com.cydeno.uitoolkit.R.color.A8 else R.color.U0
                        tvYourScoreValue.text = it.userScoreValue
                        tvYourScore.text = it.userScoreTitle
                        tvTotalScoreValue.text = it.teamScoreValue
                        clBottomBar.setVisible()
                        clBottomBar.setRemoteBackground("no_land_support/new_ww_item_bottom_bar.png")
                        tvTotalScore.text = it.teamScoreTitle
                        setAheadByText(it.scoreDiffTitle, scoreDiffColor, root, it.scoreDiffValue)
                    } ?: clBottomBar.setGone()


                    // Sets the retry text here and again inside bindJoinState. noOfRetryLeft must
                    // be non-null for joined models, or the !! throws NullPointerException.
                    Constants.getPlayButtonText(
                        model.noOfRetryLeft!!,
                        model.ticketPrice,
                        btnJoinedRetry,
                        model.totalRetries ?: 0,
                        model.playingCurrency
                    )
                    // Joined cards always take the enabled state at bind time. The disable window
                    // is not checked for them here or in the counter.
                    bindJoinState(model)
                } else {
                    // Show Unjoined view
                    grpJoinedTeamCard.setGone()
                    grpUnjoinedCard.setVisible()
                    tvUnjoinedTitle.text = getStringFromHelper(com.cydeno.gt.R.string.m0) + " "
                    ivSlantImage.setGone()
                    // Each side's background is replaced only when its theme exists, so a missing
                    // theme keeps the recycled holder's previous drawable.
                    val rightThemeId = model.rightThemeId.toString()
                    themes[rightThemeId]?.let {

                        vRightTeamBg.background = TeamBackgroundDrawable(
                            Constants.parseGradientColors(it.lostGradient),
                            Constants.parseGradientColors(it.borderGradient),
                            R.dimen.w1.getDimensionPx(),
                            R.dimen.L0.getDimensionPx()
                        )

                    }
                    val leftThemeId = model.leftThemeId.toString()
                    themes[leftThemeId]?.let {

                        vLeftTeamBg.background = TeamBackgroundDrawable(
                            Constants.parseGradientColors(it.lostGradient),
                            Constants.parseGradientColors(it.borderGradient),
                            R.dimen.w1.getDimensionPx(),
                            R.dimen.L0.getDimensionPx())
                    }

                    // Same price rules as in bindJoinState, which repeats them for cards outside
                    // the disable window.
                    if (model.ticketPrice == 0.0f) {
                        stvFreeTicketAmount.setGone()
                        tvEntryFee.text = model.freeOfferTicketPriceText + " "
                    } else if (model.ticketPrice > 0f && model.freeOfferApplicable) {
                        stvFreeTicketAmount.setVisible()
                        lifecycle.coroutineScope.launch {
                            stvFreeTicketAmount.text = "${model.currencyHeading}${model.ticketPrice}"
                        }
                        tvEntryFee.text = model.freeOfferTicketPriceText + " "
                    } else {
                        stvFreeTicketAmount.setGone()
                        lifecycle.coroutineScope.launch {
                            tvEntryFee.text = "${model.currencyHeading}${model.ticketPrice}"
                        }
                    }
                    bindBonusView(model)

                    // Chooses the initial state from the server clock. Inside the window, the flag
                    // is cleared so setupClickListeners applies the overlay even if this holder
                    // was locked before. Outside it the card is enabled, and a later entry into
                    // the window is caught by the counter's onTick.
                    if(isDisabledWithin(model.gameDisableTime, (model.tourEndTime - ServerTime.getServerTimeMillis()), model.disableOffsetTime)){
                        disabledApplied = false
                        setupClickListeners(model)
                    } else{
                        bindJoinState(model)
                    }
                }


                // At most one tooltip per holder, and only at adapter position 0. An unjoined card
                // anchors it to playBtn with or without a free offer. A joined card anchors it to
                // btnJoinedRetry only when a free offer applies, and a joined card without an
                // offer gets none.
                if (!model.isJoined && !model.freeOfferApplicable && !tooltipShown && bindingAdapterPosition == 0) {
                    tooltipShown = true
                    AudioTooltip.showTooltip(
                        playBtn, AudioTooltip.ToolTipType.WORLD_WAR_TAB_OPEN.type, Gravity.BOTTOM, lifecycle
                    )
                } else if (model.isJoined && model.freeOfferApplicable && !tooltipShown && bindingAdapterPosition == 0) {
                    tooltipShown = true
                    AudioTooltip.showTooltip(
                        btnJoinedRetry, AudioTooltip.ToolTipType.WORLD_WAR_TAB_OPEN.type, Gravity.BOTTOM, lifecycle
                    )
                } else if (!model.isJoined && model.freeOfferApplicable && !tooltipShown && bindingAdapterPosition == 0) {
                    tooltipShown = true
                    AudioTooltip.showTooltip(
                        playBtn, AudioTooltip.ToolTipType.WORLD_WAR_TAB_OPEN.type, Gravity.BOTTOM, lifecycle
                    )
                }
                // Applied on every bind to the how-to-play button and the play button.
                listOf(
                    tvHowToPlay,
                    playBtn
                ).forEach { it.enableRippleAndPop(com.cydeno.uitoolkit.R.drawable.bg_ripple_pop, 0.95f, 0.95f, 80L, 160L) }
            }
        }

        /**
         * Clears the reference after cancelling, so the next setCounter starts with no timer to
         * cancel.
         */
        fun cancelCounter() {
            timer?.cancel()
            timer = null
        }

        /**
         * Click handlers reach the host only through holder.listener. The three info handlers just
         * show the u0 toast with the application context.
         */
        private companion object {

            fun onJoinButtonClick(
                holder: BattleTeamViewHolder, model: TeamBattleListModel, view: View
            ) {
                holder.listener.onJoinRequested(model)
            }

            fun onPlayButtonClick(
                holder: BattleTeamViewHolder, model: TeamBattleListModel, view: View
            ) {
                // The analytics event is posted before the host is asked to join.
                EventX.post(
                    AnalyticsEvent(
                        "WW_Join_Attempt"
                    )
                )
                holder.listener.onJoinRequested(model)
            }

            fun onRootViewClick(
                holder: BattleTeamViewHolder, model: TeamBattleListModel, view: View
            ) {
                holder.listener.onJoinRequested(model)
            }

            /**
             * Sends only the model's gameId, not the model, to onGameSelected.
             */
            fun onHowToPlayClick(
                holder: BattleTeamViewHolder, model: TeamBattleListModel, view: View
            ) {
                holder.listener.onGameSelected(model.gameId)
            }

            /**
             * One of three identical toast handlers; the locked state wires them to the retry
             * button, the play button and the card root.
             */
            fun onRetryInfoClick(binding: ItemTeamTournamentNewBinding, it: View) {
                com.velvonix.tictokgame.utils.showShortToast(
                    getStringFromHelper(
                        com.cydeno.gt.R.string.u0
                    ), binding.root.context.applicationContext
                )
            }

            fun onPlayInfoClick(binding: ItemTeamTournamentNewBinding, it: View) {
                com.velvonix.tictokgame.utils.showShortToast(
                    getStringFromHelper(
                        com.cydeno.gt.R.string.u0
                    ), binding.root.context.applicationContext
                )
            }

            fun onCardInfoClick(binding: ItemTeamTournamentNewBinding, it: View) {
                com.velvonix.tictokgame.utils.showShortToast(
                    getStringFromHelper(
                        com.cydeno.gt.R.string.u0
                    ), binding.root.context.applicationContext
                )
            }

            fun onGameIconClick(
                model: TeamBattleListModel, holder: BattleTeamViewHolder, it: View
            ) {
                // Logs a join attempt only for unjoined cards, but asks the host to join in both
                // cases.
                if (!model.isJoined) EventX.post(AnalyticsEvent("ww_join_attempt_game_icon"))
                holder.listener.onJoinRequested(model)
            }

            fun onImageClick(model: TeamBattleListModel, holder: BattleTeamViewHolder, it: View) {
                // Same rule as onGameIconClick, with a separate event name for taps on the team
                // backgrounds.
                if (!model.isJoined) EventX.post(AnalyticsEvent("ww_join_attempt_image"))
                holder.listener.onJoinRequested(model)
            }

        }
    }

    companion object {
        // True when the remaining seconds fall inside the game's disable window
        fun isDisabledWithin(stdEndTime : Int, utcEndTime: Long, withinSeconds: Int): Boolean {
            // Converts the remaining milliseconds to whole seconds by integer division, dropping
            // the fraction.
            val currentTime = utcEndTime/1000

            // Example: 125,500 ms remaining gives 125 s. With stdEndTime 100 and withinSeconds 30
            // the limit is 130, so the result is true. Once the end has passed, the seconds go
            // negative and the result stays true while the limit is positive.
            return currentTime < (stdEndTime + withinSeconds)
        }
    }

    /**
     * SOURCE retention drops this annotation from compiled output; it declares no parameters or
     * targets.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class EntryType

}
