/*
 * Tracks binary-patch state per APK version and applies patches on the IO scheduler. Each version
 * code maps to one PatchData holding a BehaviorSubject. getPatchState, checkExistingPatches and
 * startPatchAsync all reach it through getOrCreatePatchData, so every observer of a version sees
 * the same stream. checkExistingPatches resets the state to NONE, then marks COMPLETED if a
 * matching apk file exists. applyPatch emits PROGRESS and then COMPLETED or ERROR.
 */
package com.velvonix.tictokgame.util.downloader

import androidx.annotation.WorkerThread
import com.jarry.bspatch.util.BsPatch
import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.commonDataModels.ApkInfoModel
import com.velvonix.tictokgame.utils.TryCatchEvent
import com.cydeno.logger.WLogger
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File

object PatchUtil {
    /**
     * Guarded by synchronizing on the list inside getOrCreatePatchData. Entries are never removed.
     */
    val patchDataList: MutableList<PatchData> = mutableListOf()

    data class PatchData(
        val apkInfoModel: ApkInfoModel, val patchState: BehaviorSubject<PatchStatus>
    )


    enum class PatchStatus {
        PATCH_PROGRESS, PATCH_COMPLETED, PATCH_ERROR, PATCH_NONE
    }

    private fun getOrCreatePatchData(apkInfoModel: ApkInfoModel): PatchData {
        synchronized(patchDataList) {
            // Matched by versionCode only, so the first ApkInfoModel stored for a version stays in
            // its entry.
            val data = patchDataList.firstOrNull {
                it.apkInfoModel.versionCode == apkInfoModel.versionCode
            }
            if (data == null) {
                return PatchData(
                    apkInfoModel = apkInfoModel, patchState = BehaviorSubject.create<PatchStatus>()
                ).also {
                    patchDataList.add(it)
                }
            }
            return data
        }
    }

    fun getPatchState(apkInfoModel: ApkInfoModel): BehaviorSubject<PatchStatus> {
        return getOrCreatePatchData(apkInfoModel).patchState
    }

    fun checkExistingPatches(apkInfoModel: ApkInfoModel) {
        val patchData = getOrCreatePatchData(apkInfoModel)
        // A late subscriber sees NONE unless a matching file is found below, since the subject
        // replays its last value.
        patchData.patchState.onNext(PatchStatus.PATCH_NONE)

        // When the directory is missing or cannot be read, listFiles gives null and the state
        // stays NONE.
        val apksDir = File(AppApplication.getApp().filesDir, ApkDownloaderHelper.apkDirName).listFiles() ?: return


        apksDir.forEach { file ->
            val patchFileExists = isPatchFileFor(file = file, model = apkInfoModel)

            if (patchFileExists) {
                patchData.patchState.onNext(PatchStatus.PATCH_COMPLETED)
            }
        }
    }

    /**
     * Example: 1234.apk with versionCode 1234 gives true. base.apk fails toInt and gives false. A
     * null model never matches.
     */
    private fun isPatchFileFor(file: File, model: ApkInfoModel?): Boolean {
        return file.isFile && file.path.endsWith(".apk") && try {
            file.name.substringBeforeLast('.').toInt() == model?.versionCode
        } catch (ignored: NumberFormatException) {
            false
        }
    }

    @WorkerThread
    private fun applyPatch(
        oldFile: String,
        newFile: String,
        patchPath: String,
        patchData: PatchData,
    ) {
        try {
            patchData.patchState.onNext(PatchStatus.PATCH_PROGRESS)
            val patchStatus = BsPatch.patch(oldFile, newFile, patchPath)
            // Only 0 counts as success. Any other result deletes the partly written output and
            // emits ERROR.
            if (patchStatus == 0) {
                patchData.patchState.onNext(PatchStatus.PATCH_COMPLETED)
            } else {
                File(newFile).delete()
                patchData.patchState.onNext(PatchStatus.PATCH_ERROR)
            }
            // The patch file is removed after either result, but not when an exception is thrown
            // above.
            File(patchPath).delete()
            WLogger.forest.tag(ApkDownloaderHelper.tag).logDebug { "PATCH_FILE_STATUS : $patchStatus" }
            Analytics.logEvent(if (patchStatus == 0) "Patch_Completed_1" else "Patch_Failed")
        } catch (ignore: Exception) {
            patchData.patchState.onNext(PatchStatus.PATCH_ERROR)
            Analytics.logEvent("Patch_Error")
            AppApplication.getCrashlytics().recordException(ignore)
            TryCatchEvent(ignore).logWithFlow("patchapk")
        }
    }

    /**
     * Returns at once; the started event is logged on the caller's thread, and the outcome reaches
     * callers only through the patch state subject.
     */
    fun startPatchAsync(
        oldFile: String, newFile: String, patchPath: String, apkInfoModel: ApkInfoModel
    ) {
        Analytics.logEvent("Patch_Started_1")
        Completable.fromAction {
            applyPatch(oldFile, newFile, patchPath, getOrCreatePatchData(apkInfoModel))
        }.subscribeOn(Schedulers.io()).subscribe()

    }
}
