/*
 * Contract that top-bar wallet handlers implement. A handler shows or blanks the balance and VIP
 * points, binds a WalletUiModel, and supplies GhostViewInfo for the wallet, VIP, VIP intro and
 * ZoPass animations, any of which may be null.
 */
package com.velvonix.tictokgame.compundViews.topBarHandler

import com.velvonix.tictokgame.animation.GhostViewInfo
import com.velvonix.tictokgame.data.model.WalletUiModel

interface WalletUIHandler {
    fun showWalletAmount(amount: Double)
    fun showVipPoints(points: String)
    fun hideWallet()
    fun hideVipPoints()
    fun showWalletDash()
    fun hideVipPlusIcon(visible: Boolean)
    fun getWalletGhostViewInfo(): GhostViewInfo?
    fun getVipGhostViewInfo(): GhostViewInfo?
    fun getVipIntroGhostViewInfo(): GhostViewInfo?
    fun getZoPassGhostViewInfo(): GhostViewInfo?
    fun bindWalletModel(model: WalletUiModel)
}
