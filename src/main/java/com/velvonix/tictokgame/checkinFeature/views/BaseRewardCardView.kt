/*
 * Base Android card view that draws one daily check-in reward in one of six states: upgraded, not
 * available, locked, available, claimed or inactive. Subclasses supply the view holder, card type,
 * aspect ratio, icon binding, center background and enlarged scale. set() sends a CheckInCardState
 * to one bind method, which paints the shared border background through bindCommonBackground,
 * fills the reward icon and texts through bindContent, and then runs startIntroAnimation on the
 * whole card or its inner parent. The bind methods never hide what another state showed (the lock
 * icon, for example), so reset() must run before a card is rebound. setClaimed adds the claim tick
 * to a card that is already bound.
 */
package com.velvonix.tictokgame.checkinFeature.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.checkinFeature.database.Icon
import com.velvonix.tictokgame.checkinFeature.utils.CheckInClaimAnimationHandler
import com.velvonix.tictokgame.checkinFeature.utils.applyGradientText
import com.velvonix.tictokgame.checkinFeature.utils.tintRemoteDrawable
import com.velvonix.tictokgame.checkinFeature.views.utils.CardConfig
import com.velvonix.tictokgame.checkinFeature.views.utils.CardType
import com.velvonix.tictokgame.checkinFeature.views.utils.CheckInCardState
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.applyGlowBackground
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.parseColorWithAlpha
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setTextOrHide
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.withContextLifecycle
import com.cydeno.logger.WLogger
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.zoplay.entertainment.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseRewardCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Common properties
    var cardListener: CheckInCardListener? = null

    /**
     * Built lazily, so the handler exists only after the first setClaimed call.
     */
    private val animationHandler: CheckInClaimAnimationHandler by lazy {
        CheckInClaimAnimationHandler()
    }

    /**
     * Holds the coroutine that loads the chain image for a missed day, so reset() can cancel it
     * before the card is reused; it is null when no lifecycle owner was found.
     */
    var chainJob: Job? = null

    /**
     * Card type as a CardType ordinal, compared against CardType.DAILY.ordinal to choose
     * daily-only styling.
     */
    abstract fun getCardType(): Int
    /**
     * Width divided by height, used by setLayoutParams to derive the card height.
     */
    abstract fun getAspectRatio(): Double
    /**
     * Called at the start of almost every method here to reach the child views, so every binding
     * step works on the holder it returns.
     */
    abstract fun createViewHolder(): CardViewHolder
    /**
     * Each subclass draws the reward image itself, since only it knows whether the card uses an
     * image, a Lottie view or both.
     */
    abstract fun bindIcon(rewardIcon: Icon?)

    /**
     * Daily styling is chosen by comparing the abstract type with the DAILY ordinal, so the
     * subclass must return exactly that ordinal.
     */
    fun isDailyCard(): Boolean = getCardType() == CardType.DAILY.ordinal

    /**
     * Returns the card to neutral values that every bind method then builds on: no padding, scale
     * 1, alpha 1, no background, no click listener, and lock, chain, tick, info and claimed label
     * hidden.
     */
    fun reset() {
        val vh = createViewHolder()
        // Animations are cancelled before any property is reset, because a ViewPropertyAnimator
        // that is still running would write its scale or alpha back over these values.
        clearAnimation()
        animate().cancel()
        vh.clParent.clearAnimation()
        vh.clParent.animate().cancel()
        // Reset card padding
        vh.clParent.setPadding(0, 0, 0, 0)
        // Removes the 8dp side and bottom padding that setAvailableToBeClaimedState adds to the
        // outer card.
        setPadding(0, 0, 0, 0)
        // Undoes the disabled flag that the missed-day branch of bindNotAvailable sets.
        vh.clParent.disabled = false

        // Clearing each image before hiding it stops an icon tinted for one state from showing
        // when the view is made visible again for another.
        vh.ivLock.setImageURI(null)
        vh.ivLock.setGone()

        vh.ivLockedChain.setImageURI(null)
        vh.ivLockedChain.setGone()

        vh.tvClaimedLabel.text = null
        vh.tvClaimedLabel.setGone()

        vh.ivClaimedTick.setImageURI(null)
        vh.ivClaimedTick.setGone()

        vh.tvDayLabel.text = null
        vh.ivInfo.setImageURI(null)
        vh.ivReward?.setImageURI(null)
        vh.tvReward.text = null
        vh.ivInfo.setGone()
        // Undoes the enlarged to-be-claimed scale and the glow background that the available state
        // applies to the outer card.
        scaleX = 1f
        scaleY = 1f
        background = null
        vh.clParent.scaleX = 1f
        vh.clParent.scaleY = 1f
        vh.clParent.alpha = 1f
        // Restores full opacity on the reward views that bindClaimed dims to 0.7; the image and
        // Lottie entries are nullable, hence the safe call.
        listOf(
            vh.tvReward,
            vh.tvSubReward,
            vh.ivReward,
            vh.lottieReward
        ).forEach {
            it?.alpha = 1f
        }
        // Drops the click listener that bindNotAvailable attaches, so a reused card does not show
        // the toast of its previous state.
        vh.clParent.setCydenoClickListener(null)

        // Cancel any pending chain drawable load
        chainJob?.cancel()
    }

    /**
     * Main API: Set card state with optional animation
     */
    fun set(state: CheckInCardState, listener: CheckInCardListener?, isFirstLaunch: Boolean = false) {
        // The listener is stored before binding, so onCardAnimate and the toast click lambdas
        // reach the listener passed with this state.
        cardListener = listener

        // Each state branch passes its own fields plus config.themeColor to the matching bind
        // method; only Available carries animation details and only NotAvailable carries the
        // new-user flag and toast texts.
        when (state) {
            is CheckInCardState.Upgraded -> bindUpgraded(
                state.message,
                state.config,
                state.iconAsset,
                state.rewardLabel,
                state.rewardSubtitle,
                state.dayLabel,
                state.config.themeColor,
                isFirstLaunch
            )

            is CheckInCardState.NotAvailable -> bindNotAvailable(
                state.isNewUser,
                state.config,
                state.iconAsset,
                state.rewardLabel,
                state.rewardSubtitle,
                state.dayLabel,
                state.config.themeColor,
                state.toastMessageUnavailable,
                state.toastMessageMissedDay,
                isFirstLaunch
            )

            is CheckInCardState.Locked -> bindLocked(
                state.config,
                state.iconAsset,
                state.rewardLabel,
                state.rewardSubtitle,
                state.dayLabel,
                state.config.themeColor,
                isFirstLaunch
            )

            is CheckInCardState.Available -> setAvailableToBeClaimedState(
                state.config,
                state.iconAsset,
                state.rewardLabel,
                state.rewardSubtitle,
                state.dayLabel,
                state.config.themeColor,
                state.animationDetails,
                isFirstLaunch
            )

            is CheckInCardState.Claimed -> bindClaimed(
                state.config,
                state.iconAsset,
                state.rewardLabel,
                state.rewardSubtitle,
                state.dayLabel,
                state.config.themeColor,
                isFirstLaunch
            )

            is CheckInCardState.Inactive -> bindInactive(
                state.config,
                state.iconAsset,
                state.rewardLabel,
                state.rewardSubtitle,
                state.dayLabel,
                state.config.themeColor,
                isFirstLaunch
            )
        }
    }

    /**
     * First value is the X scale and second is the Y scale applied to the whole card in the
     * available state.
     */
    abstract fun getToBeClaimedCardScale(): Pair<Float, Float>


    /**
     * Binds the claimable card: it tells the listener to animate, paints an active themed
     * background, enlarges the whole card and surrounds it with a glow.
     */
    fun setAvailableToBeClaimedState(
        config: CardConfig,
        rewardIcon: Icon?,
        rewardLabel: String?,
        rewardSubtitle: String?,
        dayText: String?,
        themeColor: String,
        animationDetails: CardAnimationDetails,
        isFirstLaunch: Boolean,
    ) {
        val vh = createViewHolder()
        // The listener is told first, with this card's type, before anything is drawn.
        cardListener?.onCardAnimate(animationDetails, this.getCardType())
        // isActive is true, so the border drawable's top two stops use the theme color at full and
        // half alpha instead of kit_purple_8.
        bindCommonBackground(
            true,
            themeColor,
            gradientColor = intArrayOf(
                parseColorWithAlpha("#FFF2E7", 0.8f),
                getColorCompat(R.color.kit_white)
            ),
            strokeGradientColor = config.strokeBackgroundGradient,
            centerViewColor = getColorCompat(R.color.very_light_pink_80)
        )
        // bindCommonBackground has just made backgroundViewInactive visible and given it a
        // drawable; the next step removes that drawable and hides the view for this state.
        bindContent(rewardIcon, rewardLabel, rewardSubtitle)

        // Start with inactive background hidden (for animation)
        vh.backgroundViewInactive.apply {
            background = null
            setInvisible()
        }
        // Posting defers playback to the view's message queue, so it starts after this binding
        // pass ends.
        post { vh.lottieReward?.playAnimation() }
        applyGradientText(getColorCompat(R.color.black_80), vh.tvDayLabel, dayText)

        // The whole card is animated, not clParent, from zero up to the subclass scale; when it is
        // not the first launch the scale is set at once.
        startIntroAnimation(this, isFirstLaunch, getToBeClaimedCardScale().first, getToBeClaimedCardScale().second, onStart = {
            hideView(this)
        })

        // The elevation lifts the enlarged card above its neighbours.
        elevation = dipIntToPx(4)
        scaleX = getToBeClaimedCardScale().first
        scaleY = getToBeClaimedCardScale().second

        vh.clParent.setPadding(0, 0, 0, 0)

        // The 8dp inset is applied to the left, right and bottom, but not the top, of the outer
        // card; reset() sets it back to zero.
        val padding = dipIntToPx(8).toInt()
        this.setPadding(padding, 0, padding, padding)
        applyGlowBackground(getColorCompat(R.color.kit_light_purple_7), getDimensionPx(R.dimen.dimen_6))
        vh.clParent.alpha = 1.0F
    }

    /**
     * Binds a claimed card with the same active background as the available state, a tinted tick,
     * and reward content dimmed to 0.7 alpha.
     */
    fun bindClaimed(
        config: CardConfig,
        rewardIcon: Icon?,
        rewardLabel: String?,
        rewardSubtitle: String?,
        dayText: String?,
        themeColor: String,
        isFirstLaunch: Boolean,
    ) {
        val vh = createViewHolder()
        bindCommonBackground(
            true,
            themeColor,
            gradientColor = intArrayOf(
                parseColorWithAlpha("#FFF2E7", 0.8f),
                getColorCompat(R.color.kit_white)
            ),
            strokeGradientColor = config.strokeBackgroundGradient,
            centerViewColor = getColorCompat(R.color.very_light_pink_80)
        )

        bindContent(rewardIcon, rewardLabel, rewardSubtitle)

        // Start with inactive background hidden (for animation)
        vh.backgroundViewInactive.apply {
            background = null
            setInvisible()
        }

        // The tick is made visible before the tinted asset loads, and takes the theme color, or
        // whatever parseColorOrDefault falls back to when that color does not parse.
        vh.ivClaimedTick.setVisible()
        tintRemoteDrawable(
            parseColorOrDefault(themeColor),
            vh.ivClaimedTick,
            "no_land_support/ic_monochrome_tick.png"
        )
        applyGradientText(getColorCompat(R.color.black_80), vh.tvDayLabel, dayText)
        // Uses the default targets, so clParent grows from zero to scale 1 and alpha 1 on first
        // launch.
        startIntroAnimation(vh.clParent, isFirstLaunch, onStart = {
            hideView(vh.clParent)
        })

        // The dimming runs after the animation call; it sets only the reward views, not clParent,
        // so the intro animation does not change it.
        listOf(
            vh.tvReward,
            vh.tvSubReward,
            vh.ivReward,
            vh.lottieReward
        ).forEach {
            it?.let {
                it.alpha = 0.7f
            }
        }
    }

    /**
     * Binds the locked state.
     */
    fun bindLocked(
        config: CardConfig,
        rewardIcon: Icon?,
        rewardLabel: String?,
        rewardSubtitle: String?,
        dayText: String?,
        themeColor: String,
        isFirstLaunch: Boolean
    ) {
        // Locked, inactive, not-available and upgraded states all use the same inactive
        // background: two kit_white_50 stops and an isActive value of false.
        val vh = createViewHolder()
        bindCommonBackground(
            false,
            themeColor,
            gradientColor = intArrayOf(
                getColorCompat(R.color.kit_white_50),
                getColorCompat(R.color.kit_white_50),
            ),
            strokeGradientColor = config.strokeBackgroundGradient
        )
        bindContent(rewardIcon, rewardLabel, rewardSubtitle)
        // Only the locked state shows ivLock, tinted with the theme color.
        vh.ivLock.setVisible()
        tintRemoteDrawable(
            parseColorOrDefault(themeColor),
            vh.ivLock,
            "no_land_support/ic_monochrome_lock.png"
        )
        // The transparent color is passed as the day label's text color in every inactive state.
        applyGradientText(getColorCompat(R.color.transparent), vh.tvDayLabel, dayText)
        // On first launch clParent grows from zero and stops at half opacity; otherwise it is set
        // straight to 0.5.
        startIntroAnimation(vh.clParent, isFirstLaunch, targetAlpha = 0.5f, onStart = {
            hideView(vh.clParent)
        })
    }



    /**
     * Binds the inactive state.
     */
    fun bindInactive(
        config: CardConfig,
        rewardIcon: Icon?,
        rewardLabel: String?,
        rewardSubtitle: String?,
        dayText: String?,
        themeColor: String,
        isFirstLaunch: Boolean
    ) {
        // Same as the locked state without a lock icon, and faded further, to 0.3 alpha.
        val vh = createViewHolder()
        bindCommonBackground(
            false,
            themeColor,
            gradientColor = intArrayOf(
                getColorCompat(R.color.kit_white_50),
                getColorCompat(R.color.kit_white_50),
            ),
            strokeGradientColor = config.strokeBackgroundGradient
        )
        bindContent(rewardIcon, rewardLabel, rewardSubtitle)
        applyGradientText(getColorCompat(R.color.transparent), vh.tvDayLabel, dayText)
        startIntroAnimation(vh.clParent, isFirstLaunch, targetAlpha = 0.3f, onStart = {
            hideView(vh.clParent)
        })
    }

    /**
     * Has two outcomes: a new user sees a faded card with an info icon, while a returning user
     * sees a chained, disabled card at full opacity; both show a toast message through the
     * listener when tapped.
     */
    fun bindNotAvailable(
        isNewUser: Boolean,
        config: CardConfig,
        rewardIcon: Icon?,
        rewardLabel: String?,
        rewardSubtitle: String?,
        dayText: String?,
        themeColor: String,
        toastMessageUnavailable: String?,
        toastMessageMissedDay: String?,
        isFirstLaunch: Boolean
    ) {
        val vh = createViewHolder()
        bindCommonBackground(
            false,
            themeColor,
            gradientColor = intArrayOf(
                getColorCompat(R.color.kit_white_50),
                getColorCompat(R.color.kit_white_50),
            ),
            strokeGradientColor = config.strokeBackgroundGradient
        )
        bindContent(rewardIcon, rewardLabel, rewardSubtitle)
        applyGradientText(getColorCompat(R.color.transparent), vh.tvDayLabel, dayText)
        // For a new user, the info icon and the click listener are only set up in onEnd, so on
        // first launch the card responds to taps only once the intro animation finishes.
        if (isNewUser) {
            vh.ivInfo.setVisible()
            startIntroAnimation(vh.clParent, isFirstLaunch, targetAlpha = 0.3f, onStart = {
                hideView(vh.clParent)
            }, onEnd = {
                with(AnimUtils) { fadeFromZeroTo(vh.ivInfo) }
                vh.clParent.setCydenoClickListener {
                    // The unavailable message can be null; it is passed to the listener unchanged.
                    cardListener?.onActionClick(toastMessageUnavailable)
                }
            })

        } else {
            // The chain is shown and its image is requested through a lifecycle coroutine kept in
            // chainJob.
            vh.ivLockedChain.setVisible()
            vh.ivLockedChain.setChainDrawable()
            // disabled is set, and the click listener is still attached right after it, so tapping
            // a missed day shows the missed-day message.
            vh.clParent.disabled = true
            vh.clParent.setCydenoClickListener {
                cardListener?.onActionClick(toastMessageMissedDay)
            }
            // onStart fades the chain in while clParent is still hidden; onEnd forces it to
            // visible at alpha 1, so the chain is fully shown even when no animation ran.
            startIntroAnimation(vh.clParent, isFirstLaunch,
                onStart = {
                    hideView(vh.clParent)
                    with(AnimUtils) { fadeFromZeroTo(vh.ivLockedChain) }
                },
                onEnd = {
                    vh.ivLockedChain.setVisible()
                    vh.ivLockedChain.alpha = 1f
                })
        }
    }

    /**
     * Takes a view to its target scale and alpha, animated only on first launch: onStart runs
     * before the animator, and onEnd runs when it ends, or at once when it is not the first
     * launch.
     */
    fun startIntroAnimation(
        view: View,
        isFirstLaunch: Boolean,
        targetScaleX: Float = 1f,
        targetScaleY: Float = 1f,
        targetAlpha: Float = 1f,
        onStart: () -> Unit = {},
        onEnd: () -> Unit = {},
    ) {
        // Any earlier animation on this view is cancelled first, so it cannot finish later and
        // overwrite the new targets.
        view.clearAnimation()
        view.animate().cancel()
        if (isFirstLaunch) {
            onStart.invoke()
            // The end block sets the targets again, so the view ends exactly on them before onEnd
            // runs; for example, bindLocked grows clParent from alpha 0 and scale 0 to alpha 0.5
            // and scale 1.
            view.animate().scaleX(targetScaleX).scaleY(targetScaleY).alpha(targetAlpha).withContextLifecycle(view.context) {
                view.alpha = targetAlpha
                view.scaleX = targetScaleX
                view.scaleY = targetScaleY
                onEnd.invoke()
            }.start()
        } else {
            view.alpha = targetAlpha
            view.scaleX = targetScaleX
            view.scaleY = targetScaleY
            onEnd.invoke()
        }
    }

    /**
     * Binds a day that was upgraded: a faded inactive card whose claimed label shows an
     * HTML-formatted message that fades in once the intro ends.
     */
    fun bindUpgraded(
        message: String?,
        config: CardConfig,
        rewardIcon: Icon?,
        rewardLabel: String?,
        rewardSubtitle: String?,
        dayText: String?,
        themeColor: String,
        isFirstLaunch: Boolean
    ) {
        val vh = createViewHolder()
        bindCommonBackground(
            false,
            themeColor,
            gradientColor = intArrayOf(
                getColorCompat(R.color.kit_white_50),
                getColorCompat(R.color.kit_white_50),
            ),
            strokeGradientColor = config.strokeBackgroundGradient
        )
        bindContent(rewardIcon, rewardLabel, rewardSubtitle)
        applyGradientText(getColorCompat(R.color.transparent), vh.tvDayLabel, dayText)
        // The label is made visible here, but its text is set only in onEnd, after the intro.
        vh.tvClaimedLabel.setVisible()

        startIntroAnimation(vh.clParent, isFirstLaunch, targetAlpha = 0.3f,
            onStart = {
                hideView(vh.clParent)
            },
            onEnd = {
                vh.tvClaimedLabel.text =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // On API 24 and above a null message becomes an empty string before it is
                        // parsed; below that the raw message, which may be null, is assigned.
                        HtmlCompat.fromHtml(
                            message.orEmpty(),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    } else {
                        message
                    }
                with(AnimUtils) { fadeFromZeroTo(vh.tvClaimedLabel) }}
        )
    }


    /**
     * Paints the three background layers shared by all states; drawables are created only on first
     * use and are updated or reused after that.
     */
    fun bindCommonBackground(
        isActive: Boolean = false,
        themeColor: String,
        gradientColor: IntArray,
        strokeGradientColor: IntArray,
        centerViewColor: Int = getColorCompat(R.color.kit_white_50),
    ) {
        val vh = createViewHolder()
        val container = vh.backgroundView
        val centerBackgroundView = vh.centerBackgroundView

        // On the first bind a GradientBorderDrawable is created with the border, corner radius and
        // fill; later binds change only its three fill colors, so the border width and radius stay
        // as first created.
        if (container.background == null) {
            container.background = GradientBorderDrawable(
                backgroundGradientColors = intArrayOf(
                    if (isActive) parseColorWithAlpha(themeColor, 1f) else getColorCompat(R.color.kit_purple_8),
                    if (isActive) parseColorWithAlpha(themeColor, 0.5f) else getColorCompat(R.color.kit_purple_8),
                    getColorCompat(R.color.kit_purple_9)
                ),
                backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                borderWidth = getDimensionPx(R.dimen.dimen_1),
                cornerRadius = getDimensionPx(R.dimen.dimen_6),
                borderGradientColors = intArrayOf(
                    getColorCompat(R.color.kit_white_60),
                    getColorCompat(R.color.kit_white_50)
                ),
                borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
        } else {
            (container.background as? GradientBorderDrawable)?.update(
                backgroundGradientColors = intArrayOf(
                    if (isActive) parseColorWithAlpha(themeColor, 1f) else getColorCompat(R.color.kit_purple_8),
                    if (isActive) parseColorWithAlpha(themeColor, 0.5f) else getColorCompat(R.color.kit_purple_8),
                    getColorCompat(R.color.kit_purple_9)
                )
            )
        }

        // Daily cards take the caller's center gradient and the abstract method's default center
        // color; other cards use the theme color at 30% and 10% alpha with the caller's
        // centerViewColor.
        if (isDailyCard()) {
            applyCenterBackground(centerBackgroundView, gradientColor, strokeGradientColor)
        } else {
            applyCenterBackground(
                centerBackgroundView,
                intArrayOf(
                    parseColorWithAlpha(themeColor, 0.3f),
                    parseColorWithAlpha(themeColor, 0.1f)
                ),
                strokeGradientColor,
                centerViewColor
            )
        }

        // Always made visible here, so the available and claimed states must hide it again and
        // clear its drawable; the next bind then creates a new one.
        vh.backgroundViewInactive.apply {
            setVisible()
            if (background == null) {
                background = createGradientDrawable(strokeWidth = 6f, solidColor = R.color.kit_black_30)
            }
        }

        // The 3D layer's drawable is created once and never replaced by any state.
        vh.background3DView.apply {
            if (background == null) {
                background = createGradientDrawable(strokeWidth = 6f, solidColor = R.color.kit_purple_27)
            }
        }
    }

    /**
     * The default center color applies whenever a caller leaves it out, as the daily branch of
     * bindCommonBackground does.
     */
    abstract fun applyCenterBackground(
        view: View,
        gradientColor: IntArray,
        strokeGradientColor: IntArray,
        centerViewColor: Int? = getColorCompat(R.color.very_light_pink_80)
    )

    /**
     * Grouped reward content binding for readability.
     */
    fun bindContent(
        rewardIcon: Icon?,
        rewardLabel: String?,
        rewardSubtitle: String?
    ) {
        // Fills the icon and both reward texts; a text view whose string is missing is hidden by
        // setTextOrHide.
        val vh = createViewHolder()

        bindIcon(rewardIcon)

        vh.tvReward.setTextOrHide(rewardLabel)
        vh.tvSubReward.setTextOrHide(rewardSubtitle)

        // On daily cards showing both texts, keep the subtitle to a single line
        if (getCardType() == CardType.DAILY.ordinal &&
            vh.tvReward.isVisible &&
            vh.tvSubReward.isVisible
        ) {
            // Both visibility checks read the state just set by setTextOrHide, so the single-line
            // limit applies only when the label and subtitle are both shown on a daily card.
            vh.tvSubReward.maxLines = 1
        }
    }

    /**
     * Sets alpha and both scales to zero; startIntroAnimation calls it in onStart so each intro
     * grows the view from nothing.
     */
    fun hideView(view: View){
        view.alpha = 0f
        view.scaleX = 0f
        view.scaleY = 0f
    }

    /**
     * Plays the claim effect on a card that is already bound: it limits the reward Lottie to one
     * repeat and brings in a tick tinted with tickColor.
     */
    fun setClaimed(tickColor: Int) {
        val vh = createViewHolder()
        val lottie = vh.lottieReward

        // STEP 1: Stop the glow lottie
        lottie?.repeatCount =1
        lottie?.clearAnimation()

        // STEP 2: Setup the claimed tick
        vh.ivClaimedTick.apply {
            // Start scaled up and transparent
            scaleX = 2.0f
            // The tick starts at twice its size and fully transparent, so animateTick can shrink
            // and fade it into place.
            scaleY = 2.0f
            alpha = 0f
            setVisible()
        }

        tintRemoteDrawable(tickColor, vh.ivClaimedTick, "no_land_support/ic_monochrome_tick.png")
        // The elevation draws the tick above the reward image.
        vh.ivClaimedTick.elevation = 4f

        // STEP 3: Animate the claimed tick
        val lifecycleOwner = context.findLifecycleOwner()
        // Without a lifecycle owner the tick stays visible but at alpha 0, so it cannot be seen.
        if (lifecycleOwner != null) {
            animationHandler.animateTick(lifecycleOwner, vh.ivClaimedTick)
        }
    }

    /**
     * Height is set from width so the card keeps its shape; for example, a width of 300 with a
     * ratio of 1.5 gives a height of 200. A zero, negative or null width leaves the params
     * unchanged.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        if ((params?.width ?: 0) > 0) {
            params?.height = ((params?.width ?: 0) / getAspectRatio()).toInt()
        }
        super.setLayoutParams(params)
    }

    /**
     * Run once from each card's init, after its layout is inflated: styles the card's texts.
     */
    fun setupCardView() {
        // The text styling is set only here, once; neither reset() nor any bind method changes it.
        applyTextStyles()
    }

    /**
     * Gives both reward texts white fill with a purple gradient stroke of dimen_2, and tightens
     * line spacing to 10px extra with a multiplier of 0.5 (0.4 for the claimed label).
     */
    fun applyTextStyles(){
        val vh = createViewHolder()
        vh.tvClaimedLabel.setLineSpacing(10f, 0.4f)
        vh.tvReward.apply {
            setLineSpacing(10f, 0.5f)
            update(
                gradientDirection = 1,
                gradientType = 1,
                textGradient = intArrayOf(
                    getColorCompat(R.color.kit_white), getColorCompat(R.color.kit_white)
                ), strokeGradient = intArrayOf(
                    getColorCompat(R.color.kit_purple_11),
                    getColorCompat(R.color.kit_purple_10)
                ),
                strokeWidth = getDimensionPx(R.dimen.dimen_2)
            )
        }
        vh.tvSubReward.apply {
            setLineSpacing(10f, 0.5f)
            update(
                gradientDirection = 1,
                gradientType = 1,
                textGradient = intArrayOf(
                    getColorCompat(R.color.kit_white), getColorCompat(R.color.kit_white)
                ), strokeGradient = intArrayOf(
                    getColorCompat(R.color.kit_purple_11),
                    getColorCompat(R.color.kit_purple_10)
                ),
                strokeWidth = getDimensionPx(R.dimen.dimen_2)
            )
        }
    }

    /**
     * Sets the chain image inside a coroutine in the nearest lifecycle owner's scope and stores
     * the job so reset() can cancel it; with no owner, no image is set and chainJob becomes null.
     */
    private fun AppCompatImageView.setChainDrawable() {
        // Load the chain artwork in the view's lifecycle scope and keep the job for cancellation
        runCatching {
            chainJob = context.findLifecycleOwner()?.lifecycleScope?.launch {
                setImageResource(R.drawable.ic_locked_chain)
            }
        }.onFailure {
            // runCatching covers only errors raised while finding the owner or launching the
            // coroutine; a failure inside the coroutine body is not logged here.
            WLogger.forest.logError(it)
        }
    }
}
