package com.cydeno.deviceauthenication

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.lang.ref.WeakReference

/**
 * Starts the device authorization flow chosen by a [DeviceAuthorizationStrategyInfo]: the host
 * [DeviceAuthorizationActivity] shows the voice-OTP sheet or the SIM-binding sheet and returns
 * IS_VERIFIED in its result.
 */
class DeviceAuthorizationContext(private val activityRef: WeakReference<out Activity>) {

    /** Runs the flow and delivers its result to [launcher]. */
    fun authorize(info: DeviceAuthorizationStrategyInfo, launcher: ActivityResultLauncher<Intent>) {
        val activity = activityRef.get() ?: return
        launcher.launch(DeviceAuthorizationActivity.createIntent(activity, info))
    }

    /**
     * Runs the flow from a device_auth deep link: the query parameter strategyType picks the
     * strategy, the other query parameters (requestId, source, context) form its data.
     */
    fun authorize(uri: Uri) {
        val activity = activityRef.get() ?: return
        val strategyType = uri.getQueryParameter(KEY_STRATEGY_TYPE)?.toIntOrNull() ?: return
        val data = uri.queryParameterNames
            .filter { it != KEY_STRATEGY_TYPE }
            .associateWith { JsonPrimitive(uri.getQueryParameter(it)) }
        activity.startActivity(
            DeviceAuthorizationActivity.createIntent(
                activity,
                DeviceAuthorizationStrategyInfo(strategyType, JsonObject(data))
            )
        )
    }

    companion object {
        private const val KEY_STRATEGY_TYPE = "strategyType"

        /** Registers, on [fragment], the launcher that [authorize] hands the flow's result to. */
        fun registerLauncher(
            fragment: Fragment,
            callback: (ActivityResult) -> Unit
        ): ActivityResultLauncher<Intent> =
            fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                callback(it)
            }

        fun registerForResult(
            fragment: Fragment,
            callback: (ActivityResult) -> Unit
        ): ActivityResultLauncher<Intent> = registerLauncher(fragment, callback)
    }
}
