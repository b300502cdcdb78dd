/*
 * Shows a full-screen wheel-of-fortune dialog whose screen state, observed from the view model,
 * switches between loading, error-with-retry and success views. On success it builds an asset
 * helper from the response, preloads the pool sounds, binds the header, description and podium,
 * and hands spokes and assets to the wheel widget. A CTA tap plays spin sounds, claims the reward,
 * fades the wheel chrome and spins the wheel; when the spin ends, a view stub is inflated to show
 * a mega or non-mega reward. Claiming then either opens the reward deeplink or flies the reward
 * card along a stored path into a ghost overlay. The overlay's animation ends by opening the
 * deeplink. binding0 lives from onViewCreated to onDestroyView, so delayed callbacks check it or
 * run in view-lifecycle scopes.
 */
package com.velvonix.tictokgame.wof.views

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Path
import android.graphics.PathMeasure
import android.media.SoundPool
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.GlobalTabsProperties
import com.velvonix.tictokgame.HomeOverlayRegistry
import com.velvonix.tictokgame.activities.HomeActivity
import com.velvonix.tictokgame.animation.BackgroundItemInterface
import com.velvonix.tictokgame.animation.GhostViewListener
import com.velvonix.tictokgame.animation.ViewData
import com.velvonix.tictokgame.animation.animateScaleAlphaAmount
import com.velvonix.tictokgame.animation.animateScaleFadeIn
import com.velvonix.tictokgame.animation.animateScaleFadeOut
import com.velvonix.tictokgame.animation.createPathAnimator
import com.velvonix.tictokgame.animation.createRotateAnimation
import com.velvonix.tictokgame.audio.SoundPlayerAttributes
import com.velvonix.tictokgame.audio.ViewAnimationSound
import com.velvonix.tictokgame.audio.createSoundPlayer
import com.velvonix.tictokgame.compoundViews.wheelView.AssetData
import com.velvonix.tictokgame.compoundViews.wheelView.AssetType
import com.velvonix.tictokgame.compoundViews.wheelView.SpokeData
import com.velvonix.tictokgame.compoundViews.wheelView.WheelAssetData
import com.velvonix.tictokgame.compoundViews.wheelView.WheelWidget
import com.velvonix.tictokgame.core.BaseDialogFragment
import com.velvonix.tictokgame.core.databinding.GhostAnimationLayoutBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.SoundVariant
import com.velvonix.tictokgame.databinding.WheelOfFortuneFragmentBinding
import com.velvonix.tictokgame.databinding.WofRewardViewBinding
import com.velvonix.tictokgame.engagementNudge.HomeOverlaysId
import com.velvonix.tictokgame.engagementNudge.RewardType
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.performance.DevicePerformance
import com.velvonix.tictokgame.spinner.model.BackgroundType
import com.velvonix.tictokgame.spinnerV2.SpinnerAnimationUtils
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.HandleDeeplink
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.invisible
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadLottieUrl
import com.velvonix.tictokgame.utils.loadRemoteDrawable
import com.velvonix.tictokgame.utils.orDefault
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.runOnEndWithLifecycle
import com.velvonix.tictokgame.utils.runOnStartWithLifecycle
import com.velvonix.tictokgame.utils.visible
import com.velvonix.tictokgame.wof.data.WinningRewardDetails
import com.velvonix.tictokgame.wof.data.WofResponse
import com.velvonix.tictokgame.wof.utils.createTransparentGradient
import com.velvonix.tictokgame.wof.utils.createTriangleEdgeDrawable
import com.velvonix.tictokgame.wof.utils.headerScaleKeyframes
import com.velvonix.tictokgame.wof.utils.scaleKeyframes
import com.velvonix.tictokgame.wof.utils.setBackgroundIfAbsent
import com.velvonix.tictokgame.wof.utils.setupSunrays
import com.velvonix.tictokgame.wof.utils.shimmerConfig
import com.velvonix.tictokgame.wof.utils.trackWofDismissed
import com.velvonix.tictokgame.wof.utils.trackWofOpened
import com.velvonix.tictokgame.wof.utils.trackWofRewardShown
import com.velvonix.tictokgame.wof.utils.trackWofRewardsClaimed
import com.velvonix.tictokgame.wof.utils.trackWofSpinStarted
import com.cydeno.uitoolkit.utils.applyShimmer
import com.zoplay.entertainment.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * onViewCreated casts contentBinding from BaseDialogFragment to this layout's binding, and
 * getLayoutResId names that layout.
 */
class WheelOfFortuneFragment : BaseDialogFragment() {
    /**
     * Set in onViewCreated and nulled in onDestroyView. Animation end callbacks and posted work
     * test it for null before reading binding, because they can fire after the view is gone.
     */
    private var binding0: WheelOfFortuneFragmentBinding? = null
    private val viewModel: WheelOfFortuneViewModel by viewModels()
    override fun getLayoutResId(): Int = R.layout.wheel_of_fortune_fragment

    /**
     * Internal, so it is visible outside this class within the module. Used here for the keyframe,
     * sunray, ripple and floating animations of the reward view.
     */
    internal val animationUtils = SpinnerAnimationUtils()
    /**
     * Holds the activity's status bar color, captured in onCreate before it is replaced. onDestroy
     * restores it, and falls back to a tab color when it stays null.
     */
    private var statusBarColor: Int? = null
    /**
     * Created lazily by getSoundPool while soundMutex is held, and released and nulled in
     * onDestroy. A later getSoundPool call would build a new pool.
     */
    private var soundPool: SoundPool? = null

    // filename -> (sound id in the pool, id of the currently playing stream)
    private var soundIds = HashMap<String, Pair<Int?, Int?>>()
    /**
     * Serialises pool creation and writes to soundIds. Those writes happen on Dispatchers.Default
     * coroutines that can run at the same time.
     */
    private val soundMutex = Mutex()
    /**
     * Plays the appear sound outside the SoundPool. It is created in playIntroSound and paused
     * then released by stopAllSounds on dismiss.
     */
    private var introSound: ViewAnimationSound? = null
    /**
     * Built from the success response's asset url. While it is null, every file and uri lookup
     * below yields null, so sounds load as -1 and wheel assets get empty uris.
     */
    internal var assetHelper: WofAssetHelper? = null

