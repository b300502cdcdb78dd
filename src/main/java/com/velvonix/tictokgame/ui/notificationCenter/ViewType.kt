/*
 * Maps the integer view types of the notification center list to their item layouts, and returns a
 * fallback type for codes it does not know.
 */
package com.velvonix.tictokgame.ui.notificationCenter

import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.zoplay.entertainment.R

internal enum class ViewType(val type: Int, val layoutId: Int) {
    CONTENT_VIEW(0, R.layout.item_notification_center),
    HEADING_VIEW(1, R.layout.item_notification_header),
    LOADING_VIEW(2, R.layout.item_my_offers_loading);

    companion object {
        /**
         * Scans the constants in order. For example, type 1 returns HEADING_VIEW. Type 7 matches
         * nothing, so it posts a Crashlytics error event that carries the code and then returns
         * LOADING_VIEW instead of throwing.
         */
        fun fromType(type: Int): ViewType {
            ViewType.values().forEach {
                if (type == it.type)
                    return it
            }
            EventX.post(
                CrashlyticsEventLogError(
                    Throwable("View Type: $type does not exist in NotificationCenterAdapter"),
                    mapOf("Type" to type),
                )
            )
            return LOADING_VIEW
        }
    }
}
