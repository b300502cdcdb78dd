/*
 * A card view that shows a wallet split into unplayed, bonus and winnings rows, each with an
 * action button, and can expand promo coins into the unplayed figure. bind() fixes the order:
 * setComponentInfos fills the three config fields first, because setUpUI and updateWalletAmounts
 * read their hideBalance flags. Then amounts are drawn, listeners are handed to the host and
 * button styles are applied. Tapping the add-cash area runs the companion toggleBreakup. It flips
 * showDiscountPoints on the shared WalletCardData object, so a later updateWalletAmounts call with
 * that object redraws in the chosen state.
 */
package com.cydeno.bridaVik.payins.wallet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.AmountType
import com.velvonix.tictokgame.utils.fadeInViews
import com.velvonix.tictokgame.utils.formatAmountNoSymbol
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setStartDrawableFromUrlSized
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.slideInViews
import com.cydeno.bridaVik.common.utils.applyStrokeToViewAlt
import com.cydeno.bridaVik.common.utils.gradientRounded2
import com.cydeno.bridaVik.common.utils.roundedRect10Fill
import com.cydeno.bridaVik.common.utils.roundedRect2Solid
import com.cydeno.bridaVik.databinding.WalletCardLayoutBinding
import com.cydeno.bridaVik.payins.models.AmountsForAnim
import com.cydeno.bridaVik.payins.models.Component
import com.cydeno.bridaVik.payins.models.HiddenComponentsInfo
import com.cydeno.bridaVik.payins.models.WalletCardData
import com.cydeno.bridaVik.payins.models.bindValueText
import com.cydeno.bridaVik.payins.models.findHiddenComponentsInfo
import com.cydeno.bridaVik.payins.models.findLockedData
import com.cydeno.bridaVik.payins.utils.animatePress
import com.cydeno.bridaVik.payins.utils.hideShimmer
import com.cydeno.bridaVik.payins.utils.showShimmer

class WalletCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views are children of this card
     * from construction on.
     */
    private val layoutBinding = WalletCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    val binding: WalletCardLayoutBinding
        get() = layoutBinding
    /**
     * Per-row configs stay null until setComponentInfos runs. Every check compares a flag against
     * true, so a null config leaves its row, button and balance shown.
     */
    private var bonusInfo: HiddenComponentsInfo? = null
    private var addCashInfo: HiddenComponentsInfo? = null
    private var withdrawInfo: HiddenComponentsInfo? = null
    init {
        cardElevation = getDimensionPx(R.dimen.L0).toFloat()
        radius = getDimensionPx(R.dimen.h).toFloat()
        background = roundedRect10Fill()
    }

    /**
     * Must run after setComponentInfos, or the hideBalance flags read as null. It ends with
     * updateEarnBonusButton, so earnBonusBtn is left invisible whatever visibility updateSection
     * gave it.
     */
    private fun setUpUI( data: WalletCardData){
        layoutBinding.apply {
            goldUserCashBonus.bindValueText(
                bonusInfo?.hiddenViews?.hideBalance,
                data.walletBreakUp.cashBonus
            )
            goldUserWinnings.bindValueText(
                withdrawInfo?.hiddenViews?.hideBalance,
                data.walletBreakUp.winnings
            )
            loadImageWithListener(unplayedIcon, data.walletLogos.unplayedLogo, true)
            loadImageWithListener(winningsIcon, data.walletLogos.winningsLogo, true)
            loadImageWithListener(bonusIcon, data.walletLogos.bonusLogo, true)
            separatorBottom.background = gradientRounded2()
            walletMainLayout.applyStrokeToViewAlt()
            walletArrowView.background =  roundedRect2Solid()
            updateButtons(data)
            updateEarnBonusButton()
        }
    }

    fun updateButtons(data: WalletCardData) {
        layoutBinding.apply {
            // Each button takes the icon URL of the locked entry for its component, drawn at 14 by
            // 14. When no entry matches, a null URL is passed on.
            addCashBtn.setStartDrawableFromUrlSized(data.lockedData.findLockedData(Component.ADD_CASH)?.iconUrl, 14f, 14f)

            earnBonusBtn.setStartDrawableFromUrlSized(data.lockedData.findLockedData(Component.BONUS)?.iconUrl, 14f, 14f)

            withdrawBtn.setStartDrawableFromUrlSized(data.lockedData.findLockedData(Component.WITHDRAW)?.iconUrl, 14f, 14f)
        }
    }

    fun updateWalletAmounts(data: WalletCardData) {
        layoutBinding.apply {

            // A null promoCoins counts as 0.0, so only a positive amount shows the arrow and wires
            // the toggle. For example, 0.0 takes the else branch, while 25.0 shows the arrow.
            val hasPromos = ((data.walletBreakUp.promoCoins ?: 0.0) > 0)
            if (hasPromos) {
                walletArrow.setVisible()
                walletArrowView.setVisible()

                // The 180 degree rotation marks the expanded state, which is the same value
                // toggleBreakup animates to.
                if (data.showDiscountPoints) {
                    walletArrow.rotation = 180f
                    promoCoinsGroup.setVisible()

                    val discountText = formatAmountNoSymbol(data.walletBreakUp.promoCoins ?: 0.0, true,
                        amountType = AmountType.DEFAULT
                    )
                    labelTwo.text = getStringFromHelper(R.string.R2, discountText)
                    // Expanded shows unplayedWithAddition. Collapsed shows
                    // unplayedWithoutAddition, or 0.0 when it is null.
                    goldUserUnPlayedMoney.text = formatAmountNoSymbol(data.walletBreakUp.unplayedWithAddition, true,
                        amountType = AmountType.DEFAULT)
                    // A delay of 0 makes this initial draw immediate, unlike the 300 ms used when
                    // the user toggles.
                    fadeInViews(arrayOf(labelTwo, labelOne, separatorBottom), 0L, visible = true)
                } else {
                    walletArrow.rotation = 0f
                    promoCoinsGroup.setGone()
                    goldUserUnPlayedMoney.text = formatAmountNoSymbol(data.walletBreakUp.unplayedWithoutAddition?: 0.0, true,
                        amountType = AmountType.DEFAULT)
                    slideInViews(
                        arrayOf(labelTwo, labelOne, separatorBottom), 0L,
                        visible = true, direction = -getDimensionPx(R.dimen.X).toFloat(), fadeIn = true
                    )
                }
                // The click listener on addCashView is only set here, when promo coins are
                // positive.
                setupAddCashClick(data)

            } else {
                // Only this branch routes the unplayed amount through bindValueText with the
                // add-cash hideBalance flag.
                goldUserUnPlayedMoney.bindValueText(
                    addCashInfo?.hiddenViews?.hideBalance,
                    data.walletBreakUp.unplayedWithoutAddition
                )
                promoCoinsGroup.setGone()
                walletArrow.setGone()
                walletArrowView.setGone()
            }
        }
    }

    fun setupAddCashClick(data: WalletCardData) {
        layoutBinding.apply {
            // The lambda captures this data object, so each tap mutates the same instance. Inside
            // apply, this is the layout binding that toggleBreakup needs.
            addCashView.setCydenoClickListener { view ->
                toggleBreakup(data,this, view)
            }
        }
    }

    fun updateEarnBonusButton() {
        layoutBinding.earnBonusBtn.setInvisible()
    }

    /**
     * The list may be null, and each component's config is looked up from it.
     */
    fun setComponentInfos(infos: List<HiddenComponentsInfo>?) {
        addCashInfo = infos.findHiddenComponentsInfo(Component.ADD_CASH)
        bonusInfo = infos.findHiddenComponentsInfo(Component.BONUS)
        withdrawInfo = infos.findHiddenComponentsInfo(Component.WITHDRAW)
        layoutBinding.apply {
            updateSection(
                listOf(
                    unplayedIcon, labelFive, goldUserUnPlayedMoney,
                    arrowIcon, separatorMiddle
                ), addCashBtn, addCashInfo
            )

            updateSection(
                listOf(
                    bonusIcon, labelThree, goldUserCashBonus,
                    cashBonusInfoIcon, separatorTop
                ), earnBonusBtn, bonusInfo
            )


            updateSection(
                listOf(
                    winningsIcon, labelFour,
                    goldUserWinnings, statusIcon
                ), withdrawBtn, withdrawInfo
            )
        }

        // The whole card is hidden only when all three configs exist and each one has hideRow set
        // to true. A single missing config keeps the card visible.
        val hideCard = addCashInfo?.hiddenViews?.hideRow == true  &&
                bonusInfo?.hiddenViews?.hideRow == true &&
                withdrawInfo?.hiddenViews?.hideRow == true

        if (hideCard) setGone() else setVisible()
    }

    // Hides a whole row, or only its button, as the hidden-components config asks
    fun updateSection(
        views: List<View>,
        button: View,
        config: HiddenComponentsInfo?
    ) {
        // Both flags hidden makes the button gone. hideCta alone makes it invisible, keeping its
        // space. hideRow alone removes the row views but leaves the button visible.
        val rowHidden = config?.hiddenViews?.hideRow == true
        val ctaHidden = config?.hiddenViews?.hideCta == true
        views.forEach { view ->
            if (rowHidden) view.setGone()
            else view.setVisible()
        }
        if(ctaHidden && rowHidden) button.setGone()
        else if(ctaHidden) button.setInvisible()
        else button.setVisible()
    }

    /**
     * With withAddition set to true, the ...WithoutAddition fields are written, and with false the
     * ...WithAddition fields are written. When isShowDiscountPoints is set, the unplayed row uses
     * the addCash values instead of the unplayedAmount ones.
     */
    fun setAnimatedAmounts(withAddition: Boolean, amountsForAnim: AmountsForAnim) {
        layoutBinding.apply {
            if (withAddition) {
                goldUserUnPlayedMoney.text = formatAmountNoSymbol (if(amountsForAnim.isShowDiscountPoints) amountsForAnim.addCashWithoutAddition
                else amountsForAnim.unplayedAmountWithoutAddition, true,
                    amountType = AmountType.DEFAULT)
                goldUserCashBonus.text = formatAmountNoSymbol (amountsForAnim.bonusWithoutAddition, true,
                    amountType = AmountType.DEFAULT)
                labelTwo.text = getStringFromHelper(R.string.R2, formatAmountNoSymbol (amountsForAnim.discountPointWithoutAddition, true,
                    amountType = AmountType.DEFAULT))
            } else {
                goldUserUnPlayedMoney.text = formatAmountNoSymbol(if(amountsForAnim.isShowDiscountPoints) amountsForAnim.addCashWithAddition
    else amountsForAnim.unplayedAmountWithAddition, true, amountType = AmountType.DEFAULT)
                goldUserCashBonus.text = formatAmountNoSymbol(amountsForAnim.bonusWithAddition, true, amountType = AmountType.DEFAULT)
                labelTwo.text = getStringFromHelper(R.string.R2, formatAmountNoSymbol(amountsForAnim.discountPointWithAddition, true,
                    amountType = AmountType.DEFAULT))
            }
        }
    }

    /**
     * The order matters. Configs come first for the hideBalance flags, and button styling comes
     * last, after visibility and icons are set.
     */
    fun bind(
        walletCardData: WalletCardData,
        listener: WalletCardViewInterface,
    ) {
        setComponentInfos(walletCardData.hiddenComponentsInfo)
        setUpUI(walletCardData)
        updateWalletAmounts(walletCardData)
        bindWalletListener(walletCardData, listener)
        setupButtonStyles()
    }

    fun bindWalletListener(
        walletCardData: WalletCardData,
        walletCardViewInterface: WalletCardViewInterface,
    ) {
        // Arguments map by position: arrowIcon fills topUpViewButton, cashBonusInfoIcon fills
        // cashBonusInfoView and statusIcon fills cashWithdrawViewButton. tvUnPaidCp and
        // withdrawText keep their null defaults.
        walletCardViewInterface.onAddCashViewBound(layoutBinding.addCashBtn)
        walletCardViewInterface.setupWalletBreakupListener(
            layoutBinding.addCashBtn,
            layoutBinding.withdrawBtn,
            layoutBinding.earnBonusBtn,
            layoutBinding.arrowIcon,
            layoutBinding.cashBonusInfoIcon,
            layoutBinding.statusIcon,
            walletLockData = walletCardData.lockedData
        )
    }

    /**
     * Only the add-cash button gets the press animation and shimmer. Shimmer is removed from the
     * other two buttons.
     */
    fun setupButtonStyles() {
        layoutBinding.apply {
            hideShimmer(earnBonusBtn)
            hideShimmer(withdrawBtn)
            addCashBtn.animatePress(com.cydeno.uitoolkit.R.drawable.bg_ripple_pop)
            addCashBtn.showShimmer()
        }
    }




    companion object {
        /**
         * Static, so it takes the binding explicitly. If promo coins are null or not positive, it
         * only hides the arrow views and leaves data unchanged. Example: with 50.0 coins and the
         * flag false, the flag becomes true, the arrow turns to 180 and unplayedWithAddition is
         * shown.
         */
        private fun toggleBreakup( data: WalletCardData, binding: WalletCardLayoutBinding, anchor: View) {
            val discountPoints = data.walletBreakUp.promoCoins
            if (discountPoints != null && discountPoints > 0) {
                data.showDiscountPoints = !data.showDiscountPoints

                binding.walletArrow.animate().rotation(if (data.showDiscountPoints) 180f else 0f).start()

                // A null value here leaves the unplayed text as it was.
                val map = if (data.showDiscountPoints) data.walletBreakUp.unplayedWithAddition
                else data.walletBreakUp.unplayedWithoutAddition

                if (data.showDiscountPoints) {
                    binding.promoCoinsGroup.setVisible()
                    fadeInViews(
                        arrayOf(binding.labelTwo, binding.labelOne, binding.separatorBottom),
                        300L,
                        visible = true
                    )
                } else {
                    binding.promoCoinsGroup.setGone()
                    slideInViews(
                        arrayOf(binding.labelTwo, binding.labelOne, binding.separatorBottom),
                        300L,
                        visible = true,
                        direction = -getDimensionPx(R.dimen.X).toFloat(),
                        fadeIn = true
                    )
                }

                map?.let{ binding.goldUserUnPlayedMoney.text = formatAmountNoSymbol(map, true,
                    amountType = AmountType.DEFAULT)}


                // The promo label is rebuilt on every toggle, including when collapsing, where its
                // views are hidden.
                val discountText = formatAmountNoSymbol(discountPoints, true,
                    amountType = AmountType.DEFAULT)

                data.walletBreakUp.promoCoins?.let { binding.labelTwo.text = getStringFromHelper(R.string.R2, discountText) }
            } else {
                binding.promoCoinsGroup.setGone()
                binding.walletArrow.setGone()
                binding.walletArrowView.setGone()
            }
        }
    }
}
