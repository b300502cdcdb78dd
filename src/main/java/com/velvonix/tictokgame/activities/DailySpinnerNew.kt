/*
 * Drives the daily spinner entry point on a home screen. It takes spinner details as JSON or
 * objects and sets the icon, lock badge, countdown and click behaviour to match their status.
 * bindViews must run before any method that touches the views, because those properties are
 * lateinit and throw if read unset. setSpinnerData parses off the main thread and hands the result
 * to applySpinnerDetails on Main, which stores the details that onSpinnerClick, showTimerLock and
 * resumeDailySpinner read later. The Counter and the rotation ValueAnimator are shared state that
 * stopTimers, hideTimer and the status branches cancel and replace.
 */
package com.velvonix.tictokgame.activities

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.velvonix.tictokgame.AnalyticEvent
import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.core.setSafeClickListener
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.performance.DevicePerformance
import com.velvonix.tictokgame.spinner.LockDialog
import com.velvonix.tictokgame.spinner.model.SpinnerDetailsV2
import com.velvonix.tictokgame.spinner.model.SpinnerNewModel
import com.velvonix.tictokgame.spinner.model.SpinnerStatus
import com.velvonix.tictokgame.spinnerV2.SpinnerAnimationUtils
import com.velvonix.tictokgame.spinnerV2.SpinnerAnimationUtils.MarqueeText
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.timeUtils.TimeUtils
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getContentView
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.loadLottieAnimation
import com.velvonix.tictokgame.utils.runOnAnimationEnd
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.tooltip.AudioTooltip
import com.cydeno.uitoolkit.utils.enableRippleAndPop
import com.zoplay.entertainment.R
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The callback opens the spinner fragment and shows dialogs; the activity's lifecycle scopes every
 * coroutine, counter and tooltip started here.
 */
class DailySpinnerNew(holderCallback: DailySpinnerCallback, context: AppCompatActivity) {

    lateinit var spinnerIcon: LottieAnimationView
    lateinit var spinnerTimer: GradientTextView
    lateinit var spinnerTimerContainer: FrameLayout
    lateinit var mApiService: ApiService
    lateinit var spinnerLock: ImageView
    lateinit var spinnerIconGlow: ImageView
    /**
     * Countdown for the LockedWithTimer state; only one is kept, as startTimer cancels the
     * previous one before building the next.
     */
    var counter: Counter? = null
    private val callback = holderCallback
    /**
     * Last details applied with a non-Disable status; null until then, and a Disable status leaves
     * the earlier value in place.
     */
    private var spinnerDetails: SpinnerDetailsV2? = null
    private var spinnerModel: SpinnerNewModel? = null
    private var timer: Timer? = null
    /**
     * Rotation for the LockedWithDialog state; startSpinnerAnimation reuses it while non-null, so
     * clearing it in stopTimers lets the next call build a fresh one.
     */
    var animator: ValueAnimator? = null

    private val activity = context

    /**
     * Entries cycled by the timer marquee; startTimer appends to it and startMarquee replays it
     * after clearTimerText.
     */
    private val marqueeTexts = ArrayList<MarqueeText>()

    private val animationUtils = SpinnerAnimationUtils()

    /**
     * Always stores the model; only an Enable type outside the dashboard dismisses the audio
     * tooltip and tries the auto-launch.
     */
    fun bindSpinnerModel(
        spinnerModel: SpinnerNewModel,
        launchTime: Long,
        delayTime: Long?,
        fromDashboard: Boolean
    ) {
        this.spinnerModel = spinnerModel
        // Auto-launch only when the spinner is enabled
        if (spinnerModel.type == SpinnerStatus.Enable.type && !fromDashboard) {
            AudioTooltip.dismiss(activity.lifecycle)
            launchSpinner(launchTime, delayTime, spinnerModel)
        }

    }

    /**
     * Drops both references after cancelling, so later calls create new instances instead of
     * reusing cancelled ones.
     */
    fun stopTimers() {
        counter?.cancel()
        counter = null
        animator?.cancel()
        animator = null
    }


