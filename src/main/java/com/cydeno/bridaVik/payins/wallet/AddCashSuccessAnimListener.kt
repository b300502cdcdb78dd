/*
 * Callback for passing the chosen WalletScreenType back from the success animation.
 */
package com.cydeno.bridaVik.payins.wallet

import com.cydeno.bridaVik.payins.models.WalletScreenType

interface AddCashSuccessAnimListener {
    fun onWalletScreenSelected(screenType: WalletScreenType)
}
