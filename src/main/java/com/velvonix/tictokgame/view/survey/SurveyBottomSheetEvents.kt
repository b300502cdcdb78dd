/*
 * Sealed base for survey bottom-sheet events, so its subclasses must be declared in this package
 * and module.
 */
package com.velvonix.tictokgame.view.survey

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
sealed class SurveyBottomSheetEvents
