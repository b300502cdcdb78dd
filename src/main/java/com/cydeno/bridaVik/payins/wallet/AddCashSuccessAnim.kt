/*
 * Plays a full-screen celebration after a successful add-cash payment and then animates the
 * credited amounts into the host fragment's wallet card. bind stores every collaborator and starts
 * the sequence. Each stage then starts the next, either after a coroutine delay on the view
 * lifecycle scope or from an animator end listener: celebration, wallet burst, one step per
 * animationData entry, amount pulse, coins flying to the card, then the cash, bonus and VIP-points
 * components. currentAmount holds the running amount shown during the per-entry steps, and
 * screenType chooses which card views are read. The last component's floating "+amount" ends with
 * dismiss.
 */
package com.cydeno.bridaVik.payins.wallet

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ArrayRes
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope

import com.velvonix.tictokgame.core.R as BaseR
import com.velvonix.tictokgame.core.StrokeTextView
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.AmountType
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.LifecycleAwareAnimatorListener
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.formatAmountNoSymbol
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadLottie
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.utils.ShimmerConfigData
import com.cydeno.uitoolkit.utils.applyShimmer
import com.cydeno.bridaVik.common.utils.strokedRoundedRect8Outline
import com.cydeno.bridaVik.common.utils.strokedRoundedRect8Soft
import com.cydeno.bridaVik.databinding.AddCashSuccessAnimBinding
import com.cydeno.bridaVik.databinding.FragmentWalletBinding
import com.cydeno.bridaVik.databinding.LayoutWalletCardViewBinding
import com.cydeno.bridaVik.databinding.LayoutWalletCardViewUsBinding
import com.cydeno.bridaVik.databinding.WalletCardLayoutBinding
import com.cydeno.bridaVik.databinding.WalletCardLayoutUsBinding
import com.cydeno.bridaVik.payins.models.AmountsForAnim
import com.cydeno.bridaVik.payins.models.SuccessfulAddCashAnimation
import com.cydeno.bridaVik.payins.models.WalletFragmentSounds
import com.cydeno.bridaVik.payins.models.WalletScreenType

import kotlin.random.Random

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Overlay that is inflated once and reused. Every stage reads the lateinit fields set in bind, so
 * bind must run before any animation method is reached.
 */
