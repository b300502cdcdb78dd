/*
 * Shows a reward result screen for a gamified challenge. It reads a Reward from the fragment
 * arguments, paints the gradient and wheel backgrounds, binds the header, icon, value text, sun
 * rays and CTA buttons, then launches the animation sequence in the view lifecycle scope. CTA taps
 * go through a GamifiedCtaHandler that must be built first. Its callbacks open deep links and
 * finish the activity, show toasts, or ask the shared activity view model for data, and the view
 * model's uiStates flow back into the same handler. The binding is valid only between
 * onViewCreated and onDestroyView.
 */
package com.velvonix.tictokgame.gamifiedChallenge.views

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.GamifiedWonLoseAnimFragBinding
import com.velvonix.tictokgame.engagementNudge.Sunrays
import com.velvonix.tictokgame.gamifiedChallenge.models.CTA
import com.velvonix.tictokgame.gamifiedChallenge.models.GamifiedActivityViewModel
import com.velvonix.tictokgame.gamifiedChallenge.models.GamifiedChallengeResponse
import com.velvonix.tictokgame.gamifiedChallenge.models.Reward
import com.velvonix.tictokgame.gamifiedChallenge.views.utils.GamifiedCtaHandler
import com.velvonix.tictokgame.gamifiedChallenge.views.utils.GamifiedWheelAsset
import com.velvonix.tictokgame.gamifiedChallenge.views.utils.GamifiedWheelAssetHelper
import com.velvonix.tictokgame.spinnerV2.SpinnerAnimationUtils
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.cydeno.uitoolkit.customDrawables.BlurBgDrawable
import com.cydeno.uitoolkit.customDrawables.CenterLayerDrawable
import com.cydeno.uitoolkit.customDrawables.SunRayDrawable
import com.cydeno.uitoolkit.ui.CydenoButton
import com.zoplay.entertainment.R
import kotlinx.coroutines.launch

class GamifiedWinLoseAnimation : BaseLayoutFragment() {

    /**
     * Scoped to the hosting activity, so API requests made from CTAs and the uiStates observed
     * here belong to the activity's view model instance.
     */
    private val viewModel: GamifiedActivityViewModel by activityViewModels()

    internal val spinnerAnimationUtils = SpinnerAnimationUtils()
    private val bgInset = getDimensionPx(R.dimen.dimen_32)
    private var wheelAssetHelper: GamifiedWheelAssetHelper? = null

    private var _binding: GamifiedWonLoseAnimFragBinding? = null
    /**
     * Throws outside the view's lifetime, which is why the animation entry points check _binding
     * before using it.
     */
    internal val binding get() = _binding!!

    /**
     * Must be assigned by initCtaHandler before the uiStates observer or setupCtaButtons touch it.
     */
    private lateinit var ctaHandler: GamifiedCtaHandler

    override fun getLayoutResId(): Int = R.layout.gamified_won_lose_anim_frag

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = childBinding as GamifiedWonLoseAnimFragBinding
        // With no Reward argument the method stops here, so no observer is registered, no content
        // is bound and ctaHandler stays uninitialized.
        val reward = arguments?.getParcelable<Reward>(KEY_ANIM_DATA) ?: return
        initCtaHandler()
        applyGradientBackground()
        setupWheelBackground(reward)
        // A PartialContent state passes its data to dispatchResult. Any other state dispatches a
        // null string.
        viewModel.uiStates.observe(viewLifecycleOwner) { uiState ->
            if (uiState is GamifiedActivityViewModel.GamifiedActivityUiStates.PartialContent) {
                ctaHandler.dispatchResult(uiState.data)
            } else {
                ctaHandler.dispatchString(null)
            }
        }
        bindRewardContent(reward)
        // Tells the animation sequence which CTA buttons were actually bound.
        startAnimationJourney(
            reward.cta?.primaryCta != null,
            reward.cta?.secondaryCta != null,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The animation is a fragment field that outlives the view, so it is cancelled here before
        // the binding is dropped.
        spinAnimation.cancel()
        _binding = null
    }

