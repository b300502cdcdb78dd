/*
 * The result of checking an entered add-cash amount: below the minimum, above the maximum, or
 * valid.
 */
package com.cydeno.bridaVik.payins.models

enum class CheckInputAmount { MIN_ADD_CASH_BREACH, MAX_ADD_CASH_BREACH,VALID }
