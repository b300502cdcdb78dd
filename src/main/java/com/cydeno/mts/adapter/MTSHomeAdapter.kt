/*
 * Shows tournament rows in a RecyclerView, reading the row list from MTSListDataInterface on every
 * access and sending play and prize-list taps back to it. Each holder binds a model, runs a
 * Counter countdown into statusText, and re-runs updateState on every tick. updateState switches
 * the row between a grayscale disabled look and the normal look. The holder keeps mtsListModel,
 * counter and isGrayed as state across these calls. The adapter starts the countdown on attach and
 * cancels it on detach. In read-only mode rows are forced to joined, no countdown runs, the match
 * start date and time are shown instead, and the disabled look never appears.
 */
package com.cydeno.mts.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.BaseAdapter
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setTextGradientResource
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.formatFloat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.showShortToast
import com.velvonix.tictokgame.utils.loadImageLegacy
import com.velvonix.tictokgame.utils.formatCurrency
import com.velvonix.tictokgame.utils.formatAmountNoSymbol
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.orDefault
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.setRemoteCompoundDrawables
import com.velvonix.tictokgame.view.tooltip.AudioTooltip
import com.cydeno.gt.databinding.ItemMtsHomeBinding
import com.cydeno.gt.ui.adapter.TeamBattleAdapter
import com.cydeno.gt.utils.Constants
import com.cydeno.mts.model.MTSListModel

/**
 * isReadOnly is read by both the adapter and its inner holders, and picks between the live
 * countdown behaviour and the static date display.
 */
