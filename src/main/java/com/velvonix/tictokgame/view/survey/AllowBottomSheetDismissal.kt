/*
 * Survey bottom-sheet event that carries no data and subclasses the sealed event type.
 */
package com.velvonix.tictokgame.view.survey

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
internal class AllowBottomSheetDismissal : SurveyBottomSheetEvents()
