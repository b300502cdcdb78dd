package com.cydeno.disaster

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import com.cydeno.disaster.models.ApkInfoModel
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads the update APK that the disaster config names into filesDir/apks and hands it to the
 * package installer. Download progress (0 to 100) goes out on one BehaviorSubject.
 */
object NativeApkDownloaderHelper {
    private const val apkDirName = "apks"
    private val progressSubject = BehaviorSubject.createDefault(0)

    private fun apkDir() = File(DisasterConstant.applicationContext.filesDir, apkDirName)

    private fun apkFile(versionCode: Int) = File(apkDir(), "$versionCode.apk")

    fun getProgressSubject(): BehaviorSubject<Int> = progressSubject

    fun resetProgress() = progressSubject.onNext(0)

    fun isApkDownloaded(versionCode: Int) = apkFile(versionCode).exists()

    /**
     * Deletes every file in the APK folder except the APK of this version.
     */
    fun deleteOldApks(apkInfo: ApkInfoModel) {
        val keep = apkFile(apkInfo.versionCode).name
        apkDir().listFiles()?.filter { it.name != keep }?.forEach { it.delete() }
    }

    /**
     * Blocking; the file only gets its final name once it is complete, so isApkDownloaded never
     * sees a partial download.
     */
    fun startDownload(apkInfo: ApkInfoModel) {
        val file = apkFile(apkInfo.versionCode)
        val url = apkInfo.downLoadUrl
        if (!file.exists() && url != null) {
            apkDir().mkdirs()
            val part = File(apkDir(), "${apkInfo.versionCode}.part")
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return
                val body = response.body ?: return
                val total = body.contentLength()
                body.byteStream().use { input ->
                    part.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0L
                        var read = input.read(buffer)
                        while (read != -1) {
                            output.write(buffer, 0, read)
                            done += read
                            if (total > 0) progressSubject.onNext((done * 99 / total).toInt())
                            read = input.read(buffer)
                        }
                    }
                }
            }
            part.renameTo(file)
        }
        if (file.exists()) progressSubject.onNext(100)
    }

    fun installApk(apkInfo: ApkInfoModel, activity: Activity) {
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", apkFile(apkInfo.versionCode))
        activity.startActivity(
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }
}
