package com.cydeno.bridaVik.payins.models

import android.content.pm.ResolveInfo
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Data class to represent an UPI Model
 * @param packageName name of the package
 * @see UpiAppState
 */
@Serializable
@Parcelize
data class UpiModel(
    @SerializedName("packageName")
    val packageName: String,
    @Transient
    var resolverInfo: ResolveInfo? = null,
    @Transient
    var upiAppState: UpiAppState = UpiAppState.NOT_INSTALLED
) : Parcelable