class MTSHomeAdapter(
    private val lifecycle: Lifecycle,
    private val mInterface: MTSListDataInterface,
    private val isReadOnly: Boolean = false
) :
    BaseAdapter<MTSListModel>() {


    /**
     * resumeTimer reads mtsListModel, which bind sets; RecyclerView binds a holder before
     * attaching it, so the lateinit field is ready here.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is MTSHomeItemViewHolder) {
            if (!isReadOnly) {
                holder.resumeTimer()
            }
        }
    }

    /**
     * Cancelling on detach keeps off-screen rows from ticking and redrawing; the countdown
     * restarts on the next attach.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is MTSHomeItemViewHolder) {
            if (!isReadOnly) {
                holder.stopTimer()
            }

        }
    }

    /**
     * position indexes straight into the interface's current list, because getItems keeps no local
     * copy.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder?, position: Int) {
        when (holder) {
            is MTSHomeItemViewHolder -> holder.bind(getItems()[position])
            else -> Unit
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return MTSHomeItemViewHolder(
            ItemMtsHomeBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        )
    }

    /**
     * Nothing is cached: every call goes back to mInterface.getData().
     */
    override fun getItems(): List<MTSListModel> {
        return mInterface.getData()
    }

    fun showMessage(message: String) {
        setEmptyMessage(message)
    }


    /**
     * Inner class, so it can read the adapter's lifecycle, mInterface and isReadOnly.
     */
    inner class MTSHomeItemViewHolder(val itemViewBinding: ItemMtsHomeBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        /**
         * Null when no countdown is running; startTimer replaces it and stopTimer clears it.
         */
        var counter: Counter? = null
        /**
         * Set only in bind; resumeTimer, updateState and the prize-list click all read it, so none
         * of them may run before the first bind.
         */
        lateinit var mtsListModel: MTSListModel

        /**
         * Backgrounds are set once per holder here. bind later replaces both skewed-view
         * backgrounds, and updateEntryFee replaces the btBuyOrPlay background.
         */
        init {
            itemViewBinding.leftSkewedView.background = createGradientDrawable(
                startColor = R.color.mts_skew_outer,
                endColor = com.cydeno.gt.R.color.mts_skew_inner,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            )
            itemViewBinding.btBuyOrPlay.background = createGradientDrawable(
                shape = 0,
                startColor = R.color.mts_cta_start,
                endColor = R.color.mts_cta_end,
                orientation = GradientDrawable.Orientation.BOTTOM_TOP,
                cornerRadius = 6f,
                strokeWidth = 1.5f,
                strokeColor = R.color.mts_cta_border
            )
            itemViewBinding.btPrizeList.background=createGradientDrawable(
                cornerRadius = 8f,
                strokeWidth = 0.5f,
                strokeColor = com.cydeno.baazi.R.color.prize_list_border
            )

            itemViewBinding.rightSkewedView.background = createGradientDrawable(
                startColor = com.cydeno.gt.R.color.mts_skew_inner,
                endColor = R.color.mts_skew_outer,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            )

            itemViewBinding.rightContainer.background = createGradientDrawable(
                startColor = R.color.mts_panel_start,
                endColor = R.color.mts_panel_end,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                gradientType = 0
            )

            itemViewBinding.joinedDetailsContainer.background = createGradientDrawable(
                startColor = R.color.mts_panel_start,
                endColor = R.color.mts_joined_panel_end,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            )

            // The listener reads mtsListModel at click time, so a recycled holder always reports
            // the row it is currently showing.
            itemViewBinding.btPrizeList.setCydenoClickListener {
                onPrizeListClick(it)
            }
        }

        /**
         * In read-only mode isJoined is already true here, because bind forces it before storing
         * the model.
         */
        private fun onPrizeListClick(view: View) {
            // Analytics and navigation both take isJoined from the bound model.
            val params = bundleOf(
                "is_joined" to mtsListModel.isJoined.toString(),
                "is_active" to (!isReadOnly).toString()
            )
            EventX.post(AnalyticsEvent("MTS_PRIZE_LIST_CTA_CLICKED", params))
            mInterface.openPrizeList(mtsListModel.tournamentId, isJoined = mtsListModel.isJoined)
        }

        /**
         * Each Counter tick passes the remaining time to updateState, so a row can become disabled
         * mid-countdown without a rebind.
         */
        fun onTimerTick(timeLeft: Long) {
            updateState(timeLeft)
        }

        /**
         * Runs on every tick while disabled; isGrayed keeps the filters from being rebuilt each
         * time until resetDisplay or bind clears it.
         */
        private fun showDisabledState() {
            itemViewBinding.ticketAmount.setGone()
            itemViewBinding.secondaryText.text = com.cydeno.gt.R.string.mts_cta_unavailable.getStringFromHelper()

            // The play listener is swapped for a toast while disabled; resetDisplay reinstalls the
            // play listener once the row is enabled again.
            itemViewBinding.btBuyOrPlay.setCydenoClickListener {
                showUnavailableMessage(it)
            }
            if (!isGrayed) {
                isGrayed = true
                // A saturation of 0 turns the image, CTA background and decor grayscale; one
                // filter instance is shared by all three.
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)
                val filter = ColorMatrixColorFilter(matrix)
                itemViewBinding.gameImage.colorFilter = filter
                itemViewBinding.btBuyOrPlay.background.colorFilter=filter
                itemViewBinding.ivTargetScoreDecor.colorFilter = filter

                itemViewBinding.tvTargetScore.setTextGradientResource(com.cydeno.gt.R.array.disabled_text_gradient)
                itemViewBinding.targetScore.setTextGradientResource(com.cydeno.gt.R.array.disabled_text_gradient)
            }
        }

        private fun showUnavailableMessage(v: View) {
            val message = com.cydeno.gt.R.string.mts_unavailable_message.getStringFromHelper()
            // Uses the application context, so the passed view plays no part in showing the toast.
            val context = BaseUI.application.applicationContext
            message.showShortToast(context)
        }

        /**
         * The model comes from the lambda built in resetDisplay, unlike the prize-list click,
         * which reads mtsListModel when tapped.
         */
        private fun onPlayClick(model: MTSListModel, adapter: MTSHomeAdapter, it: View) {
            val params = bundleOf(
                "is_joined" to model.isJoined.toString(),
                "is_active" to (!adapter.isReadOnly).toString(),
                "entry_fee" to model.ticketPrice,
            )
            EventX.post(AnalyticsEvent("MTS_PLAY_CLICKED", params))
            adapter.mInterface.onPlayRequested(model)
        }

        /**
         * A new Counter starts from mtsListModel.timeLeft as stored in the model, not from the
         * time that was left when the row detached.
         */
        fun resumeTimer() {
            startTimer(mtsListModel)
        }

        /**
         * True once the grayscale filters and disabled text gradients have been applied; bind and
         * resetDisplay clear it.
         */
        var isGrayed = false
        /**
         * The order matters: isJoined is forced before the model is stored, and updateState runs
         * last so the enabled or disabled look shows at once instead of after the first tick.
         */
        fun bind(data: MTSListModel) {
            if(isReadOnly){
                // This writes into the model object from the interface's list, so the change
                // persists beyond this bind.
                data.isJoined =true
            }
            mtsListModel = data
            itemViewBinding.apply {
                // Both skewed views take the model's gradient and replace the resource gradients
                // from init; the left one runs right to left, so the two mirror each other.
                rightSkewedView.background= GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    Constants.parseGradientColors(data.metaData.gradient)
                )
                leftSkewedView.background= GradientDrawable(
                    GradientDrawable.Orientation.RIGHT_LEFT,
                    Constants.parseGradientColors(data.metaData.gradient)
                )

                // Joined rows need at least one entry in metaData.gradient; the divider fades from
                // that color to fully transparent.
                if(data.isJoined) {
                    itemViewBinding.divider.background = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        Constants.parseGradientColors(
                            arrayListOf(
                                data.metaData.gradient[0],
                                "#00000000"
                            )
                        )
                    )
                }else{
                    itemViewBinding.divider.background=null
                }

                gameImage.loadImageLegacy(data.gameImageUrl)
                ivTargetScoreDecor.loadImageLegacy(data.metaData.lineImage)
                targetScore.text = data.targetScore
                topText.text = com.cydeno.gt.R.string.mts_players_count.getStringFromHelper(data.noOfPlayersString)
                bottomText.text = com.cydeno.gt.R.string.mts_winners_count.getStringFromHelper(data.noOfWinners)
                subtitleText.text = data.prizePool

                // Live rows get a countdown; read-only rows get the match start date and clock
                // time in countText and statusText.
                if (!isReadOnly) {
                    if (data.isJoined) {
                        itemViewBinding.tvJoinedView.setVisible()
                        itemViewBinding.entryFeeGroup.setVisible()
                        titleText.text = formatFloat(data.originalTicketPrize).formatCurrency()
                    } else {
                        itemViewBinding.entryFeeGroup.setInvisible()
                        itemViewBinding.tvJoinedView.setInvisible()
                    }

                    // startTimer cancels any earlier Counter, so rebinding a recycled holder
                    // leaves only one countdown writing to statusText.
                    startTimer(data)
                    itemViewBinding.countText.text = com.cydeno.gt.R.string.mts_count_label.getStringFromHelper()
                    // Only the row at adapter position 0 shows the tooltip, and only when it is
                    // neither joined nor free.
                    if (bindingAdapterPosition == 0 && !data.isJoined && !data.isFree) {
                        AudioTooltip.showTooltip(
                            itemViewBinding.btBuyOrPlay,
                            AudioTooltip.ToolTipType.MTS_ENTRY_FEE_CTA_CLICKED.type,
                            Gravity.BOTTOM,
                            lifecycle
                        )
                    }

                } else {
                    itemViewBinding.tvJoinedView.setInvisible()
                    itemViewBinding.entryFeeGroup.setVisible()
                    titleText.text = formatFloat(data.originalTicketPrize).formatCurrency()
                    countText.text =
                        TimeUtils.formatDateDayMonthYear(data.matchStartTime / 1000)
                    statusText.text = TimeUtils.formatClockTime(data.matchStartTime)
                }

                updateJoinedDetails(data = data)

                updateEntryFee(model = data)
                // A recycled holder may still have isGrayed set from its previous row. Clearing it
                // lets showDisabledState reapply the filters to this row.
                isGrayed = false


                // Only this branch sets the bonus label's visibility; updateEntryFee changes its
                // text and icon but never shows or hides it.
                if (data.bonus <= 0.0 || isReadOnly) {
                    tvUseBonus.setGone()
                } else {
                    tvUseBonus.setVisible()
                    tvUseBonus.text = com.cydeno.gt.R.string.mts_use_bonus.getStringFromHelper(data.bonus.formatAmountNoSymbol())
                }
                // In read-only mode this always takes the resetDisplay path.
                updateState(data.timeLeft)
            }
        }

        fun stopTimer() {
            counter?.cancel()
            counter = null
        }


        /**
         * Runs on every tick while the row is enabled. It reinstalls the play listener, removes
         * the grayscale filters, restores the model's text gradient and rebuilds the CTA
         * background through updateEntryFee.
         */
        fun resetDisplay(model: MTSListModel) {
            isGrayed = false
            itemViewBinding.btBuyOrPlay.setCydenoClickListener {
                onPlayClick(model, this@MTSHomeAdapter, it)
            }
            itemViewBinding.gameImage.colorFilter = null
            itemViewBinding.btBuyOrPlay.background.colorFilter = null
            itemViewBinding.ivTargetScoreDecor.colorFilter = null

            // Both score labels get the model's gradient back, replacing disabled_text_gradient.
            itemViewBinding.tvTargetScore.setTextGradientHexCode(
                Constants.parseGradientColors(
                    model.metaData.gradient
                )
            )
            itemViewBinding.targetScore.setTextGradientHexCode(
                Constants.parseGradientColors(
                    model.metaData.gradient
                )
            )
            updateEntryFee(model = model)
        }

        /**
         * Worked cases for an unjoined row: ticketPrice 0 shows only freeOfferTicketPriceText.
         * ticketPrice 20 with freeOfferApplicable and originalTicketPrize 50 shows the formatted
         * 50 in ticketAmount next to freeOfferTicketPriceText. ticketPrice 20 without the offer
         * shows the formatted originalTicketPrize as secondaryText.
         */
        fun updateEntryFee(model: MTSListModel) {
            if (model.isJoined) {
                itemViewBinding.ticketAmount.setGone()
                // A joined live row leaves secondaryText as it was; only read-only rows get the
                // joined label.
                if (isReadOnly) {
                    itemViewBinding.secondaryText.text = com.cydeno.gt.R.string.mts_joined.getStringFromHelper()
                }
            } else {
                // Free entry
                if (model.ticketPrice == 0.toFloat()) {
                    itemViewBinding.ticketAmount.setGone()
                    itemViewBinding.secondaryText.text = model.freeOfferTicketPriceText

                }
                // Discounted entry: the original price is shown struck through
                else if (model.ticketPrice > 0.toFloat() && model.freeOfferApplicable) {
                    itemViewBinding.ticketAmount.setVisible()
                    itemViewBinding.ticketAmount.text = formatFloat(model.originalTicketPrize).formatCurrency()
                    itemViewBinding.secondaryText.text = model.freeOfferTicketPriceText
                }
                // Regular entry
                else {
                    itemViewBinding.ticketAmount.setGone()
                    itemViewBinding.secondaryText.text = formatFloat(model.originalTicketPrize).formatCurrency()
                }
            }
            // The regular bonus icon, bonus text and CTA colours apply unless the row is unjoined
            // and has a free offer.
            if (!(model.freeOfferApplicable && !model.isJoined)) {
                itemViewBinding.tvUseBonus.setRemoteCompoundDrawables("no_land_support/ic_gift_yellow.png")
                itemViewBinding.tvUseBonus.text = com.cydeno.gt.R.string.mts_use_bonus.getStringFromHelper(model.bonus.formatAmountNoSymbol())
                itemViewBinding.btBuyOrPlay.background = createGradientDrawable(
                    shape = 0,
                    startColor = R.color.mts_cta_start,
                    endColor = R.color.mts_cta_end,
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP,
                    cornerRadius = 6f,
                    strokeWidth = 1.5f,
                    strokeColor = R.color.mts_cta_border
                )
            } else {
                // A 0 resource id leaves the top, right and bottom drawable slots empty.
                itemViewBinding.tvUseBonus.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_free_offer,
                    0,
                    0,
                    0
                )
                itemViewBinding.tvUseBonus.text = model.freeOfferDisplayText
                // Only fully free rows get the free_cta colours; other offer rows keep the regular
                // CTA gradient.
                if (model.isFree) {
                    itemViewBinding.btBuyOrPlay.background = createGradientDrawable(
                        shape = 0,
                        startColor = com.cydeno.uitoolkit.R.color.free_cta_start,
                        endColor = com.cydeno.uitoolkit.R.color.free_cta_end,
                        orientation = GradientDrawable.Orientation.BOTTOM_TOP,
                        cornerRadius = 6f,
                        strokeWidth = 1.5f,
                        strokeColor = com.cydeno.uitoolkit.R.color.free_cta_border,
                    )
                } else {
                    itemViewBinding.btBuyOrPlay.background = createGradientDrawable(
                        shape = 0,
                        startColor = R.color.mts_cta_start,
                        endColor = R.color.mts_cta_end,
                        orientation = GradientDrawable.Orientation.BOTTOM_TOP,
                        cornerRadius = 6f,
                        strokeWidth = 1.5f,
                        strokeColor = R.color.mts_cta_border
                    )
                }
            }

        }

        /**
         * isDisabledWithin decides from gameDisableTime, the current timeLeft and
         * disableOffsetTime. Read-only rows never take the disabled branch.
         */
        fun updateState(timeLeft: Long) {

            val isDisabled = TeamBattleAdapter.isDisabledWithin(
                mtsListModel.gameDisableTime,
                timeLeft,
                mtsListModel.disableOffsetTime
            )
            if (isDisabled && !isReadOnly) {
                showDisabledState()
            } else {
                resetDisplay(mtsListModel)
            }
        }

        /**
         * The old Counter is cancelled before a new one is built; otherwise two counters would
         * write to statusText and call updateState.
         */
        private fun startTimer(model: MTSListModel) {
            counter?.cancel()

            counter = Counter.Builder(model.timeLeft)
                .setTextView(itemViewBinding.statusText)
                .setCounterListener(object : Counter.CounterListener {
                    override fun onTick2(timeLeft: Long) {
                        onTimerTick(timeLeft)
                    }

                    // Nothing runs on finish, so the row keeps whatever state the last tick set.
                    override fun onFinish() {
                    }
                }).build()

            counter?.start()
        }

        /**
         * Score, rank and winnings are shown only for joined rows; unjoined rows hide the whole
         * container.
         */
        fun updateJoinedDetails(
            data: MTSListModel
        ) {
            if (data.isJoined) {
                itemViewBinding.joinedDetailsContainer.setVisible()
                itemViewBinding.extraText2.text = data.currentScore
                itemViewBinding.footerText.text = data.currentRank
                itemViewBinding.extraText.text = data.currentWinning
                // If winningAmountColor yields no value through orDefault, the text uses #54e652.
                itemViewBinding.extraText.setTextColor(parseColorOrDefault(data.winningAmountColor.orDefault("#54e652")))
            } else {
                itemViewBinding.joinedDetailsContainer.setGone()
            }
        }
    }
}
