/*
 * Backs a ticket or feedback bottom sheet: saved-state arguments pick the ticket type, feedback
 * subtype, payload and an optional ticket id, and construction immediately fetches the sheet
 * content. Attached files upload in their own coroutines, tracked in uploadJobs until they finish,
 * and their server ids collect in uploadedFileIds; submitting is refused while any upload is
 * pending. After a create or reply succeeds, an SSE observer and a pollTime timeout race, and
 * either one can trigger the status call, which removes the observer when it starts. ticketId is
 * shared state used by the submit, status and feedback calls, and results reach the UI through
 * LiveData.
 */
package com.cydeno.rendavik

import android.content.Context
import android.net.Uri
import android.os.Handler
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.centralSSE.SSEObserver
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.domain.SSEManagerInterface
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.util.walletBreakUp
import com.velvonix.tictokgame.utils.ProgressRequestBody
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.orDefault
import com.cydeno.fd_rendavik.ticketList.FeedbackType
import com.cydeno.rendavik.models.BottomSheetRequestBody
import com.cydeno.rendavik.models.FDBottomSheetResponse
import com.cydeno.rendavik.models.FDSubmitTicketSSETopicResponse
import com.cydeno.rendavik.models.FDSubmitTicketTopic
import com.cydeno.rendavik.models.FDTicketBottomSheetType
import com.cydeno.rendavik.models.SubmitFeedbackBody
import com.cydeno.rendavik.models.SubmitTicketBody
import com.cydeno.rendavik.models.SubmitTicketResponse
import com.cydeno.rendavik.models.UploadFileResponse
import com.cydeno.rendavik.remote.ApiService
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import okhttp3.MultipartBody
import java.util.concurrent.ConcurrentHashMap
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.network.R as NetworkR

/**
 * The SavedStateHandle is read only during construction, so later changes to it have no effect on
 * these fields.
 */
