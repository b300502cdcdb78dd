/*
 * Holds the self-restraint home settings: two Long end times, two flags and an optional nested
 * dialog model, readable by both Gson and kotlinx.serialization, with the dialog stored under the
 * key dialogInfo.
 */
package com.velvonix.tictokgame.ui.selfRestraint

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode a payload missing any key,
 * giving 0 times, false flags and a null dialog.
 */
@Serializable
@KotlinXMigrationFeature(names = ["Home"])
data class SelfRestraintHomeConfigDataModel (
    @SerializedName("timerEndTime")
    val timerEndTime: Long = 0,
    @SerializedName("selfRestrainedEndTime")
    val selfRestrainedEndTime: Long = 0,
    @SerializedName("optOutEnabled")
    val optOutEnabled: Boolean = false,
    @SerializedName("showWelcomeDialog")
    val showWelcomeDialog: Boolean = false,
    @SerializedName("dialogInfo")
    @SerialName("dialogInfo")
    val dialog: SelfRestraintHomeDialogModel? = null
) {
    /** The dialogs section the welcome-back dialog is read from (its dialogObject). */
    val welcomeBackDialog: SelfRestraintHomeDialogModel? get() = dialog
}
