/*
 * Events the call bottom sheet sends to its host: dismiss, refresh the call UI, start the buddy
 * call activity, update user form data, or open the birth details edit fragment.
 */
package com.cydeno.gameBuddy.bottomSheet

import com.cydeno.gameBuddy.data.model.CallBottomSheetModel
import com.cydeno.gameBuddy.data.model.UserDetails
import kotlinx.serialization.json.JsonObject

internal sealed class CallBottomSheetEvent {
    object Dismiss : CallBottomSheetEvent()
    data class UpdateCallDataUI(val bottomSheetData: CallBottomSheetModel) : CallBottomSheetEvent()
    object StartBuddyCallActivity : CallBottomSheetEvent()
    data class UpdateUserFormData(val userDetails: UserDetails) : CallBottomSheetEvent()
    /**
     * Carries what the edit fragment needs; formData is nullable, so the receiver must handle its
     * absence.
     */
    data class OpenSocialBirthDetailsEditFragment(
        val formId: Int,
        val requestKey: String,
        val requestDataKey: String,
        val formData: JsonObject?,
        val source: Int,
        val agentId: String
    ) :
        CallBottomSheetEvent()

}
