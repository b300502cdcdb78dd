/*
 * Fetches the icon for a card warning type, sizes it square from one dimension resource, and shows
 * it beside a refund card's date text.
 */
package com.cydeno.bridaVik.payouts

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableFromURL
import com.cydeno.bridaVik.databinding.RefundsCardBinding

suspend fun loadRefundCardIcon(type: CardWarningType, binding: RefundsCardBinding) {
  val warningsIconSize = R.dimen.D.getDimensionPx().toInt()
  val iconImageData =
    ImageData(
      url = buildAppDrawableUrl(type.iconUrl),
      width = warningsIconSize,
      height = warningsIconSize,
    )
  val iconDrawable = getDrawableFromURL(imageData = iconImageData)
  // Sets only the left drawable and clears the top, right and bottom ones.
  binding.dateText.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)
}
