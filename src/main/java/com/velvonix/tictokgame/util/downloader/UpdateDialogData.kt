/*
 * Groups a download-progress subject, a download-state subject and the APK info so they travel as
 * one value.
 */
package com.velvonix.tictokgame.util.downloader

import com.velvonix.tictokgame.commonDataModels.ApkInfoModel
import io.reactivex.subjects.BehaviorSubject

data class UpdateDialogData(
    val downloadPublishers: BehaviorSubject<Int>,
    var downloadState: BehaviorSubject<ApkDownloaderHelper.DOWNLOAD_STATUS>,
    val apkInfoModel: ApkInfoModel,

    )
