package com.velvonix.tictokgame

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One button of a blocker dialog: its text, whether it is the primary one, the action type, the
 * deep link it opens and the analytics event sent on click.
 */
@Serializable
@Parcelize
data class BlockerDialogButtonData(
    @SerializedName("isPrimary") val isPrimary: Boolean = false,
    @SerializedName("text") val text: String = "",
    @SerializedName("type") val type: Int = 0,
    @SerializedName("deeplink") val deeplink: String? = null,
    @SerializedName("analyticEvent") val analyticEvent: AnalyticEvent? = null,
    /** Button type as the transaction history reads it (a ButtonType value). */
    @SerializedName("buttonType") val buttonType: Int = 0,
    /** Popup shown instead of the action when the button is disabled. */
    @SerializedName("popup") val popup: DisabledCtaPopup? = null,
    @SerializedName("isDisabled") val isDisabled: Boolean = false,
    @SerializedName("isDisabledPopupEnabled") val isDisabledPopupEnabled: Boolean = false,
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("deeplinkUrl") val deeplinkUrl: String? = null,
    @SerializedName("customerSupportId") val customerSupportId: String? = null,
    /** Customer support request sent when the button opens support. */
    @SerializedName("customInputJson") val customInputJson: String? = null,
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("textColor") val textColor: String? = null,
    @SerializedName("metaData") val metaData: String? = null
) : Parcelable
