/*
 * Fetches a server list of blocked package names, matches it against the device's launcher
 * activities, and keeps a non-cancelable uninstall sheet on screen while any match remains.
 * checkForTheRestrictedApps stores the fetched list in blockedApps, which
 * checkForTheRestrictedAppsWithList then reads through getRestrictedAppList, so the fetch must
 * succeed first or nothing matches. Returning from settings re-runs the check, and the sheet is
 * dismissed once no blocked app is found. The activity is held weakly, and all dialog work waits
 * until it is resumed.
 */
package com.velvonix.tictokgame.util.restrictedApps

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.restrictedApp.BlockedAppDataModel
import com.velvonix.tictokgame.restrictedApp.RestrictedListApiResponse
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.NewPermissionData
import com.velvonix.tictokgame.utils.PermissionDialog
import com.velvonix.tictokgame.utils.getLauncherActivities
import com.velvonix.tictokgame.utils.isPackageEnabled
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RestrictedApps(activity: FragmentActivity) : PermissionDialog.Callback {
    /**
     * Weak so that this object, kept as the dialog's callback, does not hold a destroyed activity;
     * every use re-reads it and stops when it is gone.
     */
    val activityRef = WeakReference(activity)
    /**
     * Empty until a fetch succeeds, and in that state every check finds no match and only
     * dismisses an existing sheet.
     */
    private var blockedApps = ArrayList<BlockedAppDataModel>()

    @SuppressLint("CheckResult")
    fun checkForTheRestrictedApps() {
        BaseUI.instance.scope.launch {
            val restrictedAppRepository = RestrictedAppRepository()
            val response = restrictedAppRepository.getRestrictedAppsPackageNameList()
            val user = User.defaultUser
            when (response) {
                is ResultWrapper.OnSuccess -> {
                    // Wallet data carried in the same response is copied onto the default user
                    // before the blocked list is read.
                    if (response.data is WalletBreakUpInterface) {
                        user.walletBreakUp =
                            (response.data as WalletBreakUpInterface).getWalletBreakUp()
                    }
                    // A null list becomes empty, so the following check dismisses the sheet rather
                    // than showing it.
                    blockedApps =
                        (response.data as RestrictedListApiResponse).blockedAppList ?: arrayListOf()
                    checkForTheRestrictedAppsWithList(
                        getLauncherActivities(
                            AppApplication.context
                        )
                    )
                }
                else -> {
                }
            }
        }
    }

    /**
     * Shows the uninstall sheet when any blocked package has a launcher entry, and otherwise
     * dismisses a sheet that is already shown.
     */
    fun checkForTheRestrictedAppsWithList(launcherActivities: List<ResolveInfo>) {
        activityRef.get()?.let { activity ->
            activity.lifecycleScope.launch(Dispatchers.Main) {
                val lifeCycleActivity = activityRef.get() ?: return@launch
                // Only show or dismiss the uninstall sheet while the activity is resumed
                lifeCycleActivity.whenResumed {
                    val packageList = getRestrictedAppList(launcherActivities)

                    val packageManager =
                        BaseUI.instance.application.packageManager

                    if (packageList.isNotEmpty()) {

                        val appModels = mutableListOf<PermissionDialog.ListItem>()
                        packageList.forEach {
                            val applicationInfo: ApplicationInfo
                            // Disabled packages are left out of the sheet's items, though they
                            // still count as matches for choosing to show it.
                            if (it.isPackageEnabled())
                                applicationInfo = packageManager.getApplicationInfo(it, 0)
                            else return@forEach

                            val applicationName =
                                packageManager.getApplicationLabel(applicationInfo)
                            appModels.add(
                                PermissionDialog.ListItem(
                                    applicationName.toString(),
                                    null,
                                    it
                                )
                            )
                        }

                        val dialogModel = PermissionDialog.DialogObject(
                            itemList = appModels,
                            dialogType = PermissionDialog.PermissionDialogType.UNINSTALL_APPS
                        )

                        val permissionDialog = PermissionDialog.newInstance(dialogModel)
                        permissionDialog.isCancelable = false
                        permissionDialog.callback = this@RestrictedApps
                        val context = activityRef.get() ?: return@whenResumed
                        // The tag lookup stops a second sheet from stacking when the check runs
                        // again while the first is still shown.
                        if (context.supportFragmentManager.findFragmentByTag("uninstall_bottom_sheet") == null) {
                            permissionDialog.show(
                                context.supportFragmentManager,
                                "uninstall_bottom_sheet"
                            )
                        }
                    } else {
                        val ft = activityRef.get() ?: return@whenResumed
                        val uninstall =
                            ft.supportFragmentManager.findFragmentByTag("uninstall_bottom_sheet")
                        if (uninstall is DialogFragment) {
                            // Dismissing with state loss allowed lets this run even after the
                            // activity's state has been saved.
                            uninstall.dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }
    }

    override fun onSettingsReturned() {
        // Queries the launcher activities again, so apps removed while in settings no longer
        // match.
        checkForTheRestrictedAppsWithList(getLauncherActivities(AppApplication.context))
    }

    private suspend fun getRestrictedAppList(
        launcherActivities: List<ResolveInfo>
    ): ArrayList<String> = withContext(Dispatchers.Default) {
        val packageList = arrayListOf<String>()
        blockedApps.forEach { app ->
            launcherActivities.forEach { resolveInfo ->
                if (resolveInfo.activityInfo?.packageName.equals(
                        app.name,
                        ignoreCase = true
                    )
                ) {
                    if (!packageList.contains(app.name ?: "")) packageList.add(app.name ?: "")
                }
            }
        }
        packageList
    }

    override fun requestPermissions(
        permissions: List<String>,
        fragment: Fragment?,
        activity: FragmentActivity,
        startNow: Boolean
    ) {
        // Forwards to the interface's default body, which Kotlin reaches only through this
        // explicit super form.
        super<PermissionDialog.Callback>.requestPermissions(
            permissions,
            fragment,
            activity,
            startNow
        )
    }

    override fun onRemainingPermissions(permissions: List<NewPermissionData>) {
        super<PermissionDialog.Callback>.onRemainingPermissions(permissions)
    }
}
