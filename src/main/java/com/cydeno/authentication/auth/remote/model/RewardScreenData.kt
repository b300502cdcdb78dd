/*
 * Parcelable, serializable content for a reward screen: texts, image URLs, checkbox items,
 * optional language-change data and a list of auth-mode entries. The two computed properties
 * search that list for the first entry whose authMode equals a given AuthMode code and return its
 * CTA text.
 */
package com.cydeno.authentication.auth.remote.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.velvonix.tictokgame.model.CheckBox
import com.cydeno.authentication.auth.callbacks.AuthMode
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Parcelize
data class RewardScreenData(
    val title: String,
    val amount: String,
    val checkBoxData: List<CheckBox>,
    val authModeData: List<AuthModeData>,
    val changeLanguageData: ChangeLanguageData? = null,
    val cydenoLogo: String,
    val bannerImageUrl: String,
    val torchImageUrl: String,
): Parcelable {
    /**
     * Has no backing field, so it is recomputed on each read and neither parcelled nor serialized;
     * yields null when no entry has the Mobile code.
     */
    val mobileValue: String? get() = authModeData.find {
        it.authMode == AuthMode.Mobile.code
    }?.ctaText

    val guestLoginValue: String? get() = authModeData.find {
        it.authMode == AuthMode.GuestLogin.code
    }?.ctaText
}