    private fun initCtaHandler() {
        // A dismiss finishes the activity and play-now does nothing. A deep link opens and then
        // finishes the activity. A result that is not a GamifiedChallengeResponse becomes null and
        // is ignored. API requests go to the view model, whose answer returns through uiStates.
        ctaHandler = GamifiedCtaHandler.Builder(requireContext())
            .withDismissCallback { requireActivity().finish() }
            .withPlayNowCallback { }
            .withDeeplinkCallback { deeplink -> openDeepLink(deeplink) }
            .withStringCallback { message -> showToast2(message) }
            .withResultCallback { gamifiedResult -> openDeepLinkFromResponse(gamifiedResult as? GamifiedChallengeResponse) }
            .withApiCallback { apiRequest -> viewModel.getGamifiedData(action = apiRequest) }
            .build()
    }

    private fun applyGradientBackground() {
        // Start and center share the same color, so the view is solid eggplant at the bottom and
        // fades to transparent toward the top.
        binding.vBottomBg.background = createGradientDrawable(
            shape = 0,
            startColor = R.color.kit_eggplant,
            centerColor = R.color.kit_eggplant,
            endColor = R.color.transparent,
            orientation = GradientDrawable.Orientation.BOTTOM_TOP,
            gradientType = 0,
        )
    }

    private fun setupWheelBackground(reward: Reward) {
        // The helper is tied to the view lifecycle and loads the image from the reward's asset
        // folder.
        wheelAssetHelper = GamifiedWheelAssetHelper(
            viewLifecycleOwner = viewLifecycleOwner,
            assetFolder = reward.assets.assetFolder
        )
        wheelAssetHelper?.setImageFile(binding.ivBgLight, GamifiedWheelAsset.IC_REWARD_BG)
    }

    private fun bindRewardContent(reward: Reward) {
        val b = binding
        // Closing goes back through the base class instead of finishing the activity.
        b.ivClose.setCydenoClickListener { super.navigateBack() }

        b.headerImage.loadImageWithListener(reward.assets.headerImage)
        b.animImage.loadImageWithListener(reward.animationData?.icon)

        // If only primary is "100", the text is "100". If only secondary is "5", the text is "5 "
        // plus the suffix symbol. If both are null, the text is empty. If both are set, the text
        // is "100 + 5 " plus the symbol.
        b.animValue.text = when {
            reward.animationData?.primaryValue != null && reward.animationData?.secondaryValue == null ->
                reward.animationData?.primaryValue

            reward.animationData?.secondaryValue != null && reward.animationData?.primaryValue == null ->
                "${reward.animationData?.secondaryValue} \uD83D\uDC8E"

            reward.animationData?.primaryValue == null && reward.animationData?.secondaryValue == null ->
                ""

            else ->
                "${reward.animationData?.primaryValue} + ${reward.animationData?.secondaryValue} \uD83D\uDC8E"

        }
        // Both gradient arrays use one color twice, which gives solid white text with a solid
        // eggplant stroke.
        b.animValue.update(
            textGradient = intArrayOf(getColorCompat(R.color.kit_white), getColorCompat(R.color.kit_white)),
            strokeGradient = intArrayOf(getColorCompat(R.color.kit_eggplant), getColorCompat(R.color.kit_eggplant)),
            strokeWidth = getDimensionPx(R.dimen.dimen_4)
        )
        b.bottomFooter.text = reward.footer

        // Sun rays and their backgrounds are configured only when animationData is present.
        reward.animationData?.let { animationData ->
            setupSunRays(animationData.sunrays, binding.sunray, binding.bgRadialBlur, binding.centerBg)
        }

        // Configure CTAs with graceful null handling
        reward.cta?.primaryCta?.let { primaryCta ->
            setupCtaButtons(
                b.primaryBtn,
                b.secondaryBtn,
                primaryCta,
                reward.cta?.secondaryCta
            )
        }
    }

