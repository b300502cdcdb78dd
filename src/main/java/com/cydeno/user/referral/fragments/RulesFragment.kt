/*
 * Shows a titled list of rules, passed in as a RulesData argument, with a back button and a
 * gradient-stroked divider. newInstance puts the RulesData into the arguments bundle, and the lazy
 * rulesData reads it on first access. onViewCreated takes the child binding, sets the status bar
 * color and the divider background, and then binds the data. onDestroyView clears the binding.
 */
package com.cydeno.user.referral.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.getColorCompat
import com.cydeno.user.R
import com.cydeno.user.databinding.RulesFragmentBinding
import com.cydeno.user.getGradientStrokeDrawable
import com.cydeno.user.referral.model.RulesData

class RulesFragment: BaseLayoutFragment() {

    private var _binding: RulesFragmentBinding? = null

    /**
     * Valid only between onViewCreated and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val rulesData by lazy {
        // Throws if the fragment was not built through newInstance, because the arguments or the
        // RulesData entry would then be missing.
        requireArguments().getParcelable<RulesData>(RULES_DATA)!!
    }

    companion object {
        
        private const val RULES_DATA = "RULES_DATA"

        fun newInstance(rulesData: RulesData): RulesFragment {
            return RulesFragment().apply {
                arguments = bundleOf(
                    RULES_DATA to rulesData
                )
            }
        }
        
    }
    override fun getLayoutResId(): Int = R.layout.rules_fragment

    override fun getIconResId(): Int = com.cydeno.uitoolkit.R.color.screen_background

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding on to a destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = getChildBinding<RulesFragmentBinding>() as RulesFragmentBinding
        setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.status_bar_background))
        applyBackground()
        with(binding) {
            backButton.setCydenoClickListener { navigateBack() }
        }
        bindData()
    }

    private fun applyBackground() {
        binding.dividerView.background = getGradientStrokeDrawable()

    }

    private fun bindData() {
        with(binding) {
            rulesTitleText.text = rulesData.title
            rulesView.setData(rulesData.rulesList)
        }
    }
}