class AddCashSuccessAnim @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout during construction, so the init block below can
     * already reach its views.
     */
    val binding: AddCashSuccessAnimBinding =
        AddCashSuccessAnimBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Properties declared after this block (currentAmount, listener, sounds) are initialised after
     * it runs, so this block touches only binding.
     */
    init {
        val backgroundView = binding.backgroundView
        backgroundView.background = createGradientDrawable(
            0,
            gradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
            startColorRes = com.cydeno.uitoolkit.R.color.A7,
            endColorRes = com.cydeno.uitoolkit.R.color.a9
        )
    }

    private lateinit var viewLifecycleOwner: LifecycleOwner
    lateinit var data: SuccessfulAddCashAnimation
    /**
     * Running wallet amount shown in titleGradientText. It starts at data.youPaid and each
     * animationData entry adds its amount: 500 with entries -50 and +100 gives 450, then 550.
     */
    private var currentAmount: Double = 0.0
    private var listener: AddCashSuccessAnimListener? = null
    private var sounds: WalletFragmentSounds? = null
    private lateinit var amountsForAnim: AmountsForAnim
    private lateinit var fragmentWalletBinding: FragmentWalletBinding
    private lateinit var screenType: WalletScreenType

    /**
     * Entry point: store every dependency first, because startAnimations and every later stage
     * read these fields, some of them seconds later from coroutines or listeners.
     */
    fun bind(
        data: SuccessfulAddCashAnimation,
        sounds: WalletFragmentSounds?,
        viewLifecycleOwner: LifecycleOwner,
        addCashSuccessAnimListener: AddCashSuccessAnimListener,
        amountsForAnim: AmountsForAnim,
        fragmentWalletBinding: FragmentWalletBinding,
        screenType: WalletScreenType
    ) {
        this.viewLifecycleOwner = viewLifecycleOwner
        this.data = data
        this.listener = addCashSuccessAnimListener
        this.sounds = sounds
        this.amountsForAnim = amountsForAnim
        this.fragmentWalletBinding = fragmentWalletBinding
        this.screenType = screenType
        // Seeds the running amount with what was paid, so the first increase or decrease step
        // animates away from that figure.
        this.currentAmount = data.youPaid
        startAnimations()
    }

    /**
     * The five stages start in the same frame; only the translate-up stage waits (2000 ms) and
     * carries the rest of the chain.
     */
    private fun startAnimations() {
        // 0. Sound - Congratulations Payment Successful
        sounds?.congratulationsPaymentSuccessful?.play()
        // 1. Sunray Animation
        handleSunrayAnim()
        // 2. Add Cash Success Tick
        handleAddCashSuccessTick()
        // 3. Confetti
        handleConfettiAnim()
        // 4. Congrats
        handleCongratsAnim()
        // 5. Translate Up & Scaling
        handleTranslateUpAndScalingDown()
    }

    /**
     * Spins the badge image one full turn, linearly, while the rest of the sequence plays.
     */
    private fun handleSunrayAnim() {
        val rotationAnimator = ObjectAnimator.ofFloat(binding.badgeImage, "rotation", 0f, 360f)
        rotationAnimator.interpolator = LinearInterpolator()
        // 27000 ms for the 0 to 360 degree turn, which is a slow drift rather than a spin.
        rotationAnimator.duration = 27000
        rotationAnimator.start()
        // The coroutine only suspends until the lifecycle scope is cancelled; the finally block
        // then cancels the animator so it no longer drives a destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Stop the endless rotation together with the view lifecycle
            try {
                awaitCancellation()
            } finally {
                rotationAnimator.cancel()
            }
        }
    }

    /**
     * Loads the tick Lottie into glowAnimation and plays it at once; glowAnimation's y is later
     * used as the anchor for the translate-up offsets.
     */
    private fun handleAddCashSuccessTick() {
        val successAnimation = binding.glowAnimation
        loadLottie(successAnimation, LottieHelper.LottieDetails.ADD_CASH_SUCCESS_TICK.url)
        successAnimation.playAnimation()
    }

    /**
     * lifecycleScope runs on the main dispatcher, so the confetti view is shown and played on the
     * UI thread and never after the lifecycle is destroyed.
     */
    private fun handleConfettiAnim() {
        val container = binding.sparkleAnimationRight
        viewLifecycleOwner.lifecycleScope.launch {
            container.setVisible()
            container.playAnimation()
        }
    }

    /**
     * Reveals the amount and title lines of the congratulation block; they are scaled and moved up
     * with it two seconds later.
     */
    private fun handleCongratsAnim() {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.amountText.setVisible()
            binding.titleText.setVisible()
        }
    }

    /**
     * Second phase of the celebration: shrink the celebration views and slide them to the top,
     * while the amount block rises from below the screen.
     */
    private fun handleTranslateUpAndScalingDown() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Gives the tick, confetti and congrats two seconds on their own before the layout
            // changes and the wallet burst starts.
            delay(2000)
            handleWalletAnim()
            val animatorSetItems = mutableListOf<Animator>()
            val radialCircles = listOf(
                binding.glowAnimation,
                binding.checkImage,
                binding.badgeImage,
                binding.sparkleAnimationRight,
                binding.amountText,
                binding.titleText,
            )
            // Every listed view except the confetti shrinks to 0.66. All of them, confetti
            // included, move up by glowAnimation's y so the group lands near the top edge.
            radialCircles.forEach {
                if (it != binding.sparkleAnimationRight) {
                    animatorSetItems.add(ObjectAnimator.ofFloat(it, "scaleX", 1f, 0.66f))
                    animatorSetItems.add(ObjectAnimator.ofFloat(it, "scaleY", 1f, 0.66f))
                }
                // The text lines keep their gap under the tick. With glowAnimation.y = 300, the
                // amount line ends at translationY -350 and the title at -385, while the others
                // end at -300.
                val translateY = if (it == binding.amountText) {
                    binding.glowAnimation.y + 50f
                } else if (it == binding.titleText) {
                    binding.glowAnimation.y + 85f
                } else {
                    binding.glowAnimation.y
                }
                // Starts from 1f instead of the current translationY, so any earlier offset on
                // these views is replaced at the first frame.
                animatorSetItems.add(ObjectAnimator.ofFloat(it, "translationY", 1f, -translateY))
            }
            // Initial Status
            val bottomUpElements = listOf(
                binding.messageText,
                binding.burstAnimationFour,
                binding.titleGradientText,
                binding.amountBg
            )
            // Shows the paid amount first; animateAmountPulse later swaps it for youGetInWallet.
            binding.titleGradientText.text = formatAmount(amount = data.youPaid)
            bottomUpElements.forEach {
                // Places each element below the bottom edge by the distance from amountBg to the
                // screen height, so the whole group rises as one block. The animators below read
                // back these values as their start points.
                it.translationY = getDisplayMetrics().heightPixels - binding.amountBg.y
                it.scaleX = 1.2f
                it.scaleY = 1.2f
                it.setVisible()
                animatorSetItems.add(
                    ObjectAnimator.ofFloat(
                        it, "translationY", it.translationY, 1f
                    )
                )
                animatorSetItems.add(ObjectAnimator.ofFloat(it, "scaleX", it.scaleX, 1f))
                animatorSetItems.add(ObjectAnimator.ofFloat(it, "scaleY", it.scaleY, 1f))
            }
            // All shrink, slide and rise animators share one 500 ms set, so the two groups swap
            // places in sync.
            AnimatorSet().apply {
                duration = 500
                playTogether(animatorSetItems)
                start()
            }
        }
    }

    /**
     * Pops the wallet burst in and then starts the per-entry amount steps once the pop has
     * settled.
     */
    private fun handleWalletAnim() {
        val walletAnimation = binding.burstAnimationFour
        loadLottie(walletAnimation, LottieHelper.LottieDetails.ADD_CASH_SUCCESS_WALLET.url)
        walletAnimation.playAnimation()
        // Overshoot stage: scale 0 to 1.2 in 708 ms.
        val animUpScaleOne = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(walletAnimation, "scaleX", 0f, 1.2f),
                ObjectAnimator.ofFloat(walletAnimation, "scaleY", 0f, 1.2f)
            )
            duration = 708
        }
        // Settle stage: 1.2 back to 1 in 1292 ms, so the whole pop lasts 2000 ms.
        val animUpScaleTwo = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(walletAnimation, "scaleX", 1.2f, 1f),
                ObjectAnimator.ofFloat(walletAnimation, "scaleY", 1.2f, 1f)
            )
            duration = 1292
        }
        // handleIncreaseDecreaseAnim is a suspend function, so the end callback starts it in a
        // coroutine on the lifecycle held by the listener.
        AnimatorSet().apply {
            playSequentially(animUpScaleOne, animUpScaleTwo)
            addListener(object : LifecycleAwareAnimatorListener(viewLifecycleOwner.lifecycle) {
                override fun handleEnd(animation: Animator) {
                    // The increase/decrease steps begin only after both scale stages finish.
                    lifecycle.coroutineScope.launch {
                        handleIncreaseDecreaseAnim()
                    }
                }
            })
            start()
        }
    }

    /**
     * VIP-points gems stage. It is reached only for GLOBAL screens with positive
     * youGetInVipPoints, from either the add-cash or the bonus component stage.
     */
    private fun handleVipPointsComponentGemsAnim() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits 792 ms after being triggered before the gem sound and Lottie start.
            delay(792)
            sounds?.vipGems?.play()
            val vipPointsComponentGems = binding.vipPointsIconGemsLottie
            // Converts the icon's card-local y into this overlay's coordinates by adding the
            // scroll container's and the card root's y. This gives the correct position only when
            // those offsets stack the same way in both layouts.
            vipPointsComponentGems.y = fragmentWalletBinding.scrollContainer.y +
                    goldMoneyInfoContainer.y +
                    vipPointsIcon.y
            vipPointsComponentGems.setVisible()
            loadLottie(
                view = vipPointsComponentGems,
                assetName = LottieHelper.LottieDetails.VIP_POINTS_COMPONENT_GEMS.url
            )
            // The gems view is hidden as soon as its Lottie run ends, whichever stage is still
            // playing.
            vipPointsComponentGems.addAnimatorListener(
                object : LifecycleAwareAnimatorListener(viewLifecycleOwner.lifecycle) {
                    override fun handleEnd(animation: Animator) {
                        binding.vipPointsIconGemsLottie.setGone()
                    }
                }
            )
            vipPointsComponentGems.playAnimation()
            // Starts the VIP component stage right away; that stage waits 1292 ms itself, so the
            // gems and the component overlap.
            handleVipPointsComponentAnim()
        }
    }

    /**
     * Bonus coins stage, started from the add-cash component stage when youGetInBonus is above
     * zero, on either screen type.
     */
    private fun handleBonusComponentCoinsAnim() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(792)
            sounds?.bonusCoins?.play()
            val bonusComponentCoins = binding.bonusIconCoinsLottie
            // Same coordinate stacking as the VIP gems, plus 8 dp so the coins sit slightly below
            // the bonus icon's top.
            bonusComponentCoins.y = fragmentWalletBinding.scrollContainer.y +
                    goldMoneyInfoContainer.y +
                    bonusIcon.y + dpToPx(8f)
            bonusComponentCoins.setVisible()
            loadLottie(
                view = bonusComponentCoins,
                assetName = LottieHelper.LottieDetails.BONUS_COMPONENT_COINS.url
            )
            bonusComponentCoins.addAnimatorListener(
                object : LifecycleAwareAnimatorListener(viewLifecycleOwner.lifecycle) {
                    override fun handleEnd(animation: Animator) {
                        binding.bonusIconCoinsLottie.setGone()
                    }
                }
            )
            binding.bonusIconCoinsLottie.playAnimation()
            // Called immediately; handleBonusComponentAnim adds its own 750 ms delay, so the coins
            // lead the component by that much.
            handleBonusComponentAnim()
        }
    }

    /**
     * Flies the add-cash coins from their layout position to the add-cash icon on the wallet card,
     * and starts the add-cash component stage at the same moment.
     */
    private fun handleAddCashCoinsAnim() {
        val addCashCoins = binding.sparkleAnimationLeft
        addCashCoins.setVisible()
        loadLottie(
            view = addCashCoins,
            assetName = LottieHelper.LottieDetails.ADD_CASH_COMPONENT_COINS.url
        )
        addCashCoins.playAnimation()
        // Scales the coins in over 333 ms while they start to move.
        AnimUtils.scaleIn(view = addCashCoins, duration = 333, scale = 1f)
        // Moves the coins left by the gap to the icon. With coins.x = 400 and icon.x = 100 the end
        // value is -300, which puts the coins at the icon's x.
        val translateX = ObjectAnimator.ofFloat(
            addCashCoins,
            "translationX",
            0f,
            -(addCashCoins.x - (addCashIcon.x))
        )
        // Vertical target is 150 px below the icon's bottom edge (icon.y + height + 150), measured
        // from the coins' current y.
        val translateY = ObjectAnimator.ofFloat(
            addCashCoins,
            "translationY",
            0f,
            -(addCashCoins.y - (addCashIcon.y + addCashIcon.height + 150f))
        )
        // Both moves share 1200 ms. At the end the arrival sound plays and the coins are hidden.
        AnimatorSet().apply {
            duration = 1200
            playTogether(translateX, translateY)
            addListener(object : LifecycleAwareAnimatorListener(viewLifecycleOwner.lifecycle) {
                override fun handleEnd(animation: Animator) {
                    sounds?.addCashComponent?.play()
                    addCashCoins.setGone()
                }
            })
            start()
        }
        // Not chained to the flight's end: the component stage starts now and relies on its own
        // 292 ms delay.
        handleAddCashComponentAnim()
    }

    /**
     * Add-cash component stage: play the component Lottie over the card's add-cash icon, run the
     * balance counters, float "+youGetInWallet", then branch to the next component.
     */
    private fun handleAddCashComponentAnim() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(292)
            // The component height per screen type is used only to centre the Lottie on the icon
            // (y minus half the height).
            val value = when (screenType) {
                WalletScreenType.INDIA -> dpToPx(54f)
                WalletScreenType.GLOBAL -> dpToPx(56f)
            }
            val addCashComponent = binding.unplayedIconLottie
            // Overlay y equals scroll container y plus card root y plus icon y, minus half the
            // component height. For INDIA that is half of 54 dp, so the 54 dp Lottie's centre
            // lines up with the icon's top edge.
            addCashComponent.y =
                fragmentWalletBinding.scrollContainer.y + goldMoneyInfoContainer.y + addCashIcon.y - value / 2
            addCashComponent.setVisible()
            loadLottie(
                view = addCashComponent,
                assetName = LottieHelper.LottieDetails.ADD_CASH_COMPONENT.url
            )
            addCashComponent.addAnimatorListener(
                object : LifecycleAwareAnimatorListener(viewLifecycleOwner.lifecycle) {
                    override fun handleEnd(animation: Animator) {
                        binding.unplayedIconLottie.setGone()
                    }
                }
            )
            addCashComponent.playAnimation()
            // 1900 ms after the Lottie starts, the counters and the floating amount begin; the
            // Lottie keeps playing until its own end hides it.
            delay(1900)
            startAddCashAmountIncreaseAnim()
            animateWalletComponentAddAmount(
                view = addCashAddAmount,
                message = formatAmountNoSymbol(
                    amount = data.youGetInWallet,
                    shouldAddPlusPrefix = true,
                    amountType = AmountType.DEFAULT,
                )
            )

            // Bonus takes precedence. VIP gems are started from here only when there is no bonus;
            // otherwise the bonus stage starts them. The same rule decides in
            // animateWalletComponentAddAmount whether this floating amount is the last one.
            if (isPositiveAmount(data.youGetInBonus)) {
                handleBonusComponentCoinsAnim()
            } else if (isGlobalWithPositiveAmount(data.youGetInVipPoints)) {
                handleVipPointsComponentGemsAnim()
            }
        }
    }

    /**
     * Bonus component stage, the same pattern as the add-cash one but aimed at the bonus icon.
     */
    private fun handleBonusComponentAnim() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(750)
            // 54 dp for INDIA and 35 dp for GLOBAL; half of it is subtracted to centre the Lottie
            // on the bonus icon.
            val componentHeight = when (screenType) {
                WalletScreenType.INDIA -> dpToPx(54f)
                WalletScreenType.GLOBAL -> dpToPx(35f)
            }
            // INDIA reuses unplayedIconLottie, the same view the add-cash component used; by now
            // that view has been hidden by its earlier end listener.
            val bonusComponent = when (screenType) {
                WalletScreenType.INDIA -> binding.unplayedIconLottie
                WalletScreenType.GLOBAL -> binding.bonusIconLottie
            }
            bonusComponent.y =
                fragmentWalletBinding.scrollContainer.y + goldMoneyInfoContainer.y +
                        bonusIcon.y - componentHeight / 2
            bonusComponent.setVisible()
            loadLottie(
                view = bonusComponent,
                assetName = LottieHelper.LottieDetails.ADD_CASH_COMPONENT.url
            )
            bonusComponent.addAnimatorListener(
                object : LifecycleAwareAnimatorListener(viewLifecycleOwner.lifecycle) {
                    override fun handleEnd(animation: Animator) {
                        bonusComponent.setGone()
                    }
                }
            )
            bonusComponent.playAnimation()
            // Same 1900 ms lead as the add-cash component before the counter and the floating
            // amount start.
            delay(1900)
            startBonusAmountIncreaseAnim()
            animateWalletComponentAddAmount(
                view = bonusAddAmount,
                message = formatAmountNoSymbol(
                    amount = data.youGetInBonus.orZero(),
                    shouldAddPlusPrefix = true,
                    amountType = AmountType.DEFAULT,
                )
            )
            // The VIP stage follows the bonus only on GLOBAL screens with positive VIP points;
            // otherwise this bonus floating amount is the last one and dismisses the overlay.
            if (isGlobalWithPositiveAmount(data.youGetInVipPoints)) {
                handleVipPointsComponentGemsAnim()
            }
        }
    }

    /**
     * Treats a missing amount as zero, so the floating text still shows a formatted value instead
     * of failing on null.
     */
    private fun Double?.orZero(): Double = this ?: 0.0

    /**
     * VIP-points component stage. It is always the final component, so its floating amount ends
     * the sequence through dismiss.
     */
    private fun handleVipPointsComponentAnim() {
        viewLifecycleOwner.lifecycleScope.launch {
            // 1292 ms after the gems start, the component Lottie is placed over the VIP icon with
            // a fixed 40 dp height.
            delay(1292)
            val componentHeight = dpToPx(40f)
            val vipPointsComponent = binding.vipPointsIconLottie
            vipPointsComponent.y =
                fragmentWalletBinding.scrollContainer.y + goldMoneyInfoContainer.y +
                        vipPointsIcon.y - componentHeight / 2
            vipPointsComponent.setVisible()
            loadLottie(
                view = vipPointsComponent,
                assetName = LottieHelper.LottieDetails.VIP_POINTS_COMPONENT.url
            )
            vipPointsComponent.addAnimatorListener(
                object : LifecycleAwareAnimatorListener(viewLifecycleOwner.lifecycle) {
                    override fun handleEnd(animation: Animator) {
                        binding.vipPointsIconLottie.setGone()
                    }
                }
            )
            vipPointsComponent.playAnimation()
            // A shorter, 1000 ms lead here than the 1900 ms used by the cash and bonus components.
            delay(1000)
            startVipPointsIncreaseAnim()
            // The VIP figure is wrapped in the BaseR.string.R2 format string, unlike the cash and
            // bonus amounts.
            animateWalletComponentAddAmount(
                view = vipPointsAddAmount,
                message = getStringFromHelper(
                    BaseR.string.R2, formatAmountNoSymbol(
                        amount = data.youGetInVipPoints.orZero(),
                        shouldAddPlusPrefix = true,
                        amountType = AmountType.DEFAULT,
                    )
                ),
            )
        }

    }

    /**
     * Floats a "+amount" label out of a wallet-card slot. When it ends, decides whether another
     * component is still to come or the overlay should close.
     */
    private fun animateWalletComponentAddAmount(view: StrokeTextView, message: String) {
        view.setVisible()
        view.text = message
        view.scaleX = 0.6f
        view.scaleY = 0.6f
        view.alpha = 0f
        // Keyframe fractions are milliseconds divided by the 1967 ms total. Scale goes from 0.6 to
        // 1.53 at 250 ms and settles to 1 at 433 ms. Alpha reaches 1 at 433 ms, holds until 1533
        // ms, and reaches 0 at the end. The label drifts up to -77 px between about 42 ms and 1917
        // ms.
        val animAmountAppearance = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofKeyframe(
                View.SCALE_X,
                Keyframe.ofFloat(0f, 0.6f),
                Keyframe.ofFloat(250f / 1967f, 1.53f),
                Keyframe.ofFloat(433f / 1967f, 1f)
            ),
            PropertyValuesHolder.ofKeyframe(
                View.SCALE_Y,
                Keyframe.ofFloat(0f, 0.6f),
                Keyframe.ofFloat(250f / 1967f, 1.53f),
                Keyframe.ofFloat(433f / 1967f, 1f)
            ),
            PropertyValuesHolder.ofKeyframe(
                View.ALPHA,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(433f / 1967f, 1f),
                Keyframe.ofFloat(1533f / 1967f, 1f),
                Keyframe.ofFloat(1967f / 1967f, 0f)
            ),
            PropertyValuesHolder.ofKeyframe(
                View.TRANSLATION_Y,
                Keyframe.ofFloat(41.7f / 1967f, 0f),
                Keyframe.ofFloat(1917f / 1967f, -77f),
            )
        )
        // The duration must stay 1967 ms for the fractions above to match their intended
        // millisecond marks.
        animAmountAppearance.duration = 1967
        animAmountAppearance.interpolator = LinearInterpolator()
        animAmountAppearance.addListener(
            object : LifecycleAwareAnimatorListener(viewLifecycleOwner.lifecycle) {
                override fun handleEnd(animation: Animator) {
                    view.setGone()
                    // Dismiss once the last wallet component has shown its added amount
                    val hasNextComponent = when (view) {
                        addCashAddAmount -> isPositiveAmount(data.youGetInBonus) ||
                                isGlobalWithPositiveAmount(data.youGetInVipPoints)
                        bonusAddAmount -> isGlobalWithPositiveAmount(data.youGetInVipPoints)
                        else -> false
                    }
                    // Only the final floating amount closes the overlay; the earlier ones just
                    // hide themselves.
                    if (!hasNextComponent) {
                        dismiss()
                    }
                }
            }
        )
        animAmountAppearance.start()
    }

    /**
     * Each read casts the banner stub's current binding to the INDIA layout. The screen-type
     * getters below read it only when screenType is INDIA.
     */
    private val walletCardBinding: WalletCardLayoutBinding
        get() = (fragmentWalletBinding.bannerStub.binding as LayoutWalletCardViewBinding).walletCard.binding
    private val walletCardUSBinding: WalletCardLayoutUsBinding
        get() = (fragmentWalletBinding.bannerStub.binding as LayoutWalletCardViewUsBinding).walletCardUs.binding
    /**
     * Card root whose y is added when mapping card views into this overlay's coordinates.
     */
    private val goldMoneyInfoContainer: View
        get() = when (screenType) {
            WalletScreenType.INDIA -> walletCardBinding.root
            WalletScreenType.GLOBAL -> walletCardUSBinding.root
        }
    /**
     * Each screen-type getter below re-evaluates on every access, so it always follows the current
     * screenType and the stub's current binding.
     */
    private val addCashIcon: ImageView
        get() = when (screenType) {
            WalletScreenType.INDIA -> walletCardBinding.unplayedIcon
            WalletScreenType.GLOBAL -> walletCardUSBinding.cashBalanceIcon
        }
    private val addCashAmount: TextView
        get() = when (screenType) {
            WalletScreenType.INDIA -> walletCardBinding.goldUserUnPlayedMoney
            WalletScreenType.GLOBAL -> walletCardUSBinding.goldUserUnplayedMoney
        }
    internal val addCashAddAmount: StrokeTextView
        get() = when (screenType) {
            WalletScreenType.INDIA -> walletCardBinding.unplayedAddAmount
            WalletScreenType.GLOBAL -> walletCardUSBinding.unplayedAddAmount
        }
    private val bonusIcon: ImageView
        get() = when (screenType) {
            WalletScreenType.INDIA -> walletCardBinding.bonusIcon
            WalletScreenType.GLOBAL -> walletCardUSBinding.bonusIcon
        }
    private val bonusAmount: TextView
        get() = when (screenType) {
            WalletScreenType.INDIA -> walletCardBinding.goldUserCashBonus
            WalletScreenType.GLOBAL -> walletCardUSBinding.goldUserCashBonus
        }
    internal val bonusAddAmount: StrokeTextView
        get() = when (screenType) {
            WalletScreenType.INDIA -> walletCardBinding.bonusAddAmount
            WalletScreenType.GLOBAL -> walletCardUSBinding.bonusAddAmount
        }
    /**
     * Discount points exist only on the INDIA card. GLOBAL gets a new unattached TextView on every
     * read, so texts written to it are never shown.
     */
    private val discountPointsAmount: TextView
        get() = when (screenType) {
            WalletScreenType.INDIA -> walletCardBinding.promoCoinsValue
            WalletScreenType.GLOBAL -> TextView(context)
        }
    /**
     * Deposit value exists only on the GLOBAL card; for INDIA a throwaway TextView absorbs the
     * counter updates.
     */
    private val depositAmount: TextView
        get() = when (screenType) {
            WalletScreenType.INDIA -> TextView(context)
            WalletScreenType.GLOBAL -> walletCardUSBinding.depositValue
        }
    /**
     * For INDIA this returns a fresh ImageView whose y is 0. The VIP stages are gated to GLOBAL,
     * so they do not read this placeholder.
     */
    private val vipPointsIcon: ImageView
        get() = when (screenType) {
            WalletScreenType.INDIA -> ImageView(context)
            WalletScreenType.GLOBAL -> walletCardUSBinding.vipPointsIcon
        }
    private val vipPoints: TextView
        get() = when (screenType) {
            WalletScreenType.INDIA -> TextView(context)
            WalletScreenType.GLOBAL -> walletCardUSBinding.tvVipPointsData
        }
    /**
     * For INDIA each read yields a new StrokeTextView, which never matches addCashAddAmount or
     * bonusAddAmount in the end-listener check.
     */
    internal val vipPointsAddAmount: StrokeTextView
        get() = when (screenType) {
            WalletScreenType.INDIA -> StrokeTextView(context)
            WalletScreenType.GLOBAL -> walletCardUSBinding.vipPointsAddAmount
        }

    /**
     * Ticks the VIP points figure through six random intermediate values and then sets the exact
     * final total. Fractions are dropped by toInt for the intermediate values only.
     */
    private fun startVipPointsIncreaseAnim() {
        val startVipPoints = amountsForAnim.vipPointsWithoutAddition.toInt()
        val vipPointsList = createRandomAmountList(
            start = startVipPoints,
            end = amountsForAnim.vipPointsWithAddition.toInt()
        )
        viewLifecycleOwner.lifecycleScope.launch {
            vipPointsList.forEach {
                vipPoints.text = formatAmountNoSymbol(
                    amount = it.toDouble(),
                    shouldAddPlusPrefix = true,
                    amountType = AmountType.DEFAULT,
                )
                // Six steps of 84 ms, about half a second, before the exact final value replaces
                // the last random one.
                delay(84)
            }
            // The exact double total is written last, so rounding from toInt never stays on
            // screen.
            vipPoints.text = formatAmountNoSymbol(
                amount = amountsForAnim.vipPointsWithAddition,
                shouldAddPlusPrefix = true,
                amountType = AmountType.DEFAULT,
            )
        }
    }

    /**
     * Bonus balance counter; unlike the VIP counter, it plays the added-amount sound first.
     */
    private fun startBonusAmountIncreaseAnim() {
        sounds?.addedAmount?.play()
        val startAddCashAmount = amountsForAnim.bonusWithoutAddition.toInt()
        val addCashAmountsList = createRandomAmountList(
            start = startAddCashAmount, end = amountsForAnim.bonusWithAddition.toInt()
        )
        viewLifecycleOwner.lifecycleScope.launch {
            addCashAmountsList.forEach {
                bonusAmount.text = formatAmountNoSymbol(
                    amount = it.toDouble(),
                    shouldAddPlusPrefix = true,
                    amountType = AmountType.DEFAULT,
                )
                delay(84)
            }
            bonusAmount.text = formatAmountNoSymbol(
                amount = amountsForAnim.bonusWithAddition,
                shouldAddPlusPrefix = true,
                amountType = AmountType.DEFAULT,
            )
        }
    }

    /**
     * Runs the add-cash balance counter together with the discount-points and deposit counters,
     * all in the same six 84 ms steps, then writes their exact final values.
     */
    private fun startAddCashAmountIncreaseAnim() {
        sounds?.addedAmount?.play()
        // INDIA counts the add-cash balance when discount points are shown and the unplayed amount
        // otherwise; GLOBAL counts the cash balance. The same choice is repeated for the end value
        // and the final text.
        val startAddCashAmount = when (screenType) {
            WalletScreenType.INDIA -> {
                if (amountsForAnim.isShowDiscountPoints) amountsForAnim.addCashWithoutAddition else amountsForAnim.unplayedAmountWithoutAddition
            }

            WalletScreenType.GLOBAL -> amountsForAnim.cashBalanceWithoutAddition
        }.toInt()
        val addCashAmountsList = createRandomAmountList(
            start = startAddCashAmount, end = when (screenType) {
                WalletScreenType.INDIA -> {
                    if (amountsForAnim.isShowDiscountPoints) amountsForAnim.addCashWithAddition else amountsForAnim.unplayedAmountWithAddition
                }

                WalletScreenType.GLOBAL -> amountsForAnim.cashBalanceWithAddition
            }.toInt()
        )
        // The discount-points counter has a visible target only on INDIA; on GLOBAL its writes go
        // to the throwaway view.
        val startDiscountPoints = amountsForAnim.discountPointWithoutAddition.toInt()
        val discountPointsList = createRandomAmountList(
            start = startDiscountPoints, end = amountsForAnim.discountPointWithAddition.toInt()
        )
        // The deposit counter uses the unplayed amounts and is visible only on GLOBAL.
        val startDepositAmount = amountsForAnim.unplayedAmountWithoutAddition.toInt()
        val depositAmountList = createRandomAmountList(
            start = startDepositAmount, end = amountsForAnim.unplayedAmountWithAddition.toInt()
        )
        // All three counters are updated in the same loop iteration, so they tick in lockstep.
        viewLifecycleOwner.lifecycleScope.launch {
            // Indexes 0 to 5 depend on createRandomAmountList always returning exactly six
            // elements.
            for (i in 0..5) {
                addCashAmount.text = formatAmountNoSymbol(
                    amount = addCashAmountsList[i].toDouble(),
                    shouldAddPlusPrefix = true,
                    amountType = AmountType.DEFAULT,
                )
                discountPointsAmount.text = getStringFromHelper(
                    BaseR.string.R2,
                    formatAmountNoSymbol(
                        amount = discountPointsList[i].toDouble(),
                        shouldAddPlusPrefix = true,
                        amountType = AmountType.DEFAULT,
                    )
                )
                depositAmount.text = formatAmountNoSymbol(
                    amount = depositAmountList[i].toDouble(),
                    shouldAddPlusPrefix = true,
                    amountType = AmountType.DEFAULT,
                )
                delay(84)
            }
            // Exact final values replace the last random step for all three counters.
            discountPointsAmount.text = getStringFromHelper(
                BaseR.string.R2, formatAmountNoSymbol(
                    amount = amountsForAnim.discountPointWithAddition,
                    shouldAddPlusPrefix = true,
                    amountType = AmountType.DEFAULT,
                )
            )
            addCashAmount.text = formatAmountNoSymbol(
                amount = when (screenType) {
                    WalletScreenType.INDIA -> {
                        if (amountsForAnim.isShowDiscountPoints) amountsForAnim.addCashWithAddition else amountsForAnim.unplayedAmountWithAddition
                    }

                    WalletScreenType.GLOBAL -> amountsForAnim.cashBalanceWithAddition
                },
                shouldAddPlusPrefix = true,
                amountType = AmountType.DEFAULT,
            )
            depositAmount.text = formatAmountNoSymbol(
                amount = amountsForAnim.unplayedAmountWithAddition,
                shouldAddPlusPrefix = true,
                amountType = AmountType.DEFAULT,
            )
        }
    }

    /**
     * Final beat of the amount block: show the wallet credit, shimmer its background, pulse the
     * number, then hand over to the card stages.
     */
    private fun animateAmountPulse() {
        // Swaps the displayed figure from the running amount to youGetInWallet.
        binding.titleGradientText.text = formatAmount(amount = data.youGetInWallet)
        // Positional shimmer settings; the 1000L is taken as the first argument and the 3 and 0 as
        // the last two, as ShimmerConfigData defines them.
        binding.amountBg.applyShimmer(
            ShimmerConfigData(
                1000L,
                0f,
                getColorCompat(BaseR.color.A2),
                0.5f,
                getColorCompat(BaseR.color.e3),
                getDimensionPx(BaseR.dimen.Y0).toInt(),
                0L,
                40f,
                0.01f,
                3,
                0
            )
        )
        // Scale up
        val scaleXUpAnimator =
            ObjectAnimator.ofFloat(binding.titleGradientText, "scaleX", 1f, 1.2f)
        val scaleYUpAnimator =
            ObjectAnimator.ofFloat(binding.titleGradientText, "scaleY", 1f, 1.2f)
        // Up and down each take 500 ms and run one after the other, so the pulse lasts one second.
        val scaleUp = AnimatorSet().apply {
            duration = 500
            playTogether(scaleXUpAnimator, scaleYUpAnimator)
        }
        // Scale down
        val scaleXDownAnimator =
            ObjectAnimator.ofFloat(binding.titleGradientText, "scaleX", 1.2f, 1f)
        val scaleYDownAnimator =
            ObjectAnimator.ofFloat(binding.titleGradientText, "scaleY", 1.2f, 1f)
        val scaleDown = AnimatorSet().apply {
            duration = 500
            playTogether(scaleXDownAnimator, scaleYDownAnimator)
        }

        // Hiding, the coin flight and the background fade all start together from the pulse's end.
        AnimatorSet().apply {
            playSequentially(scaleUp, scaleDown)
            addListener(object : LifecycleAwareAnimatorListener(viewLifecycleOwner.lifecycle) {
                override fun handleEnd(animation: Animator) {
                    // Clears the amount block first so the coins fly over an emptied centre.
                    hideAmountComponents()
                    handleAddCashCoinsAnim()
                    fadeBackground()
                }
            })
            start()
        }
    }

    /**
     * Steps titleGradientText from one amount to another with six random values, grows or shrinks
     * the text by 0.2, and finishes on the exact target.
     */
    private fun animateAmountChange(fromAmount: Double, toAmount: Double) {
        // createRandomAmountList only varies when end > start, so a decrease builds the list from
        // the smaller to the larger value and reverses it. Going from 500 to 450 draws six values
        // in [450, 500).
        val residualAmounts = if (fromAmount < toAmount) {
            createRandomAmountList(
                start = fromAmount.toInt(),
                end = toAmount.toInt(),
            )
        } else {
            createRandomAmountList(
                start = toAmount.toInt(),
                end = fromAmount.toInt(),
            ).reversed()
        }
        // Relative scale: +0.2 for a rise and -0.2 for a drop. Successive entries add up, so a
        // rise followed by a drop returns the text to its previous size.
        val scaleUpDown = if (fromAmount < toAmount) 0.2f else -0.2f
        // 504 ms matches the six 50 ms text steps plus the time around them.
        binding.titleGradientText.animate().scaleXBy(scaleUpDown).scaleYBy(scaleUpDown)
            .setDuration(504).start()
        viewLifecycleOwner.lifecycleScope.launch {
            residualAmounts.forEach {
                binding.titleGradientText.text = formatAmount(amount = it.toDouble())
                // Integer division, so each step waits 50 ms; the six steps take about 300 ms.
                delay(1500 / 30)
            }
            // Exact target, including fractions that toInt dropped from the random steps.
            binding.titleGradientText.text = formatAmount(amount = toAmount)
        }
    }

    /**
     * Floats a signed difference label that rises 50 px over one second and fades out in the last
     * quarter, then hides it.
     */
    private fun showFloatingDiffAmount(
        diffAmount: String,
        @ArrayRes startGradientColor: Int,
        @ArrayRes endGradientColor: Int,
    ) {
        val amountView = binding.subtitleGradientText
        amountView.text = diffAmount
        amountView.setGradientFromResources(
            textRes = startGradientColor,
            strokeRes = endGradientColor
        )
        amountView.setVisible()
        AnimUtils.fadeInFromZero(view = amountView, durationInMill = 250)
        // Rises 50 px over 1000 ms.
        val buttonTranslateY = ObjectAnimator.ofFloat(amountView, "translationY", 0f, -50f)
        buttonTranslateY.duration = 1000
        val buttonFadeOut = ObjectAnimator.ofFloat(amountView, "alpha", 1f, 0f)
        buttonFadeOut.duration = 250
        // The fade-out starts at 750 ms and ends at 1000 ms, together with the rise.
        buttonFadeOut.startDelay = 750
        AnimatorSet().apply {
            playTogether(buttonTranslateY, buttonFadeOut)
            addListener(object : LifecycleAwareAnimatorListener(viewLifecycleOwner.lifecycle) {
                override fun handleEnd(animation: Animator) {
                    amountView.setGone()
                }
            })
            start()
        }
    }

    /**
     * Shows the title/subtitle card. Each line appears only when its text is present, and both are
     * tinted with the same colour.
     */
    private fun showTitleSubtitle(
        title: String?,
        description: String?,
        background: Drawable?,
        @ColorRes textColorRes: Int
    ) {
        // With neither text present the whole card is hidden and no scale-in runs.
        if (title == null && description == null) {
            binding.titleSubtitle.setGone()
        } else {
            binding.titleSubtitle.setVisible()
            binding.titleSubtitle.background = background
            if (title != null) {
                binding.title.setVisible()
                binding.title.setTextColor(getColorCompat(textColorRes))
                binding.title.text = title
            } else {
                binding.title.setGone()
            }
            if (description != null) {
                binding.subTitle.setVisible()
                binding.subTitle.setTextColor(getColorCompat(textColorRes))
                binding.subTitle.text = description
            } else {
                binding.subTitle.setGone()
            }
            // Starts at 0.8 so the scale-in to 1 over 375 ms is visible every time the card is
            // shown.
            binding.titleSubtitle.scaleX = 0.8f
            binding.titleSubtitle.scaleY = 0.8f
            AnimUtils.scaleIn(view = binding.titleSubtitle, duration = 375, scale = 1f)
        }
    }

    /**
     * Plays a one-shot arrow Lottie from the given asset and hides the view when it ends.
     */
    private fun handleArrowAnim(assetName: String) {
        binding.incDecAnim.setVisible()
        loadLottie(view = binding.incDecAnim, assetName = assetName)
        binding.incDecAnim.addAnimatorListener(
            object : LifecycleAwareAnimatorListener(viewLifecycleOwner.lifecycle) {
                override fun handleEnd(animation: Animator) {
                    binding.incDecAnim.setGone()
                }
            }
        )
        binding.incDecAnim.playAnimation()
    }

    /**
     * Plays one step per animationData entry, waiting between steps, then finishes with the amount
     * pulse. It suspends, so callers must run it in a coroutine.
     */
    internal suspend fun handleIncreaseDecreaseAnim() {
        val list = data.animationData
        // With no entries the pulse follows the wallet burst directly.
        if (list.isNullOrEmpty()) {
            animateAmountPulse()
        } else {
            list.forEachIndexed { index, addCashAnimationData ->
                if (addCashAnimationData.amount < 0.0) {
                    sounds?.cashDeductedNegative?.play()
                    handleArrowAnim(LottieHelper.LottieDetails.ARROW_INWARD.url)
                    showStatusText(addCashAnimationData.description)
                    showTitleSubtitle(
                        title = addCashAnimationData.title,
                        description = addCashAnimationData.subtitle,
                        background = strokedRoundedRect8Soft(),
                        textColorRes = com.cydeno.uitoolkit.R.color.L9
                    )
                    // The amount is negated before formatting and a "-" is prefixed, so -50 is
                    // formatted as 50 and shown as "-" plus that text.
                    showFloatingDiffAmount(
                        diffAmount = "-${formatAmount(amount = -1 * addCashAnimationData.amount)}",
                        startGradientColor = com.cydeno.bridaVik.R.array.a,
                        endGradientColor = com.cydeno.bridaVik.R.array.b,
                    )
                    // Animates from the current running amount, then updates it so the next entry
                    // starts from the new figure.
                    animateAmountChange(currentAmount, currentAmount + addCashAnimationData.amount)
                    currentAmount += addCashAnimationData.amount
                } else {
                    // Addition branch: outward arrow, outlined card and "+" label, with the same
                    // running-amount update.
                    sounds?.cashAddedPositive?.play()
                    handleArrowAnim(LottieHelper.LottieDetails.ARROW_OUTWARD.url)
                    showStatusText(addCashAnimationData.description)
                    showTitleSubtitle(
                        title = addCashAnimationData.title,
                        description = addCashAnimationData.subtitle,
                        background = strokedRoundedRect8Outline(),
                        textColorRes = com.cydeno.bridaVik.R.color.B
                    )
                    showFloatingDiffAmount(
                        diffAmount = "+${formatAmount(amount = addCashAnimationData.amount)}",
                        startGradientColor = com.cydeno.bridaVik.R.array.c,
                        endGradientColor = com.cydeno.bridaVik.R.array.d,
                    )
                    animateAmountChange(currentAmount, currentAmount + addCashAnimationData.amount)
                    currentAmount += addCashAnimationData.amount
                }
                // Waits 2000 ms between entries and 1500 ms after the last, so each step's
                // animations finish before the next starts or the pulse begins.
                if (index == list.size - 1) {
                    delay(1500)
                } else {
                    delay(2000)
                }
            }
            // Reached only after every entry has played, because the delays above suspend this
            // loop.
            animateAmountPulse()
        }
    }

    /**
     * Replaces messageText with the entry's description and fades it in from zero over 375 ms.
     */
    private fun showStatusText(message: String) {
        val amountView = binding.messageText
        amountView.text = message
        AnimUtils.fadeInFromZero(view = amountView, durationInMill = 375)
    }

    /**
     * Waits 666 ms after the pulse ends, then passes baseCL to AnimUtils.fadeFromZeroTo for 417
     * ms.
     */
    private fun fadeBackground() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(666)
            AnimUtils.fadeFromZeroTo(
                view = binding.baseCL, duration = 417
            )
        }
    }

    /**
     * Hides the overlay and reports the screen type to the listener. Besides the final floating
     * amount, any holder of this view may call it.
     */
    fun dismiss() {
        binding.root.setGone()
        listener?.onWalletScreenSelected(screenType)
    }

    /**
     * Shrinks away the amount block and its companions and clears the celebration layer, all over
     * 333 ms, before the card stages begin.
     */
    private fun hideAmountComponents() {
        val viewsToHideScale = listOf(
            binding.amountBg,
            binding.burstAnimationFour,
            binding.titleGradientText,
            binding.messageText,
            binding.incDecAnim,
            binding.titleSubtitle,
            binding.subtitleGradientText,
        )
        viewsToHideScale.forEach {
            AnimUtils.scaleOut(view = it, duration = 333, scale = 0f)
        }
        // Fades only the badge's alpha; its rotation animator is cancelled only when the lifecycle
        // scope ends.
        binding.badgeImage.animate().alpha(0f).setDuration(333).start()

        // Alpha Out
        val viewsToHideAlpha = listOf(
            binding.sparkleAnimationRight,
            binding.checkImage,
            binding.glowAnimation,
            binding.amountText,
            binding.titleText,
        )
        viewsToHideAlpha.forEach {
            AnimUtils.fadeFromZeroTo(view = it, duration = 333)
        }
    }


    // Six random intermediate amounts between start (inclusive) and end (exclusive)
    private fun createRandomAmountList(start: Int, end: Int): List<Int> {
        // Values are drawn independently, so the list is unsorted and a counter built from it
        // jumps around rather than climbing steadily.
        val randomList = mutableListOf<Int>()
        for (i in 0..5) {
            // If end is not greater than start, nextInt would throw, so start is repeated six
            // times instead. Equal amounts therefore show a steady figure.
            randomList.add(if (end > start) Random.nextInt(start, end) else start)
        }
        return randomList.toList()
    }

    /**
     * A null amount counts as zero and is not positive.
     */
    internal fun isPositiveAmount(amount: Double?): Boolean {
        return (amount ?: 0.0) > 0.0
    }

    /**
     * VIP points count only on GLOBAL screens, because only the GLOBAL card has VIP points views.
     */
    internal fun isGlobalWithPositiveAmount(amount: Double?): Boolean {
        return (screenType == WalletScreenType.GLOBAL && (amount ?: 0.0) > 0.0)
    }
}
