package com.cydeno.gameBloc.model.unityResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Error reply sent to the game engine; same keys as the app's UnityErrorResponse, url under
 * "deepLink", plus an optional secondary button.
 */
@Serializable
class UnityErrorResponse(
    val message: String? = "",
    val errorCode: Int = 0,
    val title: String = "",
    @SerialName("deepLink")
    val url: String? = null,
    val buttonText: String? = null,
    val secondaryButtonText: String? = null,
    val secondaryUrl: String? = null,
    val imageUrl: String? = null,
)
