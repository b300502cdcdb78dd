package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DialogImageInfo : Parcelable {
    /**
     * Typed to DialogImageUrlRes, so a header image can never hold a Lottie animation.
     */
    @Parcelize
    data class HeaderImage(val image: DialogImage.DialogImageUrlRes) : DialogImageInfo()

    @Parcelize
    data class IconDefaultBg(
        val image: DialogImage,
        val isDarkBg: Boolean = false,
        /** The image fills the icon's background instead of sitting on the default one. */
        val useImageAsBackground: Boolean = false
    ) : DialogImageInfo()
}