    /**
     * Builds three layered drawables from the Sunrays colors and sizes the ray view as a square.
     */
    private fun setupSunRays(
        sunrays: Sunrays,
        sunray: View,
        bgRadialBlur: View,
        centerBg: View
    ) {

        // The ring width is bgInset, with the base gradient outside and the top gradient inside.
        val centerGradient = CenterLayerDrawable(
            ringWidth = bgInset,
            outerGradient = Constants.toGradientColors(sunrays.baseCircleGradient),
            innerGradient = Constants.toGradientColors(sunrays.topCircleGradient)
        )

        val sunrayDrawable = SunRayDrawable(
            gradientColors = Constants.toGradientColors(sunrays.raysGradient),
            innerRadius = getDimensionPx(R.dimen.dimen_96),
            rayCount = sunRayCount,
            defaultWidth = getDimensionPx(R.dimen.dimen_36)
        )

        bgRadialBlur.background = BlurBgDrawable(
            intArrayOf(sunrays.centreColor.parseColorOrDefault(), getColorCompat(R.color.kit_french_violet_0)),
            true,
        )

        centerBg.background = centerGradient

        // Sunray view is sized larger than the screen height so the rays cover it while rotating
        val diameter = getDisplayMetrics2().heightPixels +
                getDimensionPx(R.dimen.dimen_200).toInt()

        // The cast requires the ray view's parent to be a ConstraintLayout.
        val layoutParams = sunray.layoutParams as ConstraintLayout.LayoutParams

        // Width equals height, so the rays form a square. For example, a 2000 px screen height and
        // a 600 px dimension give a 2600 x 2600 view.
        layoutParams.height = diameter
        layoutParams.width = diameter
        sunray.layoutParams = layoutParams
        // Setting the drawable is deferred through the view's message queue, after the new layout
        // params have been assigned.
        sunray.post {
            sunray.background = sunrayDrawable
        }
    }


    /**
     * Configure CTA buttons with graceful null handling
     */
    private fun setupCtaButtons(
        primaryBtn: CydenoButton,
        secondaryBtn: CydenoButton,
        primaryCta: CTA,
        secondaryCta: CTA?
    ) {

        // The primary CTA is always bound here. The caller only invokes this when a primary CTA
        // exists.
        ctaHandler.bind(primaryBtn, primaryCta)

        if (secondaryCta != null) {
            ctaHandler.bind(secondaryBtn, secondaryCta)
        } else {
            // INVISIBLE keeps the button's layout space, unlike GONE, so the surrounding layout
            // does not shift.
            secondaryBtn.visibility = View.INVISIBLE
        }

    }

    /**
     * The middle part starts 20% of the screen height lower, for example 400 px on a 2000 px
     * screen. It then animates back to its place at full scale.
     */
    internal fun startEntranceAnimation() {
        if (_binding == null) return
        binding.middleAnimPart.apply {
            translationY = getDisplayMetrics2().heightPixels * 0.2f
            animate()
                .translationY(0f)
                .scaleX(1f)
                .scaleY(1f)
                .start()
        }
    }

    /**
     * Rotates a full turn around its own center every 5 s and repeats until cancelled in
     * onDestroyView.
     */
    internal val spinAnimation = RotateAnimation(
        0f,
        360f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 5000
        interpolator = LinearInterpolator()
        repeatCount = Animation.INFINITE
    }

    private fun startAnimationJourney(hasPrimaryCta: Boolean, hasSecondaryCta: Boolean) {
        if (_binding == null) return

        // The binding is captured once, so the coroutine receives a non-null reference at launch
        // time.
        val fragBinding = binding
        // Running in the view lifecycle scope cancels the sequence when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            runAnimationJourney(
                fragBinding,
                this@GamifiedWinLoseAnimation,
                hasPrimaryCta,
                hasSecondaryCta
            )
        }
    }

    private fun openDeepLinkFromResponse(response: GamifiedChallengeResponse?) {
        // A null response or a missing deep link does nothing.
        response?.deepLink?.let { it ->
            openDeepLink(it)
        }
    }

    private fun showToast2(message: String?) {
        message?.let {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * After the deep link is handed off, the host activity is finished.
     */
    private fun openDeepLink(deepLink: String) {
        AppLinksUtils.handleDeepLink(requireContext(), deepLink)
        requireActivity().finish()
    }

    companion object {
        private const val KEY_ANIM_DATA = "anim_data"
        private const val sunRayCount = 8
        /**
         * Stores the Reward under KEY_ANIM_DATA, where onViewCreated reads it back.
         */
        fun newInstance(
            animData: Reward,
        ): GamifiedWinLoseAnimation = GamifiedWinLoseAnimation().apply {
            arguments = bundleOf(KEY_ANIM_DATA to animData)
        }
    }

}
