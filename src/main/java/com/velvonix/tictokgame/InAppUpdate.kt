/*
 * Drives Google Play in-app updates. create builds the single instance and stores it for
 * getInstance, and the constructor registers both the install listener and a lifecycle observer
 * that undoes this registration when the owner is destroyed. requestUpdateInfo asks Play for the
 * update state and then either starts the update flow through the supplied launcher or, for an
 * update that has already downloaded, installs it or shows the downloaded popup. Download and
 * failure events show a top popup, and handleInstallStatus takes the popup's type back to install
 * or to query again.
 */
package com.velvonix.tictokgame

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.velvonix.tictokgame.commonDataModels.ApkInfoModel
import com.velvonix.tictokgame.ui.topPopup.TopPopup
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.toJsonBlocking
import com.cydeno.logger.WLogger

internal class InAppUpdate private constructor(
    private val apkInfo: ApkInfoModel,
    private var lifecycle: Lifecycle?,
    private var launcher: ActivityResultLauncher<IntentSenderRequest>?
) : InstallStateUpdatedListener {

    private val appUpdateManager = AppUpdateManagerFactory.create(BaseUI.instance.application)
    /**
     * Flexible by default; it becomes IMMEDIATE only when the APK info marks a forced update.
     */
    private var updateType = AppUpdateType.FLEXIBLE

    init {
        registerLifecycleObserver()
    }

    override fun onStateUpdate(state: InstallState) {
        // Only DOWNLOADED and FAILED produce a popup; every other install status is ignored.
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                showInstallStatus(UpdateInstallStatus.DOWNLOADED)
            }
            InstallStatus.FAILED -> {
                showInstallStatus(UpdateInstallStatus.FAILED)
            }
        }
    }

    private fun registerLifecycleObserver() {
        appUpdateManager.registerListener(this)
        lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                appUpdateManager.unregisterListener(this@InAppUpdate)
                lifecycle?.removeObserver(this)
                // Clearing the launcher and lifecycle stops later update flows from launching into
                // a destroyed screen.
                launcher = null
                lifecycle = null
            }
        })
    }

    private fun showInstallStatus(status: UpdateInstallStatus) {
        WLogger.tag("InAppUpdate").logDebug { "showDialog Type: ${status.name}" }

        TopPopup.showAppUpdatePopup(
            apkInfo = apkInfo, type = status.type
        )
    }

    fun completeInstall() {
        WLogger.tag("InAppUpdate").logDebug { "Start Installing" }

        appUpdateManager.completeUpdate()
    }

    fun handleInstallStatus(type: Int) {
        when (type) {
            // A DOWNLOADED popup installs right away; any other type queries Play again.
            UpdateInstallStatus.DOWNLOADED.type -> completeInstall()
            else -> requestUpdateInfo()
        }
    }

    fun requestUpdateInfo() {
        // The failure and success listeners are attached through two separate reads of
        // appUpdateInfo.
        appUpdateManager.appUpdateInfo
            .addOnFailureListener { error -> logUpdateError(error) }
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info -> handleUpdateInfo(info) }
    }

    private fun handleUpdateInfo(info: AppUpdateInfo) {
        WLogger.tag("InAppUpdate").logDebug {
            "UpdateAvailabilityCode: ${info.updateAvailability()}  &  InstallStatusCode: ${info.installStatus()}"
        }

        when {
            // An update that has already downloaded is installed at once if forced; otherwise the
            // user sees the downloaded popup.
            info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS &&
                info.installStatus() == InstallStatus.DOWNLOADED ->
                if (apkInfo?.isForceUpdate == true) completeInstall()
                else {
                    WLogger.tag("InAppUpdate").logDebug { "Show Downloaded Dialog" }
                    showInstallStatus(UpdateInstallStatus.DOWNLOADED)
                }

            info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE -> {
                if (apkInfo.isForceUpdate) updateType = AppUpdateType.IMMEDIATE
                WLogger.tag("InAppUpdate").logDebug { "Starting InAppUpdate" }
                // Adapts Play's intent-sender callback to the ActivityResultLauncher, so the
                // result reaches the registered launcher.
                val starter = IntentSenderForResultStarter { sender, requestCode, fillIn, flagsMask, flagsValues, extraFlags, options ->
                    launchIntentSender(sender, requestCode, fillIn, flagsMask, flagsValues, extraFlags, options)
                }
                appUpdateManager.startUpdateFlowForResult(info, updateType, starter, RC_APP_UPDATE)
            }
            else -> WLogger.tag("InAppUpdate").logDebug { "Update Not Available, Returned" }
        }
    }

    private fun launchIntentSender(sender: IntentSender, requestCode: Int, fillIn: Intent?, flagsMask: Int, flagsValues: Int, extraFlags: Int, options: Bundle?) {
        // setFlags takes the values first and then the mask, the reverse of the order in the
        // callback.
        val request = IntentSenderRequest.Builder(sender).setFillInIntent(fillIn).setFlags(flagsValues, flagsMask).build()
        // After the owner is destroyed the launcher is null, so nothing is launched.
        launcher?.launch(request)
    }

    private fun logUpdateError(error: Exception) {
        WLogger.tag("InAppUpdate").logDebug { "Update Failed: ${error.toJsonBlocking()}" }
        EventX.post(CrashlyticsEventLogError(Throwable(error)))
    }

    companion object {
        /**
         * Set by create and replaced on each later call; getInstance throws if create has not yet
         * run.
         */
        private var instance: InAppUpdate? = null
        fun getInstance(): InAppUpdate {
            return instance ?: throw IllegalArgumentException("InAppUpdate instance cannot be null")
        }

        fun create(apkInfoModel: ApkInfoModel, lifecycle: Lifecycle?, launcher: ActivityResultLauncher<IntentSenderRequest>?): InAppUpdate {
            return InAppUpdate(apkInfoModel, lifecycle, launcher).also { instance = it }
        }
    }
}

/**
 * Request code passed to Play when the update flow starts.
 */
const val RC_APP_UPDATE = 3484
