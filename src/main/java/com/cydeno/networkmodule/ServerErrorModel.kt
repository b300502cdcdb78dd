/*
 * Server error dialog data: title may be null, message and primary button are required.
 */
package com.cydeno.networkmodule

import com.cydeno.utilitymodule.AnalyticsModel
import kotlinx.serialization.Serializable

/**
 * dialogUiType (default 0) and analyticsModel are var, so they can be changed after decoding.
 */
@Serializable
data class ServerErrorModel(
        val title: String?,
        val message: String,
        val primaryButton: ButtonData,
        val secondaryButton: ButtonData? = null,
        var dialogUiType: Int = 0,
        var analyticsModel: AnalyticsModel? = null

)
