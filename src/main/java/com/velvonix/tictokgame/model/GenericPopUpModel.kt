/*
 * Carries a pop-up's title, description, button text, status and enabled flag as Parcelable data.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class GenericPopUpModel(
    val title: String,
    val description: String,
    val buttonText: String,
    val genericPopUpStatus: GenericPopUpStatus,
    val isEnabled: Boolean
): Parcelable
