/*
 * Counter listener that rewrites binding.quaternaryText with the activity's formatted timer for
 * info on every tick. Its finish callback does nothing.
 */
package com.cydeno.arena.activities

import com.velvonix.tictokgame.utils.Counter
import com.cydeno.arena.data.TimerInfo
import com.cydeno.arena.databinding.DetailsInfoBinding

class ArenaDetailsVideoCounterListener(private val binding: DetailsInfoBinding, private val activity: ArenaDetailsActivity, private val info: TimerInfo) : Counter.CounterListener {
    override fun onFinish() {
    }

    override fun onTick2(millis: Long) {
        // The millis argument is ignored. The text is recomputed from info each time.
        binding.quaternaryText.text = activity.formatTimerOf(info)
    }
}
