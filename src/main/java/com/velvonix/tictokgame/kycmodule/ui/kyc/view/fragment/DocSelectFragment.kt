/*
 * Runs the screen where the user picks a KYC document. On view creation it passes the fragment
 * arguments to the activity-scoped UniversalKycViewModel, which answers through docSelectEvents. A
 * DocSelectData event fills the header text, video, safety strips, help button, tutorial menu,
 * document list and footer. The other events move to the enter-info or error screens, or post a
 * web view request. The ExoPlayer is created when data arrives, paused in onPause and on document
 * taps, resumed in onResume only if this code paused it, and released in onDestroyView. The doc
 * and flow type of the last URL flow survive recreation through the saved state, so
 * onActivityResult can open the info details screen.
 */
package com.velvonix.tictokgame.kycmodule.ui.kyc.view.fragment

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.databinding.LayoutMenuRootBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.exoPlayerUtils.ExoPlayerCache
import com.velvonix.tictokgame.exoPlayerUtils.VideoPlayerListener
import com.velvonix.tictokgame.kycmodule.R
import com.velvonix.tictokgame.kycmodule.databinding.FragmentChooseKycDocumentBinding
import com.velvonix.tictokgame.kycmodule.databinding.ItemKycDocAndGroupBinding
import com.velvonix.tictokgame.kycmodule.databinding.ItemKycDocHeaderBinding
import com.velvonix.tictokgame.kycmodule.databinding.ItemKycDocSkipTextBinding
import com.velvonix.tictokgame.kycmodule.databinding.ItemKycDocumentBinding
import com.velvonix.tictokgame.kycmodule.databinding.ItemKycSafetyStripBinding
import com.velvonix.tictokgame.kycmodule.databinding.ItemKycVideoTutorialMenuBinding
import com.velvonix.tictokgame.kycmodule.model.DocsScreen
import com.velvonix.tictokgame.kycmodule.model.DocumentData
import com.velvonix.tictokgame.kycmodule.model.DocumentUI
import com.velvonix.tictokgame.kycmodule.model.Footer
import com.velvonix.tictokgame.kycmodule.model.SafetyStrip
import com.velvonix.tictokgame.kycmodule.model.SkipData
import com.velvonix.tictokgame.kycmodule.model.SkipDataType
import com.velvonix.tictokgame.kycmodule.model.VideoTutorial
import com.velvonix.tictokgame.kycmodule.ui.UniversalKycViewModel
import com.velvonix.tictokgame.kycmodule.ui.UniversalKycViewModel.DocSelectFragmentEvents.DocSelectData
import com.velvonix.tictokgame.kycmodule.ui.UniversalKycViewModel.DocSelectFragmentEvents.ErrorOccurred
import com.velvonix.tictokgame.kycmodule.ui.UniversalKycViewModel.DocSelectFragmentEvents.KycEnterInfoFlow
import com.velvonix.tictokgame.kycmodule.ui.UniversalKycViewModel.DocSelectFragmentEvents.KycUrlFlow
import com.velvonix.tictokgame.kycmodule.utils.VerificationFlowType
import com.velvonix.tictokgame.kycmodule.utils.inflateItems
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.StartWebViewForResult
import com.velvonix.tictokgame.utils.createCustomDrawable
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.passThrough
import com.velvonix.tictokgame.utils.sendPremiumSupportEvent
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.video.CydenoVideoPlayerFactory
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import java.lang.ref.WeakReference

/**
 * The layout comes from getLayoutResId and is inflated by the base class, which exposes it as
 * childBinding.
 */
internal class DocSelectFragment : BaseLayoutFragment() {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the bindings getter below throws
     * outside that window.
     */
    private var binding: FragmentChooseKycDocumentBinding? = null
    private val viewModel: UniversalKycViewModel by activityViewModels()

    /**
     * Stays null when the screen data has no video URL, and again after releasePlayer.
     */
    @Volatile
    private var player: ExoPlayer? = null
    /**
     * Set to true only when pauseVideo actually paused a playing video, so resumeVideo never
     * restarts a video that was already stopped.
     */
    private var wasPlaying: Boolean = false
    private var playerListener: VideoPlayerListener? = null
    /**
     * Kept only so onDestroyView can dismiss a popup that is still showing.
     */
    private var tutorialPopup: PopupWindow? = null
    /**
     * Both lateinit fields are set together, either by a KycUrlFlow event or by restoreState, and
     * are read in onActivityResult.
     */
    private lateinit var verificationFlowTypeUrlFlow: VerificationFlowType
    private lateinit var docTypeUrlFlow: String

