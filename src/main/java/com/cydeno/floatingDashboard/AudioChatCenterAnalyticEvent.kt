/*
 * Namespace for audio chat center analytics; Params holds no entries yet.
 */
package com.cydeno.floatingDashboard

object AudioChatCenterAnalyticEvent {
    object Params {
    }
}
