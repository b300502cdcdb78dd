/*
 * Builds the rows of a permission bottom sheet and publishes them to uiState3Live as a
 * PermissionUIDataModel. loadPermissions logs an analytics event and then fetches the permissions
 * FAQ through NewPermissionsRepo inside viewModelScope. On success the rows are built from the
 * server's categories. On a server or network error they are built from local PermissionHelper
 * data and string resources. Both builders ask pickBackgroundRes for each row's background
 * drawable, based on the row's position in its group.
 */
package com.velvonix.tictokgame.utils

import android.Manifest
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.remote.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import kotlinx.coroutines.launch

class NewPermissionDialogViewModel : BaseViewModel() {

    internal val apiService: Lazy<ApiService> = lazy {
        MainApiModule.instance.getApiService(ApiService::class.java)
    }
    /**
     * Backing field for uiState3Live. It is written with setValue from viewModelScope, which runs
     * on the main dispatcher.
     */
    private val __uiState3: MutableLiveData<PermissionUIDataModel> =
        MutableLiveData<PermissionUIDataModel>()
    val uiState3Live: LiveData<PermissionUIDataModel>
        get() = __uiState3

    fun loadPermissions(
        forceRefresh: Boolean,
        requestedPermissionList: List<NewPermissionData>
    ) {
        // The analytics event is posted before the fetch starts, so it is logged even if the fetch
        // fails. isGeoLocationFlow is true when any requested permission is fine or coarse
        // location.
        EventX.post(
            AnalyticsEvent(
                "Permission_Bottom_Sheet_Shown", bundleOf(
                    "permissionsList" to requestedPermissionList.map { it.permissions.permissionName },
                    "isGeoLocationFlow" to requestedPermissionList.map { it.permissions.permissionName }
                        .filter {
                            it == Manifest.permission.ACCESS_FINE_LOCATION ||
                                    it == Manifest.permission.ACCESS_COARSE_LOCATION
                        }.isNotEmpty()
                )
            )
        )
        viewModelScope.launch {
            uiEvents.value = UiEvent.Progress()
            val repo = NewPermissionsRepo()
            val response = repo.fetchPermissionFaq(forceRefresh)
            val user = User.defaultUser
            if (response is ResultWrapper.OnSuccess) {

                // When the payload also carries wallet break-up data, that data is copied onto the
                // default user before the payload is cast below.
                if (response.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (response.data as WalletBreakUpInterface).getWalletBreakUp()
                }

                val res = response.data as PermissionResponseModel

                uiEvents.value = UiEvent.DismissProgress
                __uiState3.setValue(buildResponseUiData(res, requestedPermissionList))
            }
            // Only server and network errors fall back to the default text and rows.
            if (response is ResultWrapper.OnServerError || response is ResultWrapper.OnNetworkError) {
                uiEvents.value = UiEvent.DismissProgress
                __uiState3.setValue(buildDefaultUiData(requestedPermissionList))
            }

        }
    }

    /**
     * Rows follow the order of PermissionHelper.getAllPermissions, not the request order. Known
     * permissions that were not requested are skipped, and each requested entry matched by
     * permissionName yields one row. index counts the rows emitted across the whole flatMap, while
     * the size passed with it is the size of the request list.
     */
    private fun buildPermissionInfos(permissionData: List<NewPermissionData>): List<PermissionInfoModel> {
        // Position of the next item in the resulting list, used to pick its background
        var index = 0
        return PermissionHelper.getAllPermissions().flatMap { permissions ->
            permissionData.mapNotNull { data ->
                if (data.permissions.permissionName != permissions.permissionName) {
                    return@mapNotNull null
                }
                PermissionInfoModel(
                    iconUrl = "",
                    title = getStringFromHelper(permissions.titleRes),
                    description = getStringFromHelper(permissions.descriptionRes),
                    identifier = permissions.identifier,
                    isMandatory = data.isMandatory,
                    permissionDetailedExplanation = permissions.detailedExplanation,
                    permissionName = permissions.permissionName,
                    backgroundType = pickBackgroundRes(index++, permissionData.size)
                )
            }
        }
    }

    @DrawableRes
    fun pickBackgroundRes(index: Int, dataSize: Int): Int {
        val backgroundType: PermissionsItemType = if (dataSize == 1) {
            PermissionsItemType.SingularObject
        } else {
            when (index) {
                dataSize - 1 -> {
                    PermissionsItemType.ListEndObject
                }
                0 -> {
                    PermissionsItemType.ListStartObject
                }
                else -> {
                    PermissionsItemType.ListMiddleObject
                }
            }
        }
        return backgroundType.drawableBackground
    }

    /**
     * Title and button text come from local string resources because no server data is available.
     */
    private fun buildDefaultUiData(permissionData: List<NewPermissionData>): PermissionUIDataModel {
        return PermissionUIDataModel(
            ctaText = getStringFromHelper(R.string.U2),
            title = getStringFromHelper(R.string.E2),
            permissionUIList = buildPermissionInfos(permissionData),
            requestedPermissionList = permissionData.map { it.permissions.permissionName }
        )
    }

    private fun buildResponseUiData(
        response: PermissionResponseModel,
        permissionData: List<NewPermissionData>
    ): PermissionUIDataModel {
        val permissionInfo = mutableListOf<PermissionInfoModel>()
        // When there is only one category, no row shows a category title.
        val isSinglePermissionCategory = response.permissionsCategoryList.size == 1
        response.permissionsCategoryList.forEach { permissionsCategory ->
            val itemsList = mutableListOf<PermissionInfoModel>()
            var categoryTitle: String? = null
            // Server rows whose identifier matches no requested entry are dropped. isMandatory and
            // permissionName come from the request, while the text and icon come from the server.
            permissionsCategory.permissionsInfo.forEach { newModel: PermissionInfoModel ->
                val data = permissionData.firstOrNull {
                    it.permissions.identifier == newModel.identifier
                } ?: return@forEach
                // Only the first item of a category shows the category title, unless there is a single category
                val itemCategoryTitle = if ((categoryTitle == null) && !isSinglePermissionCategory) {
                    categoryTitle = permissionsCategory.title
                    permissionsCategory.title
                } else {
                    null
                }
                itemsList.add(
                    PermissionInfoModel(
                        iconUrl = newModel.iconUrl,
                        title = newModel.title,
                        description = newModel.description,
                        identifier = newModel.identifier,
                        isMandatory = data.isMandatory,
                        mainTitle = itemCategoryTitle,
                        permissionName = data.permissions.permissionName
                    )
                )
            }
            // Backgrounds are assigned after filtering and restart for each category. For example,
            // if category A keeps x and y and category B keeps z, x is start with A's title, y is
            // end, and z is singular with B's title.
            itemsList.forEachIndexed { index, permissionInfoModel ->
                permissionInfoModel.backgroundType =
                    pickBackgroundRes(index, itemsList.size)
            }
            permissionInfo += itemsList
        }
        return PermissionUIDataModel(
            ctaText = response.ctaText,
            title = response.title,
            permissionUIList = permissionInfo,
            requestedPermissionList = permissionData.map { it.permissions.permissionName }
        )
    }

    /**
     * Each position style carries the drawable used as that row's background.
     */
    enum class PermissionsItemType(@DrawableRes val drawableBackground: Int) {
        SingularObject(R.drawable.R0),
        ListStartObject(R.drawable.S0),
        ListMiddleObject(R.drawable.Q0),
        ListEndObject(R.drawable.P0)
    }
}
