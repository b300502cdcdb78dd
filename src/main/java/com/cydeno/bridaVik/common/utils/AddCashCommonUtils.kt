/*
 * Binds the add-cash offer area from a CouponBonus and wires up the offer info popup.
 * bindCouponBonus shows the discount coupon and free ticket cards when the extra-benefit bundle
 * has either one, and sets up the info icon. It then always passes the VIP points and bonus row to
 * bindPointsAndBonus, which picks one of four layouts depending on which amounts are zero. Every
 * pulse and shimmer goes through one shared AddCashAnimUtils. The popup is built up front and only
 * positioned when the icon is clicked.
 */
package com.cydeno.bridaVik.common.utils

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.data.model.OfferInfo
import com.velvonix.tictokgame.utils.loadImageWithOptions
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.formatCurrencyAmount
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadRemoteImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.bridaVik.databinding.AddCashExtraBenefitFooterItemBinding
import com.cydeno.bridaVik.databinding.AddCashInfoPopupLayoutBinding
import com.cydeno.bridaVik.databinding.LayoutInfoPopupRootBinding
import com.cydeno.bridaVik.payins.models.CouponBonus
import com.cydeno.bridaVik.payins.utils.formatAmount

class AddCashCommonUtils {
    /**
     * Shared by every bind call. Its single pulse slot means a new pulse cancels the previous one,
     * and hideOfferViews stops whatever pulse it holds.
     */
    val animUtils = AddCashAnimUtils()

    fun resetAndPulse(view: View) {
        // Scale is reset first because a cancelled pulse leaves the view at whatever size it had
        // reached. The new pulse only applies its own values after its 300ms delay.
        view.scaleX = 1f
        view.scaleY = 1f
        animUtils.startPulseAnimation(view)
    }

    /**
     * Bind the full coupon bonus area:
     *  - Bind free ticket and/or discount coupon if [CouponBonus.extraBenefitBundle] is present.
     *  - Delegate to [bindPointsAndBonus] for VIP points / bonus display.
     */
    @SuppressLint("SetBackgroundDetector")
    fun bindCouponBonus(
        addCashUSVipPtsGroup: Group,
        addCashUSBonusGroup: Group,
        vipPointsValue: TextView,
        bonusAmount: TextView,
        addCashUsParent: ConstraintLayout,
        data: CouponBonus,
        offerBgGroup: Group,
        discountCoupon: AddCashExtraBenefitFooterItemBinding,
        freeTicket: AddCashExtraBenefitFooterItemBinding,
        ivPlusDiscountCoupon: View,
        ivInfo: View,
        offerBg: View,
        showPopupAbove: Boolean = true,
        extraView: View? = null,
        lottieView: LottieAnimationView? = null,
        backgroundView: View? = null,
        shouldPulse: Boolean? = null,
        pulseView: View? = null
    ) {
        val bundle = data.extraBenefitBundle
        // Copied so the pulse can be used up here when offer info exists, and not repeated by
        // bindPointsAndBonus.
        var localShouldPulse = shouldPulse
        // The benefit area is shown when the bundle holds at least one of the two items. With
        // neither item, the else branch hides the whole area.
        if (bundle != null && (bundle.freeTicket != null || bundle.discountCoupon != null)) {

            offerBgGroup.setVisible()

            offerBg.background = strokedRoundedRect5()

            // Discount Coupon
            bundle.discountCoupon?.let {
                discountCoupon.root.setVisible()
                // The plus sign is shown here but hidden again below when the free ticket is
                // missing. So it only appears when both cards are shown.
                ivPlusDiscountCoupon.setVisible()
                discountCoupon.icon.loadRemoteImage("no_land_support/discount_icon.webp")
                discountCoupon.strokeText.text =
                    getStringFromHelper(R.string.o5, it.count)
                discountCoupon.titleText.text = formatCurrencyAmount(it.amount)
                discountCoupon.subtitleText.text =
                    getStringFromHelper(com.cydeno.bridaVik.R.string.X)
            } ?: run {
                ivPlusDiscountCoupon.setGone()
                discountCoupon.root.setGone()
            }

            // Free Ticket
            bundle.freeTicket?.let {
                freeTicket.root.setVisible()
                freeTicket.icon.loadRemoteImage("no_land_support/free_ticket_icon.webp")
                freeTicket.strokeText.text = getStringFromHelper(R.string.o5, it.count)
                freeTicket.titleText.text = formatCurrencyAmount(it.amount)
                freeTicket.subtitleText.text =
                    getStringFromHelper(com.cydeno.bridaVik.R.string.o0)
            } ?: run {
                ivPlusDiscountCoupon.setGone()
                freeTicket.root.setGone()
            }

            // With offer info, the pulse starts here and the flag is cleared either way, so
            // bindPointsAndBonus never pulses a second time in this call. Without offer info, the
            // info icon is hidden.
            if (!bundle.offerInfo.isNullOrEmpty()) {
                if (localShouldPulse == true && pulseView != null) {
                    resetAndPulse(pulseView)
                }
                localShouldPulse = false
                showOfferInfoPopup(bundle.offerInfo, ivInfo, showAbove = showPopupAbove)
            } else {
                ivInfo.setGone()
            }

        } else {
            offerBgGroup.setGone()
            discountCoupon.root.setGone()
            freeTicket.root.setGone()
            ivPlusDiscountCoupon.setGone()
        }

        // Runs on every path, with shimmer always turned on for this screen.
        bindPointsAndBonus(
            addCashUSVipPtsGroup = addCashUSVipPtsGroup,
            addCashUSBonusGroup = addCashUSBonusGroup,
            vipPointsValue = vipPointsValue,
            bonusAmount = bonusAmount,
            addCashUsParent = addCashUsParent,
            data = data,
            withShimmer = true,
            extraView = extraView,
            lottieView = lottieView,
            backgroundView = backgroundView,
            shouldPulse = localShouldPulse,
            pulseView = pulseView
        )
    }

