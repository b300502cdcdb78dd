/*
 * Emits a download status into the view model's asset flow, throwing if the status is null.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig.results

import com.cydeno.filedownloader.DownloadManager

suspend fun BaaziBootResultsViewModel.emitAssetStatus(status: DownloadManager.DOWNLOAD_STATUS?) {
    this.assetStatusFlow.emit(status!!)
}
