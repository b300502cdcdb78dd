/*
 * Drives the account-deletion screens. fetchDeletedInfo loads the deletion info, stores it and
 * moves to the initial stage. onReasonEntered checks the reason and opens the confirmation stage,
 * and restrictAccount sends the request and moves to the submitted stage on success. handleStage
 * turns each stage into a screen state built from the stored info's static data and posts it
 * through states. Every stage needs deletionInfo, so the info fetch must succeed before any stage
 * shows anything.
 */
package com.cydeno.user.deleteaccount.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.BlockerDialogInfo
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.user.R
import com.cydeno.user.common.ApiService
import com.cydeno.user.deleteaccount.model.DeletionInfoModel
import com.cydeno.user.deleteaccount.model.DeletionInfoModelTypesData
import com.cydeno.user.deleteaccount.model.InitialStateData
import com.cydeno.user.deleteaccount.model.RestrictAccount
import com.cydeno.user.deleteaccount.model.RestrictAccountBody
import com.cydeno.user.deleteaccount.model.SubmittedStateData

class DeleteAccountViewModel : BaseViewModel() {
    /**
     * Set only by a successful info fetch; while it is null, handleStage posts nothing.
     */
    var deletionInfo : DeletionInfoModel? = null
    /**
     * Minimum length of a typed reason when "other" is chosen.
     */
    private val maxReasonLength = 30

    private val apiService: ApiService = MainApiModule.getInstance().getApiService(ApiService::class.java)

    /**
     * Screen states posted to the UI, each holding the data that one screen needs.
     */
    sealed class DeletedAccountStates{
        class DeletedAccountInitialState(val deleteInfo: InitialStateData): DeletedAccountStates()
        class DeletedAccountRequestSubmittedState(val submittedInfo: SubmittedStateData): DeletedAccountStates()
        class DeleteAccountConfirmationDialog(val reason: String, val reasonEntered : String?, val blockerDialogInfo: BlockerDialogInfo?): DeletedAccountStates()
        class DeletedAccountReasonsState(val reasonInfo: DeletionInfoModelTypesData): DeletedAccountStates()
    }

    /**
     * Each state is wrapped in an Event before it is exposed as read-only LiveData through states.
     */
    private val stateLiveData : MutableLiveData<Event<DeletedAccountStates>> = MutableLiveData()

    val states: LiveData<Event<DeletedAccountStates>> get() = stateLiveData


    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun postState(states: DeletedAccountStates) {
        stateLiveData.setValue(Event(states))
    }

    fun handleStage(stage: DeleteAccountStages) {
        // Nothing happens for any stage until deletionInfo has been loaded.
        deletionInfo?.run {
            when (stage) {
                is DeleteAccountStages.InitialStage -> {
                    val data = InitialStateData()
                    // Entries whose type is neither tag are ignored, and a later entry of the same
                    // type overwrites an earlier one.
                    staticData.forEach {
                        when (it.type) {
                            DeleteInfoStaticDataTypes.WALLET_DETAILS.name -> {
                                data.wallet = it
                            }
                            DeleteInfoStaticDataTypes.DELETE_ACCOUNT_INFO.name -> {
                                data.info = it
                            }
                        }
                    }
                    data.infoCheckBoxText = infoCheckBoxText
                    postState(DeletedAccountStates.DeletedAccountInitialState(data))
                }
                is DeleteAccountStages.ReasonStage -> {
                    var data: DeletionInfoModelTypesData? = null
                    // If several reason entries exist, the last one wins; with none, the null
                    // check below posts nothing.
                    staticData.forEach {
                        if (it.type == DeleteInfoStaticDataTypes.DELETE_ACCOUNT_REASONS.name) {
                            data = it
                        }
                    }
                    data?.run {
                        postState(DeletedAccountStates.DeletedAccountReasonsState(this))
                    }

                }
                is DeleteAccountStages.SubmittedStage -> {
                    val data = SubmittedStateData()
                    // The result from the restrict call and the requested state travel with the
                    // stage and are merged with the submission entry here.
                    staticData.forEach {
                        if (it.type == DeleteInfoStaticDataTypes.DELETE_ACCOUNT_SUBMISSION.name) {
                            data.info = it
                        }
                    }
                    data.deletionData = stage.restrictedAccountInfo
                    // Falls back to empty text when the loaded info has no bottom text.
                    data.submissionBottomText = deletionInfo?.submissionBottomText ?: ""
                    data.restrictedState = stage.restrictedState
                    postState(DeletedAccountStates.DeletedAccountRequestSubmittedState(data))
                }
                is DeleteAccountStages.ConfirmationDialog -> {
                    // Unlike the reason stage, this takes the first matching reason entry; the
                    // blocker dialog info stays null when there is none.
                    val data = staticData.firstOrNull() { it.type == DeleteInfoStaticDataTypes.DELETE_ACCOUNT_REASONS.name}
                    val blockerDailogInfo =
                        data?.blockerDialogInfo
                    postState(
                        DeletedAccountStates.DeleteAccountConfirmationDialog(
                            stage.reasonSelected,
                            stage.reasonEntered, blockerDailogInfo
                        )
                    )
                }
            }
        }
    }

