/*
 * Orders MethodInfo values by ascending priority, using compareValues on their priority fields.
 */
package com.cydeno.bridaVik.payouts

import kotlin.comparisons.compareValues

class MapWithdrawModesToUiDataComparator<T> : Comparator<MethodInfo> {
    override fun compare(t1: MethodInfo, t2: MethodInfo): Int = compareValues(t1.priority, t2.priority)
}
