/*
 * Prepares the spinner dialog's views and then runs its intro sequence as a suspend function. It
 * gives the two bottom views their backgrounds, loads the wheel with the payload and wires taps to
 * the spin action. It then waits 500 ms before playing the intro animation and another 1000 ms
 * before setting up the CTA. If the calling coroutine is cancelled during a delay, the later steps
 * are skipped.
 */
package com.velvonix.tictokgame.gamifiedChallenge.views

import android.graphics.drawable.GradientDrawable
import com.velvonix.tictokgame.core.setDebouncedClickListener
import com.velvonix.tictokgame.databinding.GamifiedSpinnerFragmentBinding
import com.velvonix.tictokgame.gamifiedChallenge.models.CTA
import com.velvonix.tictokgame.gamifiedChallenge.models.RandomiserSpinner
import com.velvonix.tictokgame.gamifiedChallenge.models.SpinnerData
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.zoplay.entertainment.R
import kotlinx.coroutines.delay

internal suspend fun runSpinnerIntro(
    binding: GamifiedSpinnerFragmentBinding,
    fragment: GamifiedSpinnerDialogFragment,
    spinner: RandomiserSpinner,
    ctaInfo: CTA?,
    spinnerPayload: SpinnerData
) {
       binding.vBottomTopView.background=(GradientBorderDrawable(
        backgroundGradientColors = intArrayOf(
            getColorCompat(R.color.metallic_violet),
            getColorCompat(R.color.lavender_indigo)
        ),
        backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        borderGradientColors = intArrayOf(
            getColorCompat(R.color.lavender_indigo),
            getColorCompat(R.color.metallic_violet)
        ),
        borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        cornerRadius = getDimensionPx(R.dimen.dimen_12),
        borderWidth = getDimensionPx(R.dimen.dimen_2)
    ))

    binding.bottomInfoView.background=(
            createGradientDrawable(

                topLeftRadius = 12f,
                solidColor = R.color.metallic_violet,
            )
    )
    val wheelView = binding.wheelView
    wheelView.setData(data = spinnerPayload)
    // The listener gets a 1000 ms debounce window, and a null ctaInfo passes null apiData to the
    // spin action.
    wheelView.setDebouncedClickListener(1000L) {
        GamifiedSpinnerDialogFragment.spinWheelAction(fragment, spinner, ctaInfo?.apiData)
    }

    // The wheel's data and click handling are in place before the delays, so the wheel can be
    // tapped even before the intro animation plays.
    delay(500L)
    GamifiedSpinnerDialogFragment.playIntroAnimationAction(fragment)

    delay(1000L)
    GamifiedSpinnerDialogFragment.setupSpinnerCtaAction(fragment, spinner, ctaInfo)
}
