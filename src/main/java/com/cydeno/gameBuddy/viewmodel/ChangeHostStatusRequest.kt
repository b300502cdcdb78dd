package com.cydeno.gameBuddy.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.cydeno.gameBuddy.enums.HostProfileStateData

/**
 * Asks the server to move the host out of [hostProfileStateData] for [hostProfileScreen].
 * toggleValue says whether the full-screen call permission is already granted.
 */
suspend fun changeHostStatusRequest(
    hostProfileStateData: HostProfileStateData,
    hostProfileScreen: HostBuddyViewModel,
    activity: FragmentActivity,
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    toggleValue: Boolean
) = hostProfileScreen.runChangeHostStatus(
    hostProfileStateData, toggleValue, activity, fragmentManager, lifecycleOwner
)
