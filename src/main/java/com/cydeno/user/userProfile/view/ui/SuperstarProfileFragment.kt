/*
 * Renders a superstar's profile screen as a child of a parent fragment, sharing that parent's
 * MainProfileViewModel. After the view is created, observeViewModel subscribes to three streams.
 * Loading events drive the follow button, follow-success events raise the on-screen follower
 * count, and each profile emission rebinds the header and rebuilds the content area. The content
 * area is cleared and refilled in the order given by displayOrder, with achievements, a horizontal
 * leaderboard list and lifetime/monthly stats. A broadcast helper, registered in onViewCreated and
 * unregistered in onDestroyView, reloads the profile picture from the latest profile data.
 */
package com.cydeno.user.userProfile.view.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setTextGradientResources
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.customDrawable.ProfileBackgroundDrawable
import com.velvonix.tictokgame.layoutManager.ScrollControlLinearLayoutManager
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.buildDrawableUrl
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.ui.ButtonType
import com.cydeno.uitoolkit.ui.SecondaryButtonStyle
import com.cydeno.user.R
import com.cydeno.user.databinding.ActiveLeaderboardsProfileBinding
import com.cydeno.user.databinding.FragmentProfileSuperstarBinding
import com.cydeno.user.databinding.LifetimeStatsLayoutBinding
import com.cydeno.user.userProfile.ProfileDrawables
import com.cydeno.user.userProfile.ProfileImageBroadcastHelper
import com.cydeno.user.userProfile.applyForegroundBorder
import com.cydeno.user.userProfile.model.AchievementsData
import com.cydeno.user.userProfile.model.ButtonLoadingEvents
import com.cydeno.user.userProfile.model.FollowButton
import com.cydeno.user.userProfile.model.LeaderBoardData
import com.cydeno.user.userProfile.model.MainProfileViewModel
import com.cydeno.user.userProfile.model.ProfileComponents
import com.cydeno.user.userProfile.model.ProfileScreenType
import com.cydeno.user.userProfile.model.SuperstarColorGradients
import com.cydeno.user.userProfile.model.SuperstarProfileInfo
import com.cydeno.user.userProfile.model.SuperstarStats
import com.cydeno.user.userProfile.model.SuperstarStatsItem
import com.cydeno.user.userProfile.view.adapter.ActiveLeaderBoardAdapter
import com.cydeno.user.userProfile.view.compoundViews.SuperstarAchievementView

class SuperstarProfileFragment : BaseLayoutFragment() {

    private var _binding: FragmentProfileSuperstarBinding? = null
    /**
     * Non-null accessor over _binding. It throws a NullPointerException if used before
     * onViewCreated or after onDestroyView, so every view access in this class depends on running
     * inside that window.
     */
    internal val binding get() = _binding!!

    /**
     * The view model is scoped to the parent fragment, so requireParentFragment throws unless this
     * fragment is hosted as a child. The parent and its other children share the same profile data
     * and events.
     */
    private val viewModel: MainProfileViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Returns the base class's user property unchanged.
     */
    internal val currentUser: User
        get() = user

    override fun getLayoutResId(): Int {
        return R.layout.o
    }

    /**
     * The lambda runs on each broadcast the helper delivers while registered, which is between
     * onViewCreated and onDestroyView.
     */
    private val profileImageBroadcastHelper = ProfileImageBroadcastHelper {
        // The broadcast can arrive while the screen is stopped. launchWhenStarted holds the reload
        // until the lifecycle is at least STARTED. The profile data is re-read at that point, so the
        // newest image is loaded.
        lifecycleScope.launchWhenStarted {
            // If no profile has been emitted yet, value is null and nothing is reloaded.
            viewModel.superstarProfileLiveData.value?.let {
                binding.incProfileBgLayout.ivProfile.loadImage(it.superstarProfileInfo.superstarProfilePic)
            }
        }
    }

