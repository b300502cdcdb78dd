/*
 * Handles logout. It tells the other app process by broadcast, wipes user preferences, databases,
 * caches and queued events, resets network defaults, refetches server time and relaunches the
 * splash screen as a fresh task. logoutAndRestart is the entry point and ignores repeat calls that
 * come within one second. logoutJob tracks the cross-process broadcast, so once that broadcast has
 * started or finished, startMultiProcessLogout does nothing until cancelMultiProcessLogout clears
 * the job.
 */
package com.velvonix.tictokgame.utls

import android.content.Intent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.Network
import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.EventManager
import com.velvonix.tictokgame.appShortcuts.removeAppShortcuts
import com.velvonix.tictokgame.core.repo.InMemoryCacheRepoRegistry
import com.velvonix.tictokgame.perferences.PrefRegistry
import com.velvonix.tictokgame.room.DataBaseRegistry
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.ClearAppDataBase
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.ForterAction
import com.velvonix.tictokgame.utils.GeolocationPermissionHelper
import com.velvonix.tictokgame.utils.getSavedString
import com.velvonix.tictokgame.utils.isMainProcess
import com.velvonix.tictokgame.utils.isProcessRunning
import com.velvonix.tictokgame.utils.isRemoteProcess
import com.velvonix.tictokgame.utils.saveFirebaseInstanceId
import com.cydeno.authentication.ui.activity.SplashScreenActivity
import com.cydeno.logger.WLogger
import com.zoplay.entertainment.R
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.GameBuddyHelper

object LoginUtils {

    /**
     * Holds the broadcast coroutine; while it is non-null and active or completed, no new
     * broadcast is sent.
     */
    var logoutJob: Job? = null
    /**
     * Zero means no logout has happened yet in this process.
     */
    private var lastLogoutTimeMillis: Long = 0L

    @JvmStatic
    fun logoutAndRestart(){
        val currentTimeMillis = System.currentTimeMillis()
        // Example: a call at 5000 ms after one at 4500 ms is dropped because 500 is not above
        // 1000, while a call at 5600 ms proceeds.
        if (lastLogoutTimeMillis == 0L ||
            (currentTimeMillis - lastLogoutTimeMillis) > 1000) {
            // The broadcast is launched first and runs on Dispatchers.Default while the local
            // clearing below continues on this thread.
            startMultiProcessLogout()
            lastLogoutTimeMillis = currentTimeMillis
            WLogger.tag(LoginUtils::class.simpleName.toString()).logInfo { "auysac" }
            val app = AppApplication.requireInstance()
            removeAppShortcuts(app)
            GameBuddyHelper().onLogout()
            clearSessionData()
            ServerTime.fetchServerTimeAsync()
            // NEW_TASK with CLEAR_TASK drops the existing back stack, so the splash screen starts
            // as the only activity.
            val homeIntent = Intent(app, SplashScreenActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("from", "forgot")
            app.startActivity(homeIntent)
        }
    }

    fun clearSessionData() {
        clearUserPrefs()
        EventManager.clearLocalEvents()
        DataBaseRegistry.clearDbs(ClearAppDataBase(ClearAppDataBase.Logout))
        InMemoryCacheRepoRegistry.clearAll(true, ClearAppDataBase(ClearAppDataBase.Logout))
        Network.configureDefaults()
    }

    private fun clearUserPrefs() {
        // The saved id is read before PrefRegistry.resetAll and written back afterwards, so it
        // survives the preference wipe.
        val oldId = getSavedString()
        PrefRegistry.resetAll()

        AppApplication.requireInstance().user.reset()

        saveFirebaseInstanceId(oldId)
        FirebaseCrashlytics.getInstance().setUserId("")
        GeolocationPermissionHelper.resetLocationTime()
        EventX.post(ForterAction(ForterAction.ForterActionType.RemoveAccountUID))
    }


    private val disposables: CompositeDisposable = CompositeDisposable()

    fun startMultiProcessLogout() {
        // Only cancelMultiProcessLogout, which sets the job to null, allows another broadcast
        // after one has started.
        if (logoutJob?.isActive == true) return
        if (logoutJob?.isCompleted == true) return // Don't start if already finished
        val appContext = BaseUI.application.applicationContext
        val res = appContext.resources
        val gameProcessName = res.getString(R.string.game_process_name)
        val mainProcessName = res.getString(R.string.main_process_name)

        // From the main process the target is the game process receiver, and from the remote
        // process it is the main process receiver, but only if that process is running. In any
        // other case the function returns without creating a job.
        val targetReceiver = when {
            isMainProcess(appContext) && isProcessRunning(appContext, gameProcessName) ->
                UserStateChangeGameProcessReceiver::class.java
            isRemoteProcess(appContext) && isProcessRunning(appContext, mainProcessName) ->
                UserStateChangeMainProcessReceiver::class.java
            else -> null
        } ?: return

        logoutJob = BaseUI.scope.launch(Dispatchers.Default) {
            try {
                UserStateChangeReceiver.sendBroadcast(
                    targetReceiver,
                    UserStateChangeActions.Logout
                )
            } catch (e: SecurityException) {
                WLogger.tag(LoginUtils::class.simpleName.toString()).logWarn { "Permission denied for cross-process broadcast $e" }
            } catch (e: Exception) {
                WLogger.tag(LoginUtils::class.simpleName.toString()).logErrorMessage { "Failed to send cross-process logout broadcast $e" }
            }
        }
    }

    fun cancelMultiProcessLogout() {
        logoutJob?.cancel()
        logoutJob = null
    }
}
