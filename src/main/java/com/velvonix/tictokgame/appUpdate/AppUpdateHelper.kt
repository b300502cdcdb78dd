/*
 * Decides whether and how an update described by an ApkInfoModel is offered. Nothing happens
 * unless its versionCode is above the build's; after that, Play Store updates go through
 * InAppUpdate, and the rest go through an ApkDownloaderHelper download plus the AppUpdateActivity
 * screen. A null model opens the update screen directly, with no version check. The object shares
 * state across calls: the update-dialog version saved in preferences, which limits automatic
 * showing to once per version, one InAppUpdate, and a weak reference to the activity that built
 * it.
 */
package com.velvonix.tictokgame.appUpdate

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.InAppUpdate
import com.velvonix.tictokgame.UpdateInstallStatus
import com.velvonix.tictokgame.commonDataModels.ApkInfoModel
import com.velvonix.tictokgame.remote.isAlwaysTrue
import com.velvonix.tictokgame.remote.isGateOffA
import com.velvonix.tictokgame.remote.isPrimaryOff
import com.velvonix.tictokgame.util.downloader.ApkDownloaderHelper
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.zoplay.entertainment.R
import java.lang.ref.WeakReference

object AppUpdateHelper {
    private val appPref = AppApplication.getInstance().pref
    private var inAppUpdate: InAppUpdate? = null
    /**
     * Compared by identity with the caller's activity to decide whether inAppUpdate must be
     * rebuilt.
     */
    private var inAppUpdateOwner: WeakReference<FragmentActivity>? = null


    /**
     * A updateRetryCount other than NONE sends Play Store updates to the update screen instead of
     * the update request; isUpdateInProgressed only feeds the download decision.
     */
    fun checkUpdate(
        updateData: ApkInfoModel?,
        ctx: WeakReference<FragmentActivity>,
        isBtnClick: Boolean = true,
        screenSource: String,
        updateRetryCount: Int = UpdateInstallStatus.NONE.type,
        isUpdateInProgressed: Boolean = false,
    ) {
        if (updateData == null) {
            openUpdateScreen(ctx, null, updateRetryCount, screenSource)
            return
        }

        // Equal versions count as current: a versionCode of 5032 returns here, while 5033
        // continues.
        if (!isVersionOutdated(updateData)) {
            return
        }
        if (updateData.isPlayStoreUpdate) {
            startInAppUpdate(updateData, ctx, screenSource, isBtnClick, updateRetryCount)
        } else {
            downloadAndInstall(ctx, updateData, isBtnClick, screenSource, isUpdateInProgressed)
        }
    }

    /**
     * From the "appupdate" deep link: opens the update flow, which fetches the update info and
     * downloads and installs it. [activity], when given, is used in place of [activityWeakRef].
     */
    fun downloadAndInstallUpdate(
        activity: FragmentActivity?,
        activityWeakRef: WeakReference<FragmentActivity>,
        source: String
    ) {
        // Null update data goes straight to the update screen, before any version check or
        // download step.
        checkUpdate(
            updateData = null,
            ctx = activity?.let { WeakReference(it) } ?: activityWeakRef,
            isBtnClick = true,
            screenSource = source
        )
    }

    // 5032 is the version code of this build
    private fun isVersionOutdated(it: ApkInfoModel) = 5032 < it.versionCode
    /**
     * A saved 5040 and an offered 5040 give false, so a version already shown is not shown again
     * automatically.
     */
    private fun isNewerThanSaved(it: ApkInfoModel) =
        appPref.getUpdateDialogVersion() < it.versionCode

    private fun shouldAutoInstall(it: ApkInfoModel) =
        isNewerThanSaved(it) && it.shouldShowUpdateDialog

