/*
 * Models the lobby response, whose card list both Gson and kotlinx.serialization read from the
 * JSON key "list", alongside optional cached-component and notification data.
 */
package com.velvonix.tictokgame.model.melvonor

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.data.model.CachedComponentModel
import com.velvonix.tictokgame.data.model.NotificationSeenModel
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both serializers skip mergedDataList, through the kotlinx and JVM Transient annotations, so
 * parsing leaves it empty and it must be assigned afterwards.
 */
@KotlinXMigrationFeature(names = ["BaaziList"])
@Serializable
data class BaaziApiResponse(
    @SerialName("list")
    @SerializedName("list")
    var baaziDataList: List<BaaziData>? = null,
    @SerializedName("cachedComponent")
    val cachedComponent: CachedComponentModel? = null,
    @SerializedName("notification")
    val notification: NotificationSeenModel? = null,
    /** The rails built from [baaziDataList] for the lobby list; filled in by the view model. */
    @kotlinx.serialization.Transient
    @Transient
    var mergedDataList: List<MelvoNorMergedDataModel> = emptyList()
)
