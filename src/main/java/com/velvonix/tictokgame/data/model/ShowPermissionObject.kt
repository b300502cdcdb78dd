/*
 * Holds a next show time and a shown count, which can be parceled and serialized.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both fields are var, so holders can update them in place.
 */
@Serializable
@Parcelize
@KotlinXMigrationFeature(names = ["Home"])
data class ShowPermissionObject(
    @SerializedName("nextShowTime")
    var nextShowTime: Long,
    @SerializedName("noOfTimeShown")
    var noOfTimeShown: Int
) : Parcelable
