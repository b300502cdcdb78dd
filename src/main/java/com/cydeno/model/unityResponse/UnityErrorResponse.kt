/*
 * Carries an error payload parsed by Gson that can travel in a Bundle through Parcelize.
 */
package com.cydeno.model.unityResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * JSON key message fills errorMessage; being a plain class rather than a data class, instances
 * compare by reference, and deepLink and buttonText default to null.
 */
@Parcelize
class UnityErrorResponse(
        @SerializedName("message")
        private val errorMessage: String? = "",
        @SerializedName("errorCode")
        private val errorCode: Int = 0,
        @SerializedName("title")
        private val title: String = "",
        @SerializedName("deepLink")
        private val deepLink: String? = null,
        @SerializedName("buttonText")
        private val buttonText: String? = null,

) : Parcelable
