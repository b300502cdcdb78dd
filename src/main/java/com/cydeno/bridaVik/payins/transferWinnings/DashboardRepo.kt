package com.cydeno.bridaVik.payins.transferWinnings

import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.data.model.WalletBreakUp

/** The wallet as the dashboard shows it; a sheet that changes the wallet posts the new breakup. */
object DashboardRepo {
    val mLiveWallet = MutableLiveData<WalletBreakUp?>()
}
