package com.velvonix.tictokgame.utils

import android.view.View

/**
 * Event definition class for showing top toast message.
 */
class ShowTopPopupToast(val data: Any, val view: View?, val duration: Int) : Event()
