package com.cydeno.baazi.ui.boot

import com.velvonix.tictokgame.utils.dpToPx

// Moves the boot up based on the boot and background heights, or by a fixed offset when they are not laid out yet
class PortraitBootPositionAction(private val fragment : InGameBootSelectionFragment):()->Unit{
    override fun invoke() {
        val partialHeight = fragment.binding.bootBackground.height
        val realHeight = fragment.binding.bootView.height
        // Because min is the boot height minus the background height, the offset is half the
        // background height.
        val min = realHeight - partialHeight
        fragment.apply {
            // For example, a boot 400 tall on a background 300 tall gives min 100 and
            // (400-100)*0.5 = 150. A zero height on either view falls back to 240dp.
            if(realHeight!=0 && partialHeight!=0) runAnimateBootUp((realHeight - min)*.5f)else runAnimateBootUp(dpToPx(240f))
        }
    }
}
