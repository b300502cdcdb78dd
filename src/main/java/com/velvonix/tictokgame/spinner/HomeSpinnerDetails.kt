/*
 * Holds the home screen's spinner configuration: claim and lock state, the next run time, wheel
 * images, auto-launch settings, and optionally the lock dialog and the spinner itself. Each field
 * is bound to the same JSON key for both Gson and kotlinx.serialization. Parcelable lets it travel
 * in Android Bundles.
 */
package com.velvonix.tictokgame.spinner

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the last four properties have defaults, so kotlinx decoding fails when any of the first
 * five keys is missing.
 */
@Parcelize
@Serializable
data class HomeSpinnerDetails(
    @SerializedName("is_claimed")
    @SerialName("is_claimed")
    val isClaimed: Boolean,
    @SerializedName("next_run_time")
    @SerialName("next_run_time")
    val nextRunTime: Long,
    @SerializedName("home_wheel_image")
    @SerialName("home_wheel_image")
    val homeWheelImage: String,
    @SerializedName("auto_launch_enabled")
    @SerialName("auto_launch_enabled")
    val autoLaunchSpinner: Boolean,
    @SerializedName("auto_launch_max_sec")
    @SerialName("auto_launch_max_sec")
    val autoLaunchMaxSec: Long,
    @SerializedName("is_locked")
    @SerialName("is_locked")
    val isLocked: Boolean = false,
    @SerializedName("dialogData")
    val dialogData: LockDialog? = null,
    @SerializedName("lock_spinner_image")
    @SerialName("lock_spinner_image")
    val lockSpinnerImage: String? = null,
    // The spinner itself when the config carries it, so the home screen need not fetch it.
    @SerializedName("spinner_data")
    @SerialName("spinner_data")
    val spinnerData: SpinnerModel? = null,
) : Parcelable
