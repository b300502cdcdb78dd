/*
 * A compound ConstraintLayout for an add-cash amount screen. It inflates its own layout, paints
 * gradient backgrounds, shows a quick-pay amount list, and picks which of two input containers is
 * visible from the screen type. Call setupScreen first: it stores the screen type that
 * addCashInputView depends on and creates the adapter that the quick-select, pause and resume
 * calls forward to, and until then those calls do nothing. handleAmountStrip and
 * handleFragmentTimerStrip each run a countdown Counter that reports expiry through a listener,
 * and a coroutine job restyles the input border. onDetachedFromWindow cancels both counters and
 * the job.
 */
package com.cydeno.bridaVik.payins.utils.compoundViews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.ConvertMillisToString
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.runOnEndWithLifecycle
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.cydeno.bridaVik.common.utils.AddCashCommonUtils
import com.cydeno.bridaVik.common.utils.getRemainingMillis
import com.cydeno.bridaVik.common.utils.gradientStrokeLeftRight
import com.cydeno.bridaVik.common.utils.gradientStrokeLeftRightAlt
import com.cydeno.bridaVik.common.utils.orientedGradientAlt
import com.cydeno.bridaVik.common.utils.roundedRect10
import com.cydeno.bridaVik.databinding.AddCashAmountViewBinding
import com.cydeno.bridaVik.databinding.AddcashWithdrawalInputLtVariantBinding
import com.cydeno.bridaVik.payins.addCash.AddCashQuickPayAdapter
import com.cydeno.bridaVik.payins.addCash.AddCashQuickSelectListener
import com.cydeno.bridaVik.payins.addCash.AddCashUSFragmentListener
import com.cydeno.bridaVik.payins.models.AmountStripUS
import com.cydeno.bridaVik.payins.models.CommonCouponTimerUiModel
import com.cydeno.bridaVik.payins.models.InputAmountBorderType
import com.cydeno.bridaVik.payins.models.QuickSelectionAmountWithTag
import com.cydeno.bridaVik.payins.models.ScreenType
import com.cydeno.bridaVik.payins.utils.shakeView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@SuppressLint("SetBackgroundDetector")
class AddCashAmountView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Fades the receiver and the given text to full opacity over the same 300 ms. It only
         * raises alpha, so callers must first set both to 0, as showTimerAnimated does.
         */
        private fun CydenoTextView.fadeInViews(text: CydenoTextView) {
            this.animate().alpha(1f).setDuration(300).start()
            text.animate().alpha(1f).setDuration(300).start()
        }
    }

    /**
     * Inflating with attachToParent set to true adds the layout as a child of this view when the
     * view is constructed.
     */
    private val binding: AddCashAmountViewBinding =
        AddCashAmountViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Used only to fill the coupon footer in handleAmountStrip.
     */
    private val commonUtils = AddCashCommonUtils()

    private var quickPayAdapter: AddCashQuickPayAdapter? = null
    private var screenType: ScreenType? = null
    /**
     * Counts down to the coupon bonus expiry for the amount strip; fragmentTimer below drives the
     * separate offer-expiry banner.
     */
    private var amountStripTimer: Counter? = null
    /**
     * Job for the latest input-border restyle, kept so the next restyle or a detach can cancel it.
     */
    private var inputTitleJob: Job? = null
    private var fragmentTimer: Counter? = null

    /**
     * Runs once at construction, before any screen type is known, so these backgrounds are the
     * same for every screen type.
     */
    init {
        binding.root.background = roundedRect10()
        binding.dividerView.background =
            GradientDrawable.Orientation.RIGHT_LEFT.orientedGradientAlt()
        binding.bottomView.background =
            GradientDrawable.Orientation.LEFT_RIGHT.orientedGradientAlt()
        binding.offerExpiryLayout.borderView.background = gradientStrokeLeftRightAlt()
        binding.offerExpiryLayout.titleText.background = gradientStrokeLeftRightAlt()
        binding.offerExpiryLayout.root.background = gradientStrokeLeftRight()
    }

    /**
     * Only US_FIXED_AMOUNT_BOTTOM returns the bottom container. INDIA, US_FIXED_AMOUNT_TOP and a
     * not-yet-set screen type all return the top one, even though INDIA hides both containers.
     */
    val addCashInputView: FrameLayout
        get() = if (screenType == ScreenType.US_FIXED_AMOUNT_BOTTOM) binding.addCashInputBottom else binding.addCashInputTop

    fun isInputVisible(): Boolean =
        binding.addCashInputTop.isVisible || binding.addCashInputBottom.isVisible

    /**
     * Both US types leave exactly one input container shown, and INDIA hides both.
     */
    private fun applyScreenType(type: ScreenType) {
        when (type) {
            ScreenType.US_FIXED_AMOUNT_BOTTOM -> {
                binding.addCashInputBottom.setVisible()
                binding.addCashInputTop.setGone()
            }

            ScreenType.INDIA -> {
                binding.addCashInputTop.setGone()
                binding.addCashInputBottom.setGone()
            }

            ScreenType.US_FIXED_AMOUNT_TOP -> {
                binding.addCashInputTop.setVisible()
                binding.addCashInputBottom.setGone()
            }
        }
    }

    fun handleAmountStrip(
        amountStripUS: AmountStripUS,
        inputBinding: AddcashWithdrawalInputLtVariantBinding,
        listener: AddCashUSFragmentListener
    ) {
        // On INDIA screens neither container is visible, so the strip, the warning and the border
        // are left as they are.
        if (!isInputVisible()) return;
        // Cancels any earlier coupon countdown, so a stale one can never hide the footer or report
        // an old bonus.
        amountStripTimer?.cancel()
        when (amountStripUS) {
            is AmountStripUS.BenefitStrip -> {
                inputBinding.tvMinCashWarning.setGone()
                // If the bonus is not active, only the warning is hidden, and the footer keeps
                // whatever visibility it had before.
                if (amountStripUS.isBonusActive) {
                    val remaining = amountStripUS.couponBonus.expiryTime.getRemainingMillis()
                    // Example: an expiry 90 s away gives remaining = 90000, so the footer is bound
                    // now, and after 90 s it is hidden and bonusValue is passed to
                    // onAmountEntered. A remaining value of 0 or less hides the footer at once
                    // with no timer.
                    if (remaining > 0) {
                        amountStripTimer?.cancel()
                        amountStripTimer = null
                        amountStripTimer =
                            Counter.Builder(remaining)
                                .setCounterListener(object : Counter.CounterListener {
                                    // Ticks are ignored; only the moment of expiry matters for
                                    // this strip.
                                    override fun onTick2(millisUntilFinished: Long) {}
                                    override fun onFinish() {
                                        inputBinding.footerItemBinding.root.setGone()
                                        listener.onAmountEntered(amountStripUS.bonusValue)
                                    }
                                }).build()
                        amountStripTimer?.start()
                        val footerItemBinding = inputBinding.footerItemBinding
                        commonUtils.bindCouponBonus(
                            addCashUSVipPtsGroup = footerItemBinding.addCashUSVipPtsGroup,
                            addCashUSBonusGroup = footerItemBinding.addCashUSBonusGroup,
                            vipPointsValue = footerItemBinding.vipPointsValue,
                            bonusAmount = footerItemBinding.bonusAmount,
                            addCashUsParent = footerItemBinding.addCashUsParent,
                            data = amountStripUS.couponBonus,
                            offerBgGroup = footerItemBinding.offerBgGroup,
                            discountCoupon = footerItemBinding.discountCoupon,
                            freeTicket = footerItemBinding.freeTicket,
                            ivPlusDiscountCoupon = footerItemBinding.ivPlusDiscountCoupon,
                            ivInfo = footerItemBinding.ivInfo,
                            offerBg = footerItemBinding.offerBg
                        )
                    } else {
                        inputBinding.footerItemBinding.root.setGone()
                    }

                }
            }

            is AmountStripUS.ErrorStrip -> {
                // An error replaces the coupon footer with the message in the minimum-cash
                // warning.
                inputBinding.footerItemBinding.root.setGone()
                inputBinding.tvMinCashWarning.setVisible()
                inputBinding.tvMinCashWarning.text = amountStripUS.msg
            }

            is AmountStripUS.NoStrip -> {
                inputBinding.footerItemBinding.root.setGone()
                inputBinding.tvMinCashWarning.setGone()
            }
        }
        // Runs for every strip kind once the input is visible, so the border always follows the
        // latest strip's border type.
        handleInputTitleTextView(inputBinding, amountStripUS.borderType)
    }

    /**
     * Unlike handleAmountStrip, this does not check whether the input is visible. It shows or
     * hides the offer-expiry banner and counts it down.
     */
    fun handleFragmentTimerStrip(data: CommonCouponTimerUiModel, listener: AddCashQuickSelectListener) {
        // The transition is begun before any visibility change so that showing or hiding the
        // banner animates its bounds. Beginning it after the changes would let them apply
        // instantly.
        val animation = ChangeBounds().apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
        }
        (binding.root as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it, animation) }

        val remaining = data.timer.getRemainingMillis()
        // Both the flag and time left are needed. For example, showTimer true with an expired
        // timer hides the banner and cancels any running countdown.
        if (data.showTimer && remaining > 0) {
            binding.offerExpiryLayout.root.setVisible()
            // Sets the text right away so the banner does not appear blank before the first tick.
            binding.offerExpiryLayout.offerExpiryTimer.text =
                ConvertMillisToString.formatMillis(remaining, ConvertMillisToString.MIN_UNIT_HOUR)
            showTimerAnimated(
                binding.offerExpiryLayout.offerExpiryText,
                binding.offerExpiryLayout.offerExpiryTimer,
                binding.offerExpiryLayout.timerIcon
            )

            // The old counter must stop before it is replaced. Otherwise two counters would both
            // write the text and both call onSelectionCleared.
            fragmentTimer?.cancel()

            val pay = Counter.Builder(remaining)
                .setCounterListener(object : Counter.CounterListener {
                    override fun onTick2(millisUntilFinished: Long) {
                        binding.offerExpiryLayout.offerExpiryTimer.text =
                            ConvertMillisToString.formatMillis(millisUntilFinished, ConvertMillisToString.MIN_UNIT_HOUR)
                    }

                    override fun onFinish() {
                        // On expiry only the listener is told; the banner stays visible with its
                        // last text.
                        listener.onSelectionCleared()
                    }

                }).build()
            fragmentTimer = pay
            fragmentTimer?.start();
        } else {
            fragmentTimer?.cancel()
            binding.offerExpiryLayout.root.setGone()
        }
    }

    /**
     * The parameter named binding hides the view's own binding, so here it means the input's
     * binding. If no lifecycle owner is found from the context, the job is null and no restyle
     * happens.
     */
    private fun handleInputTitleTextView(
        binding: AddcashWithdrawalInputLtVariantBinding, type: InputAmountBorderType
    ) {
        // Cancelling first means that when strips change quickly, only the most recent border type
        // gets applied.
        inputTitleJob?.cancel()
        inputTitleJob = context.findLifecycleOwner()?.lifecycleScope?.launch {
            // Only an invalid amount shakes the input; the other types just restyle it.
            if (type == InputAmountBorderType.INVALID_AMOUNT_BORDER_STRIP)
                binding.inputView.shakeView()
            binding.inputView.background = type.drawable
            binding.helperText.setTextColor(type.textColor.getColorCompat())
        }
    }

    private fun showTimerAnimated(
        offerText: CydenoTextView,
        offerTimer: CydenoTextView,
        timerIcon: ImageView
    ) {
        // Both texts start hidden so that fadeInViews can raise them from 0.
        offerTimer.alpha = 0f
        offerText.alpha = 0f
        // The icon slides in first, then both texts fade in
        timerIcon.translationX = R.dimen.offer_timer_icon_offset.getDimensionPx()
        // Without a lifecycle owner the icon stays offset and both texts stay invisible.
        timerIcon.context.findLifecycleOwner()?.let {
            // The fade-in is chained to the end of the slide, so the texts appear only after the
            // icon reaches its place.
            timerIcon.animate().translationX(0f).setDuration(300).runOnEndWithLifecycle(it) {
                offerText.fadeInViews(offerTimer)
            }.start()
        }
    }

    /**
     * Forwards to the adapter and does nothing before setupScreen; resumeQuickPay undoes it by
     * restoring the last selection.
     */
    fun pauseQuickPay() {
        quickPayAdapter?.clearSelection()
    }

    fun resumeQuickPay() {
        quickPayAdapter?.restoreLastSelection()
    }

    /**
     * Each call builds a new adapter and replaces the previous one, along with its stored
     * selection.
     */
    fun setupScreen(
        screenType: ScreenType, listener: AddCashQuickSelectListener, title: String,
        lifecycleCoroutineScope: LifecycleCoroutineScope
    ) {
        this.screenType = screenType
        applyScreenType(screenType)
        quickPayAdapter = AddCashQuickPayAdapter(listener, lifecycleCoroutineScope)
        binding.amountList.adapter = quickPayAdapter
        // Removing the item animator lets partial updates from updateQuickSelectPositions redraw
        // rows without the default change animation.
        binding.amountList.itemAnimator = null
        binding.titleText.text = title
    }

    /**
     * Forwards the new items and the positions to refresh to the adapter, and does nothing before
     * setupScreen.
     */
    fun updateQuickSelectPositions(
        quickSelectList: List<QuickSelectionAmountWithTag>,
        positionList: MutableSet<Int>
    ) {
        quickPayAdapter?.updateItemsAt(quickSelectList, positionList)
    }

    fun setQuickSelect(quickSelectList: List<QuickSelectionAmountWithTag>) {
        quickPayAdapter?.setItemList(quickSelectList)
    }

    /**
     * Setting each field to null after cancelling means that after the view is attached again,
     * later handle calls start new timers and jobs. The adapter and the screen type are kept.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        amountStripTimer?.cancel()
        amountStripTimer = null
        fragmentTimer?.cancel()
        fragmentTimer = null
        inputTitleJob?.cancel()
        inputTitleJob = null
    }
}
