/*
 * Orders warning status objects by their priority, lowest first, so a sort puts the smallest
 * priority value at the front.
 */
package com.cydeno.bridaVik.payouts

import com.velvonix.tictokgame.model.WarningStatusObject

internal class WarningPriorityComparator<T> : Comparator<WarningStatusObject> {
  override fun compare(a: WarningStatusObject, b: WarningStatusObject): Int =
    compareValues(a.priority, b.priority)
}
