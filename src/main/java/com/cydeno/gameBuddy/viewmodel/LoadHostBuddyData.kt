/*
 * Applies host data loaded from the server to the view model. It preloads animations and images,
 * switches the UI to content and publishes the data. It then brings the host service in line with
 * the profile status. An Online profile whose prerequisites fail is set to Offline, and the method
 * returns before the state is applied, the call state is refreshed or consent is flagged. An
 * Offline profile closes the service.
 */
package com.cydeno.gameBuddy.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.velvonix.tictokgame.core.BaseViewModel
import com.cydeno.gameBuddy.BuddyManager
import com.cydeno.gameBuddy.call.BuddyType
import com.cydeno.gameBuddy.data.model.HostBuddyDataModel
import com.cydeno.gameBuddy.enums.HostProfileStateEnum

suspend fun HostBuddyViewModel.loadHostBuddyData(data: HostBuddyDataModel,activity: FragmentActivity, parentFragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner) {
    preloadLottieFilesFor()
    preloadImagesFor()
    uiState.setValue(BaseViewModel.UiState.Content)
    mutableHostBuddyData.setValue(data)
    if (data.profileCard.status == HostProfileStateEnum.Online.value) {
            val prerequisiteResult =  BuddyManager.checkPrerequisites(
            activity,
            parentFragmentManager,
            lifecycleOwner, BuddyType.HOST)
        if (prerequisiteResult !is BuddyManager.PrerequisiteResult.Success) {
            setHostProfileState(HostProfileStateEnum.Offline.value)
            return
        }
    }
    if (data.profileCard.status == HostProfileStateEnum.Offline.value) {
        BuddyManager.closeService(BuddyManager.CloseServiceSource.HostAPIMarkOffline)
    }
    applyHostProfileState(data.profileCard.status, data.profileCard.statusDetails)
    refreshCallState()
    // Any non-null consent marks consent as pending, and this method never clears the flag.
    if (data.consent != null) mutableConsentPending.setValue(true)
}
