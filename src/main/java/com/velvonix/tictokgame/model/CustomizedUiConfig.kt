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
    val mergeTncWithFormFields : Boolean? =false,
    /** Whether the form keeps its side margins inside its parent. */
    val isParentMarginApplicable: Boolean = true,
    /** Fill of the form's fields area. */
    @ColorInt val applicableBackground: Int? = null,
    /** Fill behind the whole form. */
    @ColorInt val parentBackgroundColor: Int? = null,
    /** Colour of a chosen option, and of the others. */
    @ColorInt val selectedColor: Int? = null,
    @ColorInt val unSelectedColor: Int? = null,
    /** Whether leaving a survey form asks first. */
    val isShowSurveyQuitDialog: Boolean = true,
    val hideFormTitle: Boolean = false,
    @ColorInt val hintColor: Int? = null,
    /** Whether a progress animation shows while the form waits. */
    val shouldShowLoaderAnimation: Boolean = true,
    @ColorInt val buttonBgColour: Int? = null,
    val formHeaderTextNeedToShow: Boolean = true,
    @ColorInt val rootBackgroundColor: Int? = null,
)
    : Parcelable {
    /** Header shown or not, the root's fill and the form's fill. */
    constructor(formHeaderTextNeedToShow: Boolean, @ColorInt rootBackgroundColor: Int, @ColorInt formBackgroundColor: Int) :
        this(
            isBackButtonVisible = true,
            formBackgroundColor = formBackgroundColor,
            formHeaderTextNeedToShow = formHeaderTextNeedToShow,
            rootBackgroundColor = rootBackgroundColor,
        )
}
