/*
 * Reacts to each Counter tick for one battle item by choosing between runSetupClickListeners and a
 * refresh of the counter and join state.
 */
package com.cydeno.gt.ui.adapter

import com.velvonix.tictokgame.utils.Counter
import com.cydeno.gt.model.TeamBattleListModel

internal class SetCounterListener(
    private val model: TeamBattleListModel?,
    private val holder: TeamBattleAdapter.BattleTeamViewHolder,
) : Counter.CounterListener {
    override fun onTick2(millisUntilFinished: Long) {
        // The setup branch runs when under 3000 ms are left, or inside the disable window while
        // not joined and already bound. For example, 2500 ms always takes it.
        if ((TeamBattleAdapter.isDisabledWithin(
                model!!.gameDisableTime,
                millisUntilFinished,
                model.disableOffsetTime,
            ) &&
                !model.isJoined && holder.bindingDone) || millisUntilFinished < 3000L
        ) {
            holder.runSetupClickListeners(model)
        } else {
            if (!holder.bindingDone) {
                holder.refreshCounter(model)
            }
            holder.runBindJoinState(model)
            holder.disabledApplied = false
        }
    }

    override fun onFinish() {

    }
}
