/*
 * Event payload that bundles a FragmentManager, a container id, a boot selection config and two
 * callbacks, passing true to Event's constructor.
 */
package com.velvonix.tictokgame.utils

import androidx.fragment.app.FragmentManager
import com.cydeno.communicationmodule.models.BootSelectionTypes

class StartBootSelectionDialog(
    val fragmentManager: FragmentManager,
    val containerId: Int,
    val bootSelectionType: BootSelectionTypes.DuringGamePlayConfig,
    val handleDeeplink: (String) -> Boolean,
    val onBootSelected: (Any) -> Unit
) : Event(true)
