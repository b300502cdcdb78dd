/*
 * Function object that labels the highlighter for the layout inspector by setting only its name.
 */
package com.velvonix.tictokgame.compose

import androidx.compose.ui.platform.InspectorInfo

class RecomposeHighlighterElementInspectableProperties : (InspectorInfo) -> Unit {
    override fun invoke(info: InspectorInfo) {
        describeInspectorInfo(info)
    }

    fun describeInspectorInfo(info: InspectorInfo) {
        info.name = "recomposeHighlighter"
    }
}
