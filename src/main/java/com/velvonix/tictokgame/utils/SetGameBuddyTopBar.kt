package com.velvonix.tictokgame.utils

import androidx.fragment.app.FragmentActivity

/**
 * Event class to support setting game buddy top bar.
 */
class SetGameBuddyTopBar(val activity: FragmentActivity) : Event()
