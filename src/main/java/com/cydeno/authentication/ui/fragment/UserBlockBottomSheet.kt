/*
 * Shows a dark bottom sheet to a blocked user that cannot be cancelled; it plays a looping video
 * and shows a header, the block reason, terms text and an optional call-to-action button. The
 * fragment-scoped UserBlockViewModel sends three LiveData streams: blocked-user data binds the
 * screen, form data opens GenericFormActivity, and submit results show a dialog or reload the
 * data. The appeal path goes from the CTA to loadFormData, then the form activity (request 1002),
 * then the parsed result, then a multipart submit. The KYC path goes from a child sheet to
 * onCompleteKyc (request 1003), then a reload, and the kycFlowPending flag sends that reload
 * straight to the appeal form. The player and binding live from onViewCreated to onDestroyView.
 */
package com.cydeno.authentication.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.KycFlowType
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.mainContainer
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.exoPlayerUtils.ExoPlayerCache
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.model.FormItemImage
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import com.velvonix.tictokgame.model.UserFilledFormData
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.HandleKycFlow
import com.velvonix.tictokgame.utils.OnLogout
import com.velvonix.tictokgame.utils.StartFreshChatWithMessage
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getRealPathFromUri
import com.velvonix.tictokgame.utils.loadImageWithOptions
import com.velvonix.tictokgame.utils.passThrough
import com.velvonix.tictokgame.utils.requireNotNull
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toJsonOrNullAsync
import com.velvonix.tictokgame.video.CydenoVideoPlayerFactory
import com.velvonix.tictokgame.view.genericForm.FormScreenType
import com.velvonix.tictokgame.view.genericForm.GenericFormActivity
import com.cydeno.authentication.R
import com.cydeno.authentication.auth.AuthShapeDrawable
import com.cydeno.authentication.databinding.BottomSheetUserBlockBinding
import com.cydeno.authentication.databinding.MenuItemBinding
import com.cydeno.authentication.ui.model.BlockUserSubmitFormResponse
import com.cydeno.authentication.ui.model.BlockedUserCtaActionType
import com.cydeno.authentication.ui.model.BlockedUserDataApiResponse
import com.cydeno.authentication.ui.model.EllipsesData
import com.cydeno.authentication.ui.viewModel.UserBlockViewModel
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Implements three listener interfaces so that dialogs shown through childFragmentManager (the KYC
 * sheet, the logout dialog and StandardDialog) call back into this fragment.
 */
