package com.cydeno.bridaVik.payins.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-scoped wallet state shared with the screens around the wallet: the user's club tier
 * as the last wallet response gave it, for the notification count that depends on it.
 */
class WalletSharedViewModel : ViewModel() {

    private val _clubTierId = MutableLiveData<Int>()
    val clubTierId: LiveData<Int> get() = _clubTierId

    fun updateClubTier(clubTierId: Int) {
        _clubTierId.value = clubTierId
    }
}
