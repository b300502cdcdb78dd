/*
 * Drives a settings screen: a view model supplies the list of setting options, the fragment binds
 * them to a list, and each tapped option is routed through onSettingSelected to a web view, deep
 * link, bottom sheet, dialog or posted event. Sub-options picked in the account manager sheet come
 * back as a fragment result and re-enter the same router. Deep links arrive either through the
 * arguments built by createArguments, read once in onCreate, or later through onUriReceived. A
 * local broadcast listener reloads the profile picture, and the account-deletion dialog reports
 * its buttons back through onButtonClicked.
 */
package com.cydeno.user.settings

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velvonix.tictokgame.ProfileImageChangeBroadcast
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.commonDataModels.AppUpdateSource
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setSafeClickListener
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.fragments.currencySelect.CurrencySelectBottomSheetFragment
import com.velvonix.tictokgame.fragments.currencySelect.CurrencyTogglePoint
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.loyalty.utils.LoyaltyRepository
import com.velvonix.tictokgame.loyalty.model.toButtonDataList
import com.velvonix.tictokgame.showDebugText
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.ApkUpdate
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.ForterAction
import com.velvonix.tictokgame.utils.ShareApk
import com.velvonix.tictokgame.utils.ShowFreschatFaq
import com.velvonix.tictokgame.utils.StartAssetManagerActivity
import com.velvonix.tictokgame.utils.StartDisputeHistory
import com.velvonix.tictokgame.utils.StartLanguageFragmentWithResult
import com.velvonix.tictokgame.utils.StartWebView
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadBackgroundImage
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadProfileImage
import com.velvonix.tictokgame.utils.setGradientBackground
import com.velvonix.tictokgame.utils.toArrayList
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.uitoolkit.R as ToolkitR
import com.cydeno.user.R
import com.cydeno.user.UserContainerActivity
import com.cydeno.user.common.ButtonAction
import com.cydeno.user.databinding.FragmentNewSettingBinding
import com.cydeno.user.deleteaccount.DeletedAccountNavigationActivity
import com.cydeno.user.deleteaccount.fragments.AccountManagerBottomSheetFragment
import com.cydeno.user.deleteaccount.fragments.LogoutDialogSettingsClickListener
import com.cydeno.user.deleteaccount.fragments.LogoutDialogSettingsFragment
import com.cydeno.user.takeABreak.DialogType
import com.cydeno.user.takeABreak.TakeABreakFragment

