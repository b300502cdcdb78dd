/*
 * Binds one team-battle tournament card in a RecyclerView from a TeamBattleListModel and keeps it
 * in step with a server-time countdown. bind runs its steps in a fixed order: sponsor image,
 * bonus, tags and details first. Then comes the unjoined or joined layout, which ends in
 * enableTournament, where clicks reach the listener, or in setRetryButton, where every action
 * shows a toast. startCountdown then ticks against ServerTime and can switch a live card into the
 * retry state once the disable window or the last three seconds begin. listenersBound, canJoin,
 * tooltipShown and the single countdownCounter are the state shared by these steps, and they
 * persist across rebinds of the same holder.
 */
package com.cydeno.gt.ui.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.velvonix.tictokgame.GlideApp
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
import com.velvonix.tictokgame.utils.getAmountText
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.invisible
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setRemoteBackground
import com.velvonix.tictokgame.utils.setRemoteCompoundDrawables
import com.velvonix.tictokgame.utils.showShortToast
import com.velvonix.tictokgame.utils.visible
import com.velvonix.tictokgame.view.tooltip.AudioTooltip
import com.cydeno.gt.model.TeamBattleListModel
import com.cydeno.gt.model.TournamentTeamState
import com.cydeno.gt.model.themes
import com.cydeno.gt.utils.Constants
import com.cydeno.gt.databinding.ItemTeamTournamentV3Binding
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.cydeno.uitoolkit.utils.autoSelectGradientPostLiveStage
import com.cydeno.uitoolkit.utils.enableRippleAndPop
import kotlinx.coroutines.launch
import kotlin.math.round

/**
 * The lifecycle drives the countdown ticker, the tooltips and the coroutines that build gradient
 * text. cardClickable decides whether the root view gets a click listener, in both the live and
 * the retry state.
 */
