/*
 * One highlighted item on a tour page: a path hole drawn at an offset, or a view hole scaled by a
 * factor, plus an optional bubble, a thumb target, placements, a sound, an analytics event and an
 * action. A path with an offset is drawn in place of the view hole. With shouldTransferClick,
 * touches inside the view reach that view.
 */
package com.velvonix.tictokgame.userEducation

import android.graphics.Path
import android.view.View

data class UserEducation(
    val highlightPath: Path? = null,
    val highlightPathXY :Pair<Float, Float>? = null,
    val userEducationConfig:UserEducationConfig? = null,
    val viewToHighlight:View? = null,
    val viewToHighlightScaleFactor :Float =1f,
    val pointedView:View? = null,
    val userEducationInfo: UserEducationInfo? = null,
    val pointedViewPriorityLocation:UserEducationInfoLocation,
    val infoPriorityLocation: UserEducationInfoLocation,
    val shouldTransferClick:Boolean = true,
    val soundFile:String? = null,
    val analyticsEventName:String? = null,
    val actionOnHighlightedView: (() -> Unit)? = null

)
