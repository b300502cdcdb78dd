/*
 * Shows a profile screen for either the signed-in user or an opponent, with its content driven by
 * MainProfileViewModel. onViewCreated binds the layout and then runs setup steps in order:
 * drawables, click listeners, animation preloading, and view-model observers, the last of which
 * starts the first profile load. Each emission of the top-bar list rebuilds the ViewPager adapter
 * and tabs, and the selected ProfileTopBar sets which header buttons appear through applyTopBar.
 * Dialog buttons come back through onButtonClicked by request code, while fragment results and
 * activity results start reloads.
 */
package com.cydeno.user.userProfile.view.ui

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.engagementNudge.EngagementNudgeHandler
import com.velvonix.tictokgame.engagementNudge.NudgeScreenType
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.PremiumCustomerSupportFlow
import com.velvonix.tictokgame.utils.applyTextStyle
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableFromURLWithDefaults
import com.velvonix.tictokgame.utils.getRemoteDrawableUrl
import com.velvonix.tictokgame.utils.handleBlockerResponse
import com.velvonix.tictokgame.utils.playLottieFromUrl
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteCompoundDrawables
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont
import com.cydeno.user.R
import com.cydeno.user.databinding.FragmentProfileBaseBinding
import com.cydeno.user.settings.NewSettingFragment
import com.cydeno.user.userProfile.ProfileDrawables
import com.cydeno.user.userProfile.model.MainProfileViewModel
import com.cydeno.user.userProfile.model.ProfileTopBar
import com.cydeno.user.userProfile.model.TopHeaderData
import com.cydeno.user.userProfile.model.UserProfilePopups
import com.cydeno.user.userProfile.view.adapter.ProfileTabsAdapter
import kotlinx.coroutines.launch

class MainProfileFragment : BaseLayoutFragment(), StandardDialogListener {


