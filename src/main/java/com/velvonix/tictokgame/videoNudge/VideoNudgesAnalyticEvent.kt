/*
 * Names the bundle keys and source value the icon view attaches to its Video_Nudge_Loaded event.
 */
package com.velvonix.tictokgame.videoNudge

object VideoNudgesAnalyticEvent {
    object Params {
        const val VIDEO_NUDGE_ID = "videoNudgeID"
        const val SOURCE = "Source"
    }

    object Values {
        object Source {
            const val ICON_CLICK = "Icon_click"
        }
    }
}