    /**
     * A missing or blank selection shows one toast and stops. When "other" is chosen, typed text
     * shorter than maxReasonLength shows another toast, so 29 characters fail and 30 pass.
     * Otherwise it moves to the confirmation stage.
     */
    fun onReasonEntered(reasonSelected: String?, reasonEntered: String, isOtherSelected: Boolean) {
        if(reasonSelected.isNullOrBlank()) {
            uiEvents.setValue(UiEvent.Toast(getStringFromHelper(R.string.S)))
            return
        }
        if (isOtherSelected && reasonEntered.length < maxReasonLength) {
            uiEvents.setValue(UiEvent.Toast(getStringFromHelper(R.string.F)))
            return
        }
        handleStage(DeleteAccountStages.ConfirmationDialog(reasonSelected ,reasonEntered))
    }

    companion object {
        /**
         * Handles each result phase of the restrict call against the given view model and returns
         * the wrapper unchanged.
         */
        private fun handleRestrictResponse(deleteViewModel: DeleteAccountViewModel, restrictAccountBody: RestrictAccountBody, it: ResultWrapper<*>): ResultWrapper<*> {
            with(deleteViewModel) {
                if (it is ResultWrapper.OnInit) {
                    // Shows progress here, since restrictAccount passes showLoading = false.
                    uiState.setValue(UiState.Progress)
                }
                val user = User.defaultUser
                if (it is ResultWrapper.OnSuccess<*>) {
                    // When the response also carries a wallet breakup, it is copied onto the
                    // default user before the stage changes.
                    if (it.data is WalletBreakUpInterface) {
                        user.walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()
                    }
                    // The cast throws ClassCastException if the success data is not a
                    // RestrictAccount.
                    val data = it.data as RestrictAccount
                    uiState.setValue(UiState.Content)
                    // The requested state comes from the request body, not the response.
                    handleStage(DeleteAccountStages.SubmittedStage(data,restrictAccountBody.requestedState))
                }
                // A network error restores the content state and shows a fixed toast.
                if (it is ResultWrapper.OnNetworkError) {
                    val error = it.error
                    uiState.setValue(UiState.Content)
                    uiEvents.setValue(
                        UiEvent.Toast(
                            getStringFromHelper(R.string.x)
                        )
                    )
                }
                if (it is ResultWrapper.OnServerError) {
                    val exitBlocked = it.code
                    val digitParams = it.errorBody
                    var errorMessage = it.errorMessage
                    // A server error without a message falls back to a generic network string.
                    if (errorMessage == null) {
                        errorMessage = getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)
                    }
                    uiState.setValue(UiState.Content)
                    uiEvents.setValue(
                        UiEvent.Toast(
                            errorMessage ?: getStringFromHelper(com.velvonix.tictokgame.core.R.string.B3)
                        )
                    )
                }
                return it
            }
        }

        /**
         * Only the init and success phases are handled; on success the info is stored before the
         * initial stage runs, because handleStage reads deletionInfo.
         */
        private fun handleDeletedInfoResponse(deleteViewModel: DeleteAccountViewModel, it: ResultWrapper<*>) : ResultWrapper<*> {
            with(deleteViewModel) {
                if (it is ResultWrapper.OnInit) {
                    uiState.setValue(UiState.Progress)
                }
                val user = User.defaultUser
                if (it is ResultWrapper.OnSuccess<*>) {
                    if (it.data is WalletBreakUpInterface) {
                        user.walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()
                    }
                    val data = it.data as DeletionInfoModel
                    uiState.setValue(UiState.Content)
                    deletionInfo = data
                    handleStage(DeleteAccountStages.InitialStage)
                }
                return it
            }
        }
    }

    /**
     * Entry point of the flow, and it must complete before any stage can be shown.
     */
    fun fetchDeletedInfo() {
        makeApiCall(
            {
                apiService.getDeletionInfo()
            },
            body = {
                handleDeletedInfoResponse(this@DeleteAccountViewModel, this)
            }
        )
    }


    /**
     * The request body's requestedState is later passed into the submitted stage.
     */
    fun restrictAccount(restrictAccountBody: RestrictAccountBody) {
        makeApiCall({
            apiService.restrictAccount(restrictAccountBody)
        },
            showLoading = false,
            body = {
                DeleteAccountViewModel.handleRestrictResponse(this@DeleteAccountViewModel, restrictAccountBody, this)
            }
        )
    }
}
