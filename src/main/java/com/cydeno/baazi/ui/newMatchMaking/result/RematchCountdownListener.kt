/*
 * Builds a countdown listener that shows the remaining seconds and a progress value on the rematch
 * views, and on finish sets both to 0 and resets the waiting animation.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import com.velvonix.tictokgame.utils.Counter
import com.cydeno.baazi.databinding.ManiaResultFragmentBinding

private fun MatchMakingResultFragment.rematchCountdownListener(
    durationSeconds: Int,
    binding: ManiaResultFragmentBinding
): Counter.CounterListener {
    return object : Counter.CounterListener {
        override fun onTick2(millisUntilFinished: Long) {
            // Safety: if binding has been released, skip updating views
            if (_binding == null) return
            // Integer division truncates, so 4500 ms left shows 4.
            val remainingTime = (millisUntilFinished / 1000).toInt()
            // Equals millis left divided by durationSeconds: a 10 s countdown with 4500 ms left
            // gives 4,500,000 / 10,000 = 450; a durationSeconds of 0 throws ArithmeticException.
            val progress = (millisUntilFinished * 1000 / (durationSeconds * 1000L)).toInt()
            binding.loadingBar.progress = progress
            binding.headlineText.text = remainingTime.toString()
        }

        override fun onFinish() {
            binding.loadingBar.progress = 0
            binding.headlineText.text = 0.toString()
            resetWaitingAnimation()
        }
    }
}
