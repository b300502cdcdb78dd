package com.cydeno.bridaVik.transactions.transactionHistoryNew

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getDimensionPx

/**
 * Computed once at first use; toInt truncates, so 12.75px becomes 12.
 */
val listItemSpacing = R.dimen.list_item_spacing.getDimensionPx().toInt()