    /**
     * Evaluated once per fragment instance. When true, the WOF loading Lottie and the reward
     * confetti Lottie are never loaded.
     */
    private var lowPerformance =
        DevicePerformance.peekPerformanceClass() == DevicePerformance.DevicePerformanceEnumClass.LOW_PERFORMANCE_DEVICE

    /**
     * Assigned by createRewardPathFor once the reward card has been laid out. startFlyAnimation
     * checks isInitialized and does nothing while it is unset.
     */
    private lateinit var rewardPath: PathMeasure
    /**
     * Non-null only after showGhostForSpoke found a visible ghost view and addGhostView inflated
     * it. Its presence decides whether a reward path is built and whether claiming flies the card.
     */
    private var binding1: GhostAnimationLayoutBinding? = null
    /**
     * Set in onAttach. It supplies the ghost animation data for a reward type, and when it is null
     * showGhostForSpoke adds no ghost view.
     */
    private var nudgeType: BackgroundItemInterface? = null
    /**
     * Taken from the chosen ghost view info in showGhostForSpoke. Only when it is set does the end
     * of the fly path run the ghost animation and then open the deeplink.
     */
    private var ghostListener: GhostViewListener? = null

    // Spins the loader image while the wheel data is loading
    private val spinnerRotation = createRotateAnimation(500L, -1)

    /**
     * Non-null accessor. It throws if read before onViewCreated or after onDestroyView, which is
     * why late callbacks check binding0 first.
     */
    internal val binding: WheelOfFortuneFragmentBinding
        get() = binding0!!

    /**
     * Throws unless addGhostView has run. Callers reach it only after a ghost view was added, or
     * guard on binding1.
     */
    private val ghostBinding: GhostAnimationLayoutBinding
        get() = binding1!!

    /**
     * Each stopSoundFile call launches its own coroutine and stops only the last stream recorded
     * for that file. A sound that never played is skipped.
     */
    fun stopAllSounds() {
        introSound?.let {
            it.pause()
            it.release()
        }
        stopSoundFile(WofAsset.BG_SOUND)
        stopSoundFile(WofAsset.FLY_SOUND)
        stopSoundFile(WofAsset.REWARD_SOUND)
        stopSoundFile(WofAsset.MEGA_REWARD_SOUND)
    }

    /**
     * A null url leaves assetHelper as it was, so assets from an earlier success stay in use.
     */
    fun initAssetHelper(url: String?) {
        url?.let {
            assetHelper = WofAssetHelper(viewLifecycleOwner, it)
        }
    }

    /**
     * Called when the spin ends. A null spoke, or a spin that ends while the fragment is not
     * resumed, shows no reward at all.
     */
    internal fun handleReward(rewardData: SpokeData?, rewardDetails: WinningRewardDetails) {
        rewardData ?: return
        if (isResumed) {
            startRewardFlow(rewardData, rewardDetails)
        }
    }

    /**
     * Loads the fly sound as the spin starts, so it is usually in the pool before the claim tap
     * plays it. A play that comes before loading finishes is silent.
     */
    fun loadFlySound() {
        addSoundFileToMap(WofAsset.FLY_SOUND)
    }

    /**
     * The order matters. The ghost view is added before the spin, so binding1 is already set when
     * showRewardDetails and the claim button test it. The claim happens before any result is
     * shown.
     */
    internal fun finishWheelSpin(
        rewardType: Int,
        callback: () -> Unit
    ) {
        // Returns quietly when the view is already gone, so a late tap cannot touch a null
        // binding.
        if (binding0 == null) return
        showGhostForSpoke(rewardType)
        animateAllWheelBgViews()
        viewModel.claim()
        binding.wheelCta.animate().alpha(0f)
            .runOnEndWithLifecycle(viewLifecycleOwner) { binding.wheelCta.gone() }
        // Clearing the listeners here stops a second CTA tap from starting another spin, and stops
        // the close button from dismissing mid-spin.
        clearClickListeners()
        // Fades out the close button, background, podium, CTA and light, leaving only the wheel
        // visible while it spins.
        listOf(binding.ivClose, binding.ivBackground, binding.ivWheelPodium, binding.wheelCta, binding.ivWheelLight)
            .forEach { v ->
                with(AnimUtils) { v.fadeOut() }
            }
        // The callback is handed to the wheel widget's spin; in showSuccess it resolves the
        // winning spoke and starts the reward flow.
        binding.wheelView.spin {
            callback.invoke()
        }
        loadFlySound()
    }

    /**
     * Every call inflates a fresh ghost layout, adds it to ghostViewFrame and replaces binding1.
     * The ViewData supplies the canvas draw function and applies its own layout data to the new
     * binding.
     */
    fun addGhostView(info: ViewData) {
        binding1 = GhostAnimationLayoutBinding.inflate(layoutInflater)
        val ghost = ghostBinding
        binding.ghostViewFrame.addView(ghost.root)
        ghost.customView.setDrawFunction(info.canvasDrawer)
        info.updateLayoutData.invoke(ghost, info.layoutData)
    }

    /**
     * Posted so the widget is attached and laid out first. The coroutine is needed because
     * mapAssets suspends. SetWheelWidgetStep gives the widget its spokes, the winning spoke and the
     * assets (the lever image depends on whether the winning reward is a mega reward).
     */
    fun setWheelWidget(wheelWidget: WheelWidget, wofResponse: WofResponse) {
        wheelWidget.post {
            viewLifecycleOwner.lifecycleScope.launch {
                SetWheelWidgetStep(wofResponse, this@WheelOfFortuneFragment, wheelWidget).run()
            }
        }
    }

