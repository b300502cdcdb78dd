package com.cydeno.baazi.ui.boot

import com.velvonix.tictokgame.utils.dpToPx

// Slides the boot to the left in landscape mode
internal class LandscapeBootTranslateAction(val fragment : InGameBootSelectionFragment) :() -> Unit{
    override fun invoke() {
        // The negative offset moves the boot left, over the fragment's slideDuration.
        val translation = -dpToPx(190f)
        fragment.binding.bootView.animate().
        translationX(translation).
        setDuration(fragment.slideDuration).
        start()
    }
}
