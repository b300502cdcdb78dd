package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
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
    ) : DialogImageInfo() {
        /** The form that names the image dialogImage; [withZoLogo] marks an icon shown with the app's logo. */
        constructor(dialogImage: DialogImage, withZoLogo: Boolean) : this(image = dialogImage) {
            this.withZoLogo = withZoLogo
        }

        /** Whether the icon is shown with the app's logo. */
        @IgnoredOnParcel
        var withZoLogo: Boolean = false
    }
}
