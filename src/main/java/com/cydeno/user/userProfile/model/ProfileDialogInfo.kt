/*
 * Profile dialog content, passable as a Parcelable or through kotlinx serialization, whose buttons
 * are mapped to ButtonData when an instance is built.
 */
package com.cydeno.user.userProfile.model

import android.os.Parcelable
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.data.model.ButtonData
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * isDismissible is nullable and defaults to true.
 */
@Parcelize
@Serializable
data class ProfileDialogInfo (
    val isDismissible: Boolean? = true,
    val buttons: List<DialogButtonData>,
    val title:String,
    val message :String,
    val imageUrl :String? = null,
): Parcelable{
    // Derived from buttons; neither parcelled nor serialized
    @IgnoredOnParcel
    @Transient
    val buttonData = buttons.map {
        // The mapping renames fields: title becomes text, description becomes subText,
        // onClickEventDetails becomes analyticEvent, and metadata goes into a Bundle under
        // BUTTON_META_DATA.
        ButtonData(
            isPrimary = it.isPrimary,
            text = it.title,
            subText = it.description,
            type = it.buttonType,
            imageUrl = it.imageUrl,
            deepLink = it.deepLink,
            analyticEvent = it.onClickEventDetails,
            bundle = bundleOf(
                "BUTTON_META_DATA" to it.metadata
            )
        )
    }
}
