/*
 * Shows a full-screen engagement nudge driven by an ordered list of content items. setupUi first
 * walks the whole list: it builds a nudge view for each non-intro item, binds the intro visuals
 * and picks the analytics bundle, and then playContentItem(0) plays the items in order. An intro
 * item animates in, holds, and on exit calls onItemsEnd, which either plays the next item or
 * dismisses. A feature intro can fly the reward icon along a measured path into a ghost view
 * supplied by the host before the nudge view fades in. Callbacks share nudgeBinding, which is null
 * after onDestroyView, so delayed code checks it before touching views.
 */
package com.velvonix.tictokgame.engagementNudge

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.doOnAttach
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.GlobalTabsProperties
import com.velvonix.tictokgame.HomeOverlayRegistry
import com.velvonix.tictokgame.animation.BackgroundItemInterface
import com.velvonix.tictokgame.animation.GhostAnimationData
import com.velvonix.tictokgame.animation.GhostViewInfo
import com.velvonix.tictokgame.animation.GhostViewListener
import com.velvonix.tictokgame.animation.ViewData
import com.velvonix.tictokgame.animation.animateScaleFadeIn
import com.velvonix.tictokgame.animation.animateScaleFadeOut
import com.velvonix.tictokgame.animation.createPathAnimator
import com.velvonix.tictokgame.animation.createRotateAnimation
import com.velvonix.tictokgame.audio.SoundPlayerAttributes
import com.velvonix.tictokgame.audio.ViewAnimationSound
import com.velvonix.tictokgame.audio.createSoundPlayer
import com.velvonix.tictokgame.core.BaseDialogFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.GhostAnimationLayoutBinding
import com.velvonix.tictokgame.core.databinding.NudgeDialogLayoutBinding
import com.velvonix.tictokgame.core.databinding.NudgeIntroViewBinding
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.SoundVariant
import com.velvonix.tictokgame.dialog.EngagementDialog
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.performance.DevicePerformance
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GetReferLink
import com.velvonix.tictokgame.utils.HandleDeeplink
import com.velvonix.tictokgame.utils.ProgressListener
import com.velvonix.tictokgame.utils.ShareWithImageEvent
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.runOnAnimationEnd
import com.velvonix.tictokgame.utils.runOnAnimationStart
import com.velvonix.tictokgame.utils.runOnEndWithLifecycle
import com.velvonix.tictokgame.utils.runOnStartWithLifecycle
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setLottieFromUrl
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.uitoolkit.customDrawables.BlurBgDrawable
import com.cydeno.uitoolkit.customDrawables.CenterLayerDrawable
import com.cydeno.uitoolkit.customDrawables.SunRayDrawable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.zip.ZipInputStream

/**
 * Dialog fragment that also serves as the NudgeViewListener passed to every attached nudge view.
 * Nudge views live in nudgeContainer and the ghost overlay in ghostViewFrame, both inside the
 * intro layout's binding.
 */
class EngagementNudgeDialog : BaseDialogFragment(), NudgeViewListener, EngagementDialog {

    /**
     * Set in onViewCreated and cleared in onDestroyView. layoutBinding throws outside that window,
     * so animator and coroutine callbacks test nudgeBinding for null before using it.
     */
    private var nudgeBinding: NudgeDialogLayoutBinding? = null
    private val layoutBinding: NudgeDialogLayoutBinding get() = nudgeBinding!!
    /**
     * Inflated on demand by setupGhostView or playGhostFromPage. ghostBinding throws if read
     * before either of them has run.
     */
    private var ghostAnimationBinding: GhostAnimationLayoutBinding? = null
    private val ghostBinding: GhostAnimationLayoutBinding get() = ghostAnimationBinding!!
    /**
     * Resolved in onAttach, taken from the parent fragment first and the host context second. When
     * it is null, no ghost data is found and the ghost steps return early.
     */
    private var backgroundItemHost: BackgroundItemInterface? = null
    /**
     * Assigned only by measureRewardPath. playRewardAnimation checks isInitialized to tell whether
     * a ghost target was set up.
     */
    private lateinit var rewardPath: PathMeasure
    /**
     * Taken from the current ghost view info in showGhostAnimation. It is handed to
     * playGhostViewAnimation when the reward flight starts.
     */
    private var ghostViewListener: GhostViewListener? = null
    /**
     * Each attachNudgeView call replaces this reference, so after setupUi it holds the last view
     * attached. That view is the one faded in, paused, resumed and released here.
     */
    private var nudgeView: BaseNudgeView? = null
    /**
     * Non-null once the refer dialog has been shown, and reset only in onDestroyView, so
     * showReferDialog opens at most once per view.
     */
    private var referDialog: StandardDialog? = null
    /**
     * Loaded from the intro item in setupUi and played when the intro animation starts. It is
     * paused in onPause and released in onDestroyView.
     */
    private var nudgeSound: ViewAnimationSound? = null
    /**
     * Captured in onCreate before the nudge colour is applied. onDestroyView restores it, falling
     * back to the first tab colour when it is null.
     */
    private var savedStatusBarColor: Int? = null
    /**
     * When non-null, dismissing the nudge first shrinks it into the host's ghost view keyed by
     * this value instead of closing at once.
     */
    private var ghostAnimationSource: String? = null
    private var nudgeData: EngagementNudgeData? = null
    /**
     * Analytics payload for this nudge. setupUi overwrites it for each typed item, so the last
     * such item in the list decides it. While it is null, every log call is skipped.
     */
    private var dataBundle: EngagementDataBundle? = null

    /**
     * Set in onCreate from the device performance class. It suppresses confetti both in preloading
     * and in bindIntroduction.
     */
    private var isLowPerformance: Boolean = false

