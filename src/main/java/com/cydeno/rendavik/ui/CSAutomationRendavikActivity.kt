/*
 * Runs a support chat bot screen: it sends an initial request built from the "cs_payload" JSON
 * extra, then turns view model UI states into header controls, chat items, analytics and client
 * actions. User actions come back through the OnChatItemInteractedListener callbacks and become
 * view model payloads, deeplinks, tickets or other screens. Every bot request reuses the same
 * parsed csPayload. trackEvent merges new values into the one shared analytics bundle. A
 * deeplink's result code is stored and sent only on the next onResume. onCreate must read the
 * analytics bundle and create the adapter before state observation starts, or tracked events and
 * chat updates would fail or be dropped.
 */
package com.cydeno.rendavik.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.SimpleItemAnimator
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setDebouncedClickListener
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.model.FlutterFreshChatDataModel
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.HandleDeeplink
import com.velvonix.tictokgame.utils.StartFreshChatWithMessage
import com.velvonix.tictokgame.utils.StartLanguageFragmentWithResult
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.requireNotNull
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.openFullVideo
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.cydeno.disputehistory.DisputeHistoryActivity
import com.cydeno.fd_rendavik.ticketDetails.TicketDetailsFragment
import com.cydeno.utilitymodule.Utils
import com.cydeno.rendavik.FDCreateTicketBottomSheet
import com.cydeno.rendavik.R
import com.cydeno.rendavik.RendavikActivityViewModel
import com.cydeno.rendavik.RendavikActivityViewModel.RendavikUiState
import com.cydeno.rendavik.databinding.ActivityRendavikBinding
import com.cydeno.rendavik.models.BotActionType
import com.cydeno.rendavik.models.BotChatItemType
import com.cydeno.rendavik.models.BotHeaders
import com.cydeno.rendavik.models.BotRequestBody
import com.cydeno.rendavik.models.BotResponse
import com.cydeno.rendavik.models.CallingSupportData
import com.cydeno.rendavik.models.ChatItem
import com.cydeno.rendavik.models.FDTicketBottomSheetType
import com.cydeno.rendavik.models.FragmentResultSubtype
import com.cydeno.rendavik.models.NewWindowFromRendavikType
import com.cydeno.rendavik.models.SelectedItemDetail
import com.cydeno.rendavik.models.WhiteBoxDescription
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.uitoolkit.R as UR

/**
 * Implements the chat item listener, so the adapter built in setupChatList with this activity
 * routes its user actions to the overrides below.
 */
class CSAutomationRendavikActivity : BaseLayoutActivity(), OnChatItemInteractedListener {

    override fun shouldUseBrandColors() = false

    /**
     * Action code from the last deeplink selection; onResume sends it once as the actionType and
     * clears it, so a later resume does not resend it.
     */
    private var pendingResultCode: Int? = null

    override fun shouldCheckLogin() = false

    // Scrolls so that the target item is aligned to the top of the list
    private val topSmoothScroller by lazy {
        // One lazily built instance is shared; scrollToLatest sets a new targetPosition before
        // each start.
        object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
    }

    private val viewModel: RendavikActivityViewModel by viewModels()
    /**
     * Parsed on first use from the "cs_payload" extra; the !! throws if the extra is absent, and
     * jsonObject throws if the JSON is not an object.
     */
    private val csPayload by lazy {
        Json.parseToJsonElement(intent.getStringExtra("cs_payload")!!).jsonObject
    }

    private var _binding: ActivityRendavikBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Reassigned from the intent in onCreate and onNewIntent; trackEvent writes into it in place,
     * so keys added by one event remain in later ones.
     */
    lateinit var analyticEventBundle: Bundle
    private var chatAdapter: RendaVikChatAdapter? = null

