/*
 * Renders one single-sign-on option row. bind fills in the name, optional description and image,
 * then uses the item's CTA code to choose which of two action controls to show. Link and UnLink
 * reuse one button with primary or secondary small styling. Linked switches to a text view that
 * carries a leading linked icon. The chosen control receives the CTA title and the click callback.
 * Backgrounds are applied once at construction, and the three loading methods only change
 * ssoLinkLoading's visibility and the content's alpha.
 */
package com.cydeno.authentication.auth.compoundViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.utils.setImageUrl
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setTextOrHideIfNull
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.authentication.auth.smallRoundedDrawable
import com.cydeno.authentication.auth.strokedCornerDrawable
import com.cydeno.authentication.auth.model.SSOModesListItem
import com.cydeno.authentication.auth.model.SocialMediaItemCTA
import com.cydeno.authentication.databinding.LayoutSsoItemBinding
import com.cydeno.uitoolkit.ui.ButtonType

class SSOItemCompoundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Public so callers can reach the row's child views. It is inflated with attachToRoot true
     * into this ConstraintLayout.
     */
    val binding = LayoutSsoItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        applyBackgrounds()
    }

    private fun applyBackgrounds() {
        binding.root.background = strokedCornerDrawable()
        binding.linkButtonText.background = smallRoundedDrawable()
    }

    /**
     * Only Linked gets the ic_linked start icon. Every other action clears all four compound
     * drawables, so rebinding the same view removes an earlier icon.
     */
    private fun setLinkedButtonImage(action: SSOItemAction) {
        if (action == SSOItemAction.Linked)
            binding.linkButtonText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_linked, 0, 0, 0)
        else
            binding.linkButtonText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)

    }

    private fun bindLinkButton(cta: SocialMediaItemCTA, function: () -> Unit) {
        // cta.action carries the numeric action type and cta.title the button label.
        val type = SSOItemAction.fromType(cta.action)
        // Each branch hides the other control, so exactly one of linkButton and linkButtonText is
        // visible afterwards. The when covers every enum entry.
        val btn : TextView = when (type) {
            SSOItemAction.Link -> {
                binding.linkButtonText.setGone()
                binding.linkButton.setVisible()
                binding.linkButton.buttonType = ButtonType.BUTTON_TYPE_PRIMARY_SMALL
                binding.linkButton
            }
            SSOItemAction.UnLink -> {
                binding.linkButtonText.setGone()
                binding.linkButton.setVisible()
                binding.linkButton.buttonType = ButtonType.BUTTON_TYPE_SECONDARY_SMALL
                binding.linkButton
            }
            SSOItemAction.Linked -> {
                binding.linkButton.setGone()
                binding.linkButtonText.setVisible()
                binding.linkButtonText
            }
        }
        // Runs for every action, so the icon on linkButtonText is set or cleared even when that
        // view ends up hidden.
        setLinkedButtonImage(type)
        btn.text = cta.title
        // Both TouchAreaConfig arguments are 5dp converted to whole pixels. The handler only
        // invokes the supplied function, and only the chosen control gets this listener.
        btn.setCydenoOnClickListener(TouchAreaConfig(5f.dpToPx().toInt(), 5f.dpToPx().toInt())) {
            function()
        }
    }
    /**
     * Hides ssoLinkLoading and dims the content to half opacity.
     */
    fun showLoadingDimmed() {
        binding.ssoLinkLoading.setGone()
        binding.contentLayout.alpha = 0.5f
    }
    /**
     * Same as showLoadingDimmed, except the content stays fully opaque.
     */
    fun showLoading() {
        binding.ssoLinkLoading.setGone()
        binding.contentLayout.alpha = 1f
    }

    /**
     * The only method here that makes ssoLinkLoading visible. Content returns to full opacity.
     */
    fun hideLoading() {
        binding.ssoLinkLoading.setVisible()
        binding.contentLayout.alpha = 1f
    }

    /**
     * The name is set directly, and a null description hides its view. A CTA code other than 0, 1
     * or 2 reaches requireNotNull inside fromType only after the name, description and image are
     * already set.
     */
    fun bind(ssoModesListItem: SSOModesListItem, onSSOItemClicked: () -> Unit) {
        binding.statusText.text = ssoModesListItem.name
        binding.ssoDescription.setTextOrHideIfNull(ssoModesListItem.ssoModeDescription)
        binding.ssoImage.setImageUrl(ssoModesListItem.imageUrl)
        bindLinkButton(ssoModesListItem.ssoModeCTA, onSSOItemClicked)
    }

}
