package com.velvonix.tictokgame.packagesPermissions

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.remote.ApiService
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.cydeno.logger.WLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reports the installed apps that hold a watched permission (saveAppPermission). Each permission
 * has an id: its position in [watchedPermissions], from 1.
 */
class PackagesPermissionHelper {

    /** Gathers the installed packages on [dispatcher] and sends those holding a watched permission. */
    fun syncInstalledPackages(scope: CoroutineScope, dispatcher: CoroutineDispatcher) {
        scope.launch(dispatcher) {
            runCatching {
                val packages = collectPackagePermissions()
                if (packages.isNotEmpty()) {
                    MainApiModule.instance.getApiService(ApiService::class.java)
                        .saveAppPermission(PackagesPermissionsRequestBody(packages))
                }
            }.onFailure { error ->
                WLogger.tag(TAG).error(error) { "syncInstalledPackages failed" }
            }
        }
    }

    private fun collectPackagePermissions(): List<PackagePermissions> {
        val packageManager = BaseUI.applicationContext.packageManager
        @Suppress("DEPRECATION")
        val installed: List<PackageInfo> = packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)
        return installed.mapNotNull { info ->
            val requested = info.requestedPermissions ?: return@mapNotNull null
            val ids = ArrayList<Int>()
            watchedPermissions.forEachIndexed { index, permission ->
                if (permission in requested) ids.add(index + 1)
            }
            if (ids.isEmpty()) null else PackagePermissions(info.packageName, ids)
        }
    }

    companion object {
        private const val TAG = "PackagesPermissionHelper"

        /** The permissions reported; an id is the position here plus one. */
        val watchedPermissions = listOf(
            "android.permission.SYSTEM_ALERT_WINDOW",
            "android.permission.BIND_ACCESSIBILITY_SERVICE",
            "android.permission.READ_SMS",
            "android.permission.RECEIVE_SMS",
            "android.permission.RECORD_AUDIO",
            "android.permission.CAMERA",
            "android.permission.READ_CONTACTS",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.QUERY_ALL_PACKAGES"
        )
    }
}
