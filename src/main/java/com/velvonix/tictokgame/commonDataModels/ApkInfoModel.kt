/*
 * Holds the update details the app receives for its Android build: version code, download and
 * patch URLs, force-update and Play Store flags, and optional UI, notification and website data.
 * Each property has a matching Gson @SerializedName and kotlinx @SerialName with the same JSON
 * key, so either library reads and writes the same payload. @Parcelize makes the whole model,
 * including its nested AppUpdateUI and AppUpdateNotification objects, passable through Android
 * Bundles and Intents.
 */
package com.velvonix.tictokgame.commonDataModels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, a missing key takes its Kotlin default: most flags become false, but
 * shouldShowUpdateDialog becomes true. Under the default Json configuration, versionCode,
 * appUpdateUI, isPlayStoreUpdate and appUpdateNotification have no default, so their keys must be
 * present even when the value is null.
 */
@KotlinXMigrationFeature(names = ["Home"])
@Serializable
@Parcelize
data class ApkInfoModel(
                        @SerializedName("ANDROID_VERSION")
                        @SerialName("ANDROID_VERSION")
                        val versionCode: Int,
                        @SerializedName("ANDROID_DOWNLOAD_URL")
                        @SerialName("ANDROID_DOWNLOAD_URL")
                        val downLoadUrl: String? = null,
                        @SerializedName("ANDROID_FORCE_UPDATE")
                        @SerialName("ANDROID_FORCE_UPDATE")
                        val isForceUpdate: Boolean = false,
                        @SerializedName("GOLD_PLAYSTORE_UPDATE")
                        @SerialName("GOLD_PLAYSTORE_UPDATE")
                        val isGoldStoreForceUpdate: Boolean = false,
                        @SerializedName("PATCH_DOWNLOAD_URL")
                        @SerialName("PATCH_DOWNLOAD_URL")
                        val patchUrl: String? = null,
                        @SerializedName("SHOULD_APPLY_PATCH")
                        @SerialName("SHOULD_APPLY_PATCH")
                        val applyPatch: Boolean = false,
                        @SerializedName("SHOULD_SHOW_UPDATE_DIALOG")
                        @SerialName("SHOULD_SHOW_UPDATE_DIALOG")
                        val shouldShowUpdateDialog: Boolean = true,
                        @SerializedName("appUpdateUI")
                        @SerialName("appUpdateUI")
                        val appUpdateUI : AppUpdateUI?,
                        @SerializedName("isPlayStoreUpdate")
                        @SerialName("isPlayStoreUpdate")
                        val isPlayStoreUpdate : Boolean,
                        @SerializedName("appUpdateNotification")
                        @SerialName("appUpdateNotification")
                        val appUpdateNotification : AppUpdateNotification?,
                        @SerializedName("appUpdateWebsite")
                        @SerialName("appUpdateWebsite")
                        val appUpdateWebsite : String?=null) : Parcelable
