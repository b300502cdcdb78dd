/*
 * Shows loyalty benefits as a paired top and bottom carousel, fed by the view model shared across
 * the activity. onViewCreated takes the base class's child binding, starts observing, then sets up
 * views, in that order because both steps read binding. Each loyaltyBenefits emission hands the
 * list, both adapters, a centre-item callback and a start position to prominentDoubleRV, then
 * binds the video nudge if one is present. The compare button swaps in VipLevelBenefitsFragment
 * through the parent manager and puts this screen on the back stack. Bottom-adapter sub-header
 * taps come back here and open a dialog.
 */
package com.velvonix.tictokgame.loyalty.ui.loyaltyBenefits

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.loyalty.model.LoyaltyDetailsViewModel
import com.velvonix.tictokgame.loyalty.ui.clubLevelAndBenefits.VipLevelBenefitsFragment
import com.velvonix.tictokgame.loyalty.utils.logEvent
import com.velvonix.tictokgame.loyalty.utils.trackEvent
import com.velvonix.tictokgame.loyaltyprogram.databinding.FragmentLoyaltyBenefitsBinding
import com.velvonix.tictokgame.navigator.transitions.StaticTransitionType
import com.velvonix.tictokgame.navigator.transitions.applyFragmentTransition
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.videoNudge.VideoNudgeData
import com.velvonix.tictokgame.view.ProminentDoubleRecyclerviewInterface

class LoyaltyBenefitsFragment : BaseLayoutFragment(), BottomLoyaltyBenefitsInterface {

    /**
     * Set only between onViewCreated and onDestroyView; reading binding outside that window throws
     * because of the !! in its getter.
     */
    private var _binding: FragmentLoyaltyBenefitsBinding? = null
    /**
     * activityViewModels returns the instance owned by the activity, so benefits loaded by another
     * fragment of the same activity show up here.
     */
    private val viewModel: LoyaltyDetailsViewModel by activityViewModels()
    private val topAdapter: TopLoyaltyBenefitsAdapter = TopLoyaltyBenefitsAdapter()

    /**
     * Passing this routes the bottom adapter's sub-header taps to onSubHeaderClicked.
     */
    private val bottomAdapter: BottomLoyaltyBenefitsAdapter = BottomLoyaltyBenefitsAdapter(this)

    override fun onSubHeaderClicked(dialogData: DialogData.DialogDataSubHeader) {
        // Shown in childFragmentManager with no tag, so it belongs to this fragment rather than
        // the activity.
        StandardDialog.newInstance(dialogData).show(childFragmentManager,null)
    }

    private val binding get() = _binding!!
    override fun getLayoutResId(): Int = com.velvonix.tictokgame.loyaltyprogram.R.layout.b

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observeBenefits and setupViews, which both dereference binding.
        _binding = childBinding as FragmentLoyaltyBenefitsBinding
        observeBenefits()
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; the observer is bound to viewLifecycleOwner, so it stops delivering
        // before binding goes null.
        _binding = null
    }

    private fun showVideoNudge(data: VideoNudgeData?) {
        // A null nudge leaves the icon unbound.
        data?.let {
            binding.videoNudgeIcon.bind(
                childFragmentManager,
                "LOYALTY_BENEFITS",
                it,
                viewLifecycleOwner
            )
        }
    }


    private fun observeBenefits() {
        // Scoped to the view lifecycle, so a recreated view gets the latest value again and
        // rebuilds the carousel.
        viewModel.loyaltyBenefits.observe(viewLifecycleOwner) {
            bindBenefits(it)
        }
    }

    private fun bindBenefits(data: LoyaltyBenefitsData) {
        binding.prominentDoubleRV.setData(
            data = data.benefits,
            topViewAdapter = topAdapter,
            bottomViewAdapter = bottomAdapter,
            prominentDoubleRecyclerviewInterface = object : ProminentDoubleRecyclerviewInterface{
                // position indexes the benefits list captured from this same emission; centring
                // item 2 tracks the loyaltyLevel of benefits[2].
                override fun centerViewCallback(position: Int) {
                    val bundle = Bundle().apply {
                        putString("level",data.benefits[position].loyaltyLevel.toString())
                    }
                    trackEvent("loyalty_benefit_viewed",bundle)
                }

            },
            startPosition = data.currentLoyaltyLevelPosition
        )
        showVideoNudge(data.videoNudgeData)
    }

    private fun setupViews() {
        binding.apply {
            val gap = getDimensionPx(R.dimen.w0).toInt()
            val top = getDimensionPx(R.dimen.Z).toInt()
            // Bottom margin is nav-bar height plus the top spacing, so the button clears the
            // system bar; a 48px bar and 16px spacing give 64px.
            val bottom = Constants.run {
                getNavigationBarHeight(requireContext())
            }
            btCompare.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(gap,top,gap,bottom + top)
            }
            backButton.setCydenoClickListener(::onBackClicked)
            topBgView.background = createGradientDrawable(
                0,
                gradientType = GradientDrawable.RADIAL_GRADIENT,
                centerColorRes = com.cydeno.uitoolkit.R.color.f7,
                solidColorRes = com.cydeno.uitoolkit.R.color.I8
            ).apply {
                // Radius is set after creation because the helper call does not take it.
                gradientRadius = getDimensionPx(R.dimen.O)
            }
            btCompare.setCydenoClickListener(::onCompareClicked)
        }
    }


    private fun onBackClicked(view: View) {
        navigateBack()
    }

    private fun onCompareClicked(view: View) {
        logEvent("loyalty_compare_levels_clicked")
        trackEvent("loyalty_compare_benefit_viewed",bundleOf("source" to "COMPARISON_CARDS_SCREEN"))
        // Replaces the content of R.id.r0 in the parent manager; the back-stack entry named after
        // this class lets back return here.
        parentFragmentManager
            .beginTransaction()
            .applyFragmentTransition(StaticTransitionType.SlideInSlideOut)
            .replace(
                R.id.r0,
                VipLevelBenefitsFragment(),
                VipLevelBenefitsFragment::class.java.simpleName
            ).addToBackStack(LoyaltyBenefitsFragment::class.java.simpleName)
            .commit()
    }


    companion object {
        fun newInstance(): LoyaltyBenefitsFragment {
            return LoyaltyBenefitsFragment()
        }
    }
}
