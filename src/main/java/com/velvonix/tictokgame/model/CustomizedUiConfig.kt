package com.velvonix.tictokgame.model

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default: the back button shows and colours stay unset.
 */
@Parcelize
data class CustomizedUiConfig(
    val isBackButtonVisible: Boolean = true,
    @ColorInt val ctaBackgroundColor: Int? = null,
    @ColorInt val formBackgroundColor: Int? = null,
    val mergeTncWithFormFields : Boolean? =false
)
    : Parcelable
