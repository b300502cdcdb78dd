/*
 * Declares the app's HTTP endpoints for wallets, add-cash and pay methods, cards, withdrawals and
 * beneficiaries, transaction and purchase history, passes, offers and tax details, so that
 * Retrofit can build their requests. Every method is a suspend function that returns a Retrofit
 * Response, so callers check the status and read the body themselves instead of catching HTTP
 * errors. Withdrawal and beneficiary calls share a convention: a userWalletType and a serviceType
 * header set per call. verifyPayment and createOrder take the full target URL from the caller
 * rather than a fixed path.
 */
package com.cydeno.bridaVik.common

import com.google.gson.JsonObject
import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.model.WithdrawStatusResponse
import com.velvonix.tictokgame.offers.OfferBenefitsRequestBody
import com.velvonix.tictokgame.offers.OffersResponseBody
import com.cydeno.bridaVik.common.models.CancelWithdrawRequestBody
import com.cydeno.bridaVik.common.models.CancelWithdrawResponseBody
import com.cydeno.bridaVik.common.models.DelayedWithdrawalInfoResponse
import com.cydeno.bridaVik.payins.models.AddAccountRequest
import com.cydeno.bridaVik.payins.models.AddBeneficiaryApiResponse
import com.cydeno.bridaVik.payins.models.AddCashLimitResponse
import com.cydeno.bridaVik.payins.models.AddCashResponseModel
import com.cydeno.bridaVik.payins.models.ApayAuthRequestBody
import com.cydeno.bridaVik.payins.models.BuyVipPointsResponse
import com.cydeno.bridaVik.payins.models.CreateOrderRequest
import com.cydeno.bridaVik.payins.models.CreateOrderResponseV2
import com.cydeno.bridaVik.payins.models.DeleteCardResponse
import com.cydeno.bridaVik.payins.models.InitiateTransactionModel
import com.cydeno.bridaVik.payins.models.ManageAddCashResponse
import com.cydeno.bridaVik.payins.models.NBListResponseModel
import com.cydeno.bridaVik.payins.models.PayMethodRequestNew
import com.cydeno.bridaVik.payins.models.PayMethodResponse
import com.cydeno.bridaVik.payins.models.PaymentsFormData
import com.cydeno.bridaVik.payins.models.PaytmGatewayInfo
import com.cydeno.bridaVik.payins.models.PaywallResponse
import com.cydeno.bridaVik.payins.models.TdsBreakUpResponse
import com.cydeno.bridaVik.payins.models.TransferBody
import com.cydeno.bridaVik.payins.models.TransferModel
import com.cydeno.bridaVik.payins.models.UnlinkAccountRequest
import com.cydeno.bridaVik.payins.models.UnlinkAccountResponse
import com.cydeno.bridaVik.payins.models.VerifyPaymentRequest
import com.cydeno.bridaVik.payins.models.VerifyPaymentResponseV2
import com.cydeno.bridaVik.payins.models.WalletResponse
import com.cydeno.bridaVik.payins.models.WalletResponseNonRMG
import com.cydeno.bridaVik.payins.models.YourPassesModel
import com.cydeno.bridaVik.payins.transferWinnings.TransferWinningsModel
import com.cydeno.bridaVik.payins.cydenoPass.CydenoPassModel
import com.cydeno.bridaVik.payouts.CancelAddAccountRequestBody
import com.cydeno.bridaVik.payouts.CancelAddAccountResponseBody
import com.cydeno.bridaVik.payouts.GenericWithdrawSdkData
import com.cydeno.bridaVik.payouts.TaxCertificateResponse
import com.cydeno.bridaVik.payouts.TdsDetailInfo
import com.cydeno.bridaVik.payouts.WithdrawAmountRequest
import com.cydeno.bridaVik.payouts.WithdrawAmountResponse
import com.cydeno.bridaVik.payouts.WithdrawInitData
import com.cydeno.bridaVik.payouts.WithdrawModes
import com.cydeno.bridaVik.payouts.WithdrawalInfoData
import com.cydeno.bridaVik.transactions.dailySettlementNew.DailySettlementNewResponse
import com.cydeno.bridaVik.transactions.purchaseHistory.PurchaseHistoryResponseNew
import com.cydeno.bridaVik.transactions.transactionHistoryNew.TransactionHistoryNewResponse
import com.cydeno.bridaVik.transactions.transactionsTabs.TransactionTabsData

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds the implementation from these annotations. A non-2xx status comes back as a
 * Response whose isSuccessful is false, while network failures are thrown from the suspend call.
 */
