/*
 * Drives a document-upload screen by posting one-shot events that the fragment observes. It asks
 * the fragment to request camera or storage permission, and the permission callbacks then emit an
 * event to open the camera or gallery, or to show a toast. uploadImage wraps the flow type, the
 * document type and an optional kyc flow type as multipart form fields and sends them with the
 * image parts. handleUploadResult turns the result into progress or content UI state, a wallet
 * update on the default user, a navigation event or an error message.
 */
package com.velvonix.tictokgame.kycmodule.ui.kyc.view.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.kycmodule.R
import com.velvonix.tictokgame.kycmodule.model.SubmitDocOtpResponse
import com.velvonix.tictokgame.kycmodule.remote.ApiService
import com.velvonix.tictokgame.kycmodule.utils.VerificationFlowType
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.PermissionHelper
import com.velvonix.tictokgame.utils.getStringFromHelper
import okhttp3.MultipartBody

class UploadImageViewModel : BaseViewModel() {

    /**
     * These are the actions the fragment must perform; each one is wrapped in an Event before it
     * is posted to events.
     */
    sealed class UploadImageFragmentEvents() {
        /**
         * Carries the permissions together with their result listeners, so the fragment runs the
         * request and the outcome flows back into this view model.
         */
        class RequestPermissions(val permissions: List<PermissionHelper.Permission>) :
            UploadImageFragmentEvents()

        object OpenCamera : UploadImageFragmentEvents()
        object OpenGallery : UploadImageFragmentEvents()
        object OpenDetailsScreen : UploadImageFragmentEvents()
        class ShowToast(val message: String) : UploadImageFragmentEvents()

    }

    /**
     * Built on first access from the shared Retrofit module, so creating the view model does not
     * build the service.
     */
    private val apiService: ApiService by lazy { MainApiModule.instance.getApiService(ApiService::class.java) }


    /**
     * Private mutable backing field; the fragment only sees the read-only events view.
     */
    private val _events = MutableLiveData<Event<UploadImageFragmentEvents>>()
    val events: LiveData<Event<UploadImageFragmentEvents>>
        get() = _events
    /**
     * Receives the server's errorMessage when an upload succeeds without callDetails; it is public
     * and mutable, so the view can write to it too.
     */
    val message = MutableLiveData<String>()

    /**
     * Posts a single CAMERA permission request, and the listener decides the follow-up: OpenCamera
     * when granted, a toast from R.string.d when denied. It uses setValue, so this method and the
     * listener callbacks must run on the main thread.
     */
    fun requestCameraPermission() {
        _events.value = Event(
            UploadImageFragmentEvents.RequestPermissions(
                arrayListOf(
                    PermissionHelper.Permission(
                        permissionName = PermissionHelper.Permissions.CAMERA.manifestName,
                        object : PermissionHelper.PermissionResultListener {
                            override fun onPermissionGranted(permissionResult: PermissionHelper.PermissionResult) {
                                super.onPermissionGranted(permissionResult)
                                _events.value = Event(UploadImageFragmentEvents.OpenCamera)
                            }

                            override fun onPermissionDenied(
                                permissionResult: PermissionHelper.PermissionResult,
                                requestAgain: Boolean
                            ) {
                                // requestAgain is not read, so every denial gives the same toast
                                // whether or not the permission can be asked again.
                                super.onPermissionDenied(permissionResult, requestAgain)
                                _events.value = Event(
                                    UploadImageFragmentEvents.ShowToast(
                                        getStringFromHelper(
                                            R.string.d
                                        )
                                    )
                                )
                            }
                        }
                    )
                )
            )
        )
    }


    /**
     * Same pattern as requestCameraPermission but for READ_STORAGE: granted leads to OpenGallery,
     * denied to a toast from R.string.w.
     */
    fun requestGalleryPermission() {
        _events.value = Event(
            UploadImageFragmentEvents.RequestPermissions(
                arrayListOf(
                    PermissionHelper.Permission(
                        permissionName = PermissionHelper.Permissions.READ_STORAGE.manifestName,
                        object : PermissionHelper.PermissionResultListener {
                            override fun onPermissionGranted(permissionResult: PermissionHelper.PermissionResult) {
                                super.onPermissionGranted(permissionResult)
                                _events.value = Event(UploadImageFragmentEvents.OpenGallery)
                            }

                            override fun onPermissionDenied(
                                permissionResult: PermissionHelper.PermissionResult,
                                requestAgain: Boolean
                            ) {
                                super.onPermissionDenied(permissionResult, requestAgain)
                                _events.value = Event(
                                    UploadImageFragmentEvents.ShowToast(
                                        getStringFromHelper(
                                            R.string.w
                                        )
                                    )
                                )
                            }
                        }
                    )
                )
            )
        )
    }

    /**
     * Sends verificationFlowType.type, docType and, when selectedUri is non-null, that string as
     * kycFlowType, together with imagesPart; the body lambda hands the call's result to
     * handleUploadResult.
     */
    fun uploadImage(verificationFlowType :VerificationFlowType,docType: String, selectedUri: String?, imagesPart: List<MultipartBody.Part>) {

        // The form field names are sent verbatim, so renaming them changes the request.
        val verificationFlowMPart = MultipartBody.Part.createFormData("verificationFlowType",verificationFlowType.type)
        val s: MultipartBody.Part = MultipartBody.Part.createFormData("docType", docType)
        // The kyc flow type part is only sent when a value is given
        val kycFlowType = selectedUri?.let {
            MultipartBody.Part.createFormData("kycFlowType",it)
        }
        makeApiCall(
            call = { apiService.uploadDocument(verificationFlowMPart, s, kycFlowType, imagesPart) },
            body = {
                handleUploadResult(this)
            }
        )
    }
    /**
     * Maps one ResultWrapper to UI changes and returns it unchanged: OnInit shows progress,
     * OnSuccess applies the response, and any other state is returned without touching uiState
     * here.
     */
    private fun <T> handleUploadResult(it: ResultWrapper<T>): ResultWrapper<T> {
        if (it is ResultWrapper.OnInit) {
            uiState.value = UiState.Progress
        }
        val user: User = User.defaultUser
        if (it is ResultWrapper.OnSuccess<*>) {
            // A response that implements WalletBreakUpInterface also refreshes the wallet breakup
            // on User.defaultUser before it is read as SubmitDocOtpResponse.
            if (it.data is WalletBreakUpInterface) {
                user.walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val response = it.data as SubmitDocOtpResponse
            // callDetails is nullable, so only an explicit true opens the details screen; false or
            // null falls to the else branch, where a null errorMessage leaves message as it was.
            if (response.callDetails == true) {
                _events.value = Event(UploadImageFragmentEvents.OpenDetailsScreen)
            } else {
                response.errorMessage?.let { msg ->
                    message.value = msg
                }
            }
            // Content is set after either branch, which replaces the progress state shown on
            // OnInit.
            uiState.value = UiState.Content
        }
        return it
    }
}