    /**
     * Re-applies the stored details on Main; for LockedWithTimer the remaining time is recomputed
     * from unlockAtMillis against current server time, so time spent away is counted. Does nothing
     * when no details are stored.
     */
    fun resumeDailySpinner() {
        spinnerDetails?.let { details ->
            activity.lifecycleScope.launch(Dispatchers.Main) {
                applySpinnerDetails(details)
            }
        }
    }

    /**
     * Must precede every other call that touches views; the apiService given here is used by the
     * auto-launch request.
     */
    fun bindViews(
        spIcon: LottieAnimationView,
        spTimer: GradientTextView,
        spinnerTimerContainer: FrameLayout, apiService: ApiService,
        spLock: ImageView,
        spIconGlow: ImageView
    ) {
        this.spinnerIcon = spIcon
        this.spinnerTimer = spTimer
        this.spinnerTimerContainer = spinnerTimerContainer
        this.mApiService = apiService
        this.spinnerLock = spLock
        this.spinnerIconGlow = spIconGlow

        // Add subtle click feedback to spinner icon
        spIcon.enableRippleAndPop(
            null,
            scaleX = 0.8f,
            scaleY = 0.8f,
            downDuration = 80,
            upDuration = 160
        )
    }

    /**
     * Opens the spinner automatically only while the delay window since launchTime is still open.
     * delayTime is in seconds and falls back to the stored delay, then 0. Example: delay 5 with
     * launchTime 3000 ms ago gives 5000 > 3000, so it launches; after 6000 ms nothing happens, and
     * a delay of 0 never launches unless launchTime lies in the future.
     */
    private fun launchSpinner(launchTime: Long, delayTime: Long?, spinnerModel: SpinnerNewModel) {
        val actualDelay = if (delayTime == null) {
            spinnerDetails?.delay ?: 0L
        } else delayTime
        val delayInMillis = actualDelay * 1000
        val diff = System.currentTimeMillis() - launchTime
        if (delayInMillis > diff) {
            val analyticsParams = bundleOf("variant_type" to spinnerModel.variantType)
            Analytics.logEvent(
                "Auto_Spinner_Open",
                analyticsParams
            )
            activity.lifecycleScope.launch {
                // Failures of the auto-launch request are caught and dropped, so the glow and
                // fragment still open.
                runCatching {
                    mApiService.autoLaunchSpinner()
                }
            }
            // With no lifecycle owner found, neither glow nor fragment opens, though the analytics
            // event and request above have already run.
            findLifecycleOwner(activity)?.let { lifecycleOwner ->
                animationUtils.startGlowOverlay(
                    spinnerIconGlow,
                    activityRoot = activity.getContentView(),
                    lifecycleOwner
                ) {
                    // The fragment opens only when the glow overlay's completion lambda runs; the
                    // rotation is cancelled at that point.
                    callback.openNewSpinnerFragment(spinnerModel)
                    animator?.cancel()
                }
            }
        }
    }

    fun setSpinnerData(homeSpinnerDetails: String) {
        timer?.cancel()
        timer = null
        // Parse in the background, then apply the details on the main thread
        activity.lifecycleScope.launch(Dispatchers.Default) {
            // A null parse result ends the coroutine without touching any view; only the view
            // updates are switched to Main.
            val details: SpinnerDetailsV2 =
                Gson().fromJson(homeSpinnerDetails, SpinnerDetailsV2::class.java) ?: return@launch
            withContext(Dispatchers.Main) {
                applySpinnerDetails(details)
            }
        }
    }