    // Stops the parent from taking over touch gestures that start on the leaderboard list
    private var rvListener: RecyclerView.OnItemTouchListener? = object : RecyclerView.OnItemTouchListener {
        // Only ACTION_DOWN makes the request, and Android keeps it for the rest of that gesture.
        // Returning false means the RecyclerView still handles the events itself instead of this
        // listener consuming them.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (e.action == MotionEvent.ACTION_DOWN) {
                rv.parent?.requestDisallowInterceptTouchEvent(true)
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    override fun getIcon(): Drawable {
        return ProfileDrawables.MainBackgroundDrawable().drawable
    }

    /**
     * The listener lives on the fragment rather than the view and is dropped here. After that,
     * addLeaderboard attaches nothing to new lists.
     */
    override fun onDestroy() {
        super.onDestroy()
        rvListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so each created view registers and
        // unregisters once.
        profileImageBroadcastHelper.unregister(requireContext())
        // The binding is released with the view, so it is null until the next onViewCreated.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast fixes the base class's child binding to this screen's binding type and fails if
        // the layout's binding differs.
        _binding = getChildBinding<FragmentProfileSuperstarBinding>() as FragmentProfileSuperstarBinding
        // All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // attached again on the next onViewCreated.
        observeViewModel()
        binding.incProfileBgLayout.applyForegroundBorder()
        profileImageBroadcastHelper.register(requireContext())
    }

    private fun observeViewModel() {
        viewModel.buttonLoadingEvent.observe(viewLifecycleOwner, EventObserver {
            applyButtonLoadingState(it)
        })
        viewModel.followSuccessEvent.observe(viewLifecycleOwner, EventObserver {
            // Each follow success raises the shown follower count locally, without waiting for a
            // new profile emission.
            incrementCount(binding.incProfileBgLayout.followersCount)
        })
        viewModel.superstarProfileLiveData.observe(viewLifecycleOwner) { data ->
            binding.superstarProfileBackground.loadImageWithListener(data.backgroundProfileImage)
            bindProfileContent(data.superstarProfileInfo)
            // Clearing first keeps repeated emissions from stacking duplicate sections.
            binding.contentLayout.removeAllViews()
            // Sections are appended in displayOrder sequence: [LEADERBOARD, ACHIEVEMENTS] puts the
            // leaderboard above the achievements. A value listed twice adds its section twice, and
            // values matching no handled component add nothing.
            data.displayOrder.forEach {
                when (ProfileComponents.fromValue(it)) {
                    ProfileComponents.ACHIEVEMENTS -> addAchievements(data.achievements)
                    ProfileComponents.LEADERBOARD -> addLeaderboard(data.leaderBoard)
                    ProfileComponents.LIFETIME_STATS -> addLifetimeStats(data.superstarStats)
                    else -> {}
                }
            }
        }
    }

    /**
     * Maps each loading event onto the follow button: show the spinner, hide it, or hide it and
     * switch to the followed look.
     */
    private fun applyButtonLoadingState(it: ButtonLoadingEvents) {
        when (it) {
            ButtonLoadingEvents.ShowButtonLoading -> binding.incProfileBgLayout.followSuperstarButton.showLoadingState()
            ButtonLoadingEvents.RemoveButtonLoading -> binding.incProfileBgLayout.followSuperstarButton.hideLoadingState()
            ButtonLoadingEvents.ShowFollowedButton -> {
                binding.incProfileBgLayout.followSuperstarButton.hideLoadingState()
                // The followed state is built locally with followed = true, a string resource and
                // a check icon URL. The button therefore switches to the secondary style
                // immediately.
                bindFollowButton(
                    FollowButton(
                        true,
                        getStringFromHelper(R.string.q),
                        buildDrawableUrl("no_land_support/check_icon.webp", requireContext())
                            .toString()
                    )
                )
            }
        }
    }

    private fun incrementCount(it: TextView) {
        // Text that does not parse as a plain integer, such as one containing letters or
        // separators, is left unchanged. Otherwise "41" becomes "42".
        val count = it.text.toString().toIntOrNull() ?: return
        val countStr = (count + 1).toString()
        it.text = countStr
    }

    private fun addAchievements(achievements: AchievementsData?) {
        // A null section adds nothing, so it simply drops out of the ordered layout.
        if (achievements == null) return
        val achievementView =
            SuperstarAchievementView(requireContext()).apply { setData(achievements) }
        binding.contentLayout.addView(achievementView)
    }

    private fun addLeaderboard(leaderBoard: LeaderBoardData?) {
        if (leaderBoard == null) return

        // Attaching to contentLayout on inflation appends this section at the current end, which
        // preserves the displayOrder sequence.
        val recyclerViewBinding = ActiveLeaderboardsProfileBinding.inflate(
            layoutInflater,
            binding.contentLayout,
            true
        )

        val layoutManager: LinearLayoutManager =
            ScrollControlLinearLayoutManager(requireContext(), 0)

        // Orientation is set explicitly after construction, so the list scrolls horizontally
        // whatever the constructor argument means.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val adapter = ActiveLeaderBoardAdapter(ProfileScreenType.SuperstarProfileScreen)
        recyclerViewBinding.recyclerView.setAdapter(adapter)
        recyclerViewBinding.recyclerView.layoutManager = layoutManager
        // Every leaderboard section shares the same listener instance. Once onDestroy has nulled
        // it, new lists get none.
        rvListener?.let {
            recyclerViewBinding.recyclerView.addOnItemTouchListener(it)
        }
        recyclerViewBinding.titleText.text = leaderBoard.title
        recyclerViewBinding.rootLayout.background = ProfileDrawables.ChamferDrawable().drawable
        // Items are supplied last, after the adapter and layout manager are attached.
        adapter.setItems(leaderBoard.leaderboardItems)
    }

    /**
     * Age fields are always hidden on this screen. The followers chip is always shown with the
     * label and count as given. The location icon and text are hidden when the location is null or
     * empty.
     */
    private fun bindProfileDetails(superstarProfileInfo: SuperstarProfileInfo) = with(binding.incProfileBgLayout) {
        tvAge.setGone()
        tvAgeValue.setGone()
        followersView.background = ProfileDrawables.FollowersViewDrawable().drawable
        followersView.setVisible()
        followersText.text = superstarProfileInfo.followersData.label
        followersCount.text = superstarProfileInfo.followersData.count
        if (superstarProfileInfo.location.isNullOrEmpty()) {
            ivLocation.setGone()
            tvLocation.setGone()
        } else {
            ivLocation.setVisible()
            tvLocation.setVisible()
            vSeparator.setVisible()
            tvLocation.text = superstarProfileInfo.location
        }
        // A tap logs an analytics event and asks the shared view model to show the followers
        // popup. The touch config values are 5dp converted to whole pixels.
        followersView.setCydenoOnClickListener(TouchAreaConfig(5f.dpToPx().toInt(), 5f.dpToPx().toInt())) {
            EventX.post(AnalyticsEvent("ss_follower_click"))
            viewModel.showFollowersPopup()
        }
    }

    /**
     * Builds the header strip from three gradient color lists and three dimension resources. It
     * also hides the progress group.
     */
    private fun applyBackgroundGradient(superstarColorGradients: SuperstarColorGradients) =
        with(binding.incProfileBgLayout) {
            grpProgress.setGone()
            val bottomGradients = superstarColorGradients.bottomBarBg

            val profileBackgroundDrawable = ProfileBackgroundDrawable(
                Constants.toGradientColors(superstarColorGradients.topBar),
                Constants.toGradientColors(superstarColorGradients.topBarStroke),
                Constants.toGradientColors(superstarColorGradients.topStrip),
                com.velvonix.tictokgame.core.R.dimen.Q.getDimensionPx().toFloat(),
                R.dimen.a.getDimensionPx().toFloat(),
                com.velvonix.tictokgame.core.R.dimen.L0.getDimensionPx().toFloat()
            )

            separatorOne.background = profileBackgroundDrawable

            // A gradient needs at least two colors, so with zero or one bottom color, lockedView
            // keeps whatever background it already had.
            if (bottomGradients.size > 1) {
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, Constants.toGradientColors(bottomGradients)).apply {
                        cornerRadius = com.velvonix.tictokgame.core.R.dimen.r.getDimensionPx().toFloat()
                    }
                lockedView.background = gradientDrawable
            }

        }