    /**
     * One rotation instance, built with 10000 and Animation.INFINITE, is shared by the intro
     * sunray. It starts in onIntroAnimationStart and is cancelled in startNudgeViewAnimation.
     */
    private val sunRayRotation: RotateAnimation = createRotateAnimation(
        10000, Animation.INFINITE
    )

    /**
     * Read lazily from the arguments and empty when absent. It feeds the analytics bundles and the
     * overlay screen lookup in onViewCreated.
     */
    private val pageSource: String by lazy {
        arguments?.getString("page_source").orEmpty()
    }

    private val analyticsHandler by lazy { createAnalyticsHandler() }

    private fun createAnalyticsHandler(): EngagementNudgeAnalyticsHandler {
        return EngagementNudgeAnalyticsHandler()
    }

    companion object {
        /**
         * Both values go into the arguments bundle, so they survive fragment recreation. onCreate
         * reads nudge_data back with getParcelable, and the pageSource property reads page_source.
         */
        fun createInstance(
            nudgeData: EngagementNudgeData,
            pageSource: String
        ): EngagementNudgeDialog {
            val dialog = EngagementNudgeDialog()
            dialog.arguments = bundleOf(
                "nudge_data" to nudgeData,
                "page_source" to pageSource
            )
            return dialog
        }
    }

