/*
 * Runs the rank kings home screen by observing its view model. Depending on which LiveData emits,
 * it puts an old-user or new-user child fragment into fragment_view, or shows an empty-state view
 * instead. The top activity area is bound with a click handler for how-to-play and filter actions.
 * Filter choices come back through a FilterBottomSheet targeted at this fragment with request code
 * 101 and reach the view model in onActivityResult. All view access goes through requireBinding,
 * so it only works between onViewCreated and onDestroyView.
 */
package com.cydeno.rankKings.home

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.ActionType
import com.velvonix.tictokgame.data.model.ActivityAreaOfferModel
import com.velvonix.tictokgame.data.model.CouponVariants
import com.velvonix.tictokgame.data.model.TopBarClickHandler
import com.velvonix.tictokgame.data.model.TopBarIconData
import com.velvonix.tictokgame.engagementNudge.EngagementNudgeHandler
import com.velvonix.tictokgame.engagementNudge.NudgeScreenType
import com.velvonix.tictokgame.fragments.FilterBottomSheet
import com.velvonix.tictokgame.fragments.FilterThemes
import com.velvonix.tictokgame.fragments.newInstance
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.RankKingsHomeFragmentBinding
import com.cydeno.rankKings.activities.ContainerActivity
import com.cydeno.rankKings.utils.RKAnalyticsEventHelper

class RankKingsHomeFragment : BaseLayoutFragment(), ActivityAreaListener {
    /**
     * Set in onViewCreated from childBinding and nulled in onDestroyView.
     */
    private var binding: RankKingsHomeFragmentBinding? = null

    /**
     * Created on the first filter event and reused until the view is destroyed.
     */
    private var filterBottomSheet: FilterBottomSheet? = null

    private val analyticsHelper: RKAnalyticsEventHelper by lazy { RKAnalyticsEventHelper() }

    override fun getLayoutResId() = R.layout.rank_kings_home_fragment

    private val viewModel by viewModels<RankKingsHomeViewModel>()

    /**
     * The `!!` throws if this is read before onViewCreated or after onDestroyView.
     */
    private val requireBinding: RankKingsHomeFragmentBinding
        get() = binding!!

