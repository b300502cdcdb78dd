package com.velvonix.tictokgame.offers

import android.net.Uri
import com.velvonix.tictokgame.core.repo.InMemoryCacheRepo
import com.velvonix.tictokgame.core.repo.InMemoryCacheRepoRegistry
import com.velvonix.tictokgame.data.model.TicketFilterType
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.remote.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.walletDrawer.TicketListItems
import com.velvonix.tictokgame.ui.walletDrawer.WalletDrawerFreeTicketModel
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.ClearAppDataBase
import com.velvonix.tictokgame.utils.toArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

object CouponsRepository : InMemoryCacheRepo {

    private var cachedTickets: List<TicketListItems>? = null

    private var cachedFilterTypes: List<TicketFilterType>? = null

    private var offersLoaded = false

    init {
        // Registering lets the registry clear this cache through clearCache.
        InMemoryCacheRepoRegistry.register(this)
    }

    fun applyWalletDrawer(model: WalletDrawerFreeTicketModel) {
        cachedTickets = model.ticketList
        cachedFilterTypes = model.types
        offersLoaded = model.isBottomStripVisible
    }

    fun reset() = clearData()

    override fun clearCache(force: Boolean, clearType: ClearAppDataBase?) = clearData()

    suspend fun couponByFormatType(integer: Int?): Response<String> =
        withContext(Dispatchers.IO) {
            // A null format type always refetches, even with a cache; otherwise the network is hit
            // only when nothing is cached yet.
            if (integer == null || cachedTickets == null) {
                makeFetchCouponApiCall()
            }
            val filtered = filterTickets(integer)
            // The JSON is percent-encoded so it can travel as a single URI component.
            Response.success(Uri.encode(gson.toJson(filtered)))
        }

    suspend fun couponByFormatTypeObject(integer: Int?): Response<List<TicketListItems>> =
        withContext(Dispatchers.IO) {
            if (integer == null || cachedTickets == null) {
                makeFetchCouponApiCall()
            }
            Response.success(filterTickets(integer))
        }

    fun isOffersLoaded() = offersLoaded

    /** Whether coupons are on for the user (the wallet drawer shows its offers strip). */
    fun isCouponsEnabled(): Boolean = offersLoaded

    /** The tickets of [formatType] (fetched first when nothing is cached). */
    suspend fun fetchTicketData(formatType: Int?): Response<List<TicketListItems>> =
        couponByFormatTypeObject(formatType)

    /** The wallet drawer's offers (fetched first when nothing is cached). */
    suspend fun getOffers(): Response<WalletDrawerFreeTicketModel?>? =
        Response.success<WalletDrawerFreeTicketModel?>(getOffersData().body())

    /** Drops the cached coupons, so that the next request fetches them again. */
    fun clearCoupons() = clearData()

    /** A game is starting and may use a coupon: the cache is dropped so the next request is fresh. */
    fun onGameStart() = clearData()

    /** Fetches the coupons again in the background (a push said they changed). */
    fun fetchCoupons() {
        CoroutineScope(Dispatchers.IO).launch {
            clearData()
            makeFetchCouponApiCall()
        }
    }

    // Keeps only tickets of the given format type (none when it is null) and resets their amounts in place
    private fun filterTickets(integer: Int?): List<TicketListItems> {
        val source = cachedTickets ?: return emptyList()
        val filtered = source.filter { it.formatType == integer }
        // This resets the shared cached objects, so earlier changes to amount and maxAmount are
        // undone on every filter call.
        filtered.forEach {
            it.amount = it.actualAmount
            it.maxAmount = it.actualMaxAmount
        }
        return filtered
    }

    private fun apiService(): ApiService =
        MainApiModule.instance.getApiService(ApiService::class.java)

    suspend fun getOffersData(): Response<WalletDrawerFreeTicketModel> =
        withContext(Dispatchers.IO) {
            if (cachedTickets == null) {
                makeFetchCouponApiCall()
            }
            Response.success(
                WalletDrawerFreeTicketModel(
                    ticketList = cachedTickets.orEmpty().toArrayList(),
                    types = cachedFilterTypes.orEmpty().toArrayList(),
                    isBottomStripVisible = offersLoaded
                )
            )
        }

    fun clearData() {
        // A null ticket cache makes the next coupon or offers request fetch again.
        cachedTickets = null
        cachedFilterTypes = null
        offersLoaded = false
    }

    /**
     * Only a success result replaces the cache; any other result leaves it as it was, and a
     * still-null cache filters to an empty list.
     */
    private suspend fun makeFetchCouponApiCall() {
        val res = callServerApi {
            apiService().getWalletDrawer(0)
        }
        val user = User.defaultUser
        when (res) {
            is ResultWrapper.OnSuccess<*> -> {
                // The wallet breakup is copied to the user before the cast, whenever the response
                // carries one.
                if (res.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (res.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val data = res.data as WalletDrawerFreeTicketModel
                applyWalletDrawer(data)
            }
            else -> {}
        }
    }
}
