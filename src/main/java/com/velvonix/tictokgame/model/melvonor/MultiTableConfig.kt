package com.velvonix.tictokgame.model.melvonor

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contains info about the multiple games a user can play at once.
 * */
@KotlinXMigrationFeature(names = ["BaaziList"])
@Serializable
@Parcelize
data class MultiTableConfig(
    @field:SerializedName("isMultiTableEnabled")
    @SerialName("isMultiTableEnabled")
    var isMultiTableEnabled: Boolean = false, @field:SerializedName("maxTablesAllowed")
    @SerialName("maxTablesAllowed")
    var maxGameTableCount: Int = 1
) : Parcelable
