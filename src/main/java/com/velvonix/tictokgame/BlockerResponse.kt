/*
 * Holds a blocking response that Gson and kotlinx.serialization can read and that Parcelize makes
 * parcelable; blockingType selects the handling, and the nullable parts carry its data. The JSON
 * key toastMessage maps to toastData in both formats.
 */
package com.velvonix.tictokgame

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BlockerResponse(
    @SerializedName("blockingType") val blockingType: Int,
    @SerializedName("dialogInfo") val dialogInfo: BlockerDialogInfo?,
    @SerializedName("deepLinkData") val deepLinkData: DeepLinkData?,
    @SerializedName("toastMessage") @SerialName("toastMessage") val toastData: ToastData?,
    @SerializedName("autoClickPopUpInfo") val autoClickPopUpInfo: AutoClickPopUpInfo?,
    @SerializedName("eventDetails") val eventDetails: AnalyticEvent?
) : Parcelable {
    /**
     * Popup variant: only the dialog data is set, everything else is null.
     */
    constructor(dialogData: BlockerDialogInfo?) : this(
        AppBlockerType.POPUP.type, dialogData, null, null, null, null
    )

    /**
     * Direct variant wraps the link string in DeepLinkData and leaves all other parts null.
     */
    constructor(deepLink: String) : this(
        AppBlockerType.DIRECT.type, null, DeepLinkData(deepLink), null, null, null
    )
}
