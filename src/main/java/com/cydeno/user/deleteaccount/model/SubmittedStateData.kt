/*
 * Parcelable bundle pairing a DeletionInfoModelTypesData with a RestrictAccount, plus a
 * restricted-state string and bottom text; all fields are mutable vars with defaults.
 */
package com.cydeno.user.deleteaccount.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubmittedStateData(
    var info: DeletionInfoModelTypesData = DeletionInfoModelTypesData(),
    var deletionData: RestrictAccount = RestrictAccount(),
    var restrictedState: String = "",
    var submissionBottomText: String = ""
): Parcelable
