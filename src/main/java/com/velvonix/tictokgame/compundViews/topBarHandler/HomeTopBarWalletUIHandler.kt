/*
 * Drives the home top bar's wallet and VIP widgets. It writes a formatted balance and VIP point
 * text into views handed in by the caller, switches their visibility, and builds GhostViewInfo
 * objects for the wallet, VIP intro and VIP diamond animations. The show methods return early
 * while isGateOffC() is true, so those calls leave every view untouched. Each GhostViewInfo pairs
 * a factory that turns one real view into ViewData with a listener and an on-screen check for that
 * same view. The listener hides the view while its ghost is bound and shows it again on unbind.
 */
package com.velvonix.tictokgame.compundViews.topBarHandler

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Size
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.velvonix.tictokgame.animation.GhostViewInfo
import com.velvonix.tictokgame.animation.GhostViewListener
import com.velvonix.tictokgame.animation.HighlightData
import com.velvonix.tictokgame.animation.LayoutData
import com.velvonix.tictokgame.animation.LottieData
import com.velvonix.tictokgame.animation.ViewData
import com.velvonix.tictokgame.animation.createViewData
import com.velvonix.tictokgame.animation.isViewOnScreen
import com.velvonix.tictokgame.core.databinding.GhostAnimationLayoutBinding
import com.velvonix.tictokgame.data.model.WalletUiModel
import com.velvonix.tictokgame.engagementNudge.RewardType
import com.velvonix.tictokgame.remote.isGateOffC
import com.velvonix.tictokgame.utils.AmountType
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont
import com.zoplay.entertainment.R

/**
 * The handler holds seven views supplied by the caller. The wallet amount and icon are switched on
 * their own, while walletContainer is touched only by the wallet ghost code.
 */
