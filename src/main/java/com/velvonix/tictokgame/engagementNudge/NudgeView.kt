/*
 * Drives a reward nudge built on NudgeViewBinding: set-up methods fill in the timer, header, CTA,
 * ticket, rewards and background, and playIntro then animates them in. Every member that reads
 * binding needs inflateBinding to have run first. Set-up leaves the animated parts hidden,
 * transparent or at zero scale, and the intro reveals them. With an expiry, the timer slide-in
 * starts the ticket pop-in; without one, playIntro starts it directly. On low-end devices static
 * images replace the Lottie animations.
 */
package com.velvonix.tictokgame.engagementNudge

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import com.airbnb.lottie.LottieDrawable
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.NudgeViewBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setRemoteDrawable
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.customDrawables.BlurBgDrawable
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.utils.RippleAndPopTypes
import com.cydeno.uitoolkit.utils.enableRippleAndPopType

abstract class NudgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseNudgeView(context, attrs, defStyleAttr) {

    /**
     * Null until inflateBinding runs; read it through binding.
     */
    var viewBinding: NudgeViewBinding? = null

    val cornerRadius = getDimensionPx(R.dimen.W0)
    /**
     * Throws NullPointerException if read before inflateBinding has assigned viewBinding.
     */
    val binding: NudgeViewBinding get() = viewBinding!!

    companion object {

        /**
         * Applies one animated value to both timer texts so the label and the countdown fade in
         * together.
         */
        private fun updateTimerAlpha(binding: NudgeViewBinding, it: ValueAnimator) {
            val value = it.animatedValue as Float
            binding.expiringInText.alpha = value
            binding.gtvTimer.alpha = value
        }

        /**
         * Sets X and Y from the same value so the timer icon shrinks uniformly from 3x to normal
         * size.
         */
        private fun updateTimerScale(binding: NudgeViewBinding, it: ValueAnimator) {
            val value = it.animatedValue as Float
            binding.timerLottie.scaleX = value
            binding.timerLottie.scaleY = value
        }

        private fun showView(view: ImageView) {
            view.setVisible()
        }

        /**
         * Reports the section's deeplink to the listener and stops the CTA ripple so it does not
         * keep pulsing after the tap.
         */
        private fun onCtaClick(view: NudgeView, section: CtaSection, binding: NudgeViewBinding, clickedView: View) {
            view.listener?.trackNudgeEvent(section.deeplink)
            binding.ctaRipple.stopRipple()
        }

        private fun onCloseClick(view: NudgeView, clickedView: View) {
            view.listener?.onNudgeDismissed()
        }
    }

    /**
     * On low-end devices this loads only the static center ticket, and only when a URL is given;
     * otherwise it starts the portal and ticket Lotties. All three views are then hidden so
     * startTicketAnimation can reveal the right one.
     */
    open fun setUpTicketLottie(lottie: Lottie, centerTicketUrl: String?) {
        val binding = this.binding
        if (lowEndDevice) {
            if (centerTicketUrl != null) {
                listener?.loadNudgeImage(binding.ivCenterTicket, centerTicketUrl, assetFolder)
            }
        } else {
            listener?.playLottieAnimation(binding.portalLottie, lottie.portal, assetFolder)
            listener?.playLottieAnimation(binding.ticketLottie, lottie.ticket, assetFolder)
        }
        binding.ivCenterTicket.setInvisible()
        binding.ticketLottie.setInvisible()
        binding.portalLottie.setInvisible()
    }

    open fun setUpRewards(details: Details, function: (() -> Unit)?) {
        binding.apply {
            rewardTitleText.background = BlurBgDrawable(Constants.toGradientColors(details.bgDesc), false)
            // Without a rewardTextGradient the amount falls back to a fixed color array resource.
            val textGradientColors =
                details.rewardTextGradient?.let { Constants.toGradientColors(it) } ?: resources.getIntArray(R.array.W)
            rewardValueText.setTextGradientHexCode(textGradientColors)
            rewardValueText.setShadowLayer(0.1f, 0f, 4f, getColorCompat(com.cydeno.uitoolkit.R.color.y7))
            rewardTitleText.text = details.description
            rewardValueText.text = details.finalAmountValue
            // Posted so function runs after the next layout pass, when the width of
            // rewardValueText reflects the new amount; NudgeIncentiveView uses that width for the
            // background notch.
            rewardValueText.post { function?.invoke() }
        }
    }

    fun startRipple() {
        binding.ctaRipple.startRipple(
            getColorCompat(com.cydeno.uitoolkit.R.color.x4),
            getDimensionPx(R.dimen.h),
            -1
        )
    }

    fun translateTimerLottieAnimation() {
        val binding = this.binding
        val initialX = binding.timerLottie.x
        // The view's x is its left edge, so on a 1080px wide display x jumps to 540, and the icon
        // later slides back to the recorded initialX.
        val targetX = getDisplayMetrics().widthPixels / 2f
        binding.timerLottie.x = targetX

        val alphaAnim = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 500L
            startDelay = 100L
            addUpdateListener { updateTimerAlpha(binding, it) }
        }

