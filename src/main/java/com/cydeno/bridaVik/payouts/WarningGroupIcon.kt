/*
 * Fetches a warning icon from an app drawable URL, sizes it square from one dimension resource,
 * and shows it beside a withdrawal status card's footer text.
 */
package com.cydeno.bridaVik.payouts

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableFromURL
import com.cydeno.bridaVik.databinding.WithdrawalStatusCardLayoutBinding

suspend fun loadWarningIcon(url: String, binding: WithdrawalStatusCardLayoutBinding) {
  val warningsIconSize = R.dimen.M.getDimensionPx().toInt()
  val iconImageData =
    ImageData(
      url = buildAppDrawableUrl(url),
      width = warningsIconSize,
      height = warningsIconSize,
    )
  val iconDrawable = getDrawableFromURL(imageData = iconImageData)
  // Sets only the left drawable and clears the top, right and bottom ones.
  binding.footerText.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)
}
