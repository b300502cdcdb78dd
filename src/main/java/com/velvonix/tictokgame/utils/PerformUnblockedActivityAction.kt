package com.velvonix.tictokgame.utils

import androidx.fragment.app.FragmentActivity

/**
 * Perform an action which needs an activity only when the
 * user is not blocked at the moment.
 */
class PerformUnblockedActivityAction(val action: (FragmentActivity) -> Unit) : Event()