class BattleTeamViewHolderNew(
    val binding: ItemTeamTournamentV3Binding,
    private val listener: TeamBattleAdapterNew.TeamBattleInterface,
    private val lifecycle: Lifecycle,
    private val cardClickable: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Only enableTournament sets this, to true, and nothing in this class clears it, so after one
     * live bind it stays true for later binds of the same holder. The countdown tick reads it to
     * decide whether an unjoined card enters the retry state.
     */
    var canJoin = false
        private set
    /**
     * Guards setRetryButton so its listener swap runs once per switch. enableTournament and the
     * disable-window path in setJoinedState reset it to false so the next setRetryButton call goes
     * through.
     */
    private var listenersBound = false
    
    /**
     * The one ticker for this holder. startCountdown cancels the old one before storing a new one,
     * so two counters never write to dateText at once.
     */
    private var countdownCounter: Counter? = null
    
    /**
     * Set when a tooltip is shown and never reset, so a holder instance shows at most one tooltip
     * over its life, however often it is rebound.
     */
    private var tooltipShown = false

    /**
     * Corner radius for the joined-state divider gradient built in setJoinedState.
     */
    private val cornerRadius = getDimensionPx(R.dimen.L0)
    /**
     * Screen width in pixels minus a dimension, rounded to a whole value.
     */
    val cardWidth = round(getDisplayMetrics().widthPixels - getDimensionPx(com.cydeno.gt.R.dimen.v))
        
    /**
     * Two gradient layers, the second drawn over the first. The drawable is built once per holder
     * and given to the top tag view only while that view has no background.
     */
    private val tagBackground = LayerDrawable(
            arrayOf(
                createGradientDrawable(
                    shape = GradientDrawable.RECTANGLE,
                    startColorRes = R.color.P1,
                    centerColorRes = R.color.v1,
                    endColorRes = R.color.w1,
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP,
                    cornerRadius = 10f,
                    strokeWidth = 1f,
                    strokeColorRes = com.cydeno.gt.R.color.d,
                ),
                createGradientDrawable(
                    shape = GradientDrawable.RECTANGLE,
                    startColorRes = com.cydeno.gt.R.color.j,
                    centerColorRes = com.cydeno.gt.R.color.c,
                    endColorRes = com.cydeno.gt.R.color.b,
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                    cornerRadius = 10f,
                    strokeWidth = 1f,
                    strokeColorRes = com.cydeno.gt.R.color.d,
                ),
            ),
        )
    /**
     * The three play button backgrounds are built once per holder; setPlayButtonBackground swaps
     * between them on each bind instead of recreating them.
     */
    private val playButtonDefaultBackground = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            startColorRes = R.color.K0,
            endColorRes = R.color.v0,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            cornerRadius = 6f,
            strokeWidth = 1.5f,
            strokeColorRes = R.color.p1,
        )

    private val playButtonActiveBackground = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            startColorRes = com.cydeno.uitoolkit.R.color.z,
            endColorRes = com.cydeno.uitoolkit.R.color.q7,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            cornerRadius = 6f,
            strokeWidth = 1.5f,
            strokeColorRes = com.cydeno.uitoolkit.R.color.J5,
        )

    /**
     * Flat fill with a larger radius, chosen for a retry count of -2.
     */
    private val playButtonDisabledBackground = createGradientDrawable(
            solidColor = R.color.y,
            cornerRadius = 40f,
        )
        
    /**
     * Backgrounds that do not depend on the data are set once here, so bind only swaps the play
     * button background and the per-theme divider.
     */
    init {
        binding.dividerView.foreground = createGradientDrawable(
            solidColor = R.color.A2,
            cornerRadius = 6f,
            strokeWidth = 1f,
            strokeColorRes = R.color.X2,
        )
        binding.cardLayout.background = createGradientDrawable(
                startColorRes = R.color.x,
                endColorRes = R.color.t,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                topLeftRadius = 12f,
                topRightRadius = 12f,
                strokeWidth = 1f,
                strokeColorRes = R.color.a3,
                bottomLeftRadius = 0f,
                bottomRightRadius = 0f,
            )
        binding.tvHowToPlay.background = createGradientDrawable(
                cornerRadius = 4f,
                strokeWidth = 1f,
                strokeColorRes = R.color.X2,
            )
        // Same parameters as playButtonDefaultBackground but a separate instance;
        // setPlayButtonBackground replaces it on the first bind.
        binding.playBtn.background = createGradientDrawable(
                shape = GradientDrawable.RECTANGLE,
                startColorRes = R.color.K0,
                endColorRes = R.color.v0,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                cornerRadius = 6f,
                strokeWidth = 1.5f,
                strokeColorRes = R.color.p1,
            )
        binding.tvTournamentTagBottom.background = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            startColorRes = com.cydeno.gt.R.color.j,
            centerColorRes = com.cydeno.gt.R.color.c,
            endColorRes = com.cydeno.gt.R.color.b,
            orientation = GradientDrawable.Orientation.BOTTOM_TOP,
            topLeftRadius = 10f,
            topRightRadius = 10f,
            strokeWidth = 1f,
            strokeColorRes = com.cydeno.gt.R.color.d,
            bottomLeftRadius = 0f,
                bottomRightRadius = 0f,
        )
        binding.clBottomBar.setRemoteBackground("no_land_support/new_ww_item_bottom_bar.png", null)
        // The existing foreground is cleared before the ripple-and-pop effect is attached. The
        // effect is a 5% shrink that takes 80 ms on press and 160 ms on release.
        listOf(binding.tvHowToPlay, binding.playBtn, binding.btnJoinedRetry).forEach { view ->
            view.foreground = null
            enableRippleAndPop(
                view,
                rippleDrawable = com.cydeno.uitoolkit.R.drawable.bg_ripple_pop,
                scaleX = 0.95f,
                scaleY = 0.95f,
                downDuration = 80L,
                upDuration = 160L,
            )
        }
    }
    /**
     * Converts the remaining time to whole seconds by integer division and compares it with the
     * two second counts added together. Example: with disableTime 60 and offset 30, 89_999 ms
     * gives 89 s, and 89 < 90 is true; 90_000 ms gives 90 s, which is false. Any negative
     * remaining time is also true.
     */
    private fun isWithinDisableTime(
        disableTime: Int,
        remainingTimeInMillis: Long,
        disableOffsetTime: Int,
    ): Boolean {
        val remainingTime = remainingTimeInMillis / 1000
        return remainingTime < (disableTime + disableOffsetTime)
    }

    /**
     * Only the holder at adapter position 0, read at call time, shows a tooltip. Unjoined cards
     * point it at playBtn whether or not the free offer applies. Joined cards point it at
     * btnJoinedRetry only when the free offer applies, and joined cards without the offer get
     * none.
     */
    private fun showTooltip(isJoined: Boolean, freeOfferApplicable: Boolean) {
        if (!isJoined && !freeOfferApplicable && !tooltipShown) {
            if (absoluteAdapterPosition == 0) {
                tooltipShown = true
                AudioTooltip.showTooltip(
                    binding.playBtn,
                    AudioTooltip.ToolTipType.WORLD_WAR_TAB_OPEN.type,
                    Gravity.BOTTOM,
                    lifecycle
                )
            }
        } else if (isJoined && freeOfferApplicable && !tooltipShown) {
            if (absoluteAdapterPosition == 0) {
                tooltipShown = true
                AudioTooltip.showTooltip(
                    binding.btnJoinedRetry,
                    AudioTooltip.ToolTipType.WORLD_WAR_TAB_OPEN.type,
                    Gravity.BOTTOM,
                    lifecycle
                )
            }
        } else if (!isJoined && freeOfferApplicable && !tooltipShown) {
            if (absoluteAdapterPosition == 0) {
                tooltipShown = true
                AudioTooltip.showTooltip(
                    binding.playBtn,
                    AudioTooltip.ToolTipType.WORLD_WAR_TAB_OPEN.type,
                    Gravity.BOTTOM,
                    lifecycle
                )
            }
        }
    }

    /**
     * Hides the view for a joined card or for a bonus of zero or less. With the free offer it
     * shows the local icon and the given text at once. Otherwise it shows the remote gift icon and
     * builds the coloured amount text in a coroutine on the lifecycle scope, so that text is
     * assigned when the coroutine finishes. Both branches make the view visible.
     */
    private fun setBonusState(
        textView: CydenoTextView,
        bonus: Double,
        isJoined: Boolean,
        freeOfferApplicable: Boolean,
        displayText: String,
        playingCurrency: Int
    ) {
        if (bonus <= 0 || isJoined) {
            textView.gone()
        } else {
            if (freeOfferApplicable)  {
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.c1, 0, 0, 0)
                textView.text = displayText
            }
            else {
                textView.setRemoteCompoundDrawables("no_land_support/ic_gift_yellow.png")
                lifecycle.coroutineScope.launch {
                    textView.text = textView.autoSelectGradientPostLiveStage(
                        textToDisplay = textView.resources.getAmountText(bonus, playingCurrency),
                        startColor = ContextCompat.getColor(
                            textView.context,
                            com.cydeno.uitoolkit.R.color.q7
                        ),
                        endColor = ContextCompat.getColor(textView.context, com.cydeno.uitoolkit.R.color.r7)
                    ) }
            }
            textView.visible()
        }
    }

    /**
     * Plain show-or-hide for the bottom tag view. Unlike setTopTag, it leaves the background set
     * in init.
     */
    private fun setTopTagOrHide(tagView: CydenoTextView, tag: TeamBattleListModel.TeamBattleTag?) {
        if (tag != null) {
            tagView.visible()
            tagView.text = tag.tagText
        } else {
            tagView.gone()
        }
    }

    /**
     * Any running counter is cancelled and dropped first. A null state therefore just stops the
     * countdown and leaves the last date text in place.
     */
    private fun startCountdown(tournamentState: TeamBattleListModel?) {

        countdownCounter?.cancel()
        countdownCounter = null

        tournamentState ?: return
        // Remaining time is measured against server time, not the device clock. The text is
        // written once here so the card shows a value before the first tick.
        val millisRemaining = tournamentState.tourEndTime - ServerTime.serverTimeMillis
        binding.dateText.text = ConvertMillisToString.formatMillis(millisRemaining)
        val counter = Counter.Builder(millisRemaining)
            .setTextView(binding.dateText)
            .setLifecycle(lifecycle)
            .setCounterListener(object : Counter.CounterListener {
                // Each tick disables the card in two cases: an unjoined card that had been live
                // (canJoin) has entered the disable window, or any card has fewer than 3000 ms
                // left. Example: a joined card with 2_500 ms left matches only the second case.
                // The checks use the tournamentState captured at start, not a later bind.
                override fun onTick2(millisUntilFinished: Long) {
                    if (
                        (isWithinDisableTime(
                            tournamentState.gameDisableTime,
                            millisUntilFinished,
                            tournamentState.disableOffsetTime,
                        ) && !tournamentState.isJoined && canJoin) || millisUntilFinished < 3000
                    ) {
                        // mainLayout is written only when it changes. setRetryButton does nothing
                        // after its first run until listenersBound is reset, so repeated ticks
                        // repeat no work.
                        if (binding.mainLayout.disabled.not()) {
                            binding.mainLayout.disabled = true
                        }
                        setRetryButton(tournamentState)
                    }
                }

                override fun onFinish() {

                }
            })
            .build()
            .also { countdownCounter = it }
            .also { it.start() }

    }

    /**
     * Lays out the card for the unjoined or joined case and finishes by wiring either live or
     * retry listeners. Both branches set the same margins because a recycled holder keeps the
     * previous card's layout params.
     */
    private fun setJoinedState(data: TeamBattleListModel) {
        if (!data.isJoined) {
            binding.grpJoinedTeamCard.gone()
            binding.grpUnjoinedTeamCard.visible()
            binding.ivSlantImage.gone()
            binding.tvWinUpto.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = dpToPx(16f).toInt()
            }
            binding.clGameIconAndTags.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomMargin = dpToPx(0f).toInt()
            }

            // There are three ticket price cases. Exactly 0 shows only the free offer text. A
            // positive price with the free offer shows the price in stvFreeTicketAmount plus the
            // free offer text. Anything else, a negative price included, hides that view and
            // passes the price to howToPlayText's gradient helper. Example: price 10f with no
            // offer gives the currency string followed by 10.0.
            if (data.ticketPrice == 0f) {
                binding.stvFreeTicketAmount.gone()
                binding.howToPlayText.text = data.freeOfferTicketPriceText
            } else if (data.ticketPrice > 0f && data.freeOfferApplicable) {
                binding.stvFreeTicketAmount.visible()
                lifecycle.coroutineScope.launch {
                    // Start and end use the same colour resource, so the amount is drawn in a
                    // single colour.
                    binding.stvFreeTicketAmount.text =
                        binding.stvFreeTicketAmount.autoSelectGradientPostLiveStage(
                            textToDisplay = "${binding.root.resources.getString(com.cydeno.gt.R.string.currency)}${data.ticketPrice}",
                            startColor = ContextCompat.getColor(
                                binding.stvFreeTicketAmount.context,
                                com.cydeno.uitoolkit.R.color.y1
                            ),
                            endColor = ContextCompat.getColor(
                                binding.stvFreeTicketAmount.context,
                                com.cydeno.uitoolkit.R.color.y1
                            )
                        )

                }
                binding.howToPlayText.text = data.freeOfferTicketPriceText
            } else {
                binding.stvFreeTicketAmount.gone()
                lifecycle.coroutineScope.launch {
                    binding.howToPlayText.autoSelectGradientPostLiveStage(
                        textToDisplay = "${binding.root.resources.getString(com.cydeno.gt.R.string.currency)}${data.ticketPrice}",
                        startColor = ContextCompat.getColor(
                            binding.howToPlayText.context,
                            com.cydeno.uitoolkit.R.color.q7
                        ),
                        endColor = ContextCompat.getColor(binding.howToPlayText.context, com.cydeno.uitoolkit.R.color.r7)
                    )
                }
            }

            // The window is checked once, at bind time, against server time. listenersBound is
            // cleared first so a retry state left by an earlier bind of this holder does not make
            // setRetryButton return early.
            if (isWithinDisableTime(
                    data.gameDisableTime,
                    data.tourEndTime - ServerTime.serverTimeMillis,
                    data.disableOffsetTime
                )
            ) {
                listenersBound = false
                setRetryButton(data)
            } else {
                enableTournament(data)
            }
        } else {
            binding.grpJoinedTeamCard.visible()
            binding.grpUnjoinedTeamCard.gone()
            binding.tvWinUpto.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = dpToPx(10f).toInt()
            }
            binding.clGameIconAndTags.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomMargin = dpToPx(36f).toInt()
            }
            binding.vJoinedTeamBgSunRays.gone()
            // Every image and the team name come from the themes map by themeId. A missing entry
            // passes null image URLs and an empty team name.
            val theme = data.themeId
            loadImageWithListener(binding.ivSlantImage, themes[theme]?.smallSlantCardImage, true)
            binding.ivSlantImage.visible()
            loadImageWithListener(binding.ivTeamJoined, themes[theme]?.teamIconLeft, true)

            binding.countText.text =
                getStringFromHelper(com.cydeno.gt.R.string.o0, themes[theme]?.teamName.orEmpty())

            // The divider background is replaced only when the theme has a lostGradient; otherwise
            // the view keeps whatever background it already had.
            themes[theme]?.lostGradient?.let {
                val dividerDrawable = GradientDrawable(
                    GradientDrawable.Orientation.RIGHT_LEFT, Constants.parseGradientColors(it)
                ).apply {
                    cornerRadius = this@BattleTeamViewHolderNew.cornerRadius
                }
                binding.dividerView.background = dividerDrawable
            }

            binding.tvYourScore.visible()
            // The bottom bar is shown only when scoreInfo is present; bind hid it beforehand. A
            // LOOSE winning state gives the score difference one colour, and every other state
            // gives it another.
            data.scoreInfo?.let { scoreInfo ->

                binding.tvYourScoreValue.text = scoreInfo.userScoreValue
                binding.tvYourScore.text = scoreInfo.userScoreTitle
                binding.tvTotalScoreValue.text = scoreInfo.teamScoreValue
                binding.tvTotalScore.text = scoreInfo.teamScoreTitle
                setAheadByState(
                    race = scoreInfo.scoreDiffTitle,
                    colorResId = if (TournamentTeamState.fromType(scoreInfo.teamWinningState) == TournamentTeamState.LOOSE) com.cydeno.uitoolkit.R.color.A8 else R.color.U0,
                    subtitle = scoreInfo.scoreDiffValue
                )
                binding.clBottomBar.visible()
            } ?: binding.clBottomBar.gone()

            // Null retry counts are passed as 0.
            Constants.getPlayButtonText(
                data.noOfRetryLeft ?: 0,
                data.ticketPrice,
                binding.btnJoinedRetry,
                data.totalRetries ?: 0,
                data.playingCurrency
            )
            // This branch does not check the disable window. For a joined card only the countdown
            // tick can switch to retry, and it does so in the last 3000 ms.
            enableTournament(data)
        }
    }

    /**
     * A retry count of exactly -2 selects the disabled background. Any other value, null included,
     * picks the active or the default background by isPlayButtonBlue.
     */
    private fun setPlayButtonBackground(data: TeamBattleListModel) {
        when (data.noOfRetryLeft) {
            -2 -> {
                binding.playBtn.background = playButtonDisabledBackground
            }

            else -> {
                if (data.isPlayButtonBlue) {
                    binding.playBtn.background = playButtonActiveBackground
                } else {
                    binding.playBtn.background = playButtonDefaultBackground
                }
            }
        }
    }

    /**
     * The label and the value always get the same colour.
     */
    private fun setAheadByState(race: String, colorResId: Int, subtitle: String) {
        binding.tvAheadByValue.text = subtitle
        binding.tvAheadByValue.setTextColor(getColorCompat(colorResId))
        binding.tvAheadBy.setTextColor(getColorCompat(colorResId))
        binding.tvAheadBy.text = race
    }


    /**
     * With no URL the image is hidden and the card background sits at top margin 0. With a URL the
     * background is first pulled up under the image and the image is clipped to rounded top
     * corners; a failed load hides the image and restores margin 0. CustomViewTarget keeps the
     * request on the view, so a later load into the same view replaces this one.
     */
    private fun setSponsorImage(imageView:androidx.appcompat.widget.AppCompatImageView,imageUrl:String?){
            if (imageUrl.isNullOrEmpty()) {
                imageView.gone()
                setCardBgTopMargin(true)
            } else {
                setCardBgTopMargin(false)
                imageView.visible()
                imageView.clipToOutline = true
                imageView.outlineProvider = TopCornersCurvedOutlineProvider(getDimensionPx(R.dimen.y1))
                GlideApp.with(imageView.context).asBitmap().load(imageUrl)
                    .into(object : CustomViewTarget<AppCompatImageView, Bitmap>(imageView) {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            imageView.setImageBitmap(resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            imageView.gone()
                            setCardBgTopMargin(true)
                        }

                        override fun onResourceCleared(placeholder: Drawable?) {
                        }
                    })
            }
    }

    /**
     * Fills the top tag. The shared tagBackground is applied only while the view has no
     * background, so it is not reassigned on each bind.
     */
    private fun setTopTag(tagView: CydenoTextView, tag: TeamBattleListModel.TeamBattleTag?) {
        if (tag != null) {
            if(tagView.getBackground() == null){
                tagView.background = tagBackground
            }
            tagView.visible()
            tagView.text = tag.tagText
        } else {
            tagView.gone()
        }
    }

    private fun setCtaLockVisible(visible: Boolean) {
        if (visible) binding.ivCtaLock.visible() else binding.ivCtaLock.gone()
    }

    /**
     * When there is an image, the card background gets a negative top margin equal to dimension D,
     * cut to whole pixels before it is negated. Example: 24.6 px gives -24. Without an image the
     * margin is 0.
     */
    internal fun setCardBgTopMargin(noImage:Boolean) {
        if(!noImage){
            binding.vCardBg.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = getDimensionPx(R.dimen.D).toInt() * -1
            }
        }else{
            binding.vCardBg.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = 0
            }
        }
    }
    fun bindFromList(teamBattleList: List<TeamBattleListModel>?) {
        // A null list or an out-of-range position stops the countdown. Only the countdown is
        // restarted, and the rest of the card keeps its current bind.
        startCountdown(teamBattleList?.getOrNull(bindingAdapterPosition))
    }

    /**
     * A null model leaves the card as it is. The bottom bar is hidden before setJoinedState may
     * show it again. setJoinedState runs before startCountdown so that canJoin and listenersBound
     * are already set when the first tick reads them.
     */
    fun bind(data: TeamBattleListModel?) {

        data ?: return
        binding.clBottomBar.gone()

        setSponsorImage(binding.ivSponsorImage,data.sponsorImageUrl)
        setBonusState(binding.tvUseBonus, data.bonus,data.isJoined,data.freeOfferApplicable,data.freeOfferDisplayText,data.playingCurrency)
        // The top tag view takes bottomTag, and the bottom tag view takes tag.
        setTopTag(binding.tvTournamentTagTop,data.bottomTag)
        setTopTagOrHide(binding.tvTournamentTagBottom, data.tag)

        setTournamentDetails(data)
        setJoinedState(data)
        startCountdown(data)
        showTooltip(data.isJoined, data.freeOfferApplicable)
        setPlayButtonBackground(data)
        // The lock shows whenever a pass purchase is attached, the same condition that sends
        // clicks in enableTournament to onPassPurchased.
        setCtaLockVisible(visible = data.zoPassPurchaseInfo != null)
    }

    /**
     * The prize gradient is built in a coroutine on the lifecycle scope. The how-to-play link is
     * made invisible rather than gone, so it keeps its space. Its listener is cleared so a
     * recycled view does not keep the previous gameId.
     */
    private fun setTournamentDetails(data: TeamBattleListModel) {

        binding.tvWinUpto.text = data.prizePoolTitle
        lifecycle.coroutineScope.launch {
            binding.prizeText.autoSelectGradientPostLiveStage(
                textToDisplay = data.prizePoolText,
                startColor = ContextCompat.getColor(binding.prizeText.context, com.cydeno.uitoolkit.R.color.u7),
                endColor = ContextCompat.getColor(binding.prizeText.context, com.cydeno.uitoolkit.R.color.v7)
            )
        }
        loadImageWithListener(
            binding.ivGameIcon,
            data.gameImageUrl
        )
        
        if (data.showNoOfPlayersStringOnMatchCard) {
            binding.tvPeopleCount.text = data.noOfPlayersString
            binding.tvPeopleCount.visible()
            binding.ivPeopleCount.visible()
        } else {
            binding.tvPeopleCount.gone()
            binding.ivPeopleCount.gone()
        }

        binding.entryFeeText.text = getStringFromHelper(com.cydeno.gt.R.string.s0)
        if (data.isTeamDetailVisible) {
            binding.tvHowToPlay.setCydenoClickListener {
                listener.onPositionClicked(data.gameId)
            }
            binding.tvHowToPlay.visible()
        } else {
            binding.tvHowToPlay.setCydenoClickListener(null)
            binding.tvHowToPlay.invisible()
        }

    }

    /**
     * Stops and drops the ticker; with no counter it does nothing.
     */
    fun cancelCountdown() {
        countdownCounter?.cancel()
        countdownCounter = null
    }

    /**
     * Clears the foregrounds of the three views that init set up, then stops the countdown.
     */
    fun resetViews() {
        listOf(binding.tvHowToPlay, binding.playBtn, binding.btnJoinedRetry).forEach { view ->
            view.foreground = null
        }
        cancelCountdown()
    }

    /**
     * Puts the card into the state where every action shows the u0 toast. If this has already run
     * since the last reset of listenersBound, it returns at once. Unjoined cards blank and hide
     * the free ticket amount, keeping its space, and show the A0 text in howToPlayText; joined
     * cards show A0 on the retry button.
     */
    private fun setRetryButton(tournament: TeamBattleListModel) {
        if (listenersBound) return
        
        if (tournament.isJoined)
            binding.btnJoinedRetry.text = getStringFromHelper(com.cydeno.gt.R.string.A0)
        else binding.stvFreeTicketAmount.run {
            text = ""
            invisible()
            binding.howToPlayText.text = getStringFromHelper(com.cydeno.gt.R.string.A0)
        }

        if (tournament.isJoined) {

            binding.btnJoinedRetry.setCydenoClickListener {
                getStringFromHelper(com.cydeno.gt.R.string.u0).showShortToast(context = binding.root.context)
            }
        } else {
            binding.playBtn.setCydenoClickListener {
                getStringFromHelper(com.cydeno.gt.R.string.u0).showShortToast(context = binding.root.context)
            }
            binding.playBtn.visible()
        }

        // When cardClickable is false, no code here or in enableTournament gives the root a
        // listener. The game icon and both tags lose their listeners in either case.
        if (cardClickable) binding.root.setCydenoClickListener {
            getStringFromHelper(com.cydeno.gt.R.string.u0).showShortToast(context = binding.root.context)
        }
        listOf(binding.ivGameIcon, binding.tvTournamentTagTop, binding.tvTournamentTagBottom).forEach { it.setCydenoClickListener(null) }
        listenersBound = true
    }
    /**
     * Makes the card live. It clears listenersBound so the countdown can later switch the card to
     * retry, sets canJoin, and re-enables mainLayout after a previous bind or tick disabled it.
     * Every live click goes to onPassPurchased, with the tournament id as a string, when
     * zoPassPurchaseInfo is present, and to onTeamClicked otherwise. The lambdas capture the model
     * from this bind.
     */
    private fun enableTournament(tournament: TeamBattleListModel) {

        listenersBound = false
        canJoin = true
        if (cardClickable) {
            binding.root.setCydenoClickListener {
                if (tournament.zoPassPurchaseInfo != null) {
                    listener.onPassPurchased(
                        tournament.tournamentId.toString(),
                        tournament.zoPassPurchaseInfo
                    )
                } else {
                    listener.onTeamClicked(tournament)
                }
            }
        } else {
            binding.root.setCydenoClickListener(null)
        }

        // The game icon and both tags share one routing. Taps on an unjoined card also post a
        // join-attempt analytics event.
        if (tournament.isGameIconClickable) {
            listOf(binding.ivGameIcon, binding.tvTournamentTagTop, binding.tvTournamentTagBottom).forEach { view ->
                view.setCydenoClickListener {
                    if (!tournament.isJoined) {
                        EventX.post(AnalyticsEvent("ww_join_attempt_game_icon"))
                    }
                    if (tournament.zoPassPurchaseInfo != null) {
                        listener.onPassPurchased(
                            tournament.tournamentId.toString(),
                            tournament.zoPassPurchaseInfo
                        )
                    } else {
                        listener.onTeamClicked(tournament)
                    }
                }
            }
        } else {
            listOf(binding.ivGameIcon, binding.tvTournamentTagTop, binding.tvTournamentTagBottom).forEach { view ->
                view.setCydenoClickListener(null)
            }
        }
        binding.mainLayout.disabled = false

        // Joined cards show all six score views again and refresh the retry button text.
        if (tournament.isJoined) {
            
            binding.btnJoinedRetry.setCydenoClickListener {
                if (tournament.zoPassPurchaseInfo != null) {
                    listener.onPassPurchased(
                        tournament.tournamentId.toString(),
                        tournament.zoPassPurchaseInfo
                    )
                } else {
                    listener.onTeamClicked(tournament)
                }
            }
            binding.tvTotalScore.visible()
            binding.tvTotalScoreValue.visible()
            binding.tvYourScore.visible()
            binding.tvYourScoreValue.visible()
            binding.tvAheadBy.visible()
            binding.tvAheadByValue.visible()
            Constants.getPlayButtonText(
                tournament.noOfRetryLeft ?: 0,
                tournament.ticketPrice,
                binding.btnJoinedRetry,
                tournament.totalRetries ?: 0,
                tournament.playingCurrency
            )
        } else {
            // Taps on the play button post WW_Join_Attempt before routing.
            binding.playBtn.setCydenoClickListener {
                EventX.post(AnalyticsEvent("WW_Join_Attempt"))
                if (tournament.zoPassPurchaseInfo != null) {
                    listener.onPassPurchased(
                        tournament.tournamentId.toString(),
                        tournament.zoPassPurchaseInfo
                    )
                } else {
                    listener.onTeamClicked(tournament)
                }
            }
            // Same three price cases as in setJoinedState, except that here the free offer text
            // gets a trailing space.
            if (tournament.ticketPrice == 0f) {
                binding.stvFreeTicketAmount.gone()
                binding.howToPlayText.text = tournament.freeOfferTicketPriceText + " "
            } else if (tournament.ticketPrice > 0 && tournament.freeOfferApplicable) {
                binding.stvFreeTicketAmount.visible()
                lifecycle.coroutineScope.launch {
                    binding.stvFreeTicketAmount.text =
                        binding.stvFreeTicketAmount.autoSelectGradientPostLiveStage(
                            textToDisplay = "${binding.root.resources.getString(com.cydeno.gt.R.string.currency)}${tournament.ticketPrice}",
                            startColor = ContextCompat.getColor(
                                binding.stvFreeTicketAmount.context,
                                com.cydeno.uitoolkit.R.color.y1
                            ),
                            endColor = ContextCompat.getColor(
                                binding.stvFreeTicketAmount.context,
                                com.cydeno.uitoolkit.R.color.y1
                            )
                        )

                }
                binding.howToPlayText.text = tournament.freeOfferTicketPriceText + " "
            } else {
                binding.stvFreeTicketAmount.gone()
                lifecycle.coroutineScope.launch {
                    binding.howToPlayText.autoSelectGradientPostLiveStage(
                        textToDisplay = "${binding.root.resources.getString(com.cydeno.gt.R.string.currency)}${tournament.ticketPrice}",
                        startColor = ContextCompat.getColor(
                            binding.howToPlayText.context,
                            com.cydeno.uitoolkit.R.color.q7
                        ),
                        endColor = ContextCompat.getColor(binding.howToPlayText.context, com.cydeno.uitoolkit.R.color.r7)
                    )
                }
            }
        }
    }

}
