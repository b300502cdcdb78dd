/*
 * Builds sub-header dialog data for profile popups from a ProfileDialogInfo, choosing the icon by
 * request code. Also gives a profile background view a rounded border drawn as its foreground.
 */
package com.cydeno.user.userProfile

import android.graphics.drawable.GradientDrawable
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.user.databinding.ProfileBackgroundLayoutBinding
import com.cydeno.user.userProfile.model.ProfileDialogInfo
import com.cydeno.user.userProfile.model.UserProfilePopups

fun createSubHeaderData(
    profileDialogInfo: ProfileDialogInfo,
    flag: Int
): DialogData.DialogDataSubHeader {

    // The account-linked popup code always gets the generic success Lottie, whatever imageUrl
    // holds; any other flag uses imageUrl.
    val icon = when (flag) {
        UserProfilePopups.AccountLinkedPopup.popupRequestCode -> {
            DialogImageInfo.IconDefaultBg(
                DialogImage.DialogImageLottie.DialogLottieDetails(
                    LottieHelper.LottieDetails.LOTTIE_GENERIC_SUCCESS_LIGHT
                )
            )
        }
        else -> {
            // A null imageUrl makes the icon null, so the dialog shows no image.
            profileDialogInfo.imageUrl?.let {
                DialogImageInfo.IconDefaultBg(
                    DialogImage.DialogImageUrlRes.DialogImageUrl(
                        it
                    )
                )
            }
        }
    }
    return DialogData.DialogDataSubHeader(
        dialogImageInfo = icon,
        title = profileDialogInfo.title,
        bodyText = profileDialogInfo.message,
        timerStart = flag.toLong(),
        dialogButtons = DialogButtons.VerticalDialogButtons(profileDialogInfo.buttonData)
    )
}

/**
 * To apply border to the Shadow Shape View
 */
fun ProfileBackgroundLayoutBinding.applyForegroundBorder() {
    // Each call replaces lockedView's foreground with a new drawable, so repeated calls do not
    // stack borders.
    this.lockedView.foreground = GradientDrawable().apply {
        setStroke(
            R.dimen.profile_border_stroke.getDimensionPx().toInt(),
            com.cydeno.uitoolkit.R.color.profile_border.getColorCompat()
        )
        cornerRadius = R.dimen.profile_border_radius.getDimensionPx().toFloat()
    }
}
