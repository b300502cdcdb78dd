/*
 * Renders a wallet card showing the total balance, the add-cash amount, optional VIP points and a
 * collapsible cash/bonus breakdown. bindData is the entry point and runs setUpUI, bindVipPoints,
 * applyBreakup and setupButtons in that order. Button behaviour is delegated to a
 * WalletCardViewInterface listener. The breakdown state is held in the passed
 * WalletCardDataGlobal's breakUpTypeGlobal field, which the click handler set up in bindAddCash
 * mutates in place. Because of this, later reads of that object see the toggled value.
 * animateAmounts lets a caller overwrite the displayed figures with either the before or the after
 * amounts.
 */
package com.cydeno.bridaVik.payins.wallet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.AmountType
import com.velvonix.tictokgame.utils.fadeInViews
import com.velvonix.tictokgame.utils.formatAmountNoSymbol
import com.velvonix.tictokgame.utils.formatAmountWithSymbol
import com.velvonix.tictokgame.utils.formatNumber
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.slideInViews
import com.cydeno.bridaVik.common.utils.applyStrokeToViewAlt
import com.cydeno.bridaVik.common.utils.roundedRect10Fill
import com.cydeno.bridaVik.common.utils.roundedRect2
import com.cydeno.bridaVik.common.utils.roundedRect2Solid
import com.cydeno.bridaVik.databinding.WalletCardLayoutUsBinding
import com.cydeno.bridaVik.payins.models.AmountsForAnim
import com.cydeno.bridaVik.payins.models.BreakUpType
import com.cydeno.bridaVik.payins.models.WalletCardDataGlobal
import com.cydeno.bridaVik.payins.utils.animatePress
import com.cydeno.bridaVik.payins.utils.showShimmer

class WalletCardViewUS @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context,attrs,defStyleAttr){
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * card. The binding is public, so outside code can reach these views directly.
     */
    val binding = WalletCardLayoutUsBinding.inflate(LayoutInflater.from(context),this,true)

    init {
        cardElevation = getDimensionPx(R.dimen.L0)
        radius = getDimensionPx(R.dimen.h)
        background = roundedRect10Fill()
    }

    private fun setUpUI(global: WalletCardDataGlobal) {
        // Total balance is cash plus bonus, with a null cash balance counted as 0.0; for example,
        // null cash and 5.0 bonus display as 5.0 with the currency symbol.
        binding.balanceText.text = formatAmountWithSymbol((global.walletBreakUp.cashBalance.takeIf { it != null } ?: 0.0) + global.walletBreakUp.bonusBalance, includeSymbol = true, type = AmountType.DEFAULT)
        binding.amountText.text = formatAmountWithSymbol(global.walletBreakUp.addCash, includeSymbol = true, type = AmountType.DEFAULT)
        binding.firstSeparator.background = roundedRect2()
        binding.cashBalanceIcon.loadImageWithListener(global.walletLogos.cashBalanceIcon)
        binding.bonusIcon.loadImageWithListener(global.walletLogos.bonusIcon, true)
        binding.walletMainLayout.applyStrokeToViewAlt()
        binding.sixthSeparator.background = roundedRect2Solid()
        styleAddCashButton()
        // Runs last in setUpUI, so the earn-bonus group ends up hidden on every bind.
        showEarnBonusGroup()
    }

    /**
     * Hides the earn-bonus group unconditionally; nothing in the shown code makes it visible.
     */
    private fun showEarnBonusGroup() {
        binding.earnBonusGroup.setGone()
    }

    /**
     * Public, so it can be re-applied on its own; it installs the press animation with the ripple
     * drawable and then starts the shimmer on the add-cash button.
     */
    fun styleAddCashButton() {
        binding.addCashBtn.animatePress(com.cydeno.uitoolkit.R.drawable.bg_ripple_pop)
        binding.addCashBtn.showShimmer()
    }