    companion object {
        /**
         * resultCode becomes the request code of startActivityForResult; both extras are required,
         * since onCreate reads each with !!.
         */
        fun start(activity: Activity, csAutomationRequestData: String, analyticEventBundle: Bundle, resultCode: Int) {
            Intent(activity, CSAutomationRendavikActivity::class.java).apply {
                putExtra("cs_payload", csAutomationRequestData)
                putExtra("analyticeventbundle", analyticEventBundle)
                activity.startActivityForResult(this, resultCode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // StatusBar
        setStatusBarColor(getColorCompat(UR.color.o5))

        _binding = getContentBinding<ActivityRendavikBinding>()
        // The request starts before the observer is attached in observeUiState, and its outcome
        // reaches the screen through uiState7.
        viewModel.fetchBotData(
            BotRequestBody(
                csPayload,
                BotActionType.INITIATE.code,
                userName = User.defaultUser.name
            )
        )
        // The adapter must exist before observation, because every UI state branch calls
        // chatAdapter?. and would silently drop items if it were null.
        setupChatList()
        // Must precede observeUiState: RendavikAnalyticEvent states call trackEvent, which reads
        // the lateinit bundle and throws if it is unset.
        readAnalyticBundle(intent)
        observeUiState()
        registerResultListeners()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the analytics bundle is refreshed; csPayload was already parsed in onCreate, so the
        // lazy value stays the first intent's payload.
        readAnalyticBundle(intent)
    }

    override fun getLayoutId() = R.layout.b

    override fun onResume() {
        super.onResume()
        // On return from a deeplink, the stored code is sent as the action, then every current
        // item is finalized; with 5 items this calls finalizeItemsUpTo(4).
        val code = pendingResultCode
        if (code != null) {
            viewModel.sendPayload(csPayload, actionType = code)
            chatAdapter?.finalizeItemsUpTo((chatAdapter?.itemCount ?: 1) - 1)
            pendingResultCode = null
        }
    }

    /**
     * Maps the integer clientAction of a bot response to an exit action; an unknown type finds no
     * entry, and that null goes to requireNotNull with the given message.
     */
    enum class ClientActionOnExitFromCSAutomation(val type: Int) {
        TAKE_A_BREAK_ENDED(1);

        companion object {
            fun fromType(type: Int): ClientActionOnExitFromCSAutomation {
                return ClientActionOnExitFromCSAutomation.entries.find { it.type == type }
                    .requireNotNull("invalid ClientActionOnExitFromCSAutomation")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 123 is the request code passed with StartLanguageFragmentWithResult in
        // performClientAction. Only an OK result continues, falling back to the user's country
        // code, or an empty string, when no language extra is returned.
        if (resultCode == RESULT_OK && requestCode == 123) {
            val selectedCode = data?.getStringExtra("languageCode") ?: User.defaultUser.countryCode.orEmpty()
            trackEvent(
                "CS_Support_lang_continue_clicked",
                bundleOf(
                    "language_selected" to selectedCode
                )
            )
            // The language is stored first so that the REFRESH payload sent next uses it; then all
            // existing items are finalized.
            viewModel.updateLanguage(selectedCode)
            viewModel.sendPayload(csPayload, true, BotActionType.REFRESH.code)
            chatAdapter?.finalizeItemsUpTo((chatAdapter?.itemCount ?: 1) - 1)
        }
    }

    /**
     * orientation is not used; the video always opens through openFullVideo with false as its
     * third argument.
     */
    override fun openVideoRequest(url: String,orientation:String?) {
        trackEvent("CS_Support_video_clicked")
        openFullVideo(this, url, false)
    }

    override fun onItemAction(
        actionType: Int?,
        ticketId: String
    ) {
        // Only TICKET_DETAILS opens a screen; any other type, or null, does nothing.
        when (actionType) {
            NewWindowFromRendavikType.TICKET_DETAILS.type -> {
                trackEvent("CS_Support_rendavik_ticket_preview_clicked")
                DisputeHistoryActivity.start(
                    this,
                    DisputeHistoryActivity.FragmentType.TICKET_DETAILS_PAGE,
                    bundle = TicketDetailsFragment.createTicketBundle(ticketId)
                )
            }
        }
    }

    override fun onMessageSent(message: String) {
        // The freshchat opening message is the view model's responseText, a newline, then the x4
        // string formatted with the user's text.
        val chatMessage = buildString {
            append(viewModel.responseText)
            append("\n")
            append(getStringFromHelper(CoreR.string.x4, message))
        }
        // The category falls back to an empty string when the bundle has no Page_Source.
        performClientAction(
            "openFreshChat",
            FlutterFreshChatDataModel(
                chatMessage,
                category = analyticEventBundle.getString("Page_Source", ""),
                freshChatAgentParams = viewModel.items
            )
        )
    }

    override fun onValueSelected(
        deeplink: String,
        resultCode: Int
    ) {
        // The result code is stored before the deeplink is posted, so the next onResume can send
        // it to the bot.
        trackEvent("CS_Support_deeplink_clicked", bundleOf("deeplink" to deeplink))
        pendingResultCode = resultCode
        EventX.post(HandleDeeplink(this, deeplink))
    }

    override fun onTextAction(
        actionType: Int,
        fragmentData: String
    ) {
        // Only FD_BS_CREATE_TICKET is handled; the sheet's ticket id comes back through the
        // TICKET_ID_FD_BS listener in registerResultListeners.
        when (actionType) {
            FragmentResultSubtype.FD_BS_CREATE_TICKET.type -> {
                FDCreateTicketBottomSheet.newInstance(
                    FDTicketBottomSheetType.CREATETICKET.type,
                    null,
                    fragmentData,
                    null,
                    analyticEventBundle
                )
                    .show(supportFragmentManager, FDCreateTicketBottomSheet::class.simpleName)
            }
        }
    }

    override fun analyticEvent(eventName: String, bundle: Bundle?) {
        trackEvent(eventName, bundle)
    }

    /**
     * Either part may be null independently: a description alone only shows the user's bubble, and
     * a selection alone only reaches the view model.
     */
    override fun onClicked(selectedItemDetail: SelectedItemDetail?, description: String?) {
        description?.let {
            chatAdapter?.addUserMessage(it)
        }
        selectedItemDetail?.let {
            viewModel.sendSelectedItem(csPayload, it)
        }
    }

    /**
     * putAll writes into the shared bundle rather than a copy. After a deeplink click, for
     * example, the "deeplink" key is still present in every later event.
     */
    private fun trackEvent(eventName: String, newBundle: Bundle? = null) {
        val bundle = analyticEventBundle
        if (newBundle != null) {
            bundle.putAll(newBundle)
        }
        EventX.post(
            AnalyticsEvent(
                eventName,
                bundle
            )
        )
    }

    /**
     * An empty adapter gives lastIdx -1 and returns early; otherwise the list smooth-scrolls so
     * the last item snaps to the top.
     */
    private fun scrollToLatest() {
        val lastIdx = (chatAdapter?.itemCount ?: 1) - 1
        if (lastIdx < 0) return
        topSmoothScroller.targetPosition = lastIdx
        binding.chatList.layoutManager?.startSmoothScroll(topSmoothScroller)
    }

    /**
     * Performs a client side action requested by the bot or by the screen,
     * e.g. a result on exit, opening fresh chat or language selection.
     */
    private fun performClientAction(type: String, other: Any?) {
        // Any type not listed here is ignored.
        when (type) {
            "openFreshChat" -> {
                // A payload of any other type makes this branch return without opening chat.
                if (other !is FlutterFreshChatDataModel) return
                // The source tag depends only on whether the current user is a guest.
                val source = if (User.defaultUser.isGuest)
                    "cs_source_rendavik"
                else "cs_source_rendavik_login"

                EventX.post(
                    StartFreshChatWithMessage(
                        this,
                        other.category,
                        true,
                        other.message,
                        source,
                        true,
                        other.freshChatAgentParams
                    )
                )
            }

            "performClientActionOnExit" -> {
                // The bot's clientAction is treated as an Int and mapped through fromType.
                when (ClientActionOnExitFromCSAutomation.fromType(other as Int)) {
                    ClientActionOnExitFromCSAutomation.TAKE_A_BREAK_ENDED -> {
                        // This sets the result without finishing; the caller receives it only when
                        // this activity finishes, for example through the back button.
                        setResult(45654)
                    }
                }
            }

            "openLanguageSelection" -> {
                // Request code 123 is the one onActivityResult checks for the language result.
                EventX.post(StartLanguageFragmentWithResult(this, "Flutter", 123))
            }
        }
    }

    private fun dialPhoneNumber(phoneNumber: String?) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            data = Uri.parse("tel:$phoneNumber")
        }
        startActivity(intent)
    }

    private fun readAnalyticBundle(intent: Intent) {
        // The !! throws when the intent carries no analytics bundle.
        analyticEventBundle = intent.getBundleExtra("analyticeventbundle")!!
    }

    private fun resumeBot(userInputValue: String) {
        // The value reaches the view model as postBackVal with a RESUME action; afterwards all
        // existing items are finalized.
        viewModel.sendPayload(
            csPayload,
            actionType = BotActionType.RESUME.code,
            postBackVal = userInputValue
        )
        chatAdapter?.finalizeItemsUpTo((chatAdapter?.itemCount ?: 1) - 1)
    }

    private fun registerResultListeners() {
        // Email bottom sheet result → re-run the resume handling
        supportFragmentManager.setFragmentResultListener(
            "email_bottom_sheet_req_key",
            this
        ) { _, _ ->
            onResume()
        }

        // Ticket id received -> resume bot api
        supportFragmentManager.setFragmentResultListener(
            "TICKET_ID_FD_BS",
            this
        ) { _, result ->
            val ticketID = result.getString("ticketId")
            // Builds the postback JSON; ticket id T1 becomes {"ticketId":"T1"}, and a missing id
            // becomes a JSON null value.
            val wrapPayload = buildJsonObject {
                put("ticketId", ticketID)
            }
            resumeBot(wrapPayload.toString())
        }
    }

    private fun observeUiState() {
        observeViewModel(viewModel)
        // --- Bind UI from sent UI State ---
        viewModel.uiState7.observe(this, EventObserver { uiState ->
            when (uiState) {
                is RendavikUiState.RendavikShowLoading -> {
                    // The scroll runs only when loading starts, and it happens before the
                    // adapter's loading flag changes.
                    if (uiState.isLoading()) {
                        scrollToLatest()
                    }
                    chatAdapter?.setShowLoading(uiState.isLoading())
                }

                is RendavikUiState.RendavikErrorMsg -> {
                    // ChatItem descriptions are JsonObjects, so the error text is wrapped in
                    // WhiteBoxDescription and encoded. Both branches encode the same way; the
                    // first also times the work and logs it only on the main thread. An encoding
                    // failure is recorded and leaves a null description, but the item is still
                    // appended.
                    val whiteBoxDescription = WhiteBoxDescription(uiState.msg)
                    // Serialize the error text; parsing time is logged on the main thread when enabled
                    val parsedWhiteBox: JsonObject? = if (AppConfig.isLoggingEnabledParsingMainThread) {
                        val startTime = System.currentTimeMillis()
                        val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                        val parsed = try {
                            val json = Utils.gameSDKJson
                            json.encodeToJsonElement(whiteBoxDescription).jsonObject
                        } catch (e: Exception) {
                            recordCrashlyticsException(e)
                            null
                        }
                        if (isMainThread) {
                            logMainThreadParsingTime(System.currentTimeMillis() - startTime)
                        }
                        parsed
                    } else {
                        try {
                            val json = Utils.gameSDKJson
                            json.encodeToJsonElement(whiteBoxDescription).jsonObject
                        } catch (e: Exception) {
                            recordCrashlyticsException(e)
                            null
                        }
                    }
                    // This call passes no image URL, unlike the RendavikChat branch.
                    chatAdapter?.appendItems(
                        newList = listOf(
                            ChatItem(
                                type = BotChatItemType.TEXT_MESSAGE.code,
                                description = parsedWhiteBox,
                                time = TimeUtils.formatClockTime(ServerTime.getServerTimeMillis())
                            )
                        )
                    )
                    scrollToLatest()
                }

                is RendavikUiState.RendavikHeader -> {
                    showBotResponse(uiState.data)
                }

                is RendavikUiState.RendavikAnalyticEvent -> {
                    trackEvent(uiState.eventName, uiState.params)
                }

                is RendavikUiState.RendavikChat -> {
                    val response = uiState.data
                    // handle client action from Rendavik
                    response.clientAction?.let {
                        performClientAction(
                            "performClientActionOnExit",
                            uiState.data.clientAction
                        )
                    }
                    // add server time to all messages
                    response.items.forEach {
                        // Every item in the batch gets the same current server clock time,
                        // replacing any time it carried.
                        it.time = TimeUtils.formatClockTime(ServerTime.getServerTimeMillis())
                    }
                    // Display bot response
                    chatAdapter?.appendItems(
                        response.botHeaders?.info?.imageUrl,
                        response.items
                    )
                    scrollToLatest()
                }

                is RendavikUiState.RendavikCallSuccess -> {
                    // The number from the call state opens the dialer.
                    dialPhoneNumber(uiState.callingNumber)
                }
            }
        })
    }

    private fun setupChatList() {
        // The divider fades vertically from o5 to Lb; the online dot uses a single colour for both
        // stops, drawn as an oval.
        binding.dividerView.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                getColorCompat(UR.color.o5),
                getColorCompat(UR.color.Lb)
            )
        )
        binding.onlineBackground.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                getColorCompat(UR.color.Ka),
                getColorCompat(UR.color.Ka)
            )
        ).apply { shape = GradientDrawable.OVAL }

