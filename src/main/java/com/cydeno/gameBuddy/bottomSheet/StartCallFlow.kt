/*
 * Starts a call as a guest: it awaits BuddyManager's prerequisite check, then either hands the
 * request to the view model's start-call API or gives up.
 */
package com.cydeno.gameBuddy.bottomSheet

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.cydeno.gameBuddy.BuddyManager
import com.cydeno.gameBuddy.call.BuddyType
import kotlinx.serialization.json.JsonObject

internal suspend fun startCallFlow(
    activity: FragmentActivity,
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    viewModel: CallBottomSheetViewModel,
    startCallRequest: JsonObject,
    connectingBuddyDetails: BuddyManager.ConnectingBuddyDetails,
) {
    // The check runs for BuddyType.GUEST and suspends until it returns a result.
    when (BuddyManager.checkPrerequisites(
        activity,
        fragmentManager,
        lifecycleOwner,
        BuddyType.GUEST
    )) {
        BuddyManager.PrerequisiteResult.Success -> {
            viewModel.makeStartCallApi(startCallRequest, connectingBuddyDetails)
        }

        else -> {
            // Every non-Success result lands here. The button goes back to Static and no API call
            // is made.
            viewModel.buttonState.setButtonState(ButtonState.Static)
        }
    }
}
