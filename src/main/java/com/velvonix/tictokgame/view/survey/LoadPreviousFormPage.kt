/*
 * Survey bottom-sheet event that holds a SurveyQuestionData value. It is not a data class, so
 * equality is by identity.
 */
package com.velvonix.tictokgame.view.survey

import androidx.compose.runtime.internal.StabilityInferred
import com.velvonix.tictokgame.model.SurveyQuestionData

@StabilityInferred(parameters = 0)
internal class LoadPreviousFormPage(
    val surveyQuestionData: SurveyQuestionData,
) : SurveyBottomSheetEvents()