    override fun getLayoutResId(): Int = R.layout.f
    override fun isDarkMode(): Boolean = false
    /**
     * Non-null accessor for the binding. Only use it between onViewCreated and onDestroyView.
     */
    private val bindings get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before any view exists, so a result delivered after recreation finds
        // the URL flow values already in place.
        restoreState(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class inflates getLayoutResId, and this cast assumes that layout matches
        // FragmentChooseKycDocumentBinding.
        binding = childBinding as FragmentChooseKycDocumentBinding
        // Reads the four arguments written by newInstance. The docs screen, flow type and doc type
        // may each be null, and the flow type is cast to a nullable type, so a missing value
        // passes through as null.
        viewModel.fetchUniversalKycStatusForFragment(
            requireArguments().getParcelable(DOCS_SCREEN),
            requireArguments().getSerializable(VERIFICATION_FLOW_TYPE) as VerificationFlowType?,
            requireArguments().getString(DOC_TYPE),
            requireArguments().getBoolean(NEW_ATTEMPT),
        )

        // The static backgrounds are drawn before any data arrives. Observing comes after the
        // binding is set, because every event handler uses bindings.
        setupBackgrounds()
        observeEvents()
        setupBackButton()
    }

    private fun setupBackButton() {
        bindings.back.setCydenoClickListener {
            requireActivity().onBackPressed()
        }
    }