    /**
     * Sets every spinner view for the given status; each non-Disable branch stores the details and
     * routes icon taps to onSpinnerClick. Must run on the main thread because it changes views.
     */
    fun applySpinnerDetails(homeSpinnerDetails: SpinnerDetailsV2) {

        val spinnerStatus = SpinnerStatus.Companion.fromType(
            homeSpinnerDetails.status
        )

        when (spinnerStatus) {
            SpinnerStatus.Disable -> {
                // Only the click listener is removed; visibility, icon, lock badge and stored
                // details stay as they were.
                spinnerIcon.setSafeClickListener(null)
            }


            // Shows the animated icon with its fallback and hides the timer and lock badge.
            SpinnerStatus.Enable -> {
                spinnerDetails = homeSpinnerDetails
                spinnerIcon.visibility = View.VISIBLE
                spinnerTimer.visibility = View.GONE
                spinnerTimerContainer.visibility = View.GONE
                updateSpinnerIcon(homeSpinnerDetails.icon, homeSpinnerDetails.fallbackIcon)
                spinnerLock.setGone()
                spinnerIcon.setSafeClickListener {
                    onSpinnerClick()
                }

            }

            // Uses the static fallback image instead of the Lottie icon, rotates it and shows the
            // lock badge; a tap opens the lock dialog.
            SpinnerStatus.LockedWithDialog -> {
                spinnerDetails = homeSpinnerDetails

                spinnerIcon.visibility = View.VISIBLE
                spinnerTimer.visibility = View.GONE
                spinnerTimerContainer.visibility = View.GONE
                spinnerIcon.loadImageWithListener(
                    homeSpinnerDetails.fallbackIcon,
                    placeholder = R.drawable.ic_spinner_dummy,
                )
                startSpinnerAnimation(homeSpinnerDetails.pollingInterval)
                spinnerLock.setVisible()
                spinnerIcon.setSafeClickListener {
                    onSpinnerClick()
                }

            }

            // Shows the timer icon and countdown and stops any rotation; the lock badge is left as
            // it was.
            SpinnerStatus.LockedWithTimer -> {
                spinnerDetails = homeSpinnerDetails

                spinnerIcon.visibility = View.VISIBLE
                loadImageWithListener(
                    spinnerIcon,
                    homeSpinnerDetails.timerIcon,
                )
                spinnerTimer.visibility = View.VISIBLE
                spinnerTimerContainer.visibility = View.VISIBLE
                animator?.cancel()
                val unlockAt = homeSpinnerDetails.unlockAtMillis
                // A null unlockAtMillis gives 0 remaining; an unlock time 90000 ms ahead of server
                // time gives 90000 ms.
                val remainingUnlockTime = (unlockAt ?: ServerTime.getServerTimeMillis()) - ServerTime.getServerTimeMillis()
                // unlockStartTime becomes the STATIC marquee entry beside the countdown.
                startTimer(
                    homeSpinnerDetails.unlockStartTime,
                    remainingUnlockTime
                )
                spinnerIcon.setSafeClickListener {
                    onSpinnerClick()
                }
            }

            // Sets the views exactly as Enable does, and onSpinnerClick also treats both alike by
            // opening the fragment.
            SpinnerStatus.LockedWithDeeplink -> {
                spinnerDetails = homeSpinnerDetails
                spinnerIcon.visibility = View.VISIBLE
                spinnerTimer.visibility = View.GONE
                spinnerTimerContainer.visibility = View.GONE
                updateSpinnerIcon(homeSpinnerDetails.icon, homeSpinnerDetails.fallbackIcon)
                spinnerLock.setGone()
                spinnerIcon.setSafeClickListener {
                    onSpinnerClick()
                }
            }
        }
    }


    /**
     * With a stored LockedWithDialog status it only shows the lock dialog. For any other stored
     * status, or none, it opens the fragment with the optional timer text and offer id, then
     * resets rotation and Lottie progress, leaving the icon at rest.
     */
    fun onSpinnerClick(
        spTimer: String? = null,
        offerId: String? = null,
    ) {
        if (spinnerDetails?.status == SpinnerStatus.LockedWithDialog.type) {
            openLockDialog(spinnerDetails?.dialog)
        } else {
            callback.openNewSpinnerFragment(null, spTimer, offerId)
            spinnerIcon.rotation = 0f
            animator?.cancel()
            spinnerIcon.cancelAnimation()
            spinnerIcon.setProgress(0f)
        }
    }