class UserBlockBottomSheet :
    BaseBottomSheetFragment(),
    UserBlockKycBottomSheetListener,
    LogoutDialogClickListener,
    StandardDialogListener {
    /**
     * Scoped to this fragment by viewModels(), and passed to the base class through getViewModel.
     */
    private val viewModel: UserBlockViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    private var _binding: BottomSheetUserBlockBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it at any other time throws a
     * NullPointerException because of the !!.
     */
    val binding get() = _binding!!

    /**
     * Null before setupVideoPlayer runs, after releasePlayer, or when the factory returns no
     * player; every use goes through a safe call.
     */
    private var player: ExoPlayer? = null
    /**
     * Set to true in onCompleteKyc and cleared in handleAppealForm, so only the first data load
     * after KYC starts opens the form directly.
     */
    private var kycFlowPending = false

    companion object {
        fun newInstance(): UserBlockBottomSheet = UserBlockBottomSheet().apply {
            // Back presses and taps outside do not dismiss the sheet; it closes through dismiss()
            // in onButtonClick.
            isCancelable = false
        }
    }

    override fun isDarkMode(): Boolean = true
    override fun getLayoutResId(): Int = R.layout.h

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.a)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainContainer.background = AuthShapeDrawable.AuthKYCBg().background
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the inflated view holds no BottomSheetUserBlockBinding; this must
        // happen before the calls below, which all read binding.
        _binding = findBindingIn<BottomSheetUserBlockBinding>(view)!! as BottomSheetUserBlockBinding
        applyParentBackground()
        observeViewModel()
        setupVideoPlayer()
    }

    private fun applyParentBackground() {
        binding.rootLayout.background = AuthShapeDrawable.UserBlockBottomSheetParentBg().background
    }

    private fun setupVideoPlayer() {
        // playWhenReady starts playback as soon as bindBlockedUserData sets a media source, and
        // REPEAT_MODE_ONE loops that single video.
        player = CydenoVideoPlayerFactory.createPlayer()?.apply {
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_ONE
            prepare()
        }
        binding.playerView.player = player
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released and set to null here, so a later bindBlockedUserData creates a
        // new one through setupVideoPlayer.
        releasePlayer()
        _binding = null
    }

    private fun releasePlayer() {
        player?.let { CydenoVideoPlayerFactory.releasePlayer(it) }
        player = null
    }

    private fun observeViewModel() {
        observeUiState()
        observeUiEvents()

        // Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // never touches a cleared binding.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            handleUiState(state)
        }
        viewModel.submitResult.observe(viewLifecycleOwner) { response ->
            handleSubmitFormResponse(response)
        }
        viewModel.formData.observe(viewLifecycleOwner) { formData ->
            launchGenericForm(formData)
        }
    }

    private fun handleUiState(state: BaseViewModel.UiState<*>) {
        // Only a ContentWithData state that carries BlockedUserDataApiResponse is handled;
        // loading, error and other data types are ignored here.
        if (state is BaseViewModel.UiState.ContentWithData<*> && state.data is BlockedUserDataApiResponse) {
            bindBlockedUserData(state.data as BlockedUserDataApiResponse)
        }
    }

    // After KYC completes, an appeal-form CTA opens the form directly instead of rebinding the screen.
    fun handleAppealForm(response: BlockedUserDataApiResponse): Boolean {
        // Compares the raw action string from the response with the enum's type value. Example: if
        // the action is the APPEAL_FORM type and the flag is true, the method loads form data,
        // clears the flag and returns true, so the screen is not rebound.
        val isAppealForm = response.ctaInfo?.action == BlockedUserCtaActionType.APPEAL_FORM.type
        if (isAppealForm && kycFlowPending) {
            viewModel.loadFormData()
            kycFlowPending = false
            return true
        }
        return false
    }

    private fun handleSubmitFormResponse(response: BlockUserSubmitFormResponse) {
        val dialogInfo = response.dialogInfo
        // A submit response without dialog info just reloads the blocked-user data with true;
        // otherwise the response's dialog is shown.
        if (dialogInfo == null) {
            viewModel.loadBlockedUserData(true)
            return
        }

        // A missing image URL becomes an empty string, and each response button maps to one
        // ButtonData in the same order. Button taps come back through onButtonClick.
        StandardDialog.newInstance(
            DialogData.DialogDataNoHeader(
                dialogImageInfo = DialogImageInfo.HeaderImage(
                    image = DialogImage.DialogImageUrlRes.DialogImageUrl(
                        imageUrl = dialogInfo.imageUrl.orEmpty(),
                    ),
                ),

                title = dialogInfo.title,

                subtitle = dialogInfo.message,

                dialogButtons = DialogButtons.VerticalDialogButtons(
                    buttons = dialogInfo.buttons.map {
                        ButtonData(
                            isPrimary = it.isPrimary,
                            text = it.text,
                            type = it.type,
                            deepLink = it.deeplink,
                            analyticEvent = it.analyticEvent,
                        )
                    },
                ),
                isDismissible = dialogInfo.isDismissible,
            ),
        ).show(childFragmentManager, tag)
    }

    private fun launchGenericForm(formData: GetFormDataApiResponse) {
        // Removes the loading state that onCtaClicked showed on the CTA; the safe call skips this
        // when the view is already gone.
        _binding?.wbCta?.hideLoadingState()
        val intent = GenericFormActivity.createIntent(
            requireContext(),
            formData,
            FormScreenType.FULL_SCREEN,
        )
        // Request code 1002 is matched in onActivityResult, which submits the filled form.
        startActivityForResult(intent, 1002)
    }

    fun bindBlockedUserData(response: BlockedUserDataApiResponse): Unit = with(binding) {
        // Returns before binding anything when handleAppealForm has taken the post-KYC path.
        if (handleAppealForm(response)) return

        // overflow menu
        if (response.headerData.menuItems.isNotEmpty()) {
            ivMenu.setVisible()
            // Only the first menu item is used; the cast throws a ClassCastException if that item
            // is not EllipsesData.
            val item = response.headerData.menuItems[0] as EllipsesData
            val binding =
                MenuItemBinding.inflate(LayoutInflater.from(requireContext()), null, false).apply {
                    title.text = item.title
                    ivLogoutIcon.loadImageWithOptions(item.imageUrl)
                    root.setCydenoClickListener { onLogoutClicked(it) }
                }
            // The fourth argument makes the popup focusable, so a tap outside it closes it. Each
            // bind creates a new popup and replaces the menu icon's listener.
            val popupWindow =
                PopupWindow(binding.root, WRAP_CONTENT, WRAP_CONTENT, true)
            ivMenu.setCydenoClickListener { showMenuPopup(popupWindow, this, it) }
        }

        // video
        if (player == null) {
            // Recreates the player if the view was rebuilt after releasePlayer.
            setupVideoPlayer()
        }
        player?.apply {
            // Replaces any earlier media source with the video from this response and resumes
            // playback.
            setMediaSource(ExoPlayerCache.createMediaSourceFromUrl(response.videoUrl))
            play()
        }

        // header card
        ivTitle.loadImageWithOptions(response.headerData.titleImageUrl)
        primaryText.text = response.headerData.title

        // details
        titleText.text = response.blockedReason
        // The terms text is parsed as legacy-mode HTML, and LinkMovementMethod makes its anchor
        // spans open when tapped.
        tvTnC.text = HtmlCompat.fromHtml(
            response.tncText,
            HtmlCompat.FROM_HTML_MODE_LEGACY,
        )
        tvTnC.apply {
            isClickable = true
            movementMethod = LinkMovementMethod.getInstance()
            setCydenoClickListener { onTermsClicked(it) }
        }

        // call to action
        if (response.ctaInfo == null) {
            // With no CTA, the group is hidden and the method returns before the subtitle, button
            // text and listener are set. After this null check, later lines read ctaInfo without
            // !!.
            groupCta.setInvisible()
            return
        } else {
            groupCta.setVisible()
        }
        subtitleText.text = response.ctaInfo.description
        wbCta.apply {
            text = response.ctaInfo.title
            response.ctaInfo.imageUrl?.let {
                // The icon is loaded only when the CTA has an image URL; width and height use the
                // same dimension resource, so the icon is square.
                loadImageFromUrl(
                    imgUrl = it,
                    margin = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Y0).toInt(),
                    width = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.R).toInt(),
                    height = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.R).toInt(),
                )
            }
            // The listener keeps this response, whose ctaInfo is non-null at this point, so the !!
            // in onCtaClicked holds.
            setCydenoClickListener { onCtaClicked(response, binding, it) }
        }
    }

    private fun onLogoutClicked(@Suppress("UNUSED_PARAMETER") it: View) {
        Analytics.logEvent("App_Logout_Clicked")
        // Tapping confirm in LogoutDialogFragment comes back through onContinueClicked.
        LogoutDialogFragment().show(childFragmentManager, tag)
    }

    private fun showMenuPopup(
        popupWindow: PopupWindow,
        binding: BottomSheetUserBlockBinding,
        @Suppress("UNUSED_PARAMETER") it: View,
    ) = with(binding) {
        // Places the popup under the menu icon, moved 92dp to the left and 4dp down.
        popupWindow.showAsDropDown(
            ivMenu,
            dpToPx(-92f).toInt(),
            dpToPx(4f).toInt(),
        )
    }

    private fun onTermsClicked(@Suppress("UNUSED_PARAMETER") it: View) {
        EventX.post(AnalyticsEvent("bu_Terms_and_Conditions_Clicked"))
    }

    private fun onCtaClicked(
        response: BlockedUserDataApiResponse,
        binding: BottomSheetUserBlockBinding,
        @Suppress("UNUSED_PARAMETER") it: View,
    ) = with(binding) {
        val action = BlockedUserCtaActionType.Companion.fromType(response.ctaInfo!!.action)
        // Stays "appeal_request" for both the appeal and KYC actions; only customer support
        // changes it, to "contact_support".
        var button = "appeal_request"
        when (action) {
            BlockedUserCtaActionType.APPEAL_FORM -> {
                // The loading state lasts until launchGenericForm hides it once form data arrives.
                binding.wbCta.showLoadingState()
                viewModel.loadFormData()
            }

            BlockedUserCtaActionType.KYC_TRIGGER -> {
                // The KYC sheet gets the response's KYC dialog info and reports completion through
                // onCompleteKyc.
                UserBlockKycBottomSheet.newInstance(
                    requireNotNull(
                        response.kycDialogInfo,
                        "nokyc data from api",
                    ),
                ).show(childFragmentManager, "user_block_kyc_bottom_sheet")
            }

            BlockedUserCtaActionType.CUSTOMER_SUPPORT -> {
                EventX.post(
                    StartFreshChatWithMessage(
                        context = requireContext(),
                        category =
                        requireNotNull(
                            response.ctaInfo.freshchatCategory,
                            "freshchat category id not received in block api response",
                        ),
                        isSilent = false,
                        source = "cs_source_blocked_user",
                    ),
                )
                button = "contact_support"
            }
        }.passThrough()
        // Posted after the when block for every action, with the button label chosen above.
        EventX.post(
            AnalyticsEvent(
                "bu_cta_Button_Clicked",
                bundleOf("button" to button),
            ),
        )
    }

    override fun onDialogAction(action: Int) {
    }

    override fun onDialogDismissed() {
    }

    override fun onCompleteKyc() {
        // The flag is set before the KYC flow starts, so the reload after result 1003 goes
        // straight to the appeal form when the CTA is an appeal.
        kycFlowPending = true
        EventX.post(HandleKycFlow(this, KycFlowType.USER_BLOCK_FLOW, 1003))
    }

    override fun onButtonClick(
        requestCode: Int,
        btn: ButtonData,
    ) {
        // Ignores the request code and the button that was tapped: any button dismisses the sheet
        // and posts OnLogout.
        dismiss()
        EventX.post(OnLogout)
    }

    override fun onContinueClicked() {
        viewModel.logoutUser()
    }

    fun submitFormData(formData: UserFilledFormData) {
        // Runs in the fragment's lifecycleScope; the !! on the TNC flag, the serialized JSON and
        // the media list throws if any of them is null.
        lifecycleScope.launch {
            viewModel.submitDetails(
                formData.isTncChecked!!,
                toJsonOrNullAsync(formData.userFilledData)!!,
                createImageParts(formData.mediaList!!)
            )
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // After KYC succeeds, reloads the blocked-user data with false. A result that is not
            // OK leaves the screen unchanged.
            1003 -> if (resultCode == Activity.RESULT_OK) {
                viewModel.loadBlockedUserData(false)
            }

            1002 -> if (resultCode == Activity.RESULT_OK) {
                // Reads the form activity's JSON result from the "user_filled_form_data" extra and
                // parses it with Gson using a TypeToken.
                val formData = data?.extras?.getString("user_filled_form_data").let { data ->
                    gson.fromJson<UserFilledFormData>(data, object : TypeToken<UserFilledFormData>() {}.type)
                }
                submitFormData(
                    requireNotNull(
                        formData,
                        "not received user filled data in user block bottom sheet",
                    ),
                )
                // This analytics event is posted right after the submit coroutine is launched, not
                // after the upload finishes.
                EventX.post(AnalyticsEvent("bu_submit_button_clicked"))
            }
        }
    }

    /**
     * Builds one multipart part per image, in list order, by parsing each stored URI string.
     */
    fun createImageParts(imageList: ArrayList<FormItemImage>): ArrayList<MultipartBody.Part> =
        imageList.mapTo(ArrayList()) { item -> Uri.parse(item.imageUriStringValue).createFilePart() }

    fun Uri.createFilePart(): MultipartBody.Part {
        // Turns the content URI into a file path and its MIME type; the !! throws if either lookup
        // gives null, and an unparseable type becomes a null media type.
        val realPath = requireContext().getRealPathFromUri(this)!!
        val file = File(realPath)
        val requestBody = file.asRequestBody(requireContext().contentResolver.getType(this)!!.toMediaTypeOrNull())
        // Every file goes under the form field "media" and keeps its file name from the path.
        return MultipartBody.Part.createFormData("media", file.name, requestBody)
    }
}
