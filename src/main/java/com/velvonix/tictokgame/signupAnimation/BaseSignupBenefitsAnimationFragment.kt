/*
 * Plays a full-screen, non-modal sign-up benefits sequence over the host screen. It observes
 * benefit data, fills in texts and images, then chains value animators that reveal the headings,
 * show one benefit card at a time and move it toward ghost views copied from the host, and count
 * up a running total. There are two paths. When isAnimationEnabled() and
 * homeViewModel.isLopsEnabled() are both true, a static-image path runs:
 * startMainEntranceAnimation, showBenefitCard, startBenefitCardFly. Otherwise a Lottie path runs:
 * startBenefitIntroPartAnimation, startPortalAnimation, startBenefitIntro, animateFlyLottie. Most
 * steps end by calling homeViewModel.handleCardAnimation, and the view model answers through
 * animationEvents with either the next card or EndAnimation. Sounds are created once in soundMap
 * and released in onDestroy, and each fly path is built once on first use and then cached.
 */
package com.velvonix.tictokgame.signupAnimation

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.animation.BackgroundItemInterface
import com.velvonix.tictokgame.animation.GhostViewInfo
import com.velvonix.tictokgame.animation.benefitCardFractions
import com.velvonix.tictokgame.animation.benefitCardScaleValues
import com.velvonix.tictokgame.animation.benefitCardStartTranslation
import com.velvonix.tictokgame.animation.cardIntroFractions
import com.velvonix.tictokgame.animation.cardIntroScaleValues
import com.velvonix.tictokgame.animation.cardIntroTranslationValues
import com.velvonix.tictokgame.animation.cardNudgeFractions
import com.velvonix.tictokgame.animation.cardNudgeScaleValues
import com.velvonix.tictokgame.animation.cardNudgeTranslationValues
import com.velvonix.tictokgame.animation.createCardNudgeAnimator
import com.velvonix.tictokgame.animation.createDefaultShimmerBuilder
import com.velvonix.tictokgame.animation.createKeyframeHolder
import com.velvonix.tictokgame.animation.createOrbitAnimator
import com.velvonix.tictokgame.animation.createPathAnimator
import com.velvonix.tictokgame.animation.createScaleTranslateAnimator
import com.velvonix.tictokgame.animation.deviceAspectRatio
import com.velvonix.tictokgame.animation.entranceAlphaFractions
import com.velvonix.tictokgame.animation.entranceAlphaValues
import com.velvonix.tictokgame.animation.entranceScaleFractions
import com.velvonix.tictokgame.animation.entranceScaleValues
import com.velvonix.tictokgame.animation.entranceSunRayFractions
import com.velvonix.tictokgame.animation.entranceSunRayValues
import com.velvonix.tictokgame.animation.entranceTranslationFractions
import com.velvonix.tictokgame.animation.entranceTranslationValues
import com.velvonix.tictokgame.animation.getAnimatedFloat
import com.velvonix.tictokgame.animation.highlightAlphaValues
import com.velvonix.tictokgame.animation.highlightFractions
import com.velvonix.tictokgame.animation.highlightScaleValues
import com.velvonix.tictokgame.animation.longDeviceAspectRatio
import com.velvonix.tictokgame.animation.mainAlphaFractions
import com.velvonix.tictokgame.animation.mainAlphaValues
import com.velvonix.tictokgame.animation.mainScaleFractions
import com.velvonix.tictokgame.animation.mainScaleValues
import com.velvonix.tictokgame.animation.mainSunRayFractions
import com.velvonix.tictokgame.animation.mainSunRayValues
import com.velvonix.tictokgame.animation.mainTranslationFractions
import com.velvonix.tictokgame.animation.mainTranslationValues
import com.velvonix.tictokgame.animation.orbitAngles
import com.velvonix.tictokgame.animation.orbitFractions
import com.velvonix.tictokgame.animation.orbitOffsets
import com.velvonix.tictokgame.animation.orbitScales
import com.velvonix.tictokgame.animation.portalAlphaValues
import com.velvonix.tictokgame.animation.portalZoomFractions
import com.velvonix.tictokgame.animation.srScaleFractions
import com.velvonix.tictokgame.animation.srScaleValues
import com.velvonix.tictokgame.animation.srSunRayFractions
import com.velvonix.tictokgame.animation.srSunRayValues
import com.velvonix.tictokgame.animation.totalBenefitPopFractions
import com.velvonix.tictokgame.animation.totalBenefitPopScaleValues
import com.velvonix.tictokgame.animation.totalBenefitRevealAlphaValues
import com.velvonix.tictokgame.animation.totalBenefitRevealFractions
import com.velvonix.tictokgame.animation.totalBenefitRevealScaleValues
import com.velvonix.tictokgame.animation.totalBenefitTitleAlphaValues
import com.velvonix.tictokgame.animation.totalBenefitTitleFractions
import com.velvonix.tictokgame.animation.totalBenefitTitleScaleValues
import com.velvonix.tictokgame.animation.totalBenefitTitleTranslationValues
import com.velvonix.tictokgame.animation.walletAlphaFractions
import com.velvonix.tictokgame.animation.walletAlphaValues
import com.velvonix.tictokgame.animation.walletAmountAlphaValues
import com.velvonix.tictokgame.animation.walletHighlightFractions
import com.velvonix.tictokgame.animation.walletHighlightScaleValues
import com.velvonix.tictokgame.audio.SoundPlayerAttributes
import com.velvonix.tictokgame.audio.ViewAnimationSound
import com.velvonix.tictokgame.audio.createViewAnimationSound
import com.velvonix.tictokgame.core.BaseDialogFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.databinding.GhostAnimationLayoutBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.SoundVariant
import com.velvonix.tictokgame.databinding.SignupAnimFragmentBinding
import com.velvonix.tictokgame.isAppVariant
import com.velvonix.tictokgame.signupAnimation.models.BenefitsListData
import com.velvonix.tictokgame.signupAnimation.models.BenefitsLottieType
import com.velvonix.tictokgame.signupAnimation.models.FlyLottieData
import com.velvonix.tictokgame.signupAnimation.models.SignUpAnimFileNames
import com.velvonix.tictokgame.signupAnimation.models.SignupBenefitData
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.CrashlyticsEventLogString
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.ProgressBarAnimHelper
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.commaSeparatedString
import com.velvonix.tictokgame.utils.createDeviceTypeBundle
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadImageLegacy
import com.velvonix.tictokgame.utils.runOnAnimationEnd
import com.velvonix.tictokgame.utils.runOnAnimationStart
import com.velvonix.tictokgame.utils.runOnEndWithLifecycle
import com.velvonix.tictokgame.utils.runOnStartWithLifecycle
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.whatsNew.fadeIn
import com.velvonix.tictokgame.whatsNew.pulse
import com.cydeno.gameBloc.utils.formatAmountText
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerDrawable
import com.zoplay.entertainment.R
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

// Ghost views inside the ghost container are looked up by the integer tags 101 to 105.
abstract class BaseSignupBenefitsAnimationFragment : BaseDialogFragment() {
    /**
     * Assigned from contentBinding in onViewCreated and cleared in onDestroyView. The non-null
     * binding getter throws if it is read outside that window.
     */
    private var _binding: SignupAnimFragmentBinding? = null
    /**
     * The host, resolved in onAttach. Its ghost views are added to ghostContainer before the first
     * animation so the fly and highlight steps can find them by tag.
     */
    internal var backgroundItem: BackgroundItemInterface? = null
    /**
     * The six game icon views of the benefit card, assigned in setupGradients. The benefits
     * observer loads icons into them, and the orbit animators move and scale them. LiveData
     * delivers values only once the view lifecycle has started, which is after onViewCreated has
     * called setupGradients.
     */
    private lateinit var viewsList: List<AppCompatImageView>

    // Animation-related properties
    private lateinit var offerInitialPosition: PointF
    /**
     * Start points captured when the matching path measure is first built. At the end of a fly,
     * animateFlyLottie puts the fly view back here so the next fly along the cached path starts
     * from the same place.
     */
    private lateinit var walletInitialPosition: PointF
    private lateinit var vipInitialPosition: PointF

    /**
     * Built lazily from view positions at the time of the first request and then reused. Later
     * layout changes do not reach a cached path.
     */
    private lateinit var offerPathMeasure: PathMeasure
    private lateinit var walletPathMeasure: PathMeasure
    private lateinit var gameCardPathMeasure: PathMeasure
    private lateinit var vipPathMeasure: PathMeasure

    /**
     * Becomes true once the data carries a ctaSection. The final animation then runs the CTA
     * progress instead of dismissing, and the portal steps fade the skip text and icon in.
     */
    private var hasCtaSection = false
    /**
     * The notNull delegate throws if this is read before setupGradients assigns it.
     * startBenefitCardFly reads it to undo the 1.2 scale of the middle part.
     */
    var isLongDevice by Delegates.notNull<Boolean>()
    /**
     * Keyed by SignUpAnimFileNames.fileName. A name whose file did not resolve has no entry, so
     * playSound does nothing for it.
     */
    private val soundMap = HashMap<String, ViewAnimationSound>()
    /**
     * Drives the fill of pbCta during the final animation and clicks wbCta once the fill
     * completes.
     */
    private val progressHelper = ProgressBarAnimHelper()

    /**
     * A single shared instance. startTotalBenefitReveal sets it as the foreground of
     * clBenefitAmount, and both amount count-ups clear that foreground again when they end.
     */
    private val shimmerDrawable = ShimmerDrawable().apply {
        setCornerRadius(getDimensionPx(R.dimen.dimen_6).toInt())

        setShimmer(
            createDefaultShimmerBuilder()
                .setDuration(480L)
                .build(),
        )
    }

