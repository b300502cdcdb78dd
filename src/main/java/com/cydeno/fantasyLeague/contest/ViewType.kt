/*
 * Pairs each of the two view types with a layout resource id.
 */
package com.cydeno.fantasyleague.contest

import com.cydeno.fantasyLeague.R

internal enum class ViewType(val layoutId: Int) {
  CARD_ITEM_VIEW(R.layout.I),
  WIDGET_ITEM_VIEW(R.layout.K)
}
