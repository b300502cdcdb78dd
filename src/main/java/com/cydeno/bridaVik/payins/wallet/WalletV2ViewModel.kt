/*
 * Loads wallet details from the API, reports progress and content through uiState, and publishes
 * successful responses through walletData. On success, the wallet break-up is copied onto
 * User.defaultUser when the response carries one. The response's grouped components are also
 * flattened by assignBgTypes into walletComponentUiData.
 */
package com.cydeno.bridaVik.payins.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.BaseViewModelCore
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.bridaVik.common.ApiService
import com.cydeno.bridaVik.payins.models.WalletComponent
import com.cydeno.bridaVik.payins.models.WalletComponentBgType
import com.cydeno.bridaVik.payins.models.WalletComponentType
import com.cydeno.bridaVik.payins.models.WalletResponseNonRMG

class WalletV2ViewModel: BaseViewModelCore<WalletResponseNonRMG>() {
    /**
     * The service is obtained on first use, not when the ViewModel is built.
     */
    private val apiService by lazy {
        MainApiModule.instance.getApiService(ApiService::class.java)
    }

    private val mutableWalletData = MutableLiveData<WalletResponseNonRMG>()
    val walletData: LiveData<WalletResponseNonRMG> = mutableWalletData


    /**
     * Sets each component's bgType from its index and its group's size, flags group heads, and
     * returns all components in group order. For example, [[a,b],[c]] gives a (0 of 2), b (1 of
     * 2), c (0 of 1), and returns [a,b,c] with a and c marked first. The components are changed in
     * place.
     */
    fun assignBgTypes(walletComponents: List<List<WalletComponent>>): MutableList<WalletComponent> {
        // The count across all groups is used only to detect a wallet with exactly one entry.
        var totalWalletDataSize = 0
        walletComponents.forEach {
            totalWalletDataSize+= it.size
        }
        val assigndArray = mutableListOf<WalletComponent>()
        walletComponents.forEachIndexed { index, walletComponents ->
            walletComponents.forEachIndexed { position, walletComponent ->
                // A wallet holding only a diamonds entry is given position -1
                walletComponent.bgType =
                    WalletComponentBgType.typeForPosition(
                        position = if (
                            totalWalletDataSize == 1 && WalletComponentType.fromType(walletComponent.type) == WalletComponentType.Diamonds
                        ) -1 else position,
                        size = walletComponents.size
                    )
                // The flag is reset for each group, so every group's index-0 item is marked.
                walletComponent.isFirstItem = position == 0
                assigndArray.add(walletComponent)
            }
        }
        return assigndArray
    }

    fun fetchWalletData() {
        // The callback runs for each result state, from init through success.
        makeApiCall({ apiService.getWalletDetailsV2() }) { result ->
            if (result is ResultWrapper.OnInit) {
                uiState.value = BaseViewModel.UiState.Progress
            }
            // The shared default user receives the break-up rather than a copy.
            val responseData = User.defaultUser

            if (result is ResultWrapper.OnSuccess<*>) {
                if (result.data is WalletBreakUpInterface) {
                    responseData.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                }

                // The cast throws if the success data is not a WalletResponseNonRMG.
                val data = result.data as WalletResponseNonRMG
                data.walletComponentUiData = assignBgTypes(data.walletComponents)
                // walletData and uiState both receive the same processed response.
                mutableWalletData.value = data
                uiState.value = BaseViewModel.UiState.ContentWithData(data)
            }
            // The callback hands the result back to makeApiCall unchanged.
            result
        }
    }
}
