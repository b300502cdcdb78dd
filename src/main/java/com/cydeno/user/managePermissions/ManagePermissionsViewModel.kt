/*
 * Loads server-defined permission toggles and combines them with the device's system permissions
 * into one list for a settings screen, and saves toggle changes back to the server.
 * fetchPermissions goes through makeApiCall to onPermissionsResult, which builds the rows in
 * populateItems and publishes them through itemsLiveData. updatePermission posts one change, and
 * onUpdatePermissionResult passes the outcome to updatePermissionItem. That method changes the
 * stored row in place, re-publishes the list and emits the row's position through events.
 * Positions passed to updatePermission must index the list last published by populateItems,
 * headers included.
 */
package com.cydeno.user.managePermissions

import android.Manifest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.PermissionHelper
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.user.R
import com.cydeno.user.common.ApiService

class ManagePermissionsViewModel : BaseViewModel() {

    private val apiService by lazy {
        MainApiModule.getApiService(ApiService::class.java)
    }

    /**
     * Carries the position of the row just updated, wrapped in Event so an observer can consume it
     * once.
     */
    private val eventLiveData = MutableLiveData<Event<Int>>()

    val events: LiveData<Event<Int>> get() = eventLiveData

    private val itemsLiveData = MutableLiveData<ArrayList<ManagePermissionItem>>()

    /**
     * Exposes the mutable holder itself rather than a read-only LiveData, so outside code can also
     * set the list.
     */
    val items = itemsLiveData


    fun fetchPermissions() {
        makeApiCall(
            request = { apiService.getPermissions() },
            body = { onPermissionsResult(it) }
        )
    }

    /**
     * makeApiCall calls this at each stage of the request. OnInit shows Progress. OnSuccess copies
     * any wallet breakup onto the default user, expects a ManagePermissionsResponse, shows content
     * and builds the rows. Other results change nothing, and the result is returned unchanged.
     */
    private fun onPermissionsResult(result: ResultWrapper<*>): ResultWrapper<*> {
        if (result is ResultWrapper.OnInit) {
            uiState.value = UiState.Progress
        }
        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess<*>) {
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val response = result.data as ManagePermissionsResponse
            uiState.value = UiState.ContentWithData<Any>()
            populateItems(response.permissions)
        }
        return result
    }

    /**
     * Sends the new value for one server permission with source SETTING, without the loading
     * state. position is the row's index in the full item list and is used to update that row when
     * the reply arrives.
     */
    fun updatePermission(permissionId: Int, enabled: Boolean, position: Int) {
        makeApiCall(request = {
            apiService.savePermission(
                ManagePermissionsBody(
                    ManagePermissionsPostData(
                        id = permissionId, value = enabled, source = "SETTING"
                    )
                )
            )
        }, body = { onUpdatePermissionResult(position, it) }, showLoading = false
        )
    }

    /**
     * On success the row's toggle is flipped. On a network or server error the toggle is kept and
     * a toast is shown, using the server's message when present and a fallback string otherwise.
     */
    private fun onUpdatePermissionResult(
        position: Int,
        result: ResultWrapper<*>,
    ): ResultWrapper<*> {
        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess<*>) {
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val response = result.data as ManagePermissionsModel
            updatePermissionItem(position, true)
        }
        if (result is ResultWrapper.OnNetworkError) {
            result.error
            updatePermissionItem(position, false)
            uiEvents.value = UiEvent.Toast(getStringFromHelper(R.string.y))
        }
        if (result is ResultWrapper.OnServerError) {
            result.errorBody
            result.code
            val msg = result.errorMessage
            val message = msg ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)
            updatePermissionItem(position, false)
            uiEvents.value = UiEvent.Toast(message)
        }
        return result
    }

    /**
     * enabled means the save succeeded: true flips the row's enabled flag and false keeps it, and
     * checked is cleared in both cases. For a header or system row, or a null list, nothing
     * changes, but observers and the event still fire. A position past the end throws.
     */
    fun updatePermissionItem(position: Int, enabled: Boolean) {
        val item = itemsLiveData.value?.get(position)
        if (item is ManagePermissionItem.PermissionItem) {
            if (enabled) {
                item.enabled = !item.enabled
            }
            item.checked = false
        }

        // Assigning the same list again notifies observers of the in-place change.
        itemsLiveData.value = itemsLiveData.value

        eventLiveData.value = Event(position)
    }

    /**
     * Rebuilds the whole list. When the server object is present, its header comes first, then one
     * row per server item, then a header and one row per system permission. Example: 3 server
     * items give position 0 as header, 1–3 as server rows, 4 as the second header, and system rows
     * from 5.
     */
    fun populateItems(typeObject: PermissionTypeObject?) {

        val items = ArrayList<ManagePermissionItem>()

        typeObject?.let {
            items.add(ManagePermissionItem.HeaderItem(it.title, it.subTitle))
            val permissionItems = it.items
            // Each group's icon is chosen from the index within its own group and that group's
            // size.
            for (i in permissionItems.indices) {
                val item = permissionItems[i]
                items.add(
                    ManagePermissionItem.PermissionItem(
                        title = item.title,
                        description = item.subTitle,
                        permissionId = item.id,
                        imageUrl = item.imageUrl,
                        enabled = item.value,
                        checked = false,
                        iconRes = PermissionsItemType.getBackgroundForPosition(
                            i, permissionItems.size
                        )
                    )
                )
            }
        }

        val systemPermissionTitle = getStringFromHelper(R.string.X)
        val systemPermissionSubTitle = getStringFromHelper(R.string.W)
        items.add(ManagePermissionItem.HeaderItem(systemPermissionTitle, systemPermissionSubTitle))
        val systemPermissionItems = PermissionHelper.getPermissions()
        for (i in systemPermissionItems.indices) {
            // Fine and coarse location entries are replaced in that list by a LOCATION entry whose
            // accuracy type follows the saved high-accuracy setting.
            if (systemPermissionItems[i].permission == Manifest.permission.ACCESS_FINE_LOCATION || systemPermissionItems[i].permission == Manifest.permission.ACCESS_COARSE_LOCATION) {
                if (SharedPref.isHighLocationAccuracy) {
                    systemPermissionItems[i] = PermissionHelper.Permissions.LOCATION(
                        PermissionHelper.GeoLocationProperty.HIGH_ACCURACY.type
                    )
                } else {
                    systemPermissionItems[i] = PermissionHelper.Permissions.LOCATION(
                        PermissionHelper.GeoLocationProperty.LOW_ACCURACY.type
                    )
                }
            }
            val item = ManagePermissionItem.SystemPermissionItem(
                title = getStringFromHelper(systemPermissionItems[i].titleRes),
                description = getStringFromHelper(systemPermissionItems[i].descriptionRes),
                permission = systemPermissionItems[i],
                iconRes = PermissionsItemType.getBackgroundForPosition(
                    i,
                    systemPermissionItems.size
                )
            )
            items.add(item)
        }
        // The list is published once at the end, so observers never see it half built.
        itemsLiveData.value = items
    }
}
