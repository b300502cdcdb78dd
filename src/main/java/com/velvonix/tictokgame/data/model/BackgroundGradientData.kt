/*
 * Holds a list of gradient strings keyed by an id, and can be used as a Room table row, a
 * Parcelable and a JSON model.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(names = ["Home"])
@Serializable
@Entity
@Parcelize
data class BackgroundGradientData(
    @SerializedName("id")
    @PrimaryKey
    var id : Int = 0,
    @SerializedName("backgroundGradient")
    var backgroundGradient: List<String>? = null,

) : Parcelable
