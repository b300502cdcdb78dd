/*
 * Runs a full-screen daily wheel-spin screen: it takes a SpinnerModel from the arguments or from
 * the view model, prefetches every image it needs and shows the wheel only after the shared
 * prefetch state reports success. The wheel is built from ten icon and label views pinned on
 * circles around the wheel centre. A tap starts a short wind-up turn, then six full turns that
 * stop on the winning segment, then a second wind-up whose end tells the caller and plays a
 * shimmer animation. That animation's end leads to the result card, the streak progress and, when
 * the streak is complete, a gift-box sequence, with an extra reward card inflated last. Sounds
 * live in one lazily built SoundPool guarded by a mutex, and on view destruction the running
 * animations are cancelled and the final spinner state is posted as a fragment result.
 */
package com.velvonix.tictokgame.spinner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.animation.doOnStart
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.GlideRequest
import com.velvonix.tictokgame.HomeOverlayRegistry
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.FragmentSpinnerNewBinding
import com.velvonix.tictokgame.databinding.LayoutSpinnerAdditionRewardBinding
import com.velvonix.tictokgame.engagementNudge.HomeOverlaysId
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.util.ThemeUtils
import com.velvonix.tictokgame.utils.BackPressListener
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.DrawableCornerRadii
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.UpdateAnalyticsUserDetails
import com.velvonix.tictokgame.utils.applyShape
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.createImageDataFromDrawablePath
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.loadLottieFromUrl
import com.velvonix.tictokgame.utils.orDefault
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.prefetchImage
import com.velvonix.tictokgame.utils.runOnAnimationEnd
import com.velvonix.tictokgame.utils.runOnEndWithLifecycle
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setLayoutHeight
import com.velvonix.tictokgame.utils.setLayoutWidth
import com.velvonix.tictokgame.utils.setRemoteBackground
import com.velvonix.tictokgame.utils.setRemoteDrawable
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.velvonix.tictokgame.view.ProgressRoundsViewSourceEnum
import com.velvonix.tictokgame.view.tooltip.AudioTooltip
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.shimmer.Shimmer
import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.uitoolkit.utils.RippleAndPopTypes
import com.cydeno.uitoolkit.utils.ShimmerConfigData
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.applyFont
import com.cydeno.uitoolkit.utils.applyShimmer
import com.cydeno.uitoolkit.utils.enableRippleAndPopType
import com.cydeno.uitoolkit.utils.startScalePulse
import com.zoplay.entertainment.R
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Acts as a back-press listener, so the host sends back presses to handleBackPress instead of
 * popping the fragment directly.
 */
class SpinnerFragmentNew : BaseLayoutFragment(), BackPressListener {
    override fun getLayoutResId(): Int = R.layout.fragment_spinner_new
    /**
     * Set either in onCreate from the "spinner_object" argument or later from the view model's
     * content state, so code that can run before the data arrives checks isInitialized first.
     */
    private lateinit var spinnerModel: SpinnerModel

    // SoundPool for game sounds
    private var soundPool: SoundPool? = null
    /**
     * Starts as the model's isOpenOnAppLaunch flag; while true, a Progress state from the view
     * model does not replace the screen with the loading view.
     */
    private var isLoadingShown = false
    private var isSpinStarted = false
    /**
     * Guards onCtaClicked so that the spin sequence starts at most once per fragment instance,
     * even if several click paths reach it.
     */
    private var isSpinClicked: Boolean = false
    /**
     * While true, handleBackPress does not pop the fragment; it is raised at the spin tap and
     * during a streak-complete sequence, and cleared when the result or locked state is shown and
     * when the gift sequence ends.
     */
    private var isResultShown = false

    private var source: String? = null
    private var deeplinkData: String? = null
    /**
     * True from the start of the intro scale animation until its end callback, and blocks popping
     * on back press for that time.
     */
    private var isIntroShowing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Apply status bar color from theme config
        applyStatusBarColorFromTheme()

