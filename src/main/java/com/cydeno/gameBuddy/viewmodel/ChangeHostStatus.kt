/*
 * Changes the host's online status on the server and turns each result of that call into a
 * SwitchStatusEnum value on mutableSwitchStatus. runChangeHostStatus checks the preconditions,
 * then hands toggleHostStatusCall to makeApiCall as the request and handleStatusResult as the
 * result handler. When the given state is Offline, a request is only sent after the special
 * permission is resolved and BuddyManager.checkPrerequisites succeeds. A confirmed Online or
 * Offline reply becomes SuccessState, and network or server errors become FailureState with a
 * toast.
 */
package com.cydeno.gameBuddy.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.gameBuddy.BuddyManager
import com.cydeno.gameBuddy.call.BuddyType
import com.cydeno.gameBuddy.data.model.NewUserStateResponse
import com.cydeno.gameBuddy.data.model.ToggleRequestBody
import com.cydeno.gameBuddy.enums.HostProfileStateData
import com.cydeno.gameBuddy.enums.HostProfileStateEnum
import retrofit2.Response

/**
 * The request carries the state value passed in, and the reply's newStatus, not that value,
 * decides which SuccessState handleStatusResult publishes.
 */
private suspend fun HostBuddyViewModel.toggleHostStatusCall(data: HostProfileStateData): Response<NewUserStateResponse> {
    val request =
        ToggleRequestBody(data.profileState.value)
    return apiService.toggleHostStatus(request)
}

/**
 * Returns the result unchanged after acting on it.
 */
private fun HostBuddyViewModel.handleStatusResult(data: HostProfileStateData, result: ResultWrapper<*>, ): ResultWrapper<*> {
    // OnInit shows the loader, the other results update the switch state
    val isInit = result is ResultWrapper.OnInit
    if (isInit) {
        mutableSwitchStatus.setValue(SwitchStatusEnum.LoadingState)
    }
    val user = User.defaultUser
    var isSuccess = result is ResultWrapper.OnSuccess<*>
    if (result is ResultWrapper.OnSuccess<*>) {
        if (result.data is WalletBreakUpInterface) {
            user.walletBreakUp =
                (result.data as WalletBreakUpInterface).getWalletBreakUp()
        }
        // Here any success that is not handled by a wallet branch is read as a
        // NewUserStateResponse.
        val newUserState: NewUserStateResponse = result.data as NewUserStateResponse
        // A newStatus that matches neither the Online nor the Offline value leaves the switch in
        // whatever state it already had.
        if (newUserState.newStatus == HostProfileStateEnum.Online.value) {
            mutableSwitchStatus.setValue(SwitchStatusEnum.SuccessState(HostProfileStateData.Online))
        } else if (newUserState.newStatus == HostProfileStateEnum.Offline.value) {
            // The host service is switched off through BuddyManager before the Offline success is
            // published.
            BuddyManager.toggleHostOffline()
            mutableSwitchStatus.setValue(SwitchStatusEnum.SuccessState(HostProfileStateData.Offline))
        }
    }
    if (result is ResultWrapper.OnNetworkError) {
        result.error
        mutableSwitchStatus.setValue(SwitchStatusEnum.FailureState(data))
        uiEvents.setValue(
            BaseViewModel.UiEvent.Toast(
                getStringFromHelper(
                    R.string.network_error
                )
            )
        )
    }
    if (result is ResultWrapper.OnServerError) {
        result.errorBody
        val code = result.code
        var message = result.errorMessage
        // When the server gives no errorMessage, the generic server_error string is used, both for
        // blocking and for the toast.
        if (message == null) message = getStringFromHelper(R.string.server_error)
        // Code 234 goes to blockUserWithMessage and skips both FailureState and the toast.
        if (code == 234) {
            blockUserWithMessage(message)
        } else {
            mutableSwitchStatus.setValue(SwitchStatusEnum.FailureState(data))
            uiEvents.setValue(
                BaseViewModel.UiEvent.Toast(if (message == null) getStringFromHelper(R.string.generic_error) else message)
            )
        }
    }
    // Going online failed, so the host service is closed again
    if (!isSuccess && !isInit && data.profileState == HostProfileStateEnum.Offline) {
        BuddyManager.closeService(BuddyManager.CloseServiceSource.HostAPIFailed)
    }
    return result
}


suspend fun HostBuddyViewModel.runChangeHostStatus(data: HostProfileStateData, askSpecialPermissionResolved: Boolean,
                                                   activity: FragmentActivity, parentFragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner
) {
    // Only the Offline state has these gates, and either gate returns without any request reaching
    // the server.
    if (data.profileState == HostProfileStateEnum.Offline) {
        if (!askSpecialPermissionResolved) {
            // Publishing AskSpecialPermission ends this call, so nothing goes further until it is
            // invoked again with askSpecialPermissionResolved set to true.
            mutableSwitchStatus.setValue(SwitchStatusEnum.AskSpecialPermission())
            return
        }
        val prerequisiteResult = BuddyManager.checkPrerequisites(
        activity,
        parentFragmentManager,
        lifecycleOwner, BuddyType.HOST)
        if (prerequisiteResult !is BuddyManager.PrerequisiteResult.Success) {
            mutableSwitchStatus.setValue(SwitchStatusEnum.FailureState(data))
            return
        }
    }
    // showLoading is false because the loader comes from the LoadingState that handleStatusResult
    // sets on OnInit.
    makeApiCall(
        apiCall = {
            toggleHostStatusCall(data)
        }, showLoading = false,
        body = {
            handleStatusResult(data, it)
        }
    )
}
