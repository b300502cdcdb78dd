/*
 * Renders one payout method as a square card with a rounded, coloured background, a link badge
 * that has partial corner radii, the method icon and large text. The card's linking state then
 * decides how it behaves. An unlinked card forwards clicks to a listener along with its withdrawal
 * mode. A coming-soon card is greyed out and unpadded, and it swaps the link group for a
 * coming-soon group. Other states get no extra setup.
 */
package com.cydeno.bridaVik.payouts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.DrawableCornerRadii
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithOptions
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setGrayscale
import com.velvonix.tictokgame.utils.setBackgroundStyle
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.bridaVik.databinding.WithdrawSquareCardBinding

internal class WithdrawSquareCard
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  ConstraintLayout(context, attrs, defStyleAttr) {
  // The click lambda reads this field at click time, so a later bind with a new listener redirects
  // clicks without setting a new handler.
  private var clickListener: WithdrawCardClickListener? = null
  // The layout is inflated and attached to this view at construction, so every bound view exists
  // before bindCard runs.
  private val binding = WithdrawSquareCardBinding.inflate(LayoutInflater.from(context), this, true)

  fun bindCard(cardObject: WithdrawCardObject, listener: WithdrawCardClickListener?) {
    this.clickListener = listener
    binding.squareCardLayout.setBackgroundStyle(
      colors = listOf(R.color.T2.getColorCompat()),
      cornerRadius = R.dimen.Y0.getDimensionPx(),
    )
    val linkIconSize = R.dimen.g.getDimensionPx()
    val linkBgRadius = R.dimen.L0.getDimensionPx().toFloat()
    // The stroke and the fill share one colour, and the stroke width reuses the link icon size
    // dimension.
    binding.linkBg.setBackgroundStyle(
      strokeColor = com.cydeno.uitoolkit.R.color.I1.getColorCompat(),
      strokeWidth = linkIconSize,
      colors = listOf(com.cydeno.uitoolkit.R.color.I1.getColorCompat()),
      cornerRadii =
        DrawableCornerRadii(0f, 0f, linkBgRadius, linkBgRadius),
    )
    binding.paymentModeIcon.loadImageWithOptions(cardObject.icon, false)
    binding.largePaymentText.text = cardObject.largePaymentText
    // Nothing here resets grayscale, padding, visibility or the click handler, so anything set by
    // an earlier bind remains after rebinding.
    when (cardObject.linkingState) {
      LinkingState.Unlinked ->
        this.setCydenoClickListener {
          clickListener?.onLinkClicked(cardObject.wdMode)
        }
      LinkingState.ComingSoon -> {
        binding.paymentModeIcon.setGrayscale()
        binding.root.setPadding(0, 0, 0, 0)
        binding.linkGroup.setGone()
        binding.comingSoonGroup.setVisible()
      }
      else -> {}
    }
  }
}