@SuppressLint("SetTextI18n")
class HomeTopBarWalletUIHandler(
    val walletContainer: View,
    val walletAmountView: TextView,
    val walletIconView: ImageView,
    val vipContainer: View,
    val vipPointsText: CydenoTextView,
    val vipDiamond: ImageView,
    val vipPointsPlusIcon: ImageView
) : WalletUIHandler {

    /**
     * Shows the balance in SAIRA_BOLD with the DEFAULT amount format, then makes the amount and
     * icon visible. The container's own visibility is not changed here.
     */
    override fun showWalletAmount(amount: Double) {
        if (isGateOffC()) {
            return
        }
        walletAmountView.applyFont(Font.SAIRA_BOLD)
        walletAmountView.text = formatAmount(amount, amountType = AmountType.DEFAULT)
        // The text layout exists only after a layout pass, so the truncation check is posted. If
        // layout is still null then, nothing changes.
        walletAmountView.post {
            val layout = walletAmountView.layout
            if (layout != null) {
                // Only the last line is checked. A count above zero means the formatted amount did
                // not fit, for example a long balance cut short with an ellipsis.
                val ellipsisCount = layout.getEllipsisCount(layout.lineCount - 1)
                // Auto-size runs from the dimen_14 size up to margin_16 in dimen_1 steps, all
                // converted to whole pixels, hence COMPLEX_UNIT_PX. Nothing here turns it off
                // again, so it stays on for later amounts.
                if (ellipsisCount > 0) {
                    // Let the amount shrink to fit instead of being ellipsized
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        walletAmountView,
                        getDimensionPx(R.dimen.dimen_14).toInt(),
                        getDimensionPx(R.dimen.margin_16).toInt(),
                        getDimensionPx(R.dimen.dimen_1).toInt(),
                        TypedValue.COMPLEX_UNIT_PX
                    )
                }
            }
        }
        // These run at once, outside the posted block, so the amount is visible before the
        // truncation check runs.
        walletAmountView.setVisible()
        walletIconView.setVisible()
    }

    override fun bindWalletModel(model: WalletUiModel) {

    }

    /**
     * Unlike the wallet path, the VIP container itself is made visible here. The plus icon is left
     * as it is.
     */
    override fun showVipPoints(points: String) {
        if (isGateOffC()) {
            return
        }
        vipContainer.setVisible()
        vipPointsText.text = points
        vipDiamond.setVisible()
    }

    /**
     * Hides only the amount and icon; walletContainer keeps its visibility.
     */
    override fun hideWallet() {
        walletAmountView.setGone()
        walletIconView.setGone()
    }

    /**
     * Changes only the text to the dash string and leaves visibility alone. After a hideWallet
     * call, the dash therefore stays hidden.
     */
    override fun showWalletDash() {
        walletAmountView.text = getStringFromHelper(R.string.dash_space_dash)
    }

    override fun hideVipPlusIcon(visible: Boolean) {
        vipPointsPlusIcon.setGone()
    }

    override fun hideVipPoints() {
        vipContainer.setGone()
    }

    /**
     * Ghost for the wallet reward. While it is bound, walletContainer is hidden so only the ghost
     * copy shows. On unbind the container is shown again whatever isGateOffC() returns.
     */
    override fun getWalletGhostViewInfo(): GhostViewInfo {
        return GhostViewInfo(
            createView = this::createWalletHighlightView,
            rewardType = RewardType.Wallet.type,
            glohViewListener = object : GhostViewListener {
                override fun onViewBound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                    getWalletContainer(this@HomeTopBarWalletUIHandler).setInvisible()
                }

                override fun onViewUnbound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                    getWalletContainer(this@HomeTopBarWalletUIHandler).setVisible()
                }
            },
            isViewVisible = this::isWalletContainerVisible
        )
    }

    /**
     * Ghost for the VIP intro, built around vipContainer. On unbind the container comes back only
     * when isGateOffC() is false, the same condition under which showVipPoints would show it.
     */
    override fun getVipIntroGhostViewInfo(): GhostViewInfo {
        return GhostViewInfo(
            createView = this::createVipIntroView,
            rewardType = RewardType.VipIntro.type,
            glohViewListener = object : GhostViewListener {
                override fun onViewBound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                    getVipContainer(this@HomeTopBarWalletUIHandler).setInvisible()
                }

                override fun onViewUnbound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                    if (!isGateOffC()) {
                        getVipContainer(this@HomeTopBarWalletUIHandler).setVisible()
                    }
                }
            },
            isViewVisible = this::isVipIntroVisible
        )
    }

    /**
     * This top bar supplies no ZoPass ghost, so callers get null.
     */
    override fun getZoPassGhostViewInfo(): GhostViewInfo? {
        return null
    }

    /**
     * Ghost for the VIP reward, tied to the diamond icon alone rather than the whole VIP
     * container.
     */
    override fun getVipGhostViewInfo(): GhostViewInfo {
        return GhostViewInfo(
            createView = this::createVipDiamondView,
            rewardType = RewardType.Vip.type,
            glohViewListener = object : GhostViewListener {
                override fun onViewBound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                    getVipDiamond(this@HomeTopBarWalletUIHandler).setInvisible()
                }

                override fun onViewUnbound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                    getVipDiamond(this@HomeTopBarWalletUIHandler).setVisible()
                }
            },
            isViewVisible = this::isVipDiamondVisible
        )
    }

    /**
     * Highlight ghost sized dimen_140 by dimen_36 in pixels, placed from the wallet container,
     * with the loyalty background asset at elevation 1.
     */
    private fun createWalletHighlightView(): ViewData {
        return getWalletContainer(this).createViewData(
            LayoutData(
                highlightData = HighlightData(
                    size = Size(
                        getDimensionPx(R.dimen.dimen_140).toInt(),
                        getDimensionPx(R.dimen.dimen_36).toInt()
                    ),
                    backgroundWR = "no_land_support/bg_details_loyalty.png",
                    elevation = 1.0f
                )
            )
        )
    }

    private fun isWalletContainerVisible(): Boolean {
        return getWalletContainer(this).isViewOnScreen()
    }

    /**
     * Every caller passes this; the VIP getters below follow the same pattern.
     */
    private fun getWalletContainer(homeTopBarWalletUIHandler: HomeTopBarWalletUIHandler): View {
        return homeTopBarWalletUIHandler.walletContainer
    }

    /**
     * Lottie ghost sized dimen_308 by dimen_124, created from vipContainer. It uses a negative top
     * margin of dimen_4 and a start margin of dimen_2.
     */
    private fun createVipIntroView(): ViewData {
        return getVipContainer(this).createViewData(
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
        return getVipContainer(this).isViewOnScreen()
    }

    private fun getVipContainer(homeTopBarWalletUIHandler: HomeTopBarWalletUIHandler): View {
        return homeTopBarWalletUIHandler.vipContainer
    }

    /**
     * Lottie ghost sized dimen_102 by dimen_62 at elevation 4, created from the diamond view, with
     * no margins.
     */
    private fun createVipDiamondView(): ViewData {
        return getVipDiamond(this).createViewData(
            LayoutData(
                lottieData = LottieData(
                    size = Size(
                        getDimensionPx(R.dimen.dimen_102).toInt(),
                        getDimensionPx(R.dimen.dimen_62).toInt()
                    ),
                    elevation = 4.0f
                )
            )
        )
    }

    private fun isVipDiamondVisible(): Boolean {
        return getVipDiamond(this).isViewOnScreen()
    }

    private fun getVipDiamond(homeTopBarWalletUIHandler: HomeTopBarWalletUIHandler): ImageView {
        return homeTopBarWalletUIHandler.vipDiamond
    }
}
