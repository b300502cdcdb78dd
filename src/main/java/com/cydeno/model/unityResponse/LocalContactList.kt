/*
 * Carries a contacts list as Gson and Parcelable data.
 */
package com.cydeno.model.unityResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * When built with no arguments or decoded without a contacts key, contactsList stays null rather
 * than empty.
 */
@Parcelize
data class LocalContactList(
    @SerializedName("contacts")
    private var contactsList: List<PhoneContactResponse>?=null
) : Parcelable
