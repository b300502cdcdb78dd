/*
 * Implements OnTouchHoldCallback without overriding any member, keeping its defaults.
 */
package com.velvonix.tictokgame.utils

import com.velvonix.tictokgame.view.onViewTouchHold.OnTouchHoldCallback

class TouchHoldCallback : OnTouchHoldCallback
