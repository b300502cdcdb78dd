/*
 * Runs the audio-bio step of host onboarding. On creation it fetches the form config from the API
 * into `config`. The caller stores the filled form with `setUserFilledFormData`, then calls
 * `submitHostOnboardingFormWithAudio`. That method checks the file size against the config's
 * limit, uploads the form and audio as one multipart request, and reports upload progress, the
 * response or an error through `uiState`. Both API callbacks apply any wallet breakup in the
 * response with `User.defaultUser` as receiver.
 */
package com.cydeno.gameBuddy.hostOnboarding

import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.model.UserFilledFormData
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.ProgressRequestBody
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.orDefault
import com.velvonix.tictokgame.utils.toJsonAsync
import com.cydeno.gameBuddy.data.GameBuddyApiService
import com.cydeno.gameBuddy.hostOnboarding.model.AudioBioConfigData
import com.cydeno.gameBuddy.hostOnboarding.model.AudioBioSubmitFormResponse
import com.cydeno.gameBuddy.hostOnboarding.model.ProgressData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import java.io.File
import com.velvonix.tictokgame.network.R as NetworkR

class GameBuddyHostOnboardingViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Built on first use, which is the fetch in `init`, so the service exists from construction
     * onward.
     */
    private val apiService: GameBuddyApiService by lazy {
        MainApiModule.instance.getApiService(GameBuddyApiService::class.java)
    }

    private val mutableConfig = MutableLiveData<AudioBioConfigData>()
    val config: LiveData<AudioBioConfigData> get() = mutableConfig

    /**
     * Stays null until `setUserFilledFormData` runs; submit silently does nothing while it is
     * null. It is not cleared after a submit, so a retry resends the same form.
     */
    private var pendingFormData: UserFilledFormData? = null

    /**
     * Fallback limit of 5 * 1024 * 1024 = 5,242,880 bytes, used while the config is not loaded or
     * has no `maxAudioSizeInBytes`.
     */
    private val maxAudioSizeBytes: Int = 5 * 1024 * 1024

    fun setUserFilledFormData(userFilledData: UserFilledFormData) {
        pendingFormData = userFilledData
    }

    fun submitHostOnboardingFormWithAudio(
        context: Context,
        audioFile: File
    ) {
        // Get the pending form data
        val formData = pendingFormData ?: return

        // Example: a 6,000,000-byte file with no config loaded exceeds 5,242,880, so only the
        // toast is posted and nothing is uploaded.
        val maxSize = mutableConfig.value?.audioFormData?.maxAudioSizeInBytes ?: maxAudioSizeBytes
        if (audioFile.length() > maxSize) {
            uiEvents.postValue(
                UiEvent.Toast(
                    getStringFromHelper(R.string.audio_file_size_exceeded)
                )
            )
            return
        }

        // The upload runs on the IO dispatcher, which is why every state update in this block uses
        // `postValue` rather than setting `value`.
        viewModelScope.launch(Dispatchers.IO) {
            val uri = Uri.fromFile(audioFile)
            // Upload percent is scaled by 0.8, so progress posted from here tops out at 80; for
            // example, 50% sent posts 40.
            val progressBody = ProgressRequestBody(
                context,
                uri,
                "audio/mp3"
            ) { percent ->
                uiState.postValue(
                    UiState.ContentWithData(
                        ProgressData(body = null, image = null, progress = (percent * 0.8f).toInt())
                    )
                )
            }

            val filePart = MultipartBody.Part.createFormData(
                "audioFile",
                audioFile.name,
                progressBody
            )

            // The form goes in the "formData" part as a JSON string built from `toRequestData()`,
            // beside the "audioFile" part.
            val formDataPart = MultipartBody.Part.createFormData(
                "formData",
                with(UserFilledFormData) { formData.toRequestData() }.toJsonAsync()
            )

            val progress = mutableConfig.value?.progressData

            // Posts the config's `progressData`, which may be null, before the request starts;
            // `showLoading = false` is passed below because progress is reported through `uiState`
            // instead.
            uiState.postValue(UiState.ContentWithData(progress))

            makeApiCall(
                call = { apiService.submitAudioBio(formDataPart, filePart) },
                showLoading = false
            ) { result ->
                User.defaultUser.apply {
                    when (result) {
                        is ResultWrapper.OnSuccess<*> -> {
                            if (result.data is WalletBreakUpInterface) {
                                applyWalletBreakUp((result.data as WalletBreakUpInterface).getWalletBreakUp())
                            }
                            // A null body yields a null response, which is still posted as
                            // `ContentWithData`.
                            val data: AudioBioSubmitFormResponse? =
                                result.data as AudioBioSubmitFormResponse?
                            uiState.postValue(UiState.ContentWithData(data = data))
                        }

                        is ResultWrapper.OnServerError -> {
                            val error = result.errorBody
                            val errorCode = result.code
                            val message = result.errorMessage
                                ?: getStringFromHelper(NetworkR.string.default_error_message)

                            // Track API failure if error code is 101011
                            if (errorCode == 101011) {
                                // Only code 101011 is tracked; the bundle carries that code and
                                // the resolved message.
                                val eventProperties = bundleOf(
                                    "code" to errorCode,
                                    "errorMessage" to message
                                )
                                EventX.post(AnalyticsEvent("host_onboard_api_failed", eventProperties))
                            }

                            // The error text travels through the same `ContentWithData` state as
                            // progress and the response, so observers must tell them apart by the
                            // data's type.
                            uiState.postValue(
                                UiState.ContentWithData(
                                    message.orDefault(getStringFromHelper(NetworkR.string.default_error_message))
                                )
                            )
                        }

                        is ResultWrapper.OnNetworkError -> {
                            // Network failures always show the default error message, whatever the
                            // cause.
                            val error = result.error
                            uiState.postValue(
                                UiState.ContentWithData(
                                    getStringFromHelper(NetworkR.string.default_error_message)
                                )
                            )
                        }

                        else -> {}
                    }
                }
                // The callback hands the result back to `makeApiCall` unchanged.
                result
            }
        }
    }

    /**
     * This must follow the property declarations: initializers run in order, so `mutableConfig`
     * already exists when the fetch result arrives.
     */
    init {
        fetchHostOnboardingData()
    }

    fun fetchHostOnboardingData() {
        // Uses `makeApiCall`'s default loading behaviour, unlike the upload. Only success changes
        // state; other results leave `config` unset.
        makeApiCall(call = { apiService.getAudioBioForm() }) { result ->
            User.defaultUser.apply {
                when (result) {
                    is ResultWrapper.OnInit -> {}
                    is ResultWrapper.OnSuccess<*> -> {
                        if (result.data is WalletBreakUpInterface) {
                            applyWalletBreakUp((result.data as WalletBreakUpInterface).getWalletBreakUp())
                        }
                        // Submit later reads the size limit and initial `progressData` from this
                        // stored config; `uiState` then switches to `Content`.
                        val data: AudioBioConfigData? = result.data as AudioBioConfigData?
                        mutableConfig.value = data
                        uiState.value = UiState.Content
                    }

                    else -> {}
                }
            }
            result
        }
    }

}
