/*
 * Loads the TV settings on creation, turns each returned row into a PermissionItem and publishes
 * the list through LiveData. updatePermission sends one consent change and then rewrites that row
 * through updatePermissionItem. On success the row's enabled flag is flipped; on a network or
 * server error it is kept and a toast is shown. In every case the row's checked flag is cleared
 * and a position event is emitted. The ApiService is built lazily through MainApiModule on first
 * use.
 */
package com.cydeno.user.cydenoTvPermission

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.user.R
import com.cydeno.user.common.ApiService
import com.cydeno.user.managePermissions.ManagePermissionItem.PermissionItem
import com.cydeno.user.managePermissions.ManagePermissionsBody
import com.cydeno.user.managePermissions.ManagePermissionsModel
import com.cydeno.user.managePermissions.ManagePermissionsPostData
import com.cydeno.user.managePermissions.PermissionsItemType
import com.velvonix.tictokgame.network.R as NetworkR

/**
 * Loads the CydeNo TV settings as soon as it is created and exposes the rows as LiveData, plus a
 * one-shot event naming the row that changed.
 */
class CydeNoTvPermissionViewModel : BaseViewModel() {

    private val positionEvents = MutableLiveData<Event<Int>>()
    val apiServiceLazy = lazy {
        createApiService()
    }
    val apiService: ApiService
        get() = apiServiceLazy.value
    private val permissionItems = MutableLiveData<ArrayList<PermissionItem>>()

    /**
     * Kotlin runs init in textual order after the properties above it, so apiServiceLazy and
     * permissionItems already exist when the fetch starts; moving them below init would leave them
     * uninitialized at that point.
     */
    init {
        fetchPermissionItems()
    }

    private fun updatePermissionItem(position: Int, shouldToggle: Boolean) {
        // toMutableList copies only the list, so observers receive a new list instance while the
        // item objects, and the mutation below, are shared with the old list.
        val updatedList = permissionItems.value?.toMutableList()
        // If there is no list yet or the position is out of range, nothing changes and no position
        // event is sent.
        val item = updatedList?.getOrNull(position) ?: return
        if (shouldToggle) {
            item.enabled = !item.enabled
        }
        // checked is reset on both the success and the failure path.
        item.checked = false
        updatedList[position] = item
        permissionItems.value = updatedList.toArrayList()
        positionEvents.value = Event(position)
    }

    private fun fetchPermissionItems() {
        makeApiCall(
            call = {
                apiService.getCydeNoTvSettings()
            },
            body = {
                if (it is ResultWrapper.OnInit) {
                    // OnInit switches the screen to its progress state before the result arrives.
                    uiState.value = UiState.Progress
                }
                val user = User.defaultUser
                if (it is ResultWrapper.OnSuccess<*>) {
                    (it.data as? WalletBreakUpInterface)?.let { wallet ->
                        user.walletBreakUp = wallet.getWalletBreakUp()
                    }
                    // A null settings field becomes an empty list in populatePermissionItems.
                    val data = it.data as CydeNoTvPermissionResponse
                    uiState.value = UiState.ContentWithData()
                    populatePermissionItems(data.settings)
                }
                it
            }
        )
    }

    fun getPositionEvents(): LiveData<Event<Int>> {
        return positionEvents
    }

    /**
     * globalId is the server id sent in the body, while position is the list index that
     * updatePermissionItem rewrites; showLoading is false, so no progress state is shown.
     */
    fun updatePermission(globalId: Int, permission: Boolean, position: Int) {
        makeApiCall(
            call = {
                val cydeNoTvBody = ManagePermissionsBody(
                    ManagePermissionsPostData(
                        id = globalId,
                        value = permission
                    )
                )
                apiService.saveCydenoTvConsent(cydeNoTvBody)
            },
            showLoading = false,
            body = { wrapper ->
                val user = User.defaultUser
                user.let {
                    if (wrapper is ResultWrapper.OnSuccess<*>) {
                        (wrapper.data as? WalletBreakUpInterface)?.let {
                            user.walletBreakUp = it.getWalletBreakUp()
                        }
                        wrapper.data as ManagePermissionsModel
                        // The row is flipped only after the server confirms the change.
                        updatePermissionItem(position, shouldToggle = true)
                    }

                    if (wrapper is ResultWrapper.OnNetworkError) {
                        val exception = wrapper.error
                        // The row is still rewritten and its event emitted, so observers redraw it
                        // with its unchanged enabled value.
                        updatePermissionItem(position, shouldToggle = false)
                        uiEvents.value = UiEvent.Toast(
                            getStringFromHelper(R.string.y)
                        )
                    }

                    if (wrapper is ResultWrapper.OnServerError) {
                        // If the server sends no message, a generic string from the network module
                        // is shown instead.
                        val message = wrapper.errorMessage ?: getStringFromHelper(NetworkR.string.j)
                        updatePermissionItem(position, shouldToggle = false)
                        uiEvents.value = UiEvent.Toast(message = message.toString())
                    }
                }
                wrapper
            }
        )
    }

    /**
     * Every row starts with checked false, and its background depends on its index and the total
     * count; for three settings the indices 0, 1 and 2 are each paired with size 3. A null input
     * posts an empty list.
     */
    fun populatePermissionItems(cydeNoTvPermissionList: List<CydeNoTvPermissionItem>?) {
        val permissionItemsList = ArrayList<PermissionItem>()
        cydeNoTvPermissionList?.let {
            for (i in cydeNoTvPermissionList.indices) {
                permissionItemsList.add(
                    PermissionItem(
                        cydeNoTvPermissionList[i].title,
                        cydeNoTvPermissionList[i].description,
                        cydeNoTvPermissionList[i].id,
                        cydeNoTvPermissionList[i].imageUrl,
                        cydeNoTvPermissionList[i].isEnabled,
                        false,
                        PermissionsItemType.getBackgroundForPosition(i, cydeNoTvPermissionList.size)
                    )
                )
            }
        }
        permissionItems.value = permissionItemsList
    }

    fun getPermissionItems(): LiveData<ArrayList<PermissionItem>> {
        return permissionItems
    }

    companion object {
        private fun createApiService(): ApiService {
            return MainApiModule.getInstance().getApiService(ApiService::class.java)
        }
    }
}
