/*
 * Fetches the app-launch task settings from the server and, on success, builds three launcher
 * tasks from them and runs them together. invoke starts a coroutine in the caller's scope and
 * stores any wallet break-up on the default user. It then posts three task-request events through
 * EventX, each carrying a callback. Each callback passes its built task to addTask, which gathers
 * them in one list shared by all three. Only when the third task arrives does addTask launch a
 * LauncherTasksExecutor in the same scope. A failed server call posts no events and runs nothing.
 */
package com.cydeno.zoTV.useCases

import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.LauncherTask
import com.velvonix.tictokgame.LauncherTasksExecutor
import com.velvonix.tictokgame.model.AppLaunchTasksData
import com.velvonix.tictokgame.remote.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GetAppUpdateTask
import com.velvonix.tictokgame.utils.GetFCMFetchTask
import com.velvonix.tictokgame.utils.GetPermissionsTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ZoTvConfigUseCase {
    /**
     * This is the ApiService from the velvonix remote package, fetched once for each use-case
     * instance.
     */
    private val apiService = MainApiModule.instance.getApiService(ApiService::class.java)
    operator fun invoke(scope: CoroutineScope, activity: FragmentActivity) {
        scope.launch {
            val response = callServerApi { apiService.getAppLaunchTasks() }
            val user = User.defaultUser
            // Any result other than OnSuccess ends the coroutine with no events posted and no user
            // change.
            if (response is ResultWrapper.OnSuccess) {
                if (response.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (response.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                // The payload must be an AppLaunchTasksData; a payload of any other type makes
                // this cast throw a ClassCastException inside the coroutine.
                val launchData = response.data as AppLaunchTasksData
                // All three callbacks share this list, so tasks are stored in the order their
                // callbacks fire, not the order the events are posted.
                val appLaunchTasks = ArrayList<LauncherTask<*>>()
                EventX.post(GetAppUpdateTask(launchData.getApkUpdate(), activity, "tv_app_launcher", 2, true, appUpdateTask = {
                    addTask(appLaunchTasks, it as LauncherTask<*>, scope)
                }))
                EventX.post(GetPermissionsTask(activity, launchData.getPermissions(), false, 1, true, permissionsTask = {
                    addTask(appLaunchTasks, it as LauncherTask<*>, scope)
                }))
                EventX.post(GetFCMFetchTask(
                    3,
                    false,
                    fcmTask = {
                        addTask(appLaunchTasks, it as LauncherTask<*>, scope)
                    }
                ))
            }
        }
    }

    private fun addTask(appLaunchTasks: MutableList<LauncherTask<*>>, task: LauncherTask<*>, scope: CoroutineScope) {
        appLaunchTasks.add(task)
        // Run the executor once all three launch tasks have been collected
        if (appLaunchTasks.size == 3) {
            // The executor is launched in the scope given to invoke, so cancelling that scope also
            // cancels the run.
            scope.launch {
                LauncherTasksExecutor(appLaunchTasks).execute()
            }
        }
    }
}