    /**
     * Followed state uses the dark secondary style, shows the optional icon or clears it, and
     * removes the click listener so another follow cannot be sent. Unfollowed state uses the
     * primary style with no icon, and a click logs an event and calls followSuperstar. The text is
     * set in both cases.
     */
    private fun bindFollowButton(followButton: FollowButton) {
        with(binding.incProfileBgLayout.followSuperstarButton) {
            if (followButton.isOpponentFollowed) {
                setButtonType(ButtonType.BUTTON_TYPE_SECONDARY_BIG)
                setSecondaryButtonStyle(SecondaryButtonStyle.SECONDARY_BUTTON_STYLE_DARK)
                followButton.buttonImage?.apply {
                    val width = com.velvonix.tictokgame.core.R.dimen.Z.getDimensionPx().toInt()
                    val height = com.velvonix.tictokgame.core.R.dimen.Z.getDimensionPx().toInt()
                    val padding = com.velvonix.tictokgame.core.R.dimen.L0.getDimensionPx().toInt()
                    // this@with is the button and this is the icon URL. Height and width read the
                    // same dimension, so the icon is square.
                    this@with.loadImageFromUrl(this, padding, height, width)
                } ?: clearBitmap()
                setCydenoClickListener(null)
            } else {
                setButtonType(ButtonType.BUTTON_TYPE_PRIMARY_BIG)
                clearBitmap()
                setCydenoClickListener {
                    EventX.post(AnalyticsEvent("ss_follow_click"))
                    viewModel.followSuperstar()
                }
            }
            setText(followButton.buttonText)
        }
    }

