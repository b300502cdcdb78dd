/*
 * Loads a self-restraint form from the API when the view model is created and publishes it through
 * LiveData. It then drives a run of dialogs and submits the chosen break. A successful fetch
 * stores the response in takeABreakResponse. applySubmittedData reads that response, fills two
 * dialog bodies with the chosen duration label, keeps the form and shows the first confirmation.
 * submitData builds the request from the kept form, and on success shows the break-started dialog.
 * Both result handlers update the shared uiState and copy wallet breakup data onto the default
 * user.
 */
package com.cydeno.user.takeABreak

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.model.UserFilledFormData
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.user.common.ApiService

class TakeABreakViewModel : BaseViewModel() {

    /**
     * Only applySubmittedData sets this, so calling submitData before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userSubmittedData: UserFilledFormData
    /**
     * Assigned on each successful fetch; applySubmittedData and the show methods read it, so they
     * need a successful fetch first.
     */
    lateinit var takeABreakResponse: TakeABreakData

    private val takeABreakLiveData = MutableLiveData<TakeABreakData>()
    val takeABreakData: LiveData<TakeABreakData>
        get() = takeABreakLiveData

    /**
     * Lazy, so the ApiService is created on first use, which is the fetch started in init.
     */
    private val apiServiceLazy: Lazy<ApiService> = lazy { createApiService() }
    private val apiService: ApiService
        get() = apiServiceLazy.value

    private var dialogEventLiveData = MutableLiveData<Event<Pair<StandardDialogObject, DialogType>>>()
    val dialogEvent: LiveData<Event<Pair<StandardDialogObject, DialogType>>>
        get() = dialogEventLiveData

    /**
     * Text of the option matching the submitted duration; null when the component or a matching
     * option is absent.
     */
    var selectedDurationLabel: String? = null
        private set

    /**
     * Unformatted dialog bodies, captured by applySubmittedData and cleared whenever a new
     * response arrives.
     */
    private var secondConfirmationTemplate: String? = null
    private var breakStartedTemplate: String? = null


    private fun createApiService(): ApiService {
        return MainApiModule.getInstance().getApiService(ApiService::class.java)
    }

    /**
     * This runs after the fields above are initialized, so apiServiceLazy and the LiveData exist
     * when the fetch starts.
     */
    init {
        fetchTakeABreakData()
    }

    fun createSubmitModel(): SelfRestrainedSubmitModel {

        // A missing key or null map gives the text "null" here, not an empty string.
        val reason = userSubmittedData.userFilledData?.get("reason").toString()
        val description = userSubmittedData.userFilledData?.get("description").toString()
        // A missing duration becomes "null", and toInt then throws NumberFormatException.
        val time = userSubmittedData.userFilledData?.get("selectedDuration").toString().toInt()

        return SelfRestrainedSubmitModel(
            reason = reason,
            selectedDuration = time,
            description = description
        )
    }

    fun fetchTakeABreakData() {
        // The second lambda passes its receiver, the ResultWrapper, to onFetchResult.
        makeApiCall({ apiService.getSelfRestrainForm() }) { onFetchResult(this) }
    }

    private fun onFetchResult(apiResult: ResultWrapper<*>): ResultWrapper<*> {
        // Only OnInit sets Progress; results other than OnInit and OnSuccess leave uiState
        // unchanged.
        if(apiResult is ResultWrapper.OnInit) {
            uiState.value = UiState.Progress
        }
        val user = User.defaultUser
        when(apiResult) {
            is ResultWrapper.OnSuccess<*> -> {
                if(apiResult.data is WalletBreakUpInterface) {
                    user.walletBreakUp = apiResult.data.getWalletBreakUp()
                }
                // Throws ClassCastException if the data is not TakeABreakData.
                val takeABreakDataResult = (apiResult.data as TakeABreakData)
                uiState.value = UiState.Content
                takeABreakLiveData.value = takeABreakDataResult
                takeABreakResponse = takeABreakDataResult
                // Cleared so the next applySubmittedData captures bodies from this response
                // instead of reusing older templates.
                secondConfirmationTemplate = null
                breakStartedTemplate = null
            }
            else -> {}
        }
        return apiResult
    }

    fun applySubmittedData(submittedData: UserFilledFormData) {
        val selectedDuration = takeABreakResponse.formData.components
            .firstOrNull {
                it.identifier == "selectedDuration"
            }

        // A missing selection is matched against 0
        selectedDurationLabel = selectedDuration?.attributes?.options?.firstOrNull {
            // Matched with ==, so an option value 7 matches a submitted 7 but not the text "7".
            it.value == (submittedData.userFilledData?.get("selectedDuration") ?: 0)
        }?.text

        // Body is formatted from the template kept on the first call, so later calls start from
        // the unfilled text. A null label is inserted as empty text.
        takeABreakResponse.dialogData.secondConfirmation.apply {
            val template = secondConfirmationTemplate ?: body.also { secondConfirmationTemplate = it }
            // For example, template "Pause for %s" with label "1 week" gives "Pause for 1 week".
            body = java.lang.String.format(template, selectedDurationLabel.orEmpty())
        }

        takeABreakResponse.dialogData.breakStarted.apply {
            val template = breakStartedTemplate ?: body.also { breakStartedTemplate = it }
            body = java.lang.String.format(template, selectedDurationLabel.orEmpty())
        }

        // Kept so a later submitData builds its request from this form.
        userSubmittedData = submittedData

        showFirstConfirmation()
    }

    fun showFirstConfirmation() {

        // Each show method posts the dialog object paired with its type to dialogEvent observers.
        dialogEventLiveData.value = Event(
            Pair(
                takeABreakResponse.dialogData.firstConfirmation,
                DialogType.FirstConfirmation
            )
        )
    }

    fun showSecondConfirmation() {

        dialogEventLiveData.value = Event(
            Pair(
                takeABreakResponse.dialogData.secondConfirmation,
                DialogType.SecondConfirmation
            )
        )
    }

    fun showBreakStarted() {

        dialogEventLiveData.value = Event(
            Pair(
                takeABreakResponse.dialogData.breakStarted,
                DialogType.BreakStarted
            )
        )
    }

    fun submitData() {

        // Built before the request, so a bad duration throws here and no call is made.
        val submitModel = createSubmitModel()

        makeApiCall({ apiService.submitSelfRestraint(submitModel) }) { onSubmitResult(this) }
    }

    private fun onSubmitResult(apiResult: ResultWrapper<*>): ResultWrapper<*> {
        if(apiResult is ResultWrapper.OnInit) {
            uiState.value = UiState.Progress
        }
        val user = User.defaultUser
        when(apiResult) {
            is ResultWrapper.OnSuccess<*> -> {
                if(apiResult.data is WalletBreakUpInterface) {
                    user.walletBreakUp = apiResult.data.getWalletBreakUp()
                }
                // Throws ClassCastException if the data is not EmptyResponseModel.
                val emptyResponseModel = (apiResult.data as EmptyResponseModel)
                uiState.value = UiState.Content
                // This shows the break-started dialog, whose body applySubmittedData formatted
                // earlier.
                showBreakStarted()
            }
            else -> {}
        }
        return apiResult
    }
}
