package com.velvonix.tictokgame.view.survey

import androidx.annotation.StringRes
import com.cydeno.uitoolkit.ui.ButtonType
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.model.FormBtnType

/**
 * The survey's page buttons: the number carried in the button's bundle ("survey_button_type"),
 * its label, how the form treats it (submit validates the page; previous is a custom button) and
 * its look.
 */
enum class SurveyCtaTypes(
    val type: Int,
    @StringRes val title: Int,
    val genericFormButtonType: FormBtnType,
    val cydenoButtonType: ButtonType,
) {
    NEXT(1, R.string.survey_next, FormBtnType.SUBMIT, ButtonType.BUTTON_TYPE_PRIMARY_MEDIUM),
    PREVIOUS(2, R.string.survey_previous, FormBtnType.CUSTOM, ButtonType.BUTTON_TYPE_SECONDARY_MEDIUM),
    SUBMIT(3, R.string.survey_submit, FormBtnType.SUBMIT, ButtonType.BUTTON_TYPE_PRIMARY_MEDIUM);

    companion object {
        /** The button numbered [type]; an unknown number is taken as NEXT. */
        fun fromValue(type: Int): SurveyCtaTypes = entries.firstOrNull { it.type == type } ?: NEXT
    }
}