    private fun applyOverlayBackground() {
        val gradientDrawable = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            startColor = R.color.rk_overlay_gradient_start,
            endColor = com.cydeno.uitoolkit.R.color.overlay_gradient_end
        )
        requireBinding.overlayView.background = gradientDrawable
    }

    private fun setUpObservers() {
        observeViewModel(viewModel)

        // Replaces whatever child is in fragment_view; `it!!` means a null emission throws here.
        // The overlay is left as it is, so for old users only onActivityAreaChanged changes it.
        viewModel.oldUser.observe(viewLifecycleOwner) {
            setVisible(requireBinding.fragmentView)
            setGone(requireBinding.emptyListBinding.root)
            navigator.replaceInManager(
                R.id.fragment_view,
                childFragmentManager,
                RankKingsOldUserFragment.newInstance(it!!),
                RankKingsOldUserFragment::class.java.simpleName,
                null
            )
        }

        // Unlike the old-user path, this also hides the overlay.
        viewModel.newUser.observe(viewLifecycleOwner) {
            setVisible(requireBinding.fragmentView)
            setGone(requireBinding.emptyListBinding.root)
            setGone(requireBinding.overlayView)
            navigator.replaceInManager(
                R.id.fragment_view,
                childFragmentManager,
                RKNewUserHomeFragment.newInstance(it!!),
                RKNewUserHomeFragment::class.java.simpleName,
                null
            )
        }

        // Hides the child container and overlay and fills the empty-state layout; the CTA button
        // shows only when ctaData is non-null and opens its deep link.
        viewModel.emptyListMessage.observe(viewLifecycleOwner) {
            setGone(requireBinding.fragmentView)
            setVisible(requireBinding.emptyListBinding.root)
            setGone(requireBinding.overlayView)

            requireBinding.emptyListBinding.apply {
                emptyListImage.loadImageWithListener(it.imageUrl)
                descriptionView.text = it.description

                it.ctaData?.let { data ->
                    setVisible(noListButton)
                    noListButton.text = data.title
                    noListButton.setCydenoClickListener {
                        AppLinksUtils.handleDeepLink(requireContext(), data.deepLink)
                    }
                } ?: run {
                    setGone(noListButton)
                }
            }
        }

        viewModel.activityArea.observe(viewLifecycleOwner) {
            requireBinding.areaBinding.also { binding ->
                it.clickHandler =
                    object : TopBarClickHandler(
                        requireContext(),
                        ActivityAreaOfferModel(
                            CouponVariants.RANK_KINGS,
                            childFragmentManager
                        )
                    ) {
                        // Logs and handles the two known action types; super.handleClick is then
                        // called for every action type, these two included.
                        override fun handleClick(topBarIconData: TopBarIconData) {
                            when (topBarIconData.actionType) {
                                ActionType.HOW_TO_PLAY.type -> {
                                    analyticsHelper.logActivityAreaHowToPlaySelect()
                                    ContainerActivity.start(
                                        requireContext(),
                                        ContainerActivity.FragmentType.HOW_TO_PLAY_FRAGMENT
                                    )
                                }

                                ActionType.FILTER.type -> {
                                    analyticsHelper.logActivityAreaFilterSelect()
                                    // The events observer below shows the sheet when an
                                    // OpenFilterBottomSheet event arrives.
                                    viewModel.openFilters()
                                }
                            }
                            super.handleClick(topBarIconData)
                        }
                    }
                // Through the setter: `binding.data =` would write the binding's public field and mark nothing to rebind.
                binding.setData(it)
                // Applies the new data at once rather than at the next frame.
                requireBinding.executePendingBindings()
            }
        }

        viewModel.events.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is RankKingsHomeViewModel.RankKingsMatchFragmentEvents.OpenFilterBottomSheet -> {
                    val theme = FilterThemes.RankKingsTheme
                    // Only the first event builds the sheet; later events reuse it, so their
                    // filterList is not passed to it. The target request code 101 must match the
                    // check in onActivityResult.
                    if (filterBottomSheet == null) {
                        filterBottomSheet =
                            newInstance(it.filterList, null, theme).apply {
                                setTargetFragment(
                                    this@RankKingsHomeFragment,
                                    101
                                )
                            }
                    }
                    filterBottomSheet?.let { sheet ->
                        if (!sheet.isAdded) {
                            sheet.show(
                                parentFragmentManager,
                                FilterBottomSheet::class.java.simpleName
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * The overlay's only other visibility changes are in the newUser and emptyListMessage
     * observers.
     */
    override fun onActivityAreaChanged(hideOverlay: Boolean) {
        if (hideOverlay) {
            setGone(requireBinding.overlayView)
        } else {
            setVisible(requireBinding.overlayView)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Acts only on request 101 while this fragment is visible, with RESULT_OK and non-null
        // data; any other result is still passed on to super below.
        if (requestCode == 101 && this.isVisible && resultCode == Activity.RESULT_OK && data != null) {
            val filterListParcelableArray =
                (data.getParcelableArrayListExtra<Parcelable>("FILTER_LIST"))

            filterListParcelableArray?.let {
                // The "FILTER_LIST" extra is read as plain Parcelables and cast unchecked to
                // FilterDataList entries.
                @Suppress("UNCHECKED_CAST")
                viewModel.applyFilters(it as ArrayList<com.velvonix.tictokgame.data.model.FilterDataList>)

            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must run before binding is nulled, since requireBinding would throw after that. The
        // activity area data is held by the view model's LiveData, which outlives the view, so
        // clearing the handler drops that object's reference to this fragment.
        requireBinding.areaBinding.data?.clickHandler = null
        binding = null
        filterBottomSheet = null
    }

    override fun onResume() {
        super.onResume()

        // Only fetch data if not the first launch
        if (!initialResume) {
            // initialResume is in the companion object, so it is shared by every instance and
            // changes only through updateInitialResume.
            viewModel.fetchOffersAndMatchData()
        }

        // Runs on every resume, first one included, whenever a handler instance exists.
        EngagementNudgeHandler.getInstance()?.showNudgeIfEligible(
            NudgeScreenType.RANK_FANTASY_HOME,
            this,
            viewModel
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before setUpObservers and applyOverlayBackground, because both read
        // requireBinding.
        this.binding = childBinding as RankKingsHomeFragmentBinding
        setUpObservers()
        applyOverlayBackground()
    }

    override fun onUriReceived(receivedUri: Uri?) {
        // A null URI is ignored.
        receivedUri?.toString()?.let {
            ContainerActivity.handleUrl(it, requireContext())
        }
    }

    companion object {
        fun newInstance(): RankKingsHomeFragment {
            return RankKingsHomeFragment()
        }

        // Flag to intercept the initial resume and later resume executions of lifecycle
        private var initialResume = true
        fun updateInitialResume(resume : Boolean){
            initialResume = resume
        }

        /** Whether the rank kings home is enabled; a match screen with no contests disables it. */
        var isHomeEnabled = true
            private set

        fun setHomeEnabled(enable: Boolean) {
            isHomeEnabled = enable
        }
    }
}
