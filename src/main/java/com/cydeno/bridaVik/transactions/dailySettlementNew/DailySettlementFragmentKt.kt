/*
 * Declares an empty singleton object that has no members, state or behavior.
 */
package com.cydeno.bridaVik.transactions.dailySettlementNew

object DailySettlementFragmentKt {
}
