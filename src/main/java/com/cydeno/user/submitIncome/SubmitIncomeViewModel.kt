/*
 * Loads an income input form and submits entered income, optionally with a PDF statement, as
 * multipart data. Both requests run through makeApiCall, each with a result handler. The handler
 * sets uiState, copies any wallet breakup onto User.defaultUser, and publishes the data on a
 * SingleLiveEvent that observers read through the public properties.
 */
package com.cydeno.user.submitIncome

import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.SingleLiveEvent
import com.cydeno.user.common.ApiService
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class SubmitIncomeViewModel() : BaseViewModel() {

    /**
     * Built once, on the first read of apiService, and then reused for every request.
     */
    private val apiServiceLazy: Lazy<ApiService> = lazy { createApiService() }

    private val incomeData: SingleLiveEvent<IncomeData> = SingleLiveEvent()

    private val submitIncomeResult: SingleLiveEvent<SubmitIncomeResponse> = SingleLiveEvent()

    /**
     * These public properties return the same instances the handlers write to.
     */
    val incomeDataLiveData: SingleLiveEvent<IncomeData>
        get() = incomeData

    val submitIncomeLiveData: SingleLiveEvent<SubmitIncomeResponse>
        get() = submitIncomeResult

    private val apiService: ApiService
        get() = apiServiceLazy.value

    /**
     * The form request starts at construction, so callers need not call fetchData themselves.
     */
    init {
        fetchData()
    }

    fun createStatementPart(file: File): MultipartBody.Part {
        // The body comes from the file and is labelled application/pdf whatever its real type. It
        // is sent under the form field statement with the file's own name, such as report.pdf.
        val requestFile = file.asRequestBody("application/pdf".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("statement", file.name, requestFile)
    }

    fun submitIncomeDetails(income: String, file: File? = null) {
        // The file part is built before the call is made; with no file, null is passed on as the
        // statement part.
        val filePart = file?.let { file -> createStatementPart(file) }

        makeApiCall(
            call = {

                val incomePart = MultipartBody.Part.createFormData("income", income)

                apiService.submitSelfIncome(incomePart, filePart)
            },
            showLoading = true,
            body = { handleSubmitResult(it) }
        )
    }


    private fun handleSubmitResult(result: ResultWrapper<SubmitIncomeResponse>): ResultWrapper<SubmitIncomeResponse> {
        // Any result other than OnInit or OnSuccess is returned untouched, leaving uiState and
        // both events as they were.
        if (result is ResultWrapper.OnInit) {
            uiState.setValue(UiState.Progress)
        }

        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess) {
            // Update user wallet breakup.
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp = result.data.getWalletBreakUp()
            }

            // Content is set before the result is published, so observers of submitIncomeLiveData
            // already see the finished state.
            uiState.setValue(UiState.Content)
            submitIncomeResult.setValue(result.data)
        }

        return result
    }


    /**
     * Can be called again to reload the form; each call makes a fresh request with showLoading
     * set.
     */
    fun fetchData() {
        makeApiCall(
            call = {

                apiService.getSelfIncomeInputForm()
            },
            showLoading = true,
            body = { handleIncomeResult(it) }
        )
    }

    /**
     * Follows the same steps as handleSubmitResult but publishes to incomeData, returning the
     * result it was given.
     */
    private fun handleIncomeResult(result: ResultWrapper<IncomeData>): ResultWrapper<IncomeData> {
        if (result is ResultWrapper.OnInit) {
            uiState.setValue(UiState.Progress)
        }

        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess) {
            // Update user wallet breakup.
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp = result.data.getWalletBreakUp()
            }


            uiState.setValue(UiState.Content)
            incomeData.setValue(result.data)
        }



        return result
    }


    /**
     * Asks MainApiModule for an ApiService implementation; only the lazy initializer above calls
     * it.
     */
    private fun createApiService(): ApiService = MainApiModule.getApiService(ApiService::class.java)
}
