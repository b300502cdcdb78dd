/*
 * A RecyclerView view holder that draws one tournament card for an unregistered user. It fills the
 * card's images, texts, tag and play-button backgrounds from TournamentData. Once the entry freeze
 * time has passed on the server clock, it switches the card to a greyed-out, unclickable state.
 * bindTournament does the full bind and calls setupCounterView, while bindTimerInfo re-runs only
 * the timer part. The counter and disabledApplied fields persist across binds of this recycled
 * holder, so each bind must reset whatever the previous item left behind.
 */
package com.cydeno.arena.ui.adapters

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.format.DateUtils
import android.util.TypedValue
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.show
import com.velvonix.tictokgame.utils.loadUrlIntoImage
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.cydeno.arena.data.TimerInfo
import com.cydeno.arena.data.TournamentData
import com.cydeno.arena.databinding.ItemArenaHomeCardsUnregisteredBinding
import com.cydeno.arena.ui.customShapes.CardLeftTrapeziumDrawable
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable

class UnregisterFlowViewHolder(
    val binding: ItemArenaHomeCardsUnregisteredBinding,
    private val adaptInterface: ArenaListingRecyclerViewAdapter.ArenaListingInterface,
    private val lifecycle: Lifecycle
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The only countdown this holder owns. setupCounterView cancels it before building a new one,
     * and cancelCounter stops it and drops it.
     */
    private var counter: Counter? = null
    /**
     * Set to true once showUnavailableState has applied the greyscale filter and disabled the play
     * button. It keeps the ticking counter from reapplying them on every tick.
     */
    private var disabledApplied = false

    /**
     * Builds the backgrounds once per holder. playBtn gets a GradientBorderDrawable so that
     * bindTournament can recolor it in place through update().
     */
    init {
        binding.dottedBg.background = createGradientDrawable(radius = 10.0f)
        binding.playBtn.background = GradientBorderDrawable(
            backgroundGradientColors = intArrayOf(getColorCompat(R.color.p3), getColorCompat(R.color.x4)),
            backgroundGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
            borderGradientColors = intArrayOf(getColorCompat(R.color.Tc), getColorCompat(R.color.Tc)),
            borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Q),
            borderWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.L0)
        )
    }

    /**
     * Expects the holder to have a valid adapterPosition. With NO_POSITION (-1), the list lookup
     * throws instead of binding.
     */
    fun bindTimerInfo(tournamentList: ArrayList<TournamentData>) {
        val data = tournamentList[adapterPosition]
        setupCounterView(data.timerInfo)
    }

    /**
     * Full bind of one card. It ends by choosing between the available and unavailable states
     * using entryFreezeTime against server time.
     */
    fun bindTournament(data: TournamentData) {
        // Set up card outline
        binding.cardLayout.apply {
            // Makes the card's contents clip to the curved outline supplied just below.
            clipToOutline = true
            outlineProvider = CurvedOutlineProvider(
                radius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.x1)
            )
        }
        binding.gameImage.loadUrlIntoImage(data.assets.gameAsset.imageUrl)
        binding.entryFeeText.text = data.prizePoolInfo.entryFee
        binding.prizeText.text = data.prizePoolInfo.prize

        binding.valueText.text = data.firstPrizeInfo.value
        binding.amountText.text = data.firstPrizeInfo.amount

        // Bottom tag text
        binding.bottomTagText.text = data.assets.gameAsset.tag?.tagText
        binding.groupPeopleView.loadUrlIntoImage(data.participants.imageUrl)
        // Shows joined over total, for example joined 12 and total 50 give "12/50".
        binding.footerText.text =
            "${data.participants.joined}/${data.participants.total}"
        setupCounterView(data.timerInfo)
        binding.highlightView.background =
            CardLeftTrapeziumDrawable(
                backgroundGradientColors = data.assets.gameAsset.colors,
                cornerRadius = getDimensionPx(com.cydeno.baazi.R.dimen.d)
            )

        binding.dottedBg.loadUrlIntoImage(
            imageUrl = data.assets.dottedAsset.imageUrl,
            isBtmBg = true
        )
        // A tag with its own gradient gets a single gradient drawable. Otherwise a fixed
        // three-layer default background is used.
        if (data.assets.gameAsset.tag?.gradient != null) {
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                Constants.toGradientColors(data.assets.gameAsset.tag!!.gradient!!)
            ).apply {
                // The values are x/y radius pairs for top-left, top-right, bottom-right and
                // bottom-left, so only the two bottom corners are rounded by 20px.
                cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 20f, 20f, 20f, 20f)
                // The stroke color is the tag gradient's first entry, parsed through
                // parseColorOrDefault.
                setStroke(
                    getDimensionPx(com.velvonix.tictokgame.core.R.dimen.w1).toInt(),
                    data.assets.gameAsset.tag!!.gradient!![0].parseColorOrDefault()
                )
            }
            binding.bottomTagText.background = gradientDrawable
        } else {
            // LayerDrawable draws these in array order, each above the one before. All three share
            // the same 6f top corners, so the layers line up.
            val tagLayers = arrayOf(
                createGradientDrawable(
                    topLeftRadius = 6f,
                    topRightRadius = 6f,
                    startColorRes = com.velvonix.tictokgame.core.R.color.o2,
                    endColorRes = com.velvonix.tictokgame.core.R.color.p2,
                    strokeWidth = 0,
                    innerRadiusRatio = 1f,
                    thicknessRatio = 1f,
                    widthRatio = 1f,
                    heightRatio = 1f
                ),
                createGradientDrawable(
                    topLeftRadius = 6f,
                    topRightRadius = 6f,
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                    startColorRes = com.velvonix.tictokgame.core.R.color.O1,
                    centerColorRes = com.velvonix.tictokgame.core.R.color.v1,
                    endColorRes = com.velvonix.tictokgame.core.R.color.w1,
                    strokeWidth = 0
                ),
                createGradientDrawable(
                    topLeftRadius = 6f,
                    topRightRadius = 6f,
                    startColorRes = R.color.K3,
                    centerColorRes = com.velvonix.tictokgame.core.R.color.L1,
                    endColorRes = com.velvonix.tictokgame.core.R.color.D1,
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                    strokeWidth = 0
                )
            )
            binding.bottomTagText.background = LayerDrawable(tagLayers)
        }
        // Only the top padding changes, to the same dimen used for the highlight corner radius.
        // The other three sides keep their current values.
        binding.bottomTagText.setPadding(
            binding.bottomTagText.paddingLeft,
            getDimensionPx(com.cydeno.baazi.R.dimen.d).toInt(),
            binding.bottomTagText.paddingRight,
            binding.bottomTagText.paddingBottom
        )

        // Both branches recolor the shared playBtn drawable. Because the holder is recycled, each
        // bind has to restore the colors the other branch may have applied.
        if (data.amountInfo.isFree) {
            binding.freeTicketAmount.show()
            binding.freeTicketAmount.text = data.amountInfo.amount.formatAmount()
            binding.discountText.text = data.amountInfo.discountText
            // Update background - cast to GradientBorderDrawable and update
            val disableBg = binding.playBtn.background
            // The drawable is updated only while it is still the GradientBorderDrawable from init.
            // Any other background is left untouched.
            if (disableBg is GradientBorderDrawable) {
                disableBg.update(
                    backgroundGradientColors = intArrayOf(
                        getColorCompat(R.color.z),
                        getColorCompat(R.color.q7)
                    ),
                    backgroundGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                    borderGradientColors = intArrayOf(
                        getColorCompat(com.velvonix.tictokgame.core.R.color.l),
                        getColorCompat(com.velvonix.tictokgame.core.R.color.j0)
                    ),
                    borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                    cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Q),
                    borderWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.L0)
                )
            }
            binding.giftBox.show()
            binding.bonusText.show()
            binding.bonusText.text = data.amountInfo.bonusText
            binding.giftBox.setBackgroundResource(com.cydeno.arena.R.drawable.h)
        } else {
            binding.freeTicketAmount.gone()
            // For paid entry the formatted amount goes into discountText, and the free-ticket
            // amount is hidden.
            binding.discountText.text = data.amountInfo.amount.formatAmount()
            val disableBg = binding.playBtn.background
            if (disableBg is GradientBorderDrawable) {
                disableBg.update(
                    backgroundGradientColors = intArrayOf(
                        getColorCompat(R.color.p3),
                        getColorCompat(R.color.x4)
                    ),
                    backgroundGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                    borderGradientColors = intArrayOf(
                        getColorCompat(R.color.Tc),
                        getColorCompat(R.color.Tc)
                    ),
                    borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                    cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Q),
                    borderWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.L0)
                )
            }

            // The gift box and bonus text appear only for a strictly positive bonus. An amount of
            // 0.0 hides both.
            if (data.amountInfo.bonusAmount > 0.0) {
                binding.giftBox.show()
                binding.bonusText.show()
                binding.bonusText.text = getStringFromHelper(
                    com.velvonix.tictokgame.core.R.string.r4,
                    data.amountInfo.bonusAmount.formatAmount()
                )
                binding.giftBox.setBackgroundResource(com.cydeno.arena.R.drawable.j)
            } else {
                binding.giftBox.gone()
                binding.bonusText.gone()
            }
        }

        // Compared with server time rather than the device clock, so a freeze time equal to now
        // already counts as closed. The flag is cleared first so showUnavailableState always
        // applies greyscale, even if the previous item on this holder had already set it.
        if (data.timerInfo.entryFreezeTime <= ServerTime.getCurrentServerTime()) {
            disabledApplied = false
            showUnavailableState()
        } else {
            // Click handlers are attached only in the available branch. showUnavailableState
            // clears both, either here or later from a counter tick.
            binding.playBtn.setCydenoClickListener {
                // The position is read when the click happens, not at bind time, so it reflects
                // any moves since the bind.
                adaptInterface.onTournamentClick(data, adapterPosition)
            }
            binding.root.setCydenoClickListener {
                adaptInterface.onStatusAction(data.tournamentId, bindingAdapterPosition)
            }
            // A saturation of 1 leaves colors unchanged. This removes any greyscale a previous
            // unavailable item left on the recycled gameImage.
            val colorFilter = ColorMatrix().apply { setSaturation(1f) }
            val colorFilterApplied = ColorMatrixColorFilter(colorFilter)
            binding.playBtn.setDisabled(false)
            binding.gameImage.colorFilter = colorFilterApplied
        }
    }

    fun cancelCounter() {
        counter?.cancel()
        counter = null
    }

    /**
     * While startTimerAt is still ahead of server time, the card shows a static start date and
     * clock time. After that, it runs a live countdown to startTime in statusText.
     */
    private fun setupCounterView(info: TimerInfo) {
        val timer = info.startTimerAt
        if (timer >= ServerTime.getCurrentServerTime()) {
            // DateUtils.isToday takes milliseconds. formatDateDayMonth is given seconds (startTime
            // / 1000), while formatClockTime receives the raw startTime.
            val startDate = if (DateUtils.isToday(info.startTime)) {
                getStringFromHelper(com.cydeno.arena.R.string.g0)
            } else {
                TimeUtils.formatDateDayMonth(info.startTime / 1000)
            }
            val startTime = "$startDate | ${TimeUtils.formatClockTime(info.startTime)}"
            binding.statusText.text = startTime
            binding.timerText.text = getStringFromHelper(com.cydeno.arena.R.string.f0)
            binding.statusText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            binding.statusText.setTextColor(getColorCompat(R.color.Cc))
        } else {
            binding.timerText.text = getStringFromHelper(com.cydeno.arena.R.string.b0)
            binding.statusText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
            binding.statusText.setTextColor(getColorCompat(R.color.Ua))
            // Remaining time in milliseconds, for example a start 10 minutes after server now
            // gives 600000.
            val time = info.startTime.minus(ServerTime.getCurrentServerTime())
            // The old counter is stopped before being replaced, so two counters never write to the
            // same statusText.
            counter?.cancel()
            counter = Counter.Builder(time).setTextView(binding.statusText)
                .setLifecycle(lifecycle)
                .setCounterListener(object : Counter.CounterListener {
                    // Each tick re-checks the freeze time, so the card turns unavailable
                    // mid-countdown without a rebind. While entry is still open, the flag is
                    // cleared so a later freeze applies greyscale again.
                    override fun onTick2(millis: Long) {
                        if (info.entryFreezeTime <= ServerTime.getCurrentServerTime()) {
                            showUnavailableState()
                        } else if (disabledApplied) {
                            disabledApplied = false
                        }
                    }

                    // Nothing happens at the end of the countdown. statusText keeps whatever the
                    // counter last wrote.
                    override fun onFinish() {

                    }
                }).build()
            counter?.start()
        }
    }

    /**
     * The texts and listener clearing run on every call, including every tick after the freeze.
     * The greyscale and button disabling run only when disabledApplied is false.
     */
    private fun showUnavailableState() {
        binding.discountText.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.W)
        binding.freeTicketAmount.gone()
        binding.statusText.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.L3)
        // Clears the standard click listeners on both the root and the play button, so the card
        // stops taking taps.
        binding.root.setOnClickListener(null)
        binding.playBtn.setOnClickListener(null)
        binding.timerText.text = getStringFromHelper(com.cydeno.arena.R.string.f0)
        if (!disabledApplied) {
            disabledApplied = true
            val colorFilter = ColorMatrix()
            // A saturation of 0 turns the game image to greyscale.
            colorFilter.setSaturation(0f)
            val colorFilterApplied = ColorMatrixColorFilter(colorFilter)
            binding.playBtn.setDisabled(true)
            binding.gameImage.colorFilter = colorFilterApplied
        }
    }
}
