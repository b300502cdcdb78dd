/*
 * Picks which on-screen views a ghost reward animation should fly between, based on a reward type
 * and an optional live-ops item tag. getGhostAnimationData is the entry point: it reads the wallet
 * target from the top bar, then either uses a top-bar view directly or falls through to
 * buildWalletOfferData or buildLiveOpsAnimationData, which choose an offer view depending on
 * isAppVariant. Each chosen view is wrapped in a GhostViewInfo whose lambdas measure it, report
 * whether it is on screen and react when the animation binds or unbinds. All lookups go through
 * the GhostUiDelegate, so results reflect the screen at call time.
 */
package com.velvonix.tictokgame.util

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.velvonix.tictokgame.animation.GhostAnimationData
import com.velvonix.tictokgame.animation.GhostViewInfo
import com.velvonix.tictokgame.animation.GhostViewListener
import com.velvonix.tictokgame.animation.LayoutData
import com.velvonix.tictokgame.animation.LiveOpsGhostViewHelper
import com.velvonix.tictokgame.animation.ViewData
import com.velvonix.tictokgame.animation.createDefaultShimmerBuilder
import com.velvonix.tictokgame.animation.createViewData
import com.velvonix.tictokgame.animation.isViewOnScreen
import com.velvonix.tictokgame.core.databinding.GhostAnimationLayoutBinding
import com.velvonix.tictokgame.engagementNudge.RewardType
import com.velvonix.tictokgame.isAppVariant
import com.velvonix.tictokgame.ui.baazi.MelvoNorFragment
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerDrawable
import com.cydeno.uitoolkit.utils.animateScale
import com.zoplay.entertainment.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; every lookup is repeated through ui on each call.
 */
