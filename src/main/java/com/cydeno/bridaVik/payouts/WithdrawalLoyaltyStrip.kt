/*
 * Renders a withdrawal-screen info strip from a WithdrawalStripInfo in one of three layouts,
 * chosen by its strip type. setData forwards to setStripInfo. On null input setStripInfo hides the
 * strip; otherwise it clears the root click listener and hands off to one bind method. Each bind
 * method shows the views it needs, hides the rest, sets a right-rounded background and rebuilds
 * its list with one inflated child per entry of stripInfo.limits. The weekly-limit bind also adds
 * dashed dividers, a root click that passes withdrawalLimitsDetails to the listener, and an
 * optional HTML warning box inflated from a view stub.
 */
package com.cydeno.bridaVik.payouts

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.loyalty.utils.LoyaltyRepository
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getFormattedText
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.R
import com.cydeno.bridaVik.common.utils.rightRoundedBackground
import com.cydeno.bridaVik.common.utils.solidRoundedRect4
import com.cydeno.bridaVik.common.utils.verticalStrokeGradient
import com.cydeno.bridaVik.databinding.HorizontalBenefitItemBinding
import com.cydeno.bridaVik.databinding.VerticalBenefitItemBinding
import com.cydeno.bridaVik.databinding.WarningBoxLayoutBinding
import com.cydeno.bridaVik.databinding.WdWeeklyLimitItemLayoutBinding
import com.cydeno.bridaVik.databinding.WithdrawalInfoStripBinding

/**
 * Represents a view strip that displays loyalty information for a specified type of strip in the application.
 * This view consists of various styles based on the type of strip: First time, generic loyalty, or weekly limit strip.
 *
 * @constructor Constructs the view.
 * @property binding A binding object for the linked layout resource.
 * @property defaultColor Default color used in the strip.
 */