class FDCreateTicketViewModel(savedStateHandle: SavedStateHandle) :
    BaseViewModel() {

    /**
     * Resolved once per view model and shared by every request below, including the upload
     * coroutines running on the IO dispatcher.
     */
    internal val apiService: ApiService =
        MainApiModule.getInstance().getApiService(ApiService::class.java)

    private val bottomSheetData = MutableLiveData<FDBottomSheetResponse>()
    /**
     * Keyed by the caller's fileId and holding only uploads that have not finished; a non-empty
     * map blocks submitTicket. Entries are removed from both the main thread and the IO
     * dispatcher, which the concurrent map tolerates.
     */
    private val uploadJobs = ConcurrentHashMap<String, Job>()
    /**
     * Maps the caller's fileId to the id the server returned, only for finished uploads; it is
     * written and read on the main thread.
     */
    private val uploadedFileIds = hashMapOf<String, String>()
    private val uploadStateData = MutableLiveData<UploadState>()
    /**
     * When no type is passed, the sheet behaves as a create-ticket sheet.
     */
    private val ticketType: Int =
        savedStateHandle["BS_TICKET_TYPE"] ?: FDTicketBottomSheetType.CREATETICKET.type
    /**
     * Null is sent as-is to the bottom sheet request, while submitFeedback substitutes the
     * negative feedback type.
     */
    private val feedbackSubtype: Int? = savedStateHandle["FD_BS_FEEDBACK_SUBTYPE"]
    private val payload: String? =
        savedStateHandle["FD_BS_PAYLOAD"]
    /**
     * Parsed eagerly, so a payload that is not a JSON object throws from the constructor (a parse
     * error or the jsonObject cast).
     */
    private val payloadJson: JsonObject? = payload?.let {
        Json.parseToJsonElement(it).jsonObject
    }
    /**
     * Non-null means a submit is still waiting for its status; the timeout check and the tick loop
     * use null as the signal that waiting is over.
     */
    internal var sseObserver: SSEObserver<FDSubmitTicketSSETopicResponse>? = null
    internal var ticketId: String = "" // Will be set from response... needed in create, reply or submit api
    private val loadingStateData = MutableLiveData<LoadingUiStates>()
    /**
     * Set by the failure branches and used by postDialogAndClose whenever the caller gives no
     * explicit value.
     */
    private var directlyClose = false

    init {
        // An empty argument is ignored, leaving ticketId as "" until the bottom sheet response may
        // supply one.
        savedStateHandle.get<String>("ticketId")?.let { argTicketId ->
            if (argTicketId.isNotEmpty()) {
                ticketId = argTicketId
            }
        }
        // Runs on every construction, so recreating the view model refetches the sheet.
        fetchBottomSheetData()
    }

    fun submitTicket(description: String, viewLifecycleOwner: LifecycleOwner) {
        // Prevent if uploads are in progress
        if (uploadJobs.isNotEmpty()) {
            // Returns without touching uploadedFileIds, so the user can retry once pending uploads
            // finish or are cancelled.
            uiEvents.value = UiEvent.Toast(getStringFromHelper(R.string.v))
            return
        }
        // Snapshot of the finished uploads' server ids; HashMap order is unspecified, so the list
        // order need not match attachment order.
        val fileIds = uploadedFileIds.values.toList()

        // Any ticket type other than CREATETICKET sends this body to the reply endpoint; ticketId
        // may still be "" if neither the arguments nor the sheet response provided one.
        val submitTicketBody = SubmitTicketBody(ticketId, description, fileIds)

        // Submit ticket
        makeApiCall(
            call = {
                if (ticketType == FDTicketBottomSheetType.CREATETICKET.type)
                    apiService.createTicket(submitTicketBody)
                else
                    apiService.replyToTicket(submitTicketBody)
            },
            showLoading = false,
            body = { handleSubmitTicketResult(viewLifecycleOwner, this) }
        )
    }

    /**
     * Handles each result state for create or reply: OnInit shows the progress state, success
     * starts waiting for the final status, and errors post a failure message.
     */
    private fun handleSubmitTicketResult(viewLifecycleOwner: LifecycleOwner, resultWrapper: ResultWrapper<*>): ResultWrapper<*> {
        if (resultWrapper is ResultWrapper.OnInit) {
            loadingStateData.value = LoadingUiStates.ProgressLoading
        }
        val user = User.defaultUser
        when (resultWrapper) {
            is ResultWrapper.OnSuccess<*> -> {
                if (resultWrapper.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface)
                        .getWalletBreakUp()
                }
                // The cast assumes both the create and reply endpoints return
                // SubmitTicketResponse.
                val submitDataResponse = resultWrapper.data as SubmitTicketResponse
                // Observe submit status (SSE)
                val observer = SSEObserver(
                    FDSubmitTicketTopic,
                    viewLifecycleOwner
                ) { sseResponse, _ ->
                    onSubmitStatusUpdate(sseResponse)
                }
                // Stored before registration so the timeout and tick loop already see an active
                // wait.
                sseObserver = observer
                SSEManagerInterface.getInstance(BaseUI.getInstance().getApplication())
                    .addObserver(observer)

                // 1. Start coroutine to track elapsed time while waiting for the SSE update
                viewModelScope.launch {
                    var elapsedTime = 0L
                    // Stops as soon as disconnectSse clears the observer or the elapsed time
                    // reaches pollTime; with pollTime 5000 it runs at most five one-second ticks.
                    while (sseObserver != null && elapsedTime < submitDataResponse.pollTime) {
                        delay(1000) // tick every second
                        elapsedTime += 1000
                    }
                }

                // 2. Schedule timeout handler
                Handler().postDelayed({
                    // Fires pollTime milliseconds later; if the SSE path has already started the
                    // status call, the observer is null and nothing happens.
                    checkSubmitStatusTimeout()
                }, submitDataResponse.pollTime)
            }

            is ResultWrapper.OnServerError -> {
                // A null server message falls back to a generic string, and orDefault is given the
                // same fallback.
                val msg = resultWrapper.errorMessage ?: getStringFromHelper(NetworkR.string.j)
                loadingStateData.value = LoadingUiStates.ErrorMsgFail(
                    msg.orDefault(getStringFromHelper(NetworkR.string.j))
                )
            }

            is ResultWrapper.OnNetworkError -> {
                // A network failure on submit posts only a message and leaves directlyClose
                // unchanged.
                loadingStateData.value = LoadingUiStates.ErrorMsgFail(
                    getStringFromHelper(CoreR.string.S1)
                )
            }
            else -> {}
        }
        return resultWrapper
    }

    /**
     * Ensures the status call still happens when no SSE event with callApi arrives within
     * pollTime.
     */
    private fun checkSubmitStatusTimeout() {
        // Timeout fallback: if the SSE observer is still registered, call the status api.
        if (sseObserver != null) {
            // Make status API call
            fetchTicketStatus()
        }
    }

    /**
     * Internal so the UI can also ask for the status; it sends the current ticketId and the ticket
     * type.
     */
    internal fun fetchTicketStatus() {
        makeApiCall(
            call = { apiService.getTicketStatus(ticketId, ticketType) },
            showLoading = false,
            body = { handleTicketStatusResult(this) }
        )
    }

    /**
     * Handles the status call: success shows the content view for ticketId, and server or network
     * errors post a failure and record whether the sheet should close directly.
     */
    private fun handleTicketStatusResult(resultWrapper: ResultWrapper<*>): ResultWrapper<*> {
        if (resultWrapper is ResultWrapper.OnInit) {
            // Removing the observer when the call begins means a later timeout or SSE event cannot
            // start a second status request for the same submit.
            disconnectSse()
        }
        val user = User.defaultUser
        when (resultWrapper) {
            is ResultWrapper.OnSuccess<*> -> {
                if (resultWrapper.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface)
                        .getWalletBreakUp()
                }
                val uploadFileResponse = resultWrapper.data as JsonObject
                // The status body itself is not read; success is signalled through ticketId alone.
                loadingStateData.value = LoadingUiStates.ContentView(ticketId)
            }

            is ResultWrapper.OnServerError -> {
                // With code 311 the failure asks to close the sheet only for create tickets, but
                // directlyClose is set for any ticket type.
                val statusCode = resultWrapper.code
                val msg = resultWrapper.errorMessage ?: getStringFromHelper(NetworkR.string.j)
                // Status 311: ticket already submitted
                loadingStateData.value = LoadingUiStates.ErrorMsgFail(
                    msg.orDefault(getStringFromHelper(CoreR.string.B3)),
                    statusCode == 311
                            && ticketType == FDTicketBottomSheetType.CREATETICKET.type
                )
                directlyClose = statusCode == 311
            }

            is ResultWrapper.OnNetworkError -> {
                loadingStateData.value = LoadingUiStates.ErrorMsgFail(
                    getStringFromHelper(NetworkR.string.g)
                )
                // A network failure while fetching the status always marks the sheet for direct
                // closing.
                directlyClose = true
            }
            else -> {}
        }
        return resultWrapper
    }

    /**
     * Uses whatever ticketId is current, which may come from the arguments or the bottom sheet
     * response.
     */
    fun submitFeedback(feedbackText: String) {
        val submitFeedBackBody = SubmitFeedbackBody(
            ticketId = ticketId,
            feedbackType = feedbackSubtype ?: FeedbackType.NEGATIVE_FEEDBACK.type,
            feedbackText = feedbackText
        )

        // Submit feedback
        makeApiCall(
            call = { apiService.submitFeedback(submitFeedBackBody) },
            showLoading = false,
            body = { handleFeedbackResult(feedbackText, this) }
        )
    }

    /**
     * OnInit shows the inherited progress state; success shows both the content UI state and the
     * ContentView loading state.
     */
    private fun handleFeedbackResult(feedbackText: String, resultWrapper: ResultWrapper<*>): ResultWrapper<*> {
        if (resultWrapper is ResultWrapper.OnInit) {
            uiState.value = UiState.Progress
        }
        val user = User.defaultUser
        when (resultWrapper) {
            is ResultWrapper.OnSuccess<*> -> {
                if (resultWrapper.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val submitDataResponse = resultWrapper.data as EmptyResponseModel
                uiState.value = UiState.Content
                loadingStateData.value = LoadingUiStates.ContentView(ticketId)
            }

            is ResultWrapper.OnServerError -> {
                val msg = resultWrapper.errorMessage ?: getStringFromHelper(NetworkR.string.j)
                // Any server error marks the sheet for direct closing before the retryable error
                // state is posted.
                directlyClose = true
                // Retrying resubmits the same text through submitFeedback, creating a new request
                // body from the current ticketId.
                uiState.value = UiState.ServerError(msg) { retryFeedbackSubmitAfterServerError(feedbackText) }
            }

            is ResultWrapper.OnNetworkError -> {
                uiState.value = UiState.NetworkError(retryAction = { retryFeedbackSubmit(feedbackText) })
                directlyClose = true
            }
            else -> {}
        }
        return resultWrapper
    }

    /**
     * The request carries only the type, subtype and parsed payload, not ticketId.
     */
    private fun fetchBottomSheetData() {
        val body = BottomSheetRequestBody(ticketType, feedbackSubtype, payloadJson)
        makeApiCall(
            call = { apiService.fetchBottomSheet(body) },
            showLoading = false,
            body = { handleBottomSheetResult(this) })
    }

    /**
     * Handles the sheet fetch: success stores the response and may adopt its ticket id, while
     * errors post a retryable state and mark the sheet for direct closing.
     */
    private fun handleBottomSheetResult(resultWrapper: ResultWrapper<*>): ResultWrapper<*> {
        if (resultWrapper is ResultWrapper.OnInit) {
            uiState.value = UiState.Progress
        }
        val user = User.defaultUser
        when (resultWrapper) {
            is ResultWrapper.OnSuccess<*> -> {
                if (resultWrapper.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val bottomSheetResponse = resultWrapper.data as FDBottomSheetResponse
                // A null or empty ticket id in the response keeps the value taken from the
                // arguments.
                if (!bottomSheetResponse.metaData.ticketId.isNullOrEmpty()) {
                    ticketId = bottomSheetResponse.metaData.ticketId // for future api, requires ticketId
                }

                // Content is shown before the data is posted, so observers of both see them in
                // that order.
                uiState.value = UiState.Content
                bottomSheetData.value = bottomSheetResponse
            }

            is ResultWrapper.OnNetworkError -> {
                uiState.value = UiState.NetworkError(retryAction = { retryBottomSheetFetch() })
                directlyClose = true
            }

            is ResultWrapper.OnServerError -> {
                val msg = resultWrapper.errorMessage ?: getStringFromHelper(NetworkR.string.j)
                directlyClose = true
                uiState.value = UiState.ServerError(msg) { retryBottomSheetFetchAfterServerError() }
            }
            else -> {}
        }
        return resultWrapper
    }

    /**
     * fileId is the caller's own key for this attachment and is reused in every UploadState and
     * map entry; uploading again with the same key replaces the tracked job.
     */
    fun uploadFile(context: Context, uri: Uri, mimeType: String, fileName: String?, fileId: String) {
        // Progress values are truncated to Int before posting; for example, 42.9 is reported as
        // 42.
        val progressRequestBody = ProgressRequestBody(
            context,
            uri,
            mimeType
        ) { progress ->
            postUploadProgress(fileId, progress.toInt())
        }

        val filePart = MultipartBody.Part.createFormData(
            "file",
            fileName,
            progressRequestBody
        )

        // Lazy start makes sure the job is in uploadJobs before it can run; otherwise a fast
        // finish could remove the key before it was inserted, leaving a stale entry that blocks
        // submitTicket.
        val uploadJob = viewModelScope.launch(Dispatchers.IO, start = CoroutineStart.LAZY) {
            val resultWrapper = callServerApi(
                apiCall = { apiService.uploadFile(filePart) }
            )
            val user = User.defaultUser
            when (resultWrapper) {
                is ResultWrapper.OnSuccess<*> -> {
                    if (resultWrapper.data is WalletBreakUpInterface) {
                        user.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                    }
                    val uploadFileResponse = resultWrapper.data as UploadFileResponse
                    // postValue is needed because this code runs on the IO dispatcher.
                    uploadStateData.postValue(UploadState.Success(fileId))
                    // Both map updates happen on the main thread, so the plain HashMap is only
                    // touched there and submitTicket sees the job removed and the id added
                    // together.
                    withContext(Dispatchers.Main) {
                        uploadJobs.remove(fileId)
                        uploadedFileIds[fileId] = uploadFileResponse.fileId
                    }
                }
                is ResultWrapper.OnNetworkError -> {
                    uploadStateData.postValue(
                        UploadState.Error(
                            fileId,
                            uri,
                            getStringFromHelper(NetworkR.string.g)
                        )
                    )
                    // Failed uploads add nothing to uploadedFileIds, so the failed file is left
                    // out of the submit.
                    uploadJobs.remove(fileId)
                }
                is ResultWrapper.OnServerError -> {
                    val msg = resultWrapper.errorMessage ?: getStringFromHelper(NetworkR.string.j)
                    uploadStateData.postValue(
                        UploadState.Error(
                            fileId,
                            uri,
                            msg.orDefault(getStringFromHelper(NetworkR.string.i))
                        )
                    )
                    uploadJobs.remove(fileId)
                }
                else -> {}
            }
        }
        // The job is created lazily, registered here, and only then started.
        uploadJobs[fileId] = uploadJob
        uploadJob.start()
    }

    /**
     * Exposes progress, success and error events keyed by the caller's fileId.
     */
    fun getUploadState(): LiveData<UploadState> = uploadStateData

    /**
     * Called from the request body's progress callback, possibly off the main thread, hence
     * postValue.
     */
    private fun postUploadProgress(fileId: String, progress: Int) {
        uploadStateData.postValue(UploadState.Progress(fileId, progress))
    }

    /**
     * Cancels a pending upload and forgets any finished one so it is not submitted; an unknown key
     * is a no-op, and no UploadState is posted.
     */
    fun cancelUpload(fileId: String) {
        uploadJobs[fileId]?.cancel()
        uploadJobs.remove(fileId)
        uploadedFileIds.remove(fileId)
    }

    // =============================================
    // Retry handlers
    // =============================================
    private fun retryBottomSheetFetch() {
        // The network-error and server-error retries for both the bottom sheet and the feedback
        // simply repeat the original call.
        fetchBottomSheetData()
    }

    private fun retryBottomSheetFetchAfterServerError() {
        fetchBottomSheetData()
    }

    private fun retryFeedbackSubmit(feedbackText: String) {
        submitFeedback(feedbackText)
    }

    private fun retryFeedbackSubmitAfterServerError(feedbackText: String) {
        submitFeedback(feedbackText)
    }

    // Accessor for observing from UI
    fun getBottomSheetData(): LiveData<FDBottomSheetResponse> {
        // Emits only after a successful fetch.
        return bottomSheetData
    }

    fun getTicketType(): Int {
        return ticketType
    }

    // Ensure SSE disconnect
    fun disconnectSse() {
        // Safe to call repeatedly: once the observer is removed and nulled, later calls do
        // nothing, and the waiting loop and timeout stop acting.
        sseObserver?.let { observer ->
            SSEManagerInterface.getInstance(BaseUI.getInstance().getApplication())
                .removeObserver(observer)
            sseObserver = null
        }
    }

    /**
     * A null event or one with callApi false is ignored, leaving the observer registered so the
     * timeout still applies.
     */
    private fun onSubmitStatusUpdate(fdSubmitTicketSSETopicResponse: FDSubmitTicketSSETopicResponse?) {
        fdSubmitTicketSSETopicResponse?.let { it ->
            if (it.callApi) {
                fetchTicketStatus()
            }
        }
    }

    /**
     * Every state carries fileId so the UI can match it to its attachment; Error also carries the
     * uri.
     */
    sealed class UploadState {
        data class Progress(val fileId: String, val progress: Int) : UploadState()
        data class Success(val fileId: String) : UploadState()
        data class Error(val fileId: String, val uri: Uri, val errorMsg: String) : UploadState()
    }

    fun getLoadingState(): LiveData<LoadingUiStates> = loadingStateData

    /**
     * Drives the submit and close flow, separately from the inherited uiState used by the sheet
     * fetch and feedback.
     */
    sealed class LoadingUiStates {
        data object ProgressLoading : LoadingUiStates()
        data class ContentView(val ticketId: String) : LoadingUiStates()
        /**
         * ticketID is "" for non-create sheets, as postDialogAndClose decides.
         */
        data class DialogAndClose(val directlyClose: Boolean, val ticketID: String) : LoadingUiStates()
        data class ErrorMsgFail(
            val msg: String,
            val isCloseBS: Boolean = false,
        ) : LoadingUiStates()
    }

    /**
     * An explicit argument overrides the recorded directlyClose; with no argument, the flag set by
     * the most recent failure branch is used.
     */
    fun postDialogAndClose(closeDirectly: Boolean? = null) {
        loadingStateData.value = LoadingUiStates.DialogAndClose(
            closeDirectly ?: directlyClose,
            if (ticketType == FDTicketBottomSheetType.CREATETICKET.type) ticketId else ""
        )
    }
}
