/*
 * Declares the suspend Retrofit calls for the customer-care chat, tickets, calls and file uploads,
 * and each takes its path from ApiConst. Every method returns a Retrofit Response, so an HTTP
 * error status comes back as a value rather than an exception, and callers must check isSuccessful
 * and the error body themselves. Network failures still surface as exceptions from the suspend
 * call. A nullable query parameter passed as null is left out of the URL, so a null page asks for
 * whatever page the server gives by default.
 */
package com.cydeno.rendavik.remote

import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.cydeno.disputehistory.models.ChatListModel
import com.cydeno.disputehistory.models.DisputeHistoryTabsResponse
import com.cydeno.disputehistory.models.HistoryListModel
import com.cydeno.disputehistory.models.PaginationData
import com.cydeno.fd_rendavik.ticketDetails.TicketDetailsResponse
import com.cydeno.fd_rendavik.ticketList.MyTicketsData
import com.cydeno.rendavik.models.BotRequestBody
import com.cydeno.rendavik.models.BotResponse
import com.cydeno.rendavik.models.BottomSheetRequestBody
import com.cydeno.rendavik.models.FDBottomSheetResponse
import com.cydeno.rendavik.models.InitiateCallBody
import com.cydeno.rendavik.models.ReopenTicketRequestBody
import com.cydeno.rendavik.models.SubmitFeedbackBody
import com.cydeno.rendavik.models.SubmitTicketBody
import com.cydeno.rendavik.models.SubmitTicketResponse
import com.cydeno.rendavik.models.UploadFileResponse
import kotlinx.serialization.json.JsonObject
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

internal interface ApiService {
    /********* FD *********/
    @POST(ApiConst.GET_FD_CONTEXTS_DROPDOWN)
    suspend fun fetchBottomSheet(@Body fdBottomSheetRequestBody: BottomSheetRequestBody): Response<FDBottomSheetResponse>

    /********* Create ticket *********/
    @POST(ApiConst.FD_CREATE_TICKET)
    suspend fun createTicket(@Body submitTicketRequest: SubmitTicketBody): Response<SubmitTicketResponse>

    /********* Ticket list *********/
    @GET(ApiConst.FD_GET_TICKET_LIST)
    suspend fun getTicketList(@Query("page") page: Int?): Response<MyTicketsData>

    /**
     * The reply is left as a raw JsonObject, so callers read its fields by key. The type value is
     * sent unchanged as a query parameter.
     */
    @GET(ApiConst.FD_GET_TICKET_STATUS)
    suspend fun getTicketStatus(
        @Query("ticketId") ticketId: String,
        @Query("type") type: Int
    ): Response<JsonObject>

    /********* Ticket Details Screen *********/
    @GET(ApiConst.FD_GET_TICKET_DETAILS)
    suspend fun getTicketDetails(@Query("ticketId") ticketId: String?, @Query("page") page: Int?): Response<TicketDetailsResponse>

    /**
     * A reply reuses the ticket-creation body and response types, posted to the reply path
     * instead.
     */
    @POST(ApiConst.FD_REPLY)
    suspend fun replyToTicket(@Body requestBody: SubmitTicketBody): Response<SubmitTicketResponse>

    //feedback
    @POST(ApiConst.FD_SUBMIT_FEEDBACK)
    suspend fun submitFeedback(@Body requestBody: SubmitFeedbackBody): Response<EmptyResponseModel>

    //reopen
    @POST(ApiConst.FD_REOPEN)
    suspend fun reopenTicket(@Body requestBody: ReopenTicketRequestBody): Response<EmptyResponseModel>

    /********* Common APIs *********/
    @POST(ApiConst.INITIATE_CALL)
    suspend fun initiateCall(@Body requestBody: InitiateCallBody): Response<BaseErrorModel>

    /**
     * languageId is sent as the LANGUAGEID header on every call. This method uses the pre-login
     * path, and resolveCustomerQueryAlt below uses the logged-in one.
     */
    @Headers("@:LANGUAGEID")
    @POST(ApiConst.RESOLVE_CUSTOMER_QUERY)
    suspend fun resolveCustomerQuery(
        @Body requestBody: BotRequestBody, @Header(
            "LANGUAGEID"
        ) languageId: String
    ): Response<BotResponse>

    /**
     * Same body, header and response as resolveCustomerQuery, sent to the logged-in path.
     */
    @Headers("@:LANGUAGEID")
    @POST(ApiConst.RESOLVE_CUSTOMER_QUERY_LOGGED_IN)
    suspend fun resolveCustomerQueryAlt(
        @Body requestBody: BotRequestBody, @Header(
            "LANGUAGEID"
        ) languageId: String
    ): Response<BotResponse>

    /**
     * This is a POST so that the pagination data can travel in the body while the conversation
     * stays in the query. Retrofit takes no null body: the first page sends one with no next-page
     * url.
     */
    @POST(ApiConst.GET_CHAT_MESSAGES)
    suspend fun getChatMessages(
        @Query("conversationId") conversationId: String,
        @Body paginationData: PaginationData
    ): Response<ChatListModel>

    /**
     * Takes no parameters, so the server decides from the request itself whose history to return.
     */
    @GET(ApiConst.GET_CHAT_HISTORY)
    suspend fun getChatHistory(): Response<HistoryListModel>

    @GET(ApiConst.Dispute_History_Tabs)
    suspend fun getDisputeHistoryTabs(): Response<DisputeHistoryTabsResponse>


    /**
     * Sends three parts in the order given, with the file name and file type as parts of their own
     * beside the file. The overload below sends the file part alone.
     */
    @Multipart
    @POST(ApiConst.FILE_UPLOAD)
    suspend fun uploadFile(@Part file: MultipartBody.Part?,@Part fileName:MultipartBody.Part,@Part fileType:MultipartBody.Part): Response<UploadFileResponse>

    /** The same upload with the file part alone (its name and type travel in the part itself). */
    @Multipart
    @POST(ApiConst.FILE_UPLOAD)
    suspend fun uploadFile(@Part file: MultipartBody.Part): Response<UploadFileResponse>


}