internal class WithdrawalLoyaltyStrip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent true, so the layout's root becomes a child of this
     * ConstraintLayout; hiding binding.root hides the content but leaves this container in place.
     */
    private val binding: WithdrawalInfoStripBinding =
        WithdrawalInfoStripBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    /**
     * Background color used when stripInfo.bgColor is null, in the first-time branch, the
     * weekly-limit branch and the superstar case of the generic branch.
     */
    private val defaultColor: String = getFormattedText(com.cydeno.uitoolkit.R.color.K6)

    /**
     * Sets strip information with necessary details, updates the UI components
     * accordingly.
     *
     * @param stripInfo Information for the strip, containing details such as
     *                  strip type, background color, values, and more.
     * @param userWalletType Specifies the type of user wallet (e.g., superstar).
     * @param listener Callback interface for handling bottom-sheet actions related to limits.
     */
    /** Binds the withdraw screen's wallet section; the same as setStripInfo. */
    fun setData(
        stripInfo: WithdrawalStripInfo?,
        userWalletType: UserWalletType,
        listener: WdLimitsBottomSheetInterface
    ) = setStripInfo(stripInfo, userWalletType, listener)

    /**
     * Null input hides the strip and returns before any other view is touched; otherwise exactly
     * one of the three bind methods runs, selected by StripType.fromType on stripInfo.stripType.
     */
    @SuppressLint("SetBackgroundDetector", "ResourceType")
    fun setStripInfo(
        stripInfo: WithdrawalStripInfo?,
        userWalletType: UserWalletType,
        listener: WdLimitsBottomSheetInterface
    ) {
        stripInfo ?: run {
            binding.root.setGone()
            return
        }
        binding.root.setVisible()
        // Clears any click listener an earlier call set on the root, because only the weekly-limit
        // branch sets one; without this, a strip rebound to another type would keep the old
        // handler.
        binding.root.setOnClickListener(null)
        val isSuperStarWallet = userWalletType == UserWalletType.SUPERSTAR
        when (StripType.fromType(stripInfo.stripType)) {
            StripType.FirstTimeStrip -> {
                bindFirstTimeStrip(stripInfo)
            }

            StripType.GenericLoyaltyStrip -> {
                bindGenericStrip(stripInfo, isSuperStarWallet)
            }

            StripType.WeeklyWdLimitStrip -> {
                bindWeeklyLimitStrip(stripInfo, listener)
            }
        }
    }

    @SuppressLint("SetBackgroundDetector")
    private fun bindFirstTimeStrip(stripInfo: WithdrawalStripInfo) {
        binding.apply {
            loyaltyGroup.setGone()
            firstBenefitsLayout.setVisible()
            benefitsLayout.setGone()
            weeklyLimitLL.setGone()
            stripBackground.background =
                rightRoundedBackground(listOf(stripInfo.bgColor ?: defaultColor))
            // Cleared before the loop so that binding the strip again replaces the items instead
            // of appending to them.
            firstBenefitsLayout.removeAllViews()
            stripInfo.limits.forEachIndexed { index, item ->
                val itemBinding = HorizontalBenefitItemBinding.inflate(
                    LayoutInflater.from(context),
                    firstBenefitsLayout,
                    false
                )
                itemBinding.benefitText.text = item.key
                // Only the last item gets no trailing dot, so dots sit between items: with three
                // limits, items 0 and 1 get a dot and item 2 does not.
                if (index == stripInfo.limits.size.minus(1)) {
                    itemBinding.benefitText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                } else {
                    // The dot is a filled oval on the right of the text, and the same dimension is
                    // used for width and height, so it stays round.
                    val dotDrawable = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(getColorCompat(com.cydeno.uitoolkit.R.color.d4))
                        val drawableSize = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.A0).toInt()
                        setSize(drawableSize, drawableSize)
                    }
                    itemBinding.benefitText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        dotDrawable,
                        null
                    )
                }
                firstBenefitsLayout.addView(itemBinding.root)
            }
        }
    }

    @SuppressLint("SetBackgroundDetector")
    private fun bindGenericStrip(stripInfo: WithdrawalStripInfo, isSuperStarWallet: Boolean) {
        binding.apply {
            // A null tier id is passed as 0; the theme supplies the gradient and the image for
            // non-superstar wallets.
            val loyaltyData = LoyaltyRepository.getThemeOrDefault(stripInfo.loyaltyClubTierId ?: 0)
            loyaltyGroup.setVisible()
            benefitsLayout.setVisible()
            firstBenefitsLayout.setGone()
            weeklyLimitLL.setGone()
            val imageView = loyaltyIcon
            // Superstar wallets take the background color and the icon URL from stripInfo; all
            // other wallets take both from the loyalty tier theme.
            if (isSuperStarWallet) {
                stripBackground.background =
                    rightRoundedBackground(listOf(stripInfo.bgColor ?: defaultColor))
                imageView.loadImage(url = stripInfo.imageUrl)
            } else {
                stripBackground.background =
                    rightRoundedBackground(loyaltyData.profileThemeData.bgGradient)
                imageView.loadImage(url = loyaltyData.imageUrl)
            }
            // Tapping the loyalty icon opens stripInfo.deepLink through AppLinksUtils.
            imageView.setCydenoClickListener {
                AppLinksUtils.handleDeepLink(context, stripInfo.deepLink)
            }
            // Cleared first so that rebinding does not duplicate the title and value items.
            benefitsLayout.removeAllViews()
            stripInfo.limits.forEachIndexed { index, item ->
                val itemBinding = VerticalBenefitItemBinding.inflate(
                    LayoutInflater.from(context),
                    benefitsLayout,
                    false
                )
                itemBinding.titleView.text = item.key
                itemBinding.valueView.text = item.value
                benefitsLayout.addView(itemBinding.root)
            }
        }
    }

    @SuppressLint("SetBackgroundDetector")
    private fun bindWeeklyLimitStrip(
        stripInfo: WithdrawalStripInfo,
        listener: WdLimitsBottomSheetInterface
    ) {
        binding.apply {
            firstBenefitsLayout.setGone()
            loyaltyGroup.setGone()
            benefitsLayout.setGone()
            weeklyLimitLL.setVisible()
            stripBackground.background =
                rightRoundedBackground(listOf(stripInfo.bgColor ?: defaultColor))
            weeklyLimitLL.removeAllViews()
            stripInfo.limits.forEachIndexed { index, item ->
                val itemBinding = WdWeeklyLimitItemLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    weeklyLimitLL,
                    false
                )
                itemBinding.primaryText.text = item.key
                itemBinding.benefitValue.text = item.value
                // When an item carries a color, the same parsed color is applied to both its label
                // and its value.
                item.color?.let {
                    itemBinding.primaryText.setTextColor(parseColorOrDefault(it))
                    itemBinding.benefitValue.setTextColor(parseColorOrDefault(it))
                }
                // The icon is loaded at 12 by 12 and placed at the right end of the value text
                // when the callback delivers the drawable.
                item.icon?.let {
                    it.loadImageDrawable(
                        iv = itemBinding.benefitValue,
                        height = 12f,
                        width = 12f
                    ) { drawable ->
                        itemBinding.benefitValue.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            drawable,
                            null
                        )
                    }
                }
                // Set on every pass of the loop with the same details, so the root ends with a
                // single listener that sends the details to the listener. If the details are null
                // or limits is empty, the root keeps no listener, because setStripInfo cleared it.
                stripInfo.withdrawalLimitsDetails?.let { details ->
                    binding.root.setCydenoClickListener {
                        listener.onLimitsDetails(details)
                    }
                }
                weeklyLimitLL.addView(itemBinding.root)
                // Dividers go only between items: three limits produce item, divider, item,
                // divider, item, which is five children.
                if (index != stripInfo.limits.count().minus(1)) {
                    val verticalDashedDivider = View(context)
                    verticalDashedDivider.background = verticalStrokeGradient()
                    // The divider is a fixed-width view that fills the row height, with equal left
                    // and right margins and equal top and bottom margins taken from dimension
                    // resources.
                    verticalDashedDivider.layoutParams = LinearLayoutCompat.LayoutParams(
                        getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g).toInt(),
                        ViewGroup.LayoutParams.MATCH_PARENT
                    ).apply {
                        val horizontalMargin = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.d).toInt()
                        val verticalMargin = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Q).toInt()
                        setMargins(
                            horizontalMargin,
                            verticalMargin,
                            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.d).toInt(),
                            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Q).toInt()
                        )
                    }
                    weeklyLimitLL.addView(verticalDashedDivider)
                }
            }
            // With warning text, showing the stub inflates it the first time; after that, viewStub
            // is null and the call does nothing.
            stripInfo.warningText?.let {
                binding.warningBoxStub.viewStub?.setVisible()
                // getBinding may return null, and showWarningBox then does nothing because it
                // accepts a nullable receiver.
                DataBindingUtil.getBinding<WarningBoxLayoutBinding>(binding.warningBoxStub.root).showWarningBox(
                    warningText = it,
                    bgDrawable = solidRoundedRect4()
                )
            } ?: kotlin.run {
                // Hides both forms the stub can be in: the uninflated stub and, once inflated, its
                // root; before inflation the root is null.
                binding.warningBoxStub.viewStub?.setGone()
                binding.warningBoxStub.root?.setGone()
            }
        }
    }

}
