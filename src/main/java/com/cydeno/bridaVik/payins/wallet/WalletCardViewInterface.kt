/*
 * Host-side hooks the wallet card calls from bindWalletListener: first onAddCashViewBound, then
 * setupWalletBreakupListener, which receives the card's buttons and icons.
 */
package com.cydeno.bridaVik.payins.wallet

import android.view.View
import android.widget.TextView
import com.cydeno.bridaVik.payins.models.LockedData

interface WalletCardViewInterface {

    fun setViewText(textView: View, text: String?)

    /**
     * Nullable views and the lock data default to null, so callers can omit them.
     */
    fun setupWalletBreakupListener(
        addCashViewButton: View,
        withdrawViewButton: View,
        earnMoreBonusButton: View,
        topUpViewButton: View? = null,
        cashBonusInfoView: View,
        cashWithdrawViewButton: View? = null,
        tvUnPaidCp: View? = null,
        walletLockData: List<LockedData>? = null,
        withdrawText: View? = null
    )

    fun onAddCashViewBound(addCashView: TextView)
}