    fun bindVipPoints(global: WalletCardDataGlobal,listener: WalletCardViewInterface) {
        // Runs only when vipPointsInfo is non-null; otherwise the VIP views keep whatever text and
        // icon they already had.
        global.vipPointsInfo?.let { vipPointsInfo ->
            binding.captionText.text = vipPointsInfo.caption
            // The number comes from rewardPoints on the global object, not from vipPointsInfo;
            // animateAmounts later overwrites this same view.
            binding.detailText.text = formatNumber(global.rewardPoints)
            binding.vipPointsIcon.loadImageWithListener(global.walletLogos.vipPointsIcon)
            // Fires each time VIP info is bound, so rebinding the card logs the event again.
            Analytics.logEvent("VIP_CTA_Status", bundleOf("DeepLink" to vipPointsInfo.deepLink))
            listener.setViewText(binding.vipPointsView, vipPointsInfo.deepLink)
        }
    }

    fun bindData(walletCardDataGlobal: WalletCardDataGlobal, listener: WalletCardViewInterface) {
        setUpUI(walletCardDataGlobal)
        bindVipPoints(walletCardDataGlobal,listener)
        applyBreakup(walletCardDataGlobal)
        setupButtons(walletCardDataGlobal, listener)
    }

    fun setupButtons(
        global: WalletCardDataGlobal,
        listener: WalletCardViewInterface
    ) {
        binding.addCashBtn.let {
            // The listener receives the add-cash button on its own first, and then again together
            // with the other buttons and the lock data.
            listener.onAddCashViewBound(it)
            listener.setupWalletBreakupListener(
                addCashViewButton = it,
                withdrawViewButton = binding.withdrawBtn,
                earnMoreBonusButton = binding.earnBonusView,
                cashBonusInfoView = binding.cashBonusInfoIcon,
                topUpViewButton = binding.secondaryIcon,
                walletLockData = global.lockedData,
                tvUnPaidCp = binding.infoIconEnd
            )
        }
    }

    fun applyBreakup(global: WalletCardDataGlobal) {
        // Replays the stored state with zero-duration animations, so the first render jumps
        // straight to its final look. The NoBreakup branch never calls bindAddCash, so the
        // cash/bonus texts and the addCashView click handler stay unset in that case.
        val breakUpType = BreakUpType.fromType(global.breakUpTypeGlobal)
        when (breakUpType) {
            BreakUpType.NoBreakup -> {
                binding.depositsGroup.setGone()
                binding.arrowGroup.setGone()
            }
            BreakUpType.BreakupExpanded -> {
                binding.arrowGroup.setVisible()
                binding.depositsGroup.setVisible()
                arrayOf<View>(binding.valueText, binding.valueLabel, binding.firstSeparator, binding.thirdSeparator, binding.extraTextTwo, binding.extraLabelTwo)
                    .fadeInViews(0L, true)
                // A 180° arrow marks the expanded state and 0° marks the collapsed one; the click
                // handler in bindAddCash animates between these same two angles.
                binding.walletArrowIcon.rotation = 180f
                bindAddCash(global)
            }
            BreakUpType.BreakupCollapse -> {
                binding.arrowGroup.setVisible()
                binding.depositsGroup.setGone()
                binding.walletArrowIcon.rotation = 0f
                arrayOf<View>(binding.valueText, binding.valueLabel, binding.firstSeparator, binding.thirdSeparator, binding.extraTextTwo, binding.extraLabelTwo)
                    .slideInViews(0L, true, startTranslation = -getDimensionPx(R.dimen.X), hideOnEnd = true)
                bindAddCash(global)
            }
        }
    }
    /**
     * Fills in the cash and bonus breakdown texts and registers the toggle click on addCashView.
     * The lambda captures this global object, so each click reads the state it has just changed.
     */
    fun bindAddCash(global: WalletCardDataGlobal) {
        binding.valueText.text = formatAmountWithSymbol(global.walletBreakUp.cashBalance.takeIf { it != null } ?: 0.0, includeSymbol = true, AmountType.DEFAULT)
        binding.extraTextTwo.text = formatAmountWithSymbol(global.walletBreakUp.bonusBalance, includeSymbol = true, AmountType.DEFAULT)
        binding.addCashView.setCydenoClickListener {
            // The state is toggled before it is re-read, so the branch chosen below is the new
            // state, not the old one. For example, a collapsed card takes the BreakupExpanded
            // branch.
            toggleBreakupType(global)
            when (BreakUpType.fromType(global.breakUpTypeGlobal)) {
                // Once the state falls through to NoBreakup, toggleBreakupType keeps returning
                // NoBreakup, so later clicks keep both groups hidden.
                BreakUpType.NoBreakup -> {
                    binding.arrowGroup.setGone()
                    binding.depositsGroup.setGone()
                }
                BreakUpType.BreakupCollapse -> {
                    binding.depositsGroup.setGone()
                    // Animated with animate(), unlike the direct rotation assignment in
                    // applyBreakup, so a click shows a visible turn of the arrow.
                    binding.walletArrowIcon.animate().rotation(0f).start()
                    arrayOf<View>(binding.valueText, binding.valueLabel, binding.firstSeparator, binding.thirdSeparator, binding.extraTextTwo, binding.extraLabelTwo)
                        .slideInViews(300L, true, startTranslation = -getDimensionPx(R.dimen.X), hideOnEnd = true)
                }
                BreakUpType.BreakupExpanded -> {
                    binding.depositsGroup.setVisible()
                    binding.walletArrowIcon.animate().rotation(180f).start()
                    arrayOf<View>(binding.valueText, binding.valueLabel, binding.firstSeparator, binding.thirdSeparator, binding.extraTextTwo, binding.extraLabelTwo)
                        .fadeInViews(300L, true)
                }
            }
        }
    }

