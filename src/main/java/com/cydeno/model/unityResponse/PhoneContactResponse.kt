/*
 * Holds one contact parsed by Gson: the JSON key phoneNumber fills mobileNumber, name fills name,
 * and both default to null.
 */
package com.cydeno.model.unityResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneContactResponse(
        @SerializedName("name")
        private var name: String? = null,
        @SerializedName("phoneNumber")
        private var mobileNumber: String? = null
) : Parcelable
