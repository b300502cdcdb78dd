package com.velvonix.tictokgame.model.chatRoom

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 表示图片下载状态的密封类。
 *
 * 这个类包括 [Undefined], [Unavailable], [Downloading] 和 [Available] 这些表示下载状态的对象。
 */
@Parcelize
sealed class ImageDownloadState : Parcelable {
    /**
     * 表示下载状态未定义的对象。
     */
    @Parcelize
    object Undefined : ImageDownloadState()

    /**
     * 表示图片不可用状态的对象。
     */
    @Parcelize
    object Unavailable : ImageDownloadState()

    /**
     * 表示图片正在下载状态的对象。
     */
    @Parcelize
    object Downloading : ImageDownloadState()

    /**
     * 表示图片已下载状态的对象。
     */
    @Parcelize
    object Available : ImageDownloadState()
}
