/*
 * Holds the four asset-cleanup limits, each mapped to the same key for both Gson and kotlinx
 * serialization. AssetManager converts the two minute fields into millisecond cutoffs and
 * multiplies the size field for the running API level by 1024*1024.
 */
package com.velvonix.tictokgame.assetsManager

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(names = ["AssetManager"])
@Serializable
data class AssetManagerConfig(
    @SerializedName("ASSET_MANAGER_TIME_THRESHOLD_MIN") @SerialName("ASSET_MANAGER_TIME_THRESHOLD_MIN") val thresholdTimestamp: Long,
    @SerializedName("ASSET_MANAGER_APP_SIZE_THRESHOLD") @SerialName("ASSET_MANAGER_APP_SIZE_THRESHOLD") val appSizeThreshold: Long,
    @SerializedName("ASSET_MANAGER_DEVICE_SIZE_THRESHOLD") @SerialName("ASSET_MANAGER_DEVICE_SIZE_THRESHOLD") val deviceSizeThreshold: Long,
    @SerializedName("ASSET_MANAGER_APK_DELETE_THRESHOLD_MIN") @SerialName("ASSET_MANAGER_APK_DELETE_THRESHOLD_MIN") val apkDeleteThresholdTimestamp: Long,
)
