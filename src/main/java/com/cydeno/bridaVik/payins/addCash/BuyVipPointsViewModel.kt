package com.cydeno.bridaVik.payins.addCash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.OrderInfo
import com.velvonix.tictokgame.data.model.PaymentFlowType
import com.velvonix.tictokgame.data.model.PaymentServiceType
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.cydeno.bridaVik.common.ApiService
import com.cydeno.bridaVik.payins.models.BuyVipPointsEvents
import com.cydeno.bridaVik.payins.models.BuyVipPointsResponse
import androidx.core.os.bundleOf
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Buy VIP points: loads the packs for the deficit amount (GET getAllVPPacks), keeps the pack the
 * user picks and, on the CTA, asks the screen to open the payment modes for that pack's order.
 */
class BuyVipPointsViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel(), VipPointsCardListener {

    private val apiService: ApiService = MainApiModule.instance.getApiService(ApiService::class.java)

    private val vipPointsBalance = MutableLiveData<Double>()
    private val buyVipPointsResponse = MutableLiveData<BuyVipPointsResponse>()
    private val events = MutableLiveData<Event<BuyVipPointsEvents>>()

    private var selectedAmount: Double = 0.0
    private var selectedPackId: Int? = null
    private var selectedFlowType: Int = PaymentFlowType.OneTime.value

    private val source: String? get() = savedStateHandle.get<String>("BUNDLE_SOURCE")

    fun getVipPointsBalance(): LiveData<Double> = vipPointsBalance

    fun getBuyVipPointsResponse(): LiveData<BuyVipPointsResponse> = buyVipPointsResponse

    fun getEvents(): LiveData<Event<BuyVipPointsEvents>> = events

    init {
        loadPacks()
    }

    fun loadPacks() {
        val amount = savedStateHandle.get<Double>("bundle_deficit_amount") ?: 0.0
        makeApiCall({ apiService.getVipPackData(amount) }) { result ->
            when (result) {
                is ResultWrapper.OnInit -> uiState.value = BaseViewModel.UiState.Progress
                is ResultWrapper.OnSuccess -> {
                    val response = result.data
                    uiState.value = BaseViewModel.UiState.ContentWithData()
                    response.availableVipPoints?.let { vipPointsBalance.value = it }
                    // The pack marked selected by the server, else the first, starts selected.
                    val selected = response.productPacks.firstOrNull { it.isSelected } ?: response.productPacks.firstOrNull()
                    selected?.let {
                        it.isSelected = true
                        onPointsCardEvent(it.amountToPay, it.displayAmount, it.packId, it.flowType)
                    }
                    buyVipPointsResponse.value = response
                }
                else -> Unit
            }
            result
        }
    }

    /** A pack was picked: remembers its order values and updates the CTA text. */
    override fun onPointsCardEvent(points: Double, tierdesc: String, cardPosition: Int, cardcount: Int) {
        selectedAmount = points
        selectedPackId = cardPosition
        selectedFlowType = cardcount
        events.value = Event(BuyVipPointsEvents.UpdateCtaText(tierdesc))
    }

    fun onCtaClicked() {
        val packId = selectedPackId ?: return
        Analytics.logEvent("Buy_VIP_CTA_Clicked", bundleOf("PACK_ID" to packId, "AMOUNT" to selectedAmount))
        val orderInfo = OrderInfo(
            amount = selectedAmount,
            source = source,
            itemAmount = selectedAmount,
            extraInfo = buildJsonObject {
                put("PRODUCT_ID", buyVipPointsResponse.value?.productId)
                put("PACK_ID", packId)
                put("QUANTITY", 1)
            },
            flowType = PaymentFlowType.fromValue(selectedFlowType),
            serviceType = PaymentServiceType.Vip,
        )
        events.value = Event(BuyVipPointsEvents.OpenPaymentModes(orderInfo))
    }
}
