/*
 * Groups four StandardDialogObject contents and an enabled flag, nested in
 * SelfRestraintHomeConfigDataModel under dialogInfo. dialogObject returns the same object as
 * welcomeBack.
 */
package com.velvonix.tictokgame.ui.selfRestraint

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import com.cydeno.user.takeABreak.StandardDialogObject
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only isEnabled has a default, so with kotlinx.serialization a payload missing any of the four
 * dialog keys fails to decode instead of yielding nulls. The SerialName keeps reConfirmDialog's
 * key as reConfirmReadyToPlay in both libraries.
 */
@Serializable
@KotlinXMigrationFeature(names = ["Home"])
data class SelfRestraintHomeDialogModel (
    @SerializedName("timer")
    val timer: StandardDialogObject,
    @SerializedName("readyToPlay")
    val readyToPlay: StandardDialogObject,
    @SerializedName("reConfirmReadyToPlay")
    @SerialName("reConfirmReadyToPlay")
    val reConfirmDialog: StandardDialogObject,
    @SerializedName("welcomeBack")
    val welcomeBack: StandardDialogObject,
    /** Whether the self-restraint dialogs are on (server flag). */
    @SerializedName("isEnabled")
    val isEnabled: Boolean = false
) {
    /** The welcome-back dialog's content. */
    val dialogObject: StandardDialogObject get() = welcomeBack
}
