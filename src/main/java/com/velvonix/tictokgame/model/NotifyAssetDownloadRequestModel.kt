package com.velvonix.tictokgame.model

import kotlinx.serialization.Serializable

@Serializable
data class NotifyAssetDownloadRequestModel(val assetId: Int)