    private fun openLockDialog(dialog: LockDialog?) {
        // A null dialog does nothing, not even the analytics event.
        if (dialog == null) return
        Analytics.logEvent(
            "locked_spinner_clicked"
        )
        callback.showDialog(
            dialogData = buildLockDialogData(dialog)
        )
    }

    /**
     * Shows the tooltip only outside the dashboard, bound to the activity lifecycle.
     */
    private fun showSpinnerTooltip(fromDashboard: Boolean) {
        if (!fromDashboard) {
            AudioTooltip
                .showTooltip(
                    spinnerIcon,
                    AudioTooltip.ToolTipType.SPINNER.type,
                    80,
                    lifecycle = activity.lifecycle
                )
        }
    }

    /**
     * Rebuilds the stored details as LockedWithTimer, keeping only their icons and polling
     * interval plus the given unlock values. Does nothing if unlockStartTime is null or no details
     * are stored yet.
     */
    fun showTimerLock(unLockAtMillis: Long?, unlockStartTime: String?) {
        unlockStartTime ?: return
        spinnerDetails?.let {
            val details = SpinnerDetailsV2(
                status = SpinnerStatus.LockedWithTimer.type,
                icon = it.icon,
                fallbackIcon = it.fallbackIcon,
                timerIcon = it.timerIcon,
                unlockAtMillis = unLockAtMillis,
                unlockStartTime = unlockStartTime,
                pollingInterval = it.pollingInterval
            )
            applySpinnerDetails(details)
        }
    }

    /**
     * Styles the timer pill, replaces any running Counter with one counting down
     * remainingUnlockTime, then starts the marquee with a DYNAMIC countdown entry and, when
     * dynamicText is given, a STATIC entry.
     */
    private fun startTimer(
        dynamicText: String?,
        remainingUnlockTime: Long,
    ) {
        spinnerTimerContainer.background = createGradientDrawable(
            backgroundColor = R.color.kit_royal_purple,
            gradientStart = R.color.kit_blue_violet_2,
            cornerRadius = 8f,
            strokeWidth = 1f,
            strokeColor = R.color.kit_white_40,
        )
        spinnerTimer.setTextGradientHexCode(
            intArrayOf(
                getColorCompat(R.color.kit_dandelion)
            )
        )
        // The old counter is cancelled before a new one is assigned, so two countdowns never write
        // into the same view.
        spinnerTimer.clearAnimation()
        counter?.cancel()
        counter = null
        // This local shadows the field; the this@DailySpinnerNew assignment below is what stores
        // it.
        val counter = Counter.Builder(remainingUnlockTime)
            .setLifecycle(activity.lifecycle)
            .setCounterListener(object : Counter.CounterListener {
                // Each tick builds a MarqueeText from the view's current tag and the freshly
                // formatted remaining time.
                override fun onTick2(millisUntilFinished: Long) {
                    animationUtils.setMarqueeText(
                        spinnerTimer,
                        MarqueeText(
                            spinnerTimer.tag?.toString(),
                            TimeUtils.formatDuration(millisUntilFinished)
                        )
                    )
                }

                // The stored status stays LockedWithTimer after finishing, so taps still open the
                // fragment while the animated icon is restored.
                override fun onFinish() {
                    spinnerTimer.visibility = View.GONE
                    spinnerTimerContainer.visibility = View.GONE
                    val details = spinnerDetails
                    if (details != null) {
                        updateSpinnerIcon(details.icon, details.fallbackIcon)
                    }
                }

            }).build()
        this@DailySpinnerNew.counter = counter
        counter?.start()

        // The DYNAMIC entry starts from the full remaining time, e.g. 90000 ms formatted by
        // TimeUtils.formatDuration.
        marqueeTexts.add(
            MarqueeText(
                "DYNAMIC",
                TimeUtils.formatDuration(remainingUnlockTime)
            )
        )
        dynamicText?.let {
            marqueeTexts.add(
                MarqueeText(
                    "STATIC",
                    it
                )
            )
        }
        animationUtils.restartMarquee(spinnerTimer, marqueeTexts)
    }