        // Scales from 3x to 1x over 600 ms after a 300 ms delay; the rest of the timer sequence
        // starts from this animator's start callback.
        val scaleAnimator = ValueAnimator.ofFloat(3f, 1f).apply {
            duration = 600L
            startDelay = 300L
            addUpdateListener { updateTimerScale(binding, it) }
        }
        scaleAnimator.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
                // If the view was detached before the delayed start fired, this skips both the
                // slide and the ticket pop-in.
                if (!isViewAttached()) return
                AnimUtils.fadeFromZeroTo(binding.timerLottie, 100L, 0f)
                // The slide uses the same 600 ms duration and 300 ms delay as the scale animator,
                // so the icon shrinks and moves together.
                binding.timerLottie.animate()
                    .x(initialX)
                    .setDuration(600L)
                    .setStartDelay(300L)
                    .withStartAction {
                        // Once the slide begins, both timer texts fade in over 500 ms after 100
                        // ms; the Lottie plays only when not low-end, since low-end devices show a
                        // static image.
                        alphaAnim.start()
                        if (!lowEndDevice) binding.timerLottie.playAnimation()
                        timerSound?.play()
                        AnimUtils.fadeFromZeroTo(binding.vBgExpiring, 500L, 0f)
                    }
                    .start()
                // When the expiry group is visible, playIntro leaves the ticket pop-in to this
                // call, so it runs once either way.
                startTicketAnimation()
            }

            override fun onAnimationEnd(animation: Animator) = Unit
            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        })
        scaleAnimator.start()
    }

    override fun bindNudge(
        lowEnd: Boolean,
        listener: NudgeViewListener,
        dataItem: ContentItem,
        entryPoint: String?,
    ) {
        // Stays hidden until setUpExpiringTimer shows it for a non-null expiry; the heading starts
        // at zero scale so playIntro can pop it to 1.
        binding.grpExpiring.setGone()
        binding.incentiveHeading.scaleX = 0f
        binding.incentiveHeading.scaleY = 0f
        initView(lowEnd, listener, dataItem, entryPoint)
    }

    override fun playIntro() {
        if (!isViewAttached()) return
        val binding = this.binding
        // Visible only when setUpExpiringTimer was given a non-null expiry.
        if (binding.grpExpiring.visibility == View.VISIBLE) {
            translateTimerLottieAnimation()
        } else {
            startTicketAnimation()
        }
        // Grows the heading from the zero scale set in bindNudge to 1 with an overshoot, on the
        // same 600 ms and 300 ms timing as the timer.
        binding.incentiveHeading.animate()
            .scaleX(1f).scaleY(1f)
            .setDuration(600L).setStartDelay(300L)
            .setInterpolator(OvershootInterpolator())
            .start()
        startSunrayAnimation(this.binding.sunray)
        startSound?.play()
    }

    open fun startTicketAnimation() {
        if (!isViewAttached()) return
        // Low-end devices pop in the static center ticket; others pop in the ticket Lottie, then
        // start and show both Lotties. The ripple runs in both cases.
        if (lowEndDevice) {
            animateTicketIn(binding.ivCenterTicket)
        } else {
            animateTicketIn(binding.ticketLottie)
            stopLottieAnimations()
        }
        animateRipple(binding.vRipple)
    }

    open fun inflateBinding() {
        val inflater = LayoutInflater.from(context)
        // Attaches the inflated layout to this view; it must run before any member reads binding.
        viewBinding = NudgeViewBinding.inflate(inflater, this, true)
    }

    fun moveCenterBgToBack() {
        val centerBg = binding.centerBg
        binding.clRootIncentive.apply {
            // Removing and re-adding at index 0 makes centerBg the first child, so it draws
            // beneath every other child of clRootIncentive.
            removeView(centerBg)
            addView(centerBg, 0)
        }
    }

    fun stopLottieAnimations() {
        val binding = this.binding
        binding.portalLottie.playAnimation()
        binding.ticketLottie.playAnimation()
        binding.portalLottie.setVisible()
        binding.ticketLottie.setVisible()
    }

    open fun setUpCta(ctaSection: CtaSection) {
        val binding = this.binding
        binding.wbCta.text = ctaSection.ctaText
        // The secondary text is shown only when present and is gone otherwise.
        if (ctaSection.secondaryCtaText != null) {
            binding.tvCtaDesc.setVisible()
            binding.tvCtaDesc.text = ctaSection.secondaryCtaText
        } else {
            binding.tvCtaDesc.setGone()
        }
        binding.wbCta.setCydenoClickListener {
            onCtaClick(
                this,
                ctaSection,
                binding,
                it
            )
        }
        // The ripple starts only when the section enables it; onCtaClick stops it on tap.
        if (ctaSection.rippleEnabled) {
            startRipple()
        }
        enableRippleAndPopType(binding.wbCta, RippleAndPopTypes.bigCardClick)
    }

    fun setUpExpiringTimer(expiry: Expiry?) {
        val binding = this.binding
        // A non-null expiry gets a styled banner, a countdown and a visible group whose parts
        // start fully transparent; a null expiry hides the whole group.
        if (expiry != null) {
            binding.vBgExpiring.background = GradientBorderDrawable(
                Constants.toGradientColors(expiry.bgGradient),
                GradientDrawable.Orientation.LEFT_RIGHT,
                Constants.toGradientColors(expiry.bgGradientStroke),
                GradientDrawable.Orientation.LEFT_RIGHT,
                getDimensionPx(R.dimen.g),
                getDimensionPx(R.dimen.g)
            )

            binding.gtvTimer.setShadowLayer(1f, 4f, 4f, expiry.timerShadowColor.parseColorOrDefault())
            binding.gtvTimer.update(
                0,
                0,
                Constants.toGradientColors(expiry.timerTextGradient),
                Constants.toGradientColors(expiry.timerTextGradientStroke),
                getDimensionPx(R.dimen.Q)
            )
            if (expiry.expiresIn != null) {
                // Cancels any counter from an earlier bind so that two countdowns never write to
                // gtvTimer at once.
                counter?.cancel()
                // Measured against server time, not the device clock; e.g. expiresIn 1,000,000 and
                // server time 940,000 give a 60,000 ms countdown.
                val remainingMillis = expiry.expiresIn - ServerTime.getServerTimeMillis()
                counter = Counter.Builder(remainingMillis)
                    .setTextView(binding.gtvTimer)
                    .build()
                counter?.start()
                binding.gtvTimer.setVisible()
            } else {
                binding.gtvTimer.setGone()
            }
            binding.expiringInText.text = expiry.text

            if (lowEndDevice) {
                binding.timerLottie.setRemoteDrawable("no_land_support/ic_eng_nudge_timer.webp")
            } else {
                listener?.playLottieAnimation(binding.timerLottie, expiry.icon, assetFolder)
                binding.timerLottie.repeatCount = LottieDrawable.INFINITE
            }

            // Zeroed so that translateTimerLottieAnimation can fade each part in; the group itself
            // is visible from here on.
            binding.vBgExpiring.alpha = 0f
            binding.expiringInText.alpha = 0f
            binding.gtvTimer.alpha = 0f
            binding.timerLottie.alpha = 0f
            binding.grpExpiring.setVisible()
        } else {
            binding.grpExpiring.setGone()
        }
    }

    fun setUpHeader(header: Header) {
        val binding = this.binding
        binding.incentiveHeading.setValues(header)
        // The close icon is shown and wired to onNudgeDismissed only when showCross is true.
        if (header.showCross) {
            binding.ivCrossIcon.setImageDrawable(getDrawableCompat(R.drawable.o0))
            binding.ivCrossIcon.setCydenoClickListener { onCloseClick(this, it) }
            binding.ivCrossIcon.setVisible()
        } else {
            binding.ivCrossIcon.setGone()
        }
    }

    /** The reward's title and amount; [endAction] runs once the amount has been laid out. */
    open fun setUpTitle(details: Details, endAction: (() -> Unit)?) {
        // Sets only the two texts; unlike setUpRewards it leaves backgrounds and the text gradient
        // untouched.
        val binding = this.binding
        binding.rewardTitleText.text = details.description
        binding.rewardValueText.text = details.finalAmountValue
        binding.rewardValueText.post { endAction?.invoke() }
    }

    fun animateTicketIn(ticketView: ImageView) {
        // Kept invisible until the pop-in animation actually starts
        ticketView.setInvisible()
        // Starts below its resting place by a dimension resource, transparent and at zero scale,
        // then rises, fades in and grows over 900 ms with an overshoot.
        ticketView.translationY = getDimensionPx(R.dimen.N)
        ticketView.alpha = 0f
        ticketView.scaleX = 0f
        ticketView.scaleY = 0f
        ticketView.animate()
            .alpha(1f).scaleX(1f).scaleY(1f)
            .translationY(0f)
            .setDuration(900L)
            .setInterpolator(OvershootInterpolator())
            .withStartAction { showView(ticketView) }
            .start()
    }

    fun applyBackgroundColor(color: Int, notchSize: Float) {
        val binding = this.binding
        // One color fills the bottom block, the notch drawable and the bottom end of the overlay
        // gradient, so the three meet without a seam.
        binding.bottomBg.setBackgroundColor(color)
        binding.invertedTrapeziumBg.background = createNotchDrawable(color, notchSize)
        binding.overlayBg.background =
            GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(getColorCompat(R.color.A2), color),
            )
    }

    open fun setUpBackground(background: Background, notchSize: Float, sunrays: Sunrays?) {
        // Loads the light image into ivBgLight, then applies the parsed bg color with the given
        // notch size.
        listener?.loadNudgeImage(
            binding.ivBgLight,
            background.bottomBgColor,
            assetFolder
        )
        applyBackgroundColor(background.bg.parseColorOrDefault(), notchSize)
        // Sunrays are applied only when present, and animateSunray records whether they were.
        if (sunrays != null) {
            with(binding) {
                applySunrays(sunrays, sunray, bgRadialBlur, centerBg)
            }
            animateSunray = true
        } else {
            animateSunray = false
        }
    }
}