    // Restores the URL flow state written in onSaveInstanceState
    private fun restoreState(savedInstanceState: Bundle?) {
        // Both keys are required because onSaveInstanceState writes both or neither. With only one
        // present, the fields stay uninitialized.
        if (savedInstanceState != null && savedInstanceState.containsKey(VERIFICATION_FLOW_TYPE_URL_FLOW) && savedInstanceState.containsKey(DOC_TYPE_URL_FLOW)) {
            verificationFlowTypeUrlFlow = savedInstanceState.getSerializable(VERIFICATION_FLOW_TYPE_URL_FLOW) as VerificationFlowType
            docTypeUrlFlow = savedInstanceState.getString(DOC_TYPE_URL_FLOW)!!
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Skips saving when no URL flow has happened yet, since reading an uninitialized lateinit
        // field would throw.
        if (::verificationFlowTypeUrlFlow.isInitialized && ::docTypeUrlFlow.isInitialized) {
            outState.putSerializable(VERIFICATION_FLOW_TYPE_URL_FLOW, verificationFlowTypeUrlFlow)
            outState.putString(DOC_TYPE_URL_FLOW, docTypeUrlFlow)
        }
        super.onSaveInstanceState(outState)
    }

    private fun observeEvents() {
        observeViewModel(viewModel)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // handlers below never run while binding is null.
        viewModel.docSelectEvents.observe(
            viewLifecycleOwner,
            EventObserver {
                when (it) {
                    is KycEnterInfoFlow -> {
                        // Adds the enter-info screen to the back stack, so going back returns to
                        // this document list.
                        navigator.replaceWithBackStack(
                            R.id.s,
                            EnterInfoFragment.newInstance(
                                it.formScreen, it.verificationFlowType, it.docType,
                            ),
                            null,
                            null,
                            false,
                        )
                    }

                    is KycUrlFlow -> {
                        // The doc and flow type are stored before the web view is requested, so
                        // the matching result in onActivityResult knows which document to open.
                        verificationFlowTypeUrlFlow = it.verificationFlowType
                        docTypeUrlFlow = it.docType
                        // The fragment is passed through a WeakReference, so the posted event does
                        // not keep it alive on its own.
                        EventX.post(
                            StartWebViewForResult(WeakReference(Pair(null, this)), it.webUrl.url),
                        )
                    }

                    is ErrorOccurred -> {
                        navigator.replaceWithBackStack(
                            R.id.s,
                            ErrorDetailsFragment.newInstance(it.errorDetails),
                            null,
                            null,
                            false,
                        )
                    }

                    is DocSelectData -> {
                        // Binds each section of the screen from one DocsScreen. The null safety
                        // strip and tutorial lists become empty lists, which hides those sections.
                        bindings.subtitleText.text = it.docsScreen.headerTitle
                        setupVideo(it.docsScreen.videoUrl)
                        bindSafetyStrips(it.docsScreen.safetyStrip.orEmpty())
                        setHelpUrl(it.docsScreen.csData)
                        bindTutorials(it.docsScreen.videoTutorials.orEmpty())
                        populateDocuments(it.docsScreen.documentsData)
                        bindFooter(it.docsScreen.footer)
                    }
                }.passThrough()
            },
        )
    }

    /**
     * The help button is shown only when support data is present. Its click logs an analytics
     * event and then opens premium support with that data.
     */
    private fun setHelpUrl(helpUrl: String?) = with(bindings) {
        if (helpUrl != null) {
            help.setVisible()
            help.setCydenoClickListener {
                val bundle = bundleOf("source" to "optionSelectScreen")
                EventX.post(AnalyticsEvent("Kyc_cs_button_click", bundle))
                sendPremiumSupportEvent(
                    requireActivity(),
                    helpUrl,
                    null,
                    screenName = "Kyc_Doc_Select_Cs",
                )
            }
        } else {
            help.setGone()
        }
    }

    /**
     * Flattens the document groups into one list of UI items. For each group it adds a header, one
     * item per document, an optional skip item, and a separator after every group but the last.
     * For example, a first group with two docs and a strip-type skip plus a second group with one
     * doc gives Header, Doc, Doc, SkipStrip, Separator, Header, Doc, which is seven items. An
     * empty list inflates nothing.
     */
    private fun populateDocuments(docData: List<DocumentData>) {
        val docUIs = mutableListOf<DocumentUI>()
        for ((index, document) in docData.withIndex()) {
            docUIs.add(
                DocumentUI.HeaderUI(
                    title = document.title,
                    subTitle = document.subTitle,
                ),
            )
            docUIs.addAll(document.docs.map { DocumentUI.DocUI(it) })
            if (document.skipData != null) {
                // The skip entry's type string decides its style: a text link below the group, or
                // a card in the same layout as a document.
                when (SkipDataType.fromType(document.skipData.type)) {
                    SkipDataType.STRIP_TYPE -> {
                        docUIs.add(DocumentUI.SkipStripTypeUI(document.skipData, document.userDocument))
                    }

                    SkipDataType.DOC_TYPE -> {
                        docUIs.add(DocumentUI.SkipDocTypeUI(document.skipData, document.userDocument))
                    }
                }
            }
            // Comparing against lastIndex keeps a trailing separator off the last group.
            if (index != docData.lastIndex) docUIs.add(DocumentUI.GroupSeparatorUI)
        }

        // Each item chooses its own layout through layoutRes. The binder fills the inflated view
        // for that item and returns its root.
        inflateItems(bindings.docLL, docUIs, { it.layoutRes }) { view, item, _ ->
            when (item) {
                is DocumentUI.HeaderUI -> with(ItemKycDocHeaderBinding.bind(view)) {
                    titleText.text = item.title
                    // The sub header shows only for a non-empty subtitle, so an empty string hides
                    // it just as null does.
                    if (item.subTitle.isNullOrEmpty().not()) {
                        subHeader.setVisible()
                        subHeader.text = item.subTitle
                    } else {
                        subHeader.setGone()
                    }
                    root
                }

                is DocumentUI.DocUI -> {
                    with(ItemKycDocumentBinding.bind(view)) {
                        kycModeImg.loadImageWithListener(item.doc.docTypeImageUrl)
                        // The document's gradient color list is drawn top-left to bottom-right
                        // with all four corner values at 6f.
                        dividerView.background =
                            createGradientDrawable(item.doc.gradient, 6f, 6f, 6f, 6f, GradientDrawable.Orientation.TL_BR)
                        footerText.text = item.doc.title
                        if (item.doc.subTitle.isNullOrEmpty().not()) {
                            desc.setVisible()
                            desc.text = item.doc.subTitle
                        } else {
                            desc.setGone()
                        }
                        kycTypeImg.loadImageWithListener(item.doc.kycTypeImage)
                        // The tag group shows only when the document has a mode tag. The tag text
                        // and the divider beside it get separate gradient color sets.
                        item.doc.modeTag.let { kycModeTag ->
                            if (kycModeTag != null) {
                                tagGrp.setVisible()
                                subtitleText.text = kycModeTag.text
                                subtitleText.background =
                                    createGradientDrawable(
                                        kycModeTag.colors,
                                        0f,
                                        6f,
                                        0f,
                                        6f,
                                        GradientDrawable.Orientation.TOP_BOTTOM,
                                    )
                                footerDivider.background =
                                    createGradientDrawable(
                                        kycModeTag.secondaryColors,
                                        0f,
                                        6f,
                                        0f,
                                        6f,
                                        GradientDrawable.Orientation.TOP_BOTTOM,
                                    )
                            } else {
                                tagGrp.setGone()
                            }
                        }
                        // Pauses the video before leaving the screen. Documents with doInitiate
                        // log kyc_start and ask the view model to start KYC, whose answer comes
                        // back as a docSelectEvents event. All other documents go straight to the
                        // info details screen.
                        root.setCydenoClickListener {
                            pauseVideo()
                            when {
                                item.doc.doInitiate -> {
                                    val bundle = bundleOf(Pair("docType", item.doc.docType), Pair("verificationType", item.doc.verificationFlowType.type))
                                    EventX.post(AnalyticsEvent("kyc_start", bundle))
                                    viewModel.initiateKyc(item.doc.verificationFlowType, item.doc.docType)
                                }

                                else -> openInfoDetails(item.doc.verificationFlowType, item.doc.docType)
                            }
                        }
                        root
                    }
                }

                is DocumentUI.SkipStripTypeUI -> with(ItemKycDocSkipTextBinding.bind(view)) {
                    // The link text is null when stripInfo is missing. The underline is set on the
                    // paint, not through text styling.
                    skipText.text = item.skipData.stripInfo?.skipCtaTitle
                    skipText.paint.isUnderlineText = true
                    skipText.setCydenoClickListener {
                        onSkipClicked(item.skipData, item.userDocument)
                    }
                    root
                }

                is DocumentUI.SkipDocTypeUI -> with(ItemKycDocumentBinding.bind(view)) {
                    kycModeImg.loadImageWithListener(item.skipData.docInfo?.docTypeImageUrl)
                    dividerView.background =
                        createGradientDrawable(item.skipData.docInfo?.gradient ?: emptyList(), 6f, 6f, 6f, 6f, GradientDrawable.Orientation.TL_BR)
                    footerText.text = item.skipData.docInfo?.title
                    if (item.skipData.docInfo?.subTitle.isNullOrEmpty().not()) {
                        desc.setVisible()
                        desc.text = item.skipData.docInfo?.subTitle
                    } else {
                        desc.setGone()
                    }
                    kycTypeImg.loadImageWithListener(item.skipData.docInfo?.kycTypeImage)
                    root.setCydenoClickListener {
                        onSkipClicked(item.skipData, item.userDocument)
                    }
                    root
                }

                is DocumentUI.GroupSeparatorUI -> with(ItemKycDocAndGroupBinding.bind(view)) {
                    // The separator between groups shows a fixed label from string resources.
                    titleText.text = getStringFromHelper(R.string.a)
                    root
                }
            }
        }
    }

    /**
     * Uses plain replace rather than replaceWithBackStack, unlike the other navigations in this
     * screen.
     */
    private fun openInfoDetails(type: VerificationFlowType, docType: String) {
        navigator.replace(
            R.id.s,
            InfoDetailsFragment.newInstance(type, docType),
            null,
        )
    }

    /**
     * Builds the chamfered card background for separatorView and the vertical gradient behind the
     * safety strip. Neither depends on screen data.
     */
    private fun setupBackgrounds() = with(bindings) {
        separatorView.background =
            ChamferDrawable(
                cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.I),
                strokeWidth = getDimensionPx(R.dimen.a),
                borderGradientColors = intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.l5),
                    getColorCompat(com.cydeno.uitoolkit.R.color.t1),
                ),
                backgroundGradientColors = intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.r1),
                    getColorCompat(com.cydeno.uitoolkit.R.color.P),
                ),
                shadowGradientColors = intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.O0),
                    getColorCompat(com.cydeno.uitoolkit.R.color.R0),
                    getColorCompat(com.cydeno.uitoolkit.R.color.V),
                    getColorCompat(com.cydeno.uitoolkit.R.color.V),
                ),
                gradientHeight = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.D0),
                rightInset = getDimensionPx(R.dimen.b),
                shadowOffset = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.I),
                angle = 50f,
                gradientDirection = ChamferDrawable.GradientDirection.TL_BR,
            )

        safetyLL.background =
            createCustomDrawable(
                cornerRadius = 0f,
                startColor = com.cydeno.uitoolkit.R.color.G3,
                centerColor = null,
                endColor = com.cydeno.uitoolkit.R.color.B7,
                orientation = GradientDrawable.Orientation.BOTTOM_TOP,
            )
    }

    private fun bindSafetyStrips(safetyStrip: List<SafetyStrip>) = with(bindings) {
        // The parameter is non-null, so this only checks for an empty list. An empty list hides
        // the strip container.
        if (safetyStrip.isNullOrEmpty().not()) {
            safetyLL.setVisible()
            inflateItems(safetyLL, safetyStrip, { R.layout.u }) { view, safetyItem, _ ->
                with(ItemKycSafetyStripBinding.bind(view)) {
                    labelText.text = safetyItem.text
                    icon.loadImageWithListener(safetyItem.imageUrl)
                    root
                }
            }
        } else {
            safetyLL.setGone()
        }
    }

    /**
     * Logs the skip together with the user document value, which may be null, and then opens the
     * skip screen on the back stack with the group's skipInfo.
     */
    private fun onSkipClicked(skipData: SkipData, documentUerAction: String?) {
        val bundle = bundleOf("Doc_Skipped" to documentUerAction)
        EventX.post(AnalyticsEvent("KYC3_Skip_Clicked", bundle))
        navigator.replaceWithBackStack(
            R.id.s,
            SkipDocumentFragment.newInstance(skipData.skipInfo, documentUerAction),
            null,
            null,
            false,
        )
    }

    /**
     * A null URL hides the video view. Otherwise a new player from the factory is attached to the
     * view and starts looping the URL through ExoPlayerCache.
     */
    private fun setupVideo(videoUrl: String?) =
        with(bindings) {
            if (videoUrl == null) {
                video.setGone()
            } else {
                video.setVisible()
                player = CydenoVideoPlayerFactory.createPlayer()
                bindings.video.player = player
                player?.run {
                    // REPEAT_MODE_ALL loops the clip, and playWhenReady makes it start as soon as
                    // it can.
                    repeatMode = Player.REPEAT_MODE_ALL
                    prepare()
                    playWhenReady = true
                    setMediaSource(ExoPlayerCache.createMediaSourceFromUrl(videoUrl))
                    // The listener is kept in a field so releasePlayer can detach it before the
                    // player is released.
                    playerListener = VideoPlayerListener(this)
                    addListener(playerListener!!)
                }
            }
        }

    private fun bindTutorials(videoTutorials: List<VideoTutorial>) = with(bindings) {
        if (videoTutorials.isNullOrEmpty().not()) {
            tutorial.setVisible()
            // The popup menu layout is inflated off the main thread. The callback returns early if
            // the fragment is no longer added, so requireContext and view access inside it stay
            // valid.
            AsyncLayoutInflater(requireContext()).inflate(
                com.velvonix.tictokgame.core.R.layout.z1,
                null,
            ) { view: View, _: Int, _: ViewGroup? ->
                if (!isAdded) return@inflate
                val binding = LayoutMenuRootBinding.bind(view)
                // The popup width comes from a dimension and its height wraps its content. The
                // last argument makes it focusable.
                val popupWindow =
                    PopupWindow(binding.root, getDimensionPx(com.velvonix.tictokgame.core.R.dimen.G).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, true)
                popupWindow.elevation = 10f
                tutorialPopup = popupWindow
                // One menu row is created per tutorial. Tapping a row logs the chosen URL,
                // switches the existing player to that clip and closes the popup. With no player,
                // only the log and the dismiss happen.
                inflateItems(binding.linearLayout, videoTutorials, { R.layout.v }) { view, tutorial, index ->
                    with(ItemKycVideoTutorialMenuBinding.bind(view)) {
                        icon.loadImageWithListener(tutorial.imageUrl)
                        titleText.text = tutorial.title
                        root.setCydenoClickListener {
                            EventX.post(
                                AnalyticsEvent(
                                    "Kyc_video_mode_changed",
                                    bundleOf("video_mode_url" to tutorial.videoUrl),
                                ),
                            )
                            player?.setMediaSource(ExoPlayerCache.createMediaSourceFromUrl(tutorial.videoUrl))
                            player?.play()
                            popupWindow.dismiss()
                        }
                        // The row divider is hidden on the last row, so no line trails the menu.
                        if (index == videoTutorials.lastIndex) divider.setInvisible()
                        root
                    }
                }
                // The click handler is attached only when async inflation finishes, so taps on the
                // tutorial button before then do nothing.
                tutorial.setCydenoClickListener {
                    val xy = IntArray(2)
                    it.getLocationInWindow(xy)
                    // This aligns the popup's right edge with the button's right edge and places
                    // it just below the button. For example, a button at x 900 with width 100 and
                    // a popup 400 wide gives x = 900 - 400 + 100 = 600, so the popup spans 600 to
                    // 1000.
                    popupWindow.showAtLocation(
                        it,
                        Gravity.NO_GRAVITY,
                        xy[0] - popupWindow.width + it.width,
                        xy[1] + it.height + getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Q).toInt(),
                    )
                }
            }
        } else {
            tutorial.setGone()
        }
    }

    /**
     * The footer image is loaded at 23 by 20 and set as the start compound drawable of the footer
     * text once it arrives.
     */
    private fun bindFooter(footerData: Footer) = with(bindings) {
        footer.text = footerData.text
        loadImageDrawable(footerData.imageUrl, 23f, 20f, footer) {
            footer.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)
        }
    }

    override fun onPause() {
        super.onPause()
        // Going through pauseVideo records whether playback was active, so onResume can restore
        // it.
        pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        resumeVideo()
    }

    private fun pauseVideo() {
        // Only a player that is actually playing is paused and flagged. A stopped or null player
        // leaves wasPlaying unchanged.
        player?.takeIf { it.isPlaying }?.let {
            wasPlaying = true
            player?.pause()
        }
    }

    private fun resumeVideo() {
        // The flag is cleared first, so a second resume does nothing until pauseVideo sets it
        // again.
        if (wasPlaying) {
            wasPlaying = false
            player?.play()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released and the popup dismissed before the binding is cleared, since the
        // popup's views and the video view belong to this view hierarchy.
        releasePlayer()
        tutorialPopup?.dismiss()
        tutorialPopup = null
        binding = null
    }

    private fun releasePlayer() {
        player?.let { exoPlayer ->
            playerListener?.let(exoPlayer::removeListener)
            CydenoVideoPlayerFactory.release(exoPlayer)
        }
        playerListener = null
        player = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Info details open only when both the request code and the result code match these
        // values, using the doc and flow type stored by the URL flow.
        if (requestCode == 8732 && resultCode == 703) {
            openInfoDetails(verificationFlowTypeUrlFlow, docTypeUrlFlow)
        }
    }

    companion object {
        private const val DOCS_SCREEN = "DOCS_SCREEN"
        private const val VERIFICATION_FLOW_TYPE = "VERIFICATION_FLOW_TYPE"
        private const val NEW_ATTEMPT = "NEW_ATTEMPT"
        private const val DOC_TYPE_URL_FLOW = "DOC_TYPE_URL_FLOW"
        private const val DOC_TYPE = "DOC_TYPE"

        private const val VERIFICATION_FLOW_TYPE_URL_FLOW =
            "VERIFICATION_FLOW_TYPE_URL_FLOW"

        /**
         * Puts the nullable docs screen, flow type and doc type, plus the new-attempt flag, into
         * the arguments that onViewCreated reads back under the same keys.
         */
        fun newInstance(
            docsScreen: DocsScreen?,
            verificationFlowType: VerificationFlowType?,
            docType: String?,
            newAttempt: Boolean,
        ): DocSelectFragment = DocSelectFragment().apply {
            arguments = bundleOf(
                DOCS_SCREEN to docsScreen,
                VERIFICATION_FLOW_TYPE to verificationFlowType,
                DOC_TYPE to docType,
                NEW_ATTEMPT to newAttempt,
            )
        }
    }
}