    // Abstract properties and methods
    abstract val benefitsLiveData: LiveData<SignupBenefitData>
    /**
     * Supplies resolveAnimationFile for every image, Lottie and sound file. It also supplies the
     * low-performance and Lops flags and receives handleCardAnimation, postReset and onCtaClicked.
     */
    abstract val homeViewModel: BaseHomeAnimationViewModel
    /**
     * Combined with homeViewModel.isLopsEnabled() throughout. When both are true the static-image
     * path runs; otherwise the Lottie path runs.
     */
    abstract fun isAnimationEnabled(): Boolean
    /**
     * Subtracted from the position of ghost 104 to find where the offer fly path ends. The X
     * offset applies only on devices that are not low-performance; the Y offset always applies.
     */
    abstract fun getOfferOffsetX(): Float
    abstract fun getOfferOffsetY(): Float
    /**
     * Applied as the bottom padding of clBottomContainer in onViewCreated.
     */
    abstract fun getBottomPadding(): Int

    val binding: SignupAnimFragmentBinding
        get() = _binding!!

    override fun getLayoutResId(): Int {
        return R.layout.signup_anim_fragment
    }

    /**
     * The parent fragment wins over the activity when both implement BackgroundItemInterface.
     * Attaching to a host that implements neither throws a RuntimeException.
     */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        this.backgroundItem = if (parentFragment is BackgroundItemInterface) {
            parentFragment as BackgroundItemInterface
        } else if (context is BackgroundItemInterface) {
            context
        } else {
            throw RuntimeException("Please implement the BackgroundItemInterface")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before onCreateDialog reads theme, so that the frameless
        // PopUpDialogTheme style reaches the dialog built there.
        setStyle(STYLE_NO_FRAME, R.style.PopUpDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press only sets isCancelable to false and never calls super, so the back key does
        // not close this dialog.
        val dialog = object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                isCancelable = false
            }
        }
        // FLAG_NOT_TOUCH_MODAL lets touches outside the window's bounds pass to the windows behind
        // it. With the window at MATCH_PARENT and the dim cleared, the host stays fully visible
        // under the overlay.
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
        )
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases each sound player created by addSoundFileToMap, then empties the map so that
        // playSound finds nothing afterward.
        soundMap.keys.forEach { key ->
            soundMap[key]?.release()
        }
        soundMap.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Applies the full-screen size again each time the dialog starts, on top of the size
            // set in onCreateDialog.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        // Must come first, because every later step reads binding.
        _binding = contentBinding as SignupAnimFragmentBinding
        binding.clBottomContainer.setPadding(0, 0, 0, getBottomPadding())
        // Fades from transparent at the top through half black to solid black at the bottom behind
        // the content.
        binding.viewBackground.background = createGradientDrawable(
            0,
            startColor = R.color.transparent,
            centerColor = R.color.black_50,
            endColor = R.color.black,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
        )

        // initViews loads sounds and assets, setupObserver registers both observers, and
        // setupGradients assigns viewsList and isLongDevice. The looping intro sound is the only
        // sound created with isLooping set to true.
        initViews()
        setupObserver()
        setupGradients()
        addSoundFileToMap(SignUpAnimFileNames.sound_total_benefit_intro, true)
    }

    /**
     * Besides setting gradients, this assigns viewsList and isLongDevice, which the benefits
     * observer and the card fly both depend on.
     */
    fun setupGradients() {
        val binding = binding
        val middlePart = binding.middlePart
        middlePart.benefitCard.apply {
            viewsList = listOf(ivGame1, ivGame2, ivGame3, ivGame4, ivGame5, ivGame6)
        }
        // A long device is one whose aspect ratio is above longDeviceAspectRatio. Its middle part
        // is drawn at 1.2 scale, and startBenefitCardFly divides its translation by the same
        // factor.
        isLongDevice = deviceAspectRatio > longDeviceAspectRatio
        if (isLongDevice) {
            middlePart.root.scaleX = 1.2f
            middlePart.root.scaleY = 1.2f
        }

        // Goes from eggplant_3_40 at the top to solid eggplant_3 over the lower two thirds.
        binding.viewBottomGradient.background = GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            colors = intArrayOf(
                getColorCompat(R.color.eggplant_3_40),
                getColorCompat(R.color.eggplant_3),
                getColorCompat(R.color.eggplant_3),
            )
        }

        binding.tvDescPrimaryGradient.setGradientColors(
            intArrayOf(
                getColorCompat(R.color.violet_pink),
                getColorCompat(R.color.violet_pink_2),
                getColorCompat(R.color.bright_lilac),
                getColorCompat(R.color.bright_lilac_2),
            ),
        )

        binding.tvDescSecondaryGradient.setGradient(
            0,
            gradientColors = intArrayOf(
                getColorCompat(R.color.off_yellow),
                getColorCompat(R.color.egg_shell_2),
                getColorCompat(R.color.piss_yellow_2),
            ),
        )
    }

    /**
     * Reads the whole file as text on the calling thread and passes it to Lottie with no cache
     * key. If the file does not resolve, the view is left unchanged.
     */
    fun loadLottieFromFile(view: LottieAnimationView, fileName: SignUpAnimFileNames) {
        val file = homeViewModel.resolveAnimationFile(fileName)
        file?.let {
            view.setAnimationFromJson(it.readText(), null)
        }
    }

    /**
     * The URI is set inside a coroutine on the fragment's lifecycleScope, so nothing is set once
     * that scope is cancelled. A file that does not resolve leaves the image unchanged.
     */
    fun setImageFromFile(imageView: AppCompatImageView, fileName: SignUpAnimFileNames) {
        val file = homeViewModel.resolveAnimationFile(fileName)
        file?.let { lifecycleScope.launch { imageView.setImageURI(Uri.fromFile(it)) } }
    }

    /**
     * Sounds are preloaded first. The shared images load on both paths. Then the static-image path
     * shows ivTick and hides every Lottie overlay, while the Lottie path loads the bolt, tick and
     * confetti animations instead.
     */
    fun initViews() {
        val binding = binding
        preloadSounds()
        binding.apply {
            loadLottieFromFile(middlePart.totalBenefit.lottieArrow, SignUpAnimFileNames.side_arrows)
            setImageFromFile(ivSunrays, SignUpAnimFileNames.sunray)
            setImageFromFile(ivCircle, SignUpAnimFileNames.circle)
            setImageFromFile(ivPortalBackground, SignUpAnimFileNames.portal)
            setImageFromFile(middlePart.benefitCard.ivCentralCard, SignUpAnimFileNames.card_background)
            setImageFromFile(middlePart.benefitCard.ivBenefitAmountBackground, SignUpAnimFileNames.card_amount_background)
            setImageFromFile(middlePart.totalBenefit.vTotalBenefitBackground, SignUpAnimFileNames.total_benefit_background)
            setImageFromFile(middlePart.totalBenefit.vTotalVipBenefitBackground, SignUpAnimFileNames.total_benefit_background)
            if (isAnimationEnabled() && homeViewModel.isLopsEnabled()) {
                setImageFromFile(ivTick, SignUpAnimFileNames.blue_tick)
                ivTick.setVisible()
                lottieTick.setGone()
                lottieTornado.setGone()
                lottieConfetti.setGone()
                lottieFlyBy.setGone()
                lottieFlyByWallet.setGone()
            } else {
                loadLottieFromFile(lottieTornado, SignUpAnimFileNames.energy_bolt)
                loadLottieFromFile(lottieTick, SignUpAnimFileNames.tick)
                loadLottieFromFile(lottieConfetti, SignUpAnimFileNames.confetti)
            }
        }
    }

    /**
     * Three sounds load on both paths. The count, coin and note sounds load only on the Lottie
     * path, which matches the guards around their playSound calls.
     */
    fun preloadSounds() {
        addSoundFileToMap(SignUpAnimFileNames.sound_total_benefit_final)
        addSoundFileToMap(SignUpAnimFileNames.sound_card_intro)
        addSoundFileToMap(SignUpAnimFileNames.sound_highlight)
        if (!isAnimationEnabled() || !homeViewModel.isLopsEnabled()) {
            addSoundFileToMap(SignUpAnimFileNames.sound_money_count)
            addSoundFileToMap(SignUpAnimFileNames.sound_fly_coin)
            addSoundFileToMap(SignUpAnimFileNames.sound_fly_note)
        }
    }

    /**
     * Skipped when the file does not resolve. Otherwise it creates a player bound to lifecycle
     * with the BACKGROUND variant. A repeated name overwrites the map entry under
     * fileName.fileName.
     */
    fun addSoundFileToMap(fileName: SignUpAnimFileNames, isLooping: Boolean = false) {
        val file = homeViewModel.resolveAnimationFile(fileName)
        if (file != null) {
            soundMap[fileName.fileName] = createViewAnimationSound(
                requireContext(),
                SoundPlayerAttributes(
                    isLoopingAllowed = isLooping,
                    soundTrack = null,
                    localFile = Uri.fromFile(file),
                    soundVariant = SoundVariant.BACKGROUND,
                ),
                lifecycle,
            )
        }
    }

    /**
     * Each benefits emission rebinds the texts, the CTA and the icons. It then adds the host's
     * ghost views to ghostContainer and starts the entrance animation for the active path.
     * animationEvents is observed on the fragment itself and drives every later card step.
     */
    private fun setupObserver() {
        benefitsLiveData.observe(viewLifecycleOwner) { data ->
            binding.apply {
                tvDescPrimaryGradient.text = data.opening_desc_primary
                tvDescPrimary.text = data.opening_desc_primary
                tvTitlePrimary.text = data.opening_title_primary
                tvDescSecondary.text = data.opening_desc_secondary
                tvDescSecondaryGradient.text = data.opening_desc_secondary
                middlePart.totalBenefit.tvTotalBenefitTitle.text = data.opening_title_secondary
                // The wallet icon takes priority. The VIP icon is used only when walletIcon is
                // null.
                if (data.walletIcon == null) {
                    loadImage(middlePart.totalBenefit.ivVipBenefit, data.vipIcon)
                } else {
                    loadImage(middlePart.totalBenefit.ivVipBenefit, data.walletIcon)
                }
                // The CTA views stay hidden and hasCtaSection stays false when the data has no
                // ctaSection.
                data.ctaSection?.let { cta ->
                    tvSkipBottomText.text = cta.text
                    tvSkipBottomText.setVisible()
                    ivContinueIcon.loadImageLegacy(cta.icon)
                    ivContinueIcon.setVisible()
                    // Create gradient drawable for the border (progress)
                    val borderDrawable = createBorderDrawable(
                        intArrayOf(
                            getColorCompat(R.color.kit_frog_green),
                            getColorCompat(R.color.kit_deep_green),
                        ),
                    )
                    // The black track layer. It shares the lime-to-green stroke of the progress
                    // layer and differs only in its fill.
                    val backgroundDrawable =
                        createBorderDrawable(
                            intArrayOf(
                                getColorCompat(R.color.black),
                                getColorCompat(R.color.black),
                            ),
                        )

                    // Wrap the border drawable with ClipDrawable to show/hide progress borders
                    val clipBorderDrawable =
                        ClipDrawable(
                            borderDrawable,
                            // Start from left
                            Gravity.START,
                            ClipDrawable.HORIZONTAL,
                        )

                    // Configure the progress bar
                    pbCta.progressDrawable = LayerDrawable(arrayOf<Drawable>(backgroundDrawable, clipBorderDrawable)).apply {
                        // These ids let the ProgressBar find its track and its progress layer. The
                        // ProgressBar sets the level of the ClipDrawable from the progress, so the
                        // green border grows from the start edge as the bar fills.
                        setId(0, android.R.id.background)
                        setId(1, android.R.id.progress)
                    }
                    // The three views share one listener target, so tapping any of them, or the
                    // automatic click at the end of the progress, opens cta.deeplink.
                    wbCta.text = cta.buttonText
                    // Set click listeners
                    listOf(pbCta, wbCta, tvSkipBottomText).forEach { view ->
                        view.setCydenoClickListener { _ ->
                            openAppLink(cta.deeplink)
                        }
                    }
                    hasCtaSection = true
                }
                // Icons load only when there are at least as many as the six views, and any extra
                // icons are ignored. With fewer icons a crash log event is posted and all six
                // views are left empty.
                val iconsList = data.animationGameImagesList
                if (iconsList.size >= viewsList.size) {
                    viewsList.forEachIndexed { index, view ->
                        view.loadImageLegacy(iconsList[index])
                    }
                } else {
                    EventX.post(CrashlyticsEventLogString("game_card_limit_error"))
                }
            }
            // Consumes every touch on the blocker so that nothing under it receives taps while the
            // sequence runs.
            binding.touchBlocker.setOnTouchListener { _, _ -> true }

            // Ghost views must be in ghostContainer before any animation starts, because the fly
            // targets and highlights look them up by tag.
            lifecycleScope.launch {
                backgroundItem?.getGhostViews()?.forEach { addGhostView(it) }
                if (isAnimationEnabled() && homeViewModel.isLopsEnabled()) {
                    startMainEntranceAnimation()
                } else {
                    // Passes true, so the intro goes on to startPortalAnimation before the first
                    // card is requested.
                    startBenefitIntroPartAnimation(true)
                }
            }
        }
        // The value of events.delay is passed in the totalBenefit position, so it becomes the
        // amount the total count-up starts from. The value of events.enabled becomes toSecondEnd
        // or isCompleteAnim.
        homeViewModel.animationEvents.observe(
            this,
            EventObserver<HomeAnimationEvents> { events ->
                when (events) {
                    is HomeAnimationEvents.BenefitCardAnimation -> {
                        if (isAnimationEnabled() && homeViewModel.isLopsEnabled()) {
                            showBenefitCard(
                                events.enabled,
                                events.benefitData,
                                events.delay,
                            )
                        } else {
                            startBenefitIntro(
                                events.lottieType,
                                events.enabled,
                                events.benefitData,
                                events.delay,
                            )
                        }
                    }

                    // Plays the final zoom, which dismisses the dialog unless a CTA is shown.
                    HomeAnimationEvents.EndAnimation -> playTotalBenefitFinalAnimation()
                }
            },
        )
    }

    /**
     * A divided amount (TYPE_4) uses the VIP background; any other type uses the regular total
     * benefit background.
     */
    fun getIconView(isDividedAmount: Boolean): View {
        return if (isDividedAmount) binding.middlePart.totalBenefit.vTotalVipBenefitBackground else binding.middlePart.totalBenefit.vTotalBenefitBackground
    }

    /**
     * Picks the total text view in the same way as getIconView, so the two always belong to the
     * same row.
     */
    fun getTotalBenefitText(isDividedAmount: Boolean): TextView {
        return if (isDividedAmount) binding.middlePart.totalBenefit.tvTotalVipBenefitAmount else binding.middlePart.totalBenefit.tvTotalBenefitAmount
    }

    /**
     * Returns the cached measure after the first call. It also records offerInitialPosition as a
     * side effect, so it must run before that field is read. For example, with lottieFlyBy at
     * (500,1200), ghost 104 at (100,300) and offsets (40,20), the curve runs from (500,1200)
     * toward control point (0,1200) and ends at (60,280).
     */
    fun getOfferPathMeasure(): PathMeasure {
        val binding = binding
        if (::offerPathMeasure.isInitialized) return offerPathMeasure

        val path = Path()
        offerInitialPosition = PointF(binding.lottieFlyBy.x, binding.lottieFlyBy.y)
        path.moveTo(binding.lottieFlyBy.x, binding.lottieFlyBy.y)
        // Requires the ghost with tag 104 to have been added to ghostContainer. Its x and y are
        // read as layout positions inside that container.
        val view = binding.ghostContainer.findViewWithTag<View>(104)
        // On low-performance devices the end X is worked out instead from the fly view's width.
        // With view.x 100, width 200 and dimen_60 at 180 px, it gives 100 − 200 + 180 = 80.
        val endX = if (homeViewModel.isLowPerformanceDevice()) {
            (view.x - binding.lottieFlyBy.width + getDimensionPx(R.dimen.dimen_60))
        } else {
            view.x - getOfferOffsetX()
        }

        val endY = view.y - getOfferOffsetY()
        path.quadTo(
            0f,
            binding.lottieFlyBy.y,
            endX,
            endY,
        )

        offerPathMeasure = PathMeasure(path, false)
        return offerPathMeasure
    }

    /**
     * A straight line from lottieFlyByWallet to a point dimen_140 to the left of ghost 102, at the
     * ghost's y. It also records walletInitialPosition, so it must run before that field is read.
     */
    fun getWalletPathMeasure(): PathMeasure {
        val binding = binding
        if (::walletPathMeasure.isInitialized) return walletPathMeasure

        val path = Path()
        walletInitialPosition = PointF(binding.lottieFlyByWallet.x, binding.lottieFlyByWallet.y)
        path.moveTo(binding.lottieFlyByWallet.x, binding.lottieFlyByWallet.y)
        val view = binding.ghostContainer.findViewWithTag<View>(102)
        path.lineTo(
            view.x - getDimensionPx(R.dimen.dimen_140),
            view.y,
        )

        walletPathMeasure = PathMeasure(path, false)
        return walletPathMeasure
    }

    /**
     * Builds an oval inset from the lottieBenefits bounds: margin_20 and margin_10 in from the
     * left and top, then width and height minus margin_40. Android measures angles clockwise from
     * three o'clock with y pointing down. The arc therefore starts at 135° (lower left), sweeps
     * 275° over the top and ends at 410°, which is 50° (lower right), leaving a gap at the bottom.
     */
    fun getGameCardPathMeasure(): PathMeasure {
        if (::gameCardPathMeasure.isInitialized) return gameCardPathMeasure
        val middlePart = binding.middlePart

        val arcStartX = middlePart.benefitCard.lottieBenefits.x + getDimensionPx(R.dimen.margin_20)
        val arcStartY = middlePart.benefitCard.lottieBenefits.y + getDimensionPx(R.dimen.margin_10)

        val arcEndX = (arcStartX + middlePart.benefitCard.lottieBenefits.width) - getDimensionPx(R.dimen.margin_40)
        val arcEndY = (arcStartY + middlePart.benefitCard.lottieBenefits.height) - getDimensionPx(R.dimen.margin_40)
        val arcPath = Path().apply {
            arcTo(
                arcStartX,
                arcStartY,
                arcEndX,
                arcEndY,
                135f,
                275f,
                true,
            )
        }

        gameCardPathMeasure = PathMeasure(arcPath, false)
        return gameCardPathMeasure
    }

    /**
     * Shaped like the offer path, starting from lottieFlyBy as well, but ending dimen_60 to the
     * left of ghost 105 at its exact y. It records vipInitialPosition, which equals
     * offerInitialPosition whenever both are captured at the same lottieFlyBy position.
     */
    fun getVipPathMeasure(): PathMeasure {
        val binding = binding
        if (::vipPathMeasure.isInitialized) return vipPathMeasure

        val path = Path()
        vipInitialPosition = PointF(binding.lottieFlyBy.x, binding.lottieFlyBy.y)
        path.moveTo(binding.lottieFlyBy.x, binding.lottieFlyBy.y)
        val view = binding.ghostContainer.findViewWithTag<View>(105)
        val endX = view.x - getDimensionPx(R.dimen.dimen_60)

        val endY = view.y
        path.quadTo(
            0f,
            binding.lottieFlyBy.y,
            endX,
            endY,
        )

        vipPathMeasure = PathMeasure(path, false)
        return vipPathMeasure
    }

    /**
     * Creates a gradient border drawable
     */
    fun createBorderDrawable(gradientColor: IntArray): GradientBorderDrawable {
        // Only the fill comes from gradientColor. The stroke colours, stroke width and corner
        // radius are fixed, and both gradients run top to bottom.
        val colors = intArrayOf(
            getColorCompat(R.color.kit_electric_lime),
            getColorCompat(R.color.kit_frog_green_stroke),
        )
        val endOrientation = GradientDrawable.Orientation.TOP_BOTTOM
        val strokeWidth = getDimensionPx(R.dimen.dimen_1)
        val cornerRadius = getDimensionPx(R.dimen.dimen_10dp)

        return GradientBorderDrawable(
            gradientColor,
            endOrientation,
            colors,
            endOrientation,
            strokeWidth,
            cornerRadius,
        )
    }

    /**
     * The static-image entrance. A single 400 ms animator drives seven keyframe holders: the
     * heading views share scale, alpha and translation, the sun rays and circle share an alpha,
     * and the total benefit title has its own curve. At the end it asks the view model for the
     * first card.
     */
    private fun startMainEntranceAnimation() {
        val binding = binding
        ValueAnimator.ofPropertyValuesHolder(
            createKeyframeHolder("scale", mainScaleFractions, mainScaleValues),
            createKeyframeHolder("alpha", mainAlphaFractions, mainAlphaValues),
            createKeyframeHolder("traverseY", mainTranslationFractions, mainTranslationValues),
            createKeyframeHolder("sun_ray_alpha", mainSunRayFractions, mainSunRayValues),
            createKeyframeHolder(
                "total_benefitscale",
                totalBenefitTitleFractions,
                totalBenefitTitleScaleValues,
            ),
            createKeyframeHolder(
                "total_benefitalpha",
                totalBenefitTitleFractions,
                totalBenefitTitleAlphaValues,
            ),
            createKeyframeHolder(
                "total_benefittraverseY",
                totalBenefitTitleFractions,
                totalBenefitTitleTranslationValues,
            ),
        ).apply {
            duration = 400
            interpolator = DecelerateInterpolator()
            // getAnimatedFloat looks values up by holder name, so each string here must match the
            // name given to createKeyframeHolder exactly.
            addUpdateListener { animator ->
                val scale = animator.getAnimatedFloat("scale")
                val alpha = animator.getAnimatedFloat("alpha")
                val translateY = animator.getAnimatedFloat("traverseY")
                val sunRayAlpha = animator.getAnimatedFloat("sun_ray_alpha")
                listOf(
                    binding.tvDescPrimaryGradient,
                    binding.lottieTick,
                    binding.ivTick,
                    binding.tvDescPrimary,
                    binding.tvTitlePrimary,
                    binding.tvDescSecondary,
                    binding.tvDescSecondaryGradient,
                ).forEach {
                    it.scaleX = scale
                    it.scaleY = scale
                    it.alpha = alpha

                    it.translationY = translateY
                }
                binding.ivCircle.alpha = sunRayAlpha
                binding.ivSunrays.alpha = sunRayAlpha
                val totalBenefitScale = animator.getAnimatedFloat("total_benefitscale")
                val totalBenefitAlpha = animator.getAnimatedFloat("total_benefitalpha")
                val traverseY = animator.getAnimatedFloat("total_benefittraverseY")

                binding.middlePart.totalBenefit.tvTotalBenefitTitle.apply {
                    scaleX = totalBenefitScale
                    scaleY = totalBenefitScale
                    this.alpha = totalBenefitAlpha
                    translationY = traverseY
                }
            }
            // The runOnAnimationEnd helper is given viewLifecycleOwner, so the follow-up request
            // to the view model is tied to the view lifecycle.
            runOnAnimationEnd(viewLifecycleOwner) {
                homeViewModel.handleCardAnimation()
            }
        }.start()
    }

    /**
     * The Lottie-path intro. It posts the SR_animation_started analytics event, then runs a 560 ms
     * animator that drives only scale and the sun ray alpha, leaving the headings' alpha and
     * translation untouched. setupObserver passes true; startSrAnimationFromFlag can pass either
     * value.
     */
    private fun startBenefitIntroPartAnimation(isCompleteAnim: Boolean) {
        EventX.post(
            AnalyticsEvent(
                "SR_animation_started",
                createDeviceTypeBundle(),
            ),
        )
        val binding = binding
        ValueAnimator.ofPropertyValuesHolder(
            createKeyframeHolder(
                "scale",
                srScaleFractions,
                srScaleValues,
            ),
            createKeyframeHolder(
                "sun_ray_alpha",
                srSunRayFractions,
                srSunRayValues,
            ),
        ).apply {
            duration = 560
            interpolator = AccelerateInterpolator()
            runOnAnimationStart(viewLifecycleOwner) {
                // This check is not redundant here, because startSrAnimationFromFlag can reach
                // this method from outside setupObserver's branch.
                if (!isAnimationEnabled() || !homeViewModel.isLopsEnabled()) {
                    binding.lottieConfetti.playAnimation()
                    binding.lottieTick.playAnimation()
                }
                // Turns the sun rays 32° over 2800 ms, independent of the 560 ms animator. The
                // title is hidden here so that a later holder can reveal it.
                binding.ivSunrays.animate().rotation(32f).setDuration(2800).setInterpolator(LinearInterpolator()).start()
                binding.middlePart.totalBenefit.tvTotalBenefitTitle.alpha = 0f
            }
            addUpdateListener { animator ->
                val scale = animator.getAnimatedFloat("scale")
                val sunRayAlpha = animator.getAnimatedFloat("sun_ray_alpha")
                listOf(
                    binding.tvDescPrimaryGradient,
                    binding.lottieTick,
                    binding.ivTick,
                    binding.tvDescPrimary,
                    binding.tvTitlePrimary,
                    binding.tvDescSecondary,
                    binding.tvDescSecondaryGradient,
                ).forEach {
                    it.scaleX = scale
                    it.scaleY = scale
                }
                binding.ivCircle.alpha = sunRayAlpha
                binding.ivSunrays.alpha = sunRayAlpha
            }
            runOnAnimationEnd(viewLifecycleOwner) {
                lifecycleScope.launch {
                    // True continues with the 2800 ms portal entrance, which requests a card when
                    // it ends. False requests the first card at once.
                    if (isCompleteAnim) {
                        startPortalAnimation()
                    } else {
                        homeViewModel.handleCardAnimation()
                    }
                }
            }
        }.start()
    }

    /**
     * Zooms the total benefit block until its background spans the root width, then moves it to
     * the root's pivot. With root width 1080 and background width 720, the scale is 1.5. A
     * background width of 0 (not yet laid out) falls back to 1.4. The portal background alpha
     * follows portalAlphaValues over the same 800 ms.
     */
    private fun playTotalBenefitFinalAnimation() {
        val binding = binding
        val totalBenefitNudge = binding.middlePart.totalBenefit.root
        val totalBenefitCenter = totalBenefitNudge.getViewCenter()
        val scaleValue = if (binding.middlePart.totalBenefit.vTotalBenefitBackground.width != 0) {
            binding.root.width.toFloat() / binding.middlePart.totalBenefit.vTotalBenefitBackground.width
        } else {
            1.4f
        }
        // View pivots default to the centre, so with a root height of 2400 and the block's centre
        // at 900, translateY is 1200 − 900 = 300.
        val translateY = binding.root.pivotY - totalBenefitCenter.y
        val scaleSequence = listOf(1f, scaleValue)
        val translateSequence = listOf(0f, translateY)
        ValueAnimator.ofPropertyValuesHolder(
            createKeyframeHolder("scale", portalZoomFractions, scaleSequence),
            createKeyframeHolder(
                "alphaportal",
                portalZoomFractions,
                portalAlphaValues,
            ),
            createKeyframeHolder("traverseY", portalZoomFractions, translateSequence),
        ).apply {
            duration = 800
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                val scale = animator.getAnimatedFloat("scale")
                val alpha = animator.getAnimatedFloat("alphaportal")
                val traverseY = animator.getAnimatedFloat("traverseY")

                // Portal and circle: fade in and scale
                binding.middlePart.totalBenefit.root.apply {
                    scaleX = scale
                    scaleY = scale
                    translationY = traverseY
                }
                binding.ivPortalBackground.alpha = alpha
            }
            // With a CTA present, the skip text and icon pulse and the button fades in. The
            // progress bar then fills over 2600 ms and clicks wbCta, which opens the deeplink.
            runOnAnimationStart(viewLifecycleOwner) {
                playSound(SignUpAnimFileNames.sound_total_benefit_final)
                if (hasCtaSection) {
                    binding.tvSkipBottomText.pulse(0.6f)
                    binding.ivContinueIcon.pulse(0.6f)
                    with(AnimUtils) { binding.wbCta.fadeRight() }

                    progressHelper.startAnimation(
                        binding.pbCta,
                        { binding.wbCta.performClick() },
                        2600L,
                    )
                }
            }
            // Without a CTA the dialog dismisses itself once confetti starts. With a CTA it stays
            // open until the deeplink is opened or the host closes it.
            runOnAnimationEnd(viewLifecycleOwner) {
                binding.lottieConfetti.playAnimation()
                lifecycleScope.launch {
                    if (!hasCtaSection) {
                        dismissAllowingStateLoss()
                    }
                }
            }
        }.start()
    }

    /**
     * Does nothing when the file for this name never resolved and so has no entry in soundMap.
     */
    fun playSound(fileName: SignUpAnimFileNames) {
        soundMap[fileName.fileName]?.play()
    }

    /**
     * The full Lottie-path entrance: a 2800 ms animator for scale, alpha, sun ray alpha, heading
     * translation and the total title curve. Its 2800 ms duration matches the sun ray rotation
     * started alongside it. At the end it requests the first card.
     */
    private fun startPortalAnimation() {
        val binding = binding
        ValueAnimator.ofPropertyValuesHolder(
            createKeyframeHolder(
                "scale",
                entranceScaleFractions,
                entranceScaleValues,
            ),
            createKeyframeHolder(
                "alpha",
                entranceAlphaFractions,
                entranceAlphaValues,
            ),
            createKeyframeHolder(
                "sun_ray_alpha",
                entranceSunRayFractions,
                entranceSunRayValues,
            ),
            createKeyframeHolder(
                "traverseY",
                entranceTranslationFractions,
                entranceTranslationValues,
            ),
            createKeyframeHolder(
                "total_benefitscale",
                totalBenefitTitleFractions,
                totalBenefitTitleScaleValues,
            ),
            createKeyframeHolder(
                "total_benefitalpha",
                totalBenefitTitleFractions,
                totalBenefitTitleAlphaValues,
            ),
            createKeyframeHolder(
                "total_benefittraverseY",
                totalBenefitTitleFractions,
                totalBenefitTitleTranslationValues,
            ),
        ).apply {
            duration = 2800
            interpolator = AccelerateDecelerateInterpolator()
            runOnAnimationStart(viewLifecycleOwner) {
                if (!isAnimationEnabled() || !homeViewModel.isLopsEnabled()) {
                    binding.lottieConfetti.playAnimation()
                    binding.lottieTick.playAnimation()
                }
                binding.ivSunrays.animate().rotation(32f).setDuration(2800).setInterpolator(LinearInterpolator()).start()
                binding.middlePart.totalBenefit.tvTotalBenefitTitle.alpha = 0f
            }
            addUpdateListener { animator ->
                val scale = animator.getAnimatedFloat("scale")
                val alpha = animator.getAnimatedFloat("alpha")
                val sunRayAlpha = animator.getAnimatedFloat("sun_ray_alpha")
                val translateY = animator.getAnimatedFloat("traverseY")
                val totalBenefitScale = animator.getAnimatedFloat("total_benefitscale")
                val totalBenefitAlpha = animator.getAnimatedFloat("total_benefitalpha")
                val traverseY = animator.getAnimatedFloat("total_benefittraverseY")

                binding.middlePart.totalBenefit.tvTotalBenefitTitle.apply {
                    scaleX = totalBenefitScale
                    scaleY = totalBenefitScale
                    this.alpha = totalBenefitAlpha
                    translationY = traverseY
                }
                binding.ivCircle.alpha = sunRayAlpha
                binding.ivSunrays.alpha = sunRayAlpha
                listOf(
                    binding.tvDescPrimaryGradient,
                    binding.lottieTick,
                    binding.ivTick,
                    binding.tvDescPrimary,
                    binding.tvTitlePrimary,
                    binding.tvDescSecondary,
                    binding.tvDescSecondaryGradient,
                ).forEach {
                    it.scaleX = scale
                    it.scaleY = scale
                    it.alpha = alpha
                    it.translationY = translateY
                }
            }
            runOnAnimationEnd(viewLifecycleOwner) {
                homeViewModel.handleCardAnimation()
            }
        }.start()
    }

    /**
     * Static path. The card shrinks to zero while moving toward the centre of the ghost view for
     * its type: tag 104 for TYPE_1 and TYPE_2, 105 for TYPE_4, and 101 for TYPE_3 and every other
     * type. It starts after a 2200 ms delay and lasts 480 ms.
     */
    fun startBenefitCardFly(data: BenefitsListData) {
        val middlePart = binding.middlePart
        val cardCenter = middlePart.benefitCard.root.getViewCenter()
        val endPoint = when (BenefitsLottieType.fromType(data.type)) {
            BenefitsLottieType.TYPE_1 -> {
                // The non-null assertion throws if that ghost tag was never added to
                // ghostContainer.
                binding.ghostContainer.findViewWithTag<View>(104)!!.getViewCenter()
            }

            BenefitsLottieType.TYPE_2 -> {
                binding.ghostContainer.findViewWithTag<View>(104)!!.getViewCenter()
            }

            BenefitsLottieType.TYPE_3 -> {
                binding.ghostContainer.findViewWithTag<View>(101)!!.getViewCenter()
            }

            BenefitsLottieType.TYPE_4 -> {
                binding.ghostContainer.findViewWithTag<View>(105)!!.getViewCenter()
            }

            else -> {
                binding.ghostContainer.findViewWithTag<View>(101)!!.getViewCenter()
            }
        }
        // The card sits inside the middle part, which is scaled 1.2 on long devices, so the screen
        // distance is divided by the scale. Example: a 600×400 card centred at (540,1000) with its
        // target at (200,300) gives x = (200 − 540 − 60) / 1.2 ≈ −333 and y = (300 − 1000 − 40) /
        // 1.2 ≈ −617. At scale 1 the correction is 0 and the plain difference is used.
        val scaleX = if (isLongDevice) 1.2f else 1f

        // Calculate the layout translation correction
        val scaleXCorrection = (scaleX - 1f) / 2

        // Adjust endPoint to account for the scaled middle part
        val adjustedEndPoint = PointF(
            (endPoint.x - cardCenter.x - (middlePart.benefitCard.root.width * scaleXCorrection)) / scaleX,
            (endPoint.y - cardCenter.y - (middlePart.benefitCard.root.height * scaleXCorrection)) / scaleX,
        )

        // Start the animation
        middlePart.benefitCard.root.animate()
            .setDuration(480)
            .setStartDelay(2200)
            .scaleY(0f)
            .scaleX(0f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .translationY(adjustedEndPoint.y)
            .translationX(adjustedEndPoint.x)
            .runOnStartWithLifecycle(viewLifecycleOwner) {
                // The highlight starts together with the shrink. TYPE_3 and TYPE_4 highlight the
                // wallet group of ghosts 101 to 103, whatever the fly target chosen above.
                when (BenefitsLottieType.fromType(data.type)) {
                    BenefitsLottieType.TYPE_1 -> {
                        DataBindingUtil.getBinding<GhostAnimationLayoutBinding>(
                            binding.ghostContainer.findViewWithTag<View>(104),
                        )?.let { playOfferHighLightAnimation(ghostBinding = it) }
                    }

                    BenefitsLottieType.TYPE_2 -> {
                        DataBindingUtil.getBinding<GhostAnimationLayoutBinding>(
                            binding.ghostContainer.findViewWithTag<View>(104),
                        )?.let { playOfferHighLightAnimation(ghostBinding = it) }
                    }

                    BenefitsLottieType.TYPE_3, BenefitsLottieType.TYPE_4 -> {
                        playWalletHeightLightAnimation(
                            data = data,
                            ghostBinding = DataBindingUtil.getBinding(binding.ghostContainer.findViewWithTag<View>(101)),
                            secondGhostBinding = DataBindingUtil.getBinding(binding.ghostContainer.findViewWithTag<View>(102)),
                            amountGhostBinding = DataBindingUtil.getBinding(binding.ghostContainer.findViewWithTag<View>(103)),
                        )
                    }

                    BenefitsLottieType.TYPE_5 -> {
                        DataBindingUtil.getBinding<GhostAnimationLayoutBinding>(
                            binding.ghostContainer.findViewWithTag<View>(105),
                        )?.let { playOfferHighLightAnimation(ghostBinding = it) }
                    }

                    // These types move the card but highlight nothing.
                    BenefitsLottieType.TYPE_0, BenefitsLottieType.NONE_TYPE -> Unit
                }
            }.runOnEndWithLifecycle(viewLifecycleOwner) {
                // Translation is reset, but scale is left at 0. showBenefitCard sets scale to 0
                // itself before growing the next card.
                middlePart.benefitCard.root.translationY = 0f
                middlePart.benefitCard.root.translationX = 0f
                homeViewModel.handleCardAnimation()
            }.start()
    }

    /**
     * A 240 ms scale-and-translate nudge of the card. translationY is set back to 0 at the end so
     * that nudges do not pile up.
     */
    fun playBenefitCardNudge() {
        val middlePart = binding.middlePart
        val animator = createCardNudgeAnimator(
            240L,
            middlePart.benefitCard.root,
            cardNudgeFractions,
            cardNudgeScaleValues,
            cardNudgeTranslationValues,
        )
        animator.runOnAnimationEnd(viewLifecycleOwner) {
            middlePart.benefitCard.root.translationY = 0f
        }
        animator.start()
    }

    /**
     * Moves the fly view along the cached path for 1100 ms after a 2880 ms delay. On start it
     * swaps the card's Lottie for the fly Lottie, nudges the card and runs the highlight. On end
     * it hides the fly view, puts it back at initialPoint and asks the view model to reset after
     * 200 ms.
     */
    fun animateFlyLottie(flyLottieData: FlyLottieData) {
        val middlePart = binding.middlePart
        val animator = createPathAnimator(flyLottieData.lottieView, 1100L, flyLottieData.pathMeasure)
        animator.startDelay = 2880
        animator.interpolator = flyLottieData.interpolator
        animator.runOnAnimationStart(viewLifecycleOwner) {
            if (!isAnimationEnabled() || !homeViewModel.isLopsEnabled()) {
                playSound(flyLottieData.benefitsLottieType.flyLottieSound)
            }

            // The fly Lottie loads at once, except for TYPE_1 and TYPE_2 on low-performance
            // devices. In that case loading and playing run inside a lifecycleScope coroutine.
            if ((
                    flyLottieData.benefitsLottieType.type != BenefitsLottieType.TYPE_1.type &&
                        flyLottieData.benefitsLottieType.type != BenefitsLottieType.TYPE_2.type
                    ) ||
                !homeViewModel.isLowPerformanceDevice()
            ) {
                loadLottieFromFile(flyLottieData.lottieView, flyLottieData.benefitsLottieType.flyLottie)
                flyLottieData.lottieView.playAnimation()
            } else {
                lifecycleScope.launch {
                    loadLottieFromFile(flyLottieData.lottieView, flyLottieData.benefitsLottieType.flyLottie)
                    flyLottieData.lottieView.playAnimation()
                }
            }
            middlePart.benefitCard.lottieBenefits.setInvisible()
            flyLottieData.lottieView.setVisible()
            playBenefitCardNudge()
            flyLottieData.highLightAnimation.invoke()
        }
        animator.runOnAnimationEnd(viewLifecycleOwner) {
            flyLottieData.lottieView.apply {
                setInvisible()
                x = flyLottieData.initialPoint.x
                y = flyLottieData.initialPoint.y
            }
            homeViewModel.postReset(200L)
        }
        animator.start()
    }

    /**
     * Lottie path, called when the card intro starts. It shows and plays the card and the tornado.
     * When toSecondEnd is true, it fades in the portal and any CTA hint. The fly target is chosen
     * from data.type, while the FlyLottieData carries the separate type argument for its sound and
     * Lottie files.
     */
    fun startBenefitFlyAnimation(
        toSecondEnd: Boolean,
        data: BenefitsListData,
        type: BenefitsLottieType,
    ) {
        val binding = binding
        val middlePart = binding.middlePart
        middlePart.benefitCard.apply {
            listOf(
                ivCentralCard,
                tvBenefitAmount,
                ivBenefitAmountBackground,
                tvBenefitDescription,
                binding.lottieTornado,
                lottieBenefits,
            ).forEach { it.setVisible() }
        }
        middlePart.benefitCard.lottieBenefits.playAnimation()
        binding.lottieTornado.playAnimation()
        if (toSecondEnd) {
            createPortalFadeAnimator().start()
            if (hasCtaSection) {
                binding.tvSkipBottomText.fadeIn(0.6f)
                binding.ivContinueIcon.fadeIn(0.6f)
            }
        }
        when (BenefitsLottieType.fromType(data.type)) {
            BenefitsLottieType.TYPE_1 -> {
                // pathMeasure is listed before initialPoint, and Kotlin evaluates arguments in the
                // written order. So getOfferPathMeasure records offerInitialPosition before it is
                // read, and reordering these would read an uninitialised lateinit.
                animateFlyLottie(
                    FlyLottieData(
                        lottieView = binding.lottieFlyBy,
                        pathMeasure = getOfferPathMeasure(),
                        benefitsLottieType = type,
                        initialPoint = offerInitialPosition,
                        interpolator = DecelerateInterpolator(),
                        highLightAnimation = {
                            DataBindingUtil.getBinding<GhostAnimationLayoutBinding>(
                                binding.ghostContainer.findViewWithTag<View>(104),
                            )?.let {
                                // Raising elevation draws this ghost above its siblings in
                                // ghostContainer while it is highlighted.
                                it.root.elevation = 4f
                                playOfferHighLightAnimation(1000L, it)
                            }
                        },
                    ),
                )
            }

            BenefitsLottieType.TYPE_2 -> {
                // The icons start orbiting 1200 ms into the card step, while the fly waits 2880
                // ms.
                orbitingImages(1200L)
                animateFlyLottie(
                    FlyLottieData(
                        lottieView = binding.lottieFlyBy,
                        pathMeasure = getOfferPathMeasure(),
                        benefitsLottieType = type,
                        initialPoint = offerInitialPosition,
                        interpolator = DecelerateInterpolator(),
                        highLightAnimation = {
                            DataBindingUtil.getBinding<GhostAnimationLayoutBinding>(
                                binding.ghostContainer.findViewWithTag<View>(104),
                            )?.let { playOfferHighLightAnimation(1000L, it) }
                        },
                    ),
                )
            }

            // The wallet fly uses AnticipateInterpolator, so it pulls back slightly before moving
            // along the line. Its highlight counts the prize up in ghost 103.
            BenefitsLottieType.TYPE_3, BenefitsLottieType.TYPE_4 -> {
                animateFlyLottie(
                    FlyLottieData(
                        lottieView = binding.lottieFlyByWallet,
                        pathMeasure = getWalletPathMeasure(),
                        benefitsLottieType = type,
                        initialPoint = walletInitialPosition,
                        interpolator = AnticipateInterpolator(),
                        highLightAnimation = {
                            playWalletHeightLightAnimation(
                                1000L,
                                data,
                                DataBindingUtil.getBinding(binding.ghostContainer.findViewWithTag<View>(101)),
                                DataBindingUtil.getBinding(binding.ghostContainer.findViewWithTag<View>(102)),
                                DataBindingUtil.getBinding(binding.ghostContainer.findViewWithTag<View>(103)),
                            )
                        },
                    ),
                )
            }

            BenefitsLottieType.TYPE_5 -> {
                animateFlyLottie(
                    FlyLottieData(
                        lottieView = binding.lottieFlyBy,
                        pathMeasure = getVipPathMeasure(),
                        benefitsLottieType = type,
                        initialPoint = vipInitialPosition,
                        interpolator = DecelerateInterpolator(),
                        highLightAnimation = {
                            DataBindingUtil.getBinding<GhostAnimationLayoutBinding>(
                                binding.ghostContainer.findViewWithTag<View>(105),
                            )?.let { playOfferHighLightAnimation(1000L, it) }
                        },
                    ),
                )
            }

            else -> Unit
        }
    }

    /**
     * Runs the game icons along the arc from getGameCardPathMeasure, with per-keyframe offsets,
     * scales and angles. The container becomes visible on start, and the icons are shrunk away on
     * end.
     */
    fun orbitingImages(delay: Long = 0) {
        val animator = createOrbitAnimator(
            delay,
            orbitFractions,
            getGameCardPathMeasure(),
            viewsList,
            orbitOffsets,
            orbitScales,
            orbitAngles,
        )
        animator.runOnAnimationStart(viewLifecycleOwner) {
            binding.middlePart.benefitCard.clGameCard.setVisible()
        }
        animator.runOnAnimationEnd(viewLifecycleOwner) {
            hideOrbitingImages()
        }
        animator.start()
    }

    fun hideOrbitingImages() {
        // On the static-image path the icons stay where the orbit left them.
        if (isAnimationEnabled() && homeViewModel.isLopsEnabled()) {
            return
        }
        // Shrinks every game icon from 1 to 0 over 240 ms, starting 1680 ms after the orbit ends.
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 240
            startDelay = 1680
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val scale = it.animatedValue as Float
                viewsList.forEach { view ->
                    view.scaleX = scale
                    view.scaleY = scale
                }
            }
        }.start()
    }

    /**
     * Highlights a single ghost over 800 ms. The GhostViewInfo stored on ghostLottie by
     * addGhostView is bound on start and unbound on end, and the highlighter alpha follows
     * highlightAlphaValues. The ghost root is scaled only when isAppVariant() is false.
     */
    fun playOfferHighLightAnimation(
        delay: Long = 0,
        ghostBinding: GhostAnimationLayoutBinding,
    ) {
        val ghostInfo = ghostBinding.ghostLottie.tag as? GhostViewInfo
        ValueAnimator.ofPropertyValuesHolder(
            createKeyframeHolder(
                "scale",
                highlightFractions,
                highlightScaleValues,
            ),
            createKeyframeHolder(
                "alpha",
                highlightFractions,
                highlightAlphaValues,
            ),
        ).apply {
            duration = 800
            startDelay = delay
            interpolator = LinearInterpolator()
            runOnAnimationStart(viewLifecycleOwner) {
                ghostInfo?.ghostViewListener?.onViewBound(ghostBinding, bundleOf())
                ghostBinding.root.setVisible()
                ghostBinding.vHighLighter.alpha = 0f
                ghostBinding.vHighLighter.setVisible()
                playSound(SignUpAnimFileNames.sound_highlight)
                // Starts the shimmer only on the Lottie path, and only when the ghost content's
                // foreground really is a ShimmerDrawable.
                if (!isAnimationEnabled() || !homeViewModel.isLopsEnabled()) {
                    (ghostBinding.clGhostContent.foreground as? ShimmerDrawable)?.startShimmer()
                }
            }
            addUpdateListener { animator ->
                val scale = animator.getAnimatedFloat("scale")
                val alpha = animator.getAnimatedFloat("alpha")

                listOf(
                    ghostBinding.root,
                ).forEach {
                    if (!isAppVariant()) {
                        it.scaleX = scale
                        it.scaleY = scale
                    }
                }
                ghostBinding.vHighLighter.alpha = alpha
            }
            runOnAnimationEnd(viewLifecycleOwner) {
                ghostBinding.vHighLighter.setInvisible()
                ghostBinding.root.setInvisible()
                ghostInfo?.ghostViewListener?.onViewUnbound(ghostBinding, bundleOf())
            }
        }.start()
    }

    /**
     * Highlights the wallet group. Ghosts 101 and 102 scale together, and only 101 also fades.
     * Ghost 103 shows the prize counting up and fades on its own curve. The count-up starts 240 ms
     * in and lasts 760 ms, so ghost 103 hides itself about 1000 ms after start, roughly 200 ms
     * after the 800 ms highlight has hidden the other two.
     */
    fun playWalletHeightLightAnimation(
        delay: Long = 0,
        data: BenefitsListData,
        ghostBinding: GhostAnimationLayoutBinding?,
        secondGhostBinding: GhostAnimationLayoutBinding?,
        amountGhostBinding: GhostAnimationLayoutBinding?,
    ) {
        val ghostInfo = ghostBinding?.ghostLottie?.tag as? GhostViewInfo
        val secondGhostInfo = secondGhostBinding?.ghostLottie?.tag as? GhostViewInfo
        val amountGhostInfo = amountGhostBinding?.ghostLottie?.tag as? GhostViewInfo
        ValueAnimator.ofPropertyValuesHolder(
            createKeyframeHolder(
                "scale",
                walletHighlightFractions,
                walletHighlightScaleValues,
            ),
            createKeyframeHolder(
                "alphaamount",
                walletHighlightFractions,
                walletAmountAlphaValues,
            ),
            createKeyframeHolder(
                "alpha",
                walletAlphaFractions,
                walletAlphaValues,
            ),
        ).apply {
            duration = 800
            startDelay = delay
            interpolator = LinearInterpolator()
            runOnAnimationStart(viewLifecycleOwner) {
                playSound(SignUpAnimFileNames.sound_highlight)
                ghostInfo?.ghostViewListener?.onViewBound(ghostBinding, bundleOf())
                secondGhostInfo?.ghostViewListener?.onViewBound(secondGhostBinding, bundleOf())
                ghostBinding?.root?.setVisible()
                amountGhostBinding?.root?.setVisible()
                secondGhostBinding?.root?.setVisible()
                // Counts from 0 to data.prize. Each step rebinds the amount ghost with the
                // formatted text under the key "amount", and the last step hides and unbinds it.
                animateAmountUpdateCallbak(
                    0.0,
                    data.prize,
                    760,
                    240,
                    onAmountUpdate = { amount ->
                        amountGhostInfo?.ghostViewListener?.onViewBound(
                            amountGhostBinding,
                            bundleOf("amount" to amount),
                        )
                    },
                    onAmountEnd = { _ ->
                        amountGhostBinding?.root?.setInvisible()
                        amountGhostInfo?.ghostViewListener?.onViewUnbound(
                            amountGhostBinding,
                            bundleOf(),
                        )
                    },
                )
            }
            addUpdateListener { animator ->
                val scale = animator.getAnimatedFloat("scale")
                val alpha = animator.getAnimatedFloat("alpha")
                val alphaAmount = animator.getAnimatedFloat("alphaamount")

                listOf(
                    ghostBinding?.root,
                    secondGhostBinding?.root,
                ).forEach {
                    it?.scaleX = scale
                    it?.scaleY = scale
                }

                amountGhostBinding?.root?.alpha = alphaAmount
                ghostBinding?.root?.alpha = alpha
            }
            runOnAnimationEnd(viewLifecycleOwner) {
                ghostBinding?.root?.setInvisible()
                secondGhostBinding?.root?.setInvisible()
                ghostInfo?.ghostViewListener?.onViewUnbound(ghostBinding, bundleOf())
                secondGhostInfo?.ghostViewListener?.onViewUnbound(secondGhostBinding, bundleOf())
            }
        }.start()
    }

    /**
     * Lottie path, for one card. It rewinds the card and fly Lotties, sets the amount with
     * getAmountText(false) only for TYPE_4, and runs a 960 ms intro. The fly starts with the intro
     * and the total reveal starts when it ends. totalBenefit is the running total the count-up
     * starts from.
     */
    private fun startBenefitIntro(
        lottieType: BenefitsLottieType,
        isCompleteAnim: Boolean,
        benefitData: BenefitsListData,
        totalBenefit: Double,
    ) {
        val middlePart = binding.middlePart
        middlePart.benefitCard.lottieBenefits.progress = 0f
        binding.lottieFlyBy.progress = 0f
        middlePart.benefitCard.tvBenefitAmount.text = formatAmount(
            benefitData.prize.toFloat(),
            Constants.getAmountText(benefitData.type != BenefitsLottieType.TYPE_4.type),
        )
        middlePart.benefitCard.tvBenefitDescription.text = benefitData.description
        loadLottieFromFile(middlePart.benefitCard.lottieBenefits, lottieType.lottie)
        val animator = createScaleTranslateAnimator(
            960L,
            middlePart.benefitCard.root,
            cardIntroFractions,
            cardIntroScaleValues,
            cardIntroTranslationValues,
        )
        animator.runOnAnimationStart(viewLifecycleOwner) {
            playSound(SignUpAnimFileNames.sound_card_intro)
            startBenefitFlyAnimation(isCompleteAnim, benefitData, lottieType)
        }
        animator.runOnAnimationEnd(viewLifecycleOwner) {
            startTotalBenefitReveal(
                isCompleteAnim,
                totalBenefit,
                benefitData.prize,
                benefitData.type == BenefitsLottieType.TYPE_4.type,
            )
        }
        animator.start()
    }

    /**
     * Uses the 0-to-1 animator only as a timer. It starts 800 ms later and keeps the ValueAnimator
     * default duration. On start it puts the shimmer on the card amount, counts the total up over
     * 600 ms and pops the total row, with a fade-in only when toSecondEnd is true.
     */
    fun startTotalBenefitReveal(
        toSecondEnd: Boolean,
        totalBenefit: Double,
        totalBenefitTextAmount: Double,
        isDividedAmount: Boolean,
    ) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            startDelay = 800
            runOnAnimationStart(viewLifecycleOwner) {
                binding.middlePart.benefitCard.clBenefitAmount.foreground = shimmerDrawable
                shimmerDrawable.startShimmer()
                val textView = if (isDividedAmount) {
                    binding.middlePart.totalBenefit.tvTotalVipBenefitAmount
                } else {
                    binding.middlePart.totalBenefit.tvTotalBenefitAmount
                }
                animateAmountUpdate(
                    textView,
                    totalBenefit,
                    totalBenefitTextAmount,
                    600,
                    0,
                    isTotalBenefitText = true,
                    hideVistaIcons = isDividedAmount,
                )
                if (toSecondEnd) {
                    playTotalBenefitScaleAndAlpha(isDividedAmount)
                } else {
                    playTotalBenefitScale(isDividedAmount)
                }
            }
        }.start()
    }

    /**
     * A 960 ms pop of the total row without changing alpha, used when the row is already visible.
     * The side arrows play during the pop and are removed from layout when it ends.
     */
    fun playTotalBenefitScale(isDividedAmount: Boolean) {
        val totalBenefit = binding.middlePart.totalBenefit

        ValueAnimator.ofPropertyValuesHolder(
            createKeyframeHolder(
                "scale",
                totalBenefitPopFractions,
                totalBenefitPopScaleValues,
            ),
        ).apply {
            duration = 960
            interpolator = AccelerateDecelerateInterpolator()
            val iconView = getIconView(isDividedAmount)
            val text = getTotalBenefitText(isDividedAmount)
            runOnAnimationStart(viewLifecycleOwner) {
                totalBenefit.lottieArrow.setVisible()
                if (isDividedAmount) {
                    totalBenefit.ivVipBenefit.setVisible()
                }
                iconView.setVisible()
                text.setVisible()
                totalBenefit.lottieArrow.playAnimation()
            }
            addUpdateListener { animator ->
                val scale = animator.getAnimatedFloat("scale")

                listOf(
                    iconView,
                    text,
                ).forEach {
                    it.scaleX = scale
                    it.scaleY = scale
                }
            }
            runOnAnimationEnd(viewLifecycleOwner) {
                totalBenefit.lottieArrow.setGone()
            }
        }.start()
    }

    /**
     * Like playTotalBenefitScale, but over 1200 ms, and the alpha curve fades the icon and text in
     * together with the scale.
     */
    fun playTotalBenefitScaleAndAlpha(isDividedAmount: Boolean) {
        val totalBenefit = binding.middlePart.totalBenefit

        ValueAnimator.ofPropertyValuesHolder(
            createKeyframeHolder(
                "scale",
                totalBenefitRevealFractions,
                totalBenefitRevealScaleValues,
            ),
            createKeyframeHolder(
                "alpha",
                totalBenefitRevealFractions,
                totalBenefitRevealAlphaValues,
            ),
        ).apply {
            duration = 1200
            interpolator = AccelerateDecelerateInterpolator()
            val iconView = getIconView(isDividedAmount)
            val text = getTotalBenefitText(isDividedAmount)
            runOnAnimationStart(viewLifecycleOwner) {
                totalBenefit.lottieArrow.setVisible()
                if (isDividedAmount) {
                    totalBenefit.ivVipBenefit.setVisible()
                }
                iconView.setVisible()
                text.setVisible()
                totalBenefit.lottieArrow.playAnimation()
            }
            addUpdateListener { animator ->
                val scale = animator.getAnimatedFloat("scale")
                val alpha = animator.getAnimatedFloat("alpha")

                listOf(
                    iconView,
                    text,
                ).forEach {
                    it.scaleX = scale
                    it.scaleY = scale
                    it.alpha = alpha
                }
            }
            runOnAnimationEnd(viewLifecycleOwner) {
                totalBenefit.lottieArrow.setGone()
            }
        }.start()
    }

    /**
     * Returned unstarted, so each caller starts its own 360 ms fade of the portal background from
     * 0 to 1.
     */
    fun createPortalFadeAnimator(): Animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 360
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener {
            binding.ivPortalBackground.alpha = it.animatedValue as Float
        }
    }

    /**
     * Opens the deeplink first and then notifies the view model. It is reached both by taps and by
     * the automatic click at the end of the progress bar.
     */
    fun openAppLink(deeplink: String) {
        AppLinksUtils.handleDeepLink(requireContext(), deeplink)
        homeViewModel.onCtaClicked()
    }

    /**
     * Adds the pivot to the on-screen top-left corner. Pivots default to the view's centre, so a
     * 300×100 view at (100,200) gives (250,250). Scaling about the pivot leaves this point fixed.
     */
    fun View.getViewCenter(): PointF {
        val location = IntArray(2)
        getLocationOnScreen(location)
        return PointF(
            location[0].toFloat() + this.pivotX,
            location[1].toFloat() + this.pivotY,
        )
    }

    /** [addGhostView], for the benefit steps outside this fragment. */
    internal fun addGhostViewFromInfo(info: GhostViewInfo) = addGhostView(info)

    /** Starts the main entrance animation (the static-image sequence). */
    internal fun onMainEntranceStart() = startMainEntranceAnimation()

    /** Starts the benefits intro ("SR") animation; [isCompleteAnim] plays it to the end. */
    internal fun startSrAnimationFromFlag(isCompleteAnim: Boolean) = startBenefitIntroPartAnimation(isCompleteAnim)

    /**
     * The root tag holds info.type, which is what the findViewWithTag lookups for 101 to 105
     * match. The ghostLottie tag holds info itself, which the highlight functions read back. Each
     * ghost starts invisible with its highlighter at alpha 0 until a highlight shows it.
     */
    private fun addGhostView(info: GhostViewInfo) {
        val data = info.getViewData.invoke()
        val ghostBinding = GhostAnimationLayoutBinding.inflate(layoutInflater).apply {
            root.tag = info.type
            vHighLighter.alpha = 0f
            ghostLottie.tag = info
            root.setInvisible()
        }
        binding.ghostContainer.addView(ghostBinding.root)
        ghostBinding.ghostLottie.setDrawFunction(data.canvasDrawer)
        data.updateLayoutData.invoke(ghostBinding, data.layoutData)
    }

    /**
     * Static path, for one card. It grows the card from 0 with a rise from
     * benefitCardStartTranslation over 600 ms, delayed 360 ms unless toSecondEnd is true. On start
     * it plays the intro sound, runs or hides the game orbit and updates the total. On end it
     * moves the card to its ghost.
     */
    private fun showBenefitCard(toSecondEnd: Boolean, benefitData: BenefitsListData, totalBenefit: Double) {
        val benefitCard = binding.middlePart.benefitCard
        benefitCard.root.scaleX = 0f
        benefitCard.root.scaleY = 0f
        listOf(
            benefitCard.ivLowEndLottieImage,
            benefitCard.ivCentralCard,
            benefitCard.tvBenefitAmount,
            benefitCard.ivBenefitAmountBackground,
            benefitCard.tvBenefitDescription,
        ).forEach { it.setVisible() }
        setImageFromFile(benefitCard.ivLowEndLottieImage, BenefitsLottieType.fromType(benefitData.type).image)
        setImageFromFile(benefitCard.ivLowEndLottieImage, BenefitsLottieType.fromType(benefitData.type).image)
        benefitCard.tvBenefitAmount.text = formatAmount(
            benefitData.prize.toFloat(),
            Constants.getAmountText(benefitData.type != BenefitsLottieType.TYPE_4.type),
        )
        benefitCard.tvBenefitDescription.text = benefitData.description
        ValueAnimator.ofPropertyValuesHolder(
            createKeyframeHolder(
                "scale",
                benefitCardFractions,
                benefitCardScaleValues,
            ),
            createKeyframeHolder("traverseY", benefitCardFractions, listOf(benefitCardStartTranslation, 0f)),
        ).apply {
            duration = 600
            startDelay = if (toSecondEnd) 0 else 360
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val scale = it.getAnimatedFloat("scale")
                val translateY = it.getAnimatedFloat("traverseY")
                benefitCard.root.apply {
                    scaleY = scale
                    scaleX = scale
                    translationY = translateY
                }
            }
            runOnAnimationStart(viewLifecycleOwner) {
                playSound(SignUpAnimFileNames.sound_card_intro)
                // Only TYPE_2 shows orbiting game icons. Every other type removes the game card
                // container from layout.
                if (benefitData.type == BenefitsLottieType.TYPE_2.type) {
                    orbitingImages()
                } else {
                    benefitCard.clGameCard.setGone()
                }
                showBenefitAmount(
                    toSecondEnd,
                    totalBenefit,
                    benefitData.prize,
                    benefitData.type == BenefitsLottieType.TYPE_4.type,
                )
            }
            runOnAnimationEnd(viewLifecycleOwner) {
                startBenefitCardFly(benefitData)
            }
        }.start()
    }

    /**
     * Counts the total up over 760 ms and shows the arrows, icon and text at once. When
     * toSecondEnd is true it also fades in the portal, the row and any CTA hint; otherwise the row
     * keeps its current alpha.
     */
    fun showBenefitAmount(
        toSecondEnd: Boolean,
        totalBenefit: Double,
        totalBenefitAmount: Double,
        isDividedAmount: Boolean,
    ) {
        val totalBenefitBinding = binding.middlePart.totalBenefit
        val amountView = if (isDividedAmount) totalBenefitBinding.tvTotalVipBenefitAmount else totalBenefitBinding.tvTotalBenefitAmount
        animateAmountUpdate(
            amountView,
            totalBenefit,
            totalBenefitAmount,
            760,
            0,
            hideVistaIcons = isDividedAmount,
        )
        val iconView = getIconView(isDividedAmount)
        val text: TextView = getTotalBenefitText(isDividedAmount)
        totalBenefitBinding.lottieArrow.setVisible()
        iconView.setVisible()
        text.setVisible()
        totalBenefitBinding.lottieArrow.playAnimation()
        if (toSecondEnd) {
            createPortalFadeAnimator().start()

            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 600
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener {
                    val alpha = it.animatedValue as Float
                    listOf(
                        iconView,
                        text,
                    ).forEach { view ->
                        view.alpha = alpha
                    }
                }
            }.start()
            if (hasCtaSection) {
                binding.tvSkipBottomText.fadeIn(0.6f)
                binding.ivContinueIcon.fadeIn(0.6f)
            }
        }
    }

    /**
     * Steps through the integers 0 to 10, showing totalBenefit + (totalBenefitAmount / 10) × step.
     * Example: totalBenefit 50 and amount 25 give 50, 52.5, 55 … 75. Because the target 75.0 is
     * whole, each step is cut to an Int, so 52.5 shows as 52. When hideVistaIcons is true, the
     * target and the final text use totalBenefitAmount alone.
     */
    fun animateAmountUpdate(
        view: TextView,
        totalBenefit: Double,
        totalBenefitAmount: Double,
        duration: Long,
        startDelay: Long,
        isTotalBenefitText: Boolean = false,
        hideVistaIcons: Boolean = false,
    ) {
        val to = if (!hideVistaIcons) {
            totalBenefit + totalBenefitAmount
        } else {
            totalBenefitAmount
        }
        val from = totalBenefitAmount / 10
        // Checks whether the target is whole, which decides if the steps are shown as integers. A
        // target of 75.0 gives true and 75.5 gives false.
        val isInteger = (to % 1).equals(0.0)
        ValueAnimator.ofInt(0, 10).apply {
            setDuration(duration)
            setStartDelay(startDelay)
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue as? Int
                if (value != null) {
                    val current = totalBenefit + from * value
                    val result: Number = if (isInteger) current.toInt() else current

                    view.text = if (hideVistaIcons) {
                        result.toString()
                    } else {
                        formatAmount(result.toDouble(), true)
                    }
                }
            }
            runOnAnimationStart(viewLifecycleOwner) {
                if (isTotalBenefitText && (!isAnimationEnabled() || !homeViewModel.isLopsEnabled())) {
                    playSound(SignUpAnimFileNames.sound_money_count)
                }
                if (hideVistaIcons) {
                    binding.middlePart.totalBenefit.ivVipBenefit.setVisible()
                }
            }
            // The final text uses the exact target instead of the last step, and clears the
            // shimmer foreground that startTotalBenefitReveal placed on the card amount.
            runOnAnimationEnd(viewLifecycleOwner) {
                view.text = if (hideVistaIcons) {
                    commaSeparatedString(to)
                } else {
                    formatAmount(to, true)
                }
                binding.middlePart.benefitCard.clBenefitAmount.foreground = null
            }
        }.start()
    }

    /**
     * The same 11-step count as animateAmountUpdate, but the target is always totalBenefit +
     * totalBenefitAmount. Text goes to callbacks instead of a view. Steps are formatted with
     * formatAmountText, the end value with formatAmount, and the card's shimmer foreground is
     * cleared when the count ends.
     */
    fun animateAmountUpdateCallbak(
        totalBenefit: Double,
        totalBenefitAmount: Double,
        duration: Long,
        startDelay: Long,
        isTotalBenefitText: Boolean = false,
        onAmountUpdate: (amount: String) -> Unit,
        onAmountEnd: (amount: String) -> Unit,
    ) {
        val to = totalBenefit + totalBenefitAmount
        val from = totalBenefitAmount / 10
        val isInteger = (to % 1).equals(0.0)
        ValueAnimator.ofInt(0, 10).apply {
            setDuration(duration)
            setStartDelay(startDelay)
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue as? Int
                if (value != null) {
                    val current = totalBenefit + from * value
                    val result: Number = if (isInteger) current.toInt() else current
                    onAmountUpdate(formatAmountText(result.toDouble(), true))
                }
            }
            runOnAnimationStart(viewLifecycleOwner) {
                if (isTotalBenefitText && (!isAnimationEnabled() || !homeViewModel.isLopsEnabled())) {
                    playSound(SignUpAnimFileNames.sound_money_count)
                }
            }
            runOnAnimationEnd(viewLifecycleOwner) {
                onAmountEnd(formatAmount(to, true))
                binding.middlePart.benefitCard.clBenefitAmount.foreground = null
            }
        }.start()
    }
}
