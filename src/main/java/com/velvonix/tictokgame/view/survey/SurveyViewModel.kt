/*
 * Runs a paged survey: on creation it fetches the survey, marks mandatory questions and publishes
 * it, then each submitted page is merged into shared form fields and file parts until the last
 * page triggers one multipart upload. Page position lives in currentQuestionIndex and
 * questionCount, and answers build up in formFields, uploadParts and pageUploadParts.
 * surveyDataApiResponse is lateinit and set only when the load succeeds, so paging and submission
 * must wait for that load. Results reach the UI through uiState, surveyDataLiveData,
 * bottomSheetEventsLiveData and uploadResultLiveData.
 */
package com.velvonix.tictokgame.view.survey

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.model.ButtonData
import com.velvonix.tictokgame.model.SurveyDataApiResponse
import com.velvonix.tictokgame.model.UploadSurveyDataApiResponse
import com.velvonix.tictokgame.model.UserFilledFormData
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getRealPathFromUri
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.passThrough
import com.velvonix.tictokgame.utils.toJsonAsync
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class SurveyViewModel(private val surveyId: String) : BaseViewModel() {
    /**
     * Page shown now; onFormSubmitted moves it forward and PREVIOUS moves it back.
     */
    private var currentQuestionIndex = 0
    /**
     * Replaced by the question list size on load; with 3 questions the last page is index 2.
     */
    private var questionCount = 1
    private val apiService = MainApiModule.getInstance().getApiService(ApiService::class.java)
    internal val surveyDataLiveData = MutableLiveData<SurveyDataApiResponse>()
    private val uploadResponseLiveData = MutableLiveData<UploadSurveyDataApiResponse>()
    private val bottomSheetEvents = MutableLiveData<Event<SurveyBottomSheetEvents>>()
    /**
     * Reading this before a successful load throws UninitializedPropertyAccessException.
     */
    private lateinit var surveyDataApiResponse: SurveyDataApiResponse
    /**
     * Every file part sent with the final submission, gathered across all pages.
     */
    private val uploadParts = ArrayList<MultipartBody.Part>()
    /**
     * Page index mapped to the parts that page added, so a page submitted again can take its old
     * parts out of uploadParts.
     */
    private val pageUploadParts = HashMap<Int, ArrayList<MultipartBody.Part>>()
    /**
     * Text answers from all pages; putAll lets a later submission with the same key overwrite the
     * earlier value.
     */
    private val formFields = HashMap<String, Any>()
    val bottomSheetEventsLiveData: LiveData<Event<SurveyBottomSheetEvents>>
        get() = bottomSheetEvents

    init {
        // The request starts as soon as the ViewModel is constructed.
        loadSurveyData()
    }

    private fun loadSurveyData() {
        makeApiCall({ apiService.getSurveyDetails(surveyId) }) { handleSurveyResult(it) }
    }

    /**
     * Callback for makeApiCall that returns the result unchanged; OnInit shows progress, success
     * stores the survey, and every other result is ignored.
     */
    private fun handleSurveyResult(result: ResultWrapper<*>): ResultWrapper<*> {
        val user = User.defaultUser
        when (result) {
            is ResultWrapper.OnInit -> {
                uiState.setValue(UiState.Progress)
            }

            is ResultWrapper.OnSuccess<*> -> {
                if (result.data is WalletBreakUpInterface) {
                    // Responses carrying a wallet breakdown refresh the default user's copy.
                    user.walletBreakUp = result.data.getWalletBreakUp()
                }

                // The cast throws ClassCastException if the data is not a SurveyDataApiResponse.
                val response = result.data as SurveyDataApiResponse
                questionCount = response.questionList.size
                for (question in response.questionList) {
                    // Mandatory questions get an asterisk after their text
                    if (question.isMandatory) {
                        question.questionDetails.questionText.setValue("" + question.questionDetails.questionText.getOrAwaitValue() + "*")
                    }
                    // Copies the flag onto questionDetails next to the marked text.
                    question.questionDetails.isMandatory = question.isMandatory
                }
                uiState.setValue(UiState.Content)
                // The field is assigned before surveyDataLiveData publishes, because setValue
                // notifies active observers at once and they may page or submit straight away.
                surveyDataApiResponse = response
                surveyDataLiveData.setValue(surveyDataApiResponse)
            }

            else -> {}
        }
        return result
    }

    // surveyDataLiveData (above) is what the sheet observes.

    val uploadResultLiveData: LiveData<UploadSurveyDataApiResponse>
        get() = uploadResponseLiveData

    fun handleButtonClick(buttonData: ButtonData) {
        buttonData.bundle?.let { bundle ->
            when (SurveyCtaTypes.fromValue(bundle.getInt("survey_button_type"))) {
                SurveyCtaTypes.NEXT, SurveyCtaTypes.SUBMIT -> {

                }

                SurveyCtaTypes.PREVIOUS -> {
                    // From page 2 the index becomes 1 and the sheet is sent question 1.
                    currentQuestionIndex--
                    bottomSheetEvents.setValue(
                        Event(
                            LoadPreviousFormPage(
                                surveyDataApiResponse.questionList.get(
                                    currentQuestionIndex
                                )
                            )
                        )
                    )
                }

            }.passThrough()
        }
    }

    /**
     * Page data is stored before the branch, so the last page's answers are included in the
     * upload.
     */
    fun onFormSubmitted(submittedData: UserFilledFormData) {
        collectFormData(submittedData)
        // With questionCount 3, index 2 submits; index 0 becomes 1 and LoadNextFormPage carries
        // question 1.
        if (currentQuestionIndex == questionCount - 1) {
            submitSurveyData()
        } else {
            currentQuestionIndex++
            bottomSheetEvents.setValue(
                Event(
                    LoadNextFormPage(
                        surveyDataApiResponse.questionList.get(
                            currentQuestionIndex
                        )
                    )
                )
            )
        }
    }

    /**
     * Returns null when the Uri cannot be resolved to a file path, so the caller skips that item.
     */
    private fun createFilePart(partName: String, uri: Uri): MultipartBody.Part? {
        val realPath = BaseUI.getInstance().application.getRealPathFromUri(uri) ?: return null
        val file = File(realPath)

        // Null when the resolver reports no type; asRequestBody accepts a null media type.
        val mime =
            BaseUI.getInstance().application.contentResolver.getType(uri)?.toMediaTypeOrNull()

        val body = file.asRequestBody(mime)
        return MultipartBody.Part.createFormData(partName, file.name, body)
    }

    /**
     * Media and PDF files become parts named after the current question's fieldName, and text
     * answers go into formFields.
     */
    private fun collectFormData(data: UserFilledFormData) {
        // A page submitted again replaces the file parts it added before.
        pageUploadParts.remove(currentQuestionIndex)?.let { uploadParts.removeAll(it) }
        val pageParts = ArrayList<MultipartBody.Part>()
        // Registered before filling so the parts added below are recorded for this page.
        pageUploadParts[currentQuestionIndex] = pageParts
        data.mediaList?.forEach {
            val partName =
                surveyDataApiResponse.questionList[currentQuestionIndex].questionDetails.fieldName
            // Each media item becomes its own part, so several files share one field name.
            val mediaList = createFilePart(partName, Uri.parse(it.imageUriStringValue))
            mediaList?.let {
                uploadParts.add(mediaList)
                pageParts.add(mediaList)
            }
        }

        data.userFilledData?.let { map ->
            formFields.putAll(map.toMap())
        }

        data.formPdf?.let {
            // A missing pdfFile returns from collectFormData, and nothing after this block would
            // run.
            val file = it.pdfFile ?: return
            val mimeType = "application/pdf".toMediaTypeOrNull()
            val requestFile = file.asRequestBody(mimeType)

            val fieldName =
                surveyDataApiResponse.questionList[currentQuestionIndex].questionDetails.fieldName
            val multipartPart = MultipartBody.Part.createFormData(
                name = fieldName, filename = file.name, body = requestFile
            )
            uploadParts.add(multipartPart)
            pageParts.add(multipartPart)
        }
    }


    /**
     * Used for the last page and by both retry actions; the index is not advanced, so a later
     * resubmission of the last page replaces its parts.
     */
    private fun submitSurveyData() {
        viewModelScope.launch {
            makeApiCall({
                // Parts are built inside the call lambda, so each attempt uses the current survey
                // id, formFields and uploadParts.
                val surveyIdPart = MultipartBody.Part.createFormData(
                    "surveyId", surveyDataApiResponse.surveyId
                )
                val data = MultipartBody.Part.createFormData(
                    "data", formFields.toJsonAsync()
                )
                apiService.submitSurvey(surveyIdPart, data, uploadParts)
            }, false) {
                val user = User.defaultUser
                when (it) {
                    is ResultWrapper.OnInit -> {
                        uiState.setValue(UiState.Progress)
                    }

                    is ResultWrapper.OnSuccess<*> -> {
                        if (it.data is WalletBreakUpInterface) {
                            user.walletBreakUp = it.data.getWalletBreakUp()
                        }

                        val response = it.data as UploadSurveyDataApiResponse
                        val bundle = bundleOf("survey_id" to surveyId)
                        // The analytics event is posted only on a successful upload and carries
                        // the survey id.
                        EventX.post(AnalyticsEvent("Survey_Completed", bundle))
                        uiState.setValue(UiState.Content)
                        uploadResponseLiveData.setValue(response)
                    }

                    is ResultWrapper.OnNetworkError -> {
                        val message = it.error
                        // postValue hands the state to the main thread; retrying calls
                        // submitSurveyData again with the same gathered data.
                        uiState.postValue(
                            UiState.NetworkError(
                                retryAction = { submitSurveyData() }
                            )
                        )
                    }

                    is ResultWrapper.OnServerError -> {
                        val errorBody = it.errorBody
                        val code = it.code
                        // Falls back to the generic error string when the server gave no message.
                        val message = it.errorMessage
                            ?: getStringFromHelper(R.string.error_generic)

                        // The sheet is made dismissible before the error state is shown.
                        bottomSheetEvents.setValue(Event(AllowBottomSheetDismissal()))
                        uiState.postValue(
                            UiState.ServerError(
                                message = message,
                                retryAction = { submitSurveyData() }
                            )
                        )
                    }

                    else -> {}
                }
                // Returns the result unchanged to makeApiCall, as handleSurveyResult does.
                it
            }
        }
    }
}