@Suppress("ComplexInterface")
internal interface ApiService {

    @Headers("ENCRYPT:ENCRYPT", "x-app-header:x-app-include", "@:userWalletType", "@:serviceType")
    @POST("user/payments/withdrawal/v4")
    suspend fun withdrawAmount(
        @Body request: WithdrawAmountRequest?,
        @Header("userWalletType") walletType: Int,
        @Header("serviceType") serviceType: String?,
    ): Response<WithdrawAmountResponse>

    /**
     * Retrofit maps parameters by annotation, not position, so here the headers come before the
     * body without changing the request. Unlike withdrawAmount, there is no x-app-header entry.
     */
    @Headers("ENCRYPT:ENCRYPT", "@:userWalletType", "@:serviceType")
    @POST("user/payments/beneficiary/update/v4")
    suspend fun updateBeneficiary(
        @Header("userWalletType") walletType: Int,
        @Header("serviceType") serviceType: String?,
        @Body request: AddAccountRequest,
    ): Response<AddBeneficiaryApiResponse>

    /**
     * Null query values are dropped. For example, withdrawalInfo(500, walletType = 1, serviceType
     * = null) requests wallet/withdrawal/info?amount=500 with a userWalletType header of 1 and no
     * serviceType header.
     */
    @GET("wallet/withdrawal/info")
    @Headers("@:userWalletType", "@:serviceType")
    suspend fun withdrawalInfo(
        @Query("amount") amount: Int,
        @Query("gatewayType") gatewayType: Int? = null,
        @Query("gatewayId") gatewayId: String? = null,
        @Header("userWalletType") walletType: Int,
        @Header("serviceType") serviceType: String?,
    ): Response<WithdrawalInfoData>

    /**
     * With encoded = true, componentIds is put into the URL as given, without percent-encoding, so
     * the caller must pass an already-encoded string.
     */
    @GET("user/wallet/details/v1")
    suspend fun getWalletDetails(
        @Query(value = "cachedComponentIds", encoded = true)
        componentIds: String,
    ): Response<WalletResponse>

    @GET("user/wallet/details/v2")
    suspend fun getWalletDetailsV2(): Response<WalletResponseNonRMG>

    /**
     * The caller pages through results by passing the nextIndex from the previous response.
     */
    @GET("store/purchases/my/v2")
    suspend fun myPurchaseHistory(
        @Query("nextIndex") nextIndex: Int,
    ): Response<PurchaseHistoryResponseNew>

    @GET("wallet/superstarSettlements")
    suspend fun getSuperstarSettlement(
        @Query("page") page: Int,
        @Query("category") category: Int,
    ): Response<DailySettlementNewResponse>

    /**
     * Here the wallet type is a query parameter, not a header as in the withdrawal calls.
     */
    @GET("wallet/walletTransactionsV1")
    suspend fun getTicketsTransactions(
        @Query("page") page: Int,
        @Query("category") category: Int,
        @Query("userWalletType") userWalletType: Int,
    ): Response<TransactionHistoryNewResponse>

    /**
     * This call takes the same page, category and wallet-type query as getTicketsTransactions and
     * parses into the same response type.
     */
    @GET("gameserver/zo-buddy/callHistory")
    suspend fun getCallLogs(
        @Query("page") page: Int,
        @Query("category") category: Int,
        @Query("userWalletType") userWalletType: Int,
    ): Response<TransactionHistoryNewResponse>

