/*
 * Shows a bottom sheet in one of three modes (starting a call, no match found, or rating) and
 * mirrors the state of CallBottomSheetViewModel onto a single view binding. A companion factory
 * stores the mode and its payload in the fragment arguments, and bottomSheetDataOf reads them back
 * from a SavedStateHandle. Once the view exists, the fragment observes the view model's sheet
 * type, UI state, button state and one-shot events, and each of these picks which view groups to
 * show and fills them. Clicks and rating changes go back to the view model. Results from the
 * birth-details edit form come back through child fragment result listeners.
 */
package com.cydeno.gameBuddy.bottomSheet

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.View
import android.widget.RatingBar
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.core.BaseActivity
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.mainContainer
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OpenSocialBirthDetailsEditFragment
import com.velvonix.tictokgame.utils.applyDiagonalSlash
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setStartDrawableFromUrl
import com.velvonix.tictokgame.utils.setTopMargin
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.gameBuddy.BuddyManager
import com.cydeno.gameBuddy.call.BuddyCallActivity
import com.cydeno.gameBuddy.call.RatingBottomSheetActivity
import com.cydeno.gameBuddy.data.model.CallBottomSheetModel
import com.cydeno.gameBuddy.data.model.CallButtonData
import com.cydeno.gameBuddy.data.model.DeeplinkButton
import com.cydeno.gameBuddy.data.model.OffersData
import com.cydeno.gameBuddy.data.model.RatingSheetModel
import com.cydeno.gameBuddy.data.model.SocialFormResponse
import com.cydeno.gameBuddy.data.model.StartCallButton
import com.cydeno.gameBuddy.data.model.UserDetails
import com.cydeno.gameBuddy.databinding.CallInitiateBsNewBinding
import com.cydeno.gameBuddy.utils.chipBackgroundDrawable
import com.cydeno.gameBuddy.utils.circleImageForegroundDrawable
import com.cydeno.gameBuddy.utils.detailsBackgroundDrawable
import com.cydeno.gameBuddy.utils.gradientOverlayDrawable
import com.cydeno.gameBuddy.utils.offerBackgroundDrawable
import com.cydeno.gameBuddy.utils.primaryButtonDrawable
import com.cydeno.gameBuddy.utils.ratingBackgroundDrawable
import com.cydeno.gameBuddy.utils.strokeRectDrawableBuilder
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.enableRippleAndPop
import com.cydeno.uitoolkit.utils.setSairaFont
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class CallBottomSheet : BaseBottomSheetFragment() {

    /**
     * Each factory stores its payload under its own key next to an "instanceType" marker, and
     * bottomSheetDataOf reads both back using the same keys, so a key renamed in one place must be
     * renamed in the other.
     */
    companion object {

        // -----------------------------------------------------
        // FACTORY: CALL
        // -----------------------------------------------------
        fun newCallInstance(startCallRequestBody: JsonObject) =
            CallBottomSheet().apply {
                arguments = Bundle().apply {
                    // The JsonObject is stored as its string form because a Bundle cannot hold it
                    // directly. bottomSheetDataOf parses it back into an object.
                    putString("startCallRequestBody", startCallRequestBody.toString())
                    putSerializable("instanceType", InstanceType.Call)
                }
            }

        // -----------------------------------------------------
        // FACTORY: NO MATCH FOUND (NMF)
        // -----------------------------------------------------
        fun newNoMatchFoundInstance(noMatchFoundData: CallBottomSheetModel) =
            CallBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("noMatchFoundData", noMatchFoundData)
                    putSerializable("instanceType", InstanceType.NoMatchFound)
                }
            }

        // -----------------------------------------------------
        // FACTORY: RATING
        // -----------------------------------------------------
        fun newRatingInstance(ratingSheetData: RatingSheetModel) =
            CallBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("ratingData", ratingSheetData)
                    putSerializable("instanceType", InstanceType.Rating)
                }
            }

        /** The rating sheet for [ratingSheetData]. */
        fun instance(ratingSheetData: RatingSheetModel) = newRatingInstance(ratingSheetData)

        /**
         * Rebuilds the sheet payload from saved state, which for a fragment-scoped view model is
         * seeded from the fragment arguments. Returns null when the mode marker is missing or when
         * the payload for that mode is absent. For example, a Call marker with no
         * "startCallRequestBody" string returns null rather than an empty object.
         */
        internal fun bottomSheetDataOf(savedStateHandle: SavedStateHandle): BottomSheetData? {
            val type = savedStateHandle.get<InstanceType>("instanceType") ?: return null
            return when (type) {
                InstanceType.Call -> BottomSheetData.CallData(
                    savedStateHandle.get<String>("startCallRequestBody")
                        ?.let { Json.parseToJsonElement(it).jsonObject } ?: return null,
                )

                InstanceType.NoMatchFound -> BottomSheetData.NMFData(
                    savedStateHandle.get<CallBottomSheetModel>("noMatchFoundData") ?: return null,
                )

                InstanceType.Rating -> BottomSheetData.RatingData(
                    savedStateHandle.get<RatingSheetModel>("ratingData") ?: return null,
                )
            }
        }
    }

    private val callViewModel by viewModels<CallBottomSheetViewModel>()

    private var binding: CallInitiateBsNewBinding? = null
    /**
     * Throws if it is read before onViewCreated sets the binding or after onDestroyView clears it,
     * so only view callbacks may use it.
     */
    private val requireBinding get() = binding!!

    /**
     * Set when the view model asks to open the call screen, so that onDismiss leaves the host
     * BuddyCallActivity running in that case.
     */
    private var isCallPicked = false

    override fun isDarkMode() = true
    override fun getLayoutResId() = com.cydeno.gameBuddy.R.layout.j
    override fun getViewModel(): BaseViewModel = callViewModel
    override fun getTheme() = com.velvonix.tictokgame.core.R.style.o

    /**
     * Backgrounds are applied before the observers are registered, so any data that arrives right
     * away is drawn over views that are already styled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = findBindingIn<CallInitiateBsNewBinding>(view)
        setupBackgrounds()
        observeSheet()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 151 reloads the view model's initial state.
        // Other codes and cancelled results are ignored.
        if (requestCode == 151 && resultCode == Activity.RESULT_OK) {
            callViewModel.loadInitialState()
        }
    }

    /**
     * Registers observers on the base fragment's UI state and on each view model stream. All of
     * them are tied to viewLifecycleOwner, so they stop when the view is destroyed and are added
     * again for a new view.
     */
    private fun observeSheet() =
        observeUiState().also {
            callViewModel.bottomSheetType.observe(viewLifecycleOwner) {
                handleBottomSheetType(it)
            }
            callViewModel.uiState.observe(viewLifecycleOwner) { state ->
                handleUiState(state)
            }
            callViewModel.buttonState.observe(viewLifecycleOwner) { state ->
                handleButtonState(state)
            }
            // Events are wrapped in EventObserver, so each event is handled once here rather than
            // replayed like the LiveData values above.
            callViewModel.events.observe(viewLifecycleOwner, EventObserver { event ->
                // All-when: adding new events forces compile error here
                when (event) {
                    CallBottomSheetEvent.Dismiss -> dismiss()
                    CallBottomSheetEvent.StartBuddyCallActivity -> {
                        // The flag must be set before dismissing, because onDismiss reads it to
                        // decide whether to finish the host activity.
                        isCallPicked = true
                        dismissAndOpenCall()
                    }

                    is CallBottomSheetEvent.UpdateCallDataUI -> updateCallData(event.bottomSheetData)
                    is CallBottomSheetEvent.UpdateUserFormData -> updateUserDetailsForm(event.userDetails)
                    is CallBottomSheetEvent.OpenSocialBirthDetailsEditFragment -> openBirthDetailsEdit(
                        formId = event.formId,
                        requestKey = event.requestKey,
                        requestDataKey = event.requestDataKey,
                        formData = event.formData,
                        source = event.source,
                        agentId = event.agentId
                    )
                }
            })
        }

    /**
     * Only the content state gets a solid container color. The error states and every other state
     * get the stroked default background, and the two error stubs are also pushed down by a top
     * margin.
     */
    private fun handleUiState(state: BaseViewModel.UiState<*>) {
        when (state) {
            is BaseViewModel.UiState.ContentWithData<*> -> {
                mainContainer.setBackgroundColor(com.cydeno.uitoolkit.R.color.nb.getColorCompat())
            }

            is BaseViewModel.UiState.NetworkError -> {
                networkErrorStub.root.apply {
                    setTopMargin(com.velvonix.tictokgame.core.R.dimen.P0.getDimensionPx());
                }
                applyDefaultBackground(mainContainer)
            }

            is BaseViewModel.UiState.ServerError -> {
                serverErrorStub.root.setTopMargin(com.velvonix.tictokgame.core.R.dimen.P0.getDimensionPx());
                applyDefaultBackground(mainContainer)
            }

            else -> {
                applyDefaultBackground(mainContainer)
            }
        }
    }

    private fun handleButtonState(state: ButtonState) {
        applyButtonState(state)
    }

    /**
     * Each sheet type fills its views and then binds the button to that type's button kind. Only
     * the call and no-match sheets send the open-tracking event. The rating sheet does not.
     */
    private fun handleBottomSheetType(type: BottomSheetType) {
        when (type) {
            is BottomSheetType.CallSheet -> {
                updateCallData(type.callData)
                bindButtonListeners(type.buttonType)
                callViewModel.trackEvent("buddy_bottom_sheet_open")
            }

            is BottomSheetType.RatingSheet -> {
                updateRatingData(type.ratingData)
                bindButtonListeners(type.buttonType)
            }

            is BottomSheetType.NMFSheet -> {
                updateCallData(type.nmfModel)
                bindButtonListeners(type.buttonType)
                callViewModel.trackEvent("buddy_bottom_sheet_open")
            }
        }
    }

    //region SetupBackgrounds
    private fun setupBackgrounds() = requireBinding.apply {
        // outer container
        vBackground.background = strokeRectDrawableBuilder()
        vPanelOne.background = primaryButtonDrawable()
        vPanelTwo.background = primaryButtonDrawable()
        ivBigProfile.apply {
            foreground = circleImageForegroundDrawable()
            clipToOutline = true
            outlineProvider =
                CurvedOutlineProvider(com.velvonix.tictokgame.core.R.dimen.i0.getDimensionPx())
        }
        ivSmallProfile.apply {
            foreground = circleImageForegroundDrawable()
            clipToOutline = true
            outlineProvider =
                CurvedOutlineProvider(com.velvonix.tictokgame.core.R.dimen.Q.getDimensionPx())
        }
        applyNameBackground()

        applyOfferBackground()
        registerFragmentResults()
        applyButtonAnimation()
    }//endregion SetupBackgrounds

    /**
     * Passes an edit-area click straight on to handleButtonClick.
     */
    private fun handleEditClickBinding(
        model: CallBottomSheetModel,
        shet: CallBottomSheet,
        it: View
    ) {
        handleButtonClick(model, shet, it)
    }

    //region ApplyCallLayout
    private fun applyCallLayout(model: CallBottomSheetModel) = requireBinding.apply {
        grpBigProfile.setGone()
        grpSmallImage.setGone()
        grpUserDetails.setGone()
        tvRating.setGone()
        grpBusy.setVisible()
        ivBigProfile.setVisible()
        ivBigProfile.loadImage(model.imageUrl)
        nameText.text = model.name
        cityText.text = model.description
    }//endregion ApplyCallLayout

    /**
     * With a null offer the offer row is removed from the layout. Otherwise it shows the offer
     * text with an icon loaded from the offer's URL.
     */
    private fun applyOffer(offer: OffersData?) {
        offer?.let {
            requireBinding.tvOffer.setStartDrawableFromUrl(it.icon)
            requireBinding.tvOffer.text = offer.text
            requireBinding.tvOffer.setVisible()

        } ?: requireBinding.tvOffer.setGone()
    }

    //region DismissAndOpenCall
    /**
     * Dismisses the bottom sheet and starts the BuddyCallActivity.
     */
    fun dismissAndOpenCall() {
        dismiss()
        val intent = BuddyCallActivity.createBaseIntent(requireContext())
        requireContext().startActivity(intent)
    }//endregion DismissAndOpenCall

    //region OpenBirthDetailsEdit
    fun openBirthDetailsEdit(
        formId: Int,
        requestKey: String,
        requestDataKey: String,
        formData: JsonObject?,
        source: Int,
        agentId: String
    ) {
        // The edit screen is requested by posting an event instead of being opened here.
        // childFragmentManager is passed along so that the edit fragment's result reaches the
        // listeners registered in registerFragmentResults.
        EventX.post(
            OpenSocialBirthDetailsEditFragment(
                childFragmentManager,
                agentId,
                source,
                formId,
                formData,
                requestKey,
                requestDataKey
            )
        )
    }//endregion OpenBirthDetailsEdit

    //region ApplyButtonState
    internal fun applyButtonState(state: ButtonState): Unit = when (state) {
        ButtonState.Static -> {
            requireBinding.button.hideLoadingState()
        }

        ButtonState.Loading -> {
            requireBinding.button.showLoadingState()
        }
    } //endregion ApplyButtonState

    //region ApplyCallButton
    fun applyCallButton(buttonData: CallButtonData) = requireBinding.apply {
        when (buttonData) {
            is StartCallButton -> {
                val start = buttonData.data.slashedText
                val end = buttonData.data.completeText
                start?.let {
                    // The indices are computed against completeText. For example, with
                    // completeText "99 49 Call" and slashedText "99", startIndex is 0 and endIndex
                    // is 2.
                    val startIndex = end.indexOf(start)
                    val endIndex = startIndex + start.length
                    button.applyDiagonalSlash(
                        end,
                        start,
                        com.cydeno.gameBuddy.R.color.i.getColorCompat()
                    )
                    // The span is applied to the button's current text, which applyDiagonalSlash
                    // has just set, so the slash styling is kept and the size change is added on
                    // top of it.
                    val spannable  = SpannableString(button.text)
                    // A slashed text not found in the full text gives -1, and then no size span is
                    // added.
                    if (startIndex != -1) {
                        // The span starts at 0 rather than at startIndex, so everything from the
                        // start of the text up to the end of the slashed part is drawn at 90
                        // percent size.
                        spannable .setSpan(
                            RelativeSizeSpan(0.90f),
                            0,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    button.text = spannable
                } ?: run {
                    button.text = end
                }
            }

            is DeeplinkButton -> {
                button.text = buttonData.data.buttonText
            }
        }
    }
    //endregion ApplyCallButton

    //region UpdateCallData
    fun updateCallData(data: CallBottomSheetModel) {

        // Without category data the gradient step is skipped, and vBackground keeps whatever
        // background it already had, such as the stroked one from setupBackgrounds.
        data.categoryData?.let {
            applyGradient(it.primaryGradient, it.secondaryGradient)
        }
        requireBinding.apply {
            if (data.isAvailable) {
                applyRatingLayout(data)
                tvSubText.setVisible()
                tvSubText.text = HtmlCompat.fromHtml(data.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                applyCallLayout(data)
                tvSubText.setGone()
            }
        }
        applyCallButton(data.buttonData)
        applyOffer(data.offersData)

    }//endregion UpdateCallData

    //region updateRatingData
    fun updateRatingData(data: RatingSheetModel) {
        requireBinding.apply {
            grpRating.setVisible()
            grpSmallImage.setVisible()
            tvSubText.setGone()
            ivSmallProfile.loadImage(data.imageUrl)
            shareText.text = data.title
            followText.text = data.categoryData.name
            followText.setTextColor(data.categoryData.color.parseColorOrDefault())
            applyGradient(data.categoryData.borderColor, data.categoryData.shadowColor)
            tvHeading.text = com.cydeno.gameBuddy.R.string.M.getStringFromHelper()
            tvOffer.setGone()
            button.text = com.cydeno.gameBuddy.R.string.W.getStringFromHelper()
        }
    } //endregion updateRatingData

    fun applyDefaultBackground(view: View) {
        view.background = strokeRectDrawableBuilder()
    }

    //region applyNameBackground
    fun applyNameBackground() {
        requireBinding.apply {
            tvRating.background = ratingBackgroundDrawable()
        }
    }//endregion applyNameBackground

    //region applyOfferBackground
    fun applyOfferBackground() {
        requireBinding.apply {
            tvOffer.background = offerBackgroundDrawable()
        }
    }//endregion applyOfferBackground

    //region ApplyRatingOrCallLayout
    fun applyRatingOrCallLayout(model: CallBottomSheetModel) = requireBinding.apply {
        grpBigProfile.setVisible()
        ivBigProfile.setVisible()
        grpSmallImage.setGone()
        grpUserDetails.setGone()
        ivBigProfile.loadImage(model.imageUrl)
        genderText.text = model.headline

        model.categoryData?.let {
            ageText.text = it.name
            ageText.setTextColor(it.textColor.parseColorOrDefault())
        }

        when {
            model.rating != null -> {
                tvRating.setVisible()
                tvRating.text = model.rating
                tvRating.setStartDrawableFromUrl(
                    buildAppDrawableUrl("no_land_support/ic_rating_star.png")
                )
            }

            model.statusText != null -> {
                tvRating.setVisible()
                tvRating.text = model.statusText
            }

            else -> tvRating.setInvisible()
        }
    }//endregion ApplyRatingOrCallLayout

    //region ApplyButtonAnimation
    fun applyButtonAnimation() {
        requireBinding.apply {
            button.enableRippleAndPop(
                com.cydeno.uitoolkit.R.drawable.ripple_small_cta,
                0.95f,
                0.95f,
                80L,
                160L
            )
        }
    }//endregion ApplyButtonAnimation

    //region BindButtonListeners
    fun bindButtonListeners(buttonType: UIButtonType) {
        requireBinding.apply {
            button.setCydenoClickListener { view ->
                handleButtonClickType(buttonType, view)
            }
            ratingBar.setOnRatingBarChangeListener { ratingBar, rating, _ ->
                handleRatingChanged(ratingBar, rating)
            }
        }
    }//endregion BindButtonListeners

    /**
     * The click view is not used. The view model gets the activity, the child fragment manager and
     * the view lifecycle owner so it can open screens or collect results itself.
     */
    private fun handleButtonClickType(buttonType: UIButtonType, view: View) {
        callViewModel.onButtonClick(
            buttonType,
            requireActivity(),
            childFragmentManager,
            viewLifecycleOwner
        )
    }

    /**
     * Does nothing when the model has no formId. Otherwise it opens the edit form with source 1
     * and the edit request key, whose result is handled by the edit-key listener in
     * registerFragmentResults.
     */
    private fun handleButtonClick(
        model: CallBottomSheetModel,
        shet: CallBottomSheet,
        it: View
    ) {
        model.formId?.let { formId ->
            BuddyManager.trackEvent("buddy_edit_form_clicked")
            shet.openBirthDetailsEdit(
                formId = formId,
                requestKey = "call_bottom_sheet_request_Edit_key",
                requestDataKey = "call_bottom_sheet_bundle_key_name",
                formData = null,
                source = 1,
                agentId = model.agentId
            )
        }
    }

    /**
     * A rating below one is pushed back up to one, so a value under one is never forwarded. Any
     * rating of one or more is truncated to an integer, so 3.5 becomes 3.
     */
    private fun handleRatingChanged(ratingBar: RatingBar, rating: Float) {
        if (rating < 1f) {
            requireBinding.ratingBar.setRating(1f)
        } else {
            callViewModel.setConfigInteger(rating.toInt())
        }
    }

    /**
     * Two result keys lead to the same parsing. Results from the edit flow redraw the form
     * directly. Results on the other key go to the view model. A result without a decodable
     * payload is dropped silently.
     */
    private fun registerFragmentResults() {
        fun handleUserDetailsResult(
            shet: CallBottomSheet,
            bundle: Bundle,
            isFormClicked: Boolean
        ) {
            val details = shet.parseUserDetails(bundle) ?: return
            if (isFormClicked) shet.updateUserDetailsForm(details) else shet.callViewModel.onUserDetailsUpdated(
                details
            )
        }

        childFragmentManager.setFragmentResultListener(
            "call_bottom_sheet_request_key",
            viewLifecycleOwner
        ) { _, bundle ->
            handleUserDetailsResult(this, bundle, isFormClicked = false)
        }
        childFragmentManager.setFragmentResultListener(

            "call_bottom_sheet_request_Edit_key",

            viewLifecycleOwner
        ) { _, bundle ->
            handleUserDetailsResult(this, bundle, isFormClicked = true)
        }
    }

    //region ApplyRatingLayout
    fun applyRatingLayout(model: CallBottomSheetModel) {
        if (model.userDetails != null) {
            applyEditLayout(model)
        } else {
            applyRatingOrCallLayout(model)
        }
    }//endregion ApplyRatingLayout

    //region ApplyEditLayout
    fun applyEditLayout(model: CallBottomSheetModel) = requireBinding.apply {
        grpSmallImage.setVisible()
        grpUserDetails.setVisible()
        grpBigProfile.setGone()
        ivBigProfile.setGone()
        tvRating.setGone()
        ivSmallProfile.loadImage(model.imageUrl)
        shareText.text = model.headline
        model.categoryData?.let {
            followText.text = it.name
            followText.setTextColor(it.textColor.parseColorOrDefault())
        }
        vEditClick.setCydenoClickListener {
            handleEditClickBinding(
                model,
                this@CallBottomSheet,
                it
            )
        }

        updateUserDetailsForm(model.userDetails)
    }//endregion ApplyEditLayout

    //region ApplyGradient
    fun applyGradient(
        firstGradient: List<String>,
        secondGradient: List<String>,
    ) {
        val primaryColors = Constants.parseColors(firstGradient.toArrayList())
        val secondaryColors = Constants.parseColors(secondGradient.toArrayList())
        requireBinding.apply {
            vBackground.background = gradientOverlayDrawable(primaryColors, secondaryColors)
        }
    }//endregion ApplyGradient

    //region OnDestroyView
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }//endregion OnDestroyView

    //region OnDismiss
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.let {
            if ((it is BuddyCallActivity && !isCallPicked) || it is RatingBottomSheetActivity) {
                (it as BaseActivity).finish()
            }
        }
        isCallPicked = false
    }//endregion OnDismiss

    //region UpdateUserDetailsForm
    fun updateUserDetailsForm(details: UserDetails?) {
        details ?: return
        requireBinding.apply {
            divider4.background = detailsBackgroundDrawable()
            countText.text = details.name
            countText.background = chipBackgroundDrawable()
            tvHeading.text = details.title
            tvDetailsLabel.text = details.name
            // The old tags are cleared first, so filling the form again does not duplicate them.
            // Each info entry then gets exactly one tag view.
            tagsLayout.removeAllViews()
            details.infoList.forEach { tag ->
                tagsLayout.addView(tag.createTagView())
            }
        }
    }

    /**
     * Builds a tag label from the string: fixed color, 12-unit text size in dip, medium weight, no
     * font padding, and spacing only at the bottom.
     */
    private fun String.createTagView(): CydenoTextView = CydenoTextView(requireContext()).apply {
        setTextColor(com.velvonix.tictokgame.core.R.color.T2.getColorCompat())
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        setSairaFont(TextWeight.MEDIUM)
        includeFontPadding = false
        text = this@createTagView
        setPadding(0, 0, 0, com.velvonix.tictokgame.core.R.dimen.A0.getDimensionPx().toInt())
    }//endregion UpdateUserDetailsForm

    /**
     * Returns null when the bundle has no payload string or the string cannot be decoded. The
     * exception is swallowed, so callers only ever see a missing result.
     */
    private fun parseUserDetails(bundle: Bundle): UserDetails? =
        bundle.getString("call_bottom_sheet_bundle_key_name")?.let {
            try {
                Json.decodeFromString<SocialFormResponse?>(it)
                    ?.userDetails
            } catch (e: Exception) {
                null
            }
        }
}
