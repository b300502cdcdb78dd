package com.cydeno.bridaVik.payouts

import com.velvonix.tictokgame.utils.requireNotNull

/** Enum containing the Withdraw Status Case to handle various withdraw status */
enum class WithdrawStatusEnum(val type: Int) {
  /**
   * Codes must stay unique, because fromType returns the first enum whose type matches.
   */
  Success(1),
  Processing(2),
  Failed(3),
  InVerification(4),
  Cancelled(5),
  PartialSuccess(6);

  companion object {
    /**
     * An unmatched code gets no default; requireNotNull is given the not-found message instead.
     */
    fun fromType(type: Int): WithdrawStatusEnum {
      return WithdrawStatusEnum.values().find { type == it.type }.requireNotNull(
        "Withdraw Status Enum Not Found"
      )
    }
  }
}