class GhostViewHomeUtils(
    private val ui: GhostUiDelegate
) {

    private fun showGhostView(view: View) {
        view.setVisible()
    }

    private fun hideGhostView(view: View) {
        view.setInvisible()
    }

    private fun buildOfferViewData(view: View): ViewData {
        return view.createViewData(LayoutData(null, null))
    }

    private fun buildWalletViewData(view: View): ViewData {
        return view.createViewData(LayoutData(null, null))
    }

    /**
     * This and isGhostViewVisible run the same on-screen test and differ only in which builder
     * calls them.
     */
    fun isGhostViewReady(view: View): Boolean {
        return view.isViewOnScreen()
    }

    fun isGhostViewVisible(view: View): Boolean {
        return view.isViewOnScreen()
    }

    /**
     * The ghost view is fetched once and captured, so the hide and show callbacks toggle that same
     * view as the helper hides or shows its first item.
     */
    fun getGhostOfferInfo(): GhostViewInfo {
        val ghostView = ui.getLiveOpsFullView().getGhostOfferView()
        return LiveOpsGhostViewHelper.createLiveOpsFullViewGhostData(
            liveOpsView = ui.getLiveOpsFullView(),
            onHideFirstItem = { hideGhostView(ghostView) },
            onShowFirstItem = { showGhostView(ghostView) }
        )
    }

    fun getBaaziGhostInfo(): GhostViewInfo? {
        // Null when the current page is not a MelvoNorFragment, or when it has no offer ghost
        // info.
        val fragment = ui.getFragmentAt(ui.getCurrentIndex())

        return (fragment as? MelvoNorFragment)?.getOfferGhostViewInfo()
    }

    /**
     * Returns null when the host has no offer view. While the animation is bound, the offer view
     * fades to full opacity; on unbind it drops to half opacity.
     */
    fun buildZoPlayOffer(): GhostViewInfo? {
        val zoPlayOfferView = ui.getZoPlayOfferView() ?: return null
        val viewListener = object : GhostViewListener {
            override fun onViewBound(
                customView: GhostAnimationLayoutBinding,
                bundle: Bundle
            ) {
                zoPlayOfferView.animate().alpha(1.0f).start()
            }

            override fun onViewUnbound(
                customView: GhostAnimationLayoutBinding,
                bundle: Bundle
            ) {
                zoPlayOfferView.animate().alpha(0.5f).start()
            }
        }

        return GhostViewInfo(
            getViewData = {
                buildOfferViewData(zoPlayOfferView)
            },
            type = RewardType.Offers.type,
            ghostViewListener = viewListener,
            isViewVisible = {
                isGhostViewReady(zoPlayOfferView)
            }
        )
    }

    /**
     * The ghostOfferInfo argument becomes the wallet target in every result built below. In the
     * app variant, a visible recycler view wins outright. Otherwise the offer view is used, and if
     * that is absent the result falls back to Wallet type with isDefaultView true. In the other
     * variant, a tag that resolves to a live-ops item is used, else the default offer info, always
     * with Offers type.
     */
    fun buildLiveOpsAnimationData(ghostOfferInfo: GhostViewInfo?, tag: String?): GhostAnimationData {
        val walletGhostInfo = ghostOfferInfo
        return if (isAppVariant()) {
            val ghostViewInfo = ui.getRecyclerView()
            // This early return does not use ghostOfferInfo; the result comes only from the
            // recycler view.
            if (ghostViewInfo != null && ghostViewInfo.isVisible) return LiveOpsGhostViewHelper.createRecyclerViewGhostData(ghostViewInfo)
            val ghostData = buildZoPlayOffer()
            if (ghostData == null) {
                GhostAnimationData(
                    currentGhostViewInfo = null,
                    walletGhostInfo,
                    rewardType = RewardType.Wallet.type,
                    isDefaultView = true
                )
            } else {
                GhostAnimationData(
                    currentGhostViewInfo = ghostData,
                    walletGhostInfo,
                    rewardType = RewardType.Offers.type,
                    isDefaultView = false
                )
            }
        } else {
            // A null tag and a tag with no matching item both use getDefaultGhostInfo, which may
            // be null while isDefaultView stays false.
            tag?.let {
                val itemGhostInfo = buildGhostInfoForTag(it)
                if (itemGhostInfo != null) {
                    GhostAnimationData(
                        currentGhostViewInfo = itemGhostInfo,
                        walletGhostInfo,
                        rewardType = RewardType.Offers.type,
                        isDefaultView = false
                    )
                } else {
                    GhostAnimationData(
                        currentGhostViewInfo = getDefaultGhostInfo(),
                        walletGhostInfo,
                        rewardType = RewardType.Offers.type,
                        isDefaultView = false
                    )
                }
            } ?: GhostAnimationData(
                currentGhostViewInfo = getDefaultGhostInfo(),
                walletGhostInfo,
                rewardType = RewardType.Offers.type,
                isDefaultView = false
            )
        }
    }

    /**
     * If no default offer view is found, the animation targets the wallet alone, with Wallet type
     * and isDefaultView true; otherwise it targets the offer with Offers type.
     */
    fun buildWalletOfferData(walletGhostInfo: GhostViewInfo?): GhostAnimationData {
        val ghostData = getDefaultGhostInfo()
        return if (ghostData == null) {
            GhostAnimationData(
                currentGhostViewInfo = null,
                walletGhostInfo,
                rewardType = RewardType.Wallet.type,
                isDefaultView = true
            )
        } else {
            GhostAnimationData(
                currentGhostViewInfo = ghostData,
                walletGhostInfo,
                rewardType = RewardType.Offers.type,
                isDefaultView = false
            )
        }
    }

    /**
     * Example: type Vip yields the top bar's VIP points view as the current target and the wallet
     * view as the default, with rewardType Vip. Offers and LiveOps delegate to the builders above.
     */
    fun getGhostAnimationData(type: Int, tag: String?): GhostAnimationData {
        val walletGhostInfo = ui.getTopBar().getWalletGhostInfoData()

        return when {
            type == RewardType.Wallet.type -> {
                // For Wallet, the same wallet info serves as both the current and the default
                // target.
                GhostAnimationData(walletGhostInfo, walletGhostInfo, type, isDefaultView = false)
            }
            type == RewardType.Vip.type -> {
                GhostAnimationData(
                    ui.getTopBar().getVipPointsGhostInfoData(),
                    walletGhostInfo,
                    rewardType = type,
                    isDefaultView = false
                )
            }
            type == RewardType.ZoPass.type -> {
                GhostAnimationData(
                    ui.getTopBar().getZoPassGhostInfoData(),
                    walletGhostInfo,
                    rewardType = type,
                    isDefaultView = false
                )
            }
            type == RewardType.Offers.type -> {
                buildWalletOfferData(walletGhostInfo)
            }
            type == RewardType.LiveOps.type -> {
                buildLiveOpsAnimationData(walletGhostInfo, tag)
            }
            else -> {
                // Any unrecognised type gives no targets at all and rewardType NoFly.
                GhostAnimationData(
                    currentGhostViewInfo = null,
                    defaultGhostViewInfo = null,
                    rewardType = RewardType.NoFly.type,
                    isDefaultView = false
                )
            }
        }
    }

    /**
     * Returns null when the live-ops view has no item for this tag. Binding does nothing;
     * unbinding plays the scale-and-shimmer end animation on the item.
     */
    fun buildGhostInfoForTag(tag: String): GhostViewInfo? {
        val view = ui.getLiveOpsFullView().findItemViewById(tag) ?: return null
        val viewListener = object : GhostViewListener {
            override fun onViewBound(
                customView: GhostAnimationLayoutBinding, bundle: Bundle
            ) {
            }

            override fun onViewUnbound(
                customView: GhostAnimationLayoutBinding, bundle: Bundle
            ) {
                view.startLiveOpsEndAnimation()
            }
        }

        return GhostViewInfo(
            getViewData = {
                buildWalletViewData(view)
            },
            type = RewardType.Offers.type,
            ghostViewListener = viewListener,
            isViewVisible = {
                isGhostViewVisible(view)
            }
        )
    }

    /**
     * In the app variant this is the standalone offer view. Otherwise it is the live-ops offer
     * view when an offer is available, else the current page's offer info, which may be null.
     */
    private fun getDefaultGhostInfo(): GhostViewInfo? {
        return if (isAppVariant()) {
            buildZoPlayOffer()
        } else {
            if (ui.isOfferAvailable()) {
                getGhostOfferInfo()
            } else {
                getBaaziGhostInfo()
            }
        }
    }

    /**
     * Scales the item from 90% to full size over 800 ms, then sets a rounded shimmer as its
     * foreground.
     */
    private fun View.startLiveOpsEndAnimation() {
        this.animateScale(
            fromScale = 0.9f,
            toScale = 1.0f,
            customDuration = 800,
            onAnimationEnd = {
                // Shimmer the view briefly, then clear the foreground again
                ui.getCoroutineScope().launch {
                    // The 800 ms wait covers the shimmer's 100 ms start delay plus one 600 ms pass
                    // before the foreground is cleared.
                    delay(800)
                    this@startLiveOpsEndAnimation.foreground = null
                }
                ShimmerDrawable().apply {
                    setCornerRadius(getDimensionPx(R.dimen.dimen_4).toInt())
                    setShimmer(createDefaultShimmerBuilder().setDuration(600).setStartDelay(100).build())
                    this@startLiveOpsEndAnimation.foreground = this
                    startShimmer()
                }
            }
        )
    }
}
