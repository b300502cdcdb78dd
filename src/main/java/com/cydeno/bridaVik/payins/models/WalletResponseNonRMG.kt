/*
 * Models the wallet screen payload for kotlinx.serialization; walletComponentUiData is transient,
 * so it is neither encoded nor read and starts empty.
 */
package com.cydeno.bridaVik.payins.models

import com.velvonix.tictokgame.data.model.WalletBreakUp
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class WalletResponseNonRMG(
    val header: Header,
    val investmentOptions: InvestmentOptions,
    val banners: List<BannerData>,
    val zoPassPreview: ZoPassPreview,
    val walletComponents: List<List<WalletComponent>>,
    @get:JvmName("walletBreakUpField") val walletBreakUp: WalletBreakUp,
    // UI-only state, not part of the serialized payload
    @Transient
    var walletComponentUiData: List<WalletComponent> = emptyList()
) : WalletBreakUpInterface {
    /**
     * Renaming the property getter via JvmName avoids a JVM signature clash with this interface
     * method.
     */
    override fun getWalletBreakUp(): WalletBreakUp = walletBreakUp
}
