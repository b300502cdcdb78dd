/*
 * Shows one currency, either the wallet balance or VIP points, in a single shared amount view and
 * icon inside a ConstraintLayout, and opens a deep link when that container is tapped.
 * bindWalletModel records the model's currencyType first. Every show, hide and dash method then
 * acts only when its currency matches that field, so calls for the other currency do nothing.
 * Hiding never removes views here; it shows the icon with a dash placeholder instead. The wallet
 * and VIP intro ghosts both use the container, the VIP ghost uses the icon, and the ZoPass ghost
 * uses its own container.
 */
package com.velvonix.tictokgame.compundViews.topBarHandler

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Size
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.animation.GhostViewInfo
import com.velvonix.tictokgame.animation.GhostViewListener
import com.velvonix.tictokgame.animation.HighlightData
import com.velvonix.tictokgame.animation.LayoutData
import com.velvonix.tictokgame.animation.LottieData
import com.velvonix.tictokgame.animation.ViewData
import com.velvonix.tictokgame.animation.createViewData
import com.velvonix.tictokgame.animation.isViewOnScreen
import com.velvonix.tictokgame.core.databinding.GhostAnimationLayoutBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.WalletUiModel
import com.velvonix.tictokgame.engagementNudge.RewardType
import com.velvonix.tictokgame.remote.isGateOffC
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.trackWalletClicked
import com.velvonix.tictokgame.utils.CurrencyType
import com.velvonix.tictokgame.utils.formatAmountNoSymbol
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.zoplay.entertainment.R