    /**
     * Builds a top-to-bottom gradient from the colors in the integer array resource, in array
     * order.
     */
    override fun getIcon(): Drawable {
        return GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            resources.getIntArray(R.array.s)
        )
    }

    /**
     * viewModels() scopes the view model to this fragment, so it outlives view re-creation within
     * the same fragment.
     */
    private val viewModel: MainProfileViewModel by viewModels()

    private var _binding: FragmentProfileBaseBinding? = null

    /**
     * Throws if read before onViewCreated assigns _binding, so every helper that uses binding must
     * run after that point.
     */
    private val binding get() = _binding!!

    /**
     * Assigned only by the dialogInfoEvent observer and holds the most recent info dialog shown.
     */
    private var currentDialog: StandardDialog? = null

    /**
     * Kept so setupTabSelectionListener can remove the previous listener before adding a new one;
     * otherwise each new top-bar emission would stack another listener on the same TabLayout.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    private val isOpponentProfile by lazy {
        // Read once on first access. requireArguments throws if the fragment has no arguments, and
        // a missing key reads as false; newArguments in the companion writes this key.
        requireArguments().getBoolean("IS_OPPONENT_PROFILE")
    }

    override fun getLayoutResId(): Int = R.layout.n

    private fun setUpDrawables() {
        setStatusBarColor(com.cydeno.uitoolkit.R.color.Q.getColorCompat())
        // Rank king tab indicator
        viewLifecycleOwner.lifecycleScope.launch {
            getDrawableFromURLWithDefaults(createImageDataFromUrl(getRemoteDrawableUrl("no_land_support/rank_king_tab_indicator.png")))
                .let { drawable ->
                    if (drawable != null) {
                        binding.profileTabs.setSelectedTabIndicator(drawable)
                    } else {
                        binding.profileTabs.setSelectedTabIndicatorColor(com.cydeno.uitoolkit.R.color.ec.getColorCompat()
                        )
                    }
                }
        }
        //Report user
        binding.vReportUserBg.background =
            ProfileDrawables.ReportUserDrawable().drawable
    }

    private fun setUpClickListeners() {
        binding.vBackBtn.setCydenoClickListener {
            navigateBack()
        }
        binding.ivEditProfileBtn.setCydenoClickListener {
            viewModel.trackEditProfileClick("EDIT_ICON")
        }
        // Registered with this fragment as lifecycle owner. A profile-edit result resets the
        // status bar color and reloads the profile.
        parentFragmentManager.setFragmentResultListener(
            "Edit_Profile_Updated", this
        ) { _, _ ->
            setStatusBarColor(com.cydeno.uitoolkit.R.color.Q.getColorCompat())
            viewModel.onRetryProfile()
        }
        parentFragmentManager.setFragmentResultListener(
            "email_bottom_sheet_req_key", this
        ) { _, result ->
            if (result.getBoolean("email_verification_success")) {
                viewModel.onRetryProfile()
            }
        }
    }

    private fun observeViewModel() {
        observeViewModel(viewModel)
        // Captures the current binding in a local; later lines that write this.binding read the
        // property again.
        val binding = binding
        viewModel.dialogEvents.observe(viewLifecycleOwner) { event ->
            StandardDialog.newInstance(event.data!!).show(childFragmentManager, null)
        }
        viewModel.dialogInfoEvent.observe(viewLifecycleOwner, EventObserver { event ->
            currentDialog = StandardDialog.newInstance(
                DialogData.DialogDataSubHeader(
                    title = event.title,
                    bodyText = event.message,
                    dialogRequestCode = UserProfilePopups.StartKycPopup.popupRequestCode,
                    dialogButtons = DialogButtons.VerticalDialogButtons(
                        event.buttonData
                    )
                )
            )
            currentDialog?.show(childFragmentManager, null)

        })
        viewModel.topHeader.observe(viewLifecycleOwner) { topHeader ->
            when (topHeader) {
                is TopHeaderData.OpponentProfileTopHeader -> {
                    binding.bioText.text = topHeader.screenTitle
                    // For an opponent header, the last-seen line is hidden on one's own profile or
                    // when the subtitle is null or empty. Otherwise it shows the subtitle, with
                    // the active-now icon only when isEditable is true. Example: isOwnProfile
                    // false, subtitle "Online", isEditable false gives a visible line with no
                    // icon.
                    if (topHeader.isOwnProfile) {
                        binding.tvLastSeen.setGone()
                    } else {
                        if (topHeader.subtitle.isNullOrEmpty()) {
                            binding.tvLastSeen.setGone()
                        } else {
                            binding.tvLastSeen.setVisible()
                            binding.tvLastSeen.text = topHeader.subtitle

                            if (topHeader.isEditable) {
                                binding.tvLastSeen.setRemoteCompoundDrawables("no_land_support/ic_active_now_opponent.png")
                            } else {
                                binding.tvLastSeen.setRemoteCompoundDrawables(null)
                            }
                        }
                    }

                }

                is TopHeaderData.UserProfileTopHeader -> {
                    binding.bioText.text = topHeader.screenTitle
                    binding.tvLastSeen.setGone()
                }
                null -> Unit
            }
        }
        // Each emission gives the full list of bars plus the id of the tab to select, and the
        // pager adapter is rebuilt from scratch.
        viewModel.profileTopBars.observe(viewLifecycleOwner) { (topBars, selectedTopBarId) ->
            val vpAdapter = ProfileTabsAdapter(topBars, isOpponentProfile, this)
            binding.viewPager.adapter = vpAdapter
            // Runs on every emission so the listener captures the current topBars list; a stale
            // list would map tab positions to the wrong bar.
            setupTabSelectionListener(topBars)
            // A single bar is applied directly and the tab strip is hidden. Only the divider style
            // depends on whether this is an opponent profile.
            if (topBars.size == 1) {
                val topBarData = topBars[0]
                applyTopBar(topBarData)
                if (isOpponentProfile) {
                    binding.tabsDivider.background =
                        ProfileDrawables.MultipleTabDrawable().drawable
                } else {
                    binding.tabsDivider.background =
                        ProfileDrawables.SingleTabDrawable().drawable
                }
                binding.profileTabs.setGone()
            } else {
                binding.tabsDivider.background =
                    ProfileDrawables.MultipleTabDrawable().drawable
                binding.profileTabs.setVisible()
                // Maps the selected id to a position. Example: ids [a, b, c] with selected b gives
                // 1; an id not in the list gives -1, which becomes 0.
                val selectedPosition = topBars.indexOfFirst { it.tabData.tabId == selectedTopBarId }
                    .takeIf { it != -1 } ?: 0

                // Each tab gets both a plain text and a custom TextView; the custom view is what
                // applyTextStyle restyles on selection.
                TabLayoutMediator(binding.profileTabs, binding.viewPager) { tab, position ->
                    tab.text = topBars[position].tabData.tabName
                    tab.customView = createTabTitleView(topBars[position].tabData.tabName)
                }.attach()
                this.binding.viewPager.setCurrentItem(selectedPosition, false)
                // The unchecked cast to TextView relies on the mediator above having set a custom
                // view on every tab.
                topBars.forEachIndexed { index, _ ->
                    (binding.profileTabs.getTabAt(index)?.customView as TextView).applyTextStyle(index == selectedPosition)
                }
                // In the multi-tab case, applyTopBar is reached only through onTabSelected of the
                // listener from setupTabSelectionListener.
                this.binding.profileTabs.getTabAt(selectedPosition)?.select()
            }
        }
        viewModel.editProfileEvent.observe(viewLifecycleOwner, EventObserver {
            openEditProfile()
        })
        // Starts the first load once all observers are attached: an opponent profile uses
        // refreshProfile, and the user's own profile uses onRetryProfile.
        if (isOpponentProfile) {
            viewModel.refreshProfile()
        } else {
            viewModel.onRetryProfile()
        }
    }

    private fun openEditProfile() {
        // Opens the edit screen in container d1 with no arguments; a reload after editing comes
        // through the Edit_Profile_Updated listener.
        navigator.navigateTo(R.id.d1, EditProfileFragment(), null)
    }

    private fun createTabTitleView(title: String): View {
        return TextView(requireContext()).apply {
            text = title
            applyFont(Font.SAIRA_BOLD)
            // The size comes back in pixels from getDimensionPx, so COMPLEX_UNIT_PX keeps it from
            // being scaled a second time.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                com.velvonix.tictokgame.core.R.dimen.r.getDimensionPx()
            )
            setTextColor(com.cydeno.uitoolkit.R.color.Cc.getColorCompat())
            gravity = Gravity.CENTER
            isAllCaps = true
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * Selecting a tab styles its title as selected and applies the bar at the same position.
     * Unselecting only restyles, and reselecting does nothing.
     */
    private fun setupTabSelectionListener(topBars: ArrayList<ProfileTopBar>) {
        tabSelectedListener?.let { binding.profileTabs.removeOnTabSelectedListener(it) }
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    (it.customView as? TextView)
                        ?.applyTextStyle(true)
                    applyTopBar(topBars[it.position])
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    (it.customView as? TextView)
                        ?.applyTextStyle(false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
        binding.profileTabs.addOnTabSelectedListener(tabSelectedListener!!)
    }

    @Suppress("KotlinConstantConditions")
    private fun applyTopBar(data: ProfileTopBar) {
        // Sets header visibility for each of the three bar variants; the bar passed in decides
        // which groups and buttons show.
        binding.apply {
            when (data) {
                is ProfileTopBar.OpponentProfileTopBar -> {
                    grpMyProfileHeader.setGone()
                    ivHelpBtn.setGone()
                    // The report option appears only when title is non-null, and that title is
                    // passed on as the player id for the support flow. When it is null,
                    // grpReportUser visibility is left unchanged.
                    data.title?.let { playerId ->
                        grpReportUser.setVisible()
                        vReportUserBg.setCydenoClickListener { view ->
                            EventX.post(PremiumCustomerSupportFlow(playerId, requireActivity()))
                            EventX.post(
                                AnalyticsEvent(
                                    "profile_v2_opp_report",
                                    bundleOf("source" to "PROFILE")
                                )
                            )
                        }
                    }
                }

                is ProfileTopBar.UserProfileTopBar -> {
                    grpMyProfileHeader.setVisible()
                    grpReportUser.setGone()
                    tvLastSeen.setGone()
                    if (data.lockData != null) {
                        ivHelpBtn.setVisible()
                        ivHelpBtn.setCydenoClickListener { view ->
                            handleBlockerResponse(data.lockData.blockerResponse, this@MainProfileFragment)
                        }
                    } else {
                        if (!data.title.isNullOrEmpty()) {
                            ivHelpBtn.setVisible()
                            ivHelpBtn.setCydenoClickListener { view ->
                                AppLinksUtils.handleDeepLink(requireContext(), data.title)
                                EventX.post(AnalyticsEvent("profile_v2_help_click"))
                            }
                        } else {
                            ivHelpBtn.setGone()
                        }
                    }
                    ivSettingsBtn.setCydenoClickListener { view ->
                        navigator.navigateTo(R.id.d1, NewSettingFragment(), NewSettingFragment.createArguments(null))
                    }

                    // Sets the same back action as setUpClickListeners, replacing that listener on
                    // this view.
                    vBackBtn.setCydenoClickListener { view ->
                        navigateBack()
                    }
                }

                is ProfileTopBar.SuperstarProfileTopBar -> {
                    grpMyProfileHeader.setGone()
                    grpReportUser.setGone()
                    // For a superstar bar, the last-seen line is kept for opponents, since the
                    // topHeader observer may have shown it.
                    if (!isOpponentProfile) {
                        tvLastSeen.setGone()
                    }
                    ivHelpBtn.setGone()
                }
            }
        }
    }

    @Suppress("KotlinConstantConditions")
    override fun onButtonClicked(requestCode: Int, btn: ButtonData) {
        // Routes a dialog button tap by the request code the dialog was built with. The follower
        // popup ignores taps, and a stats popup opens its deep link only when actionType is 2; any
        // other value does nothing.
        when (val popup = UserProfilePopups.fromRequestCode(requestCode)) {
            UserProfilePopups.StartKycPopup -> AppLinksUtils.handleDeepLink(requireContext(), btn.deepLink)

            UserProfilePopups.AccountLinkedPopup -> {
                viewModel.onRetryProfile()
            }

            UserProfilePopups.SSProfileFollowersPopup -> {}
            UserProfilePopups.StatsDialogPopup -> {
                when (btn.actionType) {
                    2 -> AppLinksUtils.handleDeepLink(requireContext(), btn.deepLink)

                }
            }
        }
    }

    /**
     * Cancel and dismiss take no action; a dialog's outcome reaches this fragment only through
     * onButtonClicked.
     */
    override fun onDialogCancel() {

    }

    override fun onDialogDismissed(requestCode: Int) {

    }

    private fun preloadLottieAnimations() {
        // Warms the cache for two animations. CYDENO_ICON_ANIMATION is the one the progress
        // overlay in handleUiEvent plays.
        LottieHelper.instance.loadLottieUrls(
            listOf(
                LottieHelper.LottieDetails.LOTTIE_GENERIC_SUCCESS_LIGHT,
                LottieHelper.LottieDetails.CYDENO_ICON_ANIMATION
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1111 with RESULT_OK reloads the same way as the first load, based on whether
        // this is an opponent profile.
        if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
            if (isOpponentProfile) {
                viewModel.refreshProfile()
            } else {
                viewModel.onRetryProfile()
            }
        }

        // Request 8431 with any result, and request 2570 with result code 4649, pass an empty
        // REFRESH_PROFILE_DATA result to this fragment's child fragment manager.
        if (requestCode == 8431) {
            childFragmentManager.setFragmentResult("REFRESH_PROFILE_DATA", bundleOf())
        }
        if (requestCode == 2570 && resultCode == 4649) {
            childFragmentManager.setFragmentResult("REFRESH_PROFILE_DATA", bundleOf())
        }
    }

    override fun onResume() {
        super.onResume()
        // Checks nudge eligibility on every resume; if getInstance returns null, the check is
        // skipped.
        EngagementNudgeHandler.getInstance()?.showNudgeIfEligible(
            screenType = NudgeScreenType.PROFILE,
            host = this,
            vm = viewModel
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, since every setup step after it reads binding.
        _binding = getChildBinding<FragmentProfileBaseBinding>() as FragmentProfileBaseBinding
        setUpDrawables()
        setUpClickListeners()
        preloadLottieAnimations()
        observeViewModel()
        // Runs after observers are attached, so any events it triggers reach the screen.
        viewModel.handleFacebookDeepLink(requireActivity())
    }

    override fun handleUiEvent(it: BaseViewModel.UiEvent) {
        // A Progress event shows the overlay and plays the icon animation without passing the
        // event to super. Any other event hides the overlay, stops the animation, and then defers
        // to the base class.
        when (it) {
            is BaseViewModel.UiEvent.Progress -> {
                binding.overlayLayout.root.setVisible()
                binding.overlayLayout.iconAnim.playLottieFromUrl(
                    LottieHelper.LottieDetails.CYDENO_ICON_ANIMATION.url
                )
                binding.overlayLayout.iconAnim.playAnimation()
            }

            else -> {
                binding.overlayLayout.root.setGone()
                binding.overlayLayout.iconAnim.cancelAnimation()
                super.handleUiEvent(it)
            }
        }
    }

    companion object {
        /**
         * Builds the argument bundle. Only IS_OPPONENT_PROFILE is read in this class, and the
         * nullable values are stored as null when absent.
         */
        fun newArguments(
            opponentUserRegId: String?,
            isOpponentProfile: Boolean,
            isFbLoginDeepLink: Boolean,
            metaData: String?
        ) = bundleOf(
            "IS_OPPONENT_PROFILE" to isOpponentProfile,
            "OPPONENT_REG_ID" to opponentUserRegId,
            "IS_FB_LOGIN_DEEP_LINK" to isFbLoginDeepLink,
            "META_DATA" to metaData,
        )
    }
}