    private fun bindProfileInfo(superstarProfileInfo: SuperstarProfileInfo) = with(binding.incProfileBgLayout) {
        // A null followButton hides the button entirely. Otherwise it is shown and bound.
        superstarProfileInfo.followButton?.apply {
            followSuperstarButton.setVisible()
            bindFollowButton(this)
        } ?: followSuperstarButton.setGone()
        ivProfile.loadImage(superstarProfileInfo.superstarProfilePic)
        bottomCardArea.setGone()
        grpProgress.setGone()
        bindProfileDetails(superstarProfileInfo)
        countText.text = superstarProfileInfo.superstarName
        joinedText.text = superstarProfileInfo.joinedData

        // A null URL from the builder is passed on as an empty string rather than null.
        val rightPointingArrowUrl = buildAppDrawableUrl("no_land_support/right_pointing_arrow.png").orEmpty()
        // Sized at 8 by 10 as passed to the helper, the loaded arrow becomes the end compound
        // drawable of the followers label.
        loadImageDrawable(rightPointingArrowUrl, 8f, 10f, followersText) { drawable ->
            followersText.setCompoundDrawablesWithIntrinsicBounds(
                null, null, drawable, null
            )
        }
        
        // The flag and KYC badge are each shown only when their image URL is present, and hidden
        // otherwise.
        superstarProfileInfo.flagImageUrl?.apply {
            userFlag.setVisible()
            userFlag.loadImageWithListener(this)
        } ?: userFlag.setGone()
        superstarProfileInfo.kycVerifiedImage?.apply {
            ivKycDone.setVisible()
            ivKycDone.loadImageWithListener(this)
            // Tapping the KYC badge asks the view model to show the superstar dialog. The four
            // touch config values are 3dp, 3dp, 6dp and 6dp in pixels.
            ivKycDone.setCydenoOnClickListener(
                TouchAreaConfig(
                    3f.dpToPx().toInt(),
                    3f.dpToPx().toInt(),
                    6f.dpToPx().toInt(),
                    6f.dpToPx().toInt()
                )
            ) {
                viewModel.showSuperstarDialog()
            }
        } ?: ivKycDone.setGone()
    }

