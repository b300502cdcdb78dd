package com.velvonix.tictokgame.model.melvonor

import android.os.Parcelable
import androidx.room.Embedded
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.data.model.PermissionsModel
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A lobby card's game: which game and mode it opens, its formats and practice modes, and what it needs
 * (permissions, several tables). Room stores it embedded in BaaziDisplayItem's row.
 */
@KotlinXMigrationFeature(names = ["BaaziList"])
@Serializable
@Parcelize
data class BaaziGameData(
    @SerializedName("gameId")
    @SerialName("gameId")
    var gameTypeId: Int = 0,
    @SerializedName("gameMode")
    var gameMode: Int = 0,
    @SerializedName("showBootScreen")
    @SerialName("showBootScreen")
    var isShowBootScreen: Boolean = false,
    @SerializedName("permissions")
    @SerialName("permissions")
    @Embedded(prefix = "permissions_")
    var permissions: PermissionsModel? = null,
    @SerializedName("formatIds")
    var formatIds: List<String>? = emptyList(),
    @SerializedName("defaultFormatId")
    var defaultFormatId: String? = null,
    @SerializedName("showFormat")
    var showFormat: Boolean = false,
    @SerializedName("matchMakingType")
    var matchMakingType: Int = 0,
    @SerializedName("closeGameOnBackground")
    var closeGameOnBackground: Boolean = false,
    @SerializedName("practiceModeIds")
    var practiceModeIds: List<Int>? = null,
    @SerializedName("defaultPracticeMode")
    var defaultPracticeMode: Int? = null,
    @SerializedName("multiTableConfig")
    @Embedded(prefix = "multiTableConfig_")
    var multiTableConfig: MultiTableConfig = MultiTableConfig(),
) : Parcelable