@SuppressLint("SetTextI18n")
class ZoPlayWalletUIHandler(
    val context: Context,
    val container: ConstraintLayout,
    val amountView: TextView,
    val iconView: ImageView,
    val zoPassContainer: ConstraintLayout
) : WalletUIHandler {
    /**
     * Starts as WALLET. Before any bindWalletModel call, wallet amounts therefore display and VIP
     * point calls are ignored.
     */
    private var currencyType: CurrencyType = CurrencyType.WALLET

    /**
     * Unlike the home handler, this also makes the container visible, drops the currency symbol
     * and does no auto-sizing.
     */
    override fun showWalletAmount(amount: Double) {
        if (isGateOffC()) {
            return
        }
        if (currencyType == CurrencyType.WALLET) {
            container.setVisible()
            amountView.text = formatAmountNoSymbol(amount)
            amountView.setVisible()
            iconView.setVisible()
        }
    }

    /**
     * currencyType must be set before the branches below, because each show and hide call checks
     * it. With VIP_POINTS stored, for example, showWalletAmount would do nothing.
     */
    override fun bindWalletModel(model: WalletUiModel) {
        currencyType = model.currencyType
        iconView.loadImage(model.iconUrl, true)
        if (currencyType == CurrencyType.WALLET) {
            // isVisible is checked before isAvailable, so a wallet that is hidden and unavailable
            // gets hideWallet, which shows the dash. Only a wallet that is visible and available
            // shows model.amount.
            if (model.isVisible.not()) {
                hideWallet()
            } else if (model.isAvailable.not()) {
                showWalletDash()
            } else {
                showWalletAmount(model.amount)
            }
        } else {
            val vipPoints = model.vipPoints
            // A null or empty string both lead to hideVipPoints, which shows the dash rather than
            // hiding anything.
            if (!vipPoints.isNullOrEmpty()) {
                showVipPoints(vipPoints)
            } else {
                hideVipPoints()
            }
        }
        // The listener is set on every bind and captures this call's model. Tracking and the deep
        // link therefore use that model's currencyType and deepLink.
        container.setCydenoClickListener {
            onWalletClicked(model)
        }
    }

    /**
     * Reuses amountView for the point string exactly as given, with no formatting, and acts only
     * when the bound currency is VIP_POINTS.
     */
    override fun showVipPoints(points: String) {
        if (isGateOffC()) {
            return
        }
        if (currencyType == CurrencyType.VIP_POINTS) {
            container.setVisible()
            amountView.text = points
            iconView.setVisible()
        }
    }

    /**
     * Shows the dash placeholder instead of hiding views, and does so only in WALLET mode; in
     * VIP_POINTS mode it does nothing.
     */
    override fun hideWallet() {
        if (currencyType == CurrencyType.WALLET) {
            showDashPlaceholder()
        }
    }

    /**
     * Same dash placeholder, but only in VIP_POINTS mode.
     */
    override fun hideVipPoints() {
        if (currencyType == CurrencyType.VIP_POINTS) {
            showDashPlaceholder()
        }
    }

    /**
     * In WALLET mode this matches hideWallet, since both end in the same placeholder.
     */
    override fun showWalletDash() {
        if (currencyType == CurrencyType.WALLET) {
            showDashPlaceholder()
        }
    }

    /**
     * Shared by the three blanking paths. It forces the icon and amount visible but leaves the
     * container's visibility as it was.
     */
    @SuppressLint("SetTextI18n")
    private fun showDashPlaceholder() {
        iconView.setVisible()
        amountView.setVisible()
        amountView.text = getStringFromHelper(R.string.dash_space_dash)
    }

    override fun hideVipPlusIcon(visible: Boolean) {

    }

    /**
     * Wallet ghost created from the whole container, which is hidden while the ghost is bound and
     * shown again on unbind.
     */
    override fun getWalletGhostViewInfo(): GhostViewInfo {
        return GhostViewInfo(
            createView = this::createWalletHighlightView,
            rewardType = RewardType.Wallet.type,
            glohViewListener = object : GhostViewListener {
                override fun onViewBound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                    getContainer(this@ZoPlayWalletUIHandler).setInvisible()
                }

                override fun onViewUnbound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                    getContainer(this@ZoPlayWalletUIHandler).setVisible()
                }
            },
            isViewVisible = this::isWalletContainerVisible
        )
    }

    /**
     * Uses the same container as the wallet ghost, so both ghosts hide and restore the same view.
     * The restore is skipped while isGateOffC() is true.
     */
    override fun getVipIntroGhostViewInfo(): GhostViewInfo {
        return GhostViewInfo(
            createView = this::createVipIntroView,
            rewardType = RewardType.VipIntro.type,
            glohViewListener = object : GhostViewListener {
                override fun onViewBound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                    getContainer(this@ZoPlayWalletUIHandler).setInvisible()
                }

                override fun onViewUnbound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                    if (isGateOffC().not()) {
                        getContainer(this@ZoPlayWalletUIHandler).setVisible()
                    }
                }
            },
            isViewVisible = this::isVipIntroVisible
        )
    }

    /**
     * The only ghost tied to zoPassContainer. The return type allows null, but this method always
     * builds one.
     */
    override fun getZoPassGhostViewInfo(): GhostViewInfo? {
        return GhostViewInfo(
            createView = this::createZoPassView,
            rewardType = RewardType.ZoPass.type,
            glohViewListener = object : GhostViewListener {
                override fun onViewBound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                    getZoPassContainer(this@ZoPlayWalletUIHandler).setInvisible()
                }

                override fun onViewUnbound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                    getZoPassContainer(this@ZoPlayWalletUIHandler).setVisible()
                }
            },
            isViewVisible = this::isZoPassVisible
        )
    }

    /**
     * The VIP ghost hides only the icon, so the amount text stays in place while it plays.
     */
    override fun getVipGhostViewInfo(): GhostViewInfo {
        return GhostViewInfo(
            createView = this::createVipIconView,
            rewardType = RewardType.Vip.type,
            glohViewListener = object : GhostViewListener {
                override fun onViewBound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                    getIconView(this@ZoPlayWalletUIHandler).setInvisible()
                }

                override fun onViewUnbound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                    getIconView(this@ZoPlayWalletUIHandler).setVisible()
                }
            },
            isViewVisible = this::isVipIconVisible
        )
    }

    /**
     * Highlight sized dimen_106 by dimen_36, with the ZoPlay wallet background at elevation 0,
     * unlike the 1.0 the home handler uses.
     */
    private fun createWalletHighlightView(): ViewData {
        return getContainer(this).createViewData(
            LayoutData(
                highlightData = HighlightData(
                    size = Size(
                        getDimensionPx(R.dimen.dimen_106).toInt(),
                        getDimensionPx(R.dimen.dimen_36).toInt()
                    ),
                    backgroundWR = "no_land_support/zo_play_wallet_bg.png",
                    elevation = 0.0f
                )
            )
        )
    }

    private fun isWalletContainerVisible(): Boolean {
        return getContainer(this).isViewOnScreen()
    }

    /**
     * Passes a default LayoutData, so the icon ghost gets no highlight or Lottie settings; the
     * ZoPass ghost below does the same.
     */
    private fun createVipIconView(): ViewData {
        return getIconView(this).createViewData(LayoutData())
    }

    private fun isVipIconVisible(): Boolean {
        return getIconView(this).isViewOnScreen()
    }

    /**
     * Every caller passes this.
     */
    private fun getContainer(homeTopBarWalletUIHandler: ZoPlayWalletUIHandler): ConstraintLayout {
        return homeTopBarWalletUIHandler.container
    }

    private fun getIconView(homeTopBarWalletUIHandler: ZoPlayWalletUIHandler): ImageView {
        return homeTopBarWalletUIHandler.iconView
    }

    /**
     * Same Lottie size, elevation and margins as the home handler's VIP intro, but created from
     * the shared container rather than a VIP-only one.
     */
    private fun createVipIntroView(): ViewData {
        return getContainer(this).createViewData(
            LayoutData(
                lottieData = LottieData(
                    size = Size(
                        getDimensionPx(R.dimen.dimen_308).toInt(),
                        getDimensionPx(R.dimen.dimen_124).toInt(),
                    ),
                    elevation = 4.0f,
                    marginTop = -1f * getDimensionPx(R.dimen.dimen_4),
                    marginStart = getDimensionPx(R.dimen.dimen_2),
                )
            )
        )
    }

    private fun isVipIntroVisible(): Boolean {
        return getContainer(this).isViewOnScreen()
    }

    private fun createZoPassView(): ViewData {
        return getZoPassContainer(this).createViewData(LayoutData())
    }

    private fun getZoPassContainer(zoplayWalletUIHandler: ZoPlayWalletUIHandler): ConstraintLayout {
        return zoplayWalletUIHandler.zoPassContainer
    }

    private fun isZoPassVisible(): Boolean {
        return getZoPassContainer(this).isViewOnScreen()
    }

    /**
     * Tracks the click with source "Zo_Play" and the currency enum's name, such as "WALLET". It
     * then hands model.deepLink to AppLinksUtils with the constructor's context.
     */
    private fun onWalletClicked(model: WalletUiModel) {
        trackWalletClicked("Zo_Play", model.currencyType.name)
        AppLinksUtils.handleDeepLink(context, model.deepLink)
    }
}
