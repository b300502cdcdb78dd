/*
 * Plain holder for one tutorial entry: enabled flag, tutorial link, order value, language and
 * optional description.
 */
package com.cydeno.gameBloc.chat.models

import com.cydeno.gameBloc.model.TutorialUrl

class StaticTutorialData(
    val enabled: Boolean,
    val tutorialInfo: TutorialUrl,
    val order: Int,
    val language: String,
    val description: String?
)
