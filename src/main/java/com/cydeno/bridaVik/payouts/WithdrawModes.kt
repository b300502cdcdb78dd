/*
 * Serializable holder for the list of withdraw method entries.
 */
package com.cydeno.bridaVik.payouts

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawModes(
  val methodInfo: List<MethodInfo>
)