    /**
     * Only a HomeActivity host gets a ghost. The current ghost view info is preferred when its
     * view reports visible, then the default one. With neither visible, binding1 stays null and
     * the claim opens the deeplink directly.
     */
    fun showGhostForSpoke(rewardType: Int) {
        if (!isHomeActivityHost()) {
            return
        }
        val ghostData = nudgeType?.getGhostAnimationData(rewardType) ?: return
        val ghostViewInfo = when {
            ghostData.currentGhostViewInfo?.isViewVisible?.invoke() == true -> ghostData.currentGhostViewInfo
            ghostData.defaultGhostViewInfo?.isViewVisible?.invoke() == true -> ghostData.defaultGhostViewInfo
            else -> null
        } ?: return
        // Keeps the chosen ghost info on the root view's tag.
        binding.root.tag = ghostViewInfo
        addGhostView(ghostViewInfo.getViewData.invoke())
        ghostListener = ghostViewInfo.ghostViewListener
    }

    /**
     * The binding is captured at call time so the coroutine does not read binding0 later. The glow
     * rings fade to full alpha over 500 ms once the view lifecycle is resumed.
     */
    fun animateAllWheelBgViews() {
        val b = binding
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            listOf(b.vRingGlow, b.vRingGlowOverlay).forEach {
                it.animate().alpha(1f).setDuration(500L).start()
            }
        }
    }

    /**
     * The parameter shadows the binding property, so this.binding names the wheel layout and the
     * bare name names the reward layout. The 11 wheel views and 8 reward views fade to alpha 0
     * over 500 ms, while rewardInfoContainer stays visible to fly.
     */
    fun hideRewardBackgroundViews(binding: WofRewardViewBinding) {
        listOf(
            this.binding.vWheelBg,
            this.binding.wheelView,
            this.binding.incFinalReward.finalRewardView,
            this.binding.ivBackground,
            this.binding.vBackgroundWhileSpin,
            this.binding.rippleLayerLottie,
            this.binding.ivHeader,
            this.binding.tvDescription,
            this.binding.vRingGlow,
            this.binding.vRingGlowOverlay,
            this.binding.bottomView,
            binding.rewardClaimCta,
            binding.ivBg,
            binding.tvNonMegaHeader,
            binding.tvMegaHeader,
            binding.lottieMegaRewardCoin,
            binding.sparkleLottie,
            binding.thunderLottie,
            binding.confettiLottie,
        )
            .forEach {
                it.animate().alpha(0f)
                    .setDuration(500)
                    .start()
            }
    }

    /**
     * Posted so measuredHeight is known. A podium 300 px tall pushes both the podium and the light
     * down by 300 px, and startIntroAnimation later slides them back to 0.
     */
    fun setupWheelLayout() {
        binding.ivWheelPodium.post {
            binding.ivWheelPodium.translationY = binding.ivWheelPodium.measuredHeight.toFloat()
            binding.ivWheelLight.translationY = binding.ivWheelPodium.measuredHeight.toFloat()
        }
        // The CTA starts transparent and is faded in by startIntroAnimation after the podium has
        // risen.
        binding.wheelCta.alpha = 0f
    }

    /**
     * Plays a pool sound once its id is known. A missing entry or a -1 id, meaning no file, plays
     * nothing. The background sound loops forever (loop -1) and the others play once. Each new
     * stream id overwrites the one before, so stopSoundFile can stop only the latest stream.
     */
    private fun playSoundFile(file: WofAsset) {
        val filename = file.filename
        // This uses the fragment's lifecycleScope, not the view's, so a play that is pending while
        // paused waits for the next resume.
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.Default) {
                // Loading runs on separate coroutines, so a play that comes before its load has
                // finished is silently skipped.
                val soundId = soundIds[filename]?.first ?: return@withContext
                if (soundId == -1) return@withContext
                val loop = if (file == WofAsset.BG_SOUND) -1 else 0
                val streamId = getSoundPool().play(soundId, 1f, 1f, 1, loop, 1f)
                // getSoundPool locks soundMutex itself, so the lock is taken only after play
                // returns; the Mutex is not reentrant.
                soundMutex.withLock { soundIds[filename] = soundId to streamId }
            }
        }
    }

    /**
     * Uses binding0 directly, so the call does nothing when the view is absent.
     * setBackgroundIfAbsent handles the bottom gradient.
     */
    private fun setupCloseButton() {
        binding0?.let { b ->
            b.ivClose.setCydenoClickListener { dismiss() }
            b.bottomView.setBackgroundIfAbsent(createTransparentGradient())
        }
    }

    /**
     * Gates the ghost overlay and the fly-to-ghost flow; any other host activity goes straight to
     * the deeplink.
     */
    fun isHomeActivityHost(): Boolean {
        return (activity as? HomeActivity) != null
    }

    /**
     * Stops both loaders and shows the retry group over the loading container with network-error
     * texts. The retry image is resized to dimen_186dp square and center-cropped. The listener,
     * given by observeScreenState, fetches the data again.
     */
    fun handleNetworkError(listener: View.OnClickListener) {
        val noContentViewBinding = binding.noContentView
        spinnerRotation.cancel()
        noContentViewBinding.loaderLottie.cancelAnimation()
        noContentViewBinding.grpLoading.invisible()
        noContentViewBinding.loadingContainer.visible()
        noContentViewBinding.retryGroup.visible()

        noContentViewBinding.tvTitle.text = R.string.something_went_wrong.getStringFromHelper()
        noContentViewBinding.tvMessage.text = R.string.no_internet_message.getStringFromHelper()

        val size = R.dimen.dimen_186dp.getDimensionPx().toInt()
        val retryImg = noContentViewBinding.retryImg
        retryImg.updateLayoutParams<ViewGroup.LayoutParams> {
            width = size
            height = size
        }
        noContentViewBinding.retryImg.scaleType = ImageView.ScaleType.CENTER_CROP
        // loadRemoteDrawable suspends, so it runs in a coroutine on the fragment's lifecycleScope.
        lifecycleScope.launch {
            noContentViewBinding.retryImg.loadRemoteDrawable("no_land_support/ic_no_internet.webp")
        }

        noContentViewBinding.btnRetry.setOnClickListener(listener)
    }

    /**
     * Runs in two stages. First a 300 ms decelerating pop to 1.5x, then an 800 ms shrink to 0.2x
     * and fade to 0.05 alpha. The path animation starts together with the second stage, so the
     * card shrinks while it travels.
     */
    fun startFlyAnimation(
        rootView: View, rewardType: Int, deeplink: String?,
        lottieView: LottieAnimationView, lottieUrl: String?
    ) {
        if (!this::rewardPath.isInitialized) return

        rootView.animate().scaleX(1.5f).scaleY(1.5f)
            .runOnEndWithLifecycle(viewLifecycleOwner) {
                rootView.animate().scaleX(0.2f).scaleY(0.2f).alpha(0.05f).setDuration(800L)
                    .runOnStartWithLifecycle(viewLifecycleOwner) {
                        startRewardPathAnimation(rootView, rewardType, lottieUrl, lottieView, deeplink)
                    }
                    .start()
            }
            .setDuration(300)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    /**
     * Moves the card for 800 ms along rewardPath. For VIP types, the first callback fades the
     * ghost view in and plays its Lottie; for Wallet, it loads the destination Lottie when a url
     * exists. The second callback plays the ghost animation and then opens the deeplink once
     * resumed.
     */
    private fun startRewardPathAnimation(
        rootView: View,
        rewardType: Int,
        lottieUrl: String?,
        lottieView: LottieAnimationView,
        deeplink: String?
    ) {
        if (binding0 == null) return
        val animator = createPathAnimator(
            rootView,
            800L,
            rewardPath,
            {
                if (rewardType == RewardType.VipIntro.type || rewardType == RewardType.Vip.type) {
                    binding.ghostViewFrame.visible()
                    with(AnimUtils) { ghostBinding.customView.fadeIn() }
                    ghostBinding.customView.visible()
                    ghostBinding.lottie.visible()
                    ghostBinding.lottie.playAnimation()
                }
                if (rewardType == RewardType.Wallet.type && lottieUrl != null) {
                    lottieView.loadLottieUrl(lottieUrl)
                }
            },
            {
                ghostListener?.let {
                    playGhostViewAnimation(it, rewardType) {
                        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                            openDeeplink(deeplink)
                        }
                    }
                }
            },
            viewLifecycleOwner
        )
        // A linear interpolator keeps the card's speed constant along the path.
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    /**
     * The path is built after layout, and only for types other than NoFly when a ghost binding
     * exists, because createRewardPath reads ghostBinding. Mega or non-mega display is chosen by
     * whether megaRewardBg is present.
     */
    internal fun showRewardDetails(
        binding: WofRewardViewBinding,
        rewardDetails: WinningRewardDetails
    ) {
        trackWofRewardShown(rewardDetails.megaRewardBg != null)
        bindRewardHeader(binding, rewardDetails)
        if (rewardDetails.animationDetails.rewardType != RewardType.NoFly.type) {
            // Posted so rewardInfoContainer has its final x, y and width when the path start and
            // offsets are taken.
            binding.rewardInfoContainer.post {
                if (binding1 != null) {
                    createRewardPathFor(binding.rewardInfoContainer, rewardDetails.animationDetails.rewardType)
                }
            }
        }
        bindRewardClaimButton(binding, rewardDetails)
        bindRewardEffects(binding, rewardDetails)

        if (rewardDetails.megaRewardBg == null) {
            showNonMegaReward(binding, rewardDetails)
        } else {
            showMegaReward(binding, rewardDetails)
        }
    }

    /**
     * A null deeplink is posted as an empty string. Dismissal allows state loss because this can
     * run from animation callbacks after state is saved.
     */
    internal fun openDeeplink(deeplink: String?) {
        val context = requireContext()
        EventX.post(HandleDeeplink(context, deeplink ?: ""))
        dismissAllowingStateLoss()
    }

    /**
     * Loads the file on Dispatchers.Default and records (pool id, null). This clears any stream id
     * stored for that file, and a missing file is stored as -1.
     */
    fun addSoundFileToMap(file: WofAsset) {
        val filter = file.filename
        lifecycleScope.launch(Dispatchers.Default) {
            val poolId = loadSoundAndGetPoolId(file)
            soundMutex.withLock { soundIds[filter] = poolId to null }
        }
    }

    /**
     * Queues four independent loads, which may finish in any order.
     */
    fun loadRewardSounds() {
        addSoundFileToMap(WofAsset.APPEAR_SOUND)
        addSoundFileToMap(WofAsset.BG_SOUND)
        addSoundFileToMap(WofAsset.MEGA_REWARD_SOUND)
        addSoundFileToMap(WofAsset.REWARD_SOUND)
    }

    /**
     * The podium and the light slide up over 500 ms. After a 500 ms delay the CTA fades in over
     * 300 ms, so it appears once the podium is in place.
     */
    private fun startIntroAnimation() {
        val b = binding
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            b.ivWheelPodium.animate().translationY(0f).setDuration(500L).start()
            b.ivWheelLight.animate().translationY(0f).setDuration(500L).start()
            delay(500L)
            b.wheelCta.animate().alpha(1f).setDuration(300L).start()
        }
    }

    /**
     * Delegates to the spinner package's pool factory and caches the result in soundPool. Callers
     * hold soundMutex.
     */
    private fun createSoundPool(): SoundPool {
        return com.velvonix.tictokgame.spinner.createSoundPool().also {
            soundPool = it
        }
    }

    /**
     * Holding the Mutex makes concurrent first calls share one pool. It must not be called while
     * soundMutex is already held, because the kotlinx Mutex is not reentrant.
     */
    private suspend fun getSoundPool(): SoundPool = withContext(Dispatchers.Default) {
        soundMutex.withLock {
            soundPool ?: createSoundPool()
        }
    }

    /** The shared sound pool (created on first use), for the sound steps. */
    internal suspend fun awaitSoundPool(): SoundPool = getSoundPool()

    /** The loaded sounds by file name: (sound id, stream id of the last play). */
    internal fun getSoundIds(): HashMap<String, Pair<Int?, Int?>> = soundIds

    /** Whether the device is a low-performance one (lighter animations). */
    internal fun isLowPerformance(): Boolean = lowPerformance

    /**
     * The looping background sound starts at once. After 700 ms the reward or mega reward sound
     * plays, chosen by whether megaRewardBg is present.
     */
    internal fun handleSpinSound(response: WofResponse) {
        viewLifecycleOwner.lifecycleScope.launch {
            playSoundFile(WofAsset.BG_SOUND)
            delay(700L)
            if (response.wheelData.winningRewardDetails.megaRewardBg == null) {
                playSoundFile(WofAsset.REWARD_SOUND)
            } else {
                playSoundFile(WofAsset.MEGA_REWARD_SOUND)
            }
        }
    }

    /**
     * Stops only the stream id recorded by the last play of that file; an entry with no stream, or
     * no entry, does nothing.
     */
    fun stopSoundFile(wofAsset: WofAsset) {
        lifecycleScope.launch(Dispatchers.Default) {
            val streamId = soundIds[wofAsset.filename]?.second ?: return@launch
            getSoundPool().stop(streamId)
        }
    }

    /**
     * -1 stands for "no file" and makes playSoundFile skip the sound. Otherwise SoundPool.load
     * returns the sound id, with priority 1.
     */
    private suspend fun loadSoundAndGetPoolId(wofAsset: WofAsset): Int = withContext(Dispatchers.Default) {
        val path = assetHelper?.getFile(wofAsset)?.absolutePath
        if (path == null) -1 else getSoundPool().load(path, 1)
    }

    /**
     * Does nothing when the view is gone. Otherwise it hides every loading and retry view, binds
     * the response to the header, description, podium, torch and CTA, then starts the wheel setup,
     * the intro animation and the intro sound.
     */
    fun showSuccess(data: WofResponse) {
        binding0?.let { b ->
            spinnerRotation.cancel()
            b.noContentView.loaderLottie.cancelAnimation()
            b.noContentView.retryGroup.gone()
            b.noContentView.grpLoading.gone()
            b.noContentView.loadingContainer.gone()

            // The trailing true is passed to loadImage for both the background and the header.
            loadImage(b.ivBackground, data.backgroundUrl, true)
            loadImage(b.ivHeader, data.headerImage, true)
            b.tvDescription.apply {
                text = data.description.text
                setGradient(gradientColors = Constants.parseGradientColors(data.description.textColors))
                // A 0.1 radius shadow, offset 4 px down, in the parsed shadow color.
                setShadowLayer(
                    0.1f,
                    0f,
                    4f,
                    parseColorOrDefault(data.description.shadowColor)
                )
                setBackgroundIfAbsent(
                    createTriangleEdgeDrawable(
                        Constants.parseGradientColors(data.description.bgStartColors),
                        Constants.parseGradientColors(data.description.bgEndColors),
                        4f
                    )
                )
            }
            assetHelper?.setImageFile(b.ivWheelPodium, WofAsset.PODIUM_IMAGE)
            assetHelper?.setImageFile(b.ivWheelLight, WofAsset.TORCH_IMAGE)
            b.wheelCta.apply {
                text = data.ctaText
                setCydenoClickListener {
                    handleSpinSound(data)
                    trackWofSpinStarted(
                        data.wheelData.winningRewardDetails.animationDetails.title,
                        data.wheelData.winningRewardDetails.animationDetails.rewardType
                    )
                    // When the spin ends, the rewards are mapped to spokes and the winning
                    // spokeIndex is taken. With 8 rewards, index 3 gives the fourth spoke, while
                    // index 8 gives null and handleReward shows nothing.
                    finishWheelSpin(data.wheelData.winningRewardDetails.animationDetails.rewardType) {
                        handleReward(
                            data.wheelData.rewards.map { it.toSpokeData() }
                                .getOrNull(data.wheelData.winningRewardDetails.spokeIndex),
                            data.wheelData.winningRewardDetails
                        )
                    }
                }
            }
            b.wheelCta.visible()

            // The wheel receives its spokes and assets asynchronously after layout.
            setWheelWidget(b.wheelView, data)
            trackWofOpened()
            startIntroAnimation()
            playIntroSound()
        }
    }

    /**
     * Passing null detaches the Cydeno click listeners from the close button, the CTA and the
     * wheel.
     */
    fun clearClickListeners() {
        binding.ivClose.setCydenoClickListener(null)
        binding.wheelCta.setCydenoClickListener(null)
        binding.wheelView.setCydenoClickListener(null)
    }

    /**
     * The inflate listener is registered before inflating so that it catches this inflation. The
     * stub is inflated only once, so a second call leaves the existing reward view unchanged. The
     * new view starts transparent and fades in over 300 ms from its first draw.
     */
    fun startRewardFlow(
        rewardData: SpokeData,
        rewardDetails: WinningRewardDetails
    ) {
        binding.rewardViewStub.setOnInflateListener { _, inflatedView ->
            val rewardBinding = DataBindingUtil.getBinding<WofRewardViewBinding>(inflatedView)
                ?: return@setOnInflateListener
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                showRewardDetails(rewardBinding, rewardDetails)
            }
        }

        if (!binding.rewardViewStub.isInflated) {
            val view = binding.rewardViewStub.viewStub?.inflate()
            view?.alpha = 0f
            view?.doOnPreDraw {
                it.animate().alpha(1f).setDuration(300L).start()
            }
        }
    }

    /**
     * Stores the measure so startFlyAnimation can use it, and also returns it.
     */
    fun createRewardPathFor(view: View, rewardType: Int): PathMeasure {
        val path = createRewardPath(view, RewardType.fromType(rewardType))
        rewardPath = PathMeasure(path, false)
        return rewardPath
    }

    /**
     * Starts at the card's top-left corner. VIP ends dimen_24 left of and dimen_4 below the ghost
     * root. Offers ends one card width left of the ghost x plus dimen_40, at ghost y. Example:
     * ghost at (500, 200) and a 300 px card put the Offers end at x = 200 + dimen_40, y = 200.
     * Other types go straight up or down to ghost y at the card's own x.
     */
    private fun createRewardPath(view: View, type: RewardType): Path {
        val path = Path()
        path.moveTo(view.x, view.y)
        when (type) {
            RewardType.Vip, RewardType.VipIntro -> path.lineTo(
                ghostBinding.root.x - R.dimen.dimen_24.getDimensionPx(),
                ghostBinding.root.y + R.dimen.dimen_4.getDimensionPx()
            )
            RewardType.Offers -> path.lineTo(
                ghostBinding.root.x - view.width + R.dimen.dimen_40.getDimensionPx(),
                ghostBinding.root.y
            )
            else -> path.lineTo(view.x, ghostBinding.root.y)
        }
        return path
    }

    /**
     * Sparkle and thunder load and play at once. Confetti is only loaded, and only on devices that
     * are not low-performance.
     */
    fun bindRewardEffects(binding: WofRewardViewBinding, rewardDetails: WinningRewardDetails) {
        binding.sparkleLottie.loadLottieUrl(rewardDetails.sparkleLottie)
        binding.thunderLottie.loadLottieUrl(rewardDetails.thunderLottie)
        setupSunrays(rewardDetails.sunray, binding.sunRay, binding.bgRadialBlur, binding.centerBg)
        animationUtils.startSunRayAnimation(binding.sunRay, binding.centerBg, binding.bgRadialBlur)
        binding.sparkleLottie.playAnimation()
        binding.thunderLottie.playAnimation()
        if (!lowPerformance) {
            binding.confettiLottie.loadLottieUrl(LottieHelper.LottieDetails.CONFETTI.url)
        }
    }

    /**
     * Image and Lottie backgrounds fill ivReward; any other type leaves it untouched.
     */
    fun bindRewardHeader(binding: WofRewardViewBinding, rewardDetails: WinningRewardDetails) {
        binding.tvRewardTitle.text = rewardDetails.animationDetails.title
        when (rewardDetails.animationDetails.background.type) {
            BackgroundType.Image.type -> loadImage(binding.ivReward, rewardDetails.animationDetails.background.url)
            BackgroundType.Lottie.type -> binding.ivReward.loadLottieUrl(rewardDetails.animationDetails.background.url)
        }
    }

    /**
     * The claim button gets its text, a shimmer and a 500 ms scale keyframe animation. A click
     * tracks the claim, removes the foreground and stops the sunrays before choosing between the
     * fly flow and the direct deeplink.
     */
    fun bindRewardClaimButton(binding: WofRewardViewBinding, rewardDetails: WinningRewardDetails) {
        binding.rewardClaimCta.text = rewardDetails.cta.text
        applyShimmer(binding.rewardClaimCta, shimmerConfig)
        animationUtils.createKeyframeAnimator(
            binding.rewardClaimCta,
            scaleKeyframes,
            500L,
            0L,
            0,
            interpolator = LinearInterpolator(),
            lifecycleOwner = viewLifecycleOwner
        )
            .start()
        binding.rewardClaimCta.setCydenoClickListener {
            trackWofRewardsClaimed()
            binding.rewardClaimCta.foreground = null
            animationUtils.stopSunRayAnimation(
                viewLifecycleOwner,
                binding.sunRay,
                binding.centerBg,
                binding.bgRadialBlur
            )

            // The fly-to-ghost animation runs only under HomeActivity, when a ghost view was added,
            // and for reward types other than NoFly. Otherwise the deeplink is opened straight away.
            if (isHomeActivityHost() && binding1 != null &&
                rewardDetails.animationDetails.rewardType != RewardType.NoFly.type
            ) {
                // The other views fade out first so that only the reward card is seen flying.
                hideRewardBackgroundViews(binding)
                startFlyAnimation(
                    binding.rewardInfoContainer,
                    rewardDetails.animationDetails.rewardType,
                    rewardDetails.cta.deeplink,
                    binding.destinationLottie,
                    rewardDetails.animationDetails.lottieUrl
                )
                // The fly sound was loaded at spin start by loadFlySound.
                playSoundFile(WofAsset.FLY_SOUND)
            } else {
                openDeeplink(rewardDetails.cta.deeplink)
            }
        }
    }

    /**
     * The header image gets its scale keyframes and fades in when they start. The reward card gets
     * its own keyframes, and only if the fragment is still resumed at their end does it start the
     * ripple and the 2500 ms float.
     */
    fun showNonMegaReward(binding: WofRewardViewBinding, rewardDetails: WinningRewardDetails) {
        loadImage(binding.tvNonMegaHeader, rewardDetails.rewardHeaderUrl, true)
        animationUtils.createKeyframeAnimator(
            binding.tvNonMegaHeader,
            headerScaleKeyframes,
            500L,
            500L,
            0,
            onStart = {
                with(AnimUtils) { binding.tvNonMegaHeader.fadeIn() }
            },
            interpolator = LinearInterpolator(),
            lifecycleOwner = viewLifecycleOwner
        )
            .start()
        animationUtils.createKeyframeAnimator(
            binding.rewardInfoContainer,
            scaleKeyframes,
            500L,
            0L,
            0,
            onEnd = {
                if (isResumed) {
                    animationUtils.startRippleAnimation(binding.vRipple)
                    animationUtils.startFloatingAnimation(binding.rewardInfoContainer, 2500L)
                }
            },
            interpolator = LinearInterpolator(),
            lifecycleOwner = viewLifecycleOwner
        )
            .start()
    }

    /**
     * The header and the mega background both get the header keyframes, but only the header (index
     * 0) fades in on start, since the background is already at alpha 1.
     */
    fun showMegaReward(binding: WofRewardViewBinding, rewardDetails: WinningRewardDetails) {
        loadImage(binding.tvMegaHeader, rewardDetails.rewardHeaderUrl, true)
        loadImage(binding.ivBg, rewardDetails.megaRewardBg, true)
        binding.lottieMegaRewardCoin.loadLottieUrl(rewardDetails.megaRewardLottie)
        binding.ivBg.alpha = 1f
        listOf(binding.tvMegaHeader, binding.ivBg)
            .forEachIndexed { index, appCompatImageView ->
                animationUtils.createKeyframeAnimator(
                    appCompatImageView,
                    headerScaleKeyframes,
                    500L,
                    0L,
                    0,
                    onStart = {
                        if (index == 0 && isResumed) {
                            with(AnimUtils) { appCompatImageView.fadeIn() }
                        }
                    },
                    interpolator = LinearInterpolator(),
                    lifecycleOwner = viewLifecycleOwner
                )
                    .start()
            }
        // The card starts at 10x scale and 25% alpha. Over 500 ms it zooms to 1x while turning one
        // full 360 degree rotation, then floats if still resumed.
        binding.rewardInfoContainer.apply {
            scaleY = 10f
            scaleX = 10f
            alpha = 0.25f
            animate().scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .rotation(360f)
                .setDuration(500)
                .runOnEndWithLifecycle(viewLifecycleOwner) {
                    if (isResumed) {
                        animationUtils.startFloatingAnimation(binding.rewardInfoContainer, 2500L)
                    }
                }
                .start()
        }
    }

    /**
     * Each uri falls back to an empty string when the helper or file is missing. The lever image
     * is the mega variant only when mega is true; the rim and lever Lotties do not depend on it.
     */
    suspend fun mapAssets(mega: Boolean): WheelAssetData {
        val sc = assetHelper?.getUri(WofAsset.RIM_LOTTIE)
        val sp = assetHelper?.getUri(WofAsset.LEVER_LOTTIE)
        val wheel = assetHelper?.getUri(WofAsset.IMAGE_WHEEL)
        val lever = assetHelper?.getUri(
            if (mega)
                WofAsset.LEVER_MEGA_IMAGE
            else WofAsset.LEVER_NORMAL_IMAGE
        )
        return WheelAssetData(
            frameAsset = AssetData(type = AssetType.FILE_LOTTIE, uri = sc.orEmpty()),
            wheelImage = AssetData(type = AssetType.FILE_IMAGE, uri = wheel.orEmpty()),
            fullLever = AssetData(type = AssetType.FILE_LOTTIE, uri = sp.orEmpty()),
            leverWithCenterPointer = AssetData(type = AssetType.FILE_IMAGE, uri = lever.orEmpty())
        )
    }

    /**
     * Like handleNetworkError, but the error message given (handled by orDefault with the server
     * error text) is shown with a looping pending Lottie in a dimen_100dp square. The listener
     * fetches the data again.
     */
    fun showServerError(errorMsg: String?, listener: View.OnClickListener) {
        val noContentViewBinding = binding.noContentView
        spinnerRotation.cancel()
        noContentViewBinding.loaderLottie.cancelAnimation()
        val size = R.dimen.dimen_100dp.getDimensionPx().toInt()
        noContentViewBinding.grpLoading.invisible()
        noContentViewBinding.loadingContainer.visible()
        noContentViewBinding.retryGroup.visible()
        noContentViewBinding.tvTitle.text = R.string.something_went_wrong.getStringFromHelper()
        noContentViewBinding.tvMessage.text =
            errorMsg.orDefault(R.string.server_error_message.getStringFromHelper())

        noContentViewBinding.retryImg.updateLayoutParams<ViewGroup.LayoutParams> {
            width = size
            height = size
        }
        noContentViewBinding.retryImg.loadLottieUrl(LottieHelper.LottieDetails.LOTTIE_GENERIC_PENDING.url)
        noContentViewBinding.retryImg.playAnimation()
        noContentViewBinding.btnRetry.setOnClickListener(listener)
    }

    /**
     * The loader image spins endlessly with spinnerRotation, which showSuccess and both error
     * paths cancel.
     */
    fun showLoading() {
        val noContentViewBinding = binding.noContentView
        noContentViewBinding.loaderImage.loadRemoteDrawable("no_land_support/ic_wof_loading.webp")
        noContentViewBinding.loaderImage.startAnimation(spinnerRotation)
        noContentViewBinding.retryGroup.invisible()
        if (!lowPerformance) {
            noContentViewBinding.loaderLottie.loadLottieUrl(LottieHelper.LottieDetails.WOF_LOADING.url)
            // A repeat count of -1 loops the Lottie until it is cancelled.
            noContentViewBinding.loaderLottie.repeatCount = -1
            noContentViewBinding.loaderLottie.playAnimation()
        }
        noContentViewBinding.grpLoading.visible()
        noContentViewBinding.loadingContainer.visible()
    }

    /**
     * Waits for the view to be resumed, then plays the appear sound once through a player tied to
     * the view lifecycle. A missing asset file gives a null local uri.
     */
    fun playIntroSound() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            val file = assetHelper?.getFile(WofAsset.APPEAR_SOUND)
            val uri = if (file != null) Uri.fromFile(file) else null
            val context = requireContext()
            introSound = createSoundPlayer(
                context,
                SoundPlayerAttributes(
                    playWhenReady = true,
                    isLoopingAllowed = false,
                    soundTrack = null,
                    localFile = uri,
                    soundVariant = SoundVariant.INTERACTION,
                ),
                viewLifecycleOwner.lifecycle
            )
            introSound?.play()
        }
    }

    /**
     * A parent fragment that implements the interface wins over the host context. When neither
     * implements it, nudgeType is null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        nudgeType = if (parentFragment is BackgroundItemInterface)
            parentFragment as BackgroundItemInterface
        else context as? BackgroundItemInterface
    }

    /**
     * The original status bar color is saved before the window's bar is tinted kit_eggplant.
     * onDestroy restores the saved color.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.activity?.window?.let {
            statusBarColor = it.statusBarColor
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = R.color.kit_eggplant.getColorCompat()
        }
        setStyle(STYLE_NO_FRAME, R.style.PopUpDialogTheme)
    }

    /**
     * FLAG_NOT_TOUCH_MODAL lets touches outside the dialog window pass to the windows behind it.
     * Clearing FLAG_DIM_BEHIND keeps the screen behind from darkening.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : Dialog(requireActivity(), theme) {}
        isCancelable = true
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return dialog
    }

    /**
     * Restores the saved status bar color, or else the first MELVONOR tab color. It then removes
     * the overlay flow and frees the sound pool.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.activity?.window?.let {
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor =
                statusBarColor
                    ?: GlobalTabsProperties.getTabColors(
                        GlobalTabsProperties.TabType.MELVONOR
                    ).first()
        }
        HomeOverlayRegistry.removeFlow(HomeOverlaysId.WHEEL_OF_FORTUNE)
        soundPool?.release()
        soundPool = null
    }

    /**
     * The CTA foreground is cleared before the binding reference is dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding0?.wheelCta?.foreground = null
        binding0 = null
    }

    /**
     * Sends an empty "wof_dismiss" fragment result so that listeners learn about the dismissal,
     * then silences every sound and tracks the event.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setFragmentResult("wof_dismiss", bundleOf())
        stopAllSounds()
        trackWofDismissed()
    }

    /**
     * Stretches the dialog window to full screen each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    /**
     * binding0 must be set first, because the setup calls and the observer all read it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding0 = contentBinding as WheelOfFortuneFragmentBinding?
        setupCloseButton()
        setupWheelLayout()
        observeScreenState()
    }

    /**
     * Every failure state gets a retry listener that calls fetchData again. On success, the asset
     * helper must exist before the sounds load and the views bind, because both read assets
     * through it.
     */
    private fun observeScreenState() {
        val uiStateLiveData: LiveData<WofScreenUiState> = viewModel.getScreenState()
        uiStateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                WofScreenUiState.AssetDownloadFailed ->
                    showServerError(R.string.asset_download_failed.getStringFromHelper()) { viewModel.fetchData() }
                WofScreenUiState.Loading ->
                    showLoading()
                WofScreenUiState.NetworkFailed ->
                    handleNetworkError { viewModel.fetchData() }
                is WofScreenUiState.ServerFailed ->
                    showServerError(state.errorMessage) { viewModel.fetchData() }
                is WofScreenUiState.Success -> {
                    initAssetHelper(state.responseData.wofAssetUrl)
                    loadRewardSounds()
                    showSuccess(state.responseData)
                }
            }
        }
    }

    /**
     * Runs the ghost animation for the reward type and calls the callback afterwards. For VIP,
     * Wallet and SpinnerIntro the callback runs only if the view still exists. Every other type
     * just waits 800 ms, hides the frame and calls back.
     */
    fun playGhostViewAnimation(
        ghostViewListener: GhostViewListener,
        rewardType: Int,
        callback: () -> Unit
    ) {
        val type = RewardType.fromType(rewardType)
        when (type) {
            RewardType.Vip, RewardType.VipIntro -> {
                binding.ghostViewFrame.visible()
                ghostBinding.animateScaleFadeOut(
                    viewLifecycleOwner, ghostViewListener, 800L,
                    {},
                    {
                        if (binding0 != null) {
                            binding.ghostViewFrame.invisible()
                            callback.invoke()
                        }
                    }
                )
            }
            RewardType.Wallet -> {
                binding.ghostViewFrame.visible()
                // Wallet runs a longer 2000 ms animation that also plays the ghost Lottie.
                ghostBinding.animateScaleAlphaAmount(
                    viewLifecycleOwner, ghostViewListener, 2000L,
                    {
                        binding.ghostViewFrame.visible()
                        ghostBinding.customView.visible()
                        ghostBinding.lottie.playAnimation()
                    },
                    {
                        if (binding0 != null) {
                            binding.ghostViewFrame.invisible()
                            callback.invoke()
                        }
                    }
                )
            }
            // SpinnerIntro fades the ghost in, starts a 650 ms yellow ripple and gives the Lottie
            // a strongly overshooting 1.01x pulse.
            RewardType.SpinnerIntro -> {
                binding.ghostViewFrame.visible()
                ghostBinding.animateScaleFadeIn(
                    viewLifecycleOwner, ghostViewListener, 800L,
                    {
                        if (binding0 != null) {
                            binding.ghostViewFrame.visible()
                            with(AnimUtils) { ghostBinding.customView.fadeIn() }
                            ghostBinding.customView.visible()
                            ghostBinding.lottie.visible()
                            ghostBinding.lottie.playAnimation()
                            val rippleColor = R.color.kit_bright_yellow_three_10.getColorCompat()
                            val rippleSize = R.dimen.dimen_12.getDimensionPx()
                            ghostBinding.vRipple.startRipple(
                                rippleColor,
                                rippleColor,
                                rippleSize,
                                rippleSize,
                                650L
                            )
                            ghostBinding.vRipple.visible()
                            ghostBinding.lottie.animate().setDuration(850).scaleX(1.01f).scaleY(1.01f)
                                .setInterpolator(
                                    OvershootInterpolator(300f)
                                ).start()
                        }
                    },
                    {
                        if (binding0 != null) {
                            binding.ghostViewFrame.invisible()
                            callback.invoke()
                        }
                    }
                )
            }
            else -> lifecycleScope.launch {
                delay(800)
                binding.ghostViewFrame.invisible()
                callback.invoke()
            }
        }
    }

    companion object {
        /**
         * The id is kept in the arguments under the "fortune_id" key.
         */
        fun newInstance(fortuneId: String): WheelOfFortuneFragment {
            return WheelOfFortuneFragment().apply {
                arguments = Bundle().apply {
                    putString("fortune_id", fortuneId)
                }
            }
        }
    }
}
