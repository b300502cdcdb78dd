package com.cydeno.baazi.ui.boot

// Starts the lottie and the boot slide for the current orientation
class BootSlideTriggerAction(private val fragment : InGameBootSelectionFragment) : () -> Unit {
    override fun invoke() {
        // The orientation is read on every call, and the lottie always starts before the slide.
        if (fragment.isFragmentLandscape){
            fragment.apply {
                runStartLandscapeLottie()
                runSlideBootInLandscape()
            }
        }else{
            fragment.apply {
                runStartPortraitLottie()
                runSlideBootInPortrait()
            }
        }
    }
}