    @SuppressLint("SetBackgroundDetector")
    fun bindPointsAndBonus(
        addCashUSVipPtsGroup: Group,
        addCashUSBonusGroup: Group,
        vipPointsValue: TextView,
        bonusAmount: TextView,
        addCashUsParent: ConstraintLayout,
        data: CouponBonus,
        withShimmer: Boolean = false,
        extraView: View? = null,
        lottieView: LottieAnimationView? = null,
        backgroundView: View? = null,
        shouldPulse: Boolean? = null,
        pulseView: View? = null
    ) {
        // A fresh background drawable is built on each call and shared by the three visible
        // layouts.
        val bg = dashedStrokeRounded8()

        // Branches on exact zero. For example, vipPoints 0.0 with bonus 25.0 shows only the bonus
        // group, vipPoints 40.0 with bonus 0.0 shows only the points group, and two nonzero values
        // show both.
        when {
            data.vipPoints == 0.0 && data.bonus == 0.0 -> {
                hideOfferViews(
                    addCashUsParent,
                    addCashUSVipPtsGroup,
                    addCashUSBonusGroup,
                    extraView,
                    lottieView,
                    backgroundView,
                    pulseView
                )
            }

            data.vipPoints == 0.0 -> {
                addCashUSVipPtsGroup.setGone()
                addCashUSBonusGroup.setVisible()
                addCashUsParent.setVisible()
                addCashUsParent.background = bg
                bonusAmount.text = formatCurrencyAmount(data.bonus)
                // Skipped when the parent already carries a foreground from an earlier bind.
                if (withShimmer) animUtils.startShimmer(addCashUsParent, 0)
                if (shouldPulse == true && pulseView != null) {
                    resetAndPulse(pulseView)
                }
            }

            data.bonus == 0.0 -> {
                addCashUSVipPtsGroup.setVisible()
                addCashUSBonusGroup.setGone()
                addCashUsParent.setVisible()
                addCashUsParent.background = bg
                vipPointsValue.text = data.vipPoints.formatAmount()
                if (withShimmer) animUtils.startShimmer(addCashUsParent, 0)
                if (shouldPulse == true && pulseView != null) {
                    resetAndPulse(pulseView)
                }
            }

            else -> {
                addCashUSVipPtsGroup.setVisible()
                addCashUSBonusGroup.setVisible()
                addCashUsParent.setVisible()
                addCashUsParent.background = bg
                vipPointsValue.text = data.vipPoints.formatAmount()
                bonusAmount.text = formatCurrencyAmount(data.bonus)
                if (withShimmer) animUtils.startShimmer(addCashUsParent, 0)
                if (shouldPulse == true && pulseView != null) {
                    resetAndPulse(pulseView)
                }
            }
        }
    }

