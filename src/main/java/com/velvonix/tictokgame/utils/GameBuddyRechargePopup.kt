/*
 * Event whose context and data must both be assigned before either is read.
 */
package com.velvonix.tictokgame.utils

import android.content.Context

/**
 * GameBuddy recharge
 */
class GameBuddyRechargePopup : Event(false) {
    lateinit var context: Context
    lateinit var data: Any
}