    /**
     * The trailing lambda loads fallbackIcon as a static image with the dummy placeholder;
     * playback is then started on the icon.
     */
    private fun updateSpinnerIcon(icon: String?, fallbackIcon: String?) {
        spinnerIcon.loadLottieAnimation(icon) {
            spinnerIcon.loadImageWithListener(
                fallbackIcon, placeholder = R.drawable.ic_spinner_dummy
            )
        }
        spinnerIcon.playAnimation()
    }

    /**
     * Rotates the icon unless the device is classed as low performance; a null class also rotates.
     * The class is recorded as a Crashlytics key, "null" when unknown.
     */
    private fun startSpinnerAnimation(fromDashboard: Boolean) {
        val performanceClass = DevicePerformance.peekPerformanceClass()

        AppApplication.getCrashlytics().setCustomKey("performance index", performanceClass?.name ?: "null")

        if (performanceClass != DevicePerformance.DevicePerformanceEnumClass.LOW_PERFORMANCE_DEVICE) {
            if (animator == null) {
                // 0 to 2880 degrees is eight full turns per 10 s run; repeatCount 12 adds twelve
                // repeats, so 13 runs and 130 s in all. Since 2880 is a multiple of 360, each
                // restart from 0 shows no jump.
                animator = ValueAnimator.ofFloat(0f, 2880f)
            }
            animator?.apply {
                duration = 10000
                interpolator = AccelerateDecelerateInterpolator()
                repeatCount = 12
                addUpdateListener {
                    updateSpinnerRotation(it)
                }

                // Tie the end callback to the lifecycle owner of the spinner icon's context
                val lifecycleOwner = findLifecycleOwner(spinnerIcon.context)
                // Without a lifecycle owner the rotation still runs, but no tooltip follows it.
                if (lifecycleOwner != null) {
                    runOnAnimationEnd(lifecycleOwner) { onRotationEnd(fromDashboard) }
                }
                start()
            }
        } else {
            // Low performance devices skip the rotation and show the tooltip directly
            showSpinnerTooltip(fromDashboard)
        }
    }

    private fun updateSpinnerRotation(it: ValueAnimator) {
        // The cast holds because the animator was built with ofFloat.
        val rotation = it.animatedValue as Float
        spinnerIcon.rotation = rotation
    }

    private fun onRotationEnd(fromDashboard: Boolean) {
        showSpinnerTooltip(fromDashboard)
    }

    /**
     * Button ids are list positions (0, 1, ...) and every button carries the same analytics event;
     * dialogId is fixed for all lock dialogs.
     */
    private fun buildLockDialogData(dialog: LockDialog): DialogData = DialogData.DialogDataNoHeader(
        headerImage = DialogImageInfo.HeaderImage(
            DialogImage.DialogImageUrlRes.DialogImageUrl(dialog.imageUrl)
        ),
        title = dialog.title,
        message = dialog.message,
        dialogId = 1004,
        buttons = DialogButtons.VerticalDialogButtons(
            buttons = dialog.buttons.mapIndexed { index, buttonInfo ->
                ButtonData(
                    title = buttonInfo.text,
                    id = index,
                    type = buttonInfo.type,
                    analyticEvent = AnalyticEvent(
                        eventName = "spinner_addcash_now_clicked",
                    )
                )
            }
        )
    )

    /** Stops the unlock countdown while the screen is away (the timer text stays). */
    fun hideTimer() {
        counter?.cancel()
        counter = null
    }

    /** Starts the countdown again from the stored details when the screen comes back. */
    fun reStartTimer() {
        resumeDailySpinner()
    }

    fun clearTimerText() {
        // The marquee stops but marqueeTexts is kept, so startMarquee replays the same entries.
        animationUtils.stopMarquee(spinnerTimer)
    }

    fun startMarquee() {
        animationUtils.restartMarquee(spinnerTimer, marqueeTexts)
    }

}
