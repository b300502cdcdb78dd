/*
 * Parcelable game description mapped from JSON by explicit Gson names, so renaming a property
 * leaves its JSON key unchanged. It carries identifiers, engine and orientation settings, an asset
 * bundle URL and nested ChangeTableData.
 */
package com.cydeno.baazi.remote.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ChangeTableGameData(@SerializedName("gameId")
                               private var gameId: Int = 0,
                               @SerializedName("assetId")
                               private var assetId: String? = null,
                               @SerializedName("gameMode")
                               private var gameMode: Int = 0,
                               @SerializedName("gameEngine")
                               private var gameEngine: Int = 0,
                               @SerializedName("isLandscape")
                               private var isLandscape: Boolean = false,
                               @SerializedName("assetBundleUrl")
                               private var assetBundleUrl: String? = null,
                               @SerializedName("tableData")
                               private var tableData: ChangeTableData? = null,
                               @SerializedName("interactiveTutorialCount")
                               private var interactiveTutorialCount: Int = 0): Parcelable
