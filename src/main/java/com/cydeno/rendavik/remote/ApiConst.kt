/*
 * Holds the relative endpoint paths that ApiService's Retrofit annotations point at, grouped into
 * chat, ticket and common calls. Being const vals, they can be used inside annotation arguments.
 */
package com.cydeno.rendavik.remote

internal object ApiConst {

    //Chat Screen
    const val RESOLVE_CUSTOMER_QUERY = "customer_care/preLogin/resolveCustomerQuery"
    /**
     * The logged-in variant of the path above. ApiService sends the same body, header and response
     * type to either one.
     */
    const val RESOLVE_CUSTOMER_QUERY_LOGGED_IN = "customer_care/resolveCustomerQuery"

    const val GET_CHAT_MESSAGES = "customer_care/api/v1/chat/messages"
    const val GET_CHAT_HISTORY = "customer_care/api/v1/chat/history"
    const val Dispute_History_Tabs = "customer_care/api/v1/disputeHistoryTabs"

    //FD
    const val GET_FD_CONTEXTS_DROPDOWN = "customer_care/api/bottomSheet"
    const val FD_CREATE_TICKET = "customer_care/api/ticket/create"
    const val FD_GET_TICKET_LIST = "customer_care/api/ticket/list"
    const val FD_GET_TICKET_STATUS = "customer_care/api/ticket/status"
    const val FD_GET_TICKET_DETAILS = "customer_care/api/ticket/details"
    const val FD_SUBMIT_FEEDBACK = "customer_care/api/ticket/feedback"
    const val FD_REOPEN = "customer_care/api/ticket/reopen"
    const val FD_REPLY = "customer_care/api/ticket/reply"

    //Common APIs
    const val INITIATE_CALL = "customer_care/user/initiateCall"
    /**
     * Both uploadFile overloads in ApiService post to this one path.
     */
    const val FILE_UPLOAD = "customer_care/api/upload"

}