    /**
     * With isAlwaysTrue, a click, a forced update or an unshown version is enough. With
     * isPrimaryOff or isGateOffA, a forced update needs a click, while a non-forced one needs a
     * click or an unshown version whose APK file already exists. Otherwise nothing is shown.
     */
    private fun shouldShowUpdate(it: ApkInfoModel, isBtnClick: Boolean): Boolean {
        return if (isAlwaysTrue()) {
            isBtnClick || it.isForceUpdate || shouldAutoInstall(it)
        } else if (isPrimaryOff() || isGateOffA()) {
            (isBtnClick && it.isForceUpdate) || ((shouldAutoInstall(it) && ApkDownloaderHelper.getApkFile(
                it
            ).exists()) || isBtnClick) && !it.isForceUpdate
        } else false

    }

    private fun onUpdateResult(
        it: ApkInfoModel, ctx: WeakReference<FragmentActivity>, result: ActivityResult
    ) {
        // Only a forced update still above 5032 shows a non-cancelable dialog whose button closes
        // the app.
        if (it.isForceUpdate && 5032 < it.versionCode) {
            ctx.get()?.apply {
                AlertDialog.Builder(this).setTitle(getStringFromHelper(R.string.update_failed))
                    .setMessage(getStringFromHelper(R.string.app_update_new_message))
                    .setCancelable(false).setPositiveButton(getStringFromHelper(R.string.close_1)) { dialog, _ ->
                        onUpdateDialogClosed(this, dialog)
                    }.create().show()
            }
        }
    }

    private fun onUpdateDialogClosed(activity: FragmentActivity, dialog: DialogInterface?) {
        // Clearing the shared instance makes the next check build a new one.
        inAppUpdate = null
        activity.finishAffinity()
    }

    private fun startInAppUpdate(
        updateData: ApkInfoModel,
        ctx: WeakReference<FragmentActivity>,
        screenSource: String,
        isBtnClick: Boolean,
        updateRetryCount: Int
    ) {
        // Created once per activity and then reused, keeping that call's updateData and
        // registration. Lifecycle and launcher are null if the activity is already gone.
        if (inAppUpdate == null || inAppUpdateOwner?.get() !== ctx.get()) inAppUpdate = InAppUpdate.create(
            updateData, ctx.get()?.lifecycle, ctx.get()?.activityResultRegistry?.register(
                "app_update_result_key", ActivityResultContracts.StartIntentSenderForResult()
            ) {
                onUpdateResult(updateData, ctx, it)
            }).also { inAppUpdateOwner = ctx }
        // A retry count other than NONE skips both the update request and the saved-version write.
        if (updateRetryCount != UpdateInstallStatus.NONE.type) {
            openUpdateScreen(
                ctx, updateData, updateRetryCount, screenSource
            )
        } else if (shouldShowUpdate(updateData, isBtnClick)) {
            // Saving first makes shouldAutoInstall false for this version on later calls without a
            // click.
            appPref.setUpdateDialogVersion(updateData.versionCode)
            InAppUpdate.getInstance().requestUpdateInfo()
        }
    }

    private fun downloadAndInstall(
        ctx: WeakReference<FragmentActivity>,
        updateData: ApkInfoModel,
        isBtnClick: Boolean,
        screenSource: String,
        isUpdateInProgressed: Boolean
    ) {
        // The download decision is separate from whether the screen is shown, and starting it
        // needs the activity to still be alive.
        if (ApkDownloaderHelper.shouldStartDownload(updateData, isUpdateInProgressed)) {
            ctx.get()
                ?.let { ApkDownloaderHelper.startUpdate(it, updateData, screenSource) }
        }
        if (shouldShowUpdate(updateData, isBtnClick)) {
            appPref.setUpdateDialogVersion(updateData.versionCode)
            openUpdateScreen(
                ctx, updateData, screenSource = screenSource
            )
        }
    }

    private fun openUpdateScreen(
        ctx: WeakReference<FragmentActivity>,
        updateData: ApkInfoModel? = null,
        updateRetryCount: Int = UpdateInstallStatus.NONE.type,
        screenSource: String
    ) {


        // Does nothing if the activity has been collected.
        ctx.get()?.let {
            it.startActivity(
                AppUpdateActivity.createIntent(
                    it, updateData, updateRetryCount, screenSource
                )
            )
        }
    }
}
