/*
 * Tells the server that an asset was downloaded, sending the request in the background.
 */
package com.velvonix.tictokgame

import androidx.compose.runtime.internal.StabilityInferred
import com.velvonix.tictokgame.model.NotifyAssetDownloadRequestModel
import com.velvonix.tictokgame.remote.ApiService
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class NotificationRepo {

    /**
     * Returns at once, because the request runs in a coroutine on BaseUI's scope. The result of
     * callServerApi is not kept, so the caller never learns whether the call succeeded.
     */
    fun sendDownloadNotification(assetId: Int) {
        BaseUI.getScope().launch {
            callServerApi {
                MainApiModule.getApiService(ApiService::class.java)
                    .notifyAssetDownloaded(
                        NotifyAssetDownloadRequestModel(assetId)
                    )
            }
        }
    }

}
