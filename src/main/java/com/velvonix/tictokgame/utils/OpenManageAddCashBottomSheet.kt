/*
 * Event built with Event() whose only payload is a FragmentManager.
 */
package com.velvonix.tictokgame.utils

import androidx.fragment.app.FragmentManager

class OpenManageAddCashBottomSheet(val fragmentManager: FragmentManager) : Event()
