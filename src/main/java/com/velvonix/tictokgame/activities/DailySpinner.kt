/*
 * Drives the home-screen spinner icon for one activity. It parses or receives the spinner details
 * and binds them to three views: a Lottie icon, a gradient countdown text and a lock image. The
 * spinner ends up in one of three states: claimed (countdown), locked (rotating wheel plus lock
 * dialog on tap) or available (home Lottie animation). Taps, auto-launch and dialogs are handed to
 * the holder callback. initViews must run before any other method, because the view fields are
 * lateinit and are read by almost every other method.
 */
package com.velvonix.tictokgame.activities

import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.velvonix.tictokgame.AnalyticEvent
import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.performance.DevicePerformance
import com.velvonix.tictokgame.spinner.HomeSpinnerDetails
import com.velvonix.tictokgame.spinner.LockDialog
import com.velvonix.tictokgame.spinner.SpinnerFragmentNew
import com.velvonix.tictokgame.spinner.SpinnerModel
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.util.HomeTheme
import com.velvonix.tictokgame.util.ThemeAssetFolder
import com.velvonix.tictokgame.util.ThemeUtils
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getIntArrayRes
import com.velvonix.tictokgame.utils.loadDrawableRes
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadLottieUrl
import com.velvonix.tictokgame.utils.runOnAnimationEnd
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.tooltip.AudioTooltip
import com.cydeno.uitoolkit.utils.enableRippleAndPop
import com.zoplay.entertainment.R
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DailySpinner(
    private val holderCallback: DailySpinnerCallback,
    private val context: AppCompatActivity,
) {
    /**
     * The active countdown. It is cancelled before a new one is built so that two counters never
     * write to spinnerTimer at once.
     */
    private var counter: Counter? = null
    /**
     * The last details that were bound. resetSpinner reads them to decide between the lock dialog
     * and opening the spinner, and resumeSpinner re-binds them.
     */
    private var homeSpinnerDetails: HomeSpinnerDetails? = null
    private var spinnerModel: SpinnerModel? = null
    private var timer: Timer? = null
    /**
     * Created lazily in startRotation and reused afterwards. Clearing it to null in cancelTimers
     * makes the next startRotation build a fresh animator.
     */
    private var animator: ValueAnimator? = null
    lateinit var spinnerIcon: LottieAnimationView
    lateinit var spinnerTimer: GradientTextView
    private lateinit var mApiService: ApiService
    lateinit var spinnerLock: ImageView

    fun bindSpinnerDetails(homeSpinnerDetails: HomeSpinnerDetails) {
        this.homeSpinnerDetails = homeSpinnerDetails
        spinnerIcon.visibility = View.VISIBLE
        spinnerIcon.setCydenoClickListener { resetSpinner() }
        // A claimed spinner shows a static icon and counts down to nextRunTime on the server
        // clock. For example, nextRunTime 60000 ms after server time gives a one-minute countdown.
        // When it finishes, the timer is hidden and the home animation starts.
        if (homeSpinnerDetails.isClaimed) {
            spinnerIcon.loadDrawableRes(R.drawable.ic_spinner_dummy)
            spinnerTimer.visibility = View.VISIBLE
            counter?.cancel()
            spinnerTimer.setTextGradientHexCode(
                context.getIntArrayRes(R.array.tabSelectedGradientNew)
            )
            counter = Counter.Builder(
                homeSpinnerDetails.nextRunTime - ServerTime.serverTimeMillis
            )
                .setTextView(spinnerTimer)
                .setLifecycle(context.lifecycle)
                .setFinishListener(object : Counter.CounterFinishListener {
                    override fun onFinish() {
                        spinnerTimer.visibility = View.GONE
                        playHomeAnimation()
                    }
                })
                .build()
            counter?.start()

            // The rotation from an earlier locked state must stop, or the static icon would keep
            // spinning.
            animator?.cancel()
        } else {
            spinnerTimer.visibility = View.GONE
            // A locked, unclaimed spinner shows the wheel image, rotates it and shows the lock. An
            // available spinner plays the home Lottie animation and hides the lock.
            if (homeSpinnerDetails.isLocked) {
                downloadSpinnerImage(homeSpinnerDetails.homeWheelImage)
                startRotation(homeSpinnerDetails.autoLaunchSpinner)
                spinnerLock.setVisible()
            } else {
                playHomeAnimation()
                spinnerLock.setGone()
            }
        }
    }

    //Lock Dialog Logic
    fun openLockDialog(lockDialog: LockDialog?) {
        // With no lock dialog, nothing is logged or shown.
        if (lockDialog == null) {
            return
        }
        Analytics.logEvent("locked_spinner_clicked")
        holderCallback.showDialog(lockDialog.toDialogData())
    }

    fun showSpinner(spinnerModel: SpinnerModel, openProgress: Long, isFrameOpen: Boolean) {
        this.spinnerModel = spinnerModel
        // The prefetch runs for every model, even when the spinner will not launch.
        prefetchImage(spinnerModel)
        // Auto-launch happens only when the spinner is neither locked nor claimed, and no frame is
        // currently open. Any audio tooltip is dismissed first so it does not overlap the spinner.
        if (
            !spinnerModel.isLocked
            && !spinnerModel.isClaimed
        ) {
            if (!isFrameOpen) {
                AudioTooltip
                    .dismiss(context.lifecycle)
                launchSpinner(
                    openProgress,
                    spinnerModel
                )
            }
        }
    }

    fun cancelTimers() {
        counter?.cancel()
        counter = null
        timer?.cancel()
        timer = null
        animator?.cancel()
        animator = null
    }

    fun downloadSpinnerImage(homeWheelImage: String) {
        context.lifecycleScope.launch {
            // If the theme is hidden, or its spinner file is missing, the wheel image is loaded
            // from the URL with the dummy drawable as placeholder. Otherwise the themed file is
            // played as the animation.
            if (!ThemeUtils.checkThemeVisible()) {
                spinnerIcon.loadImage(homeWheelImage, placeholder = R.drawable.ic_spinner_dummy)
            } else {
                val file = ThemeUtils.getThemeDataFile(
                    ThemeAssetFolder.HOME.folder, HomeTheme.SPINNER_HOME.filePath
                )
                if (file != null) {
                    with(FileUtils) {
                        spinnerIcon.setAndPlayAnimationFromFile(file)
                    }
                } else {
                    spinnerIcon.loadImage(homeWheelImage, placeholder = R.drawable.ic_spinner_dummy)
                }
            }
        }
    }

    // Builds the dialog shown when the locked spinner is tapped
    private fun LockDialog.toDialogData(): DialogData {
        // Each button's id is its position in the list. Every button carries the same analytics
        // event, whatever its action.
        val buttonList = buttons.mapIndexed { index, buttonInfo ->
            ButtonData(
                text = buttonInfo.text,
                id = index,
                type = buttonInfo.action,
                analyticEvent = AnalyticEvent("spinner_addcash_now_clicked")
            )
        }
        return DialogData.DialogDataNoHeader(
            headerImage = DialogImageInfo.HeaderImage(
                DialogImage.DialogImageUrlRes.DialogImageUrl(imageUrl)
            ),
            title = title,
            message = message,
            dialogId = 1003,
            buttons = DialogButtons.VerticalDialogButtons(buttonList)
        )
    }

    fun showTooltip(showSpinner: Boolean) {
        // The tooltip appears only when the spinner is not being shown automatically.
        // startRotation passes autoLaunchSpinner here.
        if (!showSpinner) {
            AudioTooltip.show(
                spinnerIcon,
                AudioTooltip.ToolTipType.SPINNER.type,
                Gravity.BOTTOM,
                context.lifecycle
            )
        }
    }

    fun initViews(
        spIcon: LottieAnimationView,
        spTimer: GradientTextView,
        apiService: ApiService,
        spLock: ImageView
    ) {
        this.spinnerIcon = spIcon
        this.spinnerTimer = spTimer
        this.mApiService = apiService
        this.spinnerLock = spLock
        // Sets a press ripple and pop effect on the icon, scaling it to 0.8.
        spinnerIcon.enableRippleAndPop(null, 0.8f, 0.8f, 80L, 160L)
    }

    private fun launchSpinner(
        openProgress: Long,
        it: SpinnerModel
    ) {
        val companionObject = SpinnerFragmentNew.Companion
        // Once images are prefetched, the prefetch observer is removed so that it cannot launch
        // again. The spinner opens only within the auto-launch window. For example, with
        // autoLaunchMaxSec 5 and openProgress 3000 ms ago, 5000 > 3000, so it opens. At 6000 ms
        // ago it does not.
        if (companionObject.isPrefetchComplete()) {
            companionObject.getImagePrefetchState().removeObservers(context)
            if (it.autoLaunchMaxSec * 1000 > System.currentTimeMillis() - openProgress) {
                Analytics.logEvent("Auto_Spinner_Open")
                // The server notification is fire-and-forget. runCatching swallows any failure, so
                // the fragment still opens.
                context.lifecycleScope.launch {
                    runCatching {
                        mApiService.autoLaunchSpinner()
                    }
                }
                it.isOpenOnAppLaunch = true
                holderCallback.openSpinnerFragment(it)
                animator?.cancel()
            }
        } else {
            // If the prefetch is still pending, the method runs again when it reports success. The
            // window is then measured at that later moment, so a slow prefetch can make the launch
            // lapse.
            companionObject.getImagePrefetchState().observe(
                context,
                EventObserver { isFetched ->
                    if (isFetched) {
                        Analytics.logEvent("spinner_images_fetched")
                        launchSpinner(openProgress, it)
                    }
                }
            )
        }
    }

    fun playHomeAnimation() {
        spinnerIcon.loadLottieUrl(
            LottieHelper.LottieDetails.SPINNER_HOME.url
        )
        spinnerIcon.playAnimation()
    }

    fun resetSpinner(rewardId: String? = null, message: String? = null) {
        // A locked spinner opens its lock dialog instead of the spinner. The unlocked path resets
        // the icon's rotation and Lottie progress to zero so the icon returns to its rest pose.
        if (
            homeSpinnerDetails?.isLocked == true
        ) {
            openLockDialog(
                homeSpinnerDetails?.dialogData
            )
        } else {
            holderCallback.openNewSpinnerFragment(rewardId = rewardId, message = message)
            spinnerIcon.rotation = 0f
            animator?.cancel()
            spinnerIcon.cancelAnimation()
            spinnerIcon.progress = 0f
        }
    }

    fun prefetchImage(spinnerModel: SpinnerModel) {
        Analytics.logEvent("spinner_prefetch_image_called")
        SpinnerFragmentNew.prefetchSpinnerImages(
            context,
            spinnerModel
        )
    }

    fun resumeSpinner() {
        // Nothing happens if no details have been bound yet.
        homeSpinnerDetails?.also { holder ->
            context.lifecycleScope.launch(Dispatchers.Main) {
                bindSpinnerDetails(
                    holder
                )
            }
        }
    }

    fun startRotation(showSpinner: Boolean) {
        // The performance class is written to Crashlytics even when it is null, recorded as
        // "null".
        val devicePerformanceClass = DevicePerformance.peekPerformanceClass()
        AppApplication.crashlytics.setCustomKey(
            "performance index",
            devicePerformanceClass?.name ?: "null",
        )
        // Every class other than LOW_PERFORMANCE_DEVICE rotates the icon, including an unknown
        // (null) class. Low-performance devices skip the rotation and show the tooltip
        // immediately.
        if (devicePerformanceClass !== DevicePerformance.DevicePerformanceEnumClass.LOW_PERFORMANCE_DEVICE) {
            if (animator == null) {
                // 2880 degrees is eight full turns per 10-second run. With repeatCount 12 there
                // are 13 runs in total, about 130 seconds.
                animator = ValueAnimator.ofFloat(0f, 2880f)
            }
            animator?.apply {
                duration = 10000
                interpolator = AccelerateDecelerateInterpolator()
                repeatCount = 12
                addUpdateListener {
                    spinnerIcon.rotation = it.animatedValue as Float
                }
                // The tooltip waits for the animation to end, tied to the view's lifecycle owner.
                // If no owner is found, the rotation still starts but no tooltip follows.
                spinnerIcon.context.findLifecycleOwner()?.also { lifecycleOwner ->
                    runOnAnimationEnd(lifecycleOwner) {
                        showTooltip(showSpinner)
                    }
                }
                start()
            }
        } else {
            showTooltip(showSpinner)
        }
    }

    fun setSpinnerData(homeSpinnerDetails: String) {
        // Any pending timer is cleared before new data arrives.
        timer?.cancel()
        timer = null
        // The JSON is parsed off the main thread, and the views are bound back on Main. If parsing
        // yields null, nothing is bound.
        context.lifecycleScope.launch(Dispatchers.Default) {
            Gson().fromJson(homeSpinnerDetails, HomeSpinnerDetails::class.java)?.also { details ->
                launch(Dispatchers.Main) {
                    bindSpinnerDetails(details)
                }
            }
        }
    }

}
