/*
 * Drives the countdown on a withdrawal status card. Each tick rewrites the timer text. When the
 * timer finishes, the listener logs the event through the fragment's analytics helper, hides the
 * timer, passes a warning to the fragment and refreshes the status from the response it was built
 * with.
 */
package com.cydeno.bridaVik.payouts

import com.velvonix.tictokgame.model.WarningStatusObject
import com.velvonix.tictokgame.model.WithdrawStatusResponse
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.setGone
import com.cydeno.bridaVik.databinding.WithdrawalStatusCardLayoutBinding

internal class WithdrawStatusCountdownListener(
  private val binding: WithdrawalStatusCardLayoutBinding,
  private val fragment: WithdrawStatusFragment,
  private val response: WithdrawStatusResponse,
  private val warnings: List<WarningStatusObject>?,
  private val warningType: WarningType,
) : Counter.CounterListener {
  override fun onTick2(millisUntilFinished: Long) {
    binding.timerTextView.text = TimeUtils.formatDuration(millisUntilFinished)
  }

  override fun onFinish() {
    // The transaction ID and source are read from the fragment when the timer ends, not when the
    // listener is built, and the second argument is always null.
    WithdrawStatusFragment.analyticsHelperOf(fragment)
      .onTimerFinished(
        response.withdrawalId,
        null,
        WithdrawStatusFragment.transactionIdOf(fragment),
        WithdrawStatusFragment.sourceOf(fragment),
        response.amount,
      )
    binding.timerTextView.setGone()
    // Only the final warning in the list is forwarded, or null when the list is null or empty.
    fragment.showWarning(warnings?.lastOrNull(), warningType)
    // The same response object is passed in both ways, so the status shown matches the data
    // captured at construction.
    fragment.updateWithdrawStatus(response.status, response = response)
  }
}
