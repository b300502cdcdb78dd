/*
 * Describes a dialog's picture as one of a closed set of Parcelable cases, so it can be passed in
 * a Bundle and matched exhaustively. Static images and Lottie animations form two separate sealed
 * branches.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.velvonix.tictokgame.lottie.LottieHelper
import kotlinx.parcelize.Parcelize

sealed class DialogImage : Parcelable {

    /**
     * Static image sources: a drawable resource, an image URL or a server URL. A header image in
     * DialogImageInfo accepts only this branch.
     */
    sealed class DialogImageUrlRes : DialogImage() {

        @Parcelize
        data class DialogImageDrawable(
            @DrawableRes val resource: Int,
        ) : DialogImageUrlRes()

        @Parcelize
        data class DialogImageUrl(
            val imageUrl: String,
        ) : DialogImageUrlRes()

        @Parcelize
        data class DialogImageCydeNoDrawable(
            val imageServerUrl: String,
        ) : DialogImageUrlRes()
    }

    /**
     * Every animation case carries playOnLoop. It is required for a raw resource and defaults to
     * false otherwise.
     */
    sealed class DialogImageLottie : DialogImage() {

        @Parcelize
        data class DialogLottieResource(
            val resource: Int,
            val playOnLoop: Boolean
        ) : DialogImageLottie()

        @Parcelize
        data class DialogLottieDetails(
            val lottie: LottieHelper.LottieDetails,
            val playOnLoop: Boolean = false
        ) : DialogImageLottie()

        @Parcelize
        data class DialogLottieUrl(
            val lottieUrl: String,
            val playOnLoop: Boolean = false
        ) : DialogImageLottie()
    }
}