    fun hideOfferViews(
        layout: ConstraintLayout,
        group: Group,
        group1: Group,
        view: View?,
        lottieView: LottieAnimationView?,
        backgroundView: View?,
        pulseView: View?
    ) {
        layout.background = null
        group.setGone()
        group1.setGone()
        layout.setGone()
        view?.setGone()
        lottieView?.setGone()
        // The pulse is stopped only when a pulse view is given. stopPulseAnimation cancels
        // whichever pulse the shared animUtils holds, and resetView then clears this view's
        // foreground.
        pulseView?.let {
            animUtils.stopPulseAnimation()
            animUtils.resetView(it)
        }

        // The surrounding background switches to the bold stroke style when the offer row is
        // hidden.
        backgroundView?.background = strokedRoundedRect8Bold()
    }


    fun showOfferInfoPopup(
        list: List<OfferInfo>?,
        view: View,
        existingPopup: PopupWindow? = null,
        showAbove: Boolean = true
    ) {
        view.setVisible()
        // The same 10dp value is used for all four sides of the icon's TouchAreaConfig.
        val touchSlop = 10f.dpToPx().toInt()
        val inflater = LayoutInflater.from(view.context)
        val binding = LayoutInfoPopupRootBinding.inflate(inflater, null, false)

        // A popup that is passed in is reused as it is. Otherwise a focusable window is created
        // around the new content, with fixed width R.dimen.L and wrapped height.
        val popupWindow = existingPopup ?: PopupWindow(
            binding.root,
            getDimensionPx(R.dimen.L).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.elevation = 10f

        binding.contentLayout.background = strokedRoundedRect8Faint()

        // One row per offer is inflated straight into contentLayout, and a null list adds none.
        // Tapping any row dismisses the popup.
        list?.forEach { info ->
            val b = AddCashInfoPopupLayoutBinding.inflate(
                inflater,
                binding.contentLayout,
                true
            )
            b.ivIcon.loadImageWithOptions(info.icon)
            b.infoText.text = info.desc
            b.root.setCydenoClickListener {
                dismissPopup(popupWindow, it)
            }
        }

        // The popup is only positioned and shown on click, with the clicked view as the anchor.
        view.setCydenoOnClickListener(
            TouchAreaConfig(touchSlop, touchSlop, touchSlop, touchSlop)
        ) { anchorView ->
            showPopupAtView(popupWindow, binding, showAbove, list, anchorView)
        }
    }

    private fun showPopupAtView(
        popup: PopupWindow,
        binding: LayoutInfoPopupRootBinding,
        showAbove: Boolean,
        list: List<OfferInfo>?,
        anchorView: View
    ) {
        // getLocationInWindow fills in the anchor's left and top edges in window coordinates.
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)

        val popupWidth = popup.width
        // Measured with no limits because the popup is not shown yet, so measuredHeight is the
        // only height available for placing it above the anchor.
        binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupHeight = binding.root.measuredHeight
        val popupOffsetY = getDimensionPx(R.dimen.Y0).toInt()

        // Above the anchor, the popup's bottom sits R.dimen.Y0 over the anchor's top, with the
        // down arrow shown. Below it, the popup's top sits at the anchor's bottom, with the up
        // arrow shown.
        val y = if (showAbove) {
            binding.ivArrowUp.setGone()
            binding.ivArrowDown.setVisible()
            location[1] - popupHeight - popupOffsetY
        } else {
            binding.ivArrowUp.setVisible()
            binding.ivArrowDown.setGone()
            location[1] + anchorView.height
        }
        // Right-aligns the popup to the anchor, shifted by R.dimen.I. For example, anchor left
        // 900, width 40, popup width 600 and shift 20 give x = 360, so the popup's right edge
        // lands at 960.
        val x = location[0] - popupWidth + anchorView.width + getDimensionPx(R.dimen.I).toInt()

        popup.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
        if (list.isNullOrEmpty()) {
            popup.dismiss()
        }
    }

    private fun dismissPopup(popup: PopupWindow, root: View) {
        popup.dismiss()
    }
}
