/*
 * Shows one Investment entry as a card. The constructor inflates the data-bound layout into this
 * ConstraintLayout. setUpData then fills the icons, texts and backgrounds and wires the arrow so
 * that a tap passes the entry's deeplink to AppLinksUtils.handleDeepLink with this view's context.
 */
package com.cydeno.bridaVik.payins.wallet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.loadImage
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.common.utils.gradientBorderSolidAndStroke
import com.cydeno.bridaVik.common.utils.roundedRect5
import com.cydeno.bridaVik.databinding.LayoutInvestmentOptionsViewBinding
import com.cydeno.bridaVik.payins.models.Investment

class InvestmentOptionsCompoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing true attaches the inflated layout to this view at construction, so the binding's
     * views exist before setUpData is called.
     */
    private val binding: LayoutInvestmentOptionsViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_investment_options_view,
        this,
        true
    )

    private fun setupClickListener(link: String) {
        // Passes 14dp, converted to whole pixels, for all four TouchAreaConfig values.
        binding.ivArrow.setCydenoOnClickListener(
            TouchAreaConfig(
                14f.dpToPx().toInt(),
                14f.dpToPx().toInt(),
                14f.dpToPx().toInt(),
                14f.dpToPx().toInt()
            )
        ) {
            AppLinksUtils.handleDeepLink(context, link)
        }
    }

    /**
     * Note that the title goes into secondaryText and the desc into primaryText.
     */
    fun setUpData(data: Investment) {
        binding.ivIcon.loadImage(data.icon)
        // The card's background comes from the entry's own solid and stroke gradients, so each
        // card can be colored differently.
        binding.root.background = gradientBorderSolidAndStroke(data.solidGradient, data.strokeGradient)
        binding.secondaryText.text = data.title
        binding.ivPrimaryTextImage.loadImage(data.titleImg)
        binding.primaryText.text = data.desc
        binding.divider.background = roundedRect5()
        setupClickListener(data.deeplink)
    }
}