        // The adapter takes this activity as its listener plus the lifecycle scope; change
        // animations are turned off so updates to an existing item do not animate.
        chatAdapter = RendaVikChatAdapter(this, lifecycleScope)
        binding.chatList.adapter = chatAdapter
        (binding.chatList.itemAnimator as? SimpleItemAnimator)
            ?.supportsChangeAnimations = false
    }

    private fun showBotResponse(response: BotResponse) {
        // Only the header and calling data of the response are bound here; its chat items are not
        // used.
        bindHeaderAndActions(response.botHeaders,response.callingSupportData)
    }

    @SuppressLint("SetTextI18n")
    private fun bindHeaderAndActions(
        header: BotHeaders?,
        callingHeader: CallingSupportData?
    ) = with(binding) {
        // Every field is read null-safely, so a missing header or info leaves the image and texts
        // empty.
        rendavikImage.loadImage(header?.info?.imageUrl)
        subtitleText.text = header?.info?.subtitle
        titleText.text = header?.info?.title

        // Each header response sets all listeners again, replacing those from the previous
        // response.
        backBtn.setCydenoClickListener {
            trackEvent("CS_Support_backbutton_clicked")
            finish()
        }
        // Ticket list
        if(header?.isTicketListButtonEnabled == true) {
            // Opens the ticket list page with no extra bundle.
            ticketListIcon.setVisible()
            ticketListIcon.setCydenoClickListener {
                trackEvent("CS_Support_ticket_history_clicked")
                DisputeHistoryActivity.start(this@CSAutomationRendavikActivity,
                    DisputeHistoryActivity.FragmentType.TICKET_LIST_PAGE
                )
            }
        }else ticketListIcon.setGone()
        // Language selection
        if(header?.isLanguageEnabled == true) {
            languageIcon.setVisible()
            languageIcon.setCydenoClickListener {
                // The JsonObject companion is passed only as a value; the language branch never
                // reads it.
                performClientAction("openLanguageSelection", JsonObject)
            }
        }else languageIcon.setGone()
        // Refresh category
        if(header?.isRefreshEnabled == true) {
            refreshBtn.setVisible()
            // The debounced click finalizes the current items before it sends REFRESH, so older
            // items are settled before new ones arrive.
            refreshBtn.setDebouncedClickListener(action = {
                chatAdapter?.finalizeItemsUpTo((chatAdapter?.itemCount ?: 1) - 1)
                viewModel.sendPayload(csPayload, actionType = BotActionType.REFRESH.code)
                trackEvent("CS_Support_refreshbutton_selected")
            })
        }else refreshBtn.setGone()
        // Calling icon
        if(callingHeader?.isEnabled == true){
            // When enabled, a click is always tracked, but a call starts only if a number is
            // present.
            callIcon.setRemoteImageSrc("no_land_support/ic_call.png")
            callIcon.setCydenoClickListener {
                trackEvent("CS_Support_Call_Click", bundleOf("isActive" to true))
                callingHeader.number?.let {
                    viewModel.initiateCall(
                        payload = csPayload,
                        number = it
                    )
                }
            }
        }else{
            // When disabled, a click shows a dialog whose title and body come from
            // disableModeData, with a single a2 button.
            callIcon.setRemoteImageSrc("no_land_support/ic_call_disabled.png")
            callIcon.setCydenoClickListener {
                trackEvent("CS_Support_Call_Click", bundleOf("isActive" to false))
                StandardDialog.newInstance(
                    dialogData = DialogData.DialogDataSubHeader(
                        title = callingHeader?.disableModeData?.title,
                        bodyText = callingHeader?.disableModeData?.message,
                        dialogButtons = DialogButtons.VerticalDialogButtons(
                            listOf(
                                ButtonData(
                                    text = getStringFromHelper(CoreR.string.a2),
                                    type = 1,
                                )
                            )
                        ),
                    )
                ).show(supportFragmentManager, "")
            }
        }
    }
}
