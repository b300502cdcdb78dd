/*
 * Describes one game entry decoded from JSON by Gson, with each property bound to its wire key
 * through @SerializedName. It is Parcelable, so an entry can travel between Android components
 * inside a Bundle. Every property is private, so code outside the class cannot read the values by
 * name.
 */
package com.cydeno.model.unityResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An absent key leaves the nullable fields null. gameEngine and interactiveTutorialCount are
 * non-null Int, and because the class has no no-arg constructor, Gson sets them to 0 when their
 * keys are missing.
 */
@Parcelize
data class BaaziList(
    @SerializedName("gameId")
    private val gameId: Int?,
    @SerializedName("gameTitle")
    private val gameTitle: String?,
    @SerializedName("gameIconUrl")
    private val gameIconUrl: String?,
    @SerializedName("assetBundleURL")
    private val assetBundleURL: String?,
    @SerializedName("isNewServerGame")
    private val isNewServerGame: Boolean?,
    @SerializedName("isHtmlGame")
    private val isHtmlGame: Boolean?,
    @SerializedName("isLandscape")
    private val isLandscape: Boolean?,
    @SerializedName("categoryId")
    private val categoryId: String?,
    @SerializedName("gameOrderRank")
    private val gameOrderRank: String?,
    @SerializedName("categoryClubId")
    private val categoryClubId: String?,
    @SerializedName("gameMode")
    private val gameMode: List<Int>?,
    @SerializedName("isAllowed")
    private val isAllowed: Boolean?,
    @SerializedName("tuteCount")
    private val tuteCount: Int?,
    @SerializedName("tutorialHost")
    private val tutorialHost: String?,
    @SerializedName("tuteExt")
    private val tuteExt: String?,
    @SerializedName("tuteName")
    private val tuteName: String?,
    @SerializedName("gameEngine")
    private val gameEngine: Int,
    @SerializedName("interactiveTutorialCount")
    private var interactiveTutorialCount: Int,
    @SerializedName("assetId")
    private var assetId: String?,
    @SerializedName("formatId")
    private var formatId: String?
) : Parcelable
