/*
 * Optional payload of a settings option, serializable and parcelable; every field defaults to
 * null, so missing JSON keys are accepted.
 */
package com.cydeno.user.settings

import android.os.Parcelable
import com.velvonix.tictokgame.BlockerDialogInfo
import com.velvonix.tictokgame.commonDataModels.ApkInfoModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SettingsData(
    val url: String? = null,
    @SerialName("appUpdateInfo")
    val updateInfo: ApkInfoModel? = null,
    val dialogInfo: BlockerDialogInfo? = null,
    val labelConfig: LabelConfig? = null,
) : Parcelable {
}
