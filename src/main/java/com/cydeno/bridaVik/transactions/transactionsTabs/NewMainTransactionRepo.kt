/*
 * Supplies the tab list for the transaction history screens, serving a cached copy when possible
 * and otherwise fetching from the server. getTabsData picks a cache key or a fixed local value
 * from the page name. On a miss it sets Progress on the shared UI state, calls the tabs endpoint
 * through callServerApi, stores the result for later calls and passes it to the callback. Network
 * errors go to the supplied continuation instead of the callback.
 */
package com.cydeno.bridaVik.transactions.transactionsTabs

import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.appCache.AppCache
import com.velvonix.tictokgame.core.appCache.lib.Generic
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.bridaVik.common.ApiService
import com.cydeno.bridaVik.common.models.PageName
import com.cydeno.bridaVik.common.models.TransactionHistoryPage
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

class NewMainTransactionRepo {

    /**
     * Looks up the service from the shared MainApiModule instance on every call rather than
     * keeping it in a field.
     */
    internal fun getApiService(): ApiService = MainApiModule.instance.getApiService(ApiService::class.java)

    /**
     * Returns two tabs, all transactions and buddy host calls, each labelled through
     * getStringFromHelper and carrying its page number. getTabsData uses it only for the host
     * page.
     */
    fun buildTabs(): ArrayList<TabsData> {
        return arrayListOf(
            TabsData(
                getStringFromHelper(TransactionHistoryPage.ALL_TRANSACTIONS.pageName),
                TransactionHistoryPage.ALL_TRANSACTIONS.pageNumber
            ),
            TabsData(
                getStringFromHelper(TransactionHistoryPage.BUDDY_HOST_CALLS.pageName),
                TransactionHistoryPage.BUDDY_HOST_CALLS.pageNumber
            )
        )
    }

    /**
     * The callback runs once on a cache hit, a success or a server error. The continuation is only
     * resumed, with an exception, on a network error. uiState is set through
     * MutableLiveData.value, which must happen on the main thread.
     */
    suspend fun getTabsData(uiState: MutableLiveData<BaseViewModel.UiState<*>>,
                            continuation: CancellableContinuation<*>,
                            pageName: String,
                            tabsData: (transactionTabsData: TransactionTabsData) -> Unit
    ) {

        // The customer-support and host pages get a non-null local value, so they always return
        // early and never reach the network. Unknown page names share the wallet cache key.
        val cachedTabsData: TransactionTabsData? = when (pageName) {
            PageName.WALLET_TRANSACTION.pageName ->
                AppCache.instance.get<TransactionTabsData>("TRANSACTION_HISTORY_TABS_DATA")

            PageName.SUPER_STAR_TRANSACTION.pageName ->
                AppCache.instance.get<TransactionTabsData>(
                    "TRANSACTION_HISTORY_TABS_DATA_SUPER_STAR"
                )

            PageName.STORE_TRANSACTION.pageName ->
                AppCache.instance.get<TransactionTabsData>("TRANSACTION_HISTORY_TABS_DATA_STORE")

            PageName.CS_FROM_TRANSACTION.pageName,
            PageName.CS_FROM_SUPERSTAR_TRANSACTION.pageName -> TransactionTabsData()

            PageName.HOST_TRANSACTION.pageName -> TransactionTabsData(
                tabs = buildTabs()
            )

            else -> AppCache.instance.get<TransactionTabsData>("TRANSACTION_HISTORY_TABS_DATA")
        }

        // A cache hit returns before Progress is set, so uiState keeps its previous value.
        if (cachedTabsData != null) {
            tabsData.invoke(cachedTabsData)
            return
        }

        uiState.value = BaseViewModel.UiState.Progress

        val responseTransactionHistory = callServerApi {
            getApiService().getTabs(pageName)
        }
        val user = User.defaultUser
        when (responseTransactionHistory) {
            is ResultWrapper.OnSuccess -> {
                val tabsDataValue = responseTransactionHistory.data
                // When the response carries a wallet breakup, it is copied onto the default user
                // before the data is cached.
                if (tabsDataValue is WalletBreakUpInterface) {
                    user.walletBreakUp =
                        tabsDataValue.getWalletBreakUp()
                }
                val tabsDataObject = responseTransactionHistory.data
                // Tabs data is cached for 30 minutes
                when (pageName) {
                    // The keys mirror the lookup above, so the next call for the same page within
                    // the expiry is served from cache.
                    PageName.WALLET_TRANSACTION.pageName ->
                        AppCache.instance.put(
                            "TRANSACTION_HISTORY_TABS_DATA",
                            tabsDataObject,
                            Generic,
                            1_800_000L
                        )

                    PageName.SUPER_STAR_TRANSACTION.pageName ->
                        AppCache.instance.put(
                            "TRANSACTION_HISTORY_TABS_DATA_SUPER_STAR",
                            tabsDataObject,
                            Generic,
                            1_800_000L
                        )

                    PageName.STORE_TRANSACTION.pageName ->
                        AppCache.instance.put(
                            "TRANSACTION_HISTORY_TABS_DATA_STORE",
                            tabsDataObject,
                            Generic,
                            1_800_000L
                        )

                    else ->
                        AppCache.instance.put(
                            "TRANSACTION_HISTORY_TABS_DATA",
                            tabsDataObject,
                            Generic,
                            1_800_000L
                        )
                }
                // The cast assumes the response data is a TransactionTabsData. If it is not, this
                // line throws after the data has already been cached.
                tabsData.invoke(tabsDataObject as TransactionTabsData)
                uiState.value = BaseViewModel.UiState.Content
            }

            is ResultWrapper.OnNetworkError ->
                continuation.resumeWithException(responseTransactionHistory.error)

            is ResultWrapper.OnServerError -> {
                val message = responseTransactionHistory.errorBody
                val statusCode = responseTransactionHistory.code
                val errorMessage = responseTransactionHistory.errorMessage
                    ?: getStringFromHelper(R.string.default_error_message)
                // A server error does not resume the continuation. The caller receives
                // TransactionTabsData(null, null), and the UI moves to Content as it does on
                // success.
                tabsData.invoke(TransactionTabsData(null, null))
                uiState.value = BaseViewModel.UiState.Content
            }
            else -> {}
        }
    }
}
