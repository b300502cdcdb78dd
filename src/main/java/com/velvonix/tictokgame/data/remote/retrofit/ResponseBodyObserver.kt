/*
 * Extends the default response-body observer and hands its disposable container and optional state
 * and event LiveData straight to the parent.
 */
package com.velvonix.tictokgame.data.remote.retrofit

import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.DefaultResponseBodyObserver
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable

abstract class ResponseBodyObserver<T>(
    val compositeDisposable: CompositeDisposable?,
    val stateLiveData: MutableLiveData<BaseViewModel.UiState<*>>? = null,
    val eventLiveData: SingleLiveEvent<BaseViewModel.UiEvent>? = null
) : DefaultResponseBodyObserver<T>(compositeDisposable, stateLiveData, eventLiveData) {

    /**
     * When a response carries a wallet breakup, it is copied onto User.defaultUser, which is
     * shared app state, and other responses leave it unchanged. Subclasses that override this must
     * call super to keep that update.
     */
    override fun onResponseData(t: T) {
        if (t is WalletBreakUpInterface) {
            User.defaultUser.walletBreakUp = (t as WalletBreakUpInterface).getWalletBreakUp()
        }
    }
}