    private fun addLifetimeStats(stats: SuperstarStats?) {
        // The stats layout is inflated even when stats is null, leaving an empty section with both
        // groups hidden.
        val lifetimeStatsBinding = LifetimeStatsLayoutBinding.inflate(
            layoutInflater,
            binding.contentLayout,
            true
        )

        if (stats == null) return lifetimeStatsBinding.run {
            lifetimeStatsGroup.setGone()
            monthlyStatsGroup.setGone()
        }

        with(lifetimeStatsBinding) {
            headerBackground.background = ProfileDrawables.SuperstarProfileStatsDrawable().drawable
            val lifeTimeDrawable = ProfileDrawables.LifetimeStatsDrawable().drawable
            statDividerTop.background = lifeTimeDrawable
            statDividerMiddle.background = lifeTimeDrawable

            topTrapezium.text = stats.lifetimeStats.title

            // Item 0 fills the referrals row and item 1 the earnings row. A missing item leaves
            // that row as inflated.
            bindStatsItem(lifetimeReferralsText, lifetimeReferralsCount, stats.lifetimeStats.items.getOrNull(0))
            bindStatsItem(lifetimeEarningsText, lifetimeEarningsCount, stats.lifetimeStats.items.getOrNull(1))

            // Without monthly stats, only the lifetime block remains, and the more button is
            // hidden with it.
            if (stats.monthlyStats == null) {
                monthlyStatsGroup.setGone()
                moreButtonGroup.setGone()
                return@with
            }

            footerDivider.background = ProfileDrawables.OverallStatsBottomDrawable().drawable

            monthlyStatsGroup.setVisible()
            val monthlyStatsDrawable = ProfileDrawables.MonthlyStatsDrawable().drawable
            statDividerBottom.background = monthlyStatsDrawable
            extraDivider.background = monthlyStatsDrawable
            monthHexagon.text = stats.monthlyStats.title

            bindStatsItem(monthlyReferralsText, monthlyReferralsCount, stats.monthlyStats.items.getOrNull(0))
            bindStatsItem(monthlyEarningsText, monthlyEarnings, stats.monthlyStats.items.getOrNull(1))
            val moreInfo = stats.moreInfo
            // The bottom sheet is shown on childFragmentManager with the moreInfo captured at bind
            // time.
            if (moreInfo != null) {
                moreButtonGroup.setVisible()
                monthlyStatsGroup.setVisible()
                moreButton.setCydenoOnClickListener(TouchAreaConfig(7f.dpToPx().toInt(), 7f.dpToPx().toInt())) {
                    EventX.post(AnalyticsEvent("ss_stat_more_click"))
                    SuperStarProfileMoreBottomSheet.newInstance(moreInfo).show(childFragmentManager, null)
                }
            } else {
                moreButtonGroup.setGone()
            }
        }
    }

    /**
     * The gradient is applied before the profile info is bound.
     */
    private fun bindProfileContent(superstarProfileInfo: SuperstarProfileInfo) {
        applyBackgroundGradient(superstarProfileInfo.superstarColorGradients)
        bindProfileInfo(superstarProfileInfo)
    }

    /**
     * A null item leaves both views untouched.
     */
    private fun bindStatsItem(
        tvLabel: TextView,
        tvValue: GradientTextView,
        statsItem: SuperstarStatsItem?
    ) {
        statsItem ?: return
        tvLabel.text = statsItem.title
        tvValue.text = statsItem.value
        // Highlighted values get a gradient built from two color arrays. Others pass the same
        // array twice.
        if (statsItem.isHighlighted) {
            tvValue.setTextGradientResources(com.cydeno.user.R.array.d, com.cydeno.user.R.array.c)
        } else {
            tvValue.setTextGradientResources(com.cydeno.user.R.array.b, com.cydeno.user.R.array.b)
        }
    }
}