        // When the argument is missing, spinnerModel stays uninitialised and onViewCreated asks
        // the view model to load the data instead.
        requireArguments().getParcelable<SpinnerModel>("spinner_object")?.let {
            // Create the sound pool early so sounds are ready when needed
            lifecycleScope.launch(Dispatchers.IO) {
                getSoundPool()
            }
            spinnerModel = it
            // A spinner opened on app launch skips the view model's progress view.
            isLoadingShown = it.isOpenOnAppLaunch
        }
        source = arguments?.getString("source")
        deeplinkData = arguments?.getString("deeplinkData")
    }

    companion object {
        /**
         * Lives in the companion object, so every instance and the prefetch coroutines share one
         * stream; each result is wrapped in an Event and observed through EventObserver.
         */
        internal val imagePrefetchState = MutableLiveData<Event<Boolean>>()
        /**
         * Images finished in the current prefetch run, successes and failures alike.
         */
        internal var prefetchedCount = 0
        /**
         * Number of images in the current run; -1 means no run has started, which
         * isPrefetchComplete treats as not complete.
         */
        private var prefetchTotal = -1
        /**
         * Increased by each prefetchSpinnerData call; a coroutine that finishes for an older run
         * sees a different value and is ignored.
         */
        private var prefetchGeneration = 0
        /**
         * Completion needs a started run and a finished count at least as large as the total; for
         * example, total 24 and count 24 gives true, while total -1 gives false whatever the
         * count.
         */
        fun isPrefetchComplete(): Boolean {
            if (prefetchTotal == -1)
                return false
            return prefetchTotal <= prefetchedCount
        }

        fun getImagePrefetchState(): LiveData<Event<Boolean>> {
            return imagePrefetchState
        }

        /**
         * Turns a fixed list of bundled asset paths into ImageData through the app URL builder;
         * mapNotNull drops any path whose URL cannot be built, so the result can hold fewer than
         * the twelve listed paths.
         */
        fun getImagesToPrefetch(): List<ImageData> {
            val nameList = listOf(
                "no_land_support/sun_ray_image_new.webp",
                "no_land_support/bg_spinner_icon_purple.webp",
                "no_land_support/arrow_spinner_top_behind.png",
                "no_land_support/arrow_spinner_top_front_new.webp",
                "no_land_support/bg_image_title_main.webp",
                "no_land_support/glow_title_spinner.webp",
                "no_land_support/gift_box.webp",
                "no_land_support/ic_cross_white_spinner.webp",
                "no_land_support/ic_spinner_lock_new.png",
                "no_land_support/ic_white_spinner_lock.png",
                "no_land_support/spinner_bubble_streak_complete.png",
                "no_land_support/spinner_loyalty_rim_golden.png",
            ).mapNotNull {
                it.buildAppDrawableUrl()?.createImageDataFromUrl()
            }
            return nameList
        }

        /**
         * The status bar colour stored here is what onDestroyView puts back when the screen
         * closes.
         */
        fun newInstance(
            spinnerModel: SpinnerModel?, currentStatusBarColor: Int, source: String?, deeplinkData: String?
        ): SpinnerFragmentNew {
            return SpinnerFragmentNew().apply {
                arguments = Bundle().apply {
                    putParcelable("spinner_object", spinnerModel)
                    putInt("status_bar_color", currentStatusBarColor)
                    putString("source", source)
                    putString("deeplinkData", deeplinkData)
                }
            }
        }

        /**
         * Uses the smaller screen side so a square wheel fits in either orientation; on a 1080 x
         * 2340 screen this returns 1080, which then sizes the wheel image, the label width and
         * both circle radii.
         */
        fun getMinScreenDimension(): Int {
            return minOf(
                getDisplayMetrics2().widthPixels,
                getDisplayMetrics2().heightPixels
            )
        }

        /** Prefetches the spinner's images (the same as [prefetchSpinnerData]). */
        fun prefetchSpinnerImages(context: Context, spinnerModel: SpinnerModel) =
            prefetchSpinnerData(context, spinnerModel)

        /**
         * Starts a new prefetch run: it resets the count, takes a new generation number, collects
         * every image the screen uses, fixes the total and launches one fetch per image.
         */
        fun prefetchSpinnerData(context: Context, spinnerModel: SpinnerModel) {
            prefetchedCount = 0
            // The generation is captured before any coroutine starts, so a retry started by
            // showLoadingWithRetry makes the results of the earlier run drop out instead of being
            // counted.
            val generation = ++prefetchGeneration
            // The wheel image is requested as a square of the smaller screen side, the same size
            // loadWheelImage later asks Glide for.
            val imageList = mutableListOf(
                ImageData(
                    url = spinnerModel.wheelImage,
                    width = getMinScreenDimension(),
                    height = getMinScreenDimension()
                ),
                spinnerModel.backgroundImage.createImageDataFromUrl(),
                spinnerModel.loyaltyIcon.createImageDataFromUrl(),
                spinnerModel.homeSpinnerIcon.createImageDataFromUrl()
            )

            // A null or empty wheelData list adds no segment icons.
            if (!spinnerModel.wheelData.isNullOrEmpty()) {
                imageList.addAll(spinnerModel.wheelData.map { it.icon.createImageDataFromUrl() })
            }
            if (spinnerModel.additionalRewards != null) {
                imageList.add(
                    ImageData(
                        url = spinnerModel.additionalRewards.image,
                        width = R.dimen.dimen_300.getDimensionPx().toInt(),
                        height = R.dimen.dimen_392.getDimensionPx().toInt()
                    )
                )
            }
            // Each unlock task icon is prefetched so the task bottom sheet can show it.
            spinnerModel.unlockTaskDetails?.tasks?.forEach {
                imageList.add(it.icon.createImageDataFromUrl())
            }
            spinnerModel.additionalRewards?.image?.createImageDataFromUrl()
            // Adds the bundled decoration assets, so every run includes them whatever the model
            // holds.
            imageList.addAll(getImagesToPrefetch())
            imageList.add(
                createImageDataFromDrawablePath(
                    drawablePath = "no_land_support/bg_unlock_spinner_notification_dots.png",
                    widthResId = R.dimen.dimen_108,
                    heightResId = R.dimen.dimen_80
                )
            )
            imageList.add(
                createImageDataFromDrawablePath(
                    drawablePath = "no_land_support/bg_unlock_spinner_notification_lines.png",
                    widthResId = R.dimen.dimen_158dp,
                    heightResId = R.dimen.dimen_110dp
                )
            )
            // The total is fixed before any fetch is launched, so no coroutine can compare its
            // count against a partly built list.
            prefetchTotal = imageList.size

            for (data in imageList) {
                // The context must be an Activity for this cast; once it is destroyed, no further
                // fetches are launched for the remaining images.
                if ((context as Activity).isDestroyed) return
                // Each fetch runs in the lifecycle scope of the owner found for the context, so it
                // stops with that owner; when no owner is found, that image is not fetched.
                findLifecycleOwner(context)?.lifecycleScope?.launch {
                    // Count finished downloads and report once all images are ready or one fails
                    val isLoaded = prefetchImage(data)
                    // Results from a run that was replaced by a newer call return here without
                    // touching the shared count.
                    if (generation != prefetchGeneration) return@launch
                    // A failed image is counted too, so the count still reaches the total after a
                    // failure.
                    prefetchedCount++
                    if (!isLoaded) {
                        imagePrefetchState.postValue(Event(false))
                    } else if (isPrefetchComplete()) {
                        imagePrefetchState.postValue(Event(true))
                    }
                }
            }
        }
    }

    private val wheelSegmentCount = 10
    /**
     * Ten segments give 36 degrees each, the step used both to place the icons and to turn the
     * wheel onto the winner.
     */
    private val segmentAngle = 360f / wheelSegmentCount
    /**
     * Length of the long deceleration turn; the whole spin is this plus two wind-up turns of
     * quickDuration, 6000 ms in total.
     */
    private val spinDuration = 5000L
    private val quickDuration = 500L
    /**
     * Degrees of each short counter-clockwise wind-up turn made before and after the long spin.
     */
    private val tapRotation = 10f
    /**
     * A dimension resource id, not a size; showSpinner reads it and subtracts it from the smaller
     * screen side to size the shimmer animation view.
     */
    private val lottieSizeOffsetRes = R.dimen.dimen_70
    /**
     * Pixel pivot on the small gift box for the pulse, which animateGiftToBadge replaces with 0
     * before it moves and scales the box.
     */
    private val pivotYOffset = 100f
    private val confettiSpeed = 1.5f
    /**
     * Final scale of the small gift box as it moves onto the large gift animation; the two factors
     * below shift its target by multiples of its own width and height.
     */
    private val giftScale = 2.5f
    private val giftTranslateYFactor = 2.5f
    private val giftTranslateXFactor = 1.8f
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Collects the animators started by the intro, the loyalty pulse, rotateView and
     * startPulseAnimation so onDestroyView can cancel them, including the endless sun-ray
     * rotation.
     */
    private val runningAnimators = mutableListOf<ValueAnimator>()
    /**
     * Makes the check-and-create in getSoundPool atomic, so coroutines that ask for the pool at
     * the same time share one instance.
     */
    private val soundPoolMutex = Mutex()

    /**
     * Sample ids start at -1 and are replaced by SoundPool.load results; loadSoundAndGetPoolId
     * also returns -1 when a sound file is not available.
     */
    private var startSoundId = -1
    private var spinningSoundId = -1
    private var resultSoundId = -1
    private var stopSoundId = -1
    private var streakSoundId = -1
    private var rewardSoundId = -1
    /**
     * Filled by createWheelSegments with one label and one icon per segment, in segment order,
     * which sets the staggered order of the entry animation.
     */
    private val wheelViews = arrayListOf<TextAndImageView>()
    /**
     * Endless half-second turn about the view centre, run on the top arrow while data loads and
     * cancelled when content or an error view is shown.
     */
    private val loadingRotation = RotateAnimation(
        0f, 360f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 500L
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
    }

    /**
     * Read once when the fragment is constructed; it decides between the remote theme assets and
     * the bundled defaults for the whole screen.
     */
    private val useRemoteTheme = ThemeUtils.checkThemeVisible()

    private var _binding: FragmentSpinnerNewBinding? = null
    /**
     * Valid only from onViewCreated on; calls made before the view exists would fail here.
     */
    private val binding get() = _binding!!
    /** The same binding, for the listeners that live in their own files. */
    internal val mBinding: FragmentSpinnerNewBinding get() = binding

    private val viewModel: SpinnerViewModel by viewModels()
    /**
     * SoundPool is released on a new IO scope because the fragment's lifecycleScope is cancelled
     * at destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        CoroutineScope(Dispatchers.IO).launch {
            soundPool?.release()
        }
    }

    override fun onDestroyView() {
        // Drops every callback and message still queued on the main handler.
        mainHandler.removeCallbacksAndMessages(null)

        for (i in runningAnimators.indices) {
            runningAnimators[i].cancel()
        }
        // Walks the whole view tree and stops the view property animations still running on it.
        view?.let { cancelAnimations(it) }
        super.onDestroyView()
        // Setting the status bar colour only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
        // so the flag is added before the saved colour from newInstance is restored.
        activity?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            val restoreColor = requireArguments().getInt("status_bar_color")
            statusBarColor = restoreColor
        }

        // If no model ever arrived, for example when loading failed, no close result is posted.
        if (!this::spinnerModel.isInitialized) return
        val model = spinnerModel

        // Report the final spinner state to the caller
        val finalData = HomeSpinnerDetails(
            model.isLocked,
            model.nextRunTime,
            model.homeSpinnerIcon,
            model.isSpinClaimed,
            model.autoLaunchMaxSec
        )

        // Uses the same result key as the notification sent after the spin; the type field tells
        // the listener which case it is receiving.
        setFragmentResult(
            "spinner_fragment_result", bundleOf(
                "spinner_fragment_result_type" to SpinnerFragmentResultType.NOTIFY_ON_FRAGMENT_CLOSE,
                "spinner_fragment_result_spinner_model" to finalData,
            )
        )
        HomeOverlayRegistry.removeFlow(HomeOverlaysId.SPINNER)
    }

    /**
     * getSoundPool creates the pool if it is still missing, so pausing and resuming work even
     * before any sound has loaded.
     */
    override fun onPause() {
        super.onPause()
        lifecycleScope.launch(Dispatchers.IO) {
            getSoundPool()!!.autoPause()
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch(Dispatchers.IO) {
            getSoundPool()!!.autoResume()
        }
    }

    /**
     * Theme and decorations are applied before any data is used; with a model from the arguments,
     * the intro starts at once, otherwise the view model loads the data and handleUiState
     * continues the setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = childBinding as FragmentSpinnerNewBinding
        if (useRemoteTheme) {
            applyThemeUi()
        } else {
            applyDefaultUi()
        }
        applyDecorations()

        // The intro also starts the image prefetch, so the spinner content appears only after the
        // prefetch result arrives.
        if (this::spinnerModel.isInitialized) {
            showIntroAnimation()
            spinnerModel.spinnerResourceFiles?.let { loadResourceFiles(it) }
        } else {
            viewModel.loadSpinnerData()
        }
        // Observing after the load call is enough, because LiveData delivers the latest state to a
        // new observer.
        observeViewModelState()
    }

    /**
     * Returns true in every case, so the host never handles the back press itself; the close
     * analytics and the stored deep link run even when the fragment is kept open because a result
     * or the intro is still showing.
     */
    override fun handleBackPress(): Boolean {
        if (!isResultShown && !isIntroShowing)
            requireActivity().supportFragmentManager.popBackStack()
        Analytics.logEvent("spinner_closed", bundleOf("source" to source))

        deeplinkData?.let {
            AppLinksUtils.handleDeepLink(context, it)
        }
        return true
    }

    private fun observeViewModelState() {
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            handleUiState(state)
        }
    }

    /**
     * Progress shows the loader, content stores the model and starts the prefetch path, and the
     * two error states show a retry button that runs the view model's retry action.
     */
    private fun handleUiState(state: BaseViewModel.UiState<*>) {
        when (state) {
            is BaseViewModel.UiState.Progress -> {
                if (!isLoadingShown) showLoadingState()
            }

            is BaseViewModel.UiState.ContentWithData<*> -> {
                // The prefetch observer is attached before the model is used, so the result of the
                // prefetch started below is delivered to this screen.
                observeImagePrefetchCallback()
                if (state.data is SpinnerModel) {
                    spinnerModel = state.data as SpinnerModel
                    binding.tvLabelDailySpinnerStreak.text =
                        getStringFromHelper(R.string.daily_streak_placeholder, spinnerModel.maxStreak)
                    spinnerModel.spinnerResourceFiles?.let { loadResourceFiles(it) }
                    // A locked spinner only prefetches, with no intro animation; an unlocked one
                    // runs the intro, which starts the prefetch itself.
                    if (spinnerModel.isLocked)
                        prefetchSpinnerData(requireContext(), spinnerModel)
                    else
                        showIntroAnimation()
                }
            }

            is BaseViewModel.UiState.NetworkError -> {
                binding.apply {
                    loadingContainer.visibility = View.VISIBLE
                    mainContainer.visibility = View.GONE
                    retryBtn.visibility = View.VISIBLE
                    messageView.text = getStringFromHelper(R.string.no_internet_message)
                    loadingRotation.cancel()
                    retryBtn.setOnClickListener { state.retryAction?.invoke() }
                }
            }

            is BaseViewModel.UiState.ServerError -> {
                binding.apply {
                    loadingContainer.visibility = View.VISIBLE
                    mainContainer.visibility = View.GONE
                    retryBtn.visibility = View.VISIBLE
                    // The server's message is shown when present, otherwise the generic
                    // server-error string.
                    messageView.text = state.message.orDefault(getStringFromHelper(R.string.server_error_message))
                    loadingRotation.cancel()
                    retryBtn.setOnClickListener { state.retryAction?.invoke() }
                }
            }

            else -> {}
        }
    }

    /**
     * Tied to the view lifecycle; true swaps the loader for the spinner content, false shows the
     * retry view.
     */
    private fun observeImagePrefetchCallback() {
        getImagePrefetchState().observe(viewLifecycleOwner, EventObserver {
            if (it) showSpinnerContent() else showLoadingWithRetry()
        })
    }

    private fun applyDecorations() {
        binding.vDailyStreakLabel.apply {
            // Border gradient for the daily streak label, built from two colour pairs, each with
            // its own orientation, plus a stroke width and corner radius.
            background = GradientBorderDrawable(
                intArrayOf(R.color.bright_purple_2.getColorCompat(), R.color.bright_purple_2.getColorCompat()),
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(R.color.bright_purple_2.getColorCompat(), R.color.white_60.getColorCompat()),
                GradientDrawable.Orientation.BOTTOM_TOP,
                R.dimen.dimen_1.getDimensionPx(),
                R.dimen.dimen_8.getDimensionPx()
            )
        }
        // Both side views are drawn as dashed lines with 8 and 6 dimension dashes and gaps.
        binding.viewDashedViewLeft.applyShape(
            strokeWidth = R.dimen.dimen_1.getDimensionPx(),
            strokeColor = R.color.white.getColorCompat(),
            dashGap = R.dimen.margin_6.getDimensionPx(),
            dashWidth = R.dimen.dimen_8.getDimensionPx(),
            shape = GradientDrawable.LINE,
        )
        binding.viewDashedViewRight.applyShape(
            strokeWidth = R.dimen.dimen_1.getDimensionPx(),
            strokeColor = R.color.white.getColorCompat(),
            dashGap = R.dimen.margin_6.getDimensionPx(),
            dashWidth = R.dimen.dimen_8.getDimensionPx(),
            shape = GradientDrawable.LINE,
        )
        binding.retryBtn.applyShape(
            strokeWidth = R.dimen.margin_1.getDimensionPx(),
            strokeColor = R.color.secondary_text_color.getColorCompat(),
            cornerRadiuses = DrawableCornerRadii(
                topLeftRadius = R.dimen.dimen_40.getDimensionPx(),
                topRightRadius = R.dimen.dimen_40.getDimensionPx(),
                bottomLeftRadius = R.dimen.dimen_40.getDimensionPx(),
                bottomRightRadius = R.dimen.dimen_40.getDimensionPx()
            )
        )
    }

    /**
     * Each segment's angle is the segment centre minus 2 degrees: 36/2 + 36*i - 2, so segment 0
     * sits at 16 degrees, segment 1 at 52 and segment 9 at 340; wheelData needs at least ten
     * entries or the indexing here throws.
     */
    private fun createWheelSegments() {
        for (i in 0 until wheelSegmentCount) {
            val baseAngle = segmentAngle / 2 + segmentAngle * i - 2
            val imageView = createWheelIcon(baseAngle, spinnerModel.wheelData[i].icon)
            val textView = createSegmentLabel(baseAngle, spinnerModel.wheelData[i].text)
            textView.setShadowLayer(3f, 0f, 2f, R.color.black.getColorCompat())
            wheelViews.add(TextAndImageView(textView, imageView))
        }
    }

    /**
     * Builds a 24 dp icon holder on the bundled purple background, hidden until
     * animateWheelViewsIn, and pins it on a circle around the wheel image at the given angle.
     */
    private fun createWheelIcon(angle: Float, url: String?): FrameLayout {
        val frameLayout = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(24f.dpToPx().toInt(), 24f.dpToPx().toInt())
            // ConstraintSet needs view ids; angle plus 2111 gives 2127 for 16 degrees up to 2451
            // for 340, which do not overlap the image ids from 1000 or the label ids from 2000.
            id = angle.toInt() + 2111
            setRemoteBackground(this, "no_land_support/bg_spinner_icon_purple.webp")
            visibility = View.GONE
        }
        val imageView = ImageView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val padding = R.dimen.dimen_4.getDimensionPx().toInt()
            setPadding(padding, padding, padding, padding)
            id = angle.toInt() + 1000
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            loadImageWithListener(this, url)
        }
        frameLayout.addView(imageView)
        binding.clSpinner.addView(frameLayout)
        // Icons sit at 13% of the smaller screen side from the centre, for example 140 px on a
        // 1080 px side.
        val marginFromCenter = ((getMinScreenDimension() * 0.13).toInt())
        // The set clones the current constraints of the container, adds the circle constraint for
        // this view and applies the whole set again, so earlier segments keep their placement.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.clSpinner)
        // Place the icon on a circle around the wheel centre
        constraintSet.constrainCircle(
            frameLayout.id,
            binding.ivSpinner.id,
            marginFromCenter,
            angle
        )
        constraintSet.applyTo(binding.clSpinner)
        return frameLayout
    }

    /**
     * Labels get their own circle at 27% of the smaller side, about 291 px on a 1080 px side, and
     * are 20% of that side wide.
     */
    private fun createSegmentLabel(angle: Float, text: String?): TextView {
        val textView = TextView(requireContext()).apply {
            this.text = text
            // Angle times ten plus 2000 gives ids from 2160 to 5400 for the ten segments.
            id = (angle.toInt()) * 10 + 2000
            visibility = View.GONE
            maxLines = 2
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            applyFont(TextWeight.EXTRA_BOLD)
            setTextColor(R.color.white.getColorCompat())
            layoutParams = ViewGroup.LayoutParams(
                (getMinScreenDimension() * 0.2).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // Adding 270 degrees to the segment angle turns the text so it lies along the radius,
            // for example 286 degrees at the 16 degree segment.
            rotation = (270f + angle)
        }
        binding.clSpinner.addView(textView)
        val marginFromCenter = ((getMinScreenDimension() * 0.27).toInt())
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.clSpinner)
        constraintSet.constrainCircle(
            textView.id,
            binding.ivSpinner.id,
            marginFromCenter,
            angle
        )
        constraintSet.applyTo(binding.clSpinner)
        return textView
    }

    /**
     * Makes every segment visible at scale 0, then gives each pair its own animation that grows to
     * 1.2 and settles at 1 over 360 ms, with labels also fading in.
     */
    private fun animateWheelViewsIn() {
        wheelViews.forEach {
            it.textView.visibility = View.VISIBLE
            it.frameLayout.visibility = View.VISIBLE
        }
        val scaleXHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1.2f, 1f)
        val scaleYHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1.2f, 1f)
        val alphaHolder = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
        wheelViews.forEachIndexed { index, item ->
            item.frameLayout.apply {
                scaleX = 0f
                scaleY = 0f
            }
            item.textView.apply {
                alpha = 0f
                scaleX = 0f
                scaleY = 0f
            }

            val imgAnim =
                ObjectAnimator.ofPropertyValuesHolder(item.frameLayout, scaleXHolder, scaleYHolder)
            val txtAnim =
                ObjectAnimator.ofPropertyValuesHolder(
                    item.textView,
                    scaleXHolder,
                    scaleYHolder,
                    alphaHolder
                )

            val set = AnimatorSet().apply {
                playTogether(imgAnim, txtAnim)
                duration = 360
                // Start delays step by 80 ms, from 80 ms for the first segment to 800 ms for the
                // tenth, so the segments appear one after another around the wheel.
                startDelay = (index + 1) * 80L
            }

            set.start()
        }
    }

    /**
     * Pairs one segment's label with its icon holder.
     */
    class TextAndImageView(val textView: TextView, val frameLayout: FrameLayout)

    /**
     * The title image is shown only when the theme has that file; the rim falls back to the
     * bundled asset; the two gradients and the title bar take theme colours from preferences or
     * the built-in defaults.
     */
    private fun applyThemeUi() = binding.apply {
        lifecycleScope.launch {
            val file = ThemeUtils.getThemeDataFile(
                folder = "spinner",
                name = SpinnerThemeAsset.SPINNER_TITLE_BG.fileName
            )
            if (file != null) {
                with(FileUtils) { ivTitleBgImage.setImageFromFile(file) }
                ivTitleBgImage.setVisible()
            }
        }
        handleThemeImageFile(
            ivLoyaltyRim,
            SpinnerThemeAsset.SPINNER_RIM,
            "no_land_support/spinner_loyalty_rim_golden.png"
        )
        bgGradientTopViolet.setBackgroundGradient(
            colorsFromPref = SharedPref.spinnerBgThemeGradient2,
            defaultColors = intArrayOf(
                R.color.kit_indigo.getColorCompat(),
                R.color.kit_violet_blue.getColorCompat()
            )
        )
        bgGradientBottomPurple.setBackgroundGradient(
            colorsFromPref = SharedPref.spinnerStaticAssetsLink2,
            defaultColors = intArrayOf(
                R.color.kit_berry_two.getColorCompat(),
                R.color.kit_royal_purple.getColorCompat()
            )
        )
        /**
         * The title bar and the status bar both use the first theme gradient colour, or indigo
         * when the preference is missing or unset.
         */
        val topBarColor = SharedPref.spinnerBgThemeGradient2?.firstOrNull()?.parseColorOrDefault()
            ?: R.color.kit_indigo.getColorCompat()
        vBgTitleSpinner.setBackgroundColor(topBarColor)
    }

    /**
     * With colours from preferences the gradient is built from the parsed list, otherwise from the
     * default pair, both top to bottom.
     */
    private fun View.setBackgroundGradient(colorsFromPref: List<String>?, defaultColors: IntArray) {
        background = if (colorsFromPref != null)
            GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, Constants.parseColorList(colorsFromPref.toArrayList())
            )
        else
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, defaultColors)
    }

    /**
     * The theme file lookup runs in the lifecycle scope and then sets either the theme image or
     * the bundled fallback on the given view.
     */
    private fun handleThemeImageFile(imageView: ImageView, asset: SpinnerThemeAsset, defaultImagePath: String) {
        lifecycleScope.launch {
            val file = ThemeUtils.getThemeDataFile(folder = "spinner", name = asset.fileName)
            if (file != null) {
                with(FileUtils) { imageView.setImageFromFile(file) }
            } else {
                imageView.setRemoteImageSrc(defaultImagePath)
            }
        }
    }

    /**
     * Bundled images and fixed colour pairs; the bottom gradient here runs bottom to top.
     */
    private fun applyDefaultUi() = binding.apply {
        ivTitleBgImage.setRemoteImageSrc("no_land_support/bg_image_title_main.webp")
        ivTitleBgImage.setVisible()
        ivLoyaltyRim.setRemoteImageSrc("no_land_support/spinner_loyalty_rim_golden.png")
        bgGradientTopViolet.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                R.color.kit_indigo.getColorCompat(),
                R.color.kit_violet_blue.getColorCompat()
            )
        )
        vBgTitleSpinner.setBackgroundColor(R.color.kit_indigo.getColorCompat())
        bgGradientBottomPurple.background = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(
                R.color.kit_berry_two.getColorCompat(),
                R.color.kit_royal_purple.getColorCompat()
            )
        )
    }

    /**
     * Shows only the loading container with the rotating arrow and hides the retry button, as used
     * first and again on each retry.
     */
    private fun showLoadingState() {
        binding.apply {
            messageView.text = getStringFromHelper(R.string.we_are_loading_spinner)
            ivSpinnerTopBehind.startAnimation(loadingRotation)
            loadingContainer.visibility = View.VISIBLE
            mainContainer.visibility = View.GONE
            retryBtn.visibility = View.GONE
        }
    }

    /**
     * Visits children before the view itself; Lottie views lose all animator and update listeners
     * so no end callback runs after the view is gone, and other views have their property
     * animation cancelled.
     */
    private fun cancelAnimations(view: View) {
        if (view is ViewGroup) view.children.forEach(::cancelAnimations)
        if (view is LottieAnimationView) {
            view.removeAllAnimatorListeners()
            view.removeAllUpdateListeners()
        } else view.animate().cancel()
    }

    /**
     * Ignored until a model exists; otherwise it stops the loader, reveals the main container and
     * builds the UI from the model.
     */
    private fun showSpinnerContent() {
        if (this::spinnerModel.isInitialized) {
            loadingRotation.cancel()
            binding.apply {
                loadingContainer.visibility = View.GONE
                mainContainer.visibility = View.VISIBLE
            }
            updateUi(spinnerModel)
        }
    }

    /**
     * The retry button shows the loader again and starts a fresh prefetch run, whose new
     * generation makes leftovers of the failed run drop out.
     */
    private fun showLoadingWithRetry() {
        if (this::spinnerModel.isInitialized) {
            binding.apply {
                loadingContainer.visibility = View.VISIBLE
                mainContainer.visibility = View.GONE
                retryBtn.visibility = View.VISIBLE
                messageView.text = getStringFromHelper(R.string.spinner_data_loading_message)
                retryBtn.setCydenoClickListener {
                    showLoadingState()
                    prefetchSpinnerData(requireContext(), spinnerModel)
                }
            }
        }
    }

    /**
     * Builds the whole screen from the model: the CTA look, streak sounds, click handlers, title
     * text and either the locked state or the live wheel.
     */
    private fun updateUi(spinnerModel: SpinnerModel) = binding.apply {
        applyStatusBarColorFromTheme()
        // The pulse, ripple and shimmer on the CTA are used only while a spin is available,
        // meaning not locked and not yet claimed.
        if (!spinnerModel.isLocked && !spinnerModel.isClaimed) {
            tvCta.enableRippleAndPopType(RippleAndPopTypes.bigCardClick)
            startScalePulse(tvCta, 0.95f, 0.95f, 1000L)
            applyShimmer(
                tvCta,
                ShimmerConfigData(
                    duration = 1000,
                    baseAlpha = 0f,
                    baseColor = R.color.transparent.getColorCompat(),
                    highlightAlpha = 0.1f,
                    highlightColor = R.color.white_30.getColorCompat(),
                    cornerRadius = R.dimen.dimen_8.getDimensionPx().toInt(),
                    repeatDelay = 3000,
                    highlightTiltByAngle = -50f,
                    highlightIntensity = 0.05f
                )
            )
        }
        // On a completed streak the gift box pulses and the streak and reward sounds load off the
        // main thread for the later completion sequence.
        if (isStreakCompleted()) {
            startPulseAnimation()
            lifecycleScope.launch(Dispatchers.IO) {
                streakSoundId = loadSoundAndGetPoolId(spinnerModel.spinnerResourceFiles?.streakSoundFilePath)
                rewardSoundId = loadSoundAndGetPoolId(spinnerModel.spinnerResourceFiles?.rewardSoundFilePath)
            }
        }

        SharedPref.setCurrentSpinnerStreak(spinnerModel.currentStreak.toString())
        EventX.post(UpdateAnalyticsUserDetails)
        val ctaClick: (View) -> Unit = { onCtaClicked(binding, spinnerModel) }
        ivCross.setCydenoClickListener { onCloseClicked() }
        tvResultTitle.text =
            getStringFromHelper(R.string.win_upto_x_daily, formatAmount(spinnerModel.maxDailyPrize))
        tvResultTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.dimen_24.getDimensionPx())
        // Lets the title shrink from 24 to 20 in steps of the 2 dimension, never less than 1 px
        // per step, so long prize amounts fit.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            tvResultTitle, R.dimen.dimen_20dp.getDimensionPx().toInt(), R.dimen.dimen_24.getDimensionPx().toInt(),
            R.dimen.dimen_2.getDimensionPx().toInt().coerceAtLeast(1), TypedValue.COMPLEX_UNIT_PX
        )

        if (spinnerModel.isLocked) {
            showLockedState()
            // Locked and claimed shows the multi-spinner title and subtitle; locked and unclaimed
            // hides the CTA and shows only the streak progress.
            if (spinnerModel.isClaimed) {
                tvLabelCompleteTask.setVisible()
                tvCta.text = spinnerModel.multiSpinnerTitle
                tvLabelCompleteTask.text = spinnerModel.multiSpinnerSubTitle
                tvCta.visibility = View.VISIBLE
                groupStreak.setGone()
            } else {
                tvCta.visibility = View.GONE
                showStreakProgress()
            }
        } else {
            initSpinner()
            // The wheel only reacts to the first tap
            clSpinnerBeforeSpin.setCydenoClickListener {
                it.setCydenoClickListener(null)
                ctaClick(it)
            }
            // A tooltip from the model takes priority; without one, the standard spin tooltip is
            // queued for resume only while the spin is unclaimed.
            if (spinnerModel.spinTooltip != null) {
                AudioTooltip.show(
                    tvCta,
                    spinnerModel.spinTooltip,
                    position = Gravity.TOP,
                    lifecycle = viewLifecycleOwner.lifecycle
                )
            } else if (!spinnerModel.isClaimed) {
                AudioTooltip.showTooltipOnResume(
                    anchor = tvCta,
                    toolTipType = AudioTooltip.ToolTipType.SPINNER_SPIN_WHEEL.type,
                    gravity = Gravity.TOP,
                    lifecycle = viewLifecycleOwner.lifecycle
                )
            }
        }

        updateTitleText()

        tvLabelCongratualtions.text = spinnerModel.streakPrizeDescription
        tvCta.text = spinnerModel.spinnerCtaText
        tvResultDescription.text = spinnerModel.prizeDescriptionShort
        // The first CTA tap swaps in an empty listener before starting the spin, so later taps are
        // ignored; isSpinClicked guards the same path.
        tvCta.setCydenoClickListener {
            it.setCydenoClickListener { }
            ctaClick(it)
        }

        val unlockSpinnerClick: (View) -> Unit = { onUnlockClick(spinnerModel) }

        // For a claimed spin, both the CTA and the wheel open the unlock task sheet; these
        // listeners replace the spin listeners set above because they are set later.
        if (spinnerModel.isClaimed) {
            sflStreakLayout.setInvisible()
            tvStreakBubbleInfo.setInvisible()
            vStreakBubbleInfo.setInvisible()
            tvCta.setRemoteDrawable("no_land_support/ic_white_spinner_lock.png")
            tvCta.setCydenoClickListener(unlockSpinnerClick)
            clSpinnerBeforeSpin.setCydenoClickListener(unlockSpinnerClick)
        }
    }

    /**
     * Uses the same colour as the title bar, so both match in themed and default modes.
     */
    private fun applyStatusBarColorFromTheme() {
        val colorInt = if (useRemoteTheme) {
            SharedPref.spinnerBgThemeGradient2?.firstOrNull()?.parseColorOrDefault()
                ?: R.color.kit_indigo.getColorCompat()
        } else {
            R.color.kit_indigo.getColorCompat()
        }
        setStatusBarColor(colorInt)
    }

    /**
     * Creates the segment views before the wheel is shown, so showSpinner's delayed entry
     * animation finds them in wheelViews.
     */
    private fun initSpinner() {
        createWheelSegments()
        binding.tvCta.visibility = View.VISIBLE
        showStreakProgress()
        showSpinner()
        // The centre icon prefers a theme file and otherwise loads the model's loyalty icon URL.
        if (useRemoteTheme) {
            lifecycleScope.launch {
                val file = ThemeUtils.getThemeDataFile(
                    folder = "spinner",
                    name = SpinnerThemeAsset.SPINNER_CENTER_ICON.fileName
                )
                if (file != null) {
                    with(FileUtils) { binding.ivLoyaltyIcon.setImageFromFile(file) }
                } else {
                    loadImageWithListener(binding.ivLoyaltyIcon, spinnerModel.loyaltyIcon, true)
                }
            }
        } else {
            loadImageWithListener(binding.ivLoyaltyIcon, spinnerModel.loyaltyIcon, true)
        }
    }

    /**
     * "You won" with the prize CTA text appears only when the spinner is locked, that text is not
     * empty and the streak is complete; every other case shows "win upto" with the formatted
     * maximum streak prize.
     */
    private fun updateTitleText() = spinnerModel.let { model ->
        binding.apply {
            if (model.isLocked && !model.prizeCtaText.isNullOrEmpty() && isStreakCompleted()) {
                tvWinUptoText.text = getStringFromHelper(R.string.you_won)
                tvWinUptoValue.text = model.prizeCtaText
            } else {
                tvWinUptoText.text = getStringFromHelper(R.string.win_upto_caps)
                tvWinUptoValue.text = formatAmount(model.maxStreakPrize)
            }
        }
    }

    /**
     * Exact equality, so a current streak above the maximum does not count as complete.
     */
    private fun isStreakCompleted() =
        spinnerModel.let { it.currentStreak == it.maxStreak }

    /**
     * Hides the CTA, blocks back presses, starts the looping spin sound and marks the model
     * claimed in the same step as the spin starts.
     */
    private fun onCtaClicked(binding: FragmentSpinnerNewBinding, spinnerModel: SpinnerModel) {
        if (isSpinClicked) return
        binding.tvCta.apply {
            tag = null
            clearAnimation()
            Analytics.logEvent("SPINNER_ROTATION_START")
            startSpin()
            visibility = View.INVISIBLE
            isResultShown = true
            playSpinSounds()
            spinnerModel.isClaimed = true
            isSpinClicked = true
        }
    }

    private fun onCloseClicked() {
        handleBackPress()
    }

    /**
     * Pops the spinner before opening the prize deep link, which is skipped when empty.
     */
    private fun onAwardClaimClick() {
        Analytics.logEvent("Spinner_Award_Claimed", bundleOf("award_value" to spinnerModel.prizeTitle))
        requireActivity().supportFragmentManager.popBackStack()
        if (!spinnerModel.prizeDeeplink.isNullOrEmpty())
            AppLinksUtils.handleDeepLink(requireContext(), spinnerModel.prizeDeeplink)
    }

    /**
     * Locked spinners log one event and open the task sheet as final, otherwise the other event;
     * without task details only the event is logged.
     */
    private fun onUnlockClick(model: SpinnerModel) {
        if (model.isLocked)
            Analytics.logEvent("multiple_spinner_click")
        else
            Analytics.logEvent("unlock_spinner_click")
        model.unlockTaskDetails?.let {
            SpinnerTaskBottomSheet.show(
                fragmentManager = childFragmentManager,
                spinnerTaskDetails = it,
                isFinal = model.isLocked
            )
        }
    }

    /**
     * Shows the prize title and the icon of the winning segment, so winSegmentPosition must be a
     * valid index into wheelData.
     */
    private fun showResultInfo() {
        isResultShown = false
        binding.apply {
            tvResultInfo.text = spinnerModel.prizeTitle
            tvResultInfo.setVisible()
            tvCta.setCydenoClickListener { onAwardClaimClick() }
            ivLoyaltyRim.setVisible()
            ivResultIcon.setVisible()

            loadImageWithListener(ivResultIcon, spinnerModel.wheelData[spinnerModel.winSegmentPosition].icon, true)
        }
    }

    /**
     * Replaces the wheel with the post-spin layout, the current streak day as an ordinal and a
     * countdown.
     */
    private fun showLockedState() {
        isResultShown = false
        binding.apply {
            clSpinnerBeforeSpin.setGone()
            vTimerBg.background = SpinnerTimerDrawable()
            groupPostSpin.setVisible()
            clAfterSpinnerSpinned.setVisible()
            tvStreakDay.text = getOrdinalText(spinnerModel.currentStreak)
            tvResultInfo.text = spinnerModel.prizeTitle
            tvResultInfo.setVisible()
            loadImageWithListener(ivResultIcon, spinnerModel.wheelData[spinnerModel.winSegmentPosition].icon)
            // Count down until the next spin becomes available
            val remainingTime = spinnerModel.nextRunTime - ServerTime.currentTimeMillis()
            Counter.Builder(remainingTime).setTextView(tvTimer).build().start()
        }
    }

    /**
     * Uses the last digit except for 11 to 13: 1 gives 1st, 22 gives 22nd, 13 gives 13th and 112
     * gives 112th; it expects a non-negative number, since a negative remainder would index
     * outside the table.
     */
    private fun getOrdinalText(number: Int): String {
        val suffixes = arrayOf("th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th")
        return when (number % 100) {
            11, 12, 13 -> number.toString() + "th"
            else -> number.toString() + suffixes[number % 10]
        }
    }

    /**
     * The last round is the maximum streak, and it is marked as a bonus round under the same
     * condition that shows "You won" in updateTitleText.
     */
    private fun showStreakProgress() {
        binding.groupStreak.setVisible()
        with(binding.progressRounds) {
            setRoundData(
                totalRounds = spinnerModel.maxStreak,
                currentRound = spinnerModel.currentStreak,
                lastRound = spinnerModel.maxStreak,
                viewSource = ProgressRoundsViewSourceEnum.SOURCE_SPINNER,
                isBonusRound = spinnerModel.isLocked && !spinnerModel.prizeCtaText.isNullOrEmpty() && isStreakCompleted()
            )
        }
    }


    /**
     * The wheel image is loaded at the square size, the segment views animate in half a second
     * later, and the shimmer animation is sized to the square minus the offset dimension.
     */
    private fun showSpinner() {
        binding.clSpinnerBeforeSpin.setVisible()
        val size = getMinScreenDimension()
        if (useRemoteTheme) {
            lifecycleScope.launch {
                val file = ThemeUtils.getThemeDataFile(
                    folder = "spinner",
                    name = SpinnerThemeAsset.SPINNER_WHEEL.fileName
                )
                if (file != null) loadWheelImage(size, file) else loadWheelImage(size)
            }
        } else {
            loadWheelImage(size)
        }
        lifecycleScope.launch {
            delay(500L)
            animateWheelViewsIn()
        }
        binding.spinnerLottie.apply {
            setLayoutWidth(size.toFloat() - lottieSizeOffsetRes.getDimensionPx())
            setLayoutHeight(size.toFloat() - lottieSizeOffsetRes.getDimensionPx())
        }
    }

    /**
     * A theme file takes priority over the model URL; override makes Glide decode a square the
     * size of the smaller screen side.
     */
    private fun loadWheelImage(size: Int, file: File? = null) {
        val request: GlideRequest<Drawable> = if (file != null) {
            GlideApp.with(requireContext()).load(file)
        } else {
            GlideApp.with(requireContext()).load(spinnerModel.wheelImage)
        }
        request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).override(size, size)
            .into(binding.ivSpinner)
    }

    /**
     * Hides the root and shrinks the wheel container to 0 before starting the prefetch, so nothing
     * appears until the fade-in and the scale-up begin.
     */
    private fun showIntroAnimation() {
        isIntroShowing = true
        binding.root.alpha = 0f
        binding.clSpinnerBeforeSpin.apply {
            scaleX = 0f
            scaleY = 0f
        }
        observeImagePrefetchCallback()
        prefetchSpinnerData(requireContext(), spinnerModel)
        // The root fades to full alpha over 600 ms while the wheel container grows to 1.1 and
        // settles at 1 over one second.
        animateFadeIn(binding.root, toX = 1f, duration = 600L, delay = 0L)
        val scaleXHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1.1f, 1f)
        val scaleYHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1.1f, 1f)
        val typeIn =
            ObjectAnimator.ofPropertyValuesHolder(
                binding.clSpinnerBeforeSpin,
                scaleXHolder,
                scaleYHolder
            )
        typeIn.apply {
            duration = 1000
            // Clearing isIntroShowing at the end lets back presses pop the fragment again.
            runOnAnimationEnd(viewLifecycleOwner) {
                isIntroShowing = false
            }
            start()
        }
        runningAnimators.add(typeIn)
    }

    /**
     * The toX argument is the target alpha; its default of 0 with a one-second delay makes a plain
     * call a delayed fade-out.
     */
    private fun animateFadeIn(
        view: View,
        toX: Float = 0f,
        duration: Long = 1000L,
        delay: Long = 1000L,
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null
    ) = view.animate().alpha(toX).setDuration(duration).setStartDelay(delay)
        .withStartAction { onStart?.invoke() }
        .runOnEndWithLifecycle(viewLifecycleOwner) { onEnd?.invoke() }.start()

    /**
     * Defaults give a one-second highlight pass repeated without end every three seconds;
     * animateGiftBox runs it once with no delay.
     */
    private fun startShimmer(
        layout: ShimmerFrameLayout,
        duration: Long = 1000L,
        baseAlpha: Float = 0.1f,
        highlightAlpha: Float = 0.8f,
        highlightColor: Int = R.color.white_40.getColorCompat(),
        tilt: Float = 135f,
        repeatDelay: Long = 3000L,
        repeatCount: Int = -1
    ) {
        layout.setShimmer(
            Shimmer.ColorHighlightBuilder()
                .setDuration(duration)
                .setBaseAlpha(baseAlpha)
                .setHighlightAlpha(highlightAlpha)
                .setHighlightColor(highlightColor)
                .setTilt(tilt)
                .setDirection(2)
                .setRepeatDelay(repeatDelay)
                .setRepeatCount(repeatCount)
                .build()
        ).startShimmer()
    }

    /**
     * Sound loads run on IO and fill the sample ids; the streak-win file is loaded as the sound
     * played after the wheel stops, and the Lottie files are read on the calling thread.
     */
    private fun loadResourceFiles(spinnerResource: SpinnerResourceFiles) {
        lifecycleScope.launch(Dispatchers.IO) {
            startSoundId = loadSoundAndGetPoolId(spinnerResource.spinnerPopSoundFilePath)
            spinningSoundId = loadSoundAndGetPoolId(spinnerResource.spinnerSpinningSoundFilePath)
            resultSoundId = loadSoundAndGetPoolId(spinnerResource.spinnerResultSoundFilePath)
            stopSoundId = loadSoundAndGetPoolId(spinnerResource.spinnerStreakWinSoundFilePath)
        }
        binding.apply {
            giftBoxLottie.loadLottieFile(spinnerResource.giftLottieFilePath)
            spinnerLottie.loadLottieFile(spinnerResource.spinnerShimmerFilePath)
            confettiAnimation.loadLottieFromUrl(LottieHelper.LottieDetails.CONFETTI.url)
        }
    }

    /**
     * A null path, or one that gives no file, leaves the view without a new animation.
     */
    internal fun LottieAnimationView.loadLottieFile(filePath: String?) {
        filePath ?: return
        val file = filePath.toExistingFile()
        file?.let {
            setAnimationFromJson(it.readText(), null)
        }
    }

    /**
     * Yields -1 when there is no path or file; otherwise the SoundPool sample id from load with
     * priority 1.
     */
    private suspend fun loadSoundAndGetPoolId(soundFilePath: String?): Int =
        withContext(coroutineContext + Dispatchers.IO) {
            val file = soundFilePath?.toExistingFile()
            if (file != null) getSoundPool()?.load(file.path, 1) ?: -1 else -1
        }

    /**
     * Called only from getSoundPool under the mutex; the pool is stored before the listener is set
     * so later callers reuse it.
     */
    private fun initSoundPool(): SoundPool? {
        val pool = createSoundPool()
        soundPool = pool
        // Play the opening sound as soon as it has finished loading
        pool?.setOnLoadCompleteListener { _, sampleId, status ->
            if (sampleId == startSoundId && status == 0) playSound(sampleId)
        }
        return pool
    }

    private fun startSpin() {
        isSpinStarted = true
        rotateWheel(isSpinToSegment = true)
        pulseLoyaltyIcon()
    }

    // Pulses the loyalty icon while the wheel spins
    private fun pulseLoyaltyIcon() {
        val pulseAnimator = ValueAnimator().apply {
            duration = spinDuration + 2 * quickDuration
            setObjectValues(1f, 1.3f, 0.8f, 1.3f, 0.8f, 1f)
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(::updateLoyaltyScale)
            start()
        }
        runningAnimators.add(pulseAnimator)

    }

    private fun updateLoyaltyScale(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        binding.ivLoyaltyIcon.run {
            scaleX = scale
            scaleY = scale
        }
    }

    /**
     * Turns the wheel container 10 degrees counter-clockwise over 500 ms, then branches on the
     * flag: true starts the long spin, false finishes the spin.
     */
    private fun rotateWheel(isSpinToSegment: Boolean) {
        binding.clSpinner.animate().rotationBy(-1 * tapRotation).setDuration(quickDuration)
            .runOnEndWithLifecycle(viewLifecycleOwner) { onSpinRotationEnd(isSpinToSegment) }
            .setInterpolator(LinearInterpolator()).start()
    }

    private fun onSpinRotationEnd(isSpinToSegment: Boolean) {
        if (isSpinToSegment) {
            // First wind-up: continue to the long spin.
            rotateWheelToSegment(spinnerModel.winSegmentPosition)
        } else {
            // Second wind-up: tell the caller the spin happened, then play the shimmer animation
            // whose end shows the result, and play the stop sound.
            setFragmentResult(
                "spinner_fragment_result", bundleOf(
                    "spinner_fragment_result_type" to SpinnerFragmentResultType.NOTIFY_SERVER_OF_SPINNER_CLICKED
                )
            )
            binding.spinnerLottie.setVisible()
            setSpinnerLottieAnimationListener()
            binding.spinnerLottie.playAnimation()
            playSound(stopSoundId)
        }
    }

    private fun rotateWheelToSegment(winnerSegment: Int) {
        // Six full turns, ending on the winning segment
        val rotation = 360 * 6f - winnerSegment * segmentAngle
        binding.clSpinner.animate().rotationBy(rotation).setDuration(spinDuration)
            .runOnEndWithLifecycle(viewLifecycleOwner) { rotateWheel(false) }
            .setInterpolator(DecelerateInterpolator(2f)).start()
    }

    /**
     * SoundPool treats loop -1 as endless repeat and 0 as a single play; volume and rate are 1 on
     * both channels.
     */
    private fun playSound(soundId: Int, loop: Int = 0) {
        lifecycleScope.launch(Dispatchers.IO) {
            val pool = getSoundPool()
            pool!!.play(soundId, 1f, 1f, 1, loop, 1f)
        }
    }

    /**
     * The fragment's sound pool, created on first use.
     */
    internal suspend fun loadSoundPoolSuspend(): SoundPool = getSoundPool()!!

    /**
     * Runs on IO under the mutex and builds the pool only when none exists.
     */
    private suspend fun getSoundPool(): SoundPool? =
        withContext(coroutineContext + Dispatchers.IO) {
            soundPoolMutex.withLock {
                soundPool ?: initSoundPool()
            }
        }

    /**
     * The spinning sound loops and the result sound plays once, both started at the tap.
     */
    private fun playSpinSounds() {
        playSound(spinningSoundId, -1)
        playSound(resultSoundId)
    }

    /**
     * Shrinks the result card and hides its texts, then grows the card over 100 ms; its start
     * shows the prize and an endless 40-second sun-ray turn, and its end pops in the texts and
     * wobbles the result icon before the streak result.
     */
    private fun animateSpinResult() {
        binding.apply {
            clAfterSpinnerSpinned.scaleX = 0.5f
            clAfterSpinnerSpinned.scaleY = 0.5f
            tvLabelCongratualtions.scaleX = 0f
            tvLabelCongratualtions.scaleY = 0f
            tvLabelCongratualtions.alpha = 0f
            tvResultDescription.scaleX = 0f
            tvResultDescription.scaleY = 0f
            tvResultDescription.alpha = 0f
        }
        animateScaleTo(
            binding.clAfterSpinnerSpinned, 1f, 1f, 100L,
            interpolator = AccelerateInterpolator(),
            onAnimationEnd = {
                binding.tvLabelCongratualtions.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(100L).start()
                binding.tvResultDescription.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(100L).start()
                rotateView(binding.ivResultIcon, duration = 100L, onEnd = { showProgressResult() })
            },
            onAnimationStart = {
                showResultInfo()
                binding.clAfterSpinnerSpinned.setVisible()
                rotateView(
                    binding.ivSunrayImageBg,
                    floatArrayOf(0f, 360f),
                    40000L,
                    repeatMode = ValueAnimator.RESTART,
                    repeatCount = ValueAnimator.INFINITE
                )
            }
        )
    }

    /**
     * The progress label reads "streak completed" or the day number, and showStreakCompleted
     * advances the rounds view.
     */
    private fun showProgressResult() {
        with(binding.progressRounds) {
            val currentRound =
                if (spinnerModel.currentStreak == spinnerModel.maxStreak) getStringFromHelper(R.string.streak_completed)
                else getStringFromHelper(R.string.day_d, spinnerModel.currentStreak)
            showStreakCompleted(currentRound) { binding.progressRounds.advanceToNextRound() }
        }
        // Back presses stay blocked only when the streak is complete, because the gift sequence
        // follows; otherwise the extra reward card follows at once.
        isResultShown = isStreakCompleted()
        if (isStreakCompleted()) startStreakCompleteAnimation() else inflateAdditionRewards()
    }

    /**
     * Both title texts shrink away over 500 ms, and the value's end reveals the streak-completed
     * text scaling up to full size.
     */
    private fun animateWinUptoText() {
        binding.apply {
            animateScaleTo(tvWinUptoText, onAnimationEnd = {
                tvWinUptoText.setInvisible()
            })
            animateScaleTo(tvWinUptoValue, onAnimationEnd = {
                animateScaleTo(tvStreakCompletedText, 1f, 1f, onAnimationStart = {
                    tvStreakCompletedText.setVisible()
                })
                tvWinUptoValue.setInvisible()
            })
        }
    }

    /**
     * The bonus text starts at scale 0 and, after 500 ms, grows, fades in and rises 100 px over
     * half a second, getting its text as it starts.
     */
    private fun animateStreakBonus() {
        binding.tvStreakBonus.apply {
            fun showStreakBonusText() {
                setVisible()
                binding.tvStreakBonus.text = spinnerModel.streakPrizeDescriptionShort
            }
            scaleX = 0f
            scaleY = 0f
            binding.tvStreakBonus.animate().apply {
                scaleX(1f)
                scaleY(1f)
                translationY(-100f)
                alpha(1f)
                setDuration(500L)
                setStartDelay(500L)
                withStartAction { showStreakBonusText() }
                start()
            }
        }
    }

    private fun animateStreakCongratulations() {
        animateFadeIn(binding.tvStreakCongratulations, 1f, delay = 500L, onStart = {
            binding.tvStreakCongratulations.setVisible()
            binding.tvStreakCongratulations.setText(R.string.congratulations)
        })
    }

    /**
     * The gift box pulses after one second, and the dim background fades in after two seconds over
     * 560 ms; its end moves the gift to the badge.
     */
    private fun startStreakCompleteAnimation() {
        playSound(streakSoundId)
        startPulseAnimation(1000L)
        binding.vStreakCompleteAnimationBackground.alpha = 0f
        fun showStreakCompleteBackground() {
            setStatusBarColor(R.color.primarydark_80.getColorCompat())
            binding.vStreakCompleteAnimationBackground.setVisible()
        }
        animateFadeIn(
            binding.vStreakCompleteAnimationBackground,
            toX = 1f,
            duration = 560L,
            delay = 2000L,
            onStart = { showStreakCompleteBackground() },
            onEnd = { animateGiftToBadge() })
    }

    /**
     * Pivot 0 makes the box grow downward from its top edge while it moves onto the large gift
     * animation.
     */
    private fun animateGiftToBadge() {
        binding.ivSmallGiftBox.pivotY = 0f

        // Move the small gift box onto the large gift animation
        binding.ivSmallGiftBox.animate()
            .translationX(
                binding.giftBoxLottie.x - binding.ivSmallGiftBox.x
                        + giftTranslateXFactor * binding.ivSmallGiftBox.width
            )
            .translationY(
                binding.giftBoxLottie.y - binding.ivSmallGiftBox.y
                        + giftTranslateYFactor * binding.ivSmallGiftBox.height
            ).scaleX(giftScale).scaleY(giftScale)
            .setDuration(300).setInterpolator(AccelerateDecelerateInterpolator())
            .withStartAction { animateWinUptoText() }
            .runOnEndWithLifecycle(viewLifecycleOwner) {
                binding.ivSmallGiftBox.setInvisible()
                binding.giftBoxLottie.setVisible()
                animateGiftBox()
            }.start()
    }

    /**
     * The gift animation's start shows the congratulations and bonus texts; its end fades
     * everything out after one second.
     */
    private fun animateGiftBox() {
        binding.giftBoxLottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animateFadeIn(binding.giftBoxLottie, onEnd = { binding.giftBoxLottie.setInvisible() })
                animateFadeIn(binding.tvStreakBonus, onEnd = { binding.tvStreakBonus.setInvisible() })
                animateFadeIn(
                    binding.tvStreakCongratulations,
                    onEnd = { binding.tvStreakCongratulations.setInvisible() })
                // The final background fade restores the theme status bar colour, and its end
                // shimmers the streak layout once, plays the reward sound, shows the prize CTA and
                // releases back presses.
                animateFadeIn(
                    binding.vStreakCompleteAnimationBackground,
                    onStart = { applyStatusBarColorFromTheme() },
                    onEnd = {
                        startShimmer(binding.sflStreakLayout, 500L, 0f, repeatDelay = 0L, repeatCount = 0)
                        playSound(rewardSoundId)
                        binding.vStreakCompleteAnimationBackground.setInvisible()
                        binding.tvCta.setVisible()
                        binding.tvCta.text = spinnerModel.prizeDescription
                        isResultShown = false
                        inflateAdditionRewards()
                    })
            }

            override fun onAnimationStart(animation: Animator) {
                animateStreakCongratulations()
                animateStreakBonus()
            }
        })
        binding.giftBoxLottie.playAnimation()
    }

    /**
     * When the shimmer animation ends, the wheel shrinks away over 100 ms and the result sequence
     * starts; a completed streak keeps the CTA hidden until the gift sequence ends.
     */
    private fun setSpinnerLottieAnimationListener() {
        binding.spinnerLottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (!isStreakCompleted()) {
                    binding.tvCta.setVisible()
                    binding.tvCta.text = spinnerModel.prizeDescription
                }
                animateScaleTo(
                    binding.clSpinnerBeforeSpin,
                    0f, 0f, 100L,
                    interpolator = AccelerateInterpolator(),
                    onAnimationEnd = {
                        animateSpinResult()
                        if (spinnerModel.showConfetti == true) {
                            binding.confettiAnimation.setSpeed(confettiSpeed)
                            binding.confettiAnimation.setVisible()
                            binding.confettiAnimation.playAnimation()
                            binding.confettiAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    binding.confettiAnimation.setGone()
                                }
                            })
                        }
                    }
                )
            }
        })
    }

    /**
     * Defaults shrink the view to 0 over half a second; the end callback is tied to the view
     * lifecycle.
     */
    private fun animateScaleTo(
        view: View,
        toX: Float = 0f,
        toY: Float = 0f,
        duration: Long = 500L,
        startDelay: Long = 0L,
        interpolator: Interpolator = LinearInterpolator(),
        onAnimationEnd: (() -> Unit)? = null,
        onAnimationStart: (() -> Unit)? = null
    ) {
        view.animate().scaleX(toX).scaleY(toY).setDuration(duration).setInterpolator(interpolator)
            .setStartDelay(startDelay).runOnEndWithLifecycle(viewLifecycleOwner) { onAnimationEnd?.invoke() }
            .withStartAction { onAnimationStart?.invoke() }
            .start()
    }

    /**
     * The default wobble runs 0 to -15 degrees and back in reverse mode with three repeats, four
     * passes taking four seconds; each animator is tracked for cancellation.
     */
    private fun rotateView(
        view: View,
        values: FloatArray = floatArrayOf(0f, -15f),
        duration: Long = 1000L,
        startDelay: Long = 0L,
        interpolator: Interpolator = LinearInterpolator(),
        repeatMode: Int = ValueAnimator.REVERSE,
        repeatCount: Int = 3,
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null
    ) {
        val rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", *values).apply {
            this.duration = duration
            this.interpolator = interpolator
            this.startDelay = startDelay
            this.repeatMode = repeatMode
            this.repeatCount = repeatCount
            doOnStart { onStart?.invoke() }
            runOnAnimationEnd(viewLifecycleOwner) { onEnd?.invoke() }
            start()
        }
        runningAnimators.add(rotateAnimator)
    }

    /**
     * Scales the small gift box vertically from 1 to 1.2 and back, four 200 ms passes after the
     * delay, about its 100 px pivot.
     */
    private fun startPulseAnimation(delay: Long = 0L) {
        binding.ivSmallGiftBox.pivotY = pivotYOffset
        val pulseAnimator =
            ObjectAnimator.ofFloat(binding.ivSmallGiftBox, "scaleY", 1f, 1.2f).apply {
                duration = 200
                startDelay = delay
                repeatCount = 3
                repeatMode = ObjectAnimator.REVERSE
                interpolator = LinearInterpolator()
                start()
            }
        runningAnimators.add(pulseAnimator)
    }

    /**
     * Does nothing without extra rewards or once the stub has been inflated; the card is set up in
     * the inflate listener, so the listener is registered before inflate is called.
     */
    private fun inflateAdditionRewards() {
        val additionRewards = spinnerModel.additionalRewards ?: return
        Analytics.logEvent("dhoni_campaign_card_generated")
        val stubProxy = binding.barrierCtaStreakDayLabel
        if (!stubProxy.isInflated) {
            stubProxy.setOnInflateListener { _, view ->
                val rewardBinding = DataBindingUtil.bind<LayoutSpinnerAdditionRewardBinding>(view)
                    ?: return@setOnInflateListener
                rewardBinding.apply {
                    val gradientDrawable = createGradientDrawable(
                        startColor = R.color.transparent,
                        endColor = R.color.smooth__yellow,
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                        gradientType = 0
                    )
                    startLine.background = gradientDrawable
                    endLine.background = gradientDrawable
                    endLine.rotation = 180f
                    ivCard.background = createGradientDrawable(
                        solidColor = R.color.cool_green_three,
                        cornerRadius = 4f
                    )

                    root.setCydenoClickListener { onRewardsRootClick() }
                    ivCross.setCydenoClickListener { onRewardsCloseClick() }
                    root.setVisible()
                    tvTitle.text = additionRewards.title
                    tvDesc.text = additionRewards.description
                    loadImageWithListener(ivCard, additionRewards.image)
                    viewCollectionButton.text = additionRewards.ctaText
                    listOf(startLine, endLine).forEach {
                        it.applyShape(
                            colorId = listOf(
                                R.color.transparent.getColorCompat(),
                                R.color.goldish_brown.getColorCompat()
                            ),
                            parsedGradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT
                        )
                    }
                    viewCollectionButton.setButtonState(ButtonState.ENABLED)
                    viewCollectionButton.setCydenoClickListener { onRewardsCollectClick(additionRewards, rewardBinding) }
                    ivCard.setCydenoClickListener { onRewardsCardClick(additionRewards, rewardBinding) }
                    // The card starts below and to the left at 40% scale and slides into place
                    // over 500 ms, then shows the sun-ray background behind it.
                    ivCard.translationX = -R.dimen.dimen_200.getDimensionPx()
                    ivCard.translationY = R.dimen.dimen_200.getDimensionPx()
                    ivCard.scaleX = 0.4f
                    ivCard.scaleY = 0.4f
                    ivCard.setVisible()
                    ivCard.animate()
                        .translationX(0f)
                        .translationY(0f).scaleX(1f)
                        .scaleY(1f)
                        .withEndAction { showSunrayBackground(rewardBinding) }
                        .setDuration(500).start()
                }
            }
            stubProxy.viewStub!!.inflate()
        }
    }

    private fun onRewardsRootClick() {

    }

    /**
     * Hides the inflated reward card; the stub is not inflated again.
     */
    private fun LayoutSpinnerAdditionRewardBinding.onRewardsCloseClick() {
        root.setGone()
    }

    /**
     * Opens the reward deep link and hides the card, the same as a tap on the card image.
     */
    private fun onRewardsCollectClick(
        additionalRewards: AdditionSpinnerRewards,
        root: LayoutSpinnerAdditionRewardBinding
    ) {
        AppLinksUtils.handleDeepLink(requireContext(), additionalRewards.ctaDeeplink)
        root.root.setGone()
    }

    private fun onRewardsCardClick(
        additionalRewards: AdditionSpinnerRewards,
        root: LayoutSpinnerAdditionRewardBinding
    ) {
        AppLinksUtils.handleDeepLink(requireContext(), additionalRewards.ctaDeeplink)
        root.root.setGone()
    }

    /**
     * Reveals the sun-ray image of the reward card once its entry slide has finished.
     */
    private fun showSunrayBackground(root: LayoutSpinnerAdditionRewardBinding) {
        root.ivSunrayImageBg.setVisible()
    }
}
