/*
 * Renders one withdrawal payment-mode card from a WithdrawCardObject and sends taps back through a
 * WithdrawCardClickListener. bind stores the listener, reapplies all background styling and fills
 * the texts and icons. It then picks which view groups show and which click handler is attached,
 * based on the card's linkingState, its two warning objects and its bottomCardType. Each click
 * handler reads the listener stored by the most recent bind and forwards only the card's wdMode,
 * so no tap reaches a caller until bind has run. dimPaymentFields greys out the payment texts and
 * icon, and bind applies it for the ComingSoon and Disabled states.
 */
package com.cydeno.bridaVik.payouts

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat

import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.DrawableCornerRadii
import com.velvonix.tictokgame.utils.HapticParameterConstants
import com.velvonix.tictokgame.utils.HapticsHandler
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setBackgroundStyle
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setGrayscale
import com.velvonix.tictokgame.utils.setTextOrHideIfNull
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.R
import com.cydeno.bridaVik.databinding.WithdrawRectangularCardBinding

class WithdrawRectangularCard @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this card
     * as soon as it is constructed; every other member reaches them through this binding.
     */
    private val binding: WithdrawRectangularCardBinding =
        WithdrawRectangularCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Replaced on every bind; while it is null, taps still run their handlers but no callback is
     * reached.
     */
    private var listener: WithdrawCardClickListener? = null

    /**
     * Called at the start of each bind, so every background drawable is rebuilt from resources on
     * each rebind. Most surfaces share the Y0 corner radius; the link background uses A0 instead.
     */
    private fun applyCardStyling() {
        with(binding) {
            exteriorErrorViewGroup.setBackgroundStyle(
                backgroundColors = listOf(getColorCompat(R.color.x8)),
                cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Y0).toFloat()
            )
            interiorErrorView.setBackgroundStyle(
                backgroundColors = listOf(getColorCompat(R.color.x8)),
                cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Y0).toFloat()
            )
            mainCardLayout.setBackgroundStyle(
                backgroundColors = listOf(getColorCompat(com.velvonix.tictokgame.core.R.color.T2)),
                cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Y0).toFloat()
            )
            // The selected outline draws a stroke of width g in color D5 over an R4 fill; bind
            // shows or hides it according to isSelected.
            selectedCard.setBackgroundStyle(
                backgroundColors = listOf(getColorCompat(R.color.R4)),
                cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Y0).toFloat(),
                strokeWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g),
                strokeColor = getColorCompat(R.color.D5)
            )
            linkBg.setBackgroundStyle(
                backgroundColors = listOf(getColorCompat(R.color.I1)),
                cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.A0).toFloat(),
                strokeWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g),
                strokeColor = getColorCompat(R.color.I1)
            )
            // Only the topRight and bottomRight radii are passed here; the other corners take
            // DrawableCornerRadii's defaults.
            comingSoonView.setBackgroundStyle(
                backgroundColors = listOf(getColorCompat(com.velvonix.tictokgame.core.R.color.A2)),
                cornerRadii = DrawableCornerRadii(
                    topRightRadii = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Y0).toFloat(),
                    bottomRightRadii = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Y0).toFloat()
                )
            )
            // Dashed line background
            statusIcon.background = GradientDrawable().apply {
                // With shape LINE, GradientDrawable draws only a horizontal stroke through its
                // centre, so the setStroke call below is what makes the line visible at all.
                shape = GradientDrawable.LINE
                // The arguments are stroke width (g, truncated to Int), color e1, dash length A0
                // and gap length Q; the last two turn the solid line into dashes.
                setStroke(
                    getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g).toInt(),
                    getColorCompat(com.velvonix.tictokgame.core.R.color.e1),
                    getDimensionPx(com.velvonix.tictokgame.core.R.dimen.A0).toFloat(),
                    getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Q).toFloat()
                )
            }
        }
    }

    /**
     * Each linkingState branch sets the visibility of unLinkedGroup, comingSoonGroup,
     * modeLinkedGroup and editIconText explicitly, so rebinding with a different state does not
     * leave the previous state's group showing.
     */
    fun bind(cardObject: WithdrawCardObject, listener: WithdrawCardClickListener?) {
        this.listener = listener
        applyCardStyling()
        with(binding) {
            loadImage(paymentModeIcon, cardObject.icon)
            refIdText.setTextOrHideIfNull(cardObject.referencedId)
            bottomSmallPaymentText.setTextOrHideIfNull(cardObject.bottomSmallPaymentText)
            largePaymentText.setTextOrHideIfNull(cardObject.largePaymentText)
            topSmallPaymentText.setTextOrHideIfNull(cardObject.topSmallPaymentText)
            if (cardObject.isSelected) selectedCard.setVisible() else selectedCard.setGone()
            when (cardObject.linkingState) {
                LinkingState.Linked -> {
                    unLinkedGroup.setGone()
                    comingSoonGroup.setGone()
                    modeLinkedGroup.setVisible()
                    // A selected linked card loads selected_arrow_wd.png; any other linked card
                    // loads unselected_arrow_wd.png.
                    if (cardObject.isSelected) forwardIcon.setRemoteImageSrc("no_land_support/selected_arrow_wd.png")
                    else forwardIcon.setRemoteImageSrc("no_land_support/unselected_arrow_wd.png")
                    editIconText.setGone()
                    // Each branch that stays tappable replaces root's click listener, so only the
                    // current state's handler fires. The lambda captures this cardObject, so a tap
                    // reports the wdMode from the most recent bind.
                    root.setCydenoClickListener {
                        onLinkedCardClicked(
                            this@WithdrawRectangularCard,
                            cardObject,
                            it
                        )
                    }
                }

                LinkingState.Unlinked -> {
                    unLinkedGroup.setVisible()
                    comingSoonGroup.setGone()
                    modeLinkedGroup.setGone()
                    editIconText.setGone()
                    root.setCydenoClickListener {
                        onUnlinkedCardClicked(
                            this@WithdrawRectangularCard,
                            cardObject,
                            it
                        )
                    }
                }

                LinkingState.ComingSoon -> {
                    unLinkedGroup.setGone()
                    comingSoonGroup.setVisible()
                    modeLinkedGroup.setGone()
                    editIconText.setGone()
                    root.setCydenoClickListener {
                        onComingSoonCardClicked(
                            this@WithdrawRectangularCard,
                            cardObject,
                            it
                        )
                    }
                    // ComingSoon cards are dimmed but remain tappable, unlike Disabled cards
                    // below.
                    dimPaymentFields()
                }

                // Both states clear root's click listener, and only Disabled dims the fields.
                LinkingState.Disabled, LinkingState.EmptyLinkingState -> {
                    unLinkedGroup.setGone()
                    comingSoonGroup.setGone()
                    modeLinkedGroup.setGone()
                    editIconText.setGone()
                    root.setOnClickListener(null)
                    if (cardObject.linkingState == LinkingState.Disabled) dimPaymentFields()
                }

                LinkingState.Edit -> {
                    unLinkedGroup.setGone()
                    comingSoonGroup.setGone()
                    modeLinkedGroup.setGone()
                    editIconText.setVisible()
                    // Edit and Remove share editIconText and differ only in the string resource
                    // (w0 versus k2) and the handler they attach.
                    editIconText.text =
                        getStringFromHelper(com.velvonix.tictokgame.core.R.string.w0)
                    root.setCydenoClickListener {
                        onEditCardClicked(
                            this@WithdrawRectangularCard,
                            cardObject,
                            it
                        )
                    }
                }

                LinkingState.Remove -> {
                    unLinkedGroup.setGone()
                    comingSoonGroup.setGone()
                    modeLinkedGroup.setGone()
                    editIconText.setVisible()
                    editIconText.text =
                        getStringFromHelper(com.cydeno.bridaVik.R.string.k2)
                    root.setCydenoClickListener {
                        onRemoveCardClicked(
                            this@WithdrawRectangularCard,
                            cardObject,
                            it
                        )
                    }
                }
            }
            // Copied to a local val so the null check can smart-cast; a null warning hides
            // interiorErrorGroup entirely.
            val interiorWarningObject = cardObject.interiorWarningObject
            if (interiorWarningObject != null) {
                interiorErrorGroup.setVisible()
                loadImage(interiorErrorViewIcon, interiorWarningObject.icon)
                // Flag 0 is HtmlCompat's legacy mode, so the warning text is parsed as HTML and
                // any tags in it render as styled spans rather than literal text.
                nameText.text = HtmlCompat.fromHtml(interiorWarningObject.text, 0)
            } else {
                interiorErrorGroup.setGone()
            }
            val exteriorWarningObject = cardObject.exteriorWarningObject
            if (exteriorWarningObject != null){
                exteriorErrorViewGroup.setVisible()
                loadImage(exteriorErrorViewIcon, exteriorWarningObject.icon)
                badgeText.text = HtmlCompat.fromHtml(exteriorWarningObject.text, 0)
            }
            else {
                exteriorErrorViewGroup.setGone()
            }
            // VerifyOtp and Cancel are handled identically: both show paymentLatencyGroup with the
            // underlined bottomCardButtonString and route taps on bottomCardArea to
            // onBottomAreaClicked. EmptyCard only hides the group.
            when (cardObject.bottomCardType) {
                BottomCardType.EmptyCard -> {
                    paymentLatencyGroup.setGone()
                }

                BottomCardType.VerifyOtp -> {
                    paymentLatencyGroup.setVisible()
                    subtitleText.text = cardObject.bottomCardButtonString
                    subtitleText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                    bottomCardArea.setCydenoClickListener {
                        onBottomAreaClicked(
                            this@WithdrawRectangularCard,
                            cardObject,
                            it
                        )
                    }
                }

                BottomCardType.Cancel -> {
                    paymentLatencyGroup.setVisible()
                    subtitleText.text = cardObject.bottomCardButtonString
                    subtitleText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                    bottomCardArea.setCydenoClickListener {
                        onBottomAreaClicked(
                            this@WithdrawRectangularCard,
                            cardObject,
                            it
                        )
                    }
                }
            }
        }
    }

    /**
     * Lowers the three payment texts to half opacity and the mode icon to 0.8 opacity with
     * grayscale. bind calls this for ComingSoon and Disabled, and callers can also invoke it
     * directly.
     */
    fun dimPaymentFields() {
        with(binding) {
            listOf(bottomSmallPaymentText, topSmallPaymentText, largePaymentText).forEach { it.alpha = 0.5f }
            paymentModeIcon.alpha = 0.8f
            paymentModeIcon.setGrayscale()

        }
    }

    /**
     * Each handler receives the card explicitly and reads card.listener, which is this card's own
     * listener when bind's lambdas call it; the view argument is passed in but never read. A
     * Remove tap forwards wdMode to onPrimaryActionClicked.
     */
    private fun onRemoveCardClicked(
        card: WithdrawRectangularCard, cardObject: WithdrawCardObject, view: View
    ) {
        card.listener?.onPrimaryActionClicked(cardObject.wdMode)
    }

    private fun onLinkedCardClicked(
        card: WithdrawRectangularCard, cardObject: WithdrawCardObject, view: View
    ) {
        // The positive haptic fires before the safe call, so a tap on a linked card vibrates even
        // when no listener is set.
        HapticsHandler(card.context).vibrate(HapticParameterConstants.PositiveHapticConstant)
        card.listener?.onSelected(cardObject.wdMode)
    }

    private fun onEditCardClicked(
        card: WithdrawRectangularCard, cardObject: WithdrawCardObject, view: View
    ) {
        // An Edit tap maps to onUpdateClicked.
        card.listener?.onUpdateClicked(cardObject.wdMode)
    }

    /**
     * An Unlinked tap maps to onLinkClicked.
     */
    private fun onUnlinkedCardClicked(
        card: WithdrawRectangularCard, cardObject: WithdrawCardObject, view: View
    ) {
        card.listener?.onLinkClicked(cardObject.wdMode)
    }

    /**
     * A ComingSoon tap is forwarded to onUnlinkClicked.
     */
    private fun onComingSoonCardClicked(
        card: WithdrawRectangularCard, cardObject: WithdrawCardObject, view: View
    ) {
        card.listener?.onUnlinkClicked(cardObject.wdMode)
    }

    /**
     * Taps on the bottom area, for both VerifyOtp and Cancel, go to onEditClicked.
     */
    private fun onBottomAreaClicked(
        card: WithdrawRectangularCard, cardObject: WithdrawCardObject, view: View
    ) {
        card.listener?.onEditClicked(cardObject.wdMode)
    }
}
