package com.velvonix.tictokgame.util.downloader

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.appUpdate.AppUpdateActivity
import com.velvonix.tictokgame.commonDataModels.ApkInfoModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Keeps the downloaded app updates (APKs and patches) in their own folder under filesDir, named
 * by version code ("123.apk", "123.patch"). Each version has its own progress (0 to 100) and
 * status subjects, so a screen opened later sees the state of a download already running.
 */
object ApkDownloaderHelper {
    const val tag = "ApkDownloaderHelper"
    const val apkDirName = "apks"

    enum class DOWNLOAD_STATUS { NOT_STARTED, STARTED, COMPELTED, ERROR }

    private val progressSubjects = HashMap<Int, BehaviorSubject<Int>>()
    private val statusSubjects = HashMap<Int, BehaviorSubject<DOWNLOAD_STATUS>>()

    /**
     * Makes sure the APK folder exists before any download is written to it.
     */
    fun initialize(context: Context) {
        File(context.filesDir, apkDirName).mkdirs()
    }

    fun getApkDirName(): String = apkDirName

    private fun apkDir(): File = File(BaseUI.application.filesDir, apkDirName)

    fun getApkFile(apkInfoModel: ApkInfoModel): File = File(apkDir(), "${apkInfoModel.versionCode}.apk")

    private fun getPatchFile(apkInfoModel: ApkInfoModel): File = File(apkDir(), "${apkInfoModel.versionCode}.patch")

    @Synchronized
    fun getProgressSubject(apkInfoModel: ApkInfoModel): BehaviorSubject<Int> =
        progressSubjects.getOrPut(apkInfoModel.versionCode) {
            BehaviorSubject.createDefault(if (getApkFile(apkInfoModel).exists()) 100 else 0)
        }

    @Synchronized
    fun getStatusSubject(apkInfoModel: ApkInfoModel): BehaviorSubject<DOWNLOAD_STATUS> =
        statusSubjects.getOrPut(apkInfoModel.versionCode) {
            BehaviorSubject.createDefault(
                if (getApkFile(apkInfoModel).exists()) DOWNLOAD_STATUS.COMPELTED else DOWNLOAD_STATUS.NOT_STARTED
            )
        }

    /**
     * A download starts only for an APK update (not a Play Store one) with a URL, when no update is
     * in progress, the APK is not on disk yet and no download of it is running.
     */
    fun shouldStartDownload(apkInfoModel: ApkInfoModel, isUpdateInProgress: Boolean): Boolean {
        if (isUpdateInProgress || apkInfoModel.isPlayStoreUpdate) return false
        val url = if (apkInfoModel.applyPatch) apkInfoModel.patchUrl else apkInfoModel.downLoadUrl
        if (url.isNullOrEmpty() || getApkFile(apkInfoModel).exists()) return false
        return getStatusSubject(apkInfoModel).value != DOWNLOAD_STATUS.STARTED
    }

    /** Starts the download in the background and opens the update screen, which follows it. */
    fun startUpdate(context: Context, apkInfoModel: ApkInfoModel, screenSource: String) {
        startDownload(apkInfoModel)
        context.startActivity(
            AppUpdateActivity.createIntent(context, apkInfoModel, 0, screenSource)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * Downloads the APK (or, when applyPatch is set, the patch and then applies it to the
     * installed APK) on an io thread; progress and status reach their subjects on the main thread. The file gets its final name only once it is complete.
     */
    fun startDownload(apkInfoModel: ApkInfoModel) {
        val status = getStatusSubject(apkInfoModel)
        if (status.value == DOWNLOAD_STATUS.STARTED) return
        val progress = getProgressSubject(apkInfoModel)
        status.onNext(DOWNLOAD_STATUS.STARTED)
        Completable.fromAction {
            val target = if (apkInfoModel.applyPatch) getPatchFile(apkInfoModel) else getApkFile(apkInfoModel)
            val url = if (apkInfoModel.applyPatch) apkInfoModel.patchUrl else apkInfoModel.downLoadUrl
            download(url ?: error("No download URL"), target, progress)
            if (apkInfoModel.applyPatch) {
                PatchUtil.startPatchAsync(
                    BaseUI.application.applicationInfo.sourceDir,
                    getApkFile(apkInfoModel).absolutePath,
                    target.absolutePath,
                    apkInfoModel,
                )
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                progress.onNext(100)
                status.onNext(DOWNLOAD_STATUS.COMPELTED)
            },
            { status.onNext(DOWNLOAD_STATUS.ERROR) },
        )
    }

    private fun download(url: String, target: File, progress: BehaviorSubject<Int>) {
        apkDir().mkdirs()
        val part = File(target.parentFile, target.name + ".part")
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) error("Download failed: ${response.code}")
            val body = response.body ?: error("Empty download")
            val total = body.contentLength()
            body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var done = 0L
                    var read = input.read(buffer)
                    while (read != -1) {
                        output.write(buffer, 0, read)
                        done += read
                        // The screen follows the progress on the main thread, where its views live.
                        if (total > 0) {
                            val percent = (done * 99 / total).toInt()
                            AndroidSchedulers.mainThread().scheduleDirect { progress.onNext(percent) }
                        }
                        read = input.read(buffer)
                    }
                }
            }
        }
        part.renameTo(target)
    }

    /** Hands the downloaded APK to the package installer. */
    fun installApk(apkInfoModel: ApkInfoModel, activity: Activity) {
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", getApkFile(apkInfoModel))
        activity.startActivity(
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }
}
