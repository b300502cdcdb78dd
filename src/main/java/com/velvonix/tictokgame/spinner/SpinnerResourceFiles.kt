/*
 * Parcelable holder for the paths of the spinner's sound and animation files, any of which may be
 * null. The two getter properties below are read-only aliases of the streak-win and result sound
 * paths. They have no backing fields, so they are not parcelled and always reflect the constructor
 * values.
 */
package com.velvonix.tictokgame.spinner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpinnerResourceFiles(
    val spinnerPopSoundFilePath: String?,
    val spinnerBgMusicFilePath: String?,
    val spinnerSpinningSoundFilePath: String?,
    val spinnerResultSoundFilePath: String?,
    val spinnerStreakWinSoundFilePath: String?,
    val spinnerShimmerFilePath: String?,
    val giftLottieFilePath: String?,
    val spokeShineFilePath: String?,
): Parcelable {
    /** The sound of a streak reward. */
    val streakSoundFilePath: String? get() = spinnerStreakWinSoundFilePath
    /** The sound of the spin's reward. */
    val rewardSoundFilePath: String? get() = spinnerResultSoundFilePath
}