    /**
     * A true flag shows the WithoutAddition amounts and a false flag shows the WithAddition
     * amounts. Here balanceText gets the cash amount alone and amountText gets the bonus, which
     * replaces the cash-plus-bonus total and the add-cash value that setUpUI wrote into those
     * views.
     */
    fun animateAmounts(withAddition: Boolean, amountsForAnim: AmountsForAnim) {
        if (withAddition) {
            binding.balanceText.text = formatAmountWithSymbol(amountsForAnim.cashBalanceWithoutAddition, includeSymbol = true, AmountType.DEFAULT)
            binding.amountText.text = formatAmountWithSymbol(amountsForAnim.bonusWithoutAddition, includeSymbol = true, AmountType.DEFAULT)
            binding.detailText.text = formatAmountNoSymbol(amountsForAnim.vipPointsWithoutAddition, amountType = AmountType.DEFAULT)
            binding.valueText.text = formatAmountWithSymbol(amountsForAnim.unplayedAmountWithoutAddition, includeSymbol = true, AmountType.DEFAULT)
        } else {
            binding.balanceText.text = formatAmountWithSymbol(amountsForAnim.cashBalanceWithAddition, includeSymbol = true, AmountType.DEFAULT)
            binding.amountText.text = formatAmountWithSymbol(amountsForAnim.bonusWithAddition, includeSymbol = true, AmountType.DEFAULT)
            binding.detailText.text = formatAmountNoSymbol(amountsForAnim.vipPointsWithAddition, amountType = AmountType.DEFAULT)
            binding.valueText.text = formatAmountWithSymbol(amountsForAnim.unplayedAmountWithAddition, includeSymbol = true, AmountType.DEFAULT)
        }
    }

    fun toggleBreakupType(global: WalletCardDataGlobal) {
        // Writes the result back into the shared object rather than returning it, so applyBreakup
        // and the click handler both see the new value.
        val current = global.breakUpTypeGlobal
        // Collapsed and expanded swap; any other value falls back to no breakup.
        global.breakUpTypeGlobal = when (current) {
            BreakUpType.BreakupCollapse.type -> BreakUpType.BreakupExpanded.type
            BreakUpType.BreakupExpanded.type -> BreakUpType.BreakupCollapse.type
            else -> BreakUpType.NoBreakup.type
        }
    }
}
