/*
 * Event payload that passes false to Event; its Context is set after construction.
 */
package com.velvonix.tictokgame.utils

import android.content.Context

class StartPurchaseHistory protected constructor() : Event(false) {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
}