    /**
     * Builds a one-segment path starting from the intro icon's current x/y, which are relative to
     * its parent. For VipIntro the end point is the ghost root position plus the two offset
     * dimens. For SpinnerIntro the end x is the screen width minus an end offset, with the same
     * ghost-based y. Any other type gets only the moveTo, which is a zero-length path.
     */
    private fun createRewardPath(rewardType: Int): Path {
        val rewardTypeEnum = RewardType.fromType(rewardType)
        return Path().apply {
            moveTo(layoutBinding.introLayout.ivIcon.x, layoutBinding.introLayout.ivIcon.y)

            when (rewardTypeEnum) {
                RewardType.VipIntro -> {
                    lineTo(
                        ghostBinding.root.x + getDimensionPx(R.dimen.nudge_ghost_target_offset_x),
                        ghostBinding.root.y + getDimensionPx(R.dimen.nudge_ghost_target_offset_y)
                    )
                }

                RewardType.SpinnerIntro -> {
                    lineTo(
                        getDisplayMetrics2().widthPixels - getDimensionPx(R.dimen.nudge_spinner_target_end_offset),
                        ghostBinding.root.y + getDimensionPx(R.dimen.nudge_ghost_target_offset_y)
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * The path is open (forceClosed false). Storing the result in rewardPath is what makes
     * playRewardAnimation take the flight branch.
     */
    private fun measureRewardPath(rewardType: Int): PathMeasure {
        val path = createRewardPath(rewardType)
        return PathMeasure(path, false).also { rewardPath = it }
    }

    /**
     * Delegates to the handler singleton, bound to the view lifecycle. It returns null when no
     * handler instance exists.
     */
    private fun createViewSound(url: String): ViewAnimationSound? {
        return EngagementNudgeHandler.getInstance()?.loadAnimationSound(
            url = url,
            context = requireContext(),
            lifecycle = viewLifecycleOwner.lifecycle
        )
    }

    /**
     * Reached from the nudge views and from the back key. It logs the dismissal, then plays the
     * ghost exit if a source is set, otherwise closes right away.
     */
    override fun onNudgeDismissed() {
        dataBundle?.let { analyticsHandler.logDismissed(it) }
        if (ghostAnimationSource != null) playGhostFromPage() else dismiss()
    }

    /**
     * Returns silently when the host, its ghost data or the current ghost view info is missing. In
     * that case rewardPath stays unset and ghostViewListener keeps its old value, so
     * playRewardAnimation falls back to showing the nudge directly.
     */
    private fun showGhostAnimation(
        rewardType: Int, lottie: Lottie, contentKey: String?
    ) {
        val animData = backgroundItemHost?.getGhostAnimationData(rewardType) ?: return
        val ghostViewInfo = animData.currentGhostViewInfo ?: return
        val view = ghostViewInfo.getViewData()
        setupGhostView(view, rewardType, lottie, contentKey)
        ghostViewListener = ghostViewInfo.ghostViewListener
    }

    /**
     * Inflates a fresh ghost layout and adds it to ghostViewFrame, applies the host's drawer and
     * layout data, and starts loading the fly lottie.
     */
    private fun setupGhostView(
        view: ViewData, rewardType: Int, lottie: Lottie, contentKey: String?
    ) {
        ghostAnimationBinding = GhostAnimationLayoutBinding.inflate(layoutInflater)
        val root = ghostBinding.root
        layoutBinding.ghostViewFrame.addView(root)

        ghostBinding.customView.setDrawFunction(view.canvasDrawer)
        view.updateLayoutData(ghostBinding, view.layoutData)
        val lottieViewGhost = ghostBinding.lottie
        playLottieAnimation(lottieViewGhost, lottie.flyLottieUrl, contentKey)

        // Measured last, so the path uses the ghost root position after updateLayoutData, as the
        // views stand at this moment.
        measureRewardPath(rewardType)
    }

    /**
     * Logs the click with the current bundle, then opens the refer-link flow for the given source.
     */
    override fun onNudgeClicked(sourceType: String) {
        dataBundle?.let { analyticsHandler.logClick(it) }
        showReferDialog(sourceType)
    }

    /**
     * Without a contentKey, the sound always streams through the handler. With a key, a cached
     * file is preferred and played as a TUTORIALS sound with the caller's playWhenReady and
     * looping flags. If the file is missing, it falls back to the handler, and that path does not
     * pass those two flags.
     */
    override fun loadSoundFromFileOrUrl(
        fileOrUrlName: String,
        contentKey: String?,
        playWhenReady: Boolean,
        isLoopingAllowed: Boolean,
    ): ViewAnimationSound? {
        if (contentKey == null) return createViewSound(fileOrUrlName)

        val file = EngagementNudgeHandler.getInstance()?.getCachedAssetFile(contentKey, fileOrUrlName)
        return if (file?.exists() == true) {
            createSoundPlayer(
                requireContext(), SoundPlayerAttributes(
                    playWhenReady,
                    isLoopingAllowed,
                    false,
                    null,
                    localFile = Uri.fromFile(file),
                    soundVariant = SoundVariant.TUTORIALS
                )
            )
        } else createViewSound(fileOrUrlName)
    }

    /**
     * Logs the shown event, zeroes the scale and alpha of the intro pieces, and reveals the root.
     * It then runs one 0→1 animator for 850 ms after a 300 ms delay with overshoot. The start hook
     * launches confetti, the sunray and the sound; the end hook chains into playIntroExit for the
     * same position.
     */
    private fun playIntroduction(position: Int, items: List<ContentItem>) {
        reportSessionEnd()

        val introBinding = layoutBinding.introLayout
        with(introBinding) {
            headingView.scaleX = 0f
            headingView.scaleY = 0f
            sunray.alpha = 0f
            headerBg.alpha = 0f
            topBg.alpha = 0f
            layoutBinding.bgOverlay.alpha = 0f

            ivIcon.scaleX = 0f
            ivIcon.scaleY = 0f

            clRoot.setVisible()

            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 850
                startDelay = 300
                interpolator = OvershootInterpolator()
                addUpdateListener { animator ->
                    val value = animator.animatedValue as Float
                    // The animator can keep firing after the view is destroyed; this check stops
                    // it from reading layoutBinding once nudgeBinding is null.
                    if (nudgeBinding == null) return@addUpdateListener
                    headingView.scaleX = value
                    headingView.scaleY = value
                    ivIcon.scaleX = value
                    ivIcon.scaleY = value
                    sunray.alpha = value
                    headerBg.alpha = value
                    topBg.alpha = value
                    layoutBinding.bgOverlay.alpha = value
                }
                // Both hooks are tied to viewLifecycleOwner, so they are skipped once the view
                // lifecycle has ended.
                runOnAnimationStart(viewLifecycleOwner) { onIntroAnimationStart(introBinding) }
                runOnAnimationEnd(viewLifecycleOwner) { playIntroExit(position, items) }
                start()
            }
            headingView.setVisible()
        }
    }

    /**
     * Confetti plays only on devices that are not low-performance. The icon copies headerBg's
     * pivotY value, so its later scaling uses that vertical pivot.
     */
    private fun onIntroAnimationStart(introTemplate: NudgeIntroViewBinding) {
        if (!isLowPerformance) introTemplate.lottieConfetti.apply {
            playAnimation()
            setVisible()
        }
        introTemplate.sunray.startAnimation(sunRayRotation)
        nudgeSound?.play(true)
        introTemplate.ivIcon.pivotY = introTemplate.headerBg.pivotY
    }

    /**
     * Lets nudge views ask the host for ghost data for a reward type and content key. The result
     * is null when no host is attached.
     */
    override fun getGhostViews(
        rewardType: Int, contentKey: String?
    ): GhostAnimationData? {
        return backgroundItemHost?.getGhostAnimationData(rewardType, contentKey)
    }

    /**
     * Despite its name, this only logs the shown event for the current bundle.
     */
    fun reportSessionEnd() {
        dataBundle?.let { analyticsHandler.logShown(it) }
    }

    /**
     * With no contentKey, the lottie always loads from the URL. Otherwise a cached file is read as
     * a zip through fromZipStreamSync, with the file path as its cache key. A missing file, a null
     * composition or any exception falls back to the URL, and an exception is also posted as a
     * crash log.
     */
    override fun playLottieAnimation(
        lottieView: LottieAnimationView,
        fileOrUrlName: String,
        contentKey: String?
    ) {
        try {
            if (contentKey == null) {
                lottieView.setLottieFromUrl(fileOrUrlName)
                return
            }

            val file = EngagementNudgeHandler.getInstance()?.getCachedAssetFile(contentKey, fileOrUrlName)
            if (file?.exists() == true) {
                val composition = file.inputStream().use { inputStream ->
                    LottieCompositionFactory.fromZipStreamSync(
                        ZipInputStream(inputStream), file.path
                    ).value
                }
                if (composition != null) {
                    lottieView.setComposition(composition)
                } else lottieView.setLottieFromUrl(fileOrUrlName)
            } else lottieView.setLottieFromUrl(fileOrUrlName)
        } catch (throwable: Exception) {
            lottieView.setLottieFromUrl(fileOrUrlName)
            EventX.post(CrashlyticsEventLogError(throwable.initCause(Throwable("exception in setLottieFromFileOrUrl name: $fileOrUrlName"))))
        }
    }

    /**
     * Runs from the reward flight's onStart, so it overlaps the 800 ms icon flight. VipIntro
     * scales the ghost out, then fades the intro and shows the nudge. SpinnerIntro reveals the
     * ghost with a ripple and, at the end, opens the deeplink and dismisses, so no nudge view is
     * shown. Other types wait 800 ms and then do what VipIntro does at its end.
     */
    private fun playGhostViewAnimation(
        ghostViewListener: GhostViewListener, rewardType: Int, deeplink: String
    ) {
        val rewardTypeEnum = RewardType.fromType(rewardType)
        when (rewardTypeEnum) {
            RewardType.VipIntro -> {
                animateScaleFadeOut(
                    ghostBinding = ghostBinding,
                    lifecycleOwner = viewLifecycleOwner,
                    listener = ghostViewListener,
                    animationDuration = 800,
                    onAnimationStart = {},
                ) {
                    if (nudgeBinding != null) {
                        AnimUtils.fadeOutView(layoutBinding.introLayout.clRoot)
                        startNudgeViewAnimation()
                    }
                }
            }

            RewardType.SpinnerIntro -> {
                animateScaleFadeIn(
                    ghostBinding = ghostBinding,
                    lifecycleOwner = viewLifecycleOwner,
                    listener = ghostViewListener,
                    animationDuration = 800,
                    onAnimationStart = {
                        if (nudgeBinding != null) {
                            // Everything in this block makes the ghost visible as the scale-in
                            // begins, because the ghost frame and its children are not shown
                            // earlier on this path.
                            layoutBinding.ghostViewFrame.setVisible()

                            AnimUtils.fadeInView(ghostBinding.customView)
                            ghostBinding.customView.setVisible()
                            ghostBinding.lottie.setVisible()
                            ghostBinding.lottie.playAnimation()
                            ghostBinding.vRipple.startRipple(
                                getColorCompat(com.cydeno.uitoolkit.R.color.nudge_ripple),
                                getColorCompat(com.cydeno.uitoolkit.R.color.nudge_ripple),
                                getDimensionPx(R.dimen.nudge_ripple_radius),
                                getDimensionPx(R.dimen.nudge_ripple_radius),
                                650
                            )
                            ghostBinding.vRipple.setVisible()
                            // A 1% scale target with an overshoot tension of 300 gives the lottie
                            // a brief pulse rather than a visible resize.
                            ghostBinding.lottie.animate().setDuration(850).scaleX(1.01f).scaleY(1.01f)
                                .setInterpolator(OvershootInterpolator(300f)).start()
                        }
                    },
                    onAnimationEnd = {
                        if (nudgeBinding != null) {
                            AnimUtils.fadeOutView(layoutBinding.introLayout.clRoot)
                            AppLinksUtils.handleDeepLink(requireContext(), deeplink)
                            dismiss()
                        }
                    }
                )
            }

            else -> {
                // Waits the same 800 ms the other branches spend animating, so the intro fades out
                // when the icon flight ends.
                lifecycleScope.launch {
                    delay(800)

                    AnimUtils.fadeOutView(layoutBinding.introLayout.clRoot)
                    startNudgeViewAnimation()
                }
            }
        }
    }

    /**
     * Logs a click, opens the deeplink and dismisses, in that order.
     */
    override fun trackNudgeEvent(deeplink: String) {
        dataBundle?.let { analyticsHandler.logClick(it) }

        AppLinksUtils.handleDeepLink(requireContext(), deeplink)
        dismiss()
    }

    /**
     * Plays one item and chains to the next. A position past the end returns without dismissing.
     * Example: for [Intro, Benefit], position 0 plays the intro; the intro exit calls
     * onItemsEnd(items, 0); the size 2 is not 0+1, so position 1 fades in the benefit view.
     */
    private fun playContentItem(position: Int, items: List<ContentItem>) {
        when (val item = items.getOrNull(position) ?: return) {
            is IntroductionItem -> {
                // Hides any attached nudge view while the intro plays, because the view was
                // attached earlier in setupUi.
                nudgeView?.setInvisible()
                playIntroduction(position, items)
            }

            is BenefitItem, is TaskItem, is PromoItem, is LiveopsPopupNudge -> {
                // Only when an earlier item has played, the intro icon is shrunk away over 500 ms
                // before the nudge view appears.
                if (position > 0) {
                    layoutBinding.introLayout.ivIcon.animate().scaleX(0f).scaleY(0f).setDuration(500).start()
                }
                startNudgeViewAnimation()
            }

            is FeatureIntroItem -> {
                // Sets up the ghost first, because playRewardEntry needs the rewardPath this
                // measures. At position 0 the icon flight is skipped.
                showGhostAnimation(
                    rewardType = item.data.rewardType,
                    lottie = item.data.lottie,
                    contentKey = item.contentKey
                )
                if (position > 0) {
                    playRewardEntry(item.data.rewardType, item.data.ctaSection.deeplink)
                } else startNudgeViewAnimation()
            }

            is WofNudgeItem -> {
                // Example: for [Wof, Intro], the wheel nudge shows for 1800 ms and fades for 300
                // ms. It is then removed and the intro at position 1 plays; that intro is last, so
                // its exit dismisses the dialog.
                if (items.getOrNull(position + 1) is IntroductionItem) {
                    startNudgeViewAnimation()

                    lifecycleScope.launch {
                        delay(1800)
                        nudgeView?.let { AnimUtils.fadeOutView(it, 300) }
                        delay(300)
                        // Only the view is removed; nudgeView still points at it, and the intro
                        // branch then calls setInvisible on that detached view.
                        layoutBinding.nudgeContainer.removeView(nudgeView)

                        playContentItem(position + 1, items)
                    }
                } else startNudgeViewAnimation()

            }
        }
    }

    /**
     * Builds the incentive view and inflates its binding before attachNudgeView binds the item to
     * it.
     */
    private fun addIncentiveNudge(benefitData: ContentItem, contentKey: String?) {
        val incentiveView = NudgeIncentiveView(requireContext()).apply { inflateBinding() }
        attachNudgeView(incentiveView, benefitData, contentKey)
    }

    /**
     * Only VipIntro and Referral get a view here. For SpinnerIntro or other types nothing is
     * attached and nudgeView keeps its previous value, which is why the spinner path ends in a
     * deeplink instead of a nudge.
     */
    private fun addFeatureNudge(item: ContentItem, contentKey: String?) {
        val featureIntroItem = item as? FeatureIntroItem ?: return
        val data = featureIntroItem.data ?: return
        val nudgeView = when (RewardType.fromType(data.rewardType)) {
            RewardType.VipIntro -> VipIntroductionView(requireContext())
            RewardType.Referral -> ReferralIntroductionView(requireContext())
            else -> null
        } ?: return

        nudgeView.inflateBinding()
        attachNudgeView(nudgeView, featureIntroItem, contentKey)
    }

    /**
     * Paints the overlay and the intro header from the item's theme: a radial glow on topBg, a
     * ringed gradient on headerBg, the icon, and the header text.
     */
    private fun bindIntroduction(data: IntroductionData, contentKey: String?, isConfetti: Boolean) {
        layoutBinding.bgOverlay.setBackgroundColor(data.backgroundColor.parseColorOrDefault())
        layoutBinding.introLayout.apply {
            val topKaramkaDrawable = BlurBgDrawable(
                intArrayOf(
                    data.theme.glowColor.parseColorOrDefault(),
                    getColorCompat(com.cydeno.uitoolkit.R.color.nudge_blur_end)
                ), radial = true
            )

            val headerSectionDrawable = CenterLayerDrawable(
                ringWidth = getDimensionPx(R.dimen.nudge_header_top_radius),
                outerGradient = Constants.toGradientColors(data.theme.primaryColors),
                innerGradient = Constants.toGradientColors(data.theme.accentColors),
            )

            topBg.background = topKaramkaDrawable
            headerBg.background = headerSectionDrawable

            loadNudgeImage(ivIcon, data.iconUrl.orEmpty(), contentKey)
            headingView.setValues(data.header)

            // Confetti is loaded only when the device is not low-performance and the caller asked
            // for it; otherwise the view is removed from layout.
            if (!isLowPerformance && isConfetti) {
                lottieConfetti.setLottieFromUrl(LottieHelper.LottieDetails.CONFETTI.url)
            } else lottieConfetti.setGone()
            // The sunray is a square whose side is the screen height plus an extra dimen. For
            // example, a 2400 px tall screen with an extra of 200 px gives a 2600 by 2600 px view.
            val size = getDisplayMetrics2().heightPixels + getDimensionPx(R.dimen.nudge_sunray_extra_size).toInt()
            sunray.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = size
                width = size
            }
            val sunRayDrawable = SunRayDrawable(
                gradientColors = Constants.toGradientColors(data.theme.sunRayColors),
                innerRadius = getDimensionPx(R.dimen.nudge_sunray_inner_radius),
                rayCount = 8,
                defaultWidth = getDimensionPx(R.dimen.nudge_sunray_ray_width)
            )
            sunray.background = sunRayDrawable
        }
    }

    /**
     * Adds the view, records it as nudgeView, and binds it with this fragment as listener. It is
     * then hidden, so it appears only when startNudgeViewAnimation fades it in.
     */
    private fun attachNudgeView(
        view: BaseNudgeView, contentItem: ContentItem, contentKey: String?
    ) {
        layoutBinding.nudgeContainer.addView(view)
        nudgeView = view
        view.bindNudge(isLowPerformance, this, contentItem, contentKey)
        nudgeView?.setInvisible()
    }

    private fun addGamePromoNudge(promoData: ContentItem, contentKey: String?) {
        attachNudgeView(
            view = GamePromoNudgeDialog(requireContext()),
            contentItem = promoData,
            contentKey = contentKey
        )
    }

    /**
     * The when is exhaustive over the three task types, so every task item gets a view and its
     * binding is inflated.
     */
    private fun addTaskNudge(taskData: ContentItem, taskType: Int, contentKey: String?) {
        val nudgeView = when (TaskType.fromType(taskType)) {
            TaskType.VipTask -> VipTaskNudgeView(requireContext())
            TaskType.LinkTask -> LinkTaskNudgeView(requireContext())
            TaskType.FormatTask -> FormatTaskNudgeView(requireContext())
        }.apply { inflateBinding() }

        attachNudgeView(nudgeView, taskData, contentKey)
    }

    private fun addLiveopsNudge(liveopsData: LiveopsPopupNudge) {
        attachNudgeView(
            view = LiveopsPopupNudgeDialog(requireContext()),
            contentItem = liveopsData,
            contentKey = liveopsData.contentKey
        )
    }

    /**
     * Prepares every item before any playback starts. If animationData is null it returns
     * immediately, leaving the dialog open with nothing bound. After the loop, the nudge is marked
     * seen and playback starts at position 0.
     */
    private fun setupUi(nudgeData: EngagementNudgeData) {
        val assetsKeys = nudgeData.animationData ?: return
        ghostAnimationSource = nudgeData.ghostAnimationSource

        for (i in 0 until assetsKeys.size) when (val items = assetsKeys[i]) {
            is IntroductionItem -> {
                nudgeSound = loadSoundFromFileOrUrl(
                    fileOrUrlName = items.data.soundUrl,
                    contentKey = items.contentKey
                )
                val nextItem = assetsKeys.getOrNull(i + 1)

                // Looks one item ahead. The header is rotated unless the next item is a feature
                // intro or promo, and confetti plays only before a benefit. For [Intro, Benefit]
                // this gives rotated and confetti; for [Intro, Promo] neither; for a trailing
                // intro, the next item is null, so it is rotated with no confetti.
                items.data.header.isRotated = nextItem !is FeatureIntroItem && nextItem !is PromoItem
                val isConfetti = nextItem is BenefitItem
                bindIntroduction(items.data, items.contentKey, isConfetti)
            }

            is BenefitItem -> {
                // Urgency is true whenever the item has any expiry value.
                dataBundle = EngagementDataBundle.IncentiveBundle(
                    nudgeId = nudgeData.nudgeId,
                    eventPage = pageSource,
                    urgency = items.data.expiry != null
                )

                addIncentiveNudge(items, items.contentKey)
            }

            is TaskItem -> {
                dataBundle = EngagementDataBundle.GenericBundle(
                    nudgeId = nudgeData.nudgeId,
                    eventPage = pageSource,
                    urgency = items.data.expiry != null,
                    deeplink = items.data.ctaSection.deeplink,
                    nudgeType = TaskType.fromType(items.data.taskType).name
                )

                addTaskNudge(items, items.data.taskType, items.contentKey)
            }

            is LiveopsPopupNudge -> {
                dataBundle = EngagementDataBundle.LiveopsPopUpBundle(nudgeData.nudgeId)

                addLiveopsNudge(items)
            }

            is PromoItem -> {
                dataBundle = EngagementDataBundle.GamePromoBundle(nudgeData.nudgeId)
                addGamePromoNudge(items, items.contentKey)
            }

            is FeatureIntroItem -> {
                dataBundle = EngagementDataBundle.FeatureBundle(
                    nudgeId = nudgeData.nudgeId,
                    eventPage = pageSource,
                    featureType = RewardType.fromType(items.data.rewardType).name,
                    deeplink = items.data.ctaSection.deeplink
                )

                addFeatureNudge(items, items.contentKey)
            }

            is WofNudgeItem -> {
                // The wheel asset download runs on the app-wide scope from BaseUI, not on this
                // fragment's scope. The view is attached without waiting for it.
                BaseUI.getScope().launch {
                    downloadWofNudgeAsset(items)
                }
                addWofNudge(items)
            }
        }

        // Marking the nudge seen happens before playback, and only when the nudge has an id.
        nudgeData.nudgeId?.let {
            EngagementNudgeHandler.getInstance()?.markNudgeSeen(it)
        }
        playContentItem(0, assetsKeys)
    }

    private fun addWofNudge(data: WofNudgeItem) {
        attachNudgeView(
            view = WofNudgeDialog(requireContext()),
            contentItem = data,
            contentKey = data.contentKey
        )
    }

    /**
     * Shows a looping loading dialog, then posts a request for the refer link. On error it shows a
     * toast and closes the loading dialog. On success it posts a share event carrying the share
     * text, the image URL and the loading dialog.
     */
    private fun showReferDialog(sourceType: String) {
        if (referDialog != null) return

        // This spelling is the name used in the code; the value is the loading dialog's content.
        val reterDialog = DialogData.DialogDataSubHeader(
            dialogImageInfo = DialogImageInfo.IconDefaultBg(
                DialogImage.DialogImageLottie.DialogLottieUrl(
                    lottieUrl = LottieHelper.LottieDetails.LOTTIE_GENERIC_PENDING.url, playOnLoop = true
                )
            ),
            bodyText = getStringFromHelper(R.string.nudge_refer_link_loading),
            subtitle = ""
        )

        referDialog = StandardDialog.newInstance(reterDialog)
        referDialog?.show(parentFragmentManager, "ENGAGEMENT_NUDGE_REFER")

        // A local copy, so the listeners act on this exact dialog instance.
        val currentDialog = referDialog ?: return
        EventX.post(GetReferLink(
            params = null,
            listener = object : ProgressListener {
                override fun onStart() {}

                override fun onFinish() {}

                override fun onError() {
                    CydenoToast.makeToast(
                        requireContext(), getStringFromHelper(R.string.nudge_refer_link_error), Toast.LENGTH_LONG
                    ).show()
                    currentDialog.dismissAllowingStateLoss()
                }
            },
            sourceType = sourceType
        ) { _, shareText, imageUrl ->
            EventX.post(
                ShareWithImageEvent(
                    context = requireContext(),
                    message = shareText,
                    imageUrl = imageUrl,
                    imageEnabled = false,
                    dialog = currentDialog
                )
            )
        })
    }

    /**
     * Looks up host ghost data under the LiveOps reward type, using ghostAnimationSource as the
     * key. It reuses an existing ghost binding and otherwise inflates one. The animation is posted
     * to the container so it runs after the pending layout pass.
     */
    private fun playGhostFromPage() {
        // Any missing piece dismisses the dialog directly.
        val sourceName = ghostAnimationSource ?: return dismiss()
        val animData = backgroundItemHost?.getGhostAnimationData(
            RewardType.LiveOps.type, sourceName
        ) ?: return dismiss()
        val ghostViewInfo = animData.currentGhostViewInfo ?: return dismiss()

        if (ghostAnimationBinding == null) {
            ghostAnimationBinding = GhostAnimationLayoutBinding.inflate(layoutInflater)
            layoutBinding.ghostViewFrame.addView(ghostBinding.root)
        }

        val viewData = ghostViewInfo.getViewData()
        ghostBinding.customView.setDrawFunction(viewData.canvasDrawer)
        viewData.updateLayoutData(ghostBinding, viewData.layoutData)

        layoutBinding.nudgeContainer.post { startGhostExitAnimation(ghostViewInfo) }
    }

    /**
     * Moves the container's centre onto the ghost's centre while shrinking it to 10% and fading it
     * out over 300 ms. Example: a ghost centre of (900, 200) and a container centre of (540, 1200)
     * give a translation of (360, -1000).
     */
    private fun startGhostExitAnimation(ghostViewInfo: GhostViewInfo) {
        if (nudgeBinding == null) return

        // Calculate start position (ghost view position)
        val ghostLocation = IntArray(2)
        ghostBinding.customView.getLocationInWindow(ghostLocation)
        val startX = ghostLocation[0] + ghostBinding.customView.width / 2f
        val startY = ghostLocation[1] + ghostBinding.customView.height / 2f

        // Calculate target position (nudge view position)
        val targetLocation = IntArray(2)
        layoutBinding.nudgeContainer.getLocationInWindow(targetLocation)
        val targetX = targetLocation[0] + layoutBinding.nudgeContainer.width / 2f
        val targetY = targetLocation[1] + layoutBinding.nudgeContainer.height / 2f

        // Calculate pivot point as center of target view
        layoutBinding.nudgeContainer.pivotX = layoutBinding.nudgeContainer.width / 2f
        layoutBinding.nudgeContainer.pivotY = layoutBinding.nudgeContainer.height / 2f

        // Calculate the actual translation needed
        val deltaX = startX - targetX
        val deltaY = startY - targetY

        // Animate nudgeView from center to ghost position with scale down
        layoutBinding.nudgeContainer.animate().translationX(deltaX).translationY(deltaY).scaleX(0.1f).scaleY(0.1f)
            .alpha(0f).setDuration(300).setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction { finishGhostAnimation(ghostViewInfo) }.start()
    }

    /**
     * Tells the host's listener the ghost is unbound, passing an empty bundle, then closes the
     * dialog.
     */
    private fun finishGhostAnimation(ghostViewInfo: GhostViewInfo) {
        if (nudgeBinding == null) return

        ghostViewInfo.ghostViewListener.onViewUnbound(ghostBinding, Bundle())
        dismiss()
    }

    /**
     * Without a measured path, every type except SpinnerIntro shows the nudge directly, and
     * SpinnerIntro stops here. With a path, the icon shrinks from 1.5 to 0 over 800 ms while it
     * flies along rewardPath, so it seems to drop into the ghost.
     */
    private fun playRewardAnimation(rewardTypeId: Int, deeplink: String) {
        if (!this::rewardPath.isInitialized) {
            if (rewardTypeId != RewardType.SpinnerIntro.type) startNudgeViewAnimation()
            return
        }
        val binding = layoutBinding
        // Shrink the reward icon
        val scale = ValueAnimator.ofFloat(1.5f, 0f).apply {
            duration = 800
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                val scaleValue = animator.animatedValue as Float
                with(binding.introLayout.ivIcon) {
                    scaleX = scaleValue
                    scaleY = scaleValue
                }
            }
        }
        // Fly the reward icon along the reward path
        createPathAnimator(
            view = binding.introLayout.ivIcon,
            duration = 800,
            pathMeasure = rewardPath,
            onEnd = {
                if (rewardTypeId == RewardType.VipIntro.type && nudgeBinding != null) {
                    layoutBinding.ghostViewFrame.setVisible()

                    AnimUtils.fadeInView(ghostBinding.customView)
                    ghostBinding.customView.setVisible()
                    ghostBinding.lottie.setVisible()
                    ghostBinding.lottie.playAnimation()
                }
            },
            onStart = {
                if (nudgeBinding != null) {
                    ghostViewListener?.let {
                        playGhostViewAnimation(
                            ghostViewListener = it, rewardType = rewardTypeId, deeplink = deeplink
                        )
                    }
                }
            }).run {
            interpolator = LinearInterpolator()
            start()
        }
        scale.start()
    }

    /**
     * VipIntro and SpinnerIntro first grow the icon to 1.5 in 300 ms about its default pivot.
     * playRewardAnimation then starts at 1.5, so there is no jump. Referral skips the flight and
     * shows its view.
     */
    private fun playRewardEntry(rewardTypeId: Int, deeplink: String) {
        val reward = RewardType.fromType(rewardTypeId)
        when (reward) {
            RewardType.VipIntro, RewardType.SpinnerIntro -> {
                layoutBinding.introLayout.ivIcon.animate().setDuration(300).scaleX(1.5f).scaleY(1.5f)
                    .runOnStartWithLifecycle(viewLifecycleOwner) {
                        layoutBinding.introLayout.ivIcon.resetPivot()
                    }.runOnEndWithLifecycle(viewLifecycleOwner) {
                        playRewardAnimation(rewardTypeId, deeplink)
                    }.start()
            }

            RewardType.Referral -> {
                AnimUtils.fadeOutView(layoutBinding.introLayout.clRoot)
                startNudgeViewAnimation()
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * The host may be either the parent fragment or the activity, and the parent fragment is
     * preferred when both qualify.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        backgroundItemHost =
            parentFragment as? BackgroundItemInterface ?: context as? BackgroundItemInterface
    }

    /**
     * Saves the status bar colour before tinting it, and sets the style before the dialog is
     * created. It then reads nudge_data, which onViewCreated needs, and starts preloading confetti
     * only on devices that are not low-performance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.window?.apply {
            savedStatusBarColor = statusBarColor
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = getColorCompat(com.cydeno.uitoolkit.R.color.nudge_status_bar)
        }

        val performance = DevicePerformance.peekPerformanceClass()
        isLowPerformance = performance == DevicePerformance.DevicePerformanceEnumClass.LOW_PERFORMANCE_DEVICE
        setStyle(STYLE_NO_FRAME, R.style.NudgeDialogTheme)
        nudgeData = arguments?.getParcelable("nudge_data")

        // Start loading confetti lottie if the device is not low-performance
        if (!isLowPerformance) LottieHelper.loadLottieUrls(listOf(LottieHelper.LottieDetails.CONFETTI))
    }

    /**
     * The back key goes through onNudgeDismissed before the default handling. The dialog starts
     * non-cancelable; startNudgeViewAnimation enables it about 1800 ms later. FLAG_NOT_TOUCH_MODAL
     * sends touches outside this window to windows behind it. The window fills the screen and does
     * not dim what lies beneath.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                onNudgeDismissed()
                super.onBackPressed()
            }
        }.apply {
            this@EngagementNudgeDialog.isCancelable = false
            window?.apply {
                setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                )
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
    }

    /**
     * Drops view-bound references so late callbacks find nulls. It releases the promo player and
     * the sound, and re-enables nudges that onViewCreated disabled. Finally it restores the status
     * bar colour saved in onCreate, or the first colour of that tab when none was saved.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        nudgeBinding = null
        backgroundItemHost = null
        ghostViewListener = null

        (nudgeView as? GamePromoNudgeDialog)?.releasePlayer()
        nudgeData = null
        referDialog = null

        // Release the nudge sound
        nudgeSound?.release()
        nudgeSound = null
        EngagementNudgeHandler.getInstance()?.setNudgesEnabled(true)
        activity?.apply {
            window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                // Restore original status bar color
                val originalColor = savedStatusBarColor
                    ?: GlobalTabsProperties.getTabColors(GlobalTabsProperties.TabType.MELVONOR).first()
                statusBarColor = originalColor
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posts an empty fragment result under this key, so a listener learns of every dismissal,
        // whatever its path.
        setFragmentResult("EngagementNudgeDismissListener", bundleOf())
    }

    /**
     * Pauses intro and nudge-view audio; onResume asks the nudge view to prepare again.
     */
    override fun onPause() {
        super.onPause()
        nudgeSound?.pause()
        nudgeView?.stopSounds()
    }

    override fun onResume() {
        super.onResume()
        nudgeView?.onPrepare()
    }

    override fun onStart() {
        super.onStart()
        // Fills the screen on every start, in addition to the layout set in onCreateDialog.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun getLayoutResId(): Int = R.layout.nudge_dialog_layout

    /**
     * Binds the base class's content binding and watches the home overlay for this page. A forced
     * close dismisses and logs the nudge id. If nudge data is present, it builds and starts the
     * UI, then disables other nudges until onDestroyView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nudgeBinding = contentBinding as NudgeDialogLayoutBinding

        HomeOverlayRegistry.observeScreenOverlay(
            screen = NudgeScreenType.fromId(pageSource),
            isHomeScreen = true
        ).observe(viewLifecycleOwner) { shouldClose ->
            if (shouldClose == true) {
                dismiss()

                val bundle = bundleOf("nudge_id" to nudgeData?.nudgeId)
                EventX.post(AnalyticsEvent("Nudge_Forced_Closed", bundle))
            }
        }

        nudgeData?.let {
            setupUi(it)
            EngagementNudgeHandler.getInstance()?.setNudgesEnabled(false)
        }
    }

    /**
     * Fades the current nudge view in once it is attached; doOnAttach runs at once if it already
     * is. Separately, after 500 ms the sunray stops and the intro root is removed. After a further
     * 1300 ms the animation-end event is logged and the dialog becomes cancelable. Each call
     * launches its own timer.
     */
    private fun startNudgeViewAnimation() {
        nudgeView?.let { currentNudgeView ->
            currentNudgeView.doOnAttach {
                AnimUtils.fadeInView(currentNudgeView, 500)
                currentNudgeView.setVisible()

                // Animate the NudgeView
                lifecycleScope.launch { currentNudgeView.animateNudgeView() }
            }
        }

        lifecycleScope.launch {
            delay(500)
            sunRayRotation.cancel()
            layoutBinding.introLayout.sunray.clearAnimation()
            layoutBinding.introLayout.clRoot.setGone()

            delay(1300)
            dataBundle?.let { analyticsHandler.logAnimationEnd(it) }
            isCancelable = true
        }
    }

    /**
     * Same lookup order as for lottie files: with no key it loads from the URL; a cached file goes
     * through Glide; a Glide failure or any exception reloads from the URL. Returning false from
     * both callbacks leaves Glide's normal handling in place.
     */
    override fun loadNudgeImage(imageView: ImageView, fileOrUrlName: String, contentKey: String?) {
        try {
            if (contentKey == null) {
                imageView.loadImage(fileOrUrlName, true)
                return
            }

            val file = EngagementNudgeHandler.getInstance()?.getCachedAssetFile(contentKey, fileOrUrlName)
            if (file?.exists() == true) {
                Glide.with(requireContext()).load(file).listener(
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView.loadImage(fileOrUrlName, true)
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean = false
                    }).into(imageView)
            } else imageView.loadImage(fileOrUrlName, true)
        } catch (throwable: Exception) {
            imageView.loadImage(fileOrUrlName, true)
            EventX.post(CrashlyticsEventLogError(throwable.initCause(Throwable("exception in setImageFromFileOrUrl name: $fileOrUrlName"))))
        }
    }

    /**
     * Holds the intro for 1300 ms, then over 800 ms shrinks the heading and header and fades the
     * top glow and sunray. The next item is triggered when this exit starts, so it plays on top of
     * the fading intro.
     */
    private fun playIntroExit(position: Int, items: List<ContentItem>) {
        val binding = layoutBinding
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 800
            startDelay = 1300
            addUpdateListener { animator ->
                val scaleValue = animator.animatedValue as Float
                binding.run {
                    introLayout.headingView.scaleX = scaleValue
                    introLayout.headingView.scaleY = scaleValue

                    introLayout.headerBg.scaleX = scaleValue
                    introLayout.headerBg.scaleY = scaleValue

                    introLayout.topBg.alpha = scaleValue
                    introLayout.sunray.alpha = scaleValue
                }
            }
            runOnAnimationStart(viewLifecycleOwner) { onItemsEnd(items, position) }
            start()
        }
    }

    /**
     * Only intro exits call this, so the item at this position is an IntroductionItem. Example:
     * for [Intro] alone, the size 1 equals 0+1, so the intro's deeplink, if any, is posted and the
     * dialog closes. Otherwise the next position plays.
     */
    private fun onItemsEnd(items: List<ContentItem>, position: Int) {
        if (items.size == position + 1) {
            val intro = items[position] as IntroductionItem
            intro.data.deeplink?.let { deeplink ->
                EventX.post(HandleDeeplink(requireContext(), deeplink))
            }
            dismiss()
        } else playContentItem(position + 1, items)
    }
}