    @POST("payments/beneficiary/cancel")
    @Headers("@:userWalletType", "@:serviceType")
    suspend fun cancelBeneficiary(
        @Body request: CancelAddAccountRequestBody,
        @Header("userWalletType") walletType: Int,
        @Header("serviceType") serviceType: String?,
    ): Response<CancelAddAccountResponseBody>

    @POST
    suspend fun verifyPayment(
        @Body request: VerifyPaymentRequest,
        @Url url: String,
    ): Response<VerifyPaymentResponseV2>

    @POST("wallet/cancelWithdraw")
    suspend fun cancelWithdrawal(
        @Body body: CancelWithdrawRequestBody,
    ): Response<CancelWithdrawResponseBody>

    /**
     * The body type is nullable, so an empty or failed response yields a null body rather than an
     * exception.
     */
    @GET("loyalty/respGaming/manageAddCash")
    suspend fun fetchManageAddCashData(): Response<AddCashLimitResponse?>

    /**
     * The caller builds the JsonObject, so the request body's fields are set entirely by the
     * caller.
     */
    @POST("loyalty/respGaming/submitAddCashLimits")
    suspend fun submitAddCashLimits(
        @Body body: JsonObject,
    ): Response<ManageAddCashResponse>

    /**
     * This POST has only query parameters, so Retrofit sends an empty request body.
     */
    @POST("payments/cards/remove")
    suspend fun removeCard(
        @Query("cardToken") cardToken: String,
        @Query("paymentMethod") paymentMethod: Int,
    ): Response<DeleteCardResponse>

    @POST("payment/paytm/initiateTransaction")
    suspend fun proceedToPayWithPayTm(
        @Body beneficiary: InitiateTransactionModel,
    ): Response<PaytmGatewayInfo>

    @POST("payment/addCash/payMethodNew")
    suspend fun getPayMethod(
        @Body body: PayMethodRequestNew,
    ): Response<PayMethodResponse>

    @GET("payment/getFormData")
    suspend fun getPaymentsFormData(
        @Query("mode") mode: Int,
        @Query("paymentGateway") paymentGateway: Int,
        @Query("paymentType") paymentType: Int,
    ): Response<PaymentsFormData>

    /**
     * A null transactionId leaves that query parameter out of the URL.
     */
    @GET("wallet/withdrawal/delayed/info")
    suspend fun getWithdrawalDelayedInfo(
        @Query("transactionId") transactionId: String?,
        @Query("source") source: String,
    ): Response<DelayedWithdrawalInfoResponse>

    /**
     * The literal ENCRYPT header here carries NON_ENCRYPT, where withdrawAmount and
     * updateBeneficiary send ENCRYPT.
     */
    @Headers("ENCRYPT:NON_ENCRYPT", "@:userWalletType", "@:serviceType")
    @POST("payment/payMethod/unlink/v1")
    suspend fun unlinkPayMethodV1(
        @Header("userWalletType") walletType: Int,
        @Header("serviceType") serviceType: String?,
        @Body request: UnlinkAccountRequest,
    ): Response<UnlinkAccountResponse>

    /**
     * The header and query parameters are interleaved, but Retrofit places each one by its
     * annotation, so source still goes into the query string.
     */
    @GET("wallet/transaction/withdrawal/v3")
    @Headers("@:userWalletType", "@:serviceType")
    suspend fun withdrawStatus(
        @Query("transactionId") transactionId: String,
        @Header("userWalletType") walletType: Int,
        @Query("source") source: Int,
        @Header("serviceType") serviceType: String?,
    ): Response<WithdrawStatusResponse>

    /**
     * A null metaData leaves that parameter out of the query.
     */
    @GET("payment/withdrawal/config")
    @Headers("@:userWalletType", "@:serviceType")
    suspend fun getWithdrawModes(
        @Header("userWalletType") walletType: Int,
        @Header("serviceType") serviceType: String?,
        @Query("metaData") metaData: String?,
    ): Response<WithdrawInitData>

