/*
 * Groups the withdraw init data, an amount TextWatcher and the user's wallet type into one value
 * for the UI.
 */
package com.cydeno.bridaVik.payouts

import android.text.TextWatcher
import com.velvonix.tictokgame.commonDataModels.UserWalletType

data class WithdrawInitUiData(
    val withdrawInitData: WithdrawInitData,
    val amtTextWatcher: TextWatcher,
    val userWalletType: UserWalletType,
)
