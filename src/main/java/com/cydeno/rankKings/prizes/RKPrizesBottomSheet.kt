/*
 * Shows a dark bottom sheet whose only content is an RKPrizesFragment for one contest and match.
 * newInstance stores both ids in the arguments, and they are read lazily when onViewCreated first
 * uses them. onViewCreated binds the view, draws a chamfered gradient background on the overlay
 * and places the prizes fragment into the C3 container through the child fragment manager.
 */
package com.cydeno.rankKings.prizes

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.cydeno.fantasyLeague.databinding.RkPrizesBottomSheetFragmentBinding
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable

class RKPrizesBottomSheet : BaseBottomSheetFragment() {
    /**
     * requireArguments throws if the sheet was created without arguments; a missing key makes
     * getInt return 0.
     */
    private val contestId by lazy { requireArguments().getInt("contestId") }
    private val matchId by lazy { requireArguments().getInt("matchId") }
    /**
     * Throws if read before onViewCreated has set _binding.
     */
    private val binding get() = _binding!!
    private var _binding: RkPrizesBottomSheetFragmentBinding? = null
    override fun getLayoutResId(): Int = com.cydeno.fantasyLeague.R.layout.d1
    override fun isDarkMode(): Boolean = true
    override fun getDimAmount(): Float = 0.8f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, com.velvonix.tictokgame.core.R.style.a)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = findBindingIn<RkPrizesBottomSheetFragmentBinding>(view) as RkPrizesBottomSheetFragmentBinding
        setupBackground()
        // The child fragment manager ties the prizes fragment's lifecycle to this sheet. The
        // trailing arguments are passed through to navigator.replaceFragment unchanged.
        navigator.replaceFragment(
            childFragmentManager,
            com.cydeno.fantasyLeague.R.id.C3,
            RKPrizesFragment.createInstance(contestId, matchId, null, false),
            null, null, false, null, true
        )
    }

    private fun setupBackground() {
        // The dp values are turned into pixels on each call, so they follow the current screen
        // density. The shadow repeats each of the two border colours twice.
        binding.overlayView.background = ChamferDrawable(
            cornerRadius = 16f.dpToPx(),
            strokeWidth = 2f.dpToPx(),
            borderGradientColors = intArrayOf(R.color.C5.getColorCompat(), R.color.c5.getColorCompat()),
            backgroundGradientColors = intArrayOf(R.color.t9.getColorCompat(), R.color.o0.getColorCompat()),
            shadowGradientColors = intArrayOf(
                R.color.C5.getColorCompat(),
                R.color.C5.getColorCompat(),
                R.color.c5.getColorCompat(),
                R.color.c5.getColorCompat()
            ),
            shadowOffset = 16f.dpToPx(),
            gradientHeight = 90f.dpToPx(),
            rightInset = 28f.dpToPx(),
            angle = 45f,
            gradientDirection = ChamferDrawable.GradientDirection.LeftToRight
        )
    }

    companion object {
        fun newInstance(contestId: Int, matchId: Int): RKPrizesBottomSheet {
            return RKPrizesBottomSheet().apply {
                arguments = bundleOf(
                    "contestId" to contestId,
                    "matchId" to matchId
                )
            }
        }
    }
}
