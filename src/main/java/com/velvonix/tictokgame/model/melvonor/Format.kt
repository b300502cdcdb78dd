package com.velvonix.tictokgame.model.melvonor

import android.os.Parcelable
import com.velvonix.tictokgame.tutorial.TutorialUrl
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * One format (variant) of a game: its id and name, its icon, image and Lottie art, and the
 * tutorial shown for it (null means the game's own tutorial).
 */
@Parcelize
@kotlinx.serialization.Serializable
data class Format(
    val formatId: String? = null,
    val name: String? = null,
    val iconUrl: String? = null,
    val imageUrl: String? = null,
    val lottieUrl: String? = null,
    val tutorial: TutorialUrl? = null,
    /** The format's own video, shown on the boot screen in place of the game's. */
    val videoData: GameVideoData? = null,
    /** The format tab's icon when selected and when not (iconUrl when absent). */
    val selectedIconUrl: String? = null,
    val unselectedIconUrl: String? = null
) : Serializable, Parcelable {
    /** The format's id, under the short name the boot cache keys use. */
    val id: String? get() = formatId
}
