/*
 * Renders a list of Rule entries as stacked rows, inflating one row layout per rule into the
 * container of its own inflated layout. Callers pass the whole list to setData, which rebuilds
 * every row on each call.
 */
package com.cydeno.user.referral.compoundViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.cydeno.user.databinding.RulesCompoundViewBinding
import com.cydeno.user.databinding.RulesItemBinding
import com.cydeno.user.getGradientDrawableFromColors
import com.cydeno.user.referral.model.Rule

class RulesCompoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = RulesCompoundViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(rulesList: List<Rule>) {
        // Clearing first makes repeated setData calls replace the rows instead of appending to
        // them, and an empty list leaves the container empty.
        binding.containerLayout.removeAllViews()
        rulesList.forEach { rules ->
            val rulesItemBinding = RulesItemBinding
                .inflate(LayoutInflater.from(context), binding.containerLayout, false)

            rulesItemBinding.icon.loadImageWithListener(rules.icon)

            // The rule's title goes into subtitleText and its description into titleText.
            rulesItemBinding.subtitleText.text = rules.title
            rulesItemBinding.titleText.text = rules.description

            // With gradient colors, the icon background gets a drawable built from them; when
            // gradients is null, that background view is hidden instead.
            rules.gradients?.let {
                rulesItemBinding.iconBg.background = getGradientDrawableFromColors(it)
            } ?: run {
                rulesItemBinding.iconBg.setGone()
            }

            binding.containerLayout.addView(rulesItemBinding.root)
        }
    }
}