internal class NewSettingFragment : BaseLayoutFragment(), SettingsItemAdapter.ItemClickListener,
    LogoutDialogSettingsClickListener, StandardDialogListener {
    /**
     * Holds the view binding only between setupViews and onDestroyView, where it is cleared so the
     * destroyed view is not kept alive.
     */
    private var _binding: FragmentNewSettingBinding? = null
    /**
     * The adapter reports taps back to this fragment, so every row click lands in
     * onSettingSelected.
     */
    private val settingsAdapter = SettingsItemAdapter(this)
    private val viewModel by viewModels<SettingViewModel>()
    /**
     * Profile picture changes arrive as a local broadcast; launchWhenStarted defers the reload
     * until the fragment is at least started, so the image view is not touched while the screen is
     * in the background.
     */
    private val profileImageUpdateBroadcastListener = object : ProfileImageChangeBroadcast.Callback {
        override fun onProfileImageChanged() {
            lifecycleScope.launchWhenStarted {
                loadProfileImage(binding.ivProfile, user.promoCode)
            }
        }

    }
    private val profileImageBroadcast = ProfileImageChangeBroadcast(profileImageUpdateBroadcastListener)
    /**
     * Throws if read before setupViews assigns the child binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    /**
     * Exposes the same binding and user to other code in the module, with the same lifetime rule
     * as binding.
     */
    internal fun bindingOf() = binding
    internal fun userOf() = user
    /**
     * Kept so the fragment-result listener can dismiss the sheet that produced the result.
     */
    private var accountManagerSheet: AccountManagerBottomSheetFragment? = null
    override fun getLayoutResId(): Int {
        return R.layout.fragment_new_setting
    }

    override fun isDarkMode(): Boolean = false

    /**
     * Registered with the local broadcast manager so only in-app broadcasts matching the filter
     * reach the callback; onDestroy removes it.
     */
    fun registerProfileImageReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            profileImageBroadcast, ProfileImageChangeBroadcast.getIntentFilter()
        )
    }


    override fun getIconResId(): Int? {
        return ToolkitR.color.icon_tint
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key serves both as the request key and as the bundle key holding the chosen
        // SettingsOptions; the listener is bound to the view lifecycle, so results arriving after
        // the view is gone are not delivered.
        childFragmentManager.setFragmentResultListener(
            "ManageAccountBottomSheetKey", viewLifecycleOwner
        ) { key, bundle ->
            accountManagerSheet?.dismiss()
            accountManagerSheet = null
            val result: SettingsOptions? =
                bundle.getParcelable("ManageAccountBottomSheetKey")
            result?.let {
                onSettingSelected(it)
            }
        }
        registerProfileImageReceiver()
        // setupViews must run before setupRecyclerView and setupObservers because it is the step
        // that assigns the binding both of them read.
        setupViews()
        setupRecyclerView()
        setupObservers()

    }

    private fun setupViews() {
        setStatusBarColor(getColorCompat(ToolkitR.color.background_primary))
        // The base class inflates the layout; this fragment only takes the typed child binding
        // from it.
        _binding = getChildBinding<FragmentNewSettingBinding>() as FragmentNewSettingBinding
        setupProfileBackground()
        // Starts the request for the option list; the result reaches the adapter through the
        // settingsEvent observer.
        viewModel.loadSettingItems()

        binding.titleText.text = user.name

        val loyalty = LoyaltyRepository.instance
        // Loyalty details are looked up from the user's streak count, once for the small user
        // image and once for the large background image.
        loyalty.getLoyaltyDetails(user.streakCount).run {
            loadImage(binding.ivUserImage, userImageUrl)
        }
        loyalty.getLoyaltyDetails(user.streakCount).run {
            loadBackgroundImage(binding.ivMainImage, mainImageUrl, placeholder = null)
        }
        loadProfileImage(binding.ivProfile, user.promoCode)

        showAppVersion()
        binding.ibBackButtonSetting.setSafeClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Paints the profile area with a single-colour gradient and gives the header divider a
     * top-to-bottom gradient between the two theme background colours.
     */
    private fun setupProfileBackground() {
        binding.vProfileBg.setGradientBackground(
            gradientColors = listOf(getColorCompat(R.color.settings_profile_bg)),
            gradientType = 1
        )

        binding.headerDivider.setBackground(
            createGradientDrawable(
                shape = 0,
                solidColorTwo = ToolkitR.color.background_primary,
                solidColorOne = ToolkitR.color.background_gradient_end,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                strokeWidth = 0
            )
        )
    }

    private fun setupObservers() {
        observeViewModel(viewModel)
        viewModel.settingsEvent.observe(viewLifecycleOwner) {
            settingsAdapter.updateSettings(it)
        }
        // Option events from the view model reuse the same account-deletion dialog as the
        // DELETE_ACCOUNT row.
        viewModel.optionsEvent.observe(viewLifecycleOwner, EventObserver {
            showDeleteAccountDialog(it)
        })

        // After the server-side visibility change, a toast states the new state and the list is
        // reloaded so the toggle row shows the updated label.
        viewModel.profileTypeEvent.observe(viewLifecycleOwner) {
            val toggleProfile = it
            CydenoToast.makeToast(
                requireContext(),
                getStringFromHelper(R.string.profile_type_changed, getStatusText(toggleProfile)),
                Toast.LENGTH_SHORT
            ).show()
            viewModel.loadSettingItems()
        }
    }


    private fun setupRecyclerView() {
        binding.settingsList.adapter = settingsAdapter
    }

    override fun onSettingSelected(settingOption: SettingsOptions) {
        // Unknown types give null here, which skips the analytics call and falls into the empty
        // else branch, so unmatched rows do nothing.
        val currentSetting = SettingsDataEnum.findByType(settingOption.type)
        currentSetting?.eventValue?.let { Analytics.logEvent(it) }
        when (currentSetting) {
            SettingsDataEnum.LOGOUT -> {
                LogoutDialogSettingsFragment().show(childFragmentManager, tag)
            }

            SettingsDataEnum.FAQS -> {
                openWebLink(settingOption.data?.url)
            }

            // Both types log the raw URL under the DeepLink key before handing it to
            // handleDeepLink, which may log a second, more specific event.
            SettingsDataEnum.DEEP_LINK, SettingsDataEnum.KYC_DETAILS -> {

                val bundle = Bundle()
                bundle.putString("DeepLink", settingOption.data?.url)
                EventX.post(AnalyticsEvent("Settings_DeepLink_Clicked", bundle))
                handleDeepLink(settingOption.data?.url)
            }

            SettingsDataEnum.WEB_LINK -> {
                openWebLink(settingOption.data?.url)
            }



            SettingsDataEnum.RESPONSIBLE_GAMING -> {
                openWebLink(settingOption.data?.url)
            }

            SettingsDataEnum.PRIVACY_POLICY_TEXT -> {
                openWebLink(settingOption.data?.url)
            }

            SettingsDataEnum.TERMS_AND_CONDITIONS -> {
                openWebLink(settingOption.data?.url)
            }

            SettingsDataEnum.TERMS_OF_USE -> {
                openWebLink(settingOption.data?.url)
            }

            SettingsDataEnum.TERMS_OF_SERVICE -> {
                openWebLink(settingOption.data?.url)
            }

            SettingsDataEnum.SHARE_CYDENO_APK -> {
                EventX.post(ShareApk(requireContext()))
            }

            SettingsDataEnum.HELP_DESK -> {
                EventX.post(ShowFreschatFaq(requireContext(), "Setting", "cs_source_setting_faq"))
            }

            SettingsDataEnum.MANAGE_ACCOUNT, SettingsDataEnum.MANAGE_GAMEPLAY -> {
                // Rows without sub-options do nothing; the sheet is shown on the child fragment
                // manager so its result reaches the listener set up in onViewCreated.
                if (settingOption.subOptions != null) {
                    if (accountManagerSheet != null) {
                        accountManagerSheet = null
                    }
                    // Time limit options are hidden below Android 9
                    val sorted =  settingOption.subOptions.filter{  t ->
                        !(t.data?.url?.contains("manage_time_limit") == true && Build.VERSION.SDK_INT < Build.VERSION_CODES.P
                                )
                    }
                    accountManagerSheet =
                        AccountManagerBottomSheetFragment.newInstance(sorted.toArrayList())
                    accountManagerSheet?.show(
                        childFragmentManager,
                        AccountManagerBottomSheetFragment::class.java.simpleName
                    )
                }
            }

            SettingsDataEnum.TICKET_HISTORY -> {
                EventX.post(StartDisputeHistory(requireContext()))
            }

            SettingsDataEnum.MARK_PROFILE_PRIVATE -> {
                // The requested state is the inverse of the current flag; for example, with
                // isPremium false the request asks for true and the event name is the
                // private-click one. The event name uses the flag as it stands before the view
                // model changes it.
                val toggleProfile = !user.isPremium
                viewModel.changeProfileType(toggleProfile)
                val eventName =
                    if (!user.isPremium) "Settings_Mark_Profile_Private_Clicked" else "Settings_Mark_Profile_Public_Clicked"
                EventX.post(AnalyticsEvent(eventName))
            }

            SettingsDataEnum.CHANGE_LANGUAGE -> {
                EventX.post(
                    StartLanguageFragmentWithResult(
                        requireActivity(), "settings", 123
                    )
                )
            }

            SettingsDataEnum.CHANGE_CURRENCY -> {
                CurrencySelectBottomSheetFragment.show(
                    childFragmentManager,
                    CurrencyTogglePoint.SETTINGS
                )
            }

            SettingsDataEnum.MANAGE_PERMISSIONS -> {
                UserContainerActivity.start(
                    requireContext(),
                    UserContainerActivity.FragmentType.MANAGE_PERMISSIONS_FRAGMENT
                )

            }

            SettingsDataEnum.TAKE_A_BREAK -> {
                // Preloads the pending animation so the break sheet can play it without waiting
                // for a download.
                LottieHelper.loadLottieUrls(
                    listOf(LottieHelper.LottieDetails.LOTTIE_GENERIC_PENDING)
                )
                val takeABreakFragment = TakeABreakFragment.newInstance()
                takeABreakFragment.show(
                    childFragmentManager, TakeABreakFragment::class.java.simpleName
                )
            }

            SettingsDataEnum.DELETE_ACCOUNT -> {
                showDeleteAccountDialog(settingOption)
            }

            SettingsDataEnum.LABEL_ASSETS_MANAGER -> {
                EventX.post(StartAssetManagerActivity(requireContext()))

            }

            SettingsDataEnum.UPDATE -> {
                // An update is posted only when the option carries update info, which is passed on
                // as its string form together with the settings source value.
                settingOption.data?.updateInfo?.let { updateInfo ->
                    EventX.post(
                        ApkUpdate(
                            updateInfo.toString(), requireActivity(), AppUpdateSource.SETTINGS.value
                        )
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Routes by the first path segment: the add-cash and self-restraint paths only log an event
     * and then continue to the generic handler, the settings path stops because this screen is
     * already shown, and the logout path opens the logout dialog instead. A null URL returns
     * before parsing.
     */
    private fun handleDeepLink(url: String?) {
        val uri = Uri.parse(url ?: return)

        when (AppLinksUtils.getPathFirstChar(uri)) {
            "manage_add_cash" -> {
                EventX.post(AnalyticsEvent("Manage_AC_Clicked"))
            }

            "self_restraint" -> {
                EventX.post(AnalyticsEvent("Take_Break_Clicked"))

            }

            "settings" -> {
                return
            }

            "settings/logout" -> {
                LogoutDialogSettingsFragment().show(childFragmentManager, tag)
                return
            }
        }
        AppLinksUtils.handleDeepLink(requireContext(), url)
    }

    /**
     * The dialog is shown only when the option carries dialog info; without it the call does
     * nothing. Missing title falls back to the string resource, and the request code makes button
     * clicks come back to onButtonClicked as AccountDeletion.
     */
    fun showDeleteAccountDialog(settingsOptions: SettingsOptions) {
        if (settingsOptions.data != null && settingsOptions.data.dialogInfo != null) {
            val imageInfo =
                DialogImageInfo.IconDefaultBg(
                    image = DialogImage.DialogImageUrlRes.DialogImageUrl(
                        imageUrl = settingsOptions.data.dialogInfo.imageUrl ?: ""
                    )
                )
            val headerText = settingsOptions.data.dialogInfo.title ?: getStringFromHelper(
                R.string.delete_account_title
            )
            val subText = settingsOptions.data.dialogInfo.subText
            val info = settingsOptions.data.dialogInfo.infoText
            val buttons = toButtonDataList(settingsOptions.data.dialogInfo.buttons).toArrayList()

            val date = settingsOptions.data.dialogInfo.showSubmissionDate

            val standardDialog = StandardDialog.newInstance(
                dialogData = DialogData.DialogDataAlertHeader(
                    headerTitle = headerText,
                    dialogImageInfo = imageInfo,
                    dialogButtons = DialogButtons.VerticalDialogButtons(
                        buttons = buttons
                    ),
                    subtitle = subText,
                    infoSectionText = info,
                    submissionDate = date,
                    dialogRequestCode = DialogType.AccountDeletion.type
                )
            )
            standardDialog.show(childFragmentManager, "DeleteAccountPopup")
        }
    }

    override fun onDismissed(type: Int) {

    }

    /**
     * Only the CONTINUE button of the account-deletion dialog acts here, starting the deletion
     * flow; other buttons and dialog types are left to the dialog's own dismissal.
     */
    override fun onButtonClicked(dialogType: Int, btn: ButtonData) {
        when (dialogType) {
            DialogType.AccountDeletion.type -> {
                when (btn.actionType) {
                    ButtonAction.CONTINUE.type -> {
                        requireContext().startActivity(
                            Intent(
                                requireContext(), DeletedAccountNavigationActivity::class.java
                            )
                        )
                    }

                }
            }

        }
    }

    fun openWebLink(link: String?) {
        EventX.post(StartWebView(requireContext(), link))

    }

    /**
     * Maps the visibility flag to the matching on or off string for the toast text.
     */
    fun getStatusText(profileVisibility: Boolean): String {
        return if (profileVisibility) getStringFromHelper(R.string.profile_visibility_on) else getStringFromHelper(R.string.profile_visibility_off)

    }

    /**
     * Shows version name and code in the stamp text; if the package lookup fails, the error is
     * posted as a logging event and the stamp is left as the layout set it.
     */
    fun showAppVersion() {
        try {
            val pInfo: PackageInfo = requireContext().getPackageManager()
                .getPackageInfo(requireActivity().getPackageName(), 0)
            val version = pInfo.versionName
            val versionCode = pInfo.versionCode
            binding.tvStamp.text =
                getStringFromHelper(R.string.app_version_format, version.toString(), versionCode.toString())
            binding.tvStamp.showDebugText(requireContext())
        } catch (exception: PackageManager.NameNotFoundException) {
            EventX.post(CrashlyticsEventLogError(error = Throwable(exception)))
        }

    }

    override fun onLogoutConfirmed() {
        viewModel.logout()
    }

    override fun onDialogDismissed() {

    }

    /**
     * Posts the settings-visit action on every creation, but handles the argument deep link only
     * on a fresh start, so a recreated fragment does not repeat it. requireArguments throws when
     * no arguments were set, so the fragment has to be created with createArguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventX.post(ForterAction(ForterAction.ForterActionType.VisitSettings))
        if (savedInstanceState == null) {
            requireArguments().getParcelable<Uri>("bundle_deep_link")?.let {
                onUriReceived(it)
            }
        }
    }

    /**
     * Only the path of the URI is passed on, and handleDeepLink parses that path again to choose
     * its branch.
     */
    override fun onUriReceived(uri: Uri?) {
        super.onUriReceived(uri)
        handleDeepLink(uri?.path)
    }

    /**
     * Unregisters the receiver added in registerProfileImageReceiver, before the base class tears
     * down the fragment.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(profileImageBroadcast)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Dropping the sheet reference here avoids holding a sheet tied to the old view's child
        // fragment manager.
        super.onDestroyView()
        _binding = null
        accountManagerSheet = null
    }

    companion object {
        /**
         * Stores the deep link under the same key that onCreate reads back.
         */
        fun createArguments(deepLink: Uri?) = bundleOf("bundle_deep_link" to deepLink)
    }

}
