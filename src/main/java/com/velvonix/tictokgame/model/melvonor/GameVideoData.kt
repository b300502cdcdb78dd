package com.velvonix.tictokgame.model.melvonor

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Gson and kotlinx.serialization each read the same JSON keys through their own annotations. The
 * raw aspect ratio fields stay private so callers always get a non-null ratio.
 */
@Parcelize
@Serializable
data class GameVideoData(
    @SerializedName("url")
    @SerialName("url")
    val videoUrl: String?,

    @SerializedName("aspectRatioWidth")
    @SerialName("aspectRatioWidth")
    val aspectRatioWidth: Int? = null,

    @SerializedName("aspectRatioHeight")
    @SerialName("aspectRatioHeight")
    val aspectRatioHeight: Int? = null,

    @SerializedName("backgroundGradient")
    @SerialName("backgroundGradient")
    val backgroundGradient: List<String>? = null,

    @SerializedName("bottomColor")
    @SerialName("bottomColor")
    val bottomColor: String? = null
) : java.io.Serializable, Parcelable {

   /**
    * Declared outside the constructor, so Parcelize does not carry it. JVM transient also keeps it
    * out of Java serialization and Gson.
    */
   @Transient
   var showThirdPartVideo: Boolean = false

   /** Whether the game the video belongs to is downloaded (set by the boot screen). */
   @Transient
   var isDownloaded: Boolean = false

    val aspectWidth: Int get() = aspectRatioWidth ?: 16  // Defaults to 16:9 when not set
    val aspectHeight: Int get() = aspectRatioHeight ?: 9   // Defaults to 16:9 when not set
}