    @POST("wallet/adhoc/transfer/winning")
    suspend fun transferWinning(
        @Body transferBody: TransferBody,
    ): Response<TransferModel?>

    @GET("wallet/adhoc/withdrawal/tds/breakUp")
    suspend fun tdsBreakup(
        @Query("amount") amount: Int,
    ): Response<TdsBreakUpResponse?>

    /**
     * Retrofit writes a Double with toString, so an amount of 100 is sent as amount=100.0, and a
     * null amount sends no amount parameter.
     */
    @GET("payment/addCash/configNew")
    suspend fun getAddCashConfig2(
        @Query("amount") amount: Double?,
    ): Response<AddCashResponseModel?>

    @GET("payment/withdrawal/accessToken")
    @Headers("@:userWalletType", "@:serviceType")
    suspend fun getAmazonWithdrawAccessToken(
        @Query("paymentMode") paymentMode: Int,
        @Query("paymentGateway") paymentGateway: Int,
        @Header("userWalletType") userWalletType: Int,
        @Header("serviceType") serviceType: String?,
    ): Response<GenericWithdrawSdkData>

    @GET("wallet/adhoc/transfer/winning/config")
    suspend fun getAdhocConfig(): Response<TransferWinningsModel?>

    @GET("wallet/zoPass/passDetails")
    suspend fun getYourPasses(
        @Query("serviceType") serviceType: String?,
    ): Response<YourPassesModel?>

    /**
     * Like removeCard, this POST sends an empty body and carries source in the query, which is
     * left out when source is null.
     */
    @POST("payment/addCash/zoPass/config")
    suspend fun getZoPassConfig(
        @Query("source") source: String?,
    ): Response<CydenoPassModel?>

    @GET("userv2.svc/tds_certificate")
    suspend fun getTaxCertificate(): Response<TaxCertificateResponse?>

    /**
     * The caller passes the order-creation URL, which overrides the base-relative path.
     */
    @POST
    suspend fun createOrder(
        @Body createOrderRequest: CreateOrderRequest,
        @Url getNewAddCashUrl: String,
    ): Response<CreateOrderResponseV2>

    /**
     * The leading slash resolves against the host root, so any path segment in the base URL is
     * dropped for this call.
     */
    @GET("/paywall/drawer")
    suspend fun getDrawer(
        @Query("source") source: String,
        @Query("limit") limit: String?,
    ): Response<PaywallResponse?>

    @POST("offer/benefits")
    suspend fun getAllOffers(
        @Body requestBody: OfferBenefitsRequestBody,
    ): Response<OffersResponseBody>

    @GET("wallet/adhoc/tds/details/v1")
    suspend fun getTdsDetails(): Response<TdsDetailInfo>

    @GET("config_service/tabs")
    suspend fun getTabs(
        @Query("page_name") pageName: String,
    ): Response<TransactionTabsData>

    @GET("payment/withdrawal/payMethod/v1")
    @Headers("@:userWalletType", "@:serviceType")
    suspend fun getWalletWithdrawalMethods(
        @Header("userWalletType") walletType: Int,
        @Header("serviceType") serviceType: String?,
    ): Response<WithdrawModes>

    @GET("payments/list/banks")
    suspend fun getBankList(
        @Query("paymentGateway") paymentGateway: Int,
    ): Response<NBListResponseModel>

    /**
     * Only the shared error model is parsed from the response.
     */
    @POST("payment/amazonPay/accessToken")
    suspend fun requestApayAccessToken(
        @Body beneficiary: ApayAuthRequestBody,
    ): Response<BaseErrorModel>

    // Get Vip points

    @GET("getAllVPPacks")
    suspend fun getVipPackData(
        @Query("amount") amount: Double,
    ): Response<BuyVipPointsResponse>
}
